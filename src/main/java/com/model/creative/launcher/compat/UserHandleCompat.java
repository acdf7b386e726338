package com.model.creative.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/** A user of the device. */
public final class UserHandleCompat {
    public final UserHandle user;

    private UserHandleCompat(UserHandle user) {
        this.user = user;
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }
}
