/*
 * Zero-argument function that returns, by kind, the WatchActivity's view-model store (kind 0), its
 * default factory (kind 1) or its default extras (any other kind). Each invoke calls the activity
 * again, so the result reflects the activity at call time rather than at construction.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.WatchActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WatchActivityGetter extends Lambda implements Function0 {

    public final int kind;

    public final WatchActivity activity;

    public WatchActivityGetter(WatchActivity watchActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = watchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.viewModelStore();
            case 1:
                return this.activity.defaultFactory();
            default:
                return this.activity.defaultExtras();
        }
    }
}
