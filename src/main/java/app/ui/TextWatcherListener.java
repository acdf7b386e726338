package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.liveeffectlib.gif.GifItem;

/**
 * A number field of the GIF options: kind 0 is the replay count, any other kind the first frame.
 * A field that holds no number leaves the value as it was.
 */
public final class TextWatcherListener implements TextWatcher {
    public final GifItem item;
    public final int kind;

    public TextWatcherListener(GifItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable text) {
        try {
            int value = Integer.parseInt(text.toString());
            if (kind == 0) {
                item.replayCount = value;
            } else {
                item.frameStart = value;
            }
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
