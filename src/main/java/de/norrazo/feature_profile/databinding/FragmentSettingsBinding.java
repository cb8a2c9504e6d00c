/*
 * Abstract binding for the settings screen that exposes the scroll view and fourteen toggle views,
 * plus a slot for the SettingsViewModel. The toggles fall into groups: auto start (always, off,
 * wifi), dark mode (auto, dark, light), five font sizes and three quality levels. The constructor
 * just stores each view, so any syncing between toggles and the view model happens outside this
 * class.
 */
package de.norrazo.feature_profile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.profile.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
   public final ScrollView scrollView;
   /**
    * Toggles are typed as plain View, so callers must cast them before using any button-specific
    * API.
    */
   public final View toggleAutoStartAlways;
   public final View toggleAutoStartOff;
   public final View toggleAutoStartWifi;
   public final View toggleDarkModeAuto;
   public final View toggleDarkModeDark;
   public final View toggleDarkModeLight;
   public final View toggleFontSizeLarge;
   public final View toggleFontSizeMedium;
   public final View toggleFontSizeSmall;
   public final View toggleFontSizeVeryLarge;
   public final View toggleFontSizeVerySmall;
   public final View toggleQualityHigh;
   public final View toggleQualityLow;
   public final View toggleQualityMedium;
   /**
    * Public and never assigned here, so it is null until set.
    */
   public SettingsViewModel mViewModel;

   public FragmentSettingsBinding(Object bindingComponent, View root, ScrollView scrollView, View toggleAutoStartAlways, View toggleAutoStartOff, View toggleAutoStartWifi, View toggleDarkModeAuto, View toggleDarkModeDark, View toggleDarkModeLight, View toggleFontSizeLarge, View toggleFontSizeMedium, View toggleFontSizeSmall, View toggleFontSizeVeryLarge, View toggleFontSizeVerySmall, View toggleQualityHigh, View toggleQualityLow, View toggleQualityMedium) {
      // The 15 reserves that many observable-field registration slots in ViewDataBinding for
      // change tracking.
      super(bindingComponent, root, 15);
      this.scrollView = scrollView;
      this.toggleAutoStartAlways = toggleAutoStartAlways;
      this.toggleAutoStartOff = toggleAutoStartOff;
      this.toggleAutoStartWifi = toggleAutoStartWifi;
      this.toggleDarkModeAuto = toggleDarkModeAuto;
      this.toggleDarkModeDark = toggleDarkModeDark;
      this.toggleDarkModeLight = toggleDarkModeLight;
      this.toggleFontSizeLarge = toggleFontSizeLarge;
      this.toggleFontSizeMedium = toggleFontSizeMedium;
      this.toggleFontSizeSmall = toggleFontSizeSmall;
      this.toggleFontSizeVeryLarge = toggleFontSizeVeryLarge;
      this.toggleFontSizeVerySmall = toggleFontSizeVerySmall;
      this.toggleQualityHigh = toggleQualityHigh;
      this.toggleQualityLow = toggleQualityLow;
      this.toggleQualityMedium = toggleQualityMedium;
   }
}
