package com.example.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.searchadapter.SearchAdapterHolder;

import java.util.ArrayList;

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
    }

    public static void startSearch(Context context, boolean voice, boolean fromHome) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("voice", voice)
                .putExtra("from_home", fromHome).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
