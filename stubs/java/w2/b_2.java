// Stand-in for an internal class of Google's UMP consent SDK merged into the app's classes by R8;
// it only lets the app's dead library branch (FavoriteDao.a_4) compile.
package w2;

public class b_2 {
    public b_2(android.app.Application application, android.os.Handler handler, s_2 executor, e_2 e, j_2 j, a1.d_2 d, d_2 d2, J_2 jj) {
    }
}
