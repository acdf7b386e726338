package com.welrovan.select.activities;

import android.content.ComponentName;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import app.click.ViewClickListener;
import app.task2.LoaderTask;
import app.view.AppItem;

/**
 * Lists the device's apps with a check each; the title counts the chosen ones ("Apps (3/10)"). The
 * apps are loaded once and kept for the next time in cachedApps. Started for a result, the screen
 * is in select mode: its confirm hands the chosen apps back, at least the extra
 * "min_select_count" of them.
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
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText = getIntent().getStringExtra("title");
        ArrayList<ComponentName> selected = getIntent().getParcelableArrayListExtra("selected");
        if (selected != null) {
            selectedComponents.addAll(selected);
        }
        selectMode = getCallingActivity() != null;
        minSelectCount = getIntent().getIntExtra("min_select_count", 0);
        setContentView(R.layout.select_apps_activity);
        titleView = findViewById(R.id.select_apps_title);
        listView = findViewById(R.id.select_apps_list);
        findViewById(R.id.select_apps_confirm).setOnClickListener(new ViewClickListener(this, 10));
        LoaderTask task = new LoaderTask(0);
        task.target = new WeakReference<>(this);
        task.execute(new Void[0]);
    }

    /** The apps are in cachedApps: the list shows them with their checks, and the title the count. */
    public void onAppsLoaded() {
        ArrayList<String> titles = new ArrayList<>();
        for (Object app : cachedApps) {
            titles.add(((AppItem) app).title);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, titles));
        for (int i = 0; i < titles.size(); i++) {
            listView.setItemChecked(i, ((AppItem) cachedApps.get(i)).selected);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ((AppItem) cachedApps.get(position)).selected = listView.isItemChecked(position);
            new CallbackDispatcher(this, 0).updateTitleCount();
        });
        new CallbackDispatcher(this, 0).updateTitleCount();
    }
}
