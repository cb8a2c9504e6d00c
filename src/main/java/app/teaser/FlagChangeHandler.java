/*
 * Handles a Boolean change for the vertical videos view model; kind picks between saving the
 * settings store and passing the value to preferences, and that call's result is returned.
 */
package app.teaser;

public final class FlagChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final VerticalVideosViewModel viewModel;

    public FlagChangeHandler(VerticalVideosViewModel verticalVideosViewModel, int i) {
        this.kind = i;
        this.viewModel = verticalVideosViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Boolean isEnabled = (Boolean) obj;
        switch (i) {
            // Kind 0 only checks that the value is non-null, then saves without using it.
            case 0:
                isEnabled.getClass();
                return this.viewModel.settings.store.save();
            default:
                boolean booleanValue = isEnabled.booleanValue();
                return this.viewModel.preferences.setEnabled(booleanValue);
        }
    }
}
