/*
 * Supplies the view-model plumbing of one MainActivity on demand: $r8$classId 0 returns its
 * default view-model factory, 1 its ViewModelStore, and any other value its default creation
 * extras. Each call asks the activity again rather than keeping an earlier result.
 */
package app.main;

import de.norrazo.ui.MainActivity;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ActivityProvider implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;

    public /* synthetic */ ActivityProvider(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.f$0;
        switch (i) {
            case 0:
                return mainActivity.getDefaultViewModelProviderFactory();
            case 1:
                return mainActivity.getViewModelStore();
            default:
                return mainActivity.getDefaultViewModelCreationExtras();
        }
    }
}
