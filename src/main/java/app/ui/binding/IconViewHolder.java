/*
 * A RecyclerView view holder that keeps an item binding, whose root view becomes the holder's item
 * view, together with the IconItemAdapter that created it.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

// 持有条目绑定对象的 ViewHolder
public final class IconViewHolder extends RecyclerView.ViewHolder {
  public final IconItemAdapter itemListener;
  public final ItemBinding binding;


  public IconViewHolder(IconItemAdapter itemListener,ItemBinding binding) {
    super(binding.getRoot());
    this.itemListener=itemListener;
    this.binding=binding;
  }
}
