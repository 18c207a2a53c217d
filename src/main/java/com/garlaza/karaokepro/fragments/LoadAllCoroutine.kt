package com.garlaza.karaokepro.fragments

import app.history.DeleteAllCallable
import w0.g_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAll(fragment: MainFragment.MainFragmentState) {
    val dao = fragment.libraryViewModel().repository.playHistoryDao
    // DeleteAllCallable with code 0 runs on the play history database.
    g_2.d(dao.database, DeleteAllCallable(dao, 0))
}

// The task the "clear history" confirmation launches.
class LoadAllCoroutine(val fragment: MainFragment.MainFragmentState, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = loadAll(fragment)
}
