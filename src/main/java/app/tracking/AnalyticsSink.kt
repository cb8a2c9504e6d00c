package app.tracking

/** The application component's entry point that the news list hero widget's receiver resolves (hs.NewsListHeroEntryPoint). */
interface AnalyticsSink
