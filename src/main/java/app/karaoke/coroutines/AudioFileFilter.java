/*
 * Picks files for a directory listing by one of three tests, chosen by kind. Kind 0 keeps .wav
 * files that have no encoded twin. Kind 1 keeps .wav files that do have one. Any other kind keeps
 * files whose names end in ._.m4a or ._.mp3. A twin is a file in the same directory with the same
 * base name and an .m4a or .mp3 extension. Directories and other entries that are not files fail
 * every test.
 */
package app.karaoke.coroutines;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AudioFileFilter implements FileFilter {

    /**
     * Fixed at construction and read only by accept; every value other than 0 and 1 uses the
     * default test.
     */
    public final int kind;

    public AudioFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The suffix match is case-sensitive, so a file named TAKE.WAV fails here and
                    // is rejected.
                    if (StringsKt.endsWith(name, ".wav", false)) {
                        String parent = file.getParent();
                        String name2 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                        // The base name is everything before the last dot, so take.wav looks for
                        // take.m4a and a.b.wav looks for a.b.m4a. The .mp3 twin is checked only
                        // when no .m4a twin exists. A null parent makes the twin path relative to
                        // the working directory, as java.io.File does.
                        if (!new File(parent, StringsKt.substringBeforeLast(name2, ".", name2).concat(".m4a")).exists()) {
                            String parent2 = file.getParent();
                            String name3 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                            if (!new File(parent2, StringsKt.substringBeforeLast(name3, ".", name3).concat(".mp3")).exists()) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 1:
                if (file.isFile()) {
                    String name4 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
                    if (StringsKt.endsWith(name4, ".wav", false)) {
                        String parent3 = file.getParent();
                        String name5 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name5, "getName(...)");
                        if (!new File(parent3, StringsKt.substringBeforeLast(name5, ".", name5).concat(".m4a")).exists()) {
                            String parent4 = file.getParent();
                            String name6 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name6, "getName(...)");
                            if (!new File(parent4, StringsKt.substringBeforeLast(name6, ".", name6).concat(".mp3")).exists()) {
                                // Neither twin exists, so kind 1 rejects the file; the return true
                                // below is reached when either twin exists.
                                return false;
                            }
                        }
                        return true;
                    }
                }
                return false;
            default:
                if (file.isFile()) {
                    String name7 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name7, "getName(...)");
                    // Only the exact ._.m4a or ._.mp3 endings match, so a plain take.m4a is
                    // rejected.
                    if (StringsKt.endsWith(name7, "._.m4a", false)) {
                        return true;
                    }
                    String name8 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name8, "getName(...)");
                    if (StringsKt.endsWith(name8, "._.mp3", false)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
