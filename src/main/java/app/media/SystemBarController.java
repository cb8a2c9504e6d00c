/*
 * Takes new navigation bar and status bar states; NoOpSystemBarController ignores both.
 */
package app.media;

public interface SystemBarController {
  void setNavigationBarState(SystemNavigationBarState state);

  void setStatusBarState(StatusBarState state);
}
