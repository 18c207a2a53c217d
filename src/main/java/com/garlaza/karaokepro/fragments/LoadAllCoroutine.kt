/*
 * Clears the play history: launched calls loadAll, which runs a DeleteAllCallable against the
 * history DAO inside a Room transaction and returns nothing.
 */
package com.garlaza.karaokepro.fragments

import app.history.DeleteAllCallable
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAll(fragment: MainFragment.MainFragmentState) {
    val dao = fragment.libraryViewModel().repository.playHistoryDao
    CoroutinesRoom.execute(dao.database, true, DeleteAllCallable(dao, 0))
}

// The task the "clear history" confirmation launches.
class LoadAllCoroutine(val fragment: MainFragment.MainFragmentState, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = loadAll(fragment)
}
