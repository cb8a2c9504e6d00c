/*
 * Unregisters the device from a named notification hub. It builds a PushpalRegistration from the
 * given context, hub name and connection string, wraps it in UnregisterFromHubTask, and runs that
 * task.
 */
package renvivex.de.pushpal.core

import android.content.Context
import android.os.Looper
import android.util.Log
import renvivex.de.pushpal.core.pushpal.PushpalRegistration
import renvivex.de.pushpal.core.pushpal.UnregisterFromHubTask

class UnregisterFromHub(
    private val context: Context,
    private val hubName: String,
    private val connectionString: String
) {

    fun run() {
        val registration = PushpalRegistration(context, hubName, connectionString)
        Log.d("PushpalRegistration", "Trying to unregister")
        val job = UnregisterFromHubTask(registration)
        // On the main looper the task gets its own thread, so the hub call stays off the UI
        // thread; on any other thread it runs inline, and run() returns only once it has finished.
        if (Looper.myLooper() == Looper.getMainLooper()) Thread(job).start()
        else job()
    }
}
