/*
 * Applies the choices made in a filter popup to the activity: each of four FlowLayout filters
 * yields a selection index, which is merged with the activity's earlier selection, turned into tag
 * names for the activity's tag list, and shown or hidden through the tag layout. It then posts
 * message code 6 to the activity's filter handler, the code ThemeTabHandler's filtering branch
 * acts on, and closes the popup.
 */
package app.theme.ui;

import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;

public final class FilterClickListener implements View.OnClickListener {

	public final NewThemeTabActivity activity;
	public final FlowLayout styleFilter;
	public final FlowLayout colorFilter;
	public final FlowLayout sizeFilter;
	public final FlowLayout sortFilter;
	public final PopupWindow filterPopup;

	public FilterClickListener(NewThemeTabActivity activity, FlowLayout styleFilter, FlowLayout colorFilter, FlowLayout sizeFilter
			, FlowLayout sortFilter, PopupWindow filterPopup) {
		this.activity = activity;
		this.styleFilter = styleFilter;
		this.colorFilter = colorFilter;
		this.sizeFilter = sizeFilter;
		this.sortFilter = sortFilter;
		this.filterPopup = filterPopup;
	}

	@Override
	public void onClick(View v) {

		String style = this.styleFilter.selectedIndex;
		String color = this.colorFilter.selectedIndex;
		String size = this.sizeFilter.selectedIndex;
		String sort = this.sortFilter.selectedIndex;
		// Each filter follows the same rule: cleared drops the selection to null, no new pick
		// keeps the activity's earlier value, otherwise the new pick wins; e.g. no pick with an
		// earlier style of "3" keeps "3".
		if (this.styleFilter.cleared) {
			style = null;
		} else if (style == null) {
			style = this.activity.selectedStyle;
		}
		this.activity.selectedStyle = style;
		if (this.colorFilter.cleared) {
			color = null;
		} else if (color == null) {
			color = this.activity.selectedColor;
		}
		this.activity.selectedColor = color;
		if (this.sizeFilter.cleared) {
			size = null;
		} else if (size == null) {
			size = this.activity.selectedSize;
		}
		this.activity.selectedSize = size;
		if (this.sortFilter.cleared) {
			sort = null;
		} else if (sort == null) {
			sort = this.activity.selectedSort;
		}
		this.activity.selectedSort = sort;
		// The list is emptied in place and refilled, so references to this same ArrayList stay
		// valid.
		this.activity.selectedTags.clear();
		ArrayList selectedTags = this.activity.selectedTags;
		ArrayList tags = new ArrayList<>();
		// map each selected index to its tag name
		if (this.activity.selectedStyle != null) {
			// Selections are index strings: Integer.valueOf throws NumberFormatException on a
			// non-numeric one, and the index must lie within the names list.
			tags.add((String) this.activity.styleNames.get(Integer.valueOf(this.activity.selectedStyle).intValue()));
		}
		if (this.activity.selectedColor != null) {
			tags.add((String) this.activity.colorNames.get(Integer.valueOf(this.activity.selectedColor).intValue()));
		}
		if (this.activity.selectedSize != null) {
			tags.add((String) this.activity.sizeNames.get(Integer.valueOf(this.activity.selectedSize).intValue()));
		}
		if (this.activity.selectedSort != null) {
			tags.add((String) this.activity.sortNames.get(Integer.valueOf(this.activity.selectedSort).intValue()));
		}
		selectedTags.addAll(tags);
		RecyclerView.Adapter tagAdapter = this.activity.tagAdapter;
		if(tagAdapter != null) {
			tagAdapter.notifyDataSetChanged();
		}

		if (activity.selectedTags.size() > 0) {
			activity.tagLayout.setVisibility(View.VISIBLE);
		} else {
			activity.tagLayout.setVisibility(View.GONE);
		}

		// ThemeTabHandler's filtering reads selectedTags, so the tags are stored before this
		// message goes out.
		Message message = Message.obtain();
		message.what = 6;

		activity.filterHandler.sendMessage(message);

		filterPopup.dismiss();
	}
}
