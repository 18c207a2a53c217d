package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first (last modified): kind 1 for the conversions, kind 2 for pruning the
 * wav cache, which stops at the first file it keeps.
 */
public final class FileOrder implements Comparator<File> {

    public final int kind;

    public FileOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // Oldest first. A file that does not exist reads as 0, so it sorts first.
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
