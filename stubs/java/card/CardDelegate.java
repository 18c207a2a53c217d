// Stand-in for an internal class of androidx.cardview merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package card;

public class CardDelegate {
    public Object background;
    public Object cardView;

    public void setShadowPadding(int left, int top, int right, int bottom) {
    }
}
