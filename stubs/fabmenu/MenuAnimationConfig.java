// Stand-in for the FAB-menu library's animation settings (not served here): the menu button's
// animator, the values it turns through when the menu opens, and its interpolator.
package fabmenu;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

public class MenuAnimationConfig {
    public final ValueAnimator animator = new ValueAnimator();
    public float startValue = 0f;
    public float endValue = 135f;
    public TimeInterpolator interpolator = new OvershootInterpolator();
}
