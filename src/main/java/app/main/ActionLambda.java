/*
 * Zero-argument callbacks for the push-notification settings dialog. Each turns the dialog UI
 * state captured at construction into an event and passes it to the held Function1 handler. The
 * $r8$classId fixed by the constructor picks the action. Values 0, 1 and 2 send a toggle event
 * carrying the negation of the matching flag, so a selected option asks to be cleared, and any
 * other value handles closing the dialog. The state is read from the stored field, so a callback
 * reflects the state it was built with, not a later one.
 */
package app.main;

import app.screen.DismissPushDialog;
import app.screen.PushDialogConfirmed;
import app.screen.PushDialogDismissed;
import app.screen.PushNotificationsDialogUiState;
import app.screen.ToggleBreakingNews;
import app.screen.TogglePersonalizedContent;
import app.screen.TogglePremiumPushes;
import app.time.ControlShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ActionLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ PushNotificationsDialogUiState f$1;

    /**
     * Two-argument form always builds the closing variant (id 3). Its arguments come state first,
     * the reverse of the three-argument constructor.
     */
    public /* synthetic */ ActionLambda(PushNotificationsDialogUiState pushNotificationsDialogUiState, Function1 function1) {
        this.$r8$classId = 3;
        this.f$1 = pushNotificationsDialogUiState;
        this.f$0 = function1;
    }

    public /* synthetic */ ActionLambda(Function1 function1, PushNotificationsDialogUiState pushNotificationsDialogUiState, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = pushNotificationsDialogUiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        PushNotificationsDialogUiState pushNotificationsDialogUiState = this.f$1;
        Function1 function1 = this.f$0;
        switch (i) {
            case 0:
                // Example: with isBreakingNewsSelected true, the handler receives
                // ToggleBreakingNews(false).
                function1.invoke(new ToggleBreakingNews(!pushNotificationsDialogUiState.isBreakingNewsSelected));
                return unit;
            case 1:
                function1.invoke(new TogglePremiumPushes(!pushNotificationsDialogUiState.isPremiumPushesSelected));
                return unit;
            case 2:
                function1.invoke(new TogglePersonalizedContent(!pushNotificationsDialogUiState.isPersonalizedContentSelected));
                return unit;
            default:
                // Dismissed and confirmed types both send the same DismissPushDialog event. Any
                // other type calls ControlShape.noWhenBranchMatched, and invoke then returns null
                // instead of Unit.
                if (pushNotificationsDialogUiState.type instanceof PushDialogDismissed) {
                    function1.invoke(DismissPushDialog.INSTANCE);
                } else {
                    if (!(pushNotificationsDialogUiState.type instanceof PushDialogConfirmed)) {
                        ControlShape.noWhenBranchMatched();
                        return null;
                    }
                    function1.invoke(DismissPushDialog.INSTANCE);
                }
                return unit;
        }
    }
}
