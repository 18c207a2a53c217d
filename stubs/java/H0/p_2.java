// Stand-in for a library's internal listener-event interface merged into the app's classes by R8 (a merged
// event dispatcher); it only lets the app's dead library branch (CallbackDispatcher kinds 1 to 4) compile.
package H0;

public interface p_2 {
    void a(o_2 listener, q_2 event, boolean flag);
}
