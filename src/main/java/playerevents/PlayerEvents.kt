package playerevents

import app.youtube.listener.YouTubeEventListener

// The sing screen's name for the player listener (kind 1 drives a PlayActivity).
fun PlayerEventListener(kind: Int, target: Any) = YouTubeEventListener(kind, target)
