/*
 * Whether an embedded WebView fills its parent's height (FIXED) or wraps its content (WRAP).
 */
package app.embed3;

public enum SizeMode {
   FIXED,
   WRAP;
}
