package kq

import app.theme.AppAlpha
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.Body
import app.theme.Heading
import app.theme.Info
import app.theme.Label

/** The theme's value classes under their short names (the values of jq.b_2's locals). */
typealias a_2 = AppAlpha
typealias b_2 = AppColors
typealias c_2 = AppDimensions
typealias e_2 = AppShapes
typealias f_2 = AppTypography

/*
 * Their fields under the short names, which follow the declaration order of each class; a caller
 * imports the ones it reads (import kq.d, ...).
 */

/** AppColors, as packed colours. */
val AppColors.d: Long get() = background
val AppColors.g: Long get() = textPrimary
val AppColors.i: Long get() = mediumEmphasisText
val AppColors.l: Long get() = accent02
val AppColors.n_3: Long get() = accent04
val AppColors.o: Long get() = brand

/** AppDimensions, in dp. */
val AppDimensions.a: Float get() = spacingExtraSmall
val AppDimensions.d: Float get() = spacingLarge
val AppDimensions.e: Float get() = spacingExtraLarge
val AppDimensions.f: Float get() = spacing12
val AppDimensions.i: Float get() = horizontalInset
val AppDimensions.j: Float get() = verticalInset

/** AppTypography: a heading, b body, c label, d info, and their styles. */
val AppTypography.a: Heading get() = heading
val AppTypography.b: Body get() = body
val AppTypography.c: Label get() = label
val AppTypography.d: Info get() = info
val Heading.a get() = h1Bold
val Heading.b get() = h3Bold
val Heading.c get() = h4Bold
val Heading.d get() = overLine
val Body.e get() = b3Regular
val Label.a get() = l1Regular
val Label.b get() = l1Strong
val Label.c get() = l2Regular
val Info.a get() = info2
