/*
 * Feeds slider changes and save results from the icon decorator screen back into its
 * IconDecoratorSection. Each slider callback writes the new value into the section's selected
 * option and asks the section to refresh. onSuccess posts an ActionRunnable to the section view,
 * and mode decides which kind it gets.
 */
package app.aldabex;

import app.click.SliderListener;
import clicks.ClickTimeHolder;
import app.model.SuccessCallback;

import com.android.customization.model.decorator.IconDecOption;

public final class DecoratorCallback implements SliderListener, SuccessCallback {
    /**
     * Picks the success branch: 1 posts ActionRunnable kind 0, and any other value posts kind 1.
     */
    public final int mode;
    public final IconDecoratorSection owner;

    public DecoratorCallback(IconDecoratorSection iconDecoratorSection, int i) {
        this.mode = i;
        this.owner = iconDecoratorSection;
    }

    private final void onPrimaryError(Throwable th) {
    }

    private final void onSecondaryError(Throwable th) {
    }

    @Override
    public void onAlphaChanged(float f) {
        // With no selected option the value is dropped and nothing is refreshed.
        IconDecoratorSection iconDecoratorSection = this.owner;
        IconDecOption iconDecOption = iconDecoratorSection.selectedOption;
        if (iconDecOption != null) {
            // This callback writes the option's scale, not an alpha. The blur and dim callbacks
            // below likewise write offsetY and offsetX.
            iconDecOption.decScale = f;
            IconDecoratorSection.scheduleRefresh(iconDecoratorSection);
        }
    }

    @Override
    public void onBlurChanged(float f) {
        IconDecoratorSection iconDecoratorSection = this.owner;
        IconDecOption iconDecOption = iconDecoratorSection.selectedOption;
        if (iconDecOption != null) {
            iconDecOption.offsetY = f;
            IconDecoratorSection.scheduleRefresh(iconDecoratorSection);
        }
    }

    @Override
    public void onDimChanged(float f) {
        IconDecoratorSection iconDecoratorSection = this.owner;
        IconDecOption iconDecOption = iconDecoratorSection.selectedOption;
        if (iconDecOption != null) {
            iconDecOption.offsetX = f;
            IconDecoratorSection.scheduleRefresh(iconDecoratorSection);
        }
    }

    @Override
    public void onError(Throwable th) {
        int i = this.mode;
    }

    @Override
    public void onSuccess() {
        switch (this.mode) {
            case 1:
                IconDecoratorSection iconDecoratorSection = this.owner;
                // A null state skips the post, so no action runs. The enabled flag is read here,
                // on the calling thread, and carried into the runnable.
                if (iconDecoratorSection.state != null) {
                    boolean enabled = ClickTimeHolder.getInstance().forContext(iconDecoratorSection.sectionView.getContext()).isEnabled();
                    // View.post queues the runnable on the view's UI thread, so the action runs
                    // after this call has returned.
                    iconDecoratorSection.sectionView.post(new ActionRunnable(this, enabled, 0));
                }
                break;
            default:
                IconDecoratorSection iconDecoratorSection2 = this.owner;
                if (iconDecoratorSection2.state != null) {
                    boolean enabled2 = ClickTimeHolder.getInstance().forContext(iconDecoratorSection2.sectionView.getContext()).isEnabled();
                    iconDecoratorSection2.sectionView.post(new ActionRunnable(this, enabled2, 1));
                }
                break;
        }
    }
}
