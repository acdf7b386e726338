/*
 * Lists apps by package name in a plain list. onCreate posts LauncherRunnable mode 7 to the
 * model's worker thread, and showApps builds the list from whatever select holds when it is
 * called.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Picks the apps used most, starting from the common apps. */
public class IOSSelectUsedAppsActivity extends AppCompatActivity {
    public ArrayList<ComponentName> select = new ArrayList<>();
    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ListView(this);
        setContentView(mList);
        new android.os.Handler(LauncherModel.sWorkerThread.getLooper()).post(new LauncherRunnable(this, 7));
    }

    void showApps() {
        ArrayList<String> names = new ArrayList<>();
        for (ComponentName cn : select) {
            names.add(cn.getPackageName());
        }
        // Only the package name is shown, so two activities of one package give two equal rows.
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
