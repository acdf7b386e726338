/*
 * Static single-call wrappers around platform APIs from newer Android levels, among them
 * ContentInfo.Builder, ColorStateList.withLStar, expedited jobs and
 * Configuration.fontWeightAdjustment. None of them checks the SDK level, so callers have to do
 * that before use.
 */
package app.click;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class FrameworkCompat {

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Returns a new list whose colors keep their hue but take perceptual lightness L* 85 on a 0 to
     * 100 scale.
     */
    public static ColorStateList applyLStar85(ColorStateList colorStateList) {
        return colorStateList.withLStar(85.0f);
    }

    /**
     * source is one of ContentInfo's source constants; the optional fields can then be set through
     * the apply methods below.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void noOp() {
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        // An expedited job asks to run as soon as possible, and JobInfo restricts which other
        // constraints it may be combined with.
        builder.setExpedited(true);
    }

    public static void resetFontWeight(Configuration configuration) {
        // 0 means no change to font weight.
        configuration.fontWeightAdjustment = 0;
    }

    public static void applySource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void applyClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
