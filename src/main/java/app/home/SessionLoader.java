/*
 * Maps a Boolean to a result for StoryDetailViewModel, ignoring the Boolean's value beyond a null
 * check. Kind 0 returns a reaction flow for the view model's current external id, or IdleFlow when
 * none is set. Any other kind asks the playback repository to start playing.
 */
package app.home;

import app.di.DependencyBundle;
import app.di.RefreshCoroutine;
import channels.SharedState;
import flows.Flows;
import flows.IdleFlow;
import kotlin.jvm.functions.Function1;
import locale.LocaleProvider;

public final class SessionLoader implements Function1 {
      public final int kind;
      public final StoryDetailViewModel owner;

      public SessionLoader(StoryDetailViewModel storyDetailViewModel, int i) {
            this.kind = i;
            this.owner = storyDetailViewModel;
      }

      @Override
      public final Object invoke(Object obj) {
            int i = this.kind;
            ((Boolean) obj).getClass();
            switch (i) {
                  case 0:
                        StoryDetailViewModel storyDetailViewModel = this.owner;
                        String str = storyDetailViewModel.externalId;
                        // externalId is set by PageLoader kind 0; until then this returns
                        // IdleFlow.INSTANCE.
                        if (str != null) {
                              LocaleProvider localeProvider = storyDetailViewModel.localeProvider;
                              localeProvider.getClass();
                              DependencyBundle dependencyBundle = localeProvider.dependencies;
                              dependencyBundle.getClass();
                              // The flow is built in the dependency bundle's coroutine scope from
                              // a RefreshCoroutine for this id, and ReactionState is attached
                              // through onEachLatest.
                              SharedState transformed = Flows.transform(dependencyBundle.scope.getCoroutineScope(), new RefreshCoroutine(null, dependencyBundle, str, 1));
                              return Flows.onEachLatest(new ReactionState(storyDetailViewModel, null, 2), transformed);
                        }
                        return IdleFlow.INSTANCE;
                  default:
                        return this.owner.playbackRepository.setPlaying(true);
            }
      }
}
