/*
 * Base DrawLayer whose three Object fields hold one of two shapes, chosen by the constructor. The
 * first shape is a context, a package name and that package's Resources; the second is two
 * DrawLayers and a CompositeHelper pairing them. drawLayers works only on the second shape. It
 * draws both layers into the same Rect with the caller's three floats and a fixed last argument of
 * 1.0.
 */
package app.model;

import app.click.CompositeHelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;

import layers.DrawLayer;

public abstract class PluginHolder implements DrawLayer {

    public final Object context;
    public final Object packageName;
    public final Object resources;

    public PluginHolder(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        Resources pluginResources = null;
        // An empty or null package name leaves resources null without querying PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            this.resources = null;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    pluginResources = packageManager.getResourcesForApplication(applicationInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                new StringBuilder("Stub APK for ").append((String) this.packageName).append(" not found.");
            }
            // A package that is not installed also leaves resources null.
            this.resources = pluginResources;
        }
    }

    /**
     * first and second may be null, since drawLayers skips null layers.
     */
    public PluginHolder(DrawLayer first, DrawLayer second) {
        this.context = first;
        this.packageName = second;
        CompositeHelper compositeHelper = new CompositeHelper();
        compositeHelper.primary = first;
        compositeHelper.secondary = second;
        this.resources = compositeHelper;
    }

    public abstract void draw(Rect rect, float f, float f2, float f3, float f4);

    public void drawLayers(float f, float f2, Rect rect, float f3) {
        // Requires the layer constructor; with the package constructor this field holds Resources
        // or null, which this cast or the field reads below cannot handle.
        CompositeHelper compositeHelper = (CompositeHelper) this.resources;
        DrawLayer first = (DrawLayer) compositeHelper.primary;
        DrawLayer second = (DrawLayer) compositeHelper.secondary;
        if (first != null) {
            first.draw(rect, f, f2, f3, 1.0f);
        }
        if (second != null) {
            second.draw(rect, f, f2, f3, 1.0f);
        }
    }
}
