/*
 * Single function object that performs one of several actions picked by operation, each using the
 * stored string argument. The actions set text, label, role or mode on a property receiver, run a
 * database or SQL lambda, build a teaser view model from injected providers, create or reload a
 * WebView, prefix a string, or store a parsed list in semantics attributes. invoke casts its input
 * to the type the chosen action expects, so a mismatched input throws ClassCastException. Actions
 * that only mutate their input return Unit.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.room.support.AutoClosingRoomOpenHelper;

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
import lambdas.SqlLambda;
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

import java.util.List;

public final class DatabaseAction implements UnaryFunction {
        /**
         * Cases 0 to 14 are handled explicitly; any other value falls to the default, which does
         * the same as case 2.
         */
        public final int operation;
        public final String argument;

        /**
         * The string comes first and the operation second, the reverse of the field order.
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
				SqlHelpers.setRole(receiver, 5);
				return Unit.INSTANCE;
			}
			// Sets the label and then stores 0.0 under the index key on the same receiver.
			case 3: {
				PropertyReceiver receiver2 = (PropertyReceiver) obj;
				SqlHelpers.setLabel(receiver2, this.argument);
				PropertyKey indexKey = PropertyKeys.indexKey;
				PropertyRef property = SqlHelpers.properties[11];
				receiver2.set(indexKey, 0.0f);
				return Unit.INSTANCE;
			}
			case 4:
				// Returns whatever the database helper produces for this handle and argument.
				return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.E((DatabaseHandle) obj, this.argument);
			// Each call reads every collaborator from the holder's scope or the app component
			// providers and wraps them in new FlowFactory and BookmarkSyncClient instances. It
			// returns a new TeaserViewModel with argument as its first parameter, so no view model
			// is shared between calls.
			case 5: {
				ResultTaskHolder resultTaskHolder = (ResultTaskHolder) obj;
				// getClass here fails fast with NullPointerException on a null input before any
				// provider is touched.
				resultTaskHolder.getClass();
				ProviderSwitch providerSwitch = resultTaskHolder.task;
				DependencyHolder dependencyHolder = providerSwitch.scope;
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
			case 7:
				// Defers to an SqlLambda built with code 7 and the same argument, and returns its
				// result.
				return new SqlLambda(7, this.argument).invoke(obj);
			case 8: {
				Context context = (Context) obj;
				context.getClass();
				WebView webView = new WebView(context);
				// Layer type 2 is Android's hardware layer, and the -1 layout sizes match the
				// parent in both directions.
				webView.setLayerType(2, null);
				webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
				WebSettings settings = webView.getSettings();
				// JavaScript is on and DOM storage is off. A wide viewport with overview mode and
				// initial scale 100 fits the page, and every zoom control is disabled.
				settings.setJavaScriptEnabled(true);
				settings.setDomStorageEnabled(false);
				settings.setUseWideViewPort(true);
				settings.setLoadWithOverviewMode(true);
				settings.setSupportZoom(false);
				settings.setBuiltInZoomControls(false);
				settings.setDisplayZoomControls(false);
				webView.setInitialScale(100);
				// Color 0 makes the WebView background fully transparent.
				webView.setBackgroundColor(0);
				webView.setVerticalScrollBarEnabled(false);
				webView.setHorizontalScrollBarEnabled(false);
				// The client is installed before loadUrl so the very first navigation already goes
				// through it.
				webView.setWebViewClient(new UrlBlockingWebViewClient());
				webView.loadUrl(this.argument);
				return webView;
			}
			case 9: {
				String str3 = (String) obj;
				str3.getClass();
				// Unqualified input gets argument as a prefix; qualified input is kept as it is.
				if (!StringOps.isQualified(str3)) {
					// For example, argument "base/" and unqualified input "img" give "base/img".
					str3 = this.argument.concat(str3);
				}
				return str3;
			}
			case 10: {
				WebView webView2 = (WebView) obj;
				webView2.getClass();
				// Loads argument only while the view has no URL yet, so calling this again does
				// not reload a page already shown.
				if (webView2.getUrl() == null) {
					webView2.loadUrl(this.argument);
				}
				return Unit.INSTANCE;
			}
			case 11: {
				MutableAttributes attributes = (MutableAttributes) obj;
				// argument is converted to a list by DateFormatter.toList, and that list is put
				// into the attributes under semanticsKey.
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
			case 13:
			case 14:
				// Cases 13 and 14 pass their own operation number to SqlLambda, unlike case 7
				// which uses a literal.
				return new SqlLambda(this.operation, this.argument).invoke(obj);
			default: {
				PropertyReceiver receiver5 = (PropertyReceiver) obj;
				SqlHelpers.setText(receiver5, this.argument);
				SqlHelpers.setRole(receiver5, 5);
				return Unit.INSTANCE;
			}
		}
	}
}
