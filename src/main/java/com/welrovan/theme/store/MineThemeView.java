package com.welrovan.theme.store;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.HashMap;

import app.click.DispatchReceiver;
import app.theme.util.ResultKt;
import beans.ThemeDataBeans;
import storage.ThemePaths;
import themedata.ThemeData;
import themes.ThemeAdapter;

/**
 * The themes on the device (themes, their places by package in positions), the applied one
 * marked; a theme is applied or uninstalled from here.
 */
public class MineThemeView extends MineThemeTabView {
    public final Context hostContext;
    public final HashMap<String, Integer> positions = new HashMap<>();
    public String appliedPkg;
    public ProgressDialog progressDialog;
    public ThemeAdapter themeAdapter = new ThemeAdapter();
    public final ListView listView;
    /** Hears a theme uninstalled or applied while the page is shown. */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 12);

    public MineThemeView(Context context) {
        this(context, null);
    }

    public MineThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        listView = new ListView(context);
        listView.setAdapter(themeAdapter);
        // A tap opens the theme's preview, whose buttons apply or delete it.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ThemeData theme = themeAdapter.items.get(position);
            ThemeDataBeans data = new ThemeDataBeans();
            data.name = theme.name;
            data.packageName = theme.pkg;
            data.mImgFilePath = theme.dirPath;
            data.downloaded = true;
            ResultKt.openPreview((Activity) hostContext, data);
        });
        addView(listView);
    }

    /** Lists the themes unpacked on the device, one folder each. */
    @Override
    public void loadData(Object arguments) {
        themes.clear();
        positions.clear();
        File[] folders = new File(ThemePaths.getThemeRoot()).listFiles(File::isDirectory);
        for (File folder : folders == null ? new File[0] : folders) {
            ThemeData theme = new ThemeData();
            theme.name = folder.getName();
            theme.pkg = "com.welrovan.theme." + theme.name;
            theme.dirPath = ThemePaths.getThemeRoot();
            theme.local = true;
            theme.applied = TextUtils.equals(theme.pkg, appliedPkg) || TextUtils.equals(theme.name, appliedThemeName);
            positions.put(theme.pkg, themes.size());
            themes.add(theme);
        }
        themeAdapter.items.clear();
        themeAdapter.items.addAll(themes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter("uninstall_theme");
        filter.addAction(hostContext.getPackageName() + ".ACTION_APPLY_THEME");
        ContextCompat.registerReceiver(hostContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        hostContext.unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    @Override
    public void setAppliedPackage(String packageName) {
        appliedPkg = packageName;
    }

    /** The apply is done: the progress goes and the list shows the applied theme. */
    public void finishApply() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        refresh();
    }

    /** The themes are read again and shown. */
    @Override
    public void refresh() {
        loadData(null);
        themeAdapter.notifyDataSetChanged();
    }

    @Override
    public void reload() {
        refresh();
    }

    @Override
    public void setSelection(int position) {
        listView.setSelection(position);
    }
}
