/*
 * Obtains the default remote config from the service registry, applies settings with a one-hour
 * minimum fetch interval on the config's executor, then starts a background task on its own
 * supervised scope. Reads of the key then try the activated values first, then the defaults, and
 * finally an empty string.
 */
package app.solvovex;


import configcache.ConfigStore;
import configcache.ValueSource;

import configtasks.ConfigCallback;

import coroutines.ChannelResults;
import kotlinx.coroutines.CoroutineScope;

import remoteconfig.ConfigProvider;
import remoteconfig.ConfigSettings;
import remoteconfig.ConfigValues;

import scopes.ManagedScope;

import services.ServiceRegistry;

import app.feed.ui.SuspendTask;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Holds the default remote config instance and reads the "solvoVex" string from it, falling back
 * to the defaults store.
 */
public final class SolvoVexStore {
    public final ConfigValues config;

    public SolvoVexStore(CoroutineScope scope) {
        // A supervisor job keeps one failing child from cancelling the whole scope.
        ManagedScope launchScope = ChannelResults.createScope(scope.plus(ChannelResults.supervisorJob()));
        ConfigValues remoteConfig = ((ConfigProvider) ServiceRegistry.getInstance().get(ConfigProvider.class)).getDefault();
        ConfigSettings builder = new ConfigSettings(0);
        // Fetch interval of one hour, in seconds
        builder.fetchIntervalSeconds = 3600L;
        // The interval is copied into a second settings object, and only that object is handed to
        // the callback.
        ConfigSettings settings = new ConfigSettings(0);
        settings.fetchIntervalSeconds = builder.fetchIntervalSeconds;
        CompositeEncoder.call(remoteConfig.executor, new ConfigCallback(1, remoteConfig, settings));
        config = remoteConfig;
        // Launched only after config is assigned, because the task receives this store.
        ChannelResults.launch(launchScope, null, null, new SuspendTask(this, null, 11), 3);
    }

    public final String getSolvoVex() {
        ValueSource handler = config.handler;
        ConfigStore activated = handler.activatedStore;
        String value = ValueSource.getStringFromCache(activated, "solvoVex");
        if (value != null) {
            // Listeners are notified only when the activated value is used, and they receive the
            // activated store's loaded contents.
            handler.notifyListeners("solvoVex", activated.load());
            return value;
        }
        String defaultValue = ValueSource.getStringFromCache(handler.defaultsStore, "solvoVex");
        if (defaultValue != null) {
            return defaultValue;
        }
        // Neither store holds the key, so the miss is logged with its expected type and an empty
        // string is returned.
        ValueSource.logMissingValue("solvoVex", "String");
        return "";
    }
}
