/*
 * ViewModel factory that builds a ReactionState from dependencies reached through the ShareService
 * holder, plus the PlayerApplication passed to the constructor.
 */
package app.galveren;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dependency.HolderProvider;
import app.dependency.ShareService;

import app.playback2.PlayerApplication;

import app.provider.Provider;

import app.share.ShareHandler;

import app.sync2.PlayerTracking;

public final class PlayerViewModelFactory implements ViewModelProvider.Factory {
    public final ShareService component;
    public final PlayerApplication repository;

    public PlayerViewModelFactory(ShareService component, PlayerApplication repository) {
        this.component = component;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        HolderProvider holder = this.component.holder;
        PlayerTracking tracking = (PlayerTracking) holder.singletonComponent.playerTracking.get();
        Provider provider = (Provider) holder.retainedComponent.rootComponent.provider.get();
        ShareHandler shareHandler = new ShareHandler(provider);
        PlayerApplication repository = this.repository;
        return new ReactionState(tracking, repository, shareHandler);
    }
}
