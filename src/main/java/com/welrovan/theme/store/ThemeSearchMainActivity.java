package com.welrovan.theme.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The store's theme search.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public ThemeSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemeSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}
