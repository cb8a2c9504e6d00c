package tokens

/** The theme's design tokens as its composition locals provide them. */
typealias ColorScheme = app.theme.AppColors
typealias ShapeScheme = app.theme.AppShapes
typealias Typography = app.theme.AppTypography
typealias Alphas = app.theme.AppAlpha
