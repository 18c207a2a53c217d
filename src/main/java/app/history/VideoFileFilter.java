package app.history;

import java.io.File;
import java.io.FileFilter;

/**
 * Kinds 0 and 1 test the file name against prefix plus "." (prefix "abc" gives "abc."). Kinds 2
 * and 3 pass prefix through StringsKt.replaceAfterLast with '.' and an empty replacement. Directories are tested by
 * name like files.
 */
public final class VideoFileFilter implements FileFilter {
    public final int kind;
    public final String prefix;

    public VideoFileFilter(String prefix, int kind) {
        this.kind = kind;
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        switch(this.kind) {
            case 0:
            {
                String videoId = this.prefix;
                String name = file.getName();
                return kotlin.text.StringsKt.startsWith(name, videoId.concat("."), false);
            }
            case 1:
            {
                String videoId = this.prefix;
                String name = file.getName();
                return kotlin.text.StringsKt.startsWith(name, videoId.concat("."), false);
            }
            case 2:
            {
                String filename = this.prefix;
                String name = file.getName();
                return kotlin.text.StringsKt.startsWith(name, kotlin.text.StringsKt.replaceAfterLast(filename, '.', "", filename), false);
            }
            default:
            {
                String filename = this.prefix;
                String name = file.getName();
                return kotlin.text.StringsKt.startsWith(name, kotlin.text.StringsKt.replaceAfterLast(filename, '.', "", filename), false);
            }
        }
    }
}
