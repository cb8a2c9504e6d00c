package themeutil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppTheme
import app.theme.ThemeColorRoles
import app.theme.ThemeShapeRoles

/** The colour roles of the theme in force. */
@Composable
@ReadOnlyComposable
fun currentColors(): ThemeColorRoles = AppTheme.colors

/** The shape roles of the theme in force. */
@Composable
@ReadOnlyComposable
fun currentShapes(): ThemeShapeRoles = AppTheme.shapes
