/*
 * Holds the editor screen's views, each looked up once by id in the inflated activity_main root.
 * They sit in final fields that the activity reads instead of searching the hierarchy again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galnerel.edit.studio.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_main, the icon studio's editor. */
public class ActivityBinding extends BindingBase {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final View btnSettings;
  public final View btnPreview;
  public final View btnApply;
  public final View btnAdd;
  public final View btnSave;
  public final View btnCreate;
  public final View btnRefresh;
  public final View btnBack;
  public final View previewContainer;
  public final ImageView previewImage;
  public final View placeholderView;
  public final View previewView;

  public ActivityBinding(View root) {
    // BindingBase's constructor tags the root with this binding before any lookup runs.
    super(root);
    // findViewById gives null for an id absent from the layout, and a view of another type fails
    // the cast when it is assigned.
    tabLayout = root.findViewById(R.id.tab_layout);
    viewPager = root.findViewById(R.id.view_pager);
    btnSettings = root.findViewById(R.id.btn_settings);
    btnPreview = root.findViewById(R.id.btn_preview);
    btnApply = root.findViewById(R.id.btn_apply);
    btnAdd = root.findViewById(R.id.btn_add);
    btnSave = root.findViewById(R.id.btn_save);
    btnCreate = root.findViewById(R.id.btn_create);
    btnRefresh = root.findViewById(R.id.btn_refresh);
    btnBack = root.findViewById(R.id.btn_back);
    previewContainer = root.findViewById(R.id.preview_container);
    previewImage = root.findViewById(R.id.preview_image);
    placeholderView = root.findViewById(R.id.placeholder_view);
    previewView = root.findViewById(R.id.preview_view);
  }
}
