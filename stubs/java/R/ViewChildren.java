// R8's name for androidx.core.view.ViewGroupKt's children iterator (kind 0): hands on to it.
package R;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewChildren implements Iterator<View> {
    private final Iterator<View> children;

    public ViewChildren(int kind, ViewGroup group) { this.children = androidx.core.view.ViewGroupKt.iterator(group); }

    @Override public boolean hasNext() { return children.hasNext(); }

    @Override public View next() { return children.next(); }
}
