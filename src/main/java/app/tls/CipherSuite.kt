package app.tls

/** A TLS cipher suite by its Java name; each name is made once and kept. */
class CipherSuite(@JvmField val javaName: String) {
    override fun toString() = javaName

    companion object {
        @JvmField val cache = LinkedHashMap<String, CipherSuite>()
    }
}
