// R8's merged class a1.q_2. For the app it is the holder that the search view's rows call back
// (handlers.SearchHistoryItemHandler extends it: o the activity, p the search view, n the kind).
// For Google's UMP consent SDK it was an internal provider; a_4 only lets the app's dead library
// branch (FavoriteDao.a_4) compile.
package a1;

public class q_2 {
    public final Object o;
    public final int n;
    public final Object p;

    public q_2(Object o, int n, Object p) {
        this.o = o;
        this.n = n;
        this.p = p;
    }

    public d_2 a_4() {
        throw new UnsupportedOperationException();
    }
}
