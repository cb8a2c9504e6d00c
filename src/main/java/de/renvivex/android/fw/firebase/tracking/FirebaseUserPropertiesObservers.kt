/*
 * Each factory wraps one update of this FirebaseUserProperties in an observer, so a LiveData of
 * the setting pushes every new value to its user property. Most use the generic FunctionObserver;
 * the config feed and the zip code have observer types of their own, and the app instance id comes
 * through a task completion listener instead.
 */
package de.renvivex.android.fw.firebase.tracking

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnCompleteListener
import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.Region
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.settings.VideoQuality

// The observers and listener through which each setting reaches its user property.

fun FirebaseUserProperties.configFeedObserver(): Observer<ConfigFeed> = ConfigFeedObserver(ConfigFeedUpdate(this))

/**
 * Both push settings are Booleans, each with its own update, so breaking news and premium reach
 * separate properties.
 */
fun FirebaseUserProperties.pushBreakingNewsObserver(): Observer<Boolean> = FunctionObserver(BreakingNewsPushUpdate(this))

fun FirebaseUserProperties.pushPremiumObserver(): Observer<Boolean> = FunctionObserver(PremiumPushUpdate(this))

fun FirebaseUserProperties.startPageObserver(): Observer<StartPage> = FunctionObserver(StartPageUpdate(this))

fun FirebaseUserProperties.videoQualityObserver(): Observer<VideoQuality> = FunctionObserver(VideoQualityUpdate(this))

fun FirebaseUserProperties.autoStartObserver(): Observer<AutoStart> = FunctionObserver(AutostartUpdate(this))

fun FirebaseUserProperties.selectedRegionsObserver(): Observer<Set<Region>> = FunctionObserver(SelectedRegionsUpdate(this))

fun FirebaseUserProperties.articleSortingObserver(): Observer<ArticleSorting> = FunctionObserver(ArticleSortingUpdate(this))

fun FirebaseUserProperties.fontSizeObserver(): Observer<FontSize> = FunctionObserver(FontSizeUpdate(this))

/**
 * The String zip code goes through its own observer type rather than FunctionObserver before
 * reaching its update.
 */
fun FirebaseUserProperties.selectedZipCodeObserver(): Observer<String> = ZipCodeObserver(ZipCodeUpdate(this))

// Firebase types the app instance id as nullable; the listener ignores a null result.
@Suppress("UNCHECKED_CAST")
fun FirebaseUserProperties.appInstanceIdListener(): OnCompleteListener<String?> = PseudoUserIdListener(this) as OnCompleteListener<String?>
