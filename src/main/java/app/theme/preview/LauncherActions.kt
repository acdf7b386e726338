package app.theme.preview

/**
 * Base of the store's tab fragments. Inside the store activity they show the single feed page;
 * elsewhere their latest and category pages.
 */
open class LauncherActions : SimpleStoreFragment() {
    val useFeedView: Boolean
        get() = inStoreActivity
}
