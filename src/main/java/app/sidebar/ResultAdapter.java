/*
 * Binds the panel's link list into result rows of a fixed height. Each row's click goes to the
 * panel itself. Title typeface, subtitle visibility and the tinted icon depend on the LinkItem's
 * fields.
 */
package app.sidebar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

public final class ResultAdapter extends RecyclerView.Adapter {

    public final SidebarPanel owner;

    public ResultAdapter(SidebarPanel sidebarPage) {
        super();
        this.owner = sidebarPage;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int index) {
        final ResultViewHolder viewHolder = (ResultViewHolder) recyclerViewHolder;
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // The row height is reapplied on every bind, so a recycled row always takes the panel's
        // current rowHeight.
        lp.height = owner.rowHeight;
        viewHolder.itemView.setLayoutParams(lp);
        viewHolder.itemView.setOnClickListener(owner);

        LinkItem linkItem = owner.links.get(index);

        final String title = linkItem.title;
        viewHolder.title.setText(title);

        // A row whose title equals the computing string gets the default typeface; every other
        // title uses the panel's typeface.
        if (TextUtils.equals(owner.getResources().getString(R.string.computing), linkItem.title)) {
            viewHolder.title.setTypeface(null);
        } else {
            viewHolder.title.setTypeface(owner.typeface);
        }

        final String subtitle = linkItem.subtitle;
        // A null or empty subtitle hides its view entirely, and a later non-empty bind makes it
        // visible again.
        if (TextUtils.isEmpty(subtitle)) {
            viewHolder.subtitle.setVisibility(View.GONE);
        } else {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(subtitle);
        }

        View container = viewHolder.container;
        ImageView icon = viewHolder.icon;

        // Colour 0 means no icon: the icon is hidden and the text container's left margin drops to
        // 0. Any other colour tints the icon and indents the container by the xxxlarge default
        // margin, whose pixel value is truncated to an int. The container is checked for null
        // because findViewById returns null when the layout lacks that id.
        if (linkItem.color == 0) {
            icon.setVisibility(View.GONE);
            if (container != null) {
                ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = 0;
            }
        } else {
            icon.setColorFilter(linkItem.color);
            icon.setVisibility(View.VISIBLE);
            if (container != null) {
                ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin =
                        (int) owner.getResources().getDimension(R.dimen.default_margin_xxxlarge);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root =
                LayoutInflater.from(owner.getContext())
                        .inflate(R.layout.search_cardview_item, parent, false);

        ResultViewHolder viewHolder = new ResultViewHolder(root);
        viewHolder.title = root.findViewById(R.id.titleTextView);
        viewHolder.container = root.findViewById(R.id.linearListItem);
        viewHolder.subtitle = root.findViewById(R.id.subtitleTextView);
        viewHolder.icon = root.findViewById(R.id.iconImageView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The size is read while holding the lock on owner.links; onBindViewHolder reads the list
        // without taking it.
        synchronized (owner.links) {
            return owner.links.size();
        }
    }
}
