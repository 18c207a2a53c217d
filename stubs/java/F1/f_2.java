// R8's name for com.bumptech.glide.util.Preconditions: c hands on to its checkNotNull.
package F1;

import com.bumptech.glide.util.Preconditions;

public final class f_2 {
    private f_2() {}

    public static <T> T c(T value, String message) { return Preconditions.checkNotNull(value, message); }
}
