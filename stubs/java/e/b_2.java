// R8's name for androidx.activity's ActivityResultCallback: the real callback hands the result on to a.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) { a(result); }
}
