package alerts;

/**
 * The low-storage notice under the name RecordingFinisher gives it: storage.StorageHelper's.
 */
public final class StorageNotifier {
    /**
     * Static helper only; the private constructor means it is never instantiated.
     */
    private StorageNotifier() {
    }

    public static void notifyLowSpace() {
        storage.StorageHelper.onLowStorage();
    }
}
