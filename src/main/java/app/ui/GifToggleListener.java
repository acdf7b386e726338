package app.ui;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.liveeffectlib.gif.GifItem;

/**
 * The endless replay switch of the GIF options: the replay count only counts when it is off.
 */
public final class GifToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GifItem item;
    public final EditText replayCount;
    public final EditText frameStart;
    public final EditText frameEnd;

    public GifToggleListener(GifItem item, EditText replayCount, EditText frameStart, EditText frameEnd) {
        this.item = item;
        this.replayCount = replayCount;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        item.infiniteReplay = isChecked;
        replayCount.setEnabled(!isChecked);
    }
}
