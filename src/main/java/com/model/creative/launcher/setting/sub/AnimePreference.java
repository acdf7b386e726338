package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.view.View;

/** A setting that can flash once, next time it is drawn, to point the user to it. */
public class AnimePreference extends Preference {
    private boolean mAnimeOnDraw;

    public AnimePreference(Context context) {
        super(context);
    }

    public void addAnimeOnDraw() {
        mAnimeOnDraw = true;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (mAnimeOnDraw) {
            mAnimeOnDraw = false;
            view.setAlpha(0.2f);
            view.animate().alpha(1f).setDuration(600).start();
        }
    }
}
