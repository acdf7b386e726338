/*
 * Applies pinch gestures to a TransformSetImageView by scaling its image matrix about the pinch
 * focus point.
 */
package app.theme.ui;

import android.view.ScaleGestureDetector;

import com.welrovan.theme.store.TransformSetImageView;

public final class TransformSetScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final TransformSetImageView imageView;

    public TransformSetScaleListener(TransformSetImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // 根据缩放中心轴，值，调整视图矩阵大小
        TransformSetImageView imageView = this.imageView;
        // postScale multiplies into the existing matrix, so each step's factor compounds; e.g.
        // factors 1.1 then 1.1 scale by about 1.21 around the focus.
        imageView.transformMatrix.postScale(detector.getScaleFactor(),
                detector.getScaleFactor(),
                detector.getFocusX(),
                detector.getFocusY());

        imageView.setImageMatrix(imageView.transformMatrix);
        imageView.invalidate();

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {}
}
