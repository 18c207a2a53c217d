/*
 * Wraps an exception as the SongResult of a failed load; equality, hashing and toString all defer
 * to the wrapped exception, so two ErrorResults are equal only when their exceptions are.
 */
package app.karaoke.coroutines;

public final class ErrorResult extends SongResult {
    public final Exception exception;

    public ErrorResult(Exception exc) {
        this.exception = exc;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // exception must be non-null: equals and hashCode both call methods on it.
        if (!this.exception.equals(errorResult.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
