// Stand-in for AndroidFragment of androidx.fragment:fragment-compose, which no registry serves
// here: shows a fragment of the given class in a FragmentContainerView of the composition.
package androidx.fragment.compose

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

@Composable
inline fun <reified T : Fragment> AndroidFragment(
    modifier: Modifier = Modifier,
    arguments: Bundle = Bundle.EMPTY,
    noinline onUpdate: (T) -> Unit = {},
) = AndroidFragment(T::class.java, modifier, arguments, onUpdate)

/**
 * Unlike the library's AndroidFragment, which also takes a fragment state that it saves and
 * restores, this version has no such parameter, so a fragment's saved state is not kept by it.
 */
@Composable
fun <T : Fragment> AndroidFragment(
    clazz: Class<T>,
    modifier: Modifier = Modifier,
    arguments: Bundle = Bundle.EMPTY,
    onUpdate: (T) -> Unit = {},
) {
    val activity = LocalContext.current.fragmentActivity()
    val containerId = rememberSaveable { View.generateViewId() }
    var container by remember { mutableStateOf<FragmentContainerView?>(null) }
    AndroidView(
        modifier = modifier,
        factory = { context -> FragmentContainerView(context).apply { id = containerId }.also { container = it } },
    )
    DisposableEffect(container) {
        val view = container ?: return@DisposableEffect onDispose {}
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentById(containerId)
            ?: manager.fragmentFactory.instantiate(clazz.classLoader!!, clazz.name).also {
                it.arguments = arguments
                manager.beginTransaction().setReorderingAllowed(true).add(view, it, null).commitNow()
            }
        @Suppress("UNCHECKED_CAST")
        onUpdate(fragment as T)
        onDispose {
            if (!manager.isStateSaved) {
                manager.beginTransaction().remove(fragment).commitNow()
            }
        }
    }
}

private fun Context.fragmentActivity(): FragmentActivity = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.fragmentActivity()
    else -> error("AndroidFragment needs a FragmentActivity")
}
