package app.karaoke.coroutines

import app.history.PlayHistory
import app.history.VideoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The start-up loads under the names the *AppSuspend classes start them by (arity and completion
// as the decompiled lambdas take them; both unused): each runs its loader.

internal class PrimaryAppTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards VideoItem> {
    override suspend fun invoke(scope: CoroutineScope) = ReloadAllItems().invoke(scope)
}

internal class SecondaryAppTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards VideoItem> {
    override suspend fun invoke(scope: CoroutineScope) = LoadAllSongsTask().invoke(scope)
}

internal class TertiaryAppTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards VideoItem> {
    override suspend fun invoke(scope: CoroutineScope) = LoadAllItems().invoke(scope)
}

/**
 * Unlike the three tasks above, this one yields PlayHistory rows, not VideoItems.
 */
internal class RuntimeInitTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards PlayHistory> {
    override suspend fun invoke(scope: CoroutineScope) = LatestPlayHistoryLoader().invoke(scope)
}
