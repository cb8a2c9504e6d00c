/*
 * Screen state with eight final fields: bottom navigation data, three item-event values and four
 * display flags. equals and hashCode cover all eight fields, and toString lists them.
 */
package app.screen;

import app.bottombar.BottomNavViewData;

import io.AudioItemEvent;
import io.TopicItemEvent;
import io.VideoItemEvent;

import app.menu.d0_2;

public final class MainScreenData implements ScreenState {
  /**
   * Every object field must be non-null, since equals calls a method on this one and hashCode
   * calls hashCode on it, theme, startDestination and extraFontScale.
   */
  public final BottomNavViewData bottomNavigationBarViewData;
  public final VideoItemEvent theme;
  public final TopicItemEvent startDestination;
  public final boolean shouldShowPushDialog;
  public final boolean shouldShowRecommendationsDialog;
  public final boolean hideSplashscreen;
  public final boolean showLanreZa;
  public final AudioItemEvent extraFontScale;

  public MainScreenData(final BottomNavViewData bottomNavigationBarViewData, final VideoItemEvent theme, final TopicItemEvent startDestination, final boolean shouldShowPushDialog, final boolean shouldShowRecommendationsDialog, final boolean hideSplashscreen, final boolean showLanreZa, final AudioItemEvent extraFontScale) {
    this.bottomNavigationBarViewData = bottomNavigationBarViewData;
    this.theme = theme;
    this.startDestination = startDestination;
    this.shouldShowPushDialog = shouldShowPushDialog;
    this.shouldShowRecommendationsDialog = shouldShowRecommendationsDialog;
    this.hideSplashscreen = hideSplashscreen;
    this.showLanreZa = showLanreZa;
    this.extraFontScale = extraFontScale;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    // bottomNavigationBarViewData is compared with equals, but theme, startDestination and
    // extraFontScale are compared by reference, so two states are equal only when those three
    // refer to the same objects.
    return (other instanceof MainScreenData) && this.bottomNavigationBarViewData.equals(((MainScreenData) other).bottomNavigationBarViewData) && this.theme == ((MainScreenData) other).theme && this.startDestination == ((MainScreenData) other).startDestination && this.shouldShowPushDialog == ((MainScreenData) other).shouldShowPushDialog && this.shouldShowRecommendationsDialog == ((MainScreenData) other).shouldShowRecommendationsDialog && this.hideSplashscreen == ((MainScreenData) other).hideSplashscreen && this.showLanreZa == ((MainScreenData) other).showLanreZa && this.extraFontScale == ((MainScreenData) other).extraFontScale;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31, passing the four boolean steps
    // through d0_2.c, then adds extraFontScale's hash last without a further multiply.
    int hash = this.bottomNavigationBarViewData.hashCode() * 31;
    hash = (hash + this.theme.hashCode()) * 31;
    hash = (hash + this.startDestination.hashCode()) * 31;
    hash = d0_2.c(d0_2.c(hash, 31, this.shouldShowPushDialog), 31, this.shouldShowRecommendationsDialog);
    hash = d0_2.c(hash, 31, this.hideSplashscreen);
    return d0_2.c(hash, 31, this.showLanreZa) + this.extraFontScale.hashCode();
  }

  @Override
  public final String toString() {
    // Prints under the label Data rather than the class name, with the fields in declaration
    // order.
    return "Data(" + "bottomNavigationBarViewData="
        + this.bottomNavigationBarViewData + ", " + "theme="
        + this.theme + ", " + "startDestination="
        + this.startDestination + ", " + "shouldShowPushDialog="
        + this.shouldShowPushDialog + ", " + "shouldShowRecommendationsDialog="
        + this.shouldShowRecommendationsDialog + ", " + "hideSplashscreen="
        + this.hideSplashscreen + ", " + "showLanreZa="
        + this.showLanreZa + ", " + "extraFontScale=" + this.extraFontScale + ")";
  }
}
