package feedback;

/**
 * Feedback for a tap on a row's heart. The view's own click sound and ripple already play, so
 * nothing more is done.
 */
public final class ClickFeedback {
    private ClickFeedback() {
    }

    /**
     * Does nothing, so callers can run it on every tap at no cost.
     */
    public static void perform() {
    }
}
