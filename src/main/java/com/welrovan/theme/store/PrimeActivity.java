package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.theme.R;

/**
 * The prime screen (action "com.welrovan.PrimeActivity"): a prime theme is offered to prime users
 * only; the purchase itself is the launcher's prime screen.
 */
public class PrimeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.prime_theme_title);
        title.setTextSize(22);
        root.addView(title);
        TextView message = new TextView(this);
        message.setText(R.string.prime_theme_message);
        root.addView(message);
        setContentView(root);
    }
}
