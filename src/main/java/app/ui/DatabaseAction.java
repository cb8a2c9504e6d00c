package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;

import app.accessibility.PropertyKey;
import app.accessibility.PropertyKeys;
import app.accessibility.PropertyReceiver;
import app.accessibility.SqlHelpers;
import app.article3.UrlBlockingWebViewClient;
import app.mapping.BookmarkSync;
import app.bookmark2.TeaserBookmarkDeleter;
import app.bookmark2.TeaserBookmarkStore;
import app.bottombar.ScopedJobHolder;
import kotlin.Unit;
import app.db.DatabaseHandle;
import app.db.SqlConnection;
import app.db.SqlStatement;
import app.dependency.AppComponent;
import app.dependency.DependencyHolder;
import app.dependency.ProviderSwitch;
import app.dependency.ResultTaskHolder;
import app.events.EventDispatcher;
import app.feed.ui.TeaserViewModel;
import app.flows.FlowFactory;
import app.format.DateFormatter;
import app.functions.UnaryFunction;
import app.network.BookmarkSyncClient;
import app.reflect.PropertyRef;
import app.semantics.FlowSource;
import app.semantics.MutableAttributes;
import app.semantics.SemanticsProperties;
import app.teaser4.TeaserBadgeHandler;
import app.text.StringOps;
import app.sync2.PlayerTracking;
import bookmark.database.BookmarkConverters;
import bookmark.database.BookmarkDetails;
import de.norrazo.functionality.article.bookmark.database.Bookmark;

import java.util.Date;
import java.util.List;

/**
 * operation selects what is done with argument. obj's required type depends on the case, and a
 * mismatch throws ClassCastException.
 */
public final class DatabaseAction implements UnaryFunction {
        public final int operation;
        public final String argument;

        /**
         * The argument string comes first and the operation code second.
         */
        public DatabaseAction(String s, int i1) {
                this.operation = i1;
                this.argument = s;
        }

        @Override
        public final Object invoke(Object obj) {
                switch (this.operation) {
			case 0: {
				String str = this.argument;
				SqlHelpers.setText((PropertyReceiver) obj, str);
				return Unit.INSTANCE;
			}
			case 1: {
				String str2 = this.argument;
				SqlHelpers.setLabel((PropertyReceiver) obj, str2);
				return Unit.INSTANCE;
			}
			case 2: {
				PropertyReceiver receiver = (PropertyReceiver) obj;
				SqlHelpers.setText(receiver, this.argument);
				// Same effect as the default branch.
				SqlHelpers.setRole(receiver, 5);
				return Unit.INSTANCE;
			}
			case 3: {
				PropertyReceiver receiver2 = (PropertyReceiver) obj;
				SqlHelpers.setLabel(receiver2, this.argument);
				PropertyKey indexKey = PropertyKeys.indexKey;
				PropertyRef property = SqlHelpers.properties[11];
				// The index key is always set to 0.
				receiver2.set(indexKey, 0.0f);
				return Unit.INSTANCE;
			}
			case 4:
				return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.E((DatabaseHandle) obj, this.argument);
			case 5: {
				ResultTaskHolder resultTaskHolder = (ResultTaskHolder) obj;
				resultTaskHolder.getClass();
				ProviderSwitch providerSwitch = resultTaskHolder.task;
				DependencyHolder dependencyHolder = providerSwitch.scope;
				// Every provider is resolved on each call, so each invocation builds a new view
				// model.
				FlowSource flowSource = (FlowSource) dependencyHolder.component.flowSourceProvider.get();
				FlowFactory flowFactory = new FlowFactory(flowSource, 0);
				AppComponent appComponent = providerSwitch.component;
				BookmarkSync bookmarkSync = (BookmarkSync) appComponent.bookmarkSyncProvider.get();
				BookmarkSyncClient bookmarkSyncClient = new BookmarkSyncClient(bookmarkSync);
				EventDispatcher eventDispatcher = (EventDispatcher) appComponent.eventDispatcherProvider.get();
				PlayerTracking playerTracking = (PlayerTracking) appComponent.playerTrackingProvider.get();
				TeaserBadgeHandler teaserBadgeHandler = (TeaserBadgeHandler) appComponent.badgeHandlerProvider.get();
				TeaserBookmarkStore teaserBookmarkStore = dependencyHolder.createFeedSource();
				TeaserBookmarkDeleter teaserBookmarkDeleter = dependencyHolder.createFeedSourceFallback();
				ScopedJobHolder scopedJobHolder = (ScopedJobHolder) appComponent.jobHolderProvider.get();
				String str = this.argument;
				return new TeaserViewModel(str, flowFactory, bookmarkSyncClient, eventDispatcher, playerTracking, teaserBadgeHandler, teaserBookmarkStore, teaserBookmarkDeleter, scopedJobHolder);
			}
			case 6: {
				PropertyReceiver receiver3 = (PropertyReceiver) obj;
				SqlHelpers.setMode(receiver3, 1);
				SqlHelpers.setLabel(receiver3, this.argument);
				return Unit.INSTANCE;
			}
			case 7: {
				SqlConnection sqlConnection = (SqlConnection) obj;
				sqlConnection.getClass();
				// The id is bound as a parameter, not concatenated into the SQL. A missing row
				// deletes nothing and raises no error.
				SqlStatement prepare = sqlConnection.prepare("DELETE FROM AudioProgressDbItem WHERE id = ?");
				try {
					String str2 = this.argument;
					prepare.bindText(1, str2);
					prepare.step();
				} finally {
					// finally closes the statement even if binding or stepping throws.
					prepare.close();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				Context context = (Context) obj;
				context.getClass();
				WebView webView = new WebView(context);
				// Type 2 is the hardware layer type.
				webView.setLayerType(2, null);
				// -1 is MATCH_PARENT for both width and height.
				webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
				WebSettings settings = webView.getSettings();
				settings.setJavaScriptEnabled(true);
				// JavaScript is enabled but DOM storage is not.
				settings.setDomStorageEnabled(false);
				settings.setUseWideViewPort(true);
				settings.setLoadWithOverviewMode(true);
				settings.setSupportZoom(false);
				settings.setBuiltInZoomControls(false);
				settings.setDisplayZoomControls(false);
				webView.setInitialScale(100);
				// A color of 0 makes the background fully transparent.
				webView.setBackgroundColor(0);
				webView.setVerticalScrollBarEnabled(false);
				webView.setHorizontalScrollBarEnabled(false);
				// The client is installed before loadUrl, so the first navigation already goes
				// through it.
				webView.setWebViewClient(new UrlBlockingWebViewClient());
				webView.loadUrl(this.argument);
				return webView;
			}
			case 9: {
				String str3 = (String) obj;
				str3.getClass();
				// Unqualified input gets argument as a prefix. Qualified input shorter than
				// argument is replaced by argument, e.g. 12 characters against 20.
				if (!StringOps.isQualified(str3)) {
					str3 = this.argument.concat(str3);
				} else if (str3.length() < this.argument.length()) {
					str3 = this.argument;
				}
				return str3;
			}
			case 10: {
				WebView webView2 = (WebView) obj;
				webView2.getClass();
				// Loads only when no URL is set yet, so repeated calls do not reload the page.
				if (webView2.getUrl() == null) {
					webView2.loadUrl(this.argument);
				}
				return Unit.INSTANCE;
			}
			case 11: {
				MutableAttributes attributes = (MutableAttributes) obj;
				// The list replaces any earlier value stored under this key.
				List items = DateFormatter.toList(this.argument);
				attributes.values.put(SemanticsProperties.semanticsKey, items);
				return Unit.INSTANCE;
			}
			case 12: {
				PropertyReceiver receiver4 = (PropertyReceiver) obj;
				receiver4.getClass();
				SqlHelpers.setText(receiver4, this.argument);
				return Unit.INSTANCE;
			}
			case 13: {
				SqlConnection sqlConnection2 = (SqlConnection) obj;
				sqlConnection2.getClass();
				SqlStatement prepare2 = sqlConnection2.prepare("SELECT * FROM bookmark WHERE externalId = ?");
				Bookmark bookmark = null;
				try {
					String str4 = this.argument;
					prepare2.bindText(1, str4);
					int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "externalId");
					int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "sophoraId");
					int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "date");
					int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "title");
					int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "imageUrl");
					int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "imageDescription");
					int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "detailUrl");
					int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "shareUrl");
					int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "bookmarkedTimestamp");
					int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "details");
					// Only the first row is read, so at most one bookmark is returned; no match
					// returns null.
					if (prepare2.step()) {
						String text = prepare2.getText(columnIndexOrThrow);
						String text2 = prepare2.getText(columnIndexOrThrow2);
						// Only date, imageUrl, imageDescription and shareUrl are checked for NULL.
						// The other columns are read as present.
						Long valueOf = prepare2.isNull(columnIndexOrThrow3) ? null : Long.valueOf(prepare2.getLong(columnIndexOrThrow3));
						BookmarkConverters bookmarkConverters = BookmarkConverters.instance;
						Date date = bookmarkConverters.toDate(valueOf);
						String text3 = prepare2.getText(columnIndexOrThrow4);
						String text4 = prepare2.isNull(columnIndexOrThrow5) ? null : prepare2.getText(columnIndexOrThrow5);
						String text5 = prepare2.isNull(columnIndexOrThrow6) ? null : prepare2.getText(columnIndexOrThrow6);
						String text6 = prepare2.getText(columnIndexOrThrow7);
						String text7 = prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.getText(columnIndexOrThrow8);
						long j = prepare2.getLong(columnIndexOrThrow9);
						BookmarkDetails bookmarkDetails = bookmarkConverters.toBookmarkDetails(prepare2.getText(columnIndexOrThrow10));
						Bookmark bookmark2 = new Bookmark(text, text2, date, text3, text4, text5, text6, text7, j, bookmarkDetails);
						bookmark = bookmark2;
					}
				} finally {
					prepare2.close();
				}
				return bookmark;
			}
			case 14: {
				SqlConnection sqlConnection3 = (SqlConnection) obj;
				sqlConnection3.getClass();
				// Same bind, step and close pattern as the delete at 557.
				SqlStatement prepare3 = sqlConnection3.prepare("DELETE FROM bookmark WHERE externalId = ?");
				try {
					String str5 = this.argument;
					prepare3.bindText(1, str5);
					prepare3.step();
				} finally {
					prepare3.close();
				}
				return Unit.INSTANCE;
			}
			default: {
				PropertyReceiver receiver5 = (PropertyReceiver) obj;
				SqlHelpers.setText(receiver5, this.argument);
				SqlHelpers.setRole(receiver5, 5);
				return Unit.INSTANCE;
			}
		}
	}
}
