/*
 * Tests the photo frame widget's editor end to end against a local HTTP server. Before each test
 * the server starts and its URL is put in a system property; after the test both are undone. The
 * test serves a JSON list of frames and opens the editor with a preselected frame and label. It
 * then waits for the list, switches the choice, saves, and checks the result returned to the
 * caller.
 */
package frame.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The photo frame widget's editor: the frames of its kind from a local server, a choice and the save. */
@RunWith(RobolectricTestRunner.class)
public class FrameChooserTest {
    /**
     * A fresh server is made for each test, so queued responses and recorded requests never carry
     * over.
     */
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = new MockWebServer();
        server.start();
        // Publishes the server's root URL for the app to request; the test's takeRequest blocks
        // until a request reaches this server.
        System.setProperty("request.server", server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        // Cleared so a later test in the same JVM does not reach a server that is already shut
        // down.
        System.clearProperty("request.server");
        server.shutdown();
    }

    /**
     * Builds one JSON frame node. For example, frame("Sea", "photo_wall_2x2") gives name Sea,
     * preview Sea.zip and frame_type photo_wall_2x2.
     */
    private static String frame(String name, String type) {
        return "{\"name\":\"" + name + "\",\"preview\":\"" + name + ".zip\",\"resources\":{\"frame_type\":\"" + type + "\"}}";
    }

    /**
     * An exact 1000 by 1000 pass makes the list bind its visible rows; without a layout,
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void framesOfTheWidgetsKindAreListedChosenAndTheFrameIsSaved() throws Exception {
        // Three frames are served, but only two share one frame_type. The expected count of 2
        // below means the 4x2 frame is left out, and the list holds Sea then Leaf.
        server.enqueue(new MockResponse().setBody("{\"version\":\"2\",\"nodes\":[" + frame("Sea", "photo_wall_2x2") + ","
                + frame("Wide", "photo_wall_4x2") + "," + frame("Leaf", "photo_wall_2x2") + "]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditActivity.class)
                .putExtra("frame_key", "Frame12").putExtra("frame_name", "Leaf").putExtra("frame_label", "Home");
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        // Blocks until the editor has fetched the list, so the polling below starts only after the
        // request went out.
        server.takeRequest();
        // Polls for about 2 seconds (100 rounds of 20 ms). Each round idles the main looper so
        // results posted from the background are delivered.
        for (int i = 0; i < 100 && editor.getFrames().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, editor.getFrames().size());
        // The frame_name extra preselects Leaf, and the frame_label extra fills the frame's label.
        assertEquals("Leaf", editor.getSelectedFrame().frame_name);
        assertEquals("Home", editor.getFrameView().getLabel().getText().toString());

        RecyclerView list = editor.binding.recyclerView;
        layOut(list);
        // Leaf sits at position 1, and its row shows the selection mark.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selected_from).getVisibility());
        // Choosing Sea at position 0; the list is laid out again so the rows rebind to the new
        // choice.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        layOut(list);
        assertEquals("Sea", editor.getSelectedFrame().frame_name);
        // Choosing another frame empties the label and clears the mark on Leaf's row.
        assertEquals("", editor.getFrameView().getLabel().getText().toString());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selected_from).getVisibility());

        // The path is read right after the click and later compared with the path in the result
        // intent.
        editor.binding.saveButton.performClick();
        File saved = new File(editor.getFrameView().getSavePath());
        // Waits up to about 2 seconds for the editor to finish after saving.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity shadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(saved.getAbsolutePath(), shadow.getResultIntent().getStringExtra("save_path"));
        // A non-empty file proves the save wrote data, not only a path.
        assertTrue(saved.length() > 0);
    }
}
