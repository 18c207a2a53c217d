// Stand-in for a library's internal listener interface merged into the app's classes by R8; it only lets the
// app's dead library branch (CallbackDispatcher kinds 1 to 4) compile.
package H0;

public interface o_2 {
    void a();

    void b(q_2 event);

    void c();

    void d(q_2 event);

    void e(q_2 event);
}
