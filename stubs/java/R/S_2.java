// R8's name for AndroidX core's ViewGroup children iterator (ViewGroupKt.iterator): hands each
// step on to the group's getChildAt/removeViewAt.
package R;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class S_2 implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public S_2(int kind, ViewGroup group) { this.group = group; }

    @Override public boolean hasNext() { return index < group.getChildCount(); }

    @Override public View next() { View child = group.getChildAt(index++); if (child == null) throw new IndexOutOfBoundsException(); return child; }

    @Override public void remove() { group.removeViewAt(--index); }
}
