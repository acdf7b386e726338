package app.reactive;

import com.example.search.view.RippleView;

/**
 * Hears that a ripple finished.
 */
public interface Disposable {
    void onComplete(RippleView rippleView);
}
