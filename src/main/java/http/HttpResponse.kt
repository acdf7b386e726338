package http

/** A response, possibly part of a group of responses; a copy is made through its builder. */
class HttpResponse(val code: Int, val body: String?, val group: String?) {
    class Builder(private var code: Int, private var body: String?, var group: String?) {
        fun build() = HttpResponse(code, body, group)
    }

    fun newBuilder() = Builder(code, body, group)
}
