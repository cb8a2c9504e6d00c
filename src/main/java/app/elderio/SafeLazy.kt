/*
 * Implements Lazy so the initializer always runs on the main thread. A main-thread read computes
 * the value in place. A read from another thread posts the work to the main looper and blocks on a
 * one-permit semaphore until that work finishes.
 */
package app.elderio

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Semaphore

class SafeLazy(initializer: () -> Any?) : Lazy<Any?> {
    @Volatile
    private var _value: Any? = DefaultHolder.INSTANCE
    @Volatile
    private var initializer: (() -> Any?)? = initializer
    private val lock = Semaphore(1)
    override val value: Any?
        get() {
            if (_value === DefaultHolder.INSTANCE) {
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    _value = initializer!!()
                    initializer = null
                } else {
                    lock.acquire()
                    if (_value !== DefaultHolder.INSTANCE)
                        return _value.also {
                            lock.release()
                        }
                    // The value is computed on the main thread; this thread waits until the lock is released there.
                    Handler(Looper.getMainLooper()).post {
                        // Checked again because a main-thread read may have computed the value
                        // before the posted block runs.
                        if (_value === DefaultHolder.INSTANCE) {
                            _value = initializer!!()
                            initializer = null
                        }
                        lock.release()
                    }
                    lock.acquire()
                    lock.release()
                }
            }
            return _value
        }

    override fun isInitialized(): Boolean = _value !== DefaultHolder.INSTANCE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
