/*
 * Binds each IconConfig in items to a row with its title, the preview.png from the pack's config
 * folder, a click handler and a long-press menu. items is replaced as a whole from outside, and
 * the change shows only once the caller notifies the adapter.
 */
package app.ui.binding;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;
import app.theme.preview.ClickHandler;
import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.bean.IconConfig;
import com.model.creative.launcher.MultiActionDialogListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

import databinding.ItemBinding;

// 主页的图标包列表：点击进入编辑，长按可应用
public final class IconItemAdapter extends RecyclerView.Adapter<IconViewHolder> {
  public final HomeActivity activity;
  /**
   * Collections.emptyList() cannot be changed, so new data must arrive as a new list assigned
   * here, not be added to this one.
   */
  public List<IconConfig> items = Collections.emptyList();

  public IconItemAdapter(HomeActivity activity) {
    this.activity=activity;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @NonNull
  @Override
  public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new IconViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
    IconConfig config = items.get(position);
    holder.binding.title.setText(config.title);
    // preview.png is written when the pack is created; a pack without one shows no image.
    File preview = new File(AppUtils.INSTANCE.getConfigPath(activity, config.title), "preview.png");
    // decodeFile gives null for a file it cannot decode, which also leaves the view empty. Setting
    // null clears any image left over from a recycled row.
    holder.binding.preview.setImageBitmap(preview.exists() ? BitmapFactory.decodeFile(preview.getAbsolutePath()) : null);
    holder.binding.getRoot().setOnClickListener(new ClickHandler(5, holder, config));
    // Returning true consumes the long press, so no click follows it.
    holder.binding.getRoot().setOnLongClickListener(v -> {
      new androidx.appcompat.app.AlertDialog.Builder(activity)
          .setItems(HomeActivity.ENTRIES, new MultiActionDialogListener(activity, activity, config, 2))
          .show();
      return true;
    });
  }
}
