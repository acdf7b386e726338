package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The themes of one category, loaded behind a loading dialog. */
public abstract class ThemeEachCategoryActivity extends AppCompatActivity {
    public static int categoryId;
    /** How many themes a row shows. */
    public static int columnCount = 2;
    public ProgressDialog loadingDialog;
    public ArrayList themeList = new ArrayList();
    /** The category's data once it has loaded, the list that shows its themes, and this screen's handler. */
    public Object categoryData;
    public BaseAdapter listAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The list shows the themes again, with what is installed now. */
    public void refreshList() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }
}
