/*
 * Restart block for the push notifications screen. It keeps every argument of one
 * PushNotificationsScreen call and repeats that call with whatever composer it is given. The
 * changed value passed to invoke is unboxed but not used; updateChangedFlags(1) is passed on
 * instead.
 */
package app.main;

import app.bottombar.BottomNavViewData;
import app.events.DeepLinkIntentFactory;
import app.events.EventBus;
import app.playback2.ServiceBindingViewModel;
import app.sync2.PlayerEvents;
import app.sync2.PlayerTracking;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import core.Unit;
import functions.Function1;
import functions.Function2;
import io.AudioItemEvent;
import io.TopicItemEvent;

public final /* synthetic */ class ScopedContentLambda implements Function2 {
    public final /* synthetic */ EventBus f$0;
    public final /* synthetic */ DeepLinkIntentFactory f$1;
    public final /* synthetic */ BottomNavViewData f$2;
    public final /* synthetic */ PlayerEvents f$3;
    public final /* synthetic */ TopicItemEvent f$4;
    public final /* synthetic */ PlayerTracking f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ boolean f$7;
    public final /* synthetic */ boolean f$8;
    public final /* synthetic */ AudioItemEvent f$9;
    public final /* synthetic */ Function1 f$10;
    public final /* synthetic */ ServiceBindingViewModel f$11;

    /**
     * The final int parameter is accepted but not stored. The other twelve arguments fill f$0 to
     * f$11 in order.
     */
    public /* synthetic */ ScopedContentLambda(EventBus eventBus, DeepLinkIntentFactory deepLinkIntentFactory, BottomNavViewData bottomNavViewData, PlayerEvents playerEvents, TopicItemEvent topicItemEvent, PlayerTracking playerTracking, boolean z, boolean z2, boolean z3, AudioItemEvent audioItemEvent, Function1 function1, ServiceBindingViewModel serviceBindingViewModel, int i) {
        this.f$0 = eventBus;
        this.f$1 = deepLinkIntentFactory;
        this.f$2 = bottomNavViewData;
        this.f$3 = playerEvents;
        this.f$4 = topicItemEvent;
        this.f$5 = playerTracking;
        this.f$6 = z;
        this.f$7 = z2;
        this.f$8 = z3;
        this.f$9 = audioItemEvent;
        this.f$10 = function1;
        this.f$11 = serviceBindingViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposerKt.updateChangedFlags(1);
        // The twelve captured values go to PushNotificationsScreen in field order f$0 to f$11. A
        // parameter added there needs a matching field and constructor argument here.
        PushNotificationsKt.PushNotificationsScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, composer, flags);
        return Unit.INSTANCE;
    }
}
