package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.liveeffectlib.gif.GifItem;

/**
 * The last frame field of the GIF options (kind 0); a field that holds no number leaves it as it
 * was.
 */
public final class GifTextWatcher implements TextWatcher {
    public final GifItem item;
    public final int kind;

    public GifTextWatcher(GifItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable text) {
        try {
            item.frameEnd = Integer.parseInt(text.toString());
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
