package app.util

/** A view dimension in pixels as the web player reads it ("<width>x<height>" parts). */
fun formatDimension(pixels: Int): String = pixels.toString()
