package com.model.creative.slidingmenu.custom;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Edits the sidebar: the items it shows and the ones hidden, each in its list.
 */
public class SidebarEditActivity extends AppCompatActivity {
    public final ArrayList<String> shownItems = new ArrayList<>();
    public final ArrayList<String> hiddenItems = new ArrayList<>();
    public RecyclerView.Adapter shownAdapter;
    public RecyclerView.Adapter hiddenAdapter;
}
