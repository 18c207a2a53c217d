// Stand-in for an internal class of androidx.webkit merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package webbridge;

public class ReplyProxy {
    public Object boundaryInterface;
}
