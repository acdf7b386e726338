// Stand-in: Play Billing's purchases-updated listener; with no billing service it hears only unpaid results.
package com.android.billingclient.api;

import java.util.List;

public interface m {
    void a(f_2 result, List<?> purchases);
}
