package com.example.search;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** The search screen. */
public class SearchActivity extends AppCompatActivity {
    public static void startSearch(Context context, boolean voice, boolean fromHome) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("voice", voice)
                .putExtra("from_home", fromHome).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
