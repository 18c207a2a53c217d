// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only
// lets the app code that references it compile. No ad code runs here.
package Y1;

public class a_2 {
    public String getClickSignals(String source) {
        return "";
    }
}
