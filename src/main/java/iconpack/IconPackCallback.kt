package iconpack

/**
 * Receives the colour icon-pack options JSON that Request.requestColorIconPack fetches: the cached
 * copy first, then the server's.
 */
interface IconPackCallback {
    fun onSuccess(json: String)
    fun onError()
}
