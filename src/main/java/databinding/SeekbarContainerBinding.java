/*
 * Finds a seek-bar row's title, bar and value text by id, once, under the given root; an id absent
 * from that tree leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnerel.edit.studio.R;

/** Binding of lib_seekbar_container, the inside of a SeekbarContainerView. */
public class SeekbarContainerBinding extends BindingBase {
  public final TextView title;
  public final SeekBar seekBar;
  public final TextView value;

  public SeekbarContainerBinding(View root) {
    super(root);
    title = root.findViewById(R.id.seek_title);
    seekBar = root.findViewById(R.id.seek_bar);
    value = root.findViewById(R.id.seek_value);
  }
}
