// R8's name for androidx.activity's ActivityResult: n is the result code and o the data, taken from the real one.
package e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int n;
    public final Intent o;

    public a_2(ActivityResult result) {
        this.n = result.getResultCode();
        this.o = result.getData();
    }
}
