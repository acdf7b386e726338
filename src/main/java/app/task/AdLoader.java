// Stand-in for the app's ad loading (ads are not rebuilt): who hears how a load ended.
package app.task;

public interface AdLoader {
    void onResult(LoadResult result);
}
