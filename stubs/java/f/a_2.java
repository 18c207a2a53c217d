// Stand-in for an internal class of Google's UMP consent SDK merged into the app's classes by R8;
// it only lets the app's dead library branch (FavoriteDao.a_4) compile.
package f;

public interface a_2 {
    Object n = null;
}
