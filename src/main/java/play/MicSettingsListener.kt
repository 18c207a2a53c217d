package play

/**
 * The host of the vocal-monitor sheet: a null volume switches the mic on or off, a volume only sets
 * the mic level.
 */
interface MicSettingsListener {
    fun setMicState(isOn: Boolean, volume: Float?)

    fun onVocalMonitorChanged(isOn: Boolean, volume: Float?) = setMicState(isOn, volume)
}
