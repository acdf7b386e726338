package com.lib.request

/**
 * A server's JSON answer: the data version and its nodes.
 */
class JsonResult<T> {
    var version: String? = null
    var nodes: ArrayList<NodeBean<T>>? = null
}
