package adapters

// The name the list collectors use for the video list adapter.
typealias MainListAdapter = app.playlist.ui.VideoListAdapter
