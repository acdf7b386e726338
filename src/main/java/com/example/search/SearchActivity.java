/*
 * Shows a search box and, when the keyboard's action key is pressed, lists every launchable app
 * whose label contains the typed text. Rows start the app or open an action menu through helper
 * classes that share one SearchHost per search. startSearch opens the screen in a new task.
 */
package com.example.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.creative.launcher.R;

import app.searchadapter.SearchAdapterHolder;
import app.shared.MultiPurposeHolder;
import app.ui.ActionClickListener;
import recent.RecentApp;
import searchui.SearchHost;

import java.util.ArrayList;
import java.util.Locale;

/** The search screen. */
public class SearchActivity extends AppCompatActivity {
    public SearchBinding binding;
    /** The cards of the search page, in their order. */
    public ArrayList<String> cardList = new ArrayList<>();
    public Context analyticsContext;
    /** The top sites shown, from the file TopSites.txt, and their list. */
    public ArrayList<String> topSites = new ArrayList<>();
    /** The sites listed (WebsiteEntry), in the order of the list's rows. */
    public final ArrayList<Object> websites = new ArrayList<>();
    public final SearchAdapterHolder searchAdapter = new SearchAdapterHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsContext = getApplicationContext();
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            // Both the query here and each label below are lowercased with Locale.ROOT, so
            // matching ignores case the same way on any device locale.
            showApps(view.getText().toString().toLowerCase(Locale.ROOT));
            return true;
        });
    }

    /** Lists the apps whose name holds the text: a tap starts one, a long press offers its actions. */
    void showApps(String text) {
        ViewGroup results = (ViewGroup) binding.resultLayout;
        // Earlier results are cleared first, so each search shows only its own matches.
        results.removeAllViews();
        SearchHost host = new SearchHost(this);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(main, 0)) {
            CharSequence label = info.loadLabel(getPackageManager());
            // A substring match: "cal" finds "Calendar" and "Calculator", and empty text matches
            // every app because every string contains "".
            if (label.toString().toLowerCase(Locale.ROOT).contains(text)) {
                RecentApp app = new RecentApp(info.activityInfo.packageName,
                        new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name));
                TextView row = new TextView(this);
                row.setText(label);
                row.setOnClickListener(new ActionClickListener(1, host, app));
                row.setOnLongClickListener(v -> {
                    new MaterialAlertDialogBuilder(this).setItems(R.array.search_app_actions,
                            (dialog, which) -> new MultiPurposeHolder(host, 1, app, this).handleAction(100 + which)).show();
                    return true;
                });
                results.addView(row);
            }
        }
        results.setVisibility(android.view.View.VISIBLE);
    }

    public static void startSearch(Context context, boolean voice, boolean fromHome) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as a service, start
        // this screen.
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("voice", voice)
                .putExtra("from_home", fromHome).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
