package app.task;

/** How an ad load ended; DEFAULT is the plain end. */
public final class LoadResult {
    public static final LoadResult DEFAULT = new LoadResult();
}
