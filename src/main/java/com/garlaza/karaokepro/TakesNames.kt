package com.garlaza.karaokepro

// The takes sheet's name for the adapter that lists a video's takes (VideoRecord rows, one card each).
typealias RecordingListAdapter = app.karaoke.coroutines.ItemAdapter2
