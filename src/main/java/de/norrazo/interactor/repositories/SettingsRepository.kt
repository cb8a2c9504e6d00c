/*
 * Declares the app's settings as observable values. Most are MutableLiveData that callers both
 * read and write directly, and a few are SharedPreferenceLiveData. The groups cover start page and
 * reading options, onboarding and dialog flags and counters, QA and dev environment URLs and
 * credentials, region and zip code choice, remote config and allowed domains, tracking consent,
 * and personalized push state with its ids and pending register or delete flags.
 */
package de.norrazo.interactor.repositories

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.Region
import de.norrazo.entities.settings.AppCenterConsent
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.DarkMode
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.framework_repositories.preferences.SharedPreferenceLiveData

/**
 * Interface for the App Settings.
 */
interface SettingsRepository {
  /**
   * Value of whether the onboarding has already been displayed.
   */
  val showOnBoarding: MutableLiveData<Boolean>

  val startPage: MutableLiveData<StartPage>

  val articleSorting: MutableLiveData<ArticleSorting>

  /**
   * An Int, unlike the Boolean dialog flags, as is displayPushDialog.
   */
  val displayFeedback: MutableLiveData<Int>

  val showedPersonalizedFeedDialog: MutableLiveData<Boolean>

  val videoQuality: MutableLiveData<VideoQuality>

  val displayVideoQualityDialog: MutableLiveData<Boolean>

  /**
   * Number of app starts after the update to version 3.2.0
   */
  val appStartsAfterUpdate320: MutableLiveData<Int>

  val fontSize: MutableLiveData<FontSize>

  val darkMode: MutableLiveData<DarkMode>

  val autoStart: MutableLiveData<AutoStart>

  val startPodcastsMinimized: MutableLiveData<Boolean>

  val showSortingDialog: MutableLiveData<Boolean>

  /**
   * Value of whether an app crash occured
   */
  val hadCrash: MutableLiveData<Boolean>

  /**
   * Value of the number of times the app starts
   */
  val appStarts: MutableLiveData<Int>

  /**
   * Value of the selected environment
   */
  val selectedEnvironment: MutableLiveData<String>

  /**
   * QA and dev each keep their own base URL, user name and password as separate plain strings.
   */
  val qaBaseUrl: MutableLiveData<String>

  val qaUserName: MutableLiveData<String>

  val qaPassword: MutableLiveData<String>

  val devBaseUrl: MutableLiveData<String>

  val devUserName: MutableLiveData<String>

  val devPassword: MutableLiveData<String>

  val selectedZipCode: MutableLiveData<String>

  /**
   * A String, not an Int, like selectedZipCode.
   */
  val selectedZipCodeIndex: MutableLiveData<String>

  val selectedRegions: MutableLiveData<Set<Region>>

  /**
   * Typed as SharedPreferenceLiveData rather than MutableLiveData, as are the two migration flags
   * and gaRandom, so implementations must supply that concrete type.
   */
  val consumedBreakingNewsIds: SharedPreferenceLiveData<Set<String>>




  /**
   * Current remote config
   */
  val configFeed: MutableLiveData<ConfigFeed>

  /**
   * Same Set<String> type that AllowedDomainsRepository.fetchAllowedDomains returns.
   */
  val allowedDomains: MutableLiveData<Set<String>>

  /**
   * Displays whether the app should send tracking events
   */
  val trackingEnabled: MutableLiveData<Boolean>

  val appCenterConsent: MutableLiveData<AppCenterConsent>

  val settingsWereMigrated: SharedPreferenceLiveData<Boolean>
  val favoritesWereMigrated: SharedPreferenceLiveData<Boolean>

  val displayPushDialog: MutableLiveData<Int>

  val showedPersonalizedPushDialog: MutableLiveData<Boolean>

  val personalizedPushEnabled: MutableLiveData<Boolean>

  val pseudoUserId: MutableLiveData<String>

  val fcmToken: MutableLiveData<String>

  /**
   * The same kind of id that PersonalizedPushRepository takes as registerId; the two flags below
   * are separate Booleans kept next to it.
   */
  val personalizedPushRegisterId: MutableLiveData<String>

  val personalizedPushRegisterIdMarkedForDelete: MutableLiveData<Boolean>

  val personalizedPushRegisterIdMarkedForRegister: MutableLiveData<Boolean>

  val pushBreakingNewsEnabled: MutableLiveData<Boolean>

  val pushGongEnabled: MutableLiveData<Boolean>

  val pushPremiumEnabled: MutableLiveData<Boolean>

  val gaRandom: SharedPreferenceLiveData<Float>

}
