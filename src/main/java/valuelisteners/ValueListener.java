package valuelisteners;

/** Hears a new value from a slider or seek bar; true when the value was handled. */
public interface ValueListener {
    /**
     * Return true only when this listener acted on the value.
     */
    boolean onValueChanged(float value);
}
