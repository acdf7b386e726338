/*
 * A single Injector, made when the class loads, is shared through getFactory.
 */
package app.inject;

import android.content.Context;

import app.factory.ComponentFactory;
import compat.WallpaperApplier;

/**
 * Hands out the app's shared helpers.
 */
public class Injector extends ComponentFactory {
    private static final Injector factory = new Injector();

    public static Injector getFactory() {
        return factory;
    }

    /**
     * Each call makes a new WallpaperApplier for the context given.
     */
    public WallpaperApplier getWallpaperApplier(Context context) {
        return new WallpaperApplier(context);
    }
}
