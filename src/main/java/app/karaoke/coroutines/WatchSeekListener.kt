package app.karaoke.coroutines

/**
 * The watch screen's seek-bar listener: ConsentHolder made with the player as its delegate seeks that
 * player (onValueChanged), so the listener is that class under this name.
 */
typealias WatchSeekListener = ConsentHolder
