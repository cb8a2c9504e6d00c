package hs

/** The application component's entry point that the image widget's receiver resolves. */
interface ImageWidgetEntryPoint

/** The application component's entry point that the news list hero widget's receiver resolves. */
interface NewsListHeroEntryPoint

/** The application component's entry point that the news list widget's receiver resolves. */
interface NewsListEntryPoint
