// Stand-in for an internal class of androidx.sqlite merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package request;

public class RequestParams {
    public Object context;
    public Object name;
    public Object callback;
    public boolean noBackup;
    public boolean allowDataLoss;
}
