package bottombar;

import androidx.fragment.app.FragmentActivity;

import java.util.Optional;
import java.util.function.Consumer;

import app.setwallpaper.EglCore;

/**
 * Kind 1: the set-wallpaper dialog closed without a choice; the activity gets back the saved
 * orientation, which is then forgotten.
 */
public final class SelectionConsumer implements Consumer {
    public final EglCore controller;
    public final FragmentActivity activity;
    public final int kind;

    public SelectionConsumer(EglCore controller, FragmentActivity activity, int kind) {
        this.controller = controller;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object orientation) {
        activity.setRequestedOrientation((Integer) orientation);
        controller.savedOrientation = Optional.empty();
    }
}
