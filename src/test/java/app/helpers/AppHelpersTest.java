/*
 * Runs a set of small Robolectric checks over launcher helpers: the manifest routing of
 * pin-shortcut requests to AddItemActivity, the core-or-picture file filter, the toast from
 * DeviceUtils.startActivitySafely, MainThreadRecycler's inline or posted release, and
 * BottomTabView's selection scaling. The pin test stands in for the system side with a dynamic
 * proxy of the hidden IPinItemRequest interface and builds the request through a non-public
 * constructor. Each test builds its own objects; only the temporary folder is shared, through the
 * JUnit rule.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.otherappscreateshortcut.AddItemActivity;
import com.parallax.compat.views.BottomTabView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.cpu.CpuOrImageFilter;
import app.shared.MainThreadRecycler;
import app.shared.RecyclableResource;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Another app asks to pin a shortcut: Android starts AddItemActivity, which accepts it. */
    @Test
    public void pinRequestFromAnotherAppIsAccepted() throws Exception {
        // The action is limited to the app's own package, so the resolved activity shows which
        // screen the manifest routes pin requests to.
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(AddItemActivity.class.getName(), info.activityInfo.name);

        List<String> calls = new ArrayList<>();
        // IPinItemRequest is hidden from the SDK and has to be loaded by name. The proxy records
        // each called method's name and answers true for boolean methods and null otherwise, so
        // accepting the request succeeds.
        Class<?> inner = Class.forName("android.content.pm.IPinItemRequest");
        Object request = Proxy.newProxyInstance(inner.getClassLoader(), new Class<?>[]{inner}, (p, m, args) -> {
            calls.add(m.getName());
            return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
        // PinItemRequest's constructor is not public, so reflection opens it to wrap the proxy.
        Constructor<LauncherApps.PinItemRequest> make =
                LauncherApps.PinItemRequest.class.getDeclaredConstructor(inner, int.class);
        make.setAccessible(true);
        intent.putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, make.newInstance(request, 1));

        // Only create() runs, so the request has to be accepted and the screen finished within
        // onCreate.
        Activity activity = Robolectric.buildActivity(AddItemActivity.class, intent).create().get();
        assertTrue(calls.contains("accept"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinScreenWithoutRequestOnlyCloses() {
        Activity activity = Robolectric.buildActivity(AddItemActivity.class, new Intent()).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filtersTellCoresAndPicturesApart() throws Exception {
        // Mode 0 matches "cpu" followed only by digits: cpu0 and cpu12 pass, cpufreq does not.
        CpuOrImageFilter cores = new CpuOrImageFilter(0);
        assertTrue(cores.accept(new File("cpu0")));
        assertTrue(cores.accept(new File("cpu12")));
        assertFalse(cores.accept(new File("cpufreq")));

        // Mode 1 takes png or jpg in any letter case and turns down other extensions. The files
        // are real ones in the temporary folder, so d.png is a real directory and is turned down
        // even though its name ends in .png.
        CpuOrImageFilter pictures = new CpuOrImageFilter(1);
        assertTrue(pictures.accept(folder.newFile("a.PNG")));
        assertTrue(pictures.accept(folder.newFile("b.jpg")));
        assertFalse(pictures.accept(folder.newFile("c.gif")));
        assertFalse(pictures.accept(folder.newFolder("d.png")));
    }

    @Test
    public void startingAnAppThatIsGoneShowsAToast() {
        // With activity checking on, an intent that nothing resolves makes the start fail; the
        // helper turns that failure into the toast instead of throwing.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DeviceUtils.startActivitySafely(RuntimeEnvironment.getApplication(),
                new Intent("app.helpers.NO_SUCH_SCREEN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals("Failed to activate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recyclerPostsWhenAskedOrBusyAndRecyclesInlineOtherwise() {
        MainThreadRecycler recycler = new MainThreadRecycler();
        int[] recycled = {0};
        RecyclableResource resource = () -> recycled[0]++;
        // Not posting recycles inline: the count goes to 1 before the call returns.
        recycler.release(resource, false);
        assertEquals(1, recycled[0]);
        // Asking to post queues the recycle on the main looper, so the count stays 1 until the
        // looper is idled, and then it reaches 2.
        recycler.release(resource, true);
        assertEquals(1, recycled[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recycled[0]);
    }

    @Test
    public void selectingATabGrowsItsIconAndShrinksTheLastOne() {
        BottomTabView tabs = new BottomTabView(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 2; i++) {
            tabs.addTab(new ImageView(tabs.getContext()), new TextView(tabs.getContext()));
        }
        // Label mode 2 is the mode this test checks, in which an unselected tab's label is hidden.
        tabs.labelMode = 2;
        // Selecting 0 then 1 checks both sides: tab 1 grows to 1.2 while tab 0, selected before
        // it, shrinks back to 1.0.
        tabs.select(0);
        tabs.select(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.icons.get(1).isSelected());
        assertEquals(1.2f, tabs.icons.get(1).getScaleX(), 0.001f);
        assertFalse(tabs.icons.get(0).isSelected());
        assertEquals(1.0f, tabs.icons.get(0).getScaleX(), 0.001f);
        assertEquals(android.view.View.GONE, tabs.labels.get(0).getVisibility());
    }
}
