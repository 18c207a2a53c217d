package callbacks;

/**
 * The callback of the best-effort reports under the name Wk gives it: net.ResponseCallback.
 */
public final class ReportCallback extends net.ResponseCallback {
    public ReportCallback(int kind) {
        // Only passes kind on; all behaviour is the parent's.
        super(kind);
    }
}
