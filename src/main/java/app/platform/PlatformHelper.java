package app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.res.Configuration;
import android.graphics.Color;

/**
 * Static wrappers around framework calls.
 */
public abstract class PlatformHelper {

	/** Returns the red component of a platform colour object. */
	public static float red(Color color) {
		// Component order follows the colour's colour space, so index 0 is red only for RGB
		// spaces.
		return color.getComponent(0);
	}

	/** Returns the green component of a platform colour object. */
	public static float green(Color color) {
		// Index 1 is green for RGB colour spaces.
		return color.getComponent(1);
	}

	/** Creates a notification channel with default importance. */
	public static NotificationChannel createChannel(String id, String name) {
		return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
	}

	/** Builds a scheduler work item from the supplied intent. */
	public static JobWorkItem createJobWorkItem(Intent work) {
		return new JobWorkItem(work);
	}

	/** Sets the channel id of a notification. */
	public static void setChannelId(Notification.Builder builder, String channelId) {
		builder.setChannelId(channelId);
	}

	/** Hands queued work to the platform job scheduler. */
	public static void enqueueJob(JobScheduler scheduler, JobInfo job, JobWorkItem item) {
		// If a job with the same id is already scheduled, the item is added to that job's queue
		// rather than starting a second job.
		scheduler.enqueue(job, item);
	}

	/** Accepts a pin request. */
	public static void acceptPinRequest(LauncherApps.PinItemRequest request) {
		// The boolean result of accept is discarded, so callers cannot tell whether the pin
		// succeeded.
		request.accept();
	}

	/** Sets the colour mode of a configuration. */
	public static void setColorMode(Configuration configuration, int colorMode) {
		// Assigns the whole bitmask, replacing any colour-mode bits already set.
		configuration.colorMode = colorMode;
	}
}
