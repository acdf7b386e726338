// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class d5_2 {
    public static void b(d5_2 owner, ImpressionDataListener listener, ImpressionData data) {
    }
}
