package app.tracking

/** The application component's entry point that the news list widget's receiver resolves (hs.NewsListEntryPoint). */
interface LogSink
