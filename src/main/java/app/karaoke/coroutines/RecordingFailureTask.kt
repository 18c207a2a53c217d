package app.karaoke.coroutines

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The clean-up after a failed conversion, under the name RecordingFinisher launches it by (the
 * completion of the decompiled lambda, unused): RemoveSongFileTask for the file.
 */
class RecordingFailureTask(private val file: File, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invoke builds a fresh RemoveSongFileTask and runs it in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = RemoveSongFileTask(file).invoke(scope)
}
