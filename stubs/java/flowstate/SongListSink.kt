// R8's name for kotlinx.coroutines' StateFlowImpl (MutableStateFlow(initial)): it hands every member on to a real one.
package flowstate

import kotlinx.coroutines.flow.MutableStateFlow

class SongListSink(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** i is setValue. */
    fun i(value: Any?) { this.value = value }
}
