// Stand-in for Unity's LevelPlay ads SDK: it loads no ad.
package com.unity3d.ironsourceads;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InitListener {
    void onInitFailed(IronSourceError error);
}
