package app.themedecor;

import android.view.View;

/**
 * The click listener of the dynamic decorations section (kind 0): a tap on an option chooses it,
 * a second tap leaves it out again.
 */
public final class DynamicOptionCallback implements View.OnClickListener {
    public final DynamicPresenter presenter;
    public final int kind;

    public DynamicOptionCallback(DynamicPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!presenter.selectedOptions.remove(view.getTag())) {
            presenter.selectedOptions.add(view.getTag());
        }
    }
}
