/*
 * Two progress indicator styles; TeaserSlotLambda carries one through to drawAudioProgress.
 */
package app.teaser2;

public enum ProgressIndicatorType {
  CIRCULAR,
  LINEAR;
}
