// Stand-in for the ironSource (LevelPlay) ads SDK: it loads no ad.
package com.ironsource;

public class ps {
}
