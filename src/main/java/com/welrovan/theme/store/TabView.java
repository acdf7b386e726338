package com.welrovan.theme.store;

/** A tab of the store that lists themes and marks the applied one. */
public abstract class TabView {
    public abstract void setAppliedPackage(String packageName);

    public abstract void refresh();
}
