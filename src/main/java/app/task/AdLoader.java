package app.task;

/** Who hears how an ad load ended. */
public interface AdLoader {
    void onResult(LoadResult result);
}
