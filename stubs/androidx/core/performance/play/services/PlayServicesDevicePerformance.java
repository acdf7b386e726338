// Stand-in for androidx core-performance-play-services (not served here): Google Play services'
// device-performance query can't run here, so creating it asks nothing, and a failed query is only
// logged.
package androidx.core.performance.play.services;

import android.content.Context;
import android.util.Log;

public class PlayServicesDevicePerformance {
    public PlayServicesDevicePerformance(Context context) {
    }

    /** The query for the performance class failed: the failure is logged. */
    public static void b(PlayServicesDevicePerformance performance, Exception e) {
        Log.e("PlayServicesDevicePerformance", "Error retrieving the media performance class", e);
    }
}
