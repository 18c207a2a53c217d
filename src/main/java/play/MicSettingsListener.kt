package play

/**
 * The host of the vocal-monitor sheet: a null volume switches the mic on or off, a volume only sets
 * the mic level. It is the VocalMonitorListener the sheet's fragment requires of its activity.
 */
interface MicSettingsListener : app.karaoke.coroutines.VocalMonitorListener {
    fun setMicState(isOn: Boolean, volume: Float?)

    /**
     * Implementers only write setMicState; the sheet's calls reach it unchanged.
     */
    override fun onVocalMonitorChanged(isOn: Boolean, volume: Float?) = setMicState(isOn, volume)
}
