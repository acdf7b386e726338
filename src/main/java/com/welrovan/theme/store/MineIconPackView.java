package com.welrovan.theme.store;

/** The icon packs of the "mine" screen. */
public abstract class MineIconPackView {
    public abstract void setAppliedPackage(String packageName);

    public abstract void refresh();
}
