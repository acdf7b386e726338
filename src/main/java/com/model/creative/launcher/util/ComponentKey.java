/*
 * Pairs a component with its user as a value key: two keys are equal when both fields match, and
 * equal keys hash the same, so keys work in hash maps and sets.
 */
package com.model.creative.launcher.util;

import android.content.ComponentName;

import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.Objects;

/** A component of one user. */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        // Objects.equals allows either field to be null, and a null field equals only another
        // null.
        return Objects.equals(componentName, other.componentName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }
}
