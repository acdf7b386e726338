package app.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.Set;

/**
 * Small shortcut-related helpers.
 */
public abstract class ShortcutHelper {

	/** Clears the shortcut-id filter of a query. */
	public static void clearShortcutIds(LauncherApps.ShortcutQuery query) {
		// A null id list removes the id filter, so the query matches shortcuts regardless of id.
		query.setShortcutIds(null);
	}

	/** Stores the disabled-state explanation into a shortcut descriptor. */
	public static void applyDisabledMessage(ShortcutInfo.Builder builder, CharSequence message) {
		builder.setDisabledMessage(message);
	}

	/** Creates a shortcut descriptor builder with the given id. */
	public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
		// The framework rejects an empty id here.
		return new ShortcutInfo.Builder(context, id);
	}

	/** Does nothing. */
	public static void noOp() {
	}

	/** Restricts a query to pinned shortcuts. */
	public static void applyQueryFlags(LauncherApps.ShortcutQuery query) {
		// Replaces any flags set earlier, so after this call the query matches pinned shortcuts
		// only.
		query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
	}

	/** Gives a shortcut descriptor its rank. */
	public static void applyRank(ShortcutInfo.Builder builder, int rank) {
		// The framework rejects a negative rank; rank orders shortcuts that share the same
		// activity.
		builder.setRank(rank);
	}

	/** Points a shortcut descriptor at the activity component being launched. */
	public static void applyActivity(ShortcutInfo.Builder builder, ComponentName activity) {
		builder.setActivity(activity);
	}

	/** Applies an icon to a shortcut descriptor. */
	public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
		builder.setIcon(icon);
	}

	/** Attaches extras to a shortcut descriptor. */
	public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
		builder.setExtras(extras);
	}

	/** Sets the long shortcut label. */
	public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence label) {
		// The framework rejects an empty long label.
		builder.setLongLabel(label);
	}

	/** Applies a category set to a shortcut descriptor. */
	public static void applyCategories(ShortcutInfo.Builder builder, Set categories) {
		// Raw set; its elements are expected to be category strings.
		builder.setCategories(categories);
	}
}
