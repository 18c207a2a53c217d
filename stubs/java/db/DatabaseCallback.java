// Stand-in for an internal class of androidx.sqlite merged into the app's classes by R8; it only
// lets the app's dead library branch compile.
package db;

public class DatabaseCallback {
}
