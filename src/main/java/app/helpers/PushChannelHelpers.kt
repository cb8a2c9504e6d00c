/*
 * Maps each push channel value to its fixed channel id string; the when covers every value.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import push2.PushChannel

fun PushChannel.channelIdFor(): String = when (this) {
    PushChannel.BREAKING_NEWS -> "breaking-news-channel-prod"
    PushChannel.PREMIUM -> "premium-push-channel-prod"
    PushChannel.PERSONALIZED -> "personalized-push-channel-prod"
}
