package com.lib.request

/**
 * One node of a JsonResult: its name, its preview archive and the resource data of type T.
 */
class NodeBean<T> {
    var name: String? = null
    var preview: String? = null
    var resources: T? = null
}
