package com.midelor.freestyle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.midelor.freestyle.util.FreeStyleAppInfo;

/**
 * Sets up a free-style widget of style styleId: its apps (appList) shown by styleAdapter.
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
    public int styleId;
    public RecyclerView.Adapter styleAdapter;
    public final ArrayList<FreeStyleAppInfo> appList = new ArrayList<>();
}
