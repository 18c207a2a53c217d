// Stand-in for a library's internal marker interface merged into the app's classes by R8; it only lets
// CallbackDispatcher compile.
package i3;

public interface x_2 {
}
