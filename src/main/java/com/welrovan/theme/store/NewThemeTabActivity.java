package com.welrovan.theme.store;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The themes tab with its tag filter (style, colour, size, sort). */
public class NewThemeTabActivity extends AppCompatActivity {
    public final ArrayList allThemes = new ArrayList();
    public final ArrayList filteredThemes = new ArrayList();
    public final ArrayList selectedTags = new ArrayList();
    public final ArrayList styleNames = new ArrayList();
    public final ArrayList colorNames = new ArrayList();
    public final ArrayList sizeNames = new ArrayList();
    public final ArrayList sortNames = new ArrayList();
    public String selectedStyle;
    public String selectedColor;
    public String selectedSize;
    public String selectedSort;
    public RecyclerView.Adapter tagAdapter;
    public View tagLayout;
    public Handler filterHandler;
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
}
