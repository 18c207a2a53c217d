// R8's name for androidx.activity's ActivityResultContracts (merged; kind 2 is StartActivityForResult): it hands
// on to ActivityResultContracts.StartActivityForResult and delivers the result as e.a_2.
package d0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class H_2 extends ActivityResultContract<Intent, Object> {
    public final int kind;
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    public H_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) { return contract.createIntent(context, input); }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return new e.a_2(contract.parseResult(resultCode, intent)); }
}
