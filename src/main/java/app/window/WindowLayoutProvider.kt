/*
 * Shares one MulticastConsumer among all layout callbacks for a Context. Three maps, all guarded
 * by one lock, link callback to context, context to consumer and consumer to registration. The
 * first callback for a context creates its consumer. For an Activity, the consumer is registered
 * with the component through consumerFactory; for any other context, it gets one empty
 * WindowLayoutInfo at once. removeListener undoes these links. When d is empty, it drops the
 * consumer and invokes the stored registration.
 */
package app.window

import android.app.Activity
import android.content.Context
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer
import app.callbacks.LayoutInfoCallback
import app.consumer.ConsumerFactory
import app.executors.CallbackExecutor
import app.subscription.Registration
import java.lang.reflect.InvocationTargetException
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class WindowLayoutProvider(
    val component: WindowLayoutComponent,
    val consumerFactory: ConsumerFactory
) : LayoutBackend {

    /**
     * Both public methods hold this lock for their whole body, so the three maps change together.
     */
    val lock = ReentrantLock()
    val contextToConsumer = LinkedHashMap<Context, MulticastConsumer>()
    val callbackToContext = LinkedHashMap<LayoutInfoCallback, Context>()
    val consumerToRegistration = LinkedHashMap<MulticastConsumer, Registration>()

    override fun addListener(
        context: Context,
        executor: CallbackExecutor,
        callback: LayoutInfoCallback
    ) {
        lock.withLock {
            contextToConsumer[context]
                ?.apply {
                    a(callback)
                    callbackToContext[callback] = context
                }
                ?: MulticastConsumer(context).let {
                    contextToConsumer[context] = it
                    callbackToContext[callback] = context
                    it.a(callback)
                    // Only Activity contexts get a registration stored; that is why removal may
                    // find none to invoke.
                    if (context is Activity) {
                        val registration = consumerFactory.register(
                            component,
                            WindowLayoutInfo::class,
                            context,
                            LayoutInfoForwarder(
                                1,
                                0,
                                MulticastConsumer::class.java,
                                it,
                                "accept",
                                "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V"
                            )
                        )
                        consumerToRegistration[it] = registration
                    } else {
                        it.accept(
                            WindowLayoutInfo(
                                emptyList()
                            )
                        )
                    }
                }
        }
    }

    /**
     * These exceptions come from the reflective invoke of the registration's method.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun removeListener(callback: LayoutInfoCallback) {
        lock.withLock {
            // A callback that was never added, or whose context has no consumer, returns with
            // nothing changed.
            val context = callbackToContext[callback] ?: return
            val consumer = contextToConsumer[context] ?: return
            consumer.d.apply {
                consumer.b.withLock {
                    remove(callback)
                }
            }

            callbackToContext.remove(callback)
            // The consumer and its registration are removed only when d is empty; a consumer with
            // no registration is just removed.
            if (consumer.d.isEmpty()) {
                contextToConsumer.remove(context)
                consumerToRegistration.remove(consumer)
                    ?.let { registration ->
                        registration.method.invoke(
                            registration.target, registration.argument
                        )
                    }
            }
        }
    }

}
