/*
 * Drives the set-default-launcher guide under Robolectric. The first test installs another home
 * activity so the launcher offers a set-default dialog. It clicks the dialog's button and checks
 * that the home settings screen opens and, 500 ms later, the guide activity starts. It then runs
 * the guide for five seconds and checks its finished "done" look. The second test feeds hand-made
 * animator frames straight to the pointer's translate and scale listeners to check their
 * arithmetic. The third checks that a failing guide start does not throw.
 */
package com.midelor.launcherguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import app.guide.GuideScaleListener;
import app.guide.GuideTranslateListener;
import app.guide.StartActivityRunnable;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideSetDefaultTest {
    @Test
    public void theSetDefaultPromptOpensTheChooserWithTheGuideInFrontWhichPressesTheButton() {
        // Another home app is the default, so the launcher offers to become it.
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        // A second home activity with a MAIN/HOME/DEFAULT filter at priority 1 makes another app
        // the default home.
        ComponentName other = new ComponentName("other.home", "other.home.Home");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        home.setPriority(1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, home);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The latest dialog is taken to be the set-default prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.set_default_go).performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
        // The guide intent is only started after a delay, so the looper clock is moved on 500 ms
        // before looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent guideIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(BringToFrontActivity.class.getName(), guideIntent.getComponent().getClassName());

        BringToFrontActivity guide = Robolectric.buildActivity(BringToFrontActivity.class, guideIntent).setup().get();
        // Five seconds of looper time let the guide's animations reach their end state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The guide view is found as the parent of its content view.
        GuideSetDefaultView view = (GuideSetDefaultView) guide.findViewById(R.id.guide_content).getParent();
        assertEquals(R.drawable.guide_button_done, shadowOf(view.buttonView.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.guide_content_done, shadowOf(view.contentView.getBackground()).getCreatedFromResId());
        assertEquals(0f, view.contentView.getTranslationY(), 0f);
        assertEquals(1f, view.pointerView.getScaleX(), 0f);
    }

    @Test
    public void thePointerFollowsTheContentPastTheThresholdAndShiftsByEachFrame() {
        BringToFrontActivity guide = Robolectric.buildActivity(BringToFrontActivity.class).create().get();
        GuideSetDefaultView view = (GuideSetDefaultView) guide.findViewById(R.id.guide_content).getParent();
        // Built with 100 and -30. A frame at exactly 100 leaves the pointer at 0. At 120 the
        // content moves to 120 and the pointer follows at 120 + (-30) = 90.
        GuideTranslateListener follow = new GuideTranslateListener(view, 100f, -30f);
        follow.onAnimationUpdate(frame(100f));
        assertEquals(0f, view.pointerView.getTranslationY(), 0f);
        follow.onAnimationUpdate(frame(120f));
        assertEquals(120f, view.contentView.getTranslationY(), 0f);
        assertEquals(90f, view.pointerView.getTranslationY(), 0f);

        view.pointerView.setTranslationX(0f);
        // Frames of 2 and then 5 add up: X goes from 0 to 2 + 5 = 7, and Y from 90 to 97.
        GuideScaleListener shift = new GuideScaleListener(view, 3);
        shift.onAnimationUpdate(frame(2f));
        shift.onAnimationUpdate(frame(5f));
        assertEquals(7f, view.pointerView.getTranslationX(), 0f);
        assertEquals(97f, view.pointerView.getTranslationY(), 0f);
    }

    /**
     * A zero-length animator fixed at fraction 0, so its animated value is `value`. Listeners can
     * then be called directly, without running an animation.
     */
    private static ValueAnimator frame(float value) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, value);
        animator.setCurrentFraction(0f);
        return animator;
    }

    @Test
    public void aGuideStartThatFailsIsSwallowed() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // With activity checking on, starting an intent that nothing resolves throws, as a real
        // device would.
        shadowOf(launcher.getApplication()).checkActivities(true);

        // The test passes only if no exception escapes `run` and nothing is recorded as started.
        new StartActivityRunnable(launcher, new Intent("no.such.ACTION"), 1).run();

        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
