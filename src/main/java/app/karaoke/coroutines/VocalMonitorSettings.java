/*
 * Two mutable flags, enable and auto, with value equality and hashing over both;
 * RecordingViewModel creates one with both set to true.
 */
package app.karaoke.coroutines;

public final class VocalMonitorSettings {
    public boolean auto;
    public boolean enable;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocalMonitorSettings)) {
            return false;
        }
        VocalMonitorSettings vocalMonitorSettings = (VocalMonitorSettings) obj;
        if (this.enable != vocalMonitorSettings.enable) {
            return false;
        }
        return this.auto == vocalMonitorSettings.auto;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: both flags true gives 1231 * 31 + 1231 = 39392. Since the flags are mutable,
        // the hash changes whenever a setter runs.
        int hashCode = Boolean.hashCode(this.enable);
        return Boolean.hashCode(this.auto) + (hashCode * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VocalMonitor(enable=" + this.enable + ", auto=" + this.auto + ")";
    }

    /** The mic is switched on (enable). */
    public final boolean getEnabled() { return enable; }

    public final void setEnabled(boolean value) { enable = value; }

    /** The mic plays live (auto), also read as isMonitoring. */
    public final boolean getPlaying() { return auto; }

    /**
     * setPlaying and setMonitoring write the same auto field, so whichever runs last decides both
     * getPlaying and isMonitoring.
     */
    public final void setPlaying(boolean value) { auto = value; }

    public final boolean isMonitoring() { return auto; }

    public final void setMonitoring(boolean value) { auto = value; }
}
