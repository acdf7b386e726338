package mediation;

import com.ironsource.mediationsdk.sdk.InitializationListener;

/** Told when IronSource has finished its set-up. */
public class AdInitListener implements InitializationListener {
}
