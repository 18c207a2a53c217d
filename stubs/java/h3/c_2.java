// Stand-in for a library callback interface R8 renamed (a receives one value); only the app's
// NoOpCallback implements it, and nothing creates that.
package h3;

public interface c_2 {
    void a(e_2 value);
}
