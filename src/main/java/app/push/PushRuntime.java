/*
 * A static initializer wires one PushSdk and its collaborators when the class is first used. All
 * the collaborators share the coroutine scope and one DeviceInfoProvider, which reads the
 * preferences and HTTP client stores on demand. dataStore and repository end up as the same
 * instance, so callers through either field see the same state.
 */
package app.push;

import appcontext.AppContextHolder;
import backend.PushBackendClient;
import queue.ActionQueueImpl;
import token.PushTokenStore;
import logging.Logging;
import logging.LoggingSettings;
import session.SessionState;
import kotlinx.coroutines.CoroutineScope;
import fb.DeviceInfoProvider;
import push.ChannelSubscriptionClient;
import push.PushRegistrar;
import kotlinx.coroutines.Dispatchers;

public abstract class PushRuntime {


    public static final CoroutineScope scope;
    public static final PushSdk dataStore ;
    public static final DeviceInfoProvider cache;

    public static final ValueStore<PushConfig> config ;
    public static final PushSdk repository;

    static {
        CoroutineScope main = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // SupervisorJob keeps one failed child coroutine from cancelling the others; added with
        // plus, it replaces the Job that the first scope created.
        kotlinx.coroutines.CompletableJob main2 = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlin.coroutines.CoroutineContext plus = main.getCoroutineContext().plus(main2);
        kotlinx.coroutines.CoroutineExceptionHandler.Key handlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        // Kind 0 of LoggingExceptionHandler logs the uncaught failures of launched coroutines at
        // error level.
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(plus.plus(new LoggingExceptionHandler(handlerKey, 0)));
        ValueStore<okhttp3.OkHttpClient> httpClientStore = new ValueStore<>();
        ValueStore<android.content.SharedPreferences> prefsStore = new ValueStore<>();
        // The method references capture the stores now but call require only when used, so the
        // stores can be filled after this point.
        cache = new DeviceInfoProvider(prefsStore::require, httpClientStore::require);

        DeviceInfoProvider remoteConfig = cache;
        SessionState api = new SessionState();
        AppContextHolder processUrl = new AppContextHolder();
        // The registry gets the same store objects, so values placed through its typed fields are
        // the ones DeviceInfoProvider reads.
        CloseableRegistry registry = new CloseableRegistry(httpClientStore, prefsStore, processUrl);


        config = new ValueStore<>();

        PushBackendClient registrar = new PushBackendClient(cache, remoteConfig);
        PushSdk pushSdk = new PushSdk(registry, scope, remoteConfig, processUrl, new Logging(), new PushRegistrar(cache, remoteConfig, api), new PushTokenStore(cache), new LoggingSettings(), registrar, new ChannelSubscriptionClient(cache, remoteConfig), new PushBackendClient(cache, remoteConfig),
                new ChannelSubscriptionClient(cache, remoteConfig), new LoggingSettings(), new Logging(), new ActionQueueImpl(scope)
        );
        // The registrar reads the notification channels from the SDK's config, so it gets the SDK
        // only here.
        registrar.setConfigSource(pushSdk);
        dataStore = pushSdk;

        // repository and dataStore refer to the same PushSdk instance.
        repository = pushSdk;
    }

}
