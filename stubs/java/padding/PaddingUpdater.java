// Stand-in for an internal class of androidx.cardview merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package padding;

public interface PaddingUpdater {
}
