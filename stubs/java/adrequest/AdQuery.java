// R8's name for the ads SDK's AdRequest (stand-in SDK): it is that request.
package adrequest;

public class AdQuery extends com.google.android.gms.ads.AdRequest {
    public AdQuery(querybuilder.QueryBuilder builder) { super(builder); }
}
