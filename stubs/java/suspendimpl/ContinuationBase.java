// R8's name for kotlin.coroutines.jvm.internal.ContinuationImpl: the thin base extends the real class.
package suspendimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
