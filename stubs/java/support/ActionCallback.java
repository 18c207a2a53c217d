// Stand-in for an internal interface of a library merged into the app's classes by R8 (its members
// were lost); it only lets the app's class that names it compile.
package support;

public interface ActionCallback {
}
