/*
 * Holds the views of a store theme's detail screen, each passed to the constructor and stored
 * once. It binds no data and watches no observable. The download button is a
 * DownloadProgressButton, the type whose progress b_2's kind 2 sets, and the related themes sit in
 * a CustomRecyclerView under a ThemeAppBarLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.ThemeAppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The store theme's detail screen: previews, name, size, likes, related themes and the download button.
 */
public abstract class ThemeStoreBase extends ViewDataBinding {
   public final ThemeAppBarLayout appBarLayout;
   public final RecyclerView previewList;
   public final View headerView;
   public final CustomRecyclerView relatedList;
   public final ImageView likeButton;
   public final TextView likeCount;
   /**
    * A DownloadProgressButton, whose setProgress takes the download progress as an int, as b_2's
    * kind 2 passes it.
    */
   public final DownloadProgressButton downloadButton;
   public final View divider;
   public final ConstraintLayout infoLayout;
   public final TextView themeName;
   public final TextView themeSize;
   /**
    * Arguments are stored field by field in this parameter order, so a subclass must pass the
    * views in exactly this sequence or they end up in the wrong fields.
    */
   public ThemeStoreBase(DataBindingComponent bindingComponent, View root,
       ThemeAppBarLayout appBarLayout, RecyclerView previewList, View headerView,
       CustomRecyclerView relatedList, ImageView likeButton, TextView likeCount,
       DownloadProgressButton downloadButton, View divider, ConstraintLayout infoLayout,
       TextView themeName, TextView themeSize) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     this.appBarLayout = appBarLayout;
     this.previewList = previewList;
     this.headerView = headerView;
     this.relatedList = relatedList;
     this.likeButton = likeButton;
     this.likeCount = likeCount;
     this.downloadButton = downloadButton;
     this.divider = divider;
     this.infoLayout = infoLayout;
     this.themeName = themeName;
     this.themeSize = themeSize;
   }
}
