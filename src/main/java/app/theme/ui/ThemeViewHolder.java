/*
 * Looks up the views of one theme card once, when the holder is created, so ThemeAdapter2 can bind
 * data without searching the view tree again; theme cards and the trailing cell both use it.
 */
package app.theme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
	public final LinearLayout contentLayout;
	public final TextView titleView;
	public final LinearLayout favoriteLayout;
	public final ImageView favoriteButton;
	public final TextView countView;
	public final ImageView thumbnail;
	/**
	 * Null when the layout lacks this id, which bindItem checks before use.
	 */
	public final ImageView badgeView;
	
	public ThemeViewHolder(View itemView) {
		super(itemView);
		contentLayout = (LinearLayout) itemView.findViewById(R.id.text_view_layout);
		titleView = (TextView) itemView.findViewById(R.id.text_view_title);
		favoriteButton = (ImageView) itemView.findViewById(R.id.image_view_favorite);
		countView = (TextView) itemView.findViewById(R.id.text_view_download_count);
		favoriteLayout = (LinearLayout) itemView.findViewById(R.id.layout_favorite);
		thumbnail = (ImageView) itemView.findViewById(R.id.image_view_imag);
		badgeView = (ImageView) itemView.findViewById(R.id.image_view_badge);
	}
}
