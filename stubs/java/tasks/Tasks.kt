// R8's name for kotlinx.coroutines.BuildersKt (launch with its default-argument mask): hands on to it.
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object Tasks {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job = scope.launch(context, block = block)
}
