// Stand-in for the library value type R8 renamed that h3.c_2 receives; nothing of the app reads it.
package h3;

public class e_2 {
}
