// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

/** The SDK's test suite screen; there is no suite here, so it shows nothing. */
public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
    }

    public static void d(TestSuiteActivity activity) {
    }
}
