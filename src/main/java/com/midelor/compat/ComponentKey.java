/*
 * Pairs a component name with a user handle as a value: two keys are equal when both parts are,
 * and they go to and from a parcel component first, then user.
 */
package com.midelor.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import app.aldabex.ParcelCreatorFactory;

import java.util.Objects;

/**
 * An app's activity for one user.
 */
public class ComponentKey implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(17);

    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    public ComponentKey(Parcel parcel) {
        // Reads the component and then the user, the order writeToParcel writes them in.
        this(ComponentName.readFromParcel(parcel), UserHandle.readFromParcel(parcel));
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals lets either part be null; null and objects of other classes are never
        // equal to a key.
        return obj instanceof ComponentKey && Objects.equals(componentName, ((ComponentKey) obj).componentName)
                && Objects.equals(user, ((ComponentKey) obj).user);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal keys hash alike.
        return Objects.hash(componentName, user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ComponentName.writeToParcel(componentName, parcel);
        UserHandle.writeToParcel(user, parcel);
    }
}
