package app.home

import app.flow3.FollowRepository
import app.pager.SettingsRepository
import app.teaser.flow.TopNewsPreferences
import network.call.ChannelHolder
import network.call.RealCall

/**
 * The preference stores that [StoryDetailViewModel] reads as `store`: the one each holder was
 * built with (the component hands the top news preferences to the channel holder and to the
 * player's [RealCall], and the settings repository to the follow repository).
 */
val ChannelHolder.store: TopNewsPreferences get() = channel

val RealCall.store: TopNewsPreferences get() = target as TopNewsPreferences

val FollowRepository.store: SettingsRepository get() = source
