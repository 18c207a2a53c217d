package com.garlaza.karaokepro

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import standin.StandInServer

/** The stand-in server, started once per test JVM on the port the surefire settings name. */
object StandIn {
    /**
     * Touching `server` starts it once; the port is the "standin.port" system property, or 18123
     * when that is unset.
     */
    val server: StandInServer by lazy { StandInServer.start(System.getProperty("standin.port", "18123").toInt()) }
}

/**
 * Plays the part of the device that Robolectric leaves out: it creates the manifest's start-up
 * provider (WorkManager, ProcessLifecycleOwner), as Android does before the app runs.
 */
fun startHostProviders() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.garlaza.karaokepro.androidx-startup")
}
