// Stand-in for an internal class of androidx.cardview merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package shape;

public class ShadowMath {
    public static float verticalPadding(float padding, float radius, boolean preventCornerOverlap) {
        return 0f;
    }

    public static float horizontalPadding(float padding, float radius, boolean preventCornerOverlap) {
        return 0f;
    }
}
