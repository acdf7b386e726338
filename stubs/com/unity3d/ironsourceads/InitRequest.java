// Stand-in for Unity's LevelPlay ads SDK: it loads no ad.
package com.unity3d.ironsourceads;

public class InitRequest {
}
