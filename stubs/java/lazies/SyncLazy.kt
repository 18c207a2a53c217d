// R8's name for Kotlin's SynchronizedLazyImpl (lazy { }): hands on to kotlin.lazy.
package lazies

import core.LazyRef

class SyncLazy(initializer: () -> Any?) : LazyRef<Any?> {
    private val lazy = lazy(initializer)
    override val value: Any? get() = lazy.value
    override fun isInitialized() = lazy.isInitialized()
}
