/*
 * Maps an animation fraction to an output in one of two modes chosen by the constructor. The
 * two-point constructor stores PointF controls for evaluateBezier, which computes a cubic Bézier
 * point between caller-supplied endpoints; in that mode getInterpolation just returns 0. The
 * no-arg constructor selects table mode, where control1 and control2 must afterwards be set to x
 * and y arrays of equal length, x ascending, before getInterpolation reads them.
 */
package app.interpolator;

import app.theme.preview.MathHelper;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {

    // 0：control1/control2 为两个 PointF 控制点
    // 1：control1/control2 为 float[] 的 x、y 取值表，按表分段线性插值
    public final int mode;

    public Object control1; //PointF || float[]
    public Object control2; //PointF || float[]

    public BezierInterpolator() {
        this.mode = 1;
    }

    public BezierInterpolator(PointF cp0, PointF cp1) {
        mode = 0;
        this.control1 = cp0;
        this.control2 = cp1;
    }

    /**
     * 三次贝塞尔曲线计算
     */
    public PointF evaluateBezier(float t, PointF p0, PointF p3) {
        /*
          B(t) = P0 * (1 - t)^3 + 3 * P1 * t * (1 - t)^2 + 3 * P2 * t^2 * (1 - t) + P3 * t^3
        */
        float u = 1.0f - t;
        PointF point = new PointF();
        float w0 = u * u * u;
        float threeU = 3.0f * u;
        // w1 is 3·u²·t and w2 is 3·u·t², sharing threeU; at t = 0.5 the four weights are 0.125,
        // 0.375, 0.375, 0.125 and sum to 1.
        float w1 = u * threeU * t;
        float w2 = threeU * t * t;
        float w3 = t * t * t;
        // These casts throw ClassCastException if the table-mode constructor was used.
        PointF cp0 = (PointF) control1;
        PointF cp1 = (PointF) control2;
        point.x = p3.x * w3 + (cp1.x * w2 + (cp0.x * w1 + p0.x * w0));
        point.y = w3 * p3.y + (w2 * cp1.y + (w1 * cp0.y + w0 * p0.y));
        return point;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (mode) {
            case 0:
                return 0.0f;
            default: {
                float result = 0.0f;
                // Inputs at or below 0 give 0 and at or above 1 give 1 without touching the
                // tables.
                if (!(t <= 0.0f)) {
                    if (t >= 1.0f) {
                        result = 1.0f;
                    } else {
                        // 二分查找 t 所在的区间
                        float[] xs = (float[]) control1;
                        int high = xs.length - 1;
                        int low = 0;
                        // Narrows low and high until they are adjacent; with xs {0, 0.5, 1} and t
                        // 0.7, mid 1 has 0.5 <= 0.7 so low becomes 1, ending with low 1 and high
                        // 2.
                        while (high - low > 1) {
                            int mid = (low + high) / 2;
                            if (t < xs[mid]) {
                                high = mid;
                                continue;
                            }
                            low = mid;
                        }
                        float span = xs[high] - xs[low];
                        float[] ys = (float[]) control2;
                        // Equal neighbouring x values give a zero span, so ys[low] is returned
                        // instead of dividing by zero.
                        if (span == 0.0f) {
                            result = ys[low];
                        } else {
                            float start = ys[low];
                            // The local fraction here is (0.7 - 0.5) / 0.5 = 0.4 in the example
                            // above, passed with both neighbouring y values to
                            // MathHelper.scaleDiffOffset.
                            result = MathHelper.scaleDiffOffset(ys[high], start, (t - xs[low]) / span, start);
                        }
                    }
                }
                return result;
            }
        }
    }
}
