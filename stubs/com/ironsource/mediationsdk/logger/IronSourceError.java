// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final String message;

    public IronSourceError(String message) {
        this.message = message;
    }
}
