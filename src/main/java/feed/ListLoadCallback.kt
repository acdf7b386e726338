package feed

/** Hears the loaded live wallpapers and the ones the user has chosen; quietly: without a refresh of other screens. */
interface ListLoadCallback {
    fun setLists(list: ArrayList<Any?>?, selectedList: ArrayList<Any?>?)

    fun setListsQuietly(list: ArrayList<Any?>?, selectedList: ArrayList<Any?>?)
}
