/*
 * Shows a download state as button text: setProgress moves the state between downloading and done,
 * and each invalidate picks the text for the current state and sets it.
 */
package com.liveeffectlib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A download button: state 0 is ready to download, 1 downloading (it shows progressText and the
 * percentage), 3 done (it shows currentText).
 */
public class DownloadProgressButton extends AppCompatButton {
    public int state;
    public int progress;
    public String currentText;
    public String progressText;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Reaching 100 or more counts as done: 42 gives state 1, 100 gives state 3.
        state = progress >= 100 ? 3 : 1;
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Downloading with progressText Downloading and progress 42 shows Downloading 42%; any
        // other state, or no progressText, shows currentText.
        CharSequence text = state == 1 && progressText != null ? progressText + " " + progress + "%" : currentText;
        // A null text leaves the label unchanged, and an equal one is not set again.
        if (text != null && !text.equals(getText())) {
            setText(text);
        }
    }
}
