package com.welrovan.theme.store;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/** Store wallpapers one per page, with a strip of thumbnails below. */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    public static final class Binding {
        public ViewPager2 viewPager;
        public RecyclerView scrollList;
    }

    public final Binding binding = new Binding();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int scrollOffset;
    public DisplayMetrics dm;
    final ArrayList<Object> items = new ArrayList<>();

    /** The wallpapers shown, one per page. */
    public ArrayList<Object> k() {
        return items;
    }
}
