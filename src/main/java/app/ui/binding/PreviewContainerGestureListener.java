/*
 * Multiplies the preview's current horizontal scale by each gesture step, clamps it, and applies
 * the same value to both axes so the image keeps its shape.
 */
package app.ui.binding;

import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.galnerel.edit.studio.MainActivity;

// 双指缩放预览图，缩放范围 0.5 到 3 倍
public final class PreviewContainerGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  public final MainActivity activity;

  public PreviewContainerGestureListener(MainActivity activity) {
    this.activity=activity;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    ImageView image = activity.getBinding().previewImage;
    // For example, a scale of 2.5 with a factor of 1.5 gives 3.75, which is clamped to 3.
    float scale = Math.max(0.5f, Math.min(3f, image.getScaleX() * detector.getScaleFactor()));
    image.setScaleX(scale);
    image.setScaleY(scale);
    return true;
  }
}
