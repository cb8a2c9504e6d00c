/*
 * Creates one of several fixed values on demand, chosen by the integer kind given at construction.
 * invoke() switches on kind. Depending on the case, it either builds a fresh object (singleton
 * serializers, enum serializers, holders, a pattern matcher) or returns a shared constant.
 * Repeated calls for one kind may therefore yield new or identical instances. Kind is not
 * validated: any value outside 0 to 28 falls through to the default branch.
 */
package provider;

import androidx.lifecycle.g0_2;

import app.cast.menu.CastConnection;
import app.cast.menu.CastElementSerializer;
import app.cast.menu.SetTargetsType;
import app.entities.BadgeConstants;
import app.playback2.SingletonSerializer;
import app.snapshot.ContextMenuState;
import app.ui3.ContentProvider;

import concurrent.Schedulers;

import de.norrazo.functionality.article.bookmark.database.BookmarkDetails$Article;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$BreakingPush;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Deeplink;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Default;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Favourites;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$NewsAll;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Personalizations;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$PersonalizedPush;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$PremiumPush;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Recommendations;
import de.norrazo.ui.dependencies.navigation.DependencyLicensesGraph;
import de.norrazo.ui.dependencies.navigation.DependencyLicensesRoute;
import de.norrazo.ui.tabs.content.regions.RegionsRoute;

import ri.Dispatcher;

import engine.EngineHolder;

import functions.ActionHandler;

import java.lang.annotation.Annotation;

import text.PatternMatcher;

import serialization.DelegatingSerializer;
import serialization.EnumSerializers;

import http.HttpEngine;

import util.IndexedValue;

import widgets.FallbackValues;
import widgets.ListData;
import widgets.StateHolder;
import widgets.WidgetDefaults;

import registry.ContentRegistry;
import registry.RegistryDefaults;

import scheduling.DefaultTransformer;
import scheduling.Transformer;

import support.DefaultItem;

public final class ProviderFactory implements ActionHandler {
    // selects which value invoke() creates
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch runs again on each call. Cases that construct objects return a new instance
        // every time, while cases that return INSTANCE or DEFAULT fields hand back the shared
        // object.
        switch (this.kind) {
            case 0:
                return new g0_2(0);
            case 1:
                // Builds a serializer for a singleton object from its serial name, its single
                // instance and an empty annotation list; the same pattern recurs for the other
                // singleton cases below.
                return new SingletonSerializer("de.norrazo.ui.tabs.content.regions.RegionsRoute", RegionsRoute.INSTANCE, new Annotation[0]);
            case 2:
                ContextMenuState contextMenuState = new ContextMenuState(new Dispatcher(25));
                // initialize() runs before the state is returned, so callers receive it already
                // initialized.
                contextMenuState.initialize();
                return contextMenuState;
            case 3:
                return new SingletonSerializer("de.norrazo.ui.dependencies.navigation.DependencyLicensesGraph", DependencyLicensesGraph.INSTANCE, new Annotation[0]);
            case 4:
                return new SingletonSerializer("de.norrazo.ui.dependencies.navigation.DependencyLicensesRoute", DependencyLicensesRoute.INSTANCE, new Annotation[0]);
            case 5:
                // Each call wraps a fresh HttpEngine in a new EngineHolder.
                return new EngineHolder(new HttpEngine());
            case 6:
                // Names are paired with CastConnection.values() by position: the first constant
                // gets the first name and the second gets the second. The annotation array needs
                // one entry per constant, here two nulls.
                return EnumSerializers.createEnumSerializer("de.briritra.elderio.lib.impl.cast.ActiveConnection", CastConnection.values(), new String[]{"none", "chromecast"}, new Annotation[][]{null, null});
            case 7:
                // Kinds 7 and 9 return serializers exposed by the enums' companions, while kinds 6
                // and 8 build serializers with explicit names.
                return SetTargetsType.Companion.serializer();
            case 8:
                // Same positional pairing, here with SetTargetsType.values(). Reordering either
                // array changes which name each constant gets.
                return EnumSerializers.createEnumSerializer("de.briritra.elderio.lib.impl.cast.CastTargetType", SetTargetsType.values(), new String[]{"audio", "video"}, new Annotation[][]{null, null});
            case 9:
                return CastConnection.Companion.serializer();
            case 10:
                return new DelegatingSerializer(CastElementSerializer.INSTANCE, 0);
            case 11:
                BookmarkDetails$Article.Companion companion = BookmarkDetails$Article.Companion;
                return BadgeConstants.Companion.serializer();
            case 12:
                return new IndexedValue(23);
            case 13:
                // Accepts names that start with a lowercase ASCII letter followed by any word
                // characters. For example, abc_1 matches, while Abc and 1abc do not.
                return new PatternMatcher("^[a-z]\\w*$", 0);
            case 14:
                ContentProvider contentProvider = WidgetDefaults.PROVIDER;
                // Returns the shared FallbackValues.DEFAULT instance rather than a new object.
                return FallbackValues.DEFAULT;
            case 15:
                return new StateHolder();
            case 16:
                return new ListData(0);
            case 17:
                Transformer transformer = Schedulers.DEFAULT;
                return DefaultTransformer.INSTANCE;
            case 18:
                ContentProvider contentProvider2 = RegistryDefaults.PROVIDER;
                // Kind 18 yields null, so a caller that requests it must handle a null result.
                return null;
            case 19:
                return ContentRegistry.DEFAULT;
            case 20:
                return new DefaultItem();
            case 21:
                // Kinds 21 to 28 and the default each serialize one TrackingEventReferrer
                // singleton. The serial names put a dot before the nested name where the class
                // names use $.
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.BreakingPush", TrackingEventReferrer$BreakingPush.INSTANCE, new Annotation[0]);
            case 22:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Deeplink", TrackingEventReferrer$Deeplink.INSTANCE, new Annotation[0]);
            case 23:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Default", TrackingEventReferrer$Default.INSTANCE, new Annotation[0]);
            case 24:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Favourites", TrackingEventReferrer$Favourites.INSTANCE, new Annotation[0]);
            case 25:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.NewsAll", TrackingEventReferrer$NewsAll.INSTANCE, new Annotation[0]);
            case 26:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Personalizations", TrackingEventReferrer$Personalizations.INSTANCE, new Annotation[0]);
            case 27:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.PersonalizedPush", TrackingEventReferrer$PersonalizedPush.INSTANCE, new Annotation[0]);
            case 28:
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.PremiumPush", TrackingEventReferrer$PremiumPush.INSTANCE, new Annotation[0]);
            default:
                // Reached for kind 29 and for any other unmatched value, including negative ones.
                return new SingletonSerializer("de.norrazo.functionality.tracking.entities.TrackingEventReferrer.Recommendations", TrackingEventReferrer$Recommendations.INSTANCE, new Annotation[0]);
        }
    }
}
