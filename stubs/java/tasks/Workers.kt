// R8's name for kotlinx.coroutines.Dispatchers: hands on to it.
package tasks

import kotlinx.coroutines.Dispatchers

object Workers {
    @JvmField
    val io = Dispatchers.IO
}
