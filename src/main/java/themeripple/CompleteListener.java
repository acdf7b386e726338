package themeripple;

import com.example.search.view.RippleView;

/** Told when a ripple has played to its end. */
public interface CompleteListener {
    void onComplete(RippleView view);
}
