package com.example.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Orders the search page's cards: it gets them as the "list" extra and hands the list back as its
 * result.
 */
public class CardManager extends AppCompatActivity {
    public ArrayList<String> cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cards = getIntent().getStringArrayListExtra("list");
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", cards));
    }
}
