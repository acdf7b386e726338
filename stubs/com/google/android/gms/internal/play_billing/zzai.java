// Stand-in: Play Billing's internal read-only list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzai {
    public static List<Object> zzj(Collection<?> items) {
        return Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public static List<Object> zzk() {
        return Collections.emptyList();
    }
}
