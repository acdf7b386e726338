package com.model.creative.draggablegridviewpager;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.data.DrawerResortManager;

import java.util.ArrayList;

/** Where the user drags the drawer's apps into an order; the places changed wait here until saved. */
public class DraggableGridViewPagerTestActivity extends AppCompatActivity {
    public DrawerResortManager resortManager;
    public final ArrayList<DrawerResortManager.SortApps> pendingInserts = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> pendingUpdates = new ArrayList<>();
}
