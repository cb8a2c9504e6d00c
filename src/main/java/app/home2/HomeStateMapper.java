/*
 * Maps a Boolean to a Flow, with caseIndex choosing one of two behaviours over the same
 * PlaybackViewModel. Case 0 ignores the flag's value and passes a Stage and a SourceLoader over
 * the config holder's wrapped source to f5_2.J. Any other index combines an article flow with the
 * bookmarks flow through a BookmarkStatusMapper; that article flow refetches the repository when
 * the flag is true or the cached items are empty, and otherwise reuses the cached items.
 */
package app.home2;

import app.batch.Batch;
import app.batch.MultiStepSuspendLambda;
import app.batch.SourceRefreshLambda;
import app.bookmark.BookmarkStatusMapper;
import app.bookmark.ModelHolder;
import app.store.FlowWrapper;
import app.flow2.CombinedFlow;
import app.mapping.ApiMappingContinuation;
import app.settings4.ConfigHolder;
import app.source.SourceHolder;
import app.stage.Stage;
import app.resource.ArticleFlagLinked;
import app.ui.SourceLoader;
import com.google.android.gms.internal.measurement.f5_2;

import java.util.ArrayList;

public final class HomeStateMapper implements kotlin.jvm.functions.Function1 {
  /**
   * 0 gives the source-loading flow; any other value gives the bookmark-aware flow.
   */
  public final int caseIndex;
  public final PlaybackViewModel viewModel;

  public HomeStateMapper(PlaybackViewModel playbackViewModel, int i) {
    this.caseIndex = i;
    this.viewModel = playbackViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    Boolean isBookmarksTab = (Boolean) obj;
    switch (this.caseIndex) {
      case 0:
        // The flag is only unboxed, so a null argument throws but its value does not affect this
        // branch.
        isBookmarksTab.booleanValue();
        // The cast throws if the holder's current value is not a ConfigHolder.
        ConfigHolder holder = (ConfigHolder) this.viewModel.downloadManager.value;
        SourceHolder source = holder.wrapped;
        source.getClass();
        ApiMappingContinuation continuation = new ApiMappingContinuation(2, null, 23);
        SourceLoader sourceLoader = new SourceLoader(source, null, 5);
        return f5_2.J(new Stage(continuation), sourceLoader);
      default:
        boolean isBookmarksTab2 = isBookmarksTab.booleanValue();
        ModelHolder holder2 = (ModelHolder) this.viewModel.preferences.value;
        Batch repo = holder2.repository;
        ArrayList items = repo.items;
        kotlinx.coroutines.flow.Flow content;
        // The cache is cleared before refetching, so it is rebuilt from scratch, e.g. a true flag
        // with 12 cached items empties them and reloads.
        if (isBookmarksTab2 || items.isEmpty()) {
          items.clear();
          MultiStepSuspendLambda fetch = new MultiStepSuspendLambda(repo, null, 0);
          SourceRefreshLambda refresh = new SourceRefreshLambda(repo, null, 1);
          content = f5_2.J(new Stage(fetch), refresh);
        } else {
          // A non-empty cache with a false flag is wrapped as it is, without any fetch.
          content = new FlowWrapper(2, new ArticleFlagLinked(items));
        }
        kotlinx.coroutines.flow.Flow config = holder2.config.allBookmarks();
        // The chosen content flow and the bookmarks flow are merged through the
        // BookmarkStatusMapper.
        return new CombinedFlow(content, config, new BookmarkStatusMapper(3, null, 1));
    }
  }
}
