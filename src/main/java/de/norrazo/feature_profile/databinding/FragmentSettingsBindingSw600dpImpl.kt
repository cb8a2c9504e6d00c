package de.norrazo.feature_profile.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.button.MaterialButton
import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.enums.PushType
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.settings.AppCenterConsent
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.DarkMode
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.ui.views.TextViewWithResize
import de.norrazo.feature_profile.generated.callback.OnClickListener
import de.norrazo.presentation.profile.SettingsViewModel

public class FragmentSettingsBindingSw600dpImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _bindings: Array<Any?>,
) : FragmentSettingsBinding(_bindingComponent, _root, 		_bindings[0] as ScrollView, 		_bindings[34] as View, 		_bindings[36] as View, 		_bindings[35] as View, 		_bindings[7] as View, 		_bindings[9] as View, 		_bindings[8] as View, 		_bindings[13] as View, 		_bindings[12] as View, 		_bindings[11] as View, 		_bindings[14] as View, 		_bindings[10] as View, 		_bindings[33] as View, 		_bindings[31] as View, 		_bindings[32] as View), OnClickListener.Listener {

  public constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root,
      ViewDataBinding.mapBindings(_bindingComponent, _root, 46, null, sViewsWithIds))

  // Inverse binding: breaking news switch -> viewModel.breakingNewsPushEnabled
  public val mboundView16androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView16.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val breakingNewsPushEnabled = viewModel.breakingNewsPushEnabled
      if (breakingNewsPushEnabled != null) {
        breakingNewsPushEnabled.value = checked
      }
    }
  }

  // Inverse binding: premium switch -> viewModel.premiumPushEnabled
  public val mboundView18androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView18.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val premiumPushEnabled = viewModel.premiumPushEnabled
      if (premiumPushEnabled != null) {
        premiumPushEnabled.value = checked
      }
    }
  }

  // Inverse binding: personalized switch -> viewModel.personalizedPushEnabled
  public val mboundView20androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView20.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val personalizedPushEnabled = viewModel.personalizedPushEnabled
      if (personalizedPushEnabled != null) {
        personalizedPushEnabled.value = checked
      }
    }
  }

  // Inverse binding: second personalized switch -> viewModel.personalizedPushEnabled
  public val mboundView22androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView22.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val personalizedPushEnabled = viewModel.personalizedPushEnabled
      if (personalizedPushEnabled != null) {
        personalizedPushEnabled.value = checked
      }
    }
  }

  // Inverse binding: push gong switch -> viewModel.pushGongEnabled
  public val mboundView24androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView24.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val pushGongEnabled = viewModel.pushGongEnabled
      if (pushGongEnabled != null) {
        pushGongEnabled.value = checked
      }
    }
  }

  // Inverse binding: tracking switch -> viewModel.trackingEnabled
  public val mboundView28androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView28.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val trackingEnabled = viewModel.trackingEnabled
      if (trackingEnabled != null) {
        trackingEnabled.value = checked
      }
    }
  }

  // Inverse binding: podcasts minimized switch -> viewModel.startPodcastsMinimized
  public val mboundView40androidCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = mboundView40.isChecked
    val viewModel = mViewModel
    if (viewModel != null) {
      val startPodcastsMinimized = viewModel.startPodcastsMinimized
      if (startPodcastsMinimized != null) {
        startPodcastsMinimized.value = checked
      }
    }
  }

  public var mDirtyFlags: Long = -1L

  public val mboundView1: FrameLayout

  public val mboundView15: ImageView

  public val mboundView16: SwitchCompat

  public val mboundView17: ImageView

  public val mboundView18: SwitchCompat

  public val mboundView19: ImageView

  public val mboundView2: CheckBox

  public val mboundView20: SwitchCompat

  public val mboundView21: ImageView

  public val mboundView22: SwitchCompat

  public val mboundView23: LinearLayout

  public val mboundView24: SwitchCompat

  public val mboundView25: ImageView

  public val mboundView26: SwitchCompat

  public val mboundView27: ImageView

  public val mboundView28: SwitchCompat

  public val mboundView29: SwitchCompat

  public val mboundView3: CheckBox

  public val mboundView30: FrameLayout

  public val mboundView37: LinearLayout

  public val mboundView38: TextViewWithResize

  public val mboundView39: MaterialButton

  public val mboundView4: CheckBox

  public val mboundView40: SwitchCompat

  public val mboundView41: TextViewWithResize

  public val mboundView5: Button

  public val mboundView6: View

  public val mCallback27: OnClickListener

  public val mCallback15: OnClickListener

  public val mCallback2: OnClickListener

  public val mCallback16: OnClickListener

  public val mCallback9: OnClickListener

  public val mCallback1: OnClickListener

  public val mCallback25: OnClickListener

  public val mCallback13: OnClickListener

  public val mCallback8: OnClickListener

  public val mCallback14: OnClickListener

  public val mCallback26: OnClickListener

  public val mCallback7: OnClickListener

  public val mCallback23: OnClickListener

  public val mCallback11: OnClickListener

  public val mCallback19: OnClickListener

  public val mCallback6: OnClickListener

  public val mCallback12: OnClickListener

  public val mCallback24: OnClickListener

  public val mCallback5: OnClickListener

  public val mCallback17: OnClickListener

  public val mCallback21: OnClickListener

  public val mCallback4: OnClickListener

  public val mCallback20: OnClickListener

  public val mCallback10: OnClickListener

  public val mCallback22: OnClickListener

  public val mCallback18: OnClickListener

  public val mCallback3: OnClickListener

  init {
    mboundView1 = _bindings[1] as FrameLayout
    mboundView1.tag = null
    mboundView15 = _bindings[15] as ImageView
    mboundView15.tag = null
    mboundView16 = _bindings[16] as SwitchCompat
    mboundView16.tag = null
    mboundView17 = _bindings[17] as ImageView
    mboundView17.tag = null
    mboundView18 = _bindings[18] as SwitchCompat
    mboundView18.tag = null
    mboundView19 = _bindings[19] as ImageView
    mboundView19.tag = null
    mboundView2 = _bindings[2] as CheckBox
    mboundView2.tag = null
    mboundView20 = _bindings[20] as SwitchCompat
    mboundView20.tag = null
    mboundView21 = _bindings[21] as ImageView
    mboundView21.tag = null
    mboundView22 = _bindings[22] as SwitchCompat
    mboundView22.tag = null
    mboundView23 = _bindings[23] as LinearLayout
    mboundView23.tag = null
    mboundView24 = _bindings[24] as SwitchCompat
    mboundView24.tag = null
    mboundView25 = _bindings[25] as ImageView
    mboundView25.tag = null
    mboundView26 = _bindings[26] as SwitchCompat
    mboundView26.tag = null
    mboundView27 = _bindings[27] as ImageView
    mboundView27.tag = null
    mboundView28 = _bindings[28] as SwitchCompat
    mboundView28.tag = null
    mboundView29 = _bindings[29] as SwitchCompat
    mboundView29.tag = null
    mboundView3 = _bindings[3] as CheckBox
    mboundView3.tag = null
    mboundView30 = _bindings[30] as FrameLayout
    mboundView30.tag = null
    mboundView37 = _bindings[37] as LinearLayout
    mboundView37.tag = null
    mboundView38 = _bindings[38] as TextViewWithResize
    mboundView38.tag = null
    mboundView39 = _bindings[39] as MaterialButton
    mboundView39.tag = null
    mboundView4 = _bindings[4] as CheckBox
    mboundView4.tag = null
    mboundView40 = _bindings[40] as SwitchCompat
    mboundView40.tag = null
    mboundView41 = _bindings[41] as TextViewWithResize
    mboundView41.tag = null
    mboundView5 = _bindings[5] as Button
    mboundView5.tag = null
    mboundView6 = _bindings[6] as View
    mboundView6.tag = null
    scrollView.tag = null
    toggleAutoStartAlways.tag = null
    toggleAutoStartOff.tag = null
    toggleAutoStartWifi.tag = null
    toggleDarkModeAuto.tag = null
    toggleDarkModeDark.tag = null
    toggleDarkModeLight.tag = null
    toggleFontSizeLarge.tag = null
    toggleFontSizeMedium.tag = null
    toggleFontSizeSmall.tag = null
    toggleFontSizeVeryLarge.tag = null
    toggleFontSizeVerySmall.tag = null
    toggleQualityHigh.tag = null
    toggleQualityLow.tag = null
    toggleQualityMedium.tag = null
    _root.setTag(R.id.dataBinding, this)
    mCallback27 = OnClickListener(this, 27)
    mCallback15 = OnClickListener(this, 15)
    mCallback2 = OnClickListener(this, 2)
    mCallback16 = OnClickListener(this, 16)
    mCallback9 = OnClickListener(this, 9)
    mCallback1 = OnClickListener(this, 1)
    mCallback25 = OnClickListener(this, 25)
    mCallback13 = OnClickListener(this, 13)
    mCallback8 = OnClickListener(this, 8)
    mCallback14 = OnClickListener(this, 14)
    mCallback26 = OnClickListener(this, 26)
    mCallback7 = OnClickListener(this, 7)
    mCallback23 = OnClickListener(this, 23)
    mCallback11 = OnClickListener(this, 11)
    mCallback19 = OnClickListener(this, 19)
    mCallback6 = OnClickListener(this, 6)
    mCallback12 = OnClickListener(this, 12)
    mCallback24 = OnClickListener(this, 24)
    mCallback5 = OnClickListener(this, 5)
    mCallback17 = OnClickListener(this, 17)
    mCallback21 = OnClickListener(this, 21)
    mCallback4 = OnClickListener(this, 4)
    mCallback20 = OnClickListener(this, 20)
    mCallback10 = OnClickListener(this, 10)
    mCallback22 = OnClickListener(this, 22)
    mCallback18 = OnClickListener(this, 18)
    mCallback3 = OnClickListener(this, 3)
    invalidateAll()
  }

  public override fun _internalCallbackOnClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.`switchServer$enumunboxing$`(3)
        }
      }
      2 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.`switchServer$enumunboxing$`(2)
        }
      }
      3 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.`switchServer$enumunboxing$`(1)
        }
      }
      4 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          throw Throwable("this is a test exception")
        }
      }
      5 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.toggleDarkMode(DarkMode.SYSTEM_DEFAULT)
        }
      }
      6 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.toggleDarkMode(DarkMode.DARK_MODE_OFF)
        }
      }
      7 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.toggleDarkMode(DarkMode.DARK_MODE_ON)
        }
      }
      8 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectFontSize(FontSize.VERY_SMALL)
        }
      }
      9 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectFontSize(FontSize.SMALL)
        }
      }
      10 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectFontSize(FontSize.MEDIUM)
        }
      }
      11 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectFontSize(FontSize.LARGE)
        }
      }
      12 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectFontSize(FontSize.VERY_LARGE)
        }
      }
      13 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.showPushInfoDialog.value = PushType.BreakingNews
        }
      }
      14 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.showPushInfoDialog.value = PushType.Premium
        }
      }
      15 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.showPushInfoDialog.value = PushType.Personalized
        }
      }
      16 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.showPushInfoDialog.value = PushType.Personalized
        }
      }
      17 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.navigateTo(Screen.Privacy)
        }
      }
      18 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.toggleAppcenterConsent()
        }
      }
      19 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.navigateTo(Screen.Privacy)
        }
      }
      20 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.toggleQualityAuto()
        }
      }
      21 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectQuality(VideoQuality.LOW)
        }
      }
      22 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectQuality(VideoQuality.MEDIUM)
        }
      }
      23 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectQuality(VideoQuality.HIGH)
        }
      }
      24 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectAutoStart(AutoStart.ALWAYS)
        }
      }
      25 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectAutoStart(AutoStart.WIFI_ONLY)
        }
      }
      26 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.selectAutoStart(AutoStart.OFF)
        }
      }
      27 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          // launches the cache clearing in the view model scope
          viewModel.onClickClearCache()
        }
      }
      else -> {
      }
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10000L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      15 -> {
        mViewModel = variable as de.norrazo.presentation.profile.SettingsViewModel?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelQuality(`object` as MutableLiveData<*>, fieldId)
      }
      1 -> {
        return onChangeViewModelStartPodcastsMinimized(`object` as MutableLiveData<*>, fieldId)
      }
      2 -> {
        return onChangeViewModelDarkMode(`object` as MutableLiveData<*>, fieldId)
      }
      3 -> {
        return onChangeViewModelPremiumPushEnabled(`object` as MutableLiveData<*>, fieldId)
      }
      4 -> {
        return onChangeViewModelCacheSize(`object` as MutableLiveData<*>, fieldId)
      }
      5 -> {
        return onChangeViewModelSortingSelected(`object` as MutableLiveData<*>, fieldId)
      }
      6 -> {
        return onChangeViewModelAppCenterConsent(`object` as MutableLiveData<*>, fieldId)
      }
      7 -> {
        return onChangeViewModelPersonalizedPushEnabled(`object` as MutableLiveData<*>, fieldId)
      }
      8 -> {
        return onChangeViewModelPushGongEnabled(`object` as MutableLiveData<*>, fieldId)
      }
      9 -> {
        return onChangeViewModelIsDevMode(`object` as LiveData<*>, fieldId)
      }
      10 -> {
        return onChangeViewModelAutoStart(`object` as MutableLiveData<*>, fieldId)
      }
      11 -> {
        return onChangeViewModelSelectedEnvironment(`object` as MutableLiveData<*>, fieldId)
      }
      12 -> {
        return onChangeViewModelTrackingEnabled(`object` as MutableLiveData<*>, fieldId)
      }
      13 -> {
        return onChangeViewModelBreakingNewsPushEnabled(`object` as MutableLiveData<*>, fieldId)
      }
      14 -> {
        return onChangeViewModelFontSize(`object` as MutableLiveData<*>, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelFontSize(ViewModelFontSize: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelSortingSelected(ViewModelSortingSelected: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelPremiumPushEnabled(ViewModelPremiumPushEnabled: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelQuality(ViewModelQuality: MutableLiveData<*>?, fieldId: Int):
      Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelStartPodcastsMinimized(ViewModelStartPodcastsMinimized:
      MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelCacheSize(ViewModelCacheSize: MutableLiveData<*>?, fieldId: Int):
      Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelAppCenterConsent(ViewModelAppCenterConsent: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelPersonalizedPushEnabled(ViewModelPersonalizedPushEnabled:
      MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelPushGongEnabled(ViewModelPushGongEnabled: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelIsDevMode(ViewModelIsDevMode: LiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelAutoStart(ViewModelAutoStart: MutableLiveData<*>?, fieldId: Int):
      Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelSelectedEnvironment(ViewModelSelectedEnvironment: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelTrackingEnabled(ViewModelTrackingEnabled: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelBreakingNewsPushEnabled(ViewModelBreakingNewsPushEnabled:
      MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelDarkMode(ViewModelDarkMode: MutableLiveData<*>?, fieldId: Int):
      Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel = mViewModel
    // environment names the server checkboxes are compared against
    var environmentQa: String? = null
    var environmentLive: String? = null
    var environmentDev: String? = null
    if ((dirtyFlags and 0x18800L) != 0L) {
      environmentQa = "QA"
      environmentLive = "LIVE"
      environmentDev = "DEV"
    }
    var autoStartAlways: Boolean = false
    var qualityLow: Boolean = false
    var darkModeOff: Boolean = false
    var qualityAuto: Boolean = false
    var darkModeSystemDefault: Boolean = false
    var pushGongChecked: Boolean = false
    var environmentDevSelected: Boolean = false
    var fontSizeSmall: Boolean = false
    var fontSizeVeryLarge: Boolean = false
    var cacheSizeContentDescription: String? = null
    var personalizedPushChecked: Boolean = false
    var cacheSizeText: String? = null
    var startPodcastsMinimizedChecked: Boolean = false
    var qualityNotAuto: Boolean = false
    var fontSizeVerySmall: Boolean = false
    var fontSizeLarge: Boolean = false
    var breakingNewsPushValue: Boolean? = null
    var environmentLiveSelected: Boolean = false
    var sortingPersonalized: Boolean = false
    var premiumPushChecked: Boolean = false
    var environmentQaSelected: Boolean = false
    var darkModeOn: Boolean = false
    var fontSizeMedium: Boolean = false
    var appCenterConsentGiven: Boolean = false
    var isDevMode: Boolean? = null
    var qualityMedium: Boolean = false
    var autoStartOff: Boolean = false
    var qualityHigh: Boolean = false
    var autoStartWifiOnly: Boolean = false
    var breakingNewsPushEnabled: LiveData<Boolean>? = null
    var versionInfo: StringResource.VersionInfo? = null
    var breakingNewsPushChecked: Boolean = false
    var trackingChanged: CompoundButton.OnCheckedChangeListener? = null
    var trackingChecked: Boolean = false
    if ((dirtyFlags and 0x1ffffL) != 0L) {
      if ((dirtyFlags and 0x18001L) != 0L) {
        val quality = if (viewModel != null) viewModel.quality else null
        updateLiveDataRegistration(0, quality)
        val qualityValue = if (quality != null) quality.value else null
        qualityHigh = qualityValue == VideoQuality.HIGH
        qualityLow = qualityValue == VideoQuality.LOW
        qualityAuto = qualityValue == VideoQuality.AUTO
        qualityMedium = qualityValue == VideoQuality.MEDIUM
        qualityNotAuto = qualityValue != VideoQuality.AUTO
      }
      if ((dirtyFlags and 0x18000L) != 0L && viewModel != null) {
        trackingChanged = viewModel.trackingChanged
        versionInfo = viewModel.versionInfo
      }
      if ((dirtyFlags and 0x18002L) != 0L) {
        val startPodcastsMinimized = if (viewModel != null) viewModel.startPodcastsMinimized else null
        updateLiveDataRegistration(1, startPodcastsMinimized)
        startPodcastsMinimizedChecked = ViewDataBinding.safeUnbox(
            if (startPodcastsMinimized != null) startPodcastsMinimized.value else null)
      }
      if ((dirtyFlags and 0x18004L) != 0L) {
        val darkMode = if (viewModel != null) viewModel.darkMode else null
        updateLiveDataRegistration(2, darkMode)
        val darkModeValue = if (darkMode != null) darkMode.value else null
        darkModeOff = darkModeValue == DarkMode.DARK_MODE_OFF
        darkModeSystemDefault = darkModeValue == DarkMode.SYSTEM_DEFAULT
        darkModeOn = darkModeValue == DarkMode.DARK_MODE_ON
      }
      val premiumDirtyFlags = dirtyFlags and 0x1a008L
      if (premiumDirtyFlags != 0L) {
        val premiumPushEnabled = if (viewModel != null) viewModel.premiumPushEnabled else null
        updateLiveDataRegistration(3, premiumPushEnabled)
        premiumPushChecked = ViewDataBinding.safeUnbox(
            if (premiumPushEnabled != null) premiumPushEnabled.value else null)
        if (premiumDirtyFlags != 0L) {
          // breaking news state is only needed when premium push is off
          if (premiumPushChecked) {
            dirtyFlags = dirtyFlags or 0x40000L
          } else {
            dirtyFlags = dirtyFlags or 0x20000L
          }
        }
      }
      if ((dirtyFlags and 0x18010L) != 0L) {
        val cacheSize = if (viewModel != null) viewModel.cacheSize else null
        updateLiveDataRegistration(4, cacheSize)
        val cacheSizeValue = if (cacheSize != null) cacheSize.value else null
        val cacheSizeString = (if (cacheSizeValue == null) 0L else cacheSizeValue).toString()
        cacheSizeContentDescription = mboundView37.resources.getString(R.string.settings_cache_video_title) +
            " " + cacheSizeString + "MB"
        cacheSizeText = mboundView38.resources.getString(R.string.settings_cache_video_title) +
            " " + cacheSizeString + "MB"
      }
      if ((dirtyFlags and 0x18020L) != 0L) {
        val sortingSelected = if (viewModel != null) viewModel.sortingSelected else null
        updateLiveDataRegistration(5, sortingSelected)
        sortingPersonalized =
            (if (sortingSelected != null) sortingSelected.value else null) == ArticleSorting.PERSONALIZED
      }
      if ((dirtyFlags and 0x18040L) != 0L) {
        val appCenterConsent = if (viewModel != null) viewModel.appCenterConsent else null
        updateLiveDataRegistration(6, appCenterConsent)
        appCenterConsentGiven =
            (if (appCenterConsent != null) appCenterConsent.value else null) == AppCenterConsent.GIVEN
      }
      if ((dirtyFlags and 0x18080L) != 0L) {
        val personalizedPushEnabled = if (viewModel != null) viewModel.personalizedPushEnabled else null
        updateLiveDataRegistration(7, personalizedPushEnabled)
        personalizedPushChecked = ViewDataBinding.safeUnbox(
            if (personalizedPushEnabled != null) personalizedPushEnabled.value else null)
      }
      if ((dirtyFlags and 0x18100L) != 0L) {
        val pushGongEnabled = if (viewModel != null) viewModel.pushGongEnabled else null
        updateLiveDataRegistration(8, pushGongEnabled)
        pushGongChecked = ViewDataBinding.safeUnbox(
            if (pushGongEnabled != null) pushGongEnabled.value else null)
      }
      if ((dirtyFlags and 0x18200L) != 0L) {
        val devMode = if (viewModel != null) viewModel.isDevMode else null
        updateLiveDataRegistration(9, devMode)
        isDevMode = if (devMode != null) devMode.value else null
      }
      if ((dirtyFlags and 0x18400L) != 0L) {
        val autoStart = if (viewModel != null) viewModel.autoStart else null
        updateLiveDataRegistration(10, autoStart)
        val autoStartValue = if (autoStart != null) autoStart.value else null
        autoStartAlways = autoStartValue == AutoStart.ALWAYS
        autoStartOff = autoStartValue == AutoStart.OFF
        autoStartWifiOnly = autoStartValue == AutoStart.WIFI_ONLY
      }
      if ((dirtyFlags and 0x18800L) != 0L) {
        val selectedEnvironment = if (viewModel != null) viewModel.selectedEnvironment else null
        updateLiveDataRegistration(11, selectedEnvironment)
        val environment = if (selectedEnvironment != null) selectedEnvironment.value else null
        if (environment != null) {
          environmentQaSelected = environment.equals(environmentQa)
          environmentLiveSelected = environment.equals(environmentLive)
          environmentDevSelected = environment.equals(environmentDev)
        }
      }
      if ((dirtyFlags and 0x19000L) != 0L) {
        val trackingEnabled = if (viewModel != null) viewModel.trackingEnabled else null
        updateLiveDataRegistration(12, trackingEnabled)
        trackingChecked = ViewDataBinding.safeUnbox(
            if (trackingEnabled != null) trackingEnabled.value else null)
      }
      if ((dirtyFlags and 0x1a000L) != 0L) {
        if (viewModel != null) {
          breakingNewsPushEnabled = viewModel.breakingNewsPushEnabled
        }
        updateLiveDataRegistration(13, breakingNewsPushEnabled)
        val breakingNewsLiveData = breakingNewsPushEnabled
        if (breakingNewsLiveData != null) {
          breakingNewsPushValue = breakingNewsLiveData.value
        }
        breakingNewsPushChecked = ViewDataBinding.safeUnbox(breakingNewsPushValue)
      }
      if ((dirtyFlags and 0x1c000L) != 0L) {
        val fontSize = if (viewModel != null) viewModel.fontSize else null
        updateLiveDataRegistration(14, fontSize)
        val fontSizeValue = if (fontSize != null) fontSize.value else null
        fontSizeSmall = fontSizeValue == FontSize.SMALL
        fontSizeMedium = fontSizeValue == FontSize.MEDIUM
        fontSizeVerySmall = fontSizeValue == FontSize.VERY_SMALL
        fontSizeVeryLarge = fontSizeValue == FontSize.VERY_LARGE
        fontSizeLarge = fontSizeValue == FontSize.LARGE
      }
    }
    if ((dirtyFlags and 0x20000L) != 0L) {
      if (viewModel != null) {
        breakingNewsPushEnabled = viewModel.breakingNewsPushEnabled
      }
      updateLiveDataRegistration(13, breakingNewsPushEnabled)
      val breakingNewsLiveData = breakingNewsPushEnabled
      breakingNewsPushChecked = ViewDataBinding.safeUnbox(
          if (breakingNewsLiveData != null) breakingNewsLiveData.value else breakingNewsPushValue)
    }
    val pushRowDirtyFlags = dirtyFlags and 0x1a008L
    // push options row is shown when premium or breaking news push is enabled
    val showPushOptions = if (pushRowDirtyFlags != 0L) (if (premiumPushChecked) true else breakingNewsPushChecked) else false
    if ((dirtyFlags and 0x18200L) != 0L) {
      Platform.setVisiblity(mboundView1, isDevMode)
      Platform.setVisiblity(mboundView5, isDevMode)
      Platform.setVisiblity(mboundView6, isDevMode)
    }
    if ((dirtyFlags and 0x10000L) != 0L) {
      mboundView15.setOnClickListener(mCallback13)
      CompoundButtonBindingAdapter.setListeners(mboundView16, null, mboundView16androidCheckedAttrChanged)
      mboundView17.setOnClickListener(mCallback14)
      CompoundButtonBindingAdapter.setListeners(mboundView18, null, mboundView18androidCheckedAttrChanged)
      mboundView19.setOnClickListener(mCallback15)
      mboundView2.setOnClickListener(mCallback1)
      CompoundButtonBindingAdapter.setListeners(mboundView20, null, mboundView20androidCheckedAttrChanged)
      mboundView21.setOnClickListener(mCallback16)
      CompoundButtonBindingAdapter.setListeners(mboundView22, null, mboundView22androidCheckedAttrChanged)
      CompoundButtonBindingAdapter.setListeners(mboundView24, null, mboundView24androidCheckedAttrChanged)
      mboundView25.setOnClickListener(mCallback17)
      mboundView26.setOnClickListener(mCallback18)
      mboundView27.setOnClickListener(mCallback19)
      mboundView29.setOnClickListener(mCallback20)
      mboundView3.setOnClickListener(mCallback2)
      mboundView39.setOnClickListener(mCallback27)
      mboundView4.setOnClickListener(mCallback3)
      CompoundButtonBindingAdapter.setListeners(mboundView40, null, mboundView40androidCheckedAttrChanged)
      mboundView5.setOnClickListener(mCallback4)
      (toggleAutoStartAlways as MaterialButton).setOnClickListener(mCallback24)
      (toggleAutoStartOff as MaterialButton).setOnClickListener(mCallback26)
      (toggleAutoStartWifi as MaterialButton).setOnClickListener(mCallback25)
      (toggleDarkModeAuto as MaterialButton).setOnClickListener(mCallback5)
      (toggleDarkModeDark as MaterialButton).setOnClickListener(mCallback7)
      (toggleDarkModeLight as MaterialButton).setOnClickListener(mCallback6)
      (toggleFontSizeLarge as MaterialButton).setOnClickListener(mCallback11)
      (toggleFontSizeMedium as MaterialButton).setOnClickListener(mCallback10)
      (toggleFontSizeSmall as MaterialButton).setOnClickListener(mCallback9)
      (toggleFontSizeVeryLarge as MaterialButton).setOnClickListener(mCallback12)
      (toggleFontSizeVerySmall as MaterialButton).setOnClickListener(mCallback8)
      (toggleQualityHigh as MaterialButton).setOnClickListener(mCallback23)
      (toggleQualityLow as MaterialButton).setOnClickListener(mCallback21)
      (toggleQualityMedium as MaterialButton).setOnClickListener(mCallback22)
    }
    if ((dirtyFlags and 0x1a000L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView16, breakingNewsPushChecked)
    }
    if ((dirtyFlags and 0x18008L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView18, premiumPushChecked)
    }
    if ((dirtyFlags and 0x18800L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView2, environmentLiveSelected)
      CompoundButtonBindingAdapter.setChecked(mboundView3, environmentQaSelected)
      CompoundButtonBindingAdapter.setChecked(mboundView4, environmentDevSelected)
    }
    if ((dirtyFlags and 0x18080L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView20, personalizedPushChecked)
      CompoundButtonBindingAdapter.setChecked(mboundView22, personalizedPushChecked)
    }
    if ((dirtyFlags and 0x18020L) != 0L) {
      mboundView20.isEnabled = sortingPersonalized
      mboundView22.isEnabled = sortingPersonalized
    }
    if (pushRowDirtyFlags != 0L) {
      Platform.setVisiblity(mboundView23, showPushOptions)
    }
    if ((dirtyFlags and 0x18100L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView24, pushGongChecked)
    }
    if ((dirtyFlags and 0x18040L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView26, appCenterConsentGiven)
    }
    if ((dirtyFlags and 0x19000L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView28, trackingChecked)
    }
    if ((dirtyFlags and 0x18000L) != 0L) {
      CompoundButtonBindingAdapter.setListeners(mboundView28, trackingChanged,
          mboundView28androidCheckedAttrChanged)
      bindStringAsset(mboundView41, versionInfo)
    }
    if ((dirtyFlags and 0x18001L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView29, qualityAuto)
      Platform.setVisiblity(mboundView30, qualityNotAuto)
      (toggleQualityHigh as MaterialButton).isChecked = qualityHigh
      (toggleQualityLow as MaterialButton).isChecked = qualityLow
      (toggleQualityMedium as MaterialButton).isChecked = qualityMedium
    }
    if ((dirtyFlags and 0x18010L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        mboundView37.contentDescription = cacheSizeContentDescription
      }
      TextViewBindingAdapter.setText(mboundView38, cacheSizeText)
    }
    if ((dirtyFlags and 0x18002L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(mboundView40, startPodcastsMinimizedChecked)
    }
    if ((dirtyFlags and 0x18400L) != 0L) {
      (toggleAutoStartAlways as MaterialButton).isChecked = autoStartAlways
      (toggleAutoStartOff as MaterialButton).isChecked = autoStartOff
      (toggleAutoStartWifi as MaterialButton).isChecked = autoStartWifiOnly
    }
    if ((dirtyFlags and 0x18004L) != 0L) {
      (toggleDarkModeAuto as MaterialButton).isChecked = darkModeSystemDefault
      (toggleDarkModeDark as MaterialButton).isChecked = darkModeOn
      (toggleDarkModeLight as MaterialButton).isChecked = darkModeOff
    }
    if ((dirtyFlags and 0x1c000L) != 0L) {
      (toggleFontSizeLarge as MaterialButton).isChecked = fontSizeLarge
      (toggleFontSizeMedium as MaterialButton).isChecked = fontSizeMedium
      (toggleFontSizeSmall as MaterialButton).isChecked = fontSizeSmall
      (toggleFontSizeVeryLarge as MaterialButton).isChecked = fontSizeVeryLarge
      (toggleFontSizeVerySmall as MaterialButton).isChecked = fontSizeVerySmall
    }
  }

  public companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.toggle_group_dark_mode, 42)
      sViewsWithIds.put(R.id.toggle_group_font_size, 43)
      sViewsWithIds.put(R.id.toggle_group_quality, 44)
      sViewsWithIds.put(R.id.toggle_group_auto_start, 45)
    }
  }

}
