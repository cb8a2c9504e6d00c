package coroutines;

/** The state machine base of a suspend function's continuation, under the name that its Java callers use. */
public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
