package com.garlaza.karaokepro.fragments

import data.DaoCallable
import app.history.VideoItem
import w0.g_2

suspend fun deleteByKey(fragment: MainFragment.MainFragmentState, song: VideoItem) {
    val songId = song.videoId
    val repository = fragment.libraryViewModel().repository
    val dao = repository.playHistoryDao
    // Code 3 on the play history DAO deletes by video id.
    g_2.d(dao.database, DaoCallable(dao, 3, songId))
}
