// R8's name for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow()): it hands every member on to the real one.
package flowstate

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReadOnlyFlow(sink: SongListSink) : StateFlow<Any?> by sink.asStateFlow()
