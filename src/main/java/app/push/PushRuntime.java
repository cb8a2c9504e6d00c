package app.push;

import app.api.PushApi;
import app.core.CacheAccessor;
import app.core.Dispatcher;
import app.core.ScopeLauncher;
import app.core.UrlProcessor;
import app.data.holder.TypedHolder;
import de.RemoteFlag;
import de.RemoteValue;
import fb.DeviceInfoProvider;
import push.ChannelSubscriptionClient;
import push.PushRegistrar;
import sw.s1_2;

/**
 * Static fields are set up in this order; scope, dataStore and cache must exist before PushSdk is
 * built.
 */
public abstract class PushRuntime {


    public static final xw.d_2 scope;
    public static final TypedHolder dataStore ;
    public static final DeviceInfoProvider cache;

    public static final RemoteValue config ;
    public static final PushSdk repository;

    static {
        xw.d_2 main = sw.a0_2.c(sw.l0_2.a);
        s1_2 main2 = sw.a0_2.e();
        ft.i_2 plus = main.z.plus(main2);
        sw.v_2 handlerKey = sw.v_2.z;
        // Handler kind 0 makes uncaught coroutine failures in this scope log an error with a stack
        // trace.
        scope = new xw.d_2(plus.plus(new LoggingExceptionHandler(handlerKey, 0)));
        dataStore =  new TypedHolder(28, false);
        cache = new DeviceInfoProvider(10, false);

        DeviceInfoProvider remoteConfig = new DeviceInfoProvider(13, false);
        PushApi api = new PushApi();
        UrlProcessor processUrl = new UrlProcessor(21);
        // The registry, registrar and subscription clients share the one cache and remoteConfig
        // instance.
        CloseableRegistry registry = new CloseableRegistry(cache, remoteConfig, processUrl);


        config = new RemoteValue(26);

        PushSdk pushSdk = new PushSdk(registry, scope, remoteConfig, processUrl, new RemoteFlag(25), new PushRegistrar(cache, remoteConfig, api), new CacheAccessor(15, cache), new RemoteValue(27), new Dispatcher(1, dataStore, config), new ChannelSubscriptionClient(cache, remoteConfig), new Dispatcher(3, cache, remoteConfig),
                new ChannelSubscriptionClient(cache, remoteConfig), new RemoteValue(25), new RemoteFlag(26), new ScopeLauncher(scope)
        );
        // dataStore is passed to the dispatcher before it holds the SDK, so its value is set only
        // here.
        dataStore.value = pushSdk;

        // repository and dataStore.value refer to the same PushSdk instance.
        repository = pushSdk;
    }

}
