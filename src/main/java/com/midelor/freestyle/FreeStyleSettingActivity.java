package com.midelor.freestyle;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

import com.midelor.freestyle.util.FreeStyleAppInfo;

import freestyle.FreeStyleAppsAdapter;
import freestyle.FreeStyleBase;

/** Sets up a free-style folder: its style (styleAdapter lists the styles), its apps, and a preview of it. */
public class FreeStyleSettingActivity extends Activity {
    public FreeStyleBase freeStyle;
    public Object styleAdapter;
    public int styleId;
    public Object styleConfig;
    public final ArrayList<Object> apps = new ArrayList<>();
    public final ArrayList<FreeStyleAppInfo> appList = new ArrayList<>();
    public PreviewContainer previewContainer;

    /** Where the folder is previewed. */
    public static class PreviewContainer extends FrameLayout {
        public PreviewContainer(Context context) {
            super(context);
        }

        public void setFreeStyle(FreeStyleAppsAdapter freeStyle) {
            removeAllViews();
            addView((FreeStyleBase) freeStyle);
        }
    }
}
