package hs

/*
 * The widget receivers' entry points are three of the marker interfaces that the application's
 * component implements: the ones that nothing else resolves (an entry point of the same shape as
 * app.constants.Constants, which the crash-report initializer resolves, and as app.weltero.PushConstants).
 */

/** The application component's entry point that the image widget's receiver resolves. */
typealias ImageWidgetEntryPoint = app.keys.Keys

/** The application component's entry point that the news list hero widget's receiver resolves. */
typealias NewsListHeroEntryPoint = app.tracking.AnalyticsSink

/** The application component's entry point that the news list widget's receiver resolves. */
typealias NewsListEntryPoint = app.tracking.LogSink
