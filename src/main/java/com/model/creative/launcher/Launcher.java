package com.model.creative.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen. */
public class Launcher extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
    }
}
