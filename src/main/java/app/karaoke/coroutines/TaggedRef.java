package app.karaoke.coroutines;

/**
 * Pairs an index with a target object, both fixed when it is built.
 */
public final class TaggedRef {
    public final int index;
    public final h.j_2 target;

    public TaggedRef(h.j_2 obj, int i) {
        this.index = i;
        this.target = obj;
    }
}
