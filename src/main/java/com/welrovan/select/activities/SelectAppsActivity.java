package com.welrovan.select.activities;

import android.content.ComponentName;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import app.task2.LoaderTask;

/**
 * Lists the device's apps to choose from; the title counts the chosen ones ("Apps (3/10)"). The
 * apps are loaded once and kept for the next time in cachedApps.
 */
public class SelectAppsActivity extends AppCompatActivity {
    public static final ArrayList cachedApps = new ArrayList();
    /** The same list, as the title count and the confirm button read it. */
    public static final ArrayList appItems = cachedApps;
    public static final ArrayList sAllApps = cachedApps;

    public final ArrayList appList = new ArrayList();
    public final ArrayList<ComponentName> selectedComponents = new ArrayList<>();
    public String titleText;
    public TextView titleView;
    /** Whether the apps are picked to hand back, and how many at least. */
    public boolean selectMode;
    public int minSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText = getIntent().getStringExtra("title");
        ArrayList<ComponentName> selected = getIntent().getParcelableArrayListExtra("selected");
        if (selected != null) {
            selectedComponents.addAll(selected);
        }
        titleView = new TextView(this);
        setContentView(titleView);
        LoaderTask task = new LoaderTask(0);
        task.target = new WeakReference<>(this);
        task.execute(new Void[0]);
    }

    /** The apps are in appList (and cachedApps): the title shows the count. */
    public void onAppsLoaded() {
        new CallbackDispatcher(this, 0).updateTitleCount();
    }
}
