/*
 * Receives the ad SDK's adapter-initialization callback and turns the per-adapter status map into
 * a string with Objects.toString, doing nothing further with it.
 */
package app.task;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

import java.util.Objects;

public final class AdapterInitLogger implements OnAdapterInitializationCompleteListener {
    @Override
    public final void onAdapterInitializationComplete(InitializationStatus initializationStatus) {
        Objects.toString(initializationStatus.getAdapterStatusMap());
    }
}
