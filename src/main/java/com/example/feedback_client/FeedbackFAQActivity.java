/*
 * Fills the whole screen with one TextView holding the feedback_faq string; the activity has no
 * layout file and keeps no state.
 */
package com.example.feedback_client;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.R;

/**
 * The feedback screen's questions and answers page.
 */
public class FeedbackFAQActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.feedback_faq);
        setContentView(text);
    }
}
