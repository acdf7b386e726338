/*
 * Wraps a platform UserHandle so that profiles compare by the handle they hold rather than by
 * wrapper identity.
 */
package com.model.creative.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/** A user profile. */
public class UserHandleCompat {
    private final UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    /**
     * Makes a new wrapper on each call, so compare results with equals.
     */
    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserHandleCompat && mUser.equals(((UserHandleCompat) o).mUser);
    }

    @Override
    public int hashCode() {
        return mUser.hashCode();
    }
}
