// Stand-in for Unity's LevelPlay ads SDK: it loads no ad.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
