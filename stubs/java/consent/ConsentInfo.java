// R8's name for an internal class of Google's UMP consent SDK; it hands on to the UMP stand-in in com.google.android.ump.
package consent;

/** The consent information the SDK hands out (w2.M_2). */
public interface ConsentInfo {
}
