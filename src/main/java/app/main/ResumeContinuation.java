package app.main;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MainViewModel viewModel;

    public ResumeContinuation(MainViewModel mainViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters the view model's refreshData with this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshData(this);
    }
}
