package section;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

/**
 * A section of the customize page shown under its title; it keeps no state of its own.
 */
public abstract class TitledSection implements SectionProvider {
    public final int titleRes;
    public SectionView sectionView;

    protected TitledSection(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public SectionView createView(Context context) {
        sectionView = (SectionView) LayoutInflater.from(context).inflate(R.layout.section_titled, null);
        ((TextView) sectionView.findViewById(R.id.section_title)).setText(titleRes);
        return sectionView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void release() {
        sectionView = null;
    }
}
