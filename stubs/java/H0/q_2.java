// Stand-in for a library's internal event class merged into the app's classes by R8; it only lets the app's
// dead library branch (CallbackDispatcher kinds 1 to 4) compile.
package H0;

public final class q_2 {
}
