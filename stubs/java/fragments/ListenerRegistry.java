// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package fragments;

import java.util.ArrayList;

import listeners.StateListener;

public class ListenerRegistry {
    public final ArrayList<StateListener> listeners = new ArrayList<>();
}
