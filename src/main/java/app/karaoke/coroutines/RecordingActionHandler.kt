package app.karaoke.coroutines

import com.garlaza.karaokepro.PlayActivity

/**
 * The takes sheet's card-click host: a ConsentHolder wrapping the sing screen (its delegate is the
 * activity that ClickActionListener kind 2 closes the sheet on and starts WatchActivity from). The
 * Object constructor is meant, not the Context one (that one reads the consent information).
 */
fun RecordingActionHandler(activity: PlayActivity) = ConsentHolder(activity as Any)
