package iconback;

import android.content.Context;

import java.util.ArrayList;

import app.click.Callback2;
import app.util.OptionStore;
import com.android.customization.model.iconback.IconBackOption;

import section.SectionStateModel;

/**
 * The icon backs chosen on the customize page; each change is saved as the preview at once.
 */
public final class IconBackSection extends OptionStore {
    public final ArrayList<IconBackOption> selectedOptions = new ArrayList<>();
    public final SectionStateModel state = new SectionStateModel();
    public IconBackOption selectedOption;

    public IconBackSection(Context context) {
        super(context, "icon_back_name");
        preview = true;
    }

    public static void scheduleRefresh(IconBackSection section) {
        section.saveOptions(section.selectedOptions, new Callback2(3));
    }
}
