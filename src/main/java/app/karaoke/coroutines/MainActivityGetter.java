/*
 * Zero-argument function that, when invoked, returns the result of one of three MainActivity
 * methods chosen by kind.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityGetter extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        // kind 0 calls i(), 1 calls d(), and any other value calls c(). Each invoke calls again,
        // so nothing is cached.
        switch (kind) {
            case 0:
                return mainActivity.i();
            case 1:
                return mainActivity.d();
            default:
                return mainActivity.c();
        }
    }

    public MainActivityGetter(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }
}
