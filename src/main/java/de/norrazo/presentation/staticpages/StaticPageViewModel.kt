/*
 * Loads one static page's data through the use case when the view model is created and publishes
 * it for the view. It also parses two dates from that data into a page-impression event, inherited
 * from the base class, whose labels depend on which page it is. The toolbar state comes from the
 * page's own title.
 */
package de.norrazo.presentation.staticpages

import de.norrazo.interactor.extensions.launchWithState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.norrazo.entities.StaticPageData
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.tracking.StaticPagePI
import de.norrazo.interactor.StaticPageUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel

import java.text.SimpleDateFormat
import java.util.Locale

class StaticPageViewModel(
    val staticPage: StaticPage,
    val staticPageUseCase: StaticPageUseCase
) : BaseToolbarViewModel() {

    @JvmField val isLoading = MutableLiveData<Boolean>()

    val staticPageData = MutableLiveData<StaticPageData>()

    init {
        // The load starts in init, so it runs once per instance. isLoading is passed to
        // launchWithState. Any result other than Success with a non-null latestValue posts
        // nothing.
        viewModelScope.launchWithState(isLoading) {
            val result = staticPageUseCase.getStaticPageData(staticPage)
            if (result is AppResult.Success) {
                result.latestValue?.let {
                    staticPageData.postValue(it)
                    // The last six characters of the date string are dropped before it is parsed
                    // against a pattern with milliseconds. parse throws ParseException if the
                    // start of the remaining text does not match.
                    val added = it.date.dropLast(6)
                    val date1 = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        Locale.GERMAN
                    )
                        .parse(added)
                    val pubDate = it.publishDate
                    // publishDate uses a compact pattern with no separators or seconds, and both
                    // parsers use a German locale.
                    val date2 =
                        SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.GERMAN).parse(pubDate)
                    // Each branch passes the publish date before the other date; only the three
                    // labels differ per page.
                    when (staticPage) {
                        StaticPage.CONTACT -> pageImpression.postValue(
                            StaticPagePI(
                                "Kontakt/Support",
                                "appkontakt",
                                "App-Kontakt - Support",
                                date2,
                                date1
                            )
                        )
                        StaticPage.PRIVACY -> pageImpression.postValue(
                            StaticPagePI(
                                "Datenschutz",
                                "appdatenschutz",
                                "App-Datenschutz",
                                date2,
                                date1
                            )
                        )
                        StaticPage.IMPRINT -> pageImpression.postValue(
                            StaticPagePI(
                                "Impressum",
                                "appimpressum",
                                "App-Impressum",
                                date2,
                                date1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This is a getter, so each read builds a fresh state from the page's title.
     */
    override val initialToolbar: ToolbarState get() =
        ToolbarState(
            isVisible = true,
            hasBackButton = true,
            toolbarText = staticPage.title,
        )
}
