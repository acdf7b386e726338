/*
 * Keeps the frame editor's views, found by id once in its inflated root; FrameEditActivity builds
 * it and reads frameView and saveButton from it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.R;

import frame.widget.FrameEditView;

/** Binding of lib_frame_edit_activity, the photo frame editor. */
public class FrameEditBinding extends BindingBase {
  public final FrameEditView frameView;
  public final RecyclerView recyclerView;
  public final View progressView;
  public final View progressLayout;
  public final TextView progressText;
  public final View saveButton;

  public FrameEditBinding(View root) {
    super(root);
    frameView = root.findViewById(R.id.frame_view);
    recyclerView = root.findViewById(R.id.recycler_view);
    progressView = root.findViewById(R.id.progress_view);
    progressLayout = root.findViewById(R.id.progress_layout);
    progressText = root.findViewById(R.id.progress_text);
    // The field is named saveButton but its id is btn_save; the editor's click dispatcher is set
    // on it.
    saveButton = root.findViewById(R.id.btn_save);
  }
}
