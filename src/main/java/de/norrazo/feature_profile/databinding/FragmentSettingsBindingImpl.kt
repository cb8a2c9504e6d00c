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
import de.norrazo.feature_profile.NotTogglingMaterialToggleButton
import de.norrazo.feature_profile.generated.callback.OnClickListener
import de.norrazo.presentation.profile.SettingsViewModel

class FragmentSettingsBindingImpl private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : FragmentSettingsBinding(
	bindingComponent,
	root,
	bindings[0] as ScrollView,
	bindings[29] as View,
	bindings[31] as View,
	bindings[30] as View,
	bindings[7] as View,
	bindings[9] as View,
	bindings[8] as View,
	bindings[13] as View,
	bindings[12] as View,
	bindings[11] as View,
	bindings[14] as View,
	bindings[10] as View,
	bindings[27] as View,
	bindings[25] as View,
	bindings[26] as View
), OnClickListener.Listener {

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds)
	)

	val mboundView16androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// Writes the switch state back into viewModel.breakingNewsPushEnabled
			val callbackArg_0: Boolean = mboundView16.isChecked
			val viewModel: SettingsViewModel? = mViewModel
			if (viewModel != null) {
				val breakingNewsPushEnabled: MutableLiveData<Boolean>? =
					viewModel.breakingNewsPushEnabled
				if (breakingNewsPushEnabled != null) {
					breakingNewsPushEnabled.setValue(callbackArg_0)
				}
			}
		}
	}
	val mboundView18androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// Writes the switch state back into viewModel.premiumPushEnabled
			val callbackArg_0: Boolean = mboundView18.isChecked
			val viewModel: SettingsViewModel? = mViewModel
			if (viewModel != null) {
				val premiumPushEnabled: MutableLiveData<Boolean>? = viewModel.premiumPushEnabled
				if (premiumPushEnabled != null) {
					premiumPushEnabled.setValue(callbackArg_0)
				}
			}
		}
	}
	val mboundView20androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// Writes the switch state back into viewModel.personalizedPushEnabled
			val callbackArg_0: Boolean = mboundView20.isChecked
			val viewModel: SettingsViewModel? = mViewModel
			if (viewModel != null) {
				val personalizedPushEnabled: MutableLiveData<Boolean>? =
					viewModel.personalizedPushEnabled
				if (personalizedPushEnabled != null) {
					personalizedPushEnabled.setValue(callbackArg_0)
				}
			}
		}
	}
	val mboundView22androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// Writes the switch state back into viewModel.pushGongEnabled
			val callbackArg_0: Boolean = mboundView22.isChecked
			val viewModel: SettingsViewModel? = mViewModel
			if (viewModel != null) {
				val pushGongEnabled: MutableLiveData<Boolean>? = viewModel.pushGongEnabled
				if (pushGongEnabled != null) {
					pushGongEnabled.setValue(callbackArg_0)
				}
			}
		}
	}
	val mboundView35androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// Writes the switch state back into viewModel.startPodcastsMinimized
			val callbackArg_0: Boolean = mboundView35.isChecked
			val viewModel: SettingsViewModel? = mViewModel
			if (viewModel != null) {
				val startPodcastsMinimized: MutableLiveData<Boolean>? =
					viewModel.startPodcastsMinimized
				if (startPodcastsMinimized != null) {
					startPodcastsMinimized.setValue(callbackArg_0)
				}
			}
		}
	}
	val mboundView37androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// Writes the switch state back into viewModel.trackingEnabled
			val callbackArg_0: Boolean = mboundView37.isChecked
			val viewModel: SettingsViewModel? = mViewModel
			if (viewModel != null) {
				val trackingEnabled: MutableLiveData<Boolean>? = viewModel.trackingEnabled
				if (trackingEnabled != null) {
					trackingEnabled.setValue(callbackArg_0)
				}
			}
		}
	}
	var mDirtyFlags: Long = -1L
	val mboundView1: FrameLayout
	val mboundView15: ImageView
	val mboundView16: SwitchCompat
	val mboundView17: ImageView
	val mboundView18: SwitchCompat
	val mboundView19: ImageView
	val mboundView2: CheckBox
	val mboundView20: SwitchCompat
	val mboundView21: LinearLayout
	val mboundView22: SwitchCompat
	val mboundView23: SwitchCompat
	val mboundView24: LinearLayout
	val mboundView28: View
	val mboundView3: CheckBox
	val mboundView32: LinearLayout
	val mboundView33: TextViewWithResize
	val mboundView34: MaterialButton
	val mboundView35: SwitchCompat
	val mboundView36: ImageView
	val mboundView37: SwitchCompat
	val mboundView38: ImageView
	val mboundView39: SwitchCompat
	val mboundView4: CheckBox
	val mboundView40: TextViewWithResize
	val mboundView5: Button
	val mboundView6: View
	val mCallback28: OnClickListener
	val mCallback29: OnClickListener
	val mCallback30: OnClickListener
	val mCallback31: OnClickListener
	val mCallback32: OnClickListener
	val mCallback33: OnClickListener
	val mCallback34: OnClickListener
	val mCallback35: OnClickListener
	val mCallback36: OnClickListener
	val mCallback37: OnClickListener
	val mCallback38: OnClickListener
	val mCallback39: OnClickListener
	val mCallback40: OnClickListener
	val mCallback41: OnClickListener
	val mCallback42: OnClickListener
	val mCallback43: OnClickListener
	val mCallback44: OnClickListener
	val mCallback45: OnClickListener
	val mCallback46: OnClickListener
	val mCallback47: OnClickListener
	val mCallback48: OnClickListener
	val mCallback49: OnClickListener
	val mCallback50: OnClickListener
	val mCallback51: OnClickListener
	val mCallback52: OnClickListener
	val mCallback53: OnClickListener

	init {
		mboundView1 = bindings[1] as FrameLayout
		mboundView1.setTag(null)
		mboundView15 = bindings[15] as ImageView
		mboundView15.setTag(null)
		mboundView16 = bindings[16] as SwitchCompat
		mboundView16.setTag(null)
		mboundView17 = bindings[17] as ImageView
		mboundView17.setTag(null)
		mboundView18 = bindings[18] as SwitchCompat
		mboundView18.setTag(null)
		mboundView19 = bindings[19] as ImageView
		mboundView19.setTag(null)
		mboundView2 = bindings[2] as CheckBox
		mboundView2.setTag(null)
		mboundView20 = bindings[20] as SwitchCompat
		mboundView20.setTag(null)
		mboundView21 = bindings[21] as LinearLayout
		mboundView21.setTag(null)
		mboundView22 = bindings[22] as SwitchCompat
		mboundView22.setTag(null)
		mboundView23 = bindings[23] as SwitchCompat
		mboundView23.setTag(null)
		mboundView24 = bindings[24] as LinearLayout
		mboundView24.setTag(null)
		mboundView28 = bindings[28] as View
		mboundView28.setTag(null)
		mboundView3 = bindings[3] as CheckBox
		mboundView3.setTag(null)
		mboundView32 = bindings[32] as LinearLayout
		mboundView32.setTag(null)
		mboundView33 = bindings[33] as TextViewWithResize
		mboundView33.setTag(null)
		mboundView34 = bindings[34] as MaterialButton
		mboundView34.setTag(null)
		mboundView35 = bindings[35] as SwitchCompat
		mboundView35.setTag(null)
		mboundView36 = bindings[36] as ImageView
		mboundView36.setTag(null)
		mboundView37 = bindings[37] as SwitchCompat
		mboundView37.setTag(null)
		mboundView38 = bindings[38] as ImageView
		mboundView38.setTag(null)
		mboundView39 = bindings[39] as SwitchCompat
		mboundView39.setTag(null)
		mboundView4 = bindings[4] as CheckBox
		mboundView4.setTag(null)
		mboundView40 = bindings[40] as TextViewWithResize
		mboundView40.setTag(null)
		mboundView5 = bindings[5] as Button
		mboundView5.setTag(null)
		mboundView6 = bindings[6] as View
		mboundView6.setTag(null)
		scrollView.setTag(null)
		toggleAutoStartAlways.setTag(null)
		toggleAutoStartOff.setTag(null)
		toggleAutoStartWifi.setTag(null)
		toggleDarkModeAuto.setTag(null)
		toggleDarkModeDark.setTag(null)
		toggleDarkModeLight.setTag(null)
		toggleFontSizeLarge.setTag(null)
		toggleFontSizeMedium.setTag(null)
		toggleFontSizeSmall.setTag(null)
		toggleFontSizeVeryLarge.setTag(null)
		toggleFontSizeVerySmall.setTag(null)
		toggleQualityHigh.setTag(null)
		toggleQualityLow.setTag(null)
		toggleQualityMedium.setTag(null)
		root.setTag(R.id.dataBinding, this)
		// listeners
		mCallback28 = OnClickListener(this, 1)
		mCallback29 = OnClickListener(this, 2)
		mCallback30 = OnClickListener(this, 3)
		mCallback31 = OnClickListener(this, 4)
		mCallback32 = OnClickListener(this, 5)
		mCallback33 = OnClickListener(this, 6)
		mCallback34 = OnClickListener(this, 7)
		mCallback35 = OnClickListener(this, 8)
		mCallback36 = OnClickListener(this, 9)
		mCallback37 = OnClickListener(this, 10)
		mCallback38 = OnClickListener(this, 11)
		mCallback39 = OnClickListener(this, 12)
		mCallback40 = OnClickListener(this, 13)
		mCallback41 = OnClickListener(this, 14)
		mCallback42 = OnClickListener(this, 15)
		mCallback43 = OnClickListener(this, 16)
		mCallback44 = OnClickListener(this, 17)
		mCallback45 = OnClickListener(this, 18)
		mCallback46 = OnClickListener(this, 19)
		mCallback47 = OnClickListener(this, 20)
		mCallback48 = OnClickListener(this, 21)
		mCallback49 = OnClickListener(this, 22)
		mCallback50 = OnClickListener(this, 23)
		mCallback51 = OnClickListener(this, 24)
		mCallback52 = OnClickListener(this, 25)
		mCallback53 = OnClickListener(this, 26)
		invalidateAll()
	}

	override fun _internalCallbackOnClick(sourceId: Int) {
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
					viewModel.toggleQualityAuto()
				}
			}
			17 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.selectQuality(VideoQuality.LOW)
				}
			}
			18 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.selectQuality(VideoQuality.MEDIUM)
				}
			}
			19 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.selectQuality(VideoQuality.HIGH)
				}
			}
			20 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.selectAutoStart(AutoStart.ALWAYS)
				}
			}
			21 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.selectAutoStart(AutoStart.WIFI_ONLY)
				}
			}
			22 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.selectAutoStart(AutoStart.OFF)
				}
			}
			23 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.onClickClearCache()
				}
			}
			24 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.navigateTo(Screen.Privacy)
				}
			}
			25 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.navigateTo(Screen.Privacy)
				}
			}
			26 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.toggleAppcenterConsent()
				}
			}
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return if (mDirtyFlags != 0L) {
				true
			} else {
				false
			}
		}
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L shl 16
		}
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangeViewModelQuality(obj as MutableLiveData<VideoQuality>?, fieldId)
			1 -> return onChangeViewModelStartPodcastsMinimized(
				obj as MutableLiveData<Boolean>?,
				fieldId
			)

			2 -> return onChangeViewModelDarkMode(obj as MutableLiveData<DarkMode>?, fieldId)
			3 -> return onChangeViewModelPremiumPushEnabled(
				obj as MutableLiveData<Boolean>?,
				fieldId
			)

			4 -> return onChangeViewModelCacheSize(obj as MutableLiveData<Long>?, fieldId)
			5 -> return onChangeViewModelSortingSelected(
				obj as MutableLiveData<ArticleSorting>?,
				fieldId
			)

			6 -> return onChangeViewModelAppCenterConsent(
				obj as MutableLiveData<AppCenterConsent>?,
				fieldId
			)

			7 -> return onChangeViewModelPersonalizedPushEnabled(
				obj as MutableLiveData<Boolean>?,
				fieldId
			)

			8 -> return onChangeViewModelPushGongEnabled(
				obj as MutableLiveData<Boolean>?,
				fieldId
			)

			9 -> return onChangeViewModelIsDevMode(obj as LiveData<Boolean>?, fieldId)
			10 -> return onChangeViewModelAutoStart(obj as MutableLiveData<AutoStart>?, fieldId)
			11 -> return onChangeViewModelSelectedEnvironment(
				obj as MutableLiveData<String>?,
				fieldId
			)

			12 -> return onChangeViewModelTrackingEnabled(
				obj as MutableLiveData<Boolean>?,
				fieldId
			)

			13 -> return onChangeViewModelBreakingNewsPushEnabled(
				obj as MutableLiveData<Boolean>?,
				fieldId
			)

			14 -> return onChangeViewModelFontSize(obj as MutableLiveData<FontSize>?, fieldId)
		}
		return false
	}

	private fun onChangeViewModelQuality(
		ViewModelQuality: MutableLiveData<VideoQuality>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		return true
	}

	private fun onChangeViewModelStartPodcastsMinimized(
		ViewModelStartPodcastsMinimized: MutableLiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		return true
	}

	private fun onChangeViewModelDarkMode(
		ViewModelDarkMode: MutableLiveData<DarkMode>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		return true
	}

	private fun onChangeViewModelPremiumPushEnabled(
		ViewModelPremiumPushEnabled: MutableLiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x8L
		}
		return true
	}

	private fun onChangeViewModelCacheSize(
		ViewModelCacheSize: MutableLiveData<Long>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x10L
		}
		return true
	}

	private fun onChangeViewModelSortingSelected(
		ViewModelSortingSelected: MutableLiveData<ArticleSorting>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x20L
		}
		return true
	}

	private fun onChangeViewModelAppCenterConsent(
		ViewModelAppCenterConsent: MutableLiveData<AppCenterConsent>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x40L
		}
		return true
	}

	private fun onChangeViewModelPersonalizedPushEnabled(
		ViewModelPersonalizedPushEnabled: MutableLiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x80L
		}
		return true
	}

	private fun onChangeViewModelPushGongEnabled(
		ViewModelPushGongEnabled: MutableLiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x100L
		}
		return true
	}

	private fun onChangeViewModelIsDevMode(
		ViewModelIsDevMode: LiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x200L
		}
		return true
	}

	private fun onChangeViewModelAutoStart(
		ViewModelAutoStart: MutableLiveData<AutoStart>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x400L
		}
		return true
	}

	private fun onChangeViewModelSelectedEnvironment(
		ViewModelSelectedEnvironment: MutableLiveData<String>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x800L
		}
		return true
	}

	private fun onChangeViewModelTrackingEnabled(
		ViewModelTrackingEnabled: MutableLiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1000L
		}
		return true
	}

	private fun onChangeViewModelBreakingNewsPushEnabled(
		ViewModelBreakingNewsPushEnabled: MutableLiveData<Boolean>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2000L
		}
		return true
	}

	private fun onChangeViewModelFontSize(
		ViewModelFontSize: MutableLiveData<FontSize>?,
		fieldId: Int
	): Boolean {
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4000L
		}
		return true
	}

	override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			// Read and clear dirty flags atomically to prevent race condition
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		// Bits 0..14 mark the view model's LiveData fields, 0x8000 the view model itself,
		// 0x10000 a full rebind; 0x20000/0x40000 record whether premium push is off/on.
		val viewModel = mViewModel
		var qaEnvironment: String? = null
		var liveEnvironment: String? = null
		var devEnvironment: String? = null
		if ((0x18800L and dirtyFlags) != 0L) {
			qaEnvironment = "QA"
			liveEnvironment = "LIVE"
			devEnvironment = "DEV"
		}
		var appCenterConsentGiven = false
		var autoStartAlways = false
		var trackingChanged: CompoundButton.OnCheckedChangeListener? = null
		var versionInfo: StringResource.VersionInfo? = null
		var darkModeOff = false
		var darkModeSystemDefault = false
		var personalizedPushChecked = false
		var pushGongChecked = false
		var isDevMode: Boolean? = null
		var cacheSizeDescription: String? = null
		var autoStartWifi = false
		var fontSizeSmall = false
		var startPodcastsMinimizedChecked = false
		var qualityNotAuto = false
		var cacheSizeTitle: String? = null
		var autoStartOff = false
		var fontSizeVerySmall = false
		var fontSizeLarge = false
		var trackingChecked = false
		var liveSelected = false
		var breakingNewsPushValue: Boolean? = null
		var qaSelected = false
		var personalizedSortingSelected = false
		var qualityAuto = false
		var devSelected = false
		var fontSizeVeryLarge = false
		var premiumPushChecked = false
		var darkModeOn = false
		var fontSizeMedium = false
		var breakingNewsPushEnabled: LiveData<Boolean>? = null
		var qualityMedium = false
		var breakingNewsPushChecked = false
		var qualityLow = false
		var qualityHigh = false

		if ((0x1ffffL and dirtyFlags) != 0L) {
			if ((dirtyFlags and 0x18001L) != 0L) {
				val quality = viewModel?.quality
				updateLiveDataRegistration(0, quality)
				val qualityValue = quality?.value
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
				val startPodcastsMinimized = viewModel?.startPodcastsMinimized
				updateLiveDataRegistration(1, startPodcastsMinimized)
				startPodcastsMinimizedChecked =
					ViewDataBinding.safeUnbox(startPodcastsMinimized?.value)
			}
			if ((dirtyFlags and 0x18004L) != 0L) {
				val darkMode = viewModel?.darkMode
				updateLiveDataRegistration(2, darkMode)
				val darkModeValue = darkMode?.value
				darkModeOff = darkModeValue == DarkMode.DARK_MODE_OFF
				darkModeSystemDefault = darkModeValue == DarkMode.SYSTEM_DEFAULT
				darkModeOn = darkModeValue == DarkMode.DARK_MODE_ON
			}
			val pushFlags = dirtyFlags and 0x1a008L
			if (pushFlags != 0L) {
				val premiumPushEnabled = viewModel?.premiumPushEnabled
				updateLiveDataRegistration(3, premiumPushEnabled)
				premiumPushChecked = ViewDataBinding.safeUnbox(premiumPushEnabled?.value)
				if (pushFlags != 0L) {
					if (premiumPushChecked) {
						dirtyFlags = dirtyFlags or 0x40000L
					} else {
						dirtyFlags = dirtyFlags or 0x20000L
					}
				}
			}
			if ((dirtyFlags and 0x18010L) != 0L) {
				val cacheSize = viewModel?.cacheSize
				updateLiveDataRegistration(4, cacheSize)
				val cacheSizeValue: Long? = cacheSize?.value
				val cacheSizeMegabytes = (cacheSizeValue ?: 0L).toString()
				cacheSizeTitle =
					mboundView33.resources.getString(R.string.settings_cache_video_title) + " (" + cacheSizeMegabytes + "MB)"
				cacheSizeDescription =
					mboundView32.resources.getString(R.string.settings_cache_video_title) + " " + cacheSizeMegabytes + "MB"
			}
			if ((dirtyFlags and 0x18020L) != 0L) {
				val sortingSelected = viewModel?.sortingSelected
				updateLiveDataRegistration(5, sortingSelected)
				personalizedSortingSelected = sortingSelected?.value == ArticleSorting.PERSONALIZED
			}
			if ((dirtyFlags and 0x18040L) != 0L) {
				val appCenterConsent = viewModel?.appCenterConsent
				updateLiveDataRegistration(6, appCenterConsent)
				appCenterConsentGiven = appCenterConsent?.value == AppCenterConsent.GIVEN
			}
			if ((dirtyFlags and 0x18080L) != 0L) {
				val personalizedPushEnabled = viewModel?.personalizedPushEnabled
				updateLiveDataRegistration(7, personalizedPushEnabled)
				personalizedPushChecked = ViewDataBinding.safeUnbox(personalizedPushEnabled?.value)
			}
			if ((dirtyFlags and 0x18100L) != 0L) {
				val pushGongEnabled = viewModel?.pushGongEnabled
				updateLiveDataRegistration(8, pushGongEnabled)
				pushGongChecked = ViewDataBinding.safeUnbox(pushGongEnabled?.value)
			}
			if ((dirtyFlags and 0x18200L) != 0L) {
				val devMode = viewModel?.isDevMode
				updateLiveDataRegistration(9, devMode)
				isDevMode = devMode?.value
			}
			if ((dirtyFlags and 0x18400L) != 0L) {
				val autoStart = viewModel?.autoStart
				updateLiveDataRegistration(10, autoStart)
				val autoStartValue = autoStart?.value
				autoStartAlways = autoStartValue == AutoStart.ALWAYS
				autoStartOff = autoStartValue == AutoStart.OFF
				autoStartWifi = autoStartValue == AutoStart.WIFI_ONLY
			}
			if ((dirtyFlags and 0x18800L) != 0L) {
				val selectedEnvironment = viewModel?.selectedEnvironment
				updateLiveDataRegistration(11, selectedEnvironment)
				val selectedEnvironmentValue: String? = selectedEnvironment?.value
				if (selectedEnvironmentValue != null) {
					qaSelected = selectedEnvironmentValue == qaEnvironment
					liveSelected = selectedEnvironmentValue == liveEnvironment
					devSelected = selectedEnvironmentValue == devEnvironment
				}
			}
			if ((dirtyFlags and 0x19000L) != 0L) {
				val trackingEnabled = viewModel?.trackingEnabled
				updateLiveDataRegistration(12, trackingEnabled)
				trackingChecked = ViewDataBinding.safeUnbox(trackingEnabled?.value)
			}
			if ((dirtyFlags and 0x1a000L) != 0L) {
				breakingNewsPushEnabled = viewModel?.breakingNewsPushEnabled
				updateLiveDataRegistration(13, breakingNewsPushEnabled)
				breakingNewsPushValue = breakingNewsPushEnabled?.value
				breakingNewsPushChecked = ViewDataBinding.safeUnbox(breakingNewsPushValue)
			}
			if ((dirtyFlags and 0x1c000L) != 0L) {
				val fontSize = viewModel?.fontSize
				updateLiveDataRegistration(14, fontSize)
				val fontSizeValue = fontSize?.value
				fontSizeSmall = fontSizeValue == FontSize.SMALL
				fontSizeMedium = fontSizeValue == FontSize.MEDIUM
				fontSizeVerySmall = fontSizeValue == FontSize.VERY_SMALL
				fontSizeVeryLarge = fontSizeValue == FontSize.VERY_LARGE
				fontSizeLarge = fontSizeValue == FontSize.LARGE
			}
		}
		// Breaking news state is only needed when premium push is off
		if ((dirtyFlags and 0x20000L) != 0L) {
			if (viewModel != null) {
				breakingNewsPushEnabled = viewModel.breakingNewsPushEnabled
			}
			updateLiveDataRegistration(13, breakingNewsPushEnabled)
			breakingNewsPushChecked = ViewDataBinding.safeUnbox(
				if (breakingNewsPushEnabled != null) breakingNewsPushEnabled.value else breakingNewsPushValue
			)
		}
		val pushDirtyFlags = dirtyFlags and 0x1a008L
		val showPersonalizedPush =
			if (pushDirtyFlags != 0L) premiumPushChecked || breakingNewsPushChecked else false

		if ((dirtyFlags and 0x18200L) != 0L) {
			Platform.setVisiblity(mboundView1, isDevMode)
			Platform.setVisiblity(mboundView5, isDevMode)
			Platform.setVisiblity(mboundView6, isDevMode)
		}
		if ((dirtyFlags and 0x10000L) != 0L) {
			mboundView15.setOnClickListener(mCallback40)
			CompoundButtonBindingAdapter.setListeners(mboundView16, null, mboundView16androidCheckedAttrChanged)
			mboundView17.setOnClickListener(mCallback41)
			CompoundButtonBindingAdapter.setListeners(mboundView18, null, mboundView18androidCheckedAttrChanged)
			mboundView19.setOnClickListener(mCallback42)
			mboundView2.setOnClickListener(mCallback28)
			CompoundButtonBindingAdapter.setListeners(mboundView20, null, mboundView20androidCheckedAttrChanged)
			CompoundButtonBindingAdapter.setListeners(mboundView22, null, mboundView22androidCheckedAttrChanged)
			mboundView23.setOnClickListener(mCallback43)
			mboundView3.setOnClickListener(mCallback29)
			mboundView34.setOnClickListener(mCallback50)
			CompoundButtonBindingAdapter.setListeners(mboundView35, null, mboundView35androidCheckedAttrChanged)
			mboundView36.setOnClickListener(mCallback51)
			mboundView38.setOnClickListener(mCallback52)
			mboundView39.setOnClickListener(mCallback53)
			mboundView4.setOnClickListener(mCallback30)
			mboundView5.setOnClickListener(mCallback31)
			(toggleAutoStartAlways as NotTogglingMaterialToggleButton).setOnClickListener(mCallback47)
			(toggleAutoStartOff as NotTogglingMaterialToggleButton).setOnClickListener(mCallback49)
			(toggleAutoStartWifi as NotTogglingMaterialToggleButton).setOnClickListener(mCallback48)
			(toggleDarkModeAuto as NotTogglingMaterialToggleButton).setOnClickListener(mCallback32)
			(toggleDarkModeDark as NotTogglingMaterialToggleButton).setOnClickListener(mCallback34)
			(toggleDarkModeLight as NotTogglingMaterialToggleButton).setOnClickListener(mCallback33)
			(toggleFontSizeLarge as NotTogglingMaterialToggleButton).setOnClickListener(mCallback38)
			(toggleFontSizeMedium as NotTogglingMaterialToggleButton).setOnClickListener(mCallback37)
			(toggleFontSizeSmall as NotTogglingMaterialToggleButton).setOnClickListener(mCallback36)
			(toggleFontSizeVeryLarge as NotTogglingMaterialToggleButton).setOnClickListener(mCallback39)
			(toggleFontSizeVerySmall as NotTogglingMaterialToggleButton).setOnClickListener(mCallback35)
			(toggleQualityHigh as NotTogglingMaterialToggleButton).setOnClickListener(mCallback46)
			(toggleQualityLow as NotTogglingMaterialToggleButton).setOnClickListener(mCallback44)
			(toggleQualityMedium as NotTogglingMaterialToggleButton).setOnClickListener(mCallback45)
		}
		if ((dirtyFlags and 0x1a000L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView16, breakingNewsPushChecked)
		}
		if ((0x18008L and dirtyFlags) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView18, premiumPushChecked)
		}
		if ((0x18800L and dirtyFlags) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView2, liveSelected)
			CompoundButtonBindingAdapter.setChecked(mboundView3, qaSelected)
			CompoundButtonBindingAdapter.setChecked(mboundView4, devSelected)
		}
		if ((0x18080L and dirtyFlags) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView20, personalizedPushChecked)
		}
		if ((0x18020L and dirtyFlags) != 0L) {
			mboundView20.isEnabled = personalizedSortingSelected
		}
		if (pushDirtyFlags != 0L) {
			Platform.setVisiblity(mboundView21, showPersonalizedPush)
		}
		if ((0x18100L and dirtyFlags) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView22, pushGongChecked)
		}
		if ((dirtyFlags and 0x18001L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView23, qualityAuto)
			Platform.setVisiblity(mboundView24, qualityNotAuto)
			Platform.setVisiblity(mboundView28, qualityNotAuto)
			(toggleQualityHigh as NotTogglingMaterialToggleButton).isChecked = qualityHigh
			(toggleQualityLow as NotTogglingMaterialToggleButton).isChecked = qualityLow
			(toggleQualityMedium as NotTogglingMaterialToggleButton).isChecked = qualityMedium
		}
		if ((dirtyFlags and 0x18010L) != 0L) {
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				mboundView32.contentDescription = cacheSizeDescription
			}
			TextViewBindingAdapter.setText(mboundView33, cacheSizeTitle)
		}
		if ((dirtyFlags and 0x18002L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView35, startPodcastsMinimizedChecked)
		}
		if ((dirtyFlags and 0x19000L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView37, trackingChecked)
		}
		if ((dirtyFlags and 0x18000L) != 0L) {
			CompoundButtonBindingAdapter.setListeners(
				mboundView37,
				trackingChanged,
				mboundView37androidCheckedAttrChanged
			)
			bindStringAsset(mboundView40, versionInfo)
		}
		if ((0x18040L and dirtyFlags) != 0L) {
			CompoundButtonBindingAdapter.setChecked(mboundView39, appCenterConsentGiven)
		}
		if ((dirtyFlags and 0x18400L) != 0L) {
			(toggleAutoStartAlways as NotTogglingMaterialToggleButton).isChecked = autoStartAlways
			(toggleAutoStartOff as NotTogglingMaterialToggleButton).isChecked = autoStartOff
			(toggleAutoStartWifi as NotTogglingMaterialToggleButton).isChecked = autoStartWifi
		}
		if ((dirtyFlags and 0x18004L) != 0L) {
			(toggleDarkModeAuto as NotTogglingMaterialToggleButton).isChecked = darkModeSystemDefault
			(toggleDarkModeDark as NotTogglingMaterialToggleButton).isChecked = darkModeOn
			(toggleDarkModeLight as NotTogglingMaterialToggleButton).isChecked = darkModeOff
		}
		if ((dirtyFlags and 0x1c000L) != 0L) {
			(toggleFontSizeLarge as NotTogglingMaterialToggleButton).isChecked = fontSizeLarge
			(toggleFontSizeMedium as NotTogglingMaterialToggleButton).isChecked = fontSizeMedium
			(toggleFontSizeSmall as NotTogglingMaterialToggleButton).isChecked = fontSizeSmall
			(toggleFontSizeVeryLarge as NotTogglingMaterialToggleButton).isChecked = fontSizeVeryLarge
			(toggleFontSizeVerySmall as NotTogglingMaterialToggleButton).isChecked = fontSizeVerySmall
		}
	}

	override fun setVariable(variableId: Int, value: Any?): Boolean {
		var variableSet = true
		// 15 is the id of the viewModel variable
		if (15 == variableId) {
			mViewModel = value as SettingsViewModel?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x8000L
			}
			notifyPropertyChanged(15)
			requestRebind()
		} else {
			variableSet = false
		}
		return variableSet
	}

	companion object {
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.toggle_group_dark_mode, 41)
			sViewsWithIds.put(R.id.toggle_group_font_size, 42)
			sViewsWithIds.put(R.id.toggle_group_quality, 43)
			sViewsWithIds.put(R.id.toggle_group_auto_start, 44)
		}
	}
}
