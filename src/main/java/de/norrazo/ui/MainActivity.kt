package de.norrazo.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import app.events.DeepLinkIntentFactory
import app.events.EventBus
import app.main.ActivityInjector
import app.main.HandleIntent
import app.main.MainContent
import app.main.MainViewModel
import app.main.RefreshAction
import app.provider.Provider
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import app.tasks.ClickHandler
import di.injection.ComponentManager
import di.viewmodel.ViewModelHelper
import javax.inject.Inject

class MainActivity : ComponentActivity(), Provider {

    @Volatile
    var componentManager: ComponentManager? = null
    val lock = Any()

    @JvmField var injected = false

    val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var navigator: PlayerEvents

    @Inject
    lateinit var analytics: PlayerTracking

    @Inject
    lateinit var deepLinkHandler: DeepLinkIntentFactory

    override fun component(): Any? {
        return componentManager().component()
    }

    var active = true

    /**
     * Installs the splash screen, initialises the component, sets the content and
     * passes the launch intent to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before initComponent runs super.onCreate, which the
        // AndroidX splash screen API requires.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(ClickHandler(25, this))

        // super.onCreate runs inside initComponent and dispatches the context-available listener
        // added in init, so the injected fields are set before anything below uses them.
        initComponent(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MainContent(this@MainActivity)
        }

        // requireNotNull throws IllegalArgumentException if the activity was started without an
        // intent.
        viewModel.handleAction(
            HandleIntent(
                requireNotNull(intent)
            )
        )
        // One app open a start; an activity recreated from saved state counts none.
        if (savedInstanceState == null) viewModel.handleAction(RefreshAction)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelHelper.activityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        // The holder's field is cleared only after the framework teardown has run.
        componentManager().savedStateHolder?.also {
            it.c = null
        }
    }

    /**
     * Passes a new intent delivered to the running activity to the view model.
     */
    override fun onNewIntent(intent: Intent) {
        // The view model gets the new intent before super.onNewIntent runs. The activity's own
        // intent property still holds the launch intent.
        viewModel.handleAction(
            HandleIntent(
                intent
            )
        )
        super.onNewIntent(intent)
    }

    /**
     * Creates the component manager on first use (double-checked locking).
     */
    fun componentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // Non-null here: it is assigned above under the lock and never reset to null in this
        // class.
        return componentManager!!
    }

    /**
     * Runs the framework onCreate, then initialises the component manager.
     */
    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }

    init {
        // Registered in init so the injector is in place before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }
}
