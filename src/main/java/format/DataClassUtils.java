package format;

/**
 * Helpers shared by the entities' hand-expanded data-class methods.
 */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    // Folds one more field into a running hash: (hash + value.hashCode()) * multiplier.
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // Appends the last field and the closing text, then returns the whole string.
    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
