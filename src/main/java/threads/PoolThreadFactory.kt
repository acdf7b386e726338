package threads

import java.util.concurrent.ThreadFactory

/** Makes the threads of a pool, each named after it. */
class PoolThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name)
}
