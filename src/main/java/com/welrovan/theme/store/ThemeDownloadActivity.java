/*
 * Shows one store theme from the "theme_data" extra, with its previews and a download button whose
 * clicks go to ThemeDownloadClickListener. startDownload fetches the zip with OkHttp on a new
 * thread and writes it through CountingFileOutputStream, which feeds a ByteCounter built from the
 * body's length. Once the whole body has been written, IconPackDownloadTask is started from the UI
 * thread with the zip and the theme's folder. If anything fails, the partial zip is deleted, the
 * button is reset to state 0, and a toast appears. onDownloadProgress moves the bar and marks the
 * theme as downloaded at 100.
 */
package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.theme.R;

import java.io.File;
import java.io.InputStream;

import app.task.ActivityHelper;
import app.theme.ui.ByteCounter;
import app.theme.ui.CountingFileOutputStream;
import app.theme.ui.GridPreDrawListener;
import app.theme.ui.IconPackDownloadTask;
import app.theme.ui.ThemeDownloadClickListener;
import app.theme.ui.ThemeListener;
import beans.ThemeDataBeans;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import storage.ThemePaths;
import v5.ThemePreviewAdapter;

/**
 * The download screen of a store theme ("theme_data"): its previews and a download button. After
 * the ad step the zip is fetched into the themes' folder, counting its bytes into the button, and
 * then unpacked with the theme's icon pack.
 */
public class ThemeDownloadActivity extends AppCompatActivity {
    public ThemeDataBeans themeData;
    public DownloadProgressButton downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present; without it themeData is null and reading its name below
        // throws.
        themeData = (ThemeDataBeans) getIntent().getSerializableExtra("theme_data");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(themeData.name);
        root.addView(title);
        RecyclerView previews = new RecyclerView(this);
        previews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ThemePreviewAdapter adapter = new ThemePreviewAdapter(this,
                themeData.previews919.isEmpty() ? themeData.previews : themeData.previews919);
        previews.setAdapter(adapter);
        previews.getViewTreeObserver().addOnPreDrawListener(new GridPreDrawListener(this, previews, adapter));
        root.addView(previews, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        downloadButton = new DownloadProgressButton(this, null);
        // Before the download starts, the button's current text and progress text are the same
        // string.
        downloadButton.currentText = getString(R.string.theme_download);
        downloadButton.progressText = getString(R.string.theme_download);
        downloadButton.invalidate();
        downloadButton.setOnClickListener(new ThemeDownloadClickListener(this, getApplication(),
                new ActivityHelper("theme_download"), new ThemeListener(this), 0));
        root.addView(downloadButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Fetches the theme's zip on a background thread; the button shows the percentage. */
    public void startDownload() {
        // The zip is named after the theme and placed in the themes' root folder.
        final File zip = new File(ThemePaths.getThemeRoot(), themeData.name + ".zip");
        // Resetting to 0 on the calling thread makes the bar start empty before the worker writes
        // anything.
        downloadButton.setProgress(0);
        new Thread(() -> {
            // done becomes true only after the whole body has been copied and the streams are
            // closed.
            boolean done = false;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(themeData.zipUrl).build()).execute()) {
                // A response that is not successful, or has no body, leaves done false and goes to
                // the failure path below.
                if (response.isSuccessful() && response.body() != null) {
                    // Creates the themes' folder if it is missing; the result of mkdirs is not
                    // checked.
                    zip.getParentFile().mkdirs();
                    // OkHttp reports -1 for contentLength when the length is unknown, and that
                    // value is passed to the counter as is.
                    ByteCounter counter = new ByteCounter(this, response.body().contentLength());
                    try (InputStream in = response.body().byteStream();
                         CountingFileOutputStream out = new CountingFileOutputStream(counter, zip)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream, which ends the copy loop.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    done = true;
                    // The unpack task is created and started on the UI thread, only after the
                    // download has succeeded.
                    runOnUiThread(() -> new IconPackDownloadTask(counter, zip.getPath(),
                            ThemePaths.getThemeRoot() + themeData.name, this).execute());
                }
            } catch (Exception e) {
                // Network and file errors are printed here, and done stays false.
                e.printStackTrace();
            }
            if (!done) {
                // Removes any partial zip, so a half-written file is never left behind.
                zip.delete();
                runOnUiThread(() -> {
                    // The button goes back to state 0 on the UI thread, together with the failure
                    // toast.
                    downloadButton.setState(0);
                    Toast.makeText(this, R.string.theme_download_failed, Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    public void onDownloadProgress(int percent) {
        downloadButton.setProgress(percent);
        // At 100 or more the theme is marked as downloaded; below that, only the bar moves.
        if (percent >= 100) {
            themeData.downloaded = true;
        }
    }
}
