package core

import android.content.Context
import com.garlaza.karaokepro.App

/** The application context, reachable from code that holds no context of its own. */
object AppContext {
    /**
     * Returns whatever App.instance holds at the time of the call; nothing is kept here.
     */
    @JvmStatic
    fun get(): Context = App.instance
}
