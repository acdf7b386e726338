package feed

/** Hears the lists that were loaded: all items and those selected. */
interface ListLoadCallback {
    fun setLists(list: ArrayList<Any?>?, selectedList: ArrayList<Any?>?)

    /** The same, without telling the user. */
    fun setListsQuietly(list: ArrayList<Any?>?, selectedList: ArrayList<Any?>?)
}
