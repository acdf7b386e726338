/*
 * Lays out its screen in code: a header, nine numbered buttons in a 3-by-3 grid, and a done
 * button. Each tap appends that button's digit to mPattern. Done checks the length, stores the
 * digits in the default shared preferences and returns RESULT_OK to the activity that called
 * startChooseLockActivity. Leaving any other way sets no result.
 */
package com.model.creative.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;

/** Records a new unlock pattern: the dots tapped in order, at least four. */
public class ChooseLockPattern extends Activity {
    public static final String KEY_LOCK_PATTERN = "pref_lock_pattern";
    /**
     * Repeats count, so tapping 1, 1, 2, 3 gives "1123", which is four long and passes.
     */
    private final StringBuilder mPattern = new StringBuilder();

    public static void startChooseLockActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseLockPattern.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(R.string.lock_pattern_header);
        root.addView(header);
        GridLayout dots = new GridLayout(this);
        dots.setColumnCount(3);
        for (int i = 1; i <= 9; i++) {
            Button dot = new Button(this);
            dot.setText(String.valueOf(i));
            // The tapped button's text is its own number, "1" through "9".
            dot.setOnClickListener(v -> mPattern.append(((Button) v).getText()));
            dots.addView(dot);
        }
        root.addView(dots);
        Button done = new Button(this);
        done.setId(R.id.lock_pattern_done);
        done.setText(R.string.lock_pattern_done);
        done.setOnClickListener(v -> {
            // With three taps, such as "123", the header shows the too-short message and the
            // pattern starts again empty.
            if (mPattern.length() < 4) {
                header.setText(R.string.lock_pattern_too_short);
                mPattern.setLength(0);
                return;
            }
            // Replaces any pattern saved earlier under KEY_LOCK_PATTERN.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(KEY_LOCK_PATTERN, mPattern.toString()).apply();
            setResult(RESULT_OK);
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
