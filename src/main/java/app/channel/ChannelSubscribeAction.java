/*
 * Deferred click handler that turns one push channel's subscription state into an action and hands
 * it to the callback. Branches 0 and 1 go through ChannelScreensKt.createChannelRequest, using the
 * breaking-news or premium channel id and the matching subscribed flag. The remaining branch
 * decides on its own from the two recommendation flags.
 */
package app.channel;

import kotlin.Unit;

import app.content.actions.NoRecommendationAction;
import app.content.actions.OpenPushChannelSettings;
import app.content.actions.PlayerAction;
import app.content.actions.PushSubscriptionData;

import app.helpers.AppHelpers;

import push2.PushChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One action per branch: 0 is breaking news, 1 is premium, and any other value is recommendations.
 * Each branch passes its result to callback and returns Unit.INSTANCE.
 */
public final class ChannelSubscribeAction
        implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the recommendations path.
     */
    public final int branch;
    public final PushSubscriptionData request;
    public final Function1 callback;

    public ChannelSubscribeAction(PushSubscriptionData request, Function1 callback, int branch) {
        this.branch = branch;
        this.request = request;
        this.callback = callback;
    }

    @Override 
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                PushSubscriptionData pushSubscriptionData = this.request;
                // Example: with canModify true and isBreakingNewsSubscribed true, the callback
                // receives ChangeSubscriptionEvent(id, false).
                PlayerAction action = ChannelScreensKt.createChannelRequest(pushSubscriptionData.canModify, pushSubscriptionData.pushChannelInitialized, AppHelpers.channelIdFor(PushChannel.BreakingNewsChannel), pushSubscriptionData.isBreakingNewsSubscribed);
                this.callback.invoke(action);
                break;
            }
            case 1: {
                PushSubscriptionData pushSubscriptionData = this.request;
                PlayerAction action = ChannelScreensKt.createChannelRequest(pushSubscriptionData.canModify, pushSubscriptionData.pushChannelInitialized, AppHelpers.channelIdFor(PushChannel.PremiumChannel), pushSubscriptionData.isPremiumPushSubscribed);
                this.callback.invoke(action);
                break;
            }
            default: {
                PushSubscriptionData pushSubscriptionData = this.request;
                boolean hasEverInteractedWithRecommendations = pushSubscriptionData.hasEverInteractedWithRecommendations;
                boolean isRecommendationsChannelCreated = pushSubscriptionData.isRecommendationsChannelCreated;
                // NoRecommendationAction is chosen only when the user never interacted with
                // recommendations and that channel was never created; either flag alone opens the
                // channel's settings. canModify is not consulted on this path.
                Object object = !hasEverInteractedWithRecommendations && !isRecommendationsChannelCreated ? NoRecommendationAction.INSTANCE : new OpenPushChannelSettings(AppHelpers.channelIdFor(PushChannel.RecommendedPushChannel));
                this.callback.invoke(object);
            }
        }
        return Unit.INSTANCE;
    }
}
