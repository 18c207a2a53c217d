// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only
// lets the app code that references it compile. No ad code runs here.
package R1;

public final class K_2 {
    public static G_2 l = new G_2();
}
