/*
 * Immutable pair of an activity and an integer index, with no behaviour of its own.
 */
package app.karaoke.coroutines;

public final class TaggedRef {
    public final int index;
    public final androidx.appcompat.app.AppCompatActivity target;

    public TaggedRef(androidx.appcompat.app.AppCompatActivity obj, int i) {
        this.index = i;
        this.target = obj;
    }
}
