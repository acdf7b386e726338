// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;

import java.util.List;

public class c_2 {
    public static void c(AbstractAdapter adapter, String name, List<String> values) {
    }

    public static void e(AdapterBaseInterface adapter, String name, List<String> values) {
    }
}
