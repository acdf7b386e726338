/*
 * Holds the views of an installed theme's detail screen: preview list, wallpaper, like count,
 * buttons, bottom bar and the customizer's container. The constructor stores them and also fills
 * two fields that have no parameter of their own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The installed theme's preview: wallpaper, icons, like, apply, delete and the icon customizer's container (the root pads below the status bar).
 */
public abstract class ThemeDetailBindingBase extends ViewDataBinding {
   public final View container;
   public final TextView applyButton;
   public final ImageView backButton;
   public final TextView previewButton;
   public final FrameLayout fragmentContainer;
   public final ConstraintLayout bottomBar;
   public final ImageView customizeButton;
   public final RecyclerView previewList;
   public final ImageView wallpaper;
   public final View previewContainer;
   public final TextView likeCount;
   public final TextView themeName;
   public final ImageView likeButton;
   /** The progress view shown while the theme loads. */
   public final View loadingView;
   /**
    * No parameter is given for container or loadingView; both are copied from other arguments.
    */
   public ThemeDetailBindingBase(DataBindingComponent bindingComponent, View root,
       TextView applyButton, ImageView backButton, TextView previewButton,
       FrameLayout fragmentContainer, ConstraintLayout bottomBar, ImageView customizeButton,
       RecyclerView previewList, ImageView wallpaper, View previewContainer, TextView likeCount,
       TextView themeName, ImageView likeButton) {
     // Zero local fields, so no observable is watched.
     super((Object) bindingComponent, root, 0);
     // The container is the root view itself, not a child of it, so padding or visibility set on
     // it applies to the whole screen.
     this.container = root;
     this.applyButton = applyButton;
     this.backButton = backButton;
     this.previewButton = previewButton;
     this.fragmentContainer = fragmentContainer;
     this.bottomBar = bottomBar;
     this.customizeButton = customizeButton;
     this.previewList = previewList;
     this.wallpaper = wallpaper;
     this.previewContainer = previewContainer;
     // loadingView and previewContainer refer to the same view, so showing or hiding it through
     // either field changes the other as well.
     this.loadingView = previewContainer;
     this.likeCount = likeCount;
     this.themeName = themeName;
     this.likeButton = likeButton;
   }
}
