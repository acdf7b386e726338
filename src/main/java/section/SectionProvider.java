package section;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

/**
 * One section of the customize page: it makes its view and keeps its state across view rebuilds.
 */
public interface SectionProvider {
    SectionView createView(Context context);

    void onSaveInstanceState(Bundle bundle);

    void onShow();

    void onHide();

    void release();
}
