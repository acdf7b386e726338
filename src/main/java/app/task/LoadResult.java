// Stand-in for the app's ad loading (ads are not rebuilt): how a load ended; DEFAULT is the plain
// end with no ad.
package app.task;

public final class LoadResult {
    public static final LoadResult DEFAULT = new LoadResult();
}
