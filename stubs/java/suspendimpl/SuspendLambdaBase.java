// A name the first commit gave kotlin.coroutines.jvm.internal.SuspendLambda: an abstract base extending it, with its constructor.
package suspendimpl;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<Object> completion) { super(arity, completion); }
}
