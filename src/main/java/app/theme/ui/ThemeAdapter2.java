/*
 * Feeds a RecyclerView grid of theme cards from a list of ThemeDataBeans, plus one trailing extra
 * cell after the last theme. onCreateViewHolder inflates one layout for both view types.
 * onBindViewHolder sizes each cell to an equal share of the screen width, then either fills a
 * theme card through bindItem or turns the trailing cell into a default image with its own click
 * handler. bindItem also resets a stored favourite count that has drifted, and release drops the
 * activity, inflater and item data.
 */
package app.theme.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import app.click.ClickDispatcher;
import com.welrovan.theme.R;
import com.welrovan.theme.ThemeUtils;
import drawables.PlaceholderDrawable;
import listener.ThemeItemClickListener;
import beans.ThemeDataBeans;
import app.theme.preview.ClickHandler;
import util.ListUtils;

public class ThemeAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList items;
    public final int spanCount;
    public LayoutInflater inflater;
    /**
     * Overwritten by each bindItem call, as is favorited, so both hold the values of the most
     * recently bound theme.
     */
    public int selectedCount;
    public Boolean favorited;
    public final int padding;
    public final ItemConfig itemConfig;

    public ThemeAdapter2(Context context, ArrayList items) {
        this.activity = (Activity) context;
        this.items = items;
        Resources resources = this.activity.getResources();
        // Number of columns: onBindViewHolder divides the width by it, and only 2 and 3 get
        // special handling for the trailing cell.
        this.spanCount = resources.getInteger(R.integer.region_badge_digits);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.padding = context.getResources().getDimensionPixelSize(R.dimen.card_padding_width);
        ItemConfig config = new ItemConfig();
        config.spanCount = this.spanCount;
        config.padding = this.padding;
        this.itemConfig = config;
    }

    /**
     * When true, thumbnail loads are queued at Glide's LOW priority instead of HIGH.
     */
    public boolean lowPriority = false;

    public void bindItem(ThemeViewHolder holder, int position) {
        holder.contentLayout.setVisibility(View.VISIBLE);
        ThemeDataBeans theme = (ThemeDataBeans) this.items.get(position);
        if (holder.badgeView != null) {
            if (theme.prime) {
                holder.badgeView.setVisibility(0);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        }

        ImageView thumbnail = holder.thumbnail;
        // The ratio is applied only when the thumbnail sits in a ConstraintLayout: 19.5:9 when the
        // theme has previews919 entries, 16:9 otherwise.
        if (thumbnail.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) thumbnail.getLayoutParams();
            if (ListUtils.hasItems(theme.previews919)) {
                layoutParams.dimensionRatio = "W,19.5:9";
            } else {
                layoutParams.dimensionRatio = "W,16:9";
            }

            thumbnail.setLayoutParams(layoutParams);
        }

        thumbnail.setOnClickListener(new ClickHandler(11, this, theme));
        String url;
        // The first previews919 image is preferred over the cover; a null URL, or any exception
        // while building the Glide request, leaves a PlaceholderDrawable instead.
        if (ListUtils.hasItems(theme.previews919)) {
            url = (String) theme.previews919.get(0);
        } else {
            url = theme.cover;
        }

        try {
            if (url != null) {
                RequestBuilder<Drawable> request = Glide.with(this.activity).load(url).placeholder(new PlaceholderDrawable(this.activity));
                Priority priority;
                if (this.lowPriority) {
                    priority = Priority.LOW;
                } else {
                    priority = Priority.HIGH;
                }

                request.priority(priority).into(thumbnail);
            } else {
                thumbnail.setImageDrawable(new PlaceholderDrawable(thumbnail.getContext()));
            }
        } catch (Exception e) {
            thumbnail.setImageDrawable(new PlaceholderDrawable(thumbnail.getContext()));
        }

        holder.titleView.setText(theme.name);
        Activity activity = this.activity;
        String title = theme.name;
        this.selectedCount = ThemeUtils.getFavoriteCount(activity, theme.likeCount, title);
        this.favorited = ThemeUtils.isFavorite(this.activity, theme.name);
        int count = this.selectedCount;
        int baseCount = theme.likeCount;
        int difference = count - baseCount;
        // a stored count that drifted from the theme's count is reset
        if (difference > 1 || difference < 0) {
            this.selectedCount = baseCount;
            ThemeUtils.saveFavoriteCount(this.activity, baseCount, theme.name);
        }

        String countText = "" + this.selectedCount;
        holder.countView.setText(countText);
        // The bean keeps the flag read from ThemeUtils, matching the button's selected state.
        theme.favorite = this.favorited;
        holder.favoriteButton.setSelected(this.favorited);
        ThemeItemClickListener favoriteListener = new ThemeItemClickListener(this, 5, theme, holder);
        holder.favoriteLayout.setOnClickListener(favoriteListener);
        holder.itemView.setTag(theme);
    }

    /**
     * Afterwards getItemCount returns 0; creating or binding views must not happen after this, as
     * they need the activity and inflater.
     */
    public final void release() {
        this.activity = null;
        this.inflater = null;

        if(this.items != null) {
            Iterator iterator = this.items.iterator();

            while(iterator.hasNext()) {
                ThemeDataBeans theme = (ThemeDataBeans)iterator.next();
                theme.release();
            }

            this.items.clear();
            this.items = null;
        }

    }

    // one extra trailing item follows the themes
    public int getItemCount() {
        // With 5 themes this returns 6, the sixth position being the trailing cell; a null list
        // gives 0.
        return this.items != null ? this.items.size() + 1 : 0;
    }

    public final int getItemViewType(int position) {
        // Type 1 marks only the position just past the last theme.
        return this.items != null && position == this.items.size() ? 1 : 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ThemeViewHolder viewHolder = (ThemeViewHolder)holder;

        // get layout type
        int layoutType = this.getItemViewType(position);

        // get card view width
        float screenWidth = (float)Resources.getSystem().getDisplayMetrics().widthPixels;
        // The factor works out to 1.0, so the card width is the full screen width minus padding;
        // e.g. 1080 px, padding 40 and two columns give (1080 - 40) / 2 = 520 px per cell.
        float size = 0.01F * (float)100;  // card size percent of screen
        int cardWidth = (int) (size * screenWidth);
        cardWidth -= this.padding;

        int width = cardWidth / this.spanCount;
        viewHolder.itemView.getLayoutParams().width = width;


        if (layoutType == 1) {

            View v = viewHolder.contentLayout;

            // GONE when the trailing position is divisible by the column count, INVISIBLE
            // otherwise so it keeps its space; other column counts leave visibility unchanged.
            if (this.spanCount == 2) {
                if (position % 2 == 0) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.INVISIBLE);
                }
            } else if (this.spanCount == 3) {
                if (position % 3 == 0) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.INVISIBLE);
                }
            }

            // The trailing cell shows a fixed drawable at a 1:1.78 ratio and sends clicks to
            // ClickDispatcher instead of the theme click handler.
            RequestBuilder<Drawable> defaultRequest = Glide.with(this.activity).load(R.drawable.new_theme_shop_show_default);
            ImageView thumbnail = viewHolder.thumbnail;
            defaultRequest.into(thumbnail);
            thumbnail.setOnClickListener(new ClickDispatcher(this, 20));
            if(thumbnail.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)thumbnail.getLayoutParams();
                layoutParams.dimensionRatio = "1:1.78";
                thumbnail.setLayoutParams(layoutParams);
            }
        } else {
            this.bindItem(viewHolder, position);
        }

    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share this layout, so the trailing cell has the same views as a theme
        // card.
        View view = this.inflater.inflate(R.layout.theme_shop_item_view2, parent, false);
        return new ThemeViewHolder(view);
    }

}
