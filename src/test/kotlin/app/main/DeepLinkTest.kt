package app.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import app.events.EventBus
import app.mapping.NavigationEffectCollector
import de.norrazo.App
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.ui.home.navigation.HomeRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A link of the news site that opens the app reaches the article route: the intent goes to the main
 * view model that the App's component builds, its link parser makes it an article of the site's API,
 * and the navigation effect that the event bus carries moves the host to the article's route.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aSiteLinkOpensItsArticleRoute() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val scope = DependencyHolder(component, ScopeModule(component), SavedStateHandle())
        val viewModel = scope.viewModelProvider(MainViewModel::class.java.name).get() as MainViewModel

        viewModel.handleAction(HandleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.norrazo.de/inland/wahl-100.html"))))
        val effect = (component.eventBus.get() as EventBus).eventFlow.first()

        // The host that MainContent builds, with the two routes this link passes.
        val navController = NavHostController(app).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        navController.graph = navController.createGraph(startDestination = HomeRoute) {
            composable<HomeRoute> {}
            composable<ArticleDetailRoute>(typeMap = ArticleDetailRoute.typeMap) {}
        }
        NavigationEffectCollector(navController, app, component.deepLinkIntentFactoryProvider.get(), 3).emit(effect)

        val route = navController.currentBackStackEntry!!.toRoute<ArticleDetailRoute>()
        assertEquals("https://www.norrazo.de/api2u/inland/wahl-100.html", route.url)
    }
}
