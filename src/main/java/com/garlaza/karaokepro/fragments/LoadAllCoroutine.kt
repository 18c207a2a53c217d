package com.garlaza.karaokepro.fragments

import app.history.DeleteAllCallable
import w0.g_2

suspend fun loadAll(fragment: MainFragment.MainFragmentState) {
    val dao = fragment.libraryViewModel().repository.playHistoryDao
    // DeleteAllCallable with code 0 runs on the play history database.
    g_2.d(dao.database, DeleteAllCallable(dao, 0))
}
