// R8's name for the ads SDK's AdRequest.Builder (stand-in SDK): it is that builder.
package querybuilder;

public class QueryBuilder extends com.google.android.gms.ads.AdRequest.Builder {
    public QueryBuilder(int kind) {}
}
