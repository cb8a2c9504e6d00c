/*
 * Hands the screens theme values under role names, drawn from the composition locals of
 * ThemeLocals: palette, typography, spacing and shapes. Inside composition the AppTheme getters
 * read the nearest provided value and wrap it in a role class. Java callers instead pass their
 * Composer to the static overloads, which consume the same locals. The role classes map many names
 * onto a few underlying entries, so changing one entry moves every alias that reads it. Colours
 * and sizes come in two forms: Compose Color and Dp from the getters, raw longs and floats from
 * the Plain classes.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import theme.ThemeLocals

/** The theme values that the screens read, by role, from the theme's current palette, styles and sizes. */
object AppTheme {
    /**
     * The locals themselves, for callers that provide or read them directly; LocalDimensions is
     * the spacing local under another name.
     */
    @JvmField val LocalColors = ThemeLocals.LocalColors
    @JvmField val LocalTypography = ThemeLocals.LocalTypography
    @JvmField val LocalDimensions = ThemeLocals.LocalSpacing

    /**
     * Each read builds a fresh role object over the value current at the call site, so a nested
     * provider changes what these return. Being read-only composables, they only read and must be
     * called from composition.
     */
    val colors: ThemeColorRoles @Composable @ReadOnlyComposable get() = ThemeColorRoles(ThemeLocals.LocalColors.current)
    val typography: ThemeTypeRoles @Composable @ReadOnlyComposable get() = ThemeTypeRoles(ThemeLocals.LocalTypography.current)
    val dimensions: ThemeDimensionRoles @Composable @ReadOnlyComposable get() = ThemeDimensionRoles(ThemeLocals.LocalSpacing.current)
    val dimens: ThemeDimensionRoles @Composable @ReadOnlyComposable get() = dimensions
    val spacing: ThemeDimensionRoles @Composable @ReadOnlyComposable get() = dimensions
    val shapes: ThemeShapeRoles @Composable @ReadOnlyComposable get() = ThemeShapeRoles(ThemeLocals.LocalShapes.current)
    /**
     * A constant object, so unlike the other roles this does not depend on composition.
     */
    val alphas: ThemeAlphas get() = ThemeAlphas

    /**
     * For Java callers holding a Composer. Colours come back as PlainColors with packed longs,
     * while typography and shapes come back as the same role classes that the getters use.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun colors(composer: Composer): PlainColors = PlainColors(composer.consume(ThemeLocals.LocalColors))

    @OptIn(InternalComposeApi::class)
    @JvmStatic fun typography(composer: Composer): ThemeTypeRoles = ThemeTypeRoles(composer.consume(ThemeLocals.LocalTypography))

    @OptIn(InternalComposeApi::class)
    @JvmStatic fun dimensions(composer: Composer): PlainDimensions = PlainDimensions(composer.consume(ThemeLocals.LocalSpacing))

    /**
     * Gives the same result as dimensions(composer), since spacing names the same local.
     */
    @JvmStatic fun spacing(composer: Composer): PlainDimensions = dimensions(composer)

    @OptIn(InternalComposeApi::class)
    @JvmStatic fun shapes(composer: Composer): ThemeShapeRoles = ThemeShapeRoles(composer.consume(ThemeLocals.LocalShapes))
}

/**
 * Treats the palette's long as the Color's packed bits, not as an ARGB number. A value taken from
 * Color.value round-trips, while an ARGB literal such as 0xFF112233 would not give that colour,
 * since an sRGB Color keeps its ARGB in the upper 32 bits.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** Colour roles over one palette. */
class ThemeColorRoles(@JvmField val palette: AppColors) {
    // These are getters, so each read converts again from the palette. Text, icons and button
    // content all share this one entry.
    val textPrimary get() = color(palette.textPrimary)
    val primaryText get() = textPrimary
    val text get() = textPrimary
    val textColor get() = textPrimary
    val onSurface get() = textPrimary
    val icon get() = textPrimary
    val buttonTint get() = textPrimary
    val buttonContent get() = textPrimary
    val textBody get() = color(palette.highEmphasisText)
    val textSecondary get() = color(palette.mediumEmphasisText)
    val secondaryText get() = textSecondary
    val mediumEmphasisText get() = textSecondary
    val onSurfaceVariant get() = textSecondary
    val textTertiary get() = color(palette.structurals)
    val divider get() = textTertiary
    val outline get() = textTertiary
    val placeholder get() = textTertiary
    val background get() = color(palette.background)
    val surface get() = color(palette.backgroundLight)
    val surfaceVariant get() = color(palette.backgroundMedium)
    val badgeBackground get() = surfaceVariant
    val primary get() = color(palette.brand)
    val accent get() = primary
    val link get() = primary
    val highlight get() = color(palette.accent03)
    val onPrimary get() = color(palette.colorBasicWhite)
    val onBrand get() = onPrimary
    val secondary get() = color(palette.neutral)
    val neutral get() = secondary
    val colorBasicDark get() = color(palette.colorBasicDark)
    val overlayBase get() = color(palette.colorBlack)
    val videoBackground get() = overlayBase
}

/** The same roles as packed colour values, for the callers that pass colours as longs. */
class PlainColors(palette: AppColors) {
    /**
     * Fields are copied once when the object is built, so a PlainColors keeps the palette it was
     * made from. Several names hold the same value, such as primaryText, textColor and
     * textPrimary.
     */
    @JvmField val primaryText = palette.textPrimary
    @JvmField val textColor = palette.textPrimary
    @JvmField val secondaryText = palette.mediumEmphasisText
    @JvmField val textPrimary = palette.textPrimary
    @JvmField val textSecondary = palette.mediumEmphasisText
    @JvmField val background = palette.background
    @JvmField val surface = palette.backgroundLight
    @JvmField val accent = palette.brand
    @JvmField val onBrand = palette.colorBasicWhite
}

/** Text style roles over one typography. */
class ThemeTypeRoles(t: AppTypography) {
    /**
     * Styles are read once at construction, and one style often serves several names: body.medium
     * and body.regular are both b2Regular.
     */
    @JvmField val headline = Headline(t)
    @JvmField val body = BodyStyles(t)
    @JvmField val label = LabelStyles(t)
    @JvmField val caption = Caption(t)
    @JvmField val title = Title(t)
    @JvmField val styles = Styles(t)
    @JvmField val list = ListStyles(t)

    class Headline(t: AppTypography) {
        @JvmField val large: TextStyle = t.heading.h1Bold
        @JvmField val medium: TextStyle = t.heading.h3Bold
        @JvmField val title: TextStyle = t.heading.h3Bold
        @JvmField val small: TextStyle = t.heading.h4Bold
        @JvmField val emphasized: TextStyle = t.heading.h4Bold
    }

    class BodyStyles(t: AppTypography) {
        @JvmField val large: TextStyle = t.body.b1Regular
        @JvmField val teaserTitle: TextStyle = t.body.b1Strong
        @JvmField val medium: TextStyle = t.body.b2Regular
        @JvmField val regular: TextStyle = t.body.b2Regular
        @JvmField val small: TextStyle = t.body.b3Regular
        @JvmField val description: TextStyle = t.body.b3Regular
        /**
         * Drawn from the label group, so it equals label.small.
         */
        @JvmField val extraSmall: TextStyle = t.label.l2Regular
    }

    class LabelStyles(t: AppTypography) {
        @JvmField val regular: TextStyle = t.label.l1Regular
        @JvmField val medium: TextStyle = t.label.l1Strong
        @JvmField val small: TextStyle = t.label.l2Regular
        @JvmField val compactTitle: TextStyle = t.label.l2Strong
        @JvmField val date: TextStyle = t.label.l3Regular
    }

    class Caption(t: AppTypography) {
        @JvmField val large: TextStyle = t.info.info2
    }

    class Title(t: AppTypography) {
        @JvmField val strong: TextStyle = t.heading.h4Bold
    }

    class Styles(t: AppTypography) {
        @JvmField val title: TextStyle = t.heading.h3Bold
        @JvmField val caption: TextStyle = t.info.info2
    }

    class ListStyles(t: AppTypography) {
        @JvmField val regular: TextStyle = t.body.b1Regular
        @JvmField val selected: TextStyle = t.body.b1Strong
    }
}

/** Size roles over one set of dimensions. */
class ThemeDimensionRoles(@JvmField val sizes: AppDimensions) {
    /**
     * Dp wraps the float from the dimensions as dp; aliases such as textSpacing and badgeSpacing
     * follow spacingXSmall.
     */
    val spacingXSmall get() = Dp(sizes.spacingExtraSmall)
    val textSpacing get() = spacingXSmall
    val badgeSpacing get() = spacingXSmall
    val spacingSmall get() = Dp(sizes.spacingSmall)
    val small get() = spacingSmall
    val badgeInset get() = spacingSmall
    val spacingMedium get() = Dp(sizes.spacingDefault)
    val spacingDefault get() = spacingMedium
    val medium get() = spacingMedium
    val dividerPadding get() = spacingMedium
    val spacingLarge get() = Dp(sizes.spacingLarge)
    val large get() = spacingLarge
    val iconSize get() = spacingLarge
    val sectionSpacing get() = spacingLarge
    val xLarge get() = Dp(sizes.spacingExtraLarge)
    val contentPadding get() = Dp(sizes.paddingDefault)
    val paddingDefault get() = contentPadding
    val itemSpacing get() = Dp(sizes.itemSpacing)
    val spacing get() = itemSpacing
    val horizontalInset get() = Dp(sizes.horizontalInset)
    val horizontalPadding get() = horizontalInset
    val listItemHorizontalPadding get() = horizontalInset
    val headlineTopSpacing get() = Dp(sizes.spacing12)
    val listItemVerticalPadding get() = headlineTopSpacing
    val badgeBlurRadius get() = Dp(sizes.defaultHazeBlur)
    val blurRadius get() = badgeBlurRadius
}

/** The same sizes as plain dp numbers, for the callers that pass sizes as floats. */
class PlainDimensions(sizes: AppDimensions) {
    @JvmField val small = sizes.spacingSmall
    @JvmField val medium = sizes.spacingDefault
    @JvmField val large = sizes.spacingLarge
    @JvmField val xLarge = sizes.spacingExtraLarge
    /**
     * Same value as xLarge.
     */
    @JvmField val touchTarget = sizes.spacingExtraLarge
    @JvmField val contentPadding = sizes.paddingDefault
    @JvmField val itemSpacing = sizes.itemSpacing
}

/** Shape roles over one set of shapes. */
class ThemeShapeRoles(s: AppShapes) {
    /**
     * Each shape role takes one named shape: card from the news tab card, dialog from the bottom
     * sheet, input from the search field.
     */
    @JvmField val medium: Shape = s.medium
    @JvmField val large: Shape = s.large
    @JvmField val card: Shape = s.newsTabCardShape
    @JvmField val dialog: Shape = s.bottomSheetShape
    @JvmField val input: Shape = s.myAreaSearchInputShape
}

/** The transparencies that the screens lay over colours. */
object ThemeAlphas {
    /**
     * Opacity fractions between 0 and 1: overlay keeps most of a colour, subtle the least.
     */
    const val overlay = 0.8f
    const val low = 0.2f
    const val subtle = 0.15f
}
