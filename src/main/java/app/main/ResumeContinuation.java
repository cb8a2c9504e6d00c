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
        // Sets the top bit of label, then re-enters MainViewModel.refreshData with this object and
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refreshData(this.viewModel, this);
    }
}
