/*
 * Reads the icon pack's package name and the target component from the launching intent and loads
 * that pack's resources, then hands the loading of icon rows to a background task run by
 * TaskExecutor. showRows later replaces the kept rows and shows how many there are in a plain text
 * view, which is the whole content of the screen.
 */
package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import app.async.tasks.BackgroundTask;
import iconselect.ChangeIconHelper;
import iconselect.IconPackData;
import executor.TaskExecutor;

/** Picks an icon of an icon pack for one app; the icons come in rows of five. */
public class ChangeIconSelectActivity extends Activity {
    public final IconPackData iconPack = new IconPackData();
    public String iconPackName;
    public ArrayList iconNames = new ArrayList();
    public final ChangeIconHelper helper = new ChangeIconHelper(this);
    public ComponentName targetComponent;
    public Resources iconPackResources;
    public final ArrayList rows = new ArrayList();
    private TextView countView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconPackName = getIntent().getStringExtra("package_name");
        targetComponent = getIntent().getParcelableExtra("component_name");
        countView = new TextView(this);
        setContentView(countView);
        try {
            iconPackResources = getPackageManager().getResourcesForApplication(iconPackName);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            finish();
            return;
        }
        TaskExecutor.execute(new BackgroundTask(14, this, new ArrayList()));
    }

    /** The rows of icons are read; loaded is false when the pack could not be. */
    public void showRows(ArrayList rows, boolean loaded) {
        // The list is cleared first, so each call replaces the rows instead of adding to those of
        // an earlier load.
        this.rows.clear();
        this.rows.addAll(rows);
        // The count comes from the rows passed in, which after the copy matches this.rows.
        countView.setText(String.valueOf(rows.size()));
    }
}
