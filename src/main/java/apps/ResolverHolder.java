package apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** Finds the launcher activity that an intent starts, for a user. */
public final class ResolverHolder {
    private static ResolverHolder instance;
    private final LauncherApps launcherApps;

    private ResolverHolder(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static synchronized ResolverHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ResolverHolder(context.getApplicationContext());
        }
        return instance;
    }

    /** The activity, or null when none of the user's apps has it. */
    public Resolved resolve(Intent intent, UserHandle user) {
        LauncherActivityInfo info = launcherApps.resolveActivity(intent, user);
        return info == null ? null : new Resolved(info);
    }

    /** A resolved launcher activity. */
    public static final class Resolved {
        public final LauncherActivityInfo info;

        Resolved(LauncherActivityInfo info) {
            this.info = info;
        }

        /** Its icon at the given density. */
        public Drawable getIcon(Context context, int density) {
            return info.getIcon(density);
        }
    }
}
