// Stand-in for an internal class of androidx.appcompat merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package menu;

public class MenuData {
}
