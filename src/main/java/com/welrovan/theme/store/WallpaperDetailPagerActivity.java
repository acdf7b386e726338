/*
 * Shows store wallpapers one per page in a ViewPager2, with a horizontal strip of thumbnails and a
 * set button below. Both adapters read the same items list, so a page and a thumbnail share an
 * index. Tapping a thumbnail moves the pager to that page. The button opens WallpaperSetActivity
 * for the page shown at the moment of the tap. Binding each page hands its holder and the button
 * to the preview, download and load listeners. A handler message can end a fake drag on the pager.
 */
package com.welrovan.theme.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.theme.R;

import java.io.Serializable;
import java.util.ArrayList;

import app.theme.data.WallpaperItem2;
import app.theme.ui.DownloadPageListener;
import app.theme.ui.PagerTouchListener;
import app.theme.ui.PreviewPageListener;
import app.theme.ui.WallpaperLoadCallback;
import app.theme.ui.WallpaperPageChangeCallback;
import drawables.PlaceholderDrawable;
import preview.PreviewItemHolder;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

/**
 * Store wallpapers ("wallpaper_list", from "position", or the one "extra_bean") one per page, with their thumbnails below:
 * a page's picture is saved once loaded, and "Set wallpaper" opens the set screen for it.
 */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    /**
     * Holds the two views built in onCreate; both fields are set there before anything reads them.
     */
    public static final class Binding {
        public ViewPager2 viewPager;
        public RecyclerView scrollList;
    }

    public final Binding binding = new Binding();
    /**
     * A message with what 1000 ends a fake drag that is still running; every message is reported
     * as handled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1000 && binding.viewPager.isFakeDragging()) {
            binding.viewPager.endFakeDrag();
        }
        return true;
    });
    public int scrollOffset;
    public DisplayMetrics dm;
    /**
     * Holds whatever the extras carried; each use casts an entry to WallpaperItem2, so every entry
     * must be one.
     */
    final ArrayList<Object> items = new ArrayList<>();
    DownloadProgressButton downloadButton;

    /** The wallpapers shown, one per page. */
    public ArrayList<Object> k() {
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dm = getResources().getDisplayMetrics();
        // The list is added first and the single bean is appended, so when both are given the bean
        // is the last page.
        ArrayList<?> list = (ArrayList<?>) getIntent().getSerializableExtra("wallpaper_list");
        if (list != null) {
            items.addAll(list);
        }
        // AppUtils.openWallpaperDetail hands a single wallpaper as "extra_bean".
        Serializable bean = getIntent().getSerializableExtra("extra_bean");
        if (bean != null) {
            items.add(bean);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding.viewPager = new ViewPager2(this);
        binding.viewPager.setAdapter(new PageAdapter());
        binding.viewPager.registerOnPageChangeCallback(new WallpaperPageChangeCallback(this));
        // Height 0 with weight 1 gives the pager whatever space the 96 dp strip and the button
        // leave.
        root.addView(binding.viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1f));
        binding.scrollList = new RecyclerView(this);
        binding.scrollList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.scrollList.setAdapter(new ThumbAdapter());
        binding.scrollList.setOnTouchListener(new PagerTouchListener(this));
        root.addView(binding.scrollList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (96 * dm.density)));
        downloadButton = new DownloadProgressButton(this, null);
        // currentText is a plain field, so the button is redrawn explicitly to show it.
        downloadButton.currentText = getString(R.string.set_wallpaper);
        downloadButton.invalidate();
        downloadButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, WallpaperSetActivity.class);
            intent.putExtra("wallpaper_data", (WallpaperItem2) items.get(binding.viewPager.getCurrentItem()));
            startActivity(intent);
        });
        root.addView(downloadButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Jumps without animation, so the screen opens on the requested page instead of scrolling
        // to it.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    final class PageAdapter extends RecyclerView.Adapter<PreviewItemHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public PreviewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WallpaperPreviewItemView view = new WallpaperPreviewItemView(parent.getContext(), null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new PreviewItemHolder(view);
        }

        @Override
        public void onBindViewHolder(PreviewItemHolder holder, int position) {
            // Both page listeners are created for this holder and called once with page 0 right
            // away; they are not registered on the pager.
            WallpaperItem2 item = (WallpaperItem2) items.get(position);
            holder.previewView.wallpaper = item;
            new PreviewPageListener(WallpaperDetailPagerActivity.this, holder.previewView).onPageSelected(0);
            new DownloadPageListener(WallpaperDetailPagerActivity.this, downloadButton, holder.previewView).onPageSelected(0);
            // The load listener gets the holder, the shared button and this page's position along
            // with the image request.
            Glide.with(WallpaperDetailPagerActivity.this).load(item.WallpaperUri)
                    .listener(new WallpaperLoadCallback(holder, downloadButton, WallpaperDetailPagerActivity.this, position))
                    .into(holder.previewView.getBinding().image);
        }
    }

    /**
     * One 64 dp wide tile per item, in page order, so a tile's position is also its page index.
     */
    final class ThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams((int) (64 * dm.density),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WallpaperItem2 item = (WallpaperItem2) items.get(position);
            // A fresh placeholder drawable is created on every bind.
            Glide.with(WallpaperDetailPagerActivity.this).load(item.WallpaperThumbUri)
                    .placeholder(new PlaceholderDrawable(WallpaperDetailPagerActivity.this)).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> {
                // A touch on the strip begins a fake drag, during which the pager refuses to move.
                if (binding.viewPager.isFakeDragging()) {
                    binding.viewPager.endFakeDrag();
                }
                // Scrolls smoothly, unlike the jump made in onCreate.
                binding.viewPager.setCurrentItem(position);
            });
        }
    }
}
