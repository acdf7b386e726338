package app.iconmask;

import android.content.Context;

import app.util.ContentUriFactory;
import app.util.IconPackConfig;
import app.util.OptionStore;

/**
 * The icon mask rows of the icon settings provider.
 */
public final class IconMaskDao extends OptionStore {
    public final int kind;
    /** Gives the provider's address of each row. */
    public final ContentUriFactory uriProvider;

    public IconMaskDao(Context context, int kind) {
        super(context, "icon_mask_name");
        this.kind = kind;
        this.uriProvider = new IconPackConfig(context);
    }
}
