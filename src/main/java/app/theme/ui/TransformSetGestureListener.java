/*
 * Turns drag and fling gestures into changes of a TransformSetImageView's image. Scrolling shifts
 * the image matrix horizontally within limits, and a fast horizontal fling animates the view's
 * SCALE property, using MathHelper for a leftward swipe and a shrink for a rightward one. Each new
 * fling animation cancels the view's running animator and takes its place, so only one runs at a
 * time.
 */
package app.theme.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Matrix;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import animation.SwitchAnimatorListener;
import com.welrovan.theme.store.TransformSetImageView;
import app.theme.preview.MathHelper;

public final class TransformSetGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * A fling must travel over 40 px horizontally and move faster than 2000 px per second;
     * anything shorter or slower leaves the scale unchanged.
     */
    public final int flingMinDistance = 40;
    public final int flingMinVelocity = 2000;

    public final TransformSetImageView imageView;

    public TransformSetGestureListener(TransformSetImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float[] values = new float[9];
        TransformSetImageView imageView = this.imageView;

        imageView.transformMatrix.getValues(values); // 当前imagview的变换矩阵
        Log.e("TransformSetImageView", "onScroll: tanslateX = " + values[2]);
        Log.e("TransformSetImageView", "onScroll: tanslateY = " + values[5]);

        // x方向上是否在动画视图范围内
        if (values[Matrix.MTRANS_X] + -distanceX <= 0 && values[Matrix.MTRANS_X] + -distanceX >= imageView.minTranslateX) {
            imageView.transformMatrix.postTranslate(-distanceX, 0);
        }

        imageView.setImageMatrix(imageView.transformMatrix);
        imageView.invalidate();

        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getX() - e2.getX() > flingMinDistance
                && Math.abs(velocityX) > flingMinVelocity) {
            // Speed maps to a fraction from 0 to 1: 3000 px/s gives 3000 / 2000 / 2 = 0.75, and
            // 4000 px/s or more gives 1.
            float fraction = Math.min(1, Math.abs(velocityX) / flingMinVelocity / 2f);
            float destScale = MathHelper.scaleDiffOffset(1, imageView.scale, fraction, imageView.scale);

            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(imageView, TransformSetImageView.SCALE,
                    imageView.scale, destScale);
            scaleAnimator.setDuration(400);
            scaleAnimator.setInterpolator(new DecelerateInterpolator());

            // Cancelling before replacing keeps an earlier animation from still writing SCALE
            // alongside the new one.
            Animator runningAnimator = imageView.animator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }

            imageView.animator = scaleAnimator;
            scaleAnimator.addListener(new SwitchAnimatorListener(imageView, 6));
            imageView.animator.start();

            return super.onFling(e1, e2, velocityX, velocityY);
        }

        if (e2.getX() - e1.getX() > flingMinDistance
                && Math.abs(velocityX) > flingMinVelocity) {

            float fraction = Math.min(1, Math.abs(velocityX) / flingMinVelocity / 2f);
            // Shrinks by dividing the current scale by 1 + fraction: fraction 0.75 at scale 2 gives
            // about 1.14, fraction 1 halves it.
            float destScale = imageView.scale / (1 + fraction);

            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(imageView, TransformSetImageView.SCALE,
                    imageView.scale, destScale);
            scaleAnimator.setDuration(400);
            scaleAnimator.setInterpolator(new DecelerateInterpolator());

            Animator runningAnimator = imageView.animator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            imageView.animator = scaleAnimator;
            scaleAnimator.addListener(new SwitchAnimatorListener(imageView, 6));
            imageView.animator.start();
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Consumes the double tap without acting on it.
        return true;
    }
}
