package runtime

import android.app.Application
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.dependency.AppComponent
import app.main.BottomBarController
import app.provider.Provider
import app.push2.PushController
import com.google.android.gms.internal.measurement.f5_2
import notify.PushNotifier
import pushsettings.PushSettingsViewModel

/**
 * One-argument callbacks that the main screen remembers, told apart by [kind]: 6 reports the bottom
 * bar's measured height to its [BottomBarController]; 7 builds the push dialog's view model for the
 * dialog type it captured, from the creation extras of its store owner, with the application
 * component's push controller and push notifier.
 */
class ValueLambda(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        6 -> {
            (value as BottomBarController).height = (arg as LayoutCoordinates).size.height
            Unit
        }
        7 -> {
            val application = (arg as CreationExtras)[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
            val component = (application as Provider).component() as AppComponent
            PushSettingsViewModel(value as f5_2, component.pushController.get() as PushController, component.pushNotifier.get() as PushNotifier)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
