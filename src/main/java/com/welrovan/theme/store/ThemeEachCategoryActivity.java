package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

import beans.ThemeDataBeans;

/**
 * The themes of one category (the extra category_name) from the store's kept theme config, as the
 * store's theme cards, columnCount a row.
 */
public class ThemeEachCategoryActivity extends AppCompatActivity {
    public static int categoryId;
    /** How many themes a row shows. */
    public static int columnCount = 2;
    public ProgressDialog loadingDialog;
    public ArrayList themeList = new ArrayList();
    /** The category's data once it has loaded, the list that shows its themes, and this screen's handler. */
    public Object categoryData;
    public BaseAdapter listAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView themeCardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String category = getIntent().getStringExtra("category_name");
        setTitle(category);
        try {
            for (ThemeDataBeans theme : ThemeFeedView.parseThemes(ThemeConfigService.loadThemeConfig())) {
                if (theme.categories.contains(category)) {
                    themeList.add(theme);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, columnCount));
        list.setAdapter(new NewThemeTabActivity.ThemeCards(this, themeList));
        themeCardList = list;
        setContentView(list);
    }

    /** The list shows the themes again, with what is installed now. */
    public void refreshList() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (themeCardList != null && themeCardList.getAdapter() != null) {
            themeCardList.getAdapter().notifyDataSetChanged();
        }
    }
}
