package section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.wallpaper.picker.SectionView;
import com.lib.request.NodeBean;
import com.model.creative.launcher.R;

/**
 * A section of the customize page shown under its title, with its options in a row: a tap on one
 * runs its action, then each option shows whether it is chosen (fully opaque) or not (faded).
 */
public abstract class TitledSection implements SectionProvider {
    public final int titleRes;
    public final int layoutRes;
    public SectionView sectionView;
    public LinearLayout optionsView;

    protected TitledSection(int titleRes) {
        this(titleRes, R.layout.section_titled);
    }

    protected TitledSection(int titleRes, int layoutRes) {
        this.titleRes = titleRes;
        this.layoutRes = layoutRes;
    }

    @Override
    public SectionView createView(Context context) {
        sectionView = (SectionView) LayoutInflater.from(context).inflate(layoutRes, null);
        ((TextView) sectionView.findViewById(R.id.section_title)).setText(titleRes);
        optionsView = sectionView.findViewById(R.id.section_options);
        listOptions(context);
        return sectionView;
    }

    /** Shows the section's options, each through addOption; a section without options shows none. */
    protected void listOptions(Context context) {
    }

    /** Whether the option is a chosen one. */
    protected boolean isChosen(Object option) {
        return false;
    }

    /** Shows an option as its label over its picture; the view, tagged with the option, is returned. */
    public View addOption(Object option, CharSequence label, Drawable picture, View.OnClickListener action) {
        TextView view = new TextView(optionsView.getContext());
        int size = (int) (72 * view.getResources().getDisplayMetrics().density);
        view.setTag(option);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(4, 0, 0, Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setBackground(picture);
        view.setOnClickListener(v -> {
            action.onClick(v);
            showChosen();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMarginEnd(size / 8);
        optionsView.addView(view, params);
        showChosen();
        return view;
    }

    /**
     * Lists the nodes of the page's themed-icon list whose resources carry the tag, each time the
     * list arrives: the options shown before and the list offered are emptied first.
     */
    protected void listNodes(OptionsViewModel model, LifecycleOwner owner, String tag, List offered, Consumer<NodeBean> add) {
        ((MutableLiveData<ArrayList>) model.options.getValue()).observe(owner, nodes -> {
            optionsView.removeAllViews();
            offered.clear();
            for (Object node : nodes) {
                if (tag.equals(((IconMarkBean) ((NodeBean) node).getResources()).tag)) {
                    add.accept((NodeBean) node);
                }
            }
        });
    }

    public void showChosen() {
        for (int i = 0; i < optionsView.getChildCount(); i++) {
            View view = optionsView.getChildAt(i);
            view.setActivated(isChosen(view.getTag()));
            view.setAlpha(view.isActivated() ? 1f : 0.4f);
        }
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
