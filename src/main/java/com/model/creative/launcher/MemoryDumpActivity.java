package com.model.creative.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;

/** Writes a heap dump of the process to the cache folder, then closes. */
public class MemoryDumpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(() -> {
            try {
                Debug.dumpHprofData(getCacheDir() + "/launcher.hprof");
            } catch (Exception e) {
                Log.w("MemoryDumpActivity", "dump failed", e);
            }
            runOnUiThread(new LauncherRunnable(this, 19));
        }).start();
    }
}
