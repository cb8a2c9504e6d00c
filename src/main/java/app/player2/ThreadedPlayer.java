/*
 * Base for players that share a lazily built thread pool. Each instance holds its player thread, a
 * Handler on the main looper, a one-permit gate, 20 work permits and the reconfiguring,
 * initialized and destroyed flags. Unless destroyed is already set, destroy passes the gate, the
 * permits, the handler and the player itself to a PlayerTask on the pool. dispatchEvent sends
 * event values to the listener and holds some of them back while reconfiguring.
 */
package app.player2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tracking2.DependencyFactory;

import de.PlayerTask;

import helpers.Checks;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import app.playback2.PlayerEventAction;

public abstract class ThreadedPlayer implements Player {
    /**
     * May be null, and then dispatchEvent delivers nothing.
     */
    public PlayerEventAction listener;
    public final Thread thread;
    public final Semaphore gate;
    public final Semaphore workPermits;
    public final Handler handler;
    public boolean reconfiguring;
    public boolean initialized;
    public boolean destroyed;

    public static final kotlin.Lazy threadPool;

    /** Runs work on the shared pool; the pool is made on first use. */
    public static final Executor executor = command -> ((ThreadPoolExecutor) ThreadedPlayer.threadPool.getValue()).execute(command);

    /** Taken before the gate by a reset, so resets run one at a time. */
    public final Semaphore resetLock = new Semaphore(1);

    public ThreadedPlayer(Thread thread, PlayerEventAction listener) {
        this.thread = thread;
        // The Handler is bound to the main looper, so anything posted through it runs on the
        // Android main thread rather than on thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
        this.workPermits = new Semaphore(20);
        // With one permit, the gate admits a single holder at a time.
        this.gate = new Semaphore(1);
    }

    public abstract void destroyImpl(final boolean crash);

    // The names the wrapper and its element read: the gate is the lock, and the flag the element
    // sets when it is destroyed is read as destroying.
    public final Semaphore getLock() {
        return gate;
    }

    public final Thread getPlayerThread() {
        return thread;
    }

    public final Handler getPlayerHandler() {
        return handler;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public final boolean getDestroying() {
        return initialized;
    }

    /**
     * Once destroyed is set, further calls only log. This method does not set the flag itself, so
     * each call made before it is set queues its own PlayerTask.
     */
    public final void destroy(final boolean crash) {
        if (this.destroyed) {
            String logMessage2 = "run: destroyed " + Checks.join(", ", null, null, null, 62);
            Log.v("[ARDP]" + "[Threading]", logMessage2);
        } else {
            ThreadPoolExecutor value = (ThreadPoolExecutor) ThreadedPlayer.threadPool.getValue();
            value.execute(new PlayerTask(this.gate, this.workPermits, this.handler, this, crash, 5));
        }
    }


    public final void dispatchEvent(final Transformer mediaEvent, final String extraDetail, final boolean allowInReconfigure) {
        // getClass throws NullPointerException for a null event before any flag is read.
        mediaEvent.getClass();

        // While reconfiguring, an event with allowInReconfigure true is logged and dropped. With
        // false it is logged and still delivered below.
        if (this.reconfiguring) {
            if (allowInReconfigure) {
                String logMessage3 = "suppressed event while reconfiguring " + mediaEvent.getValue() + " -> " + extraDetail;
                Log.v("[ARDP]" + "[Threading]", logMessage3);
                return;
            } else {
                String logMessage4 = "in-suppressible event while reconfiguring " + mediaEvent.getValue() + " -> " + extraDetail;
                Log.v("[ARDP]" + "[Threading]", logMessage4);
            }
        }
        // The listener is read once into a local, so the null check and the call use the same
        // reference even if the field is replaced in between.
        PlayerEventAction action = this.listener;
        if (action != null) {
            action.invoke(mediaEvent.getValue(), extraDetail);
        }
    }

    static {
        // lazy builds the pool on the first getValue, whether that comes from destroy or from
        // executor.
        DependencyFactory factory = new DependencyFactory(12);
        threadPool = kotlin.LazyKt.lazy(factory);
    }
}
