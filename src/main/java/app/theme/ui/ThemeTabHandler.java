/*
 * Handles two kinds of messages for the theme tab activity, chosen by the constructor that built
 * it. The looper constructor sets type 0, which on code 6 filters the activity's themes by its
 * selected tags and posts code 7 to the refresh handler. The no-looper constructor sets type 1,
 * which on code 1 applies a Float alpha to the parent activity's window.
 */
package app.theme.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.welrovan.theme.store.NewThemeTabActivity;

import java.util.ArrayList;

import beans.ThemeDataBeans;

public final class ThemeTabHandler extends Handler {

    public final NewThemeTabActivity activity;
    public final int type;

    public ThemeTabHandler(final NewThemeTabActivity activity, Looper looper) {
        super(looper);
        this.type = 0;
        this.activity = activity;
    }

    /**
     * Uses Handler's default constructor, so it runs on the looper of the thread that creates it.
     */
    public ThemeTabHandler(NewThemeTabActivity activity) {
        this.type = 1;
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {

        switch (type) {
            case 0: {
                if (message.what == 6) {

                    // keep only the themes that carry every selected tag
                    ArrayList list = new ArrayList();

                    // A theme passes when it contains each selected tag; e.g. selected [a, b]
                    // keeps a theme tagged [a, b, c] but drops one tagged [a]. With no selected
                    // tags every theme passes, since 0 matches equals a size of 0.
                    for (ThemeDataBeans theme : (ArrayList<ThemeDataBeans>) activity.allThemes) {
                        ArrayList themeTags = theme.tags;
                        int matchCount = 0;

                        for (int index = 0; index < activity.selectedTags.size(); ++index) {
                            if (themeTags.contains((String) activity.selectedTags.get(index))) {
                                matchCount++;
                            }
                        }

                        if (matchCount == activity.selectedTags.size()) {
                            list.add(theme);
                        }
                    }

                    activity.filteredThemes.clear();
                    activity.filteredThemes.addAll(list);
                    Message resultMessage = Message.obtain();
                    resultMessage.what = 7;
                    activity.refreshHandler.sendMessage(resultMessage);
                }
            }
            break;

            default: {
                if (message.what == 1) {
                    WindowManager.LayoutParams layoutParams = activity.getParent().getWindow().getAttributes();
                    // message.obj must be a Float; anything else throws ClassCastException, and
                    // null throws on unboxing.
                    layoutParams.alpha = (Float) message.obj;
                    activity.getParent().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getParent().getWindow().setAttributes(layoutParams);
                }
            }
            break;
        }
    }
}
