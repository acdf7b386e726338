package cache

import java.security.MessageDigest

/** Adds a value to a cache key's digest. */
interface DigestKeyUpdater {
    fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest)
}
