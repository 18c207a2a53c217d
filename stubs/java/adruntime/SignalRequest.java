// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package adruntime;

public class SignalRequest {
    public Config config;
    public Object payload;

    public static class Config {
        public String identifier;
    }
}
