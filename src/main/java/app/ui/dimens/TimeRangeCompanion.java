package app.ui.dimens;

/** The companion of TimeRange: it holds nothing of its own. */
public final class TimeRangeCompanion {
}
