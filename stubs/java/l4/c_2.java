// R8's name for kotlin.coroutines.jvm.internal.ContinuationImpl: extends it; invokeSuspend hands on to l.
package l4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) { super(completion); }

    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) { return l(result); }
}
