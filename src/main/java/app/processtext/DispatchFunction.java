/*
 * Packs many small one-argument functions into one Function1 class; the integer given to the
 * constructor picks which case of invoke runs, and each case reads its argument as a different
 * type. Case 0 lists the activities that handle plain-text PROCESS_TEXT intents, and
 * ProcessTextMenus uses it for its queries. Case 25 rewrites a widget emittable into a box that
 * stacks an optional background image, the content and an optional ripple image, and it uses a new
 * DispatchFunction(26) as its modifier predicate. The other cases are short helpers: SQL
 * execution, consent value reads, paging error lookups, JSON element registration, string
 * formatting and upper-casing.
 */
package app.processtext;

import app.ui.SettingsAction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import androidx.glance.appwidget.MyPackageReplacedReceiver;
import androidx.glance.appwidget.protobuf.v_2;

import app.actions.ActionModifier;

import app.base.Pair;
import kotlin.Unit;

import app.builders.JsonBuilder;

import app.collections.CollectionUtils;

import app.colors.ColorProvider;

import app.compose.ModifierFolder;
import app.compose.Transformer;

import app.consent.Consent;
import app.consent.ConsentState;

import app.containers.ContainerEmittable;

import app.time.ControlShape;

import app.descriptors.LazyDescriptor;

import app.player.ui2.ErrorComposables;

import app.home2.ItemEvent;

import app.failures.Failures;

import kotlin.jvm.functions.Function1;

import app.layout.Alignment;
import app.layout.BoxEmittable;
import app.layout.HeightModifier;
import app.layout.SizeModifiers;
import app.layout.WidthModifier;

import app.modifiers.EnabledModifier;
import app.modifiers.ModifierExtractors;
import app.modifiers.ModifierMatchers;
import app.modifiers.RawEmittable;
import app.modifiers.ShapeModifier;
import app.modifiers.SplitModifiers;
import app.modifiers.TintFilter;
import app.modifiers.VisibilityModifier;

import app.paging.PagingRepository;

import app.proto.ProtoConfig;
import app.proto.ProtoConfigBuilder;
import app.proto.ProtoEntry;

import app.push.PushFailure;

import app.requests.RequestParams;

import app.playback2.LayoutState;

import app.storage.SqlHelpers;
import app.storage.SqlStatements;
import app.storage.SupportDatabase;

import app.strings.StringQuoting;

import app.suppliers.DescriptorSupplier;

import app.text.TextEmittable;

import app.util.PaddingModifiers;
import app.util.PropertyReference;

import app.widget.BackgroundModifier;
import app.widget.DatePickerState;
import app.widget.DatePickerStyle;
import app.widget.Emittable;
import app.widget.EmptyModifier;
import app.widget.ImageEmittable;
import app.widget.ImageProvider;
import app.widget.WidgetModifier;

import de.norrazo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction; values 0 to 28 select a case and any other value runs the default
     * case.
     */
    public final int switchingField;

    public DispatchFunction(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case except 22 casts obj to the type it expects, so a non-null argument of another
        // type throws ClassCastException.
        int i = this.switchingField;
        Unit unit = Unit.INSTANCE;
        // Used as the loop index in case 0; case 26 reads it while it is still 0.
        int i2 = 0;
        switch (i) {
            case 0:
                Context sdk = (Context) obj;
                // This intent is used only for the package manager query, with flags 0.
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                List<ResolveInfo> queryIntentActivities = sdk.getPackageManager().queryIntentActivities(putExtra, 0);
                // Sized to the query count as an upper bound; kept entries stay in the order the
                // query returned them.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                while (i2 < size) {
                    Object obj2 = queryIntentActivities.get(i2);
                    ResolveInfo resolveInfo = (ResolveInfo) obj2;
                    // Activities from this app's own package are kept without the exported and
                    // permission checks below.
                    if (!sdk.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            i2++;
                            continue;
                        }
                        String str = activityInfo.permission;
                        // checkSelfPermission returns 0 when granted, so an activity guarded by a
                        // permission this app lacks is dropped, while one with no permission is
                        // kept.
                        if (str != null && sdk.checkSelfPermission(str) != 0) {
                            i2++;
                            continue;
                        }
                    }
                    arrayList.add(obj2);
                    i2++;
                }
                return arrayList;
            case 1:
                SupportDatabase execSQL = (SupportDatabase) obj;
                // getClass only forces a NullPointerException for a null argument; this case
                // otherwise does nothing and returns Unit, and cases 6, 8, 12 and 18 follow the
                // same pattern.
                execSQL.getClass();
                return unit;
            case 2:
                LayoutState it2 = (LayoutState) obj;
                // Returns true for every argument.
                return Boolean.TRUE;
            case 3:
                PagingRepository q = (PagingRepository) obj;
                q.getClass();
                // Cases 3 and 19 return the repository's refresh error, and cases 4, 5 and 20 its
                // append error, each after the same null check.
                return ErrorComposables.refreshError(q);
            case 4:
                PagingRepository q2 = (PagingRepository) obj;
                q2.getClass();
                return ErrorComposables.appendError(q2);
            case 5:
                PagingRepository q3 = (PagingRepository) obj;
                q3.getClass();
                return ErrorComposables.appendError(q3);
            case 6:
                SupportDatabase execSQL2 = (SupportDatabase) obj;
                execSQL2.getClass();
                return unit;
            case 7:
                ConsentState it3 = (ConsentState) obj;
                it3.getClass();
                // Logs the consent state through its toString.
                Log.i("WelteRoInitializerImpl", "SDK state update: " + it3);
                return unit;
            case 8:
                ItemEvent invoke = (ItemEvent) obj;
                invoke.getClass();
                return unit;
            case 9:
                JsonBuilder jsonArray = (JsonBuilder) obj;
                jsonArray.getClass();
                // Registers five named elements in a fixed order; each wraps a DescriptorSupplier
                // built with ids 19 to 23 in a LazyDescriptor.
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier(19);
                jsonArray.element("JsonPrimitive", new LazyDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier(20);
                jsonArray.element("JsonNull", new LazyDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier(21);
                jsonArray.element("JsonLiteral", new LazyDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier(22);
                jsonArray.element("JsonObject", new LazyDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier(23);
                jsonArray.element("JsonArray", new LazyDescriptor(arraySupplier));
                return unit;
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The result is the key written through StringQuoting.appendQuoted, then a colon,
                // then the element's toString.
                StringQuoting.appendQuoted(key, sb);
                sb.append(':').append(element);
                return sb.toString();
            case 11:
                RequestParams params = (RequestParams) obj;
                params.getClass();
                // Returns the same object after the null check.
                return params;
            case 12:
                SupportDatabase execSQL3 = (SupportDatabase) obj;
                execSQL3.getClass();
                return unit;
            case 13:
                SupportDatabase execSQL4 = (SupportDatabase) obj;
                execSQL4.getClass();
                PropertyReference[] delegatedProperties = SqlHelpers.delegatedProperties;
                // Runs the CREATE statement with Unit as the second argument; the default case
                // runs CLEAR the same way.
                execSQL4.execSQL(SqlStatements.CREATE, unit);
                return unit;
            case 14:
                Consent it4 = (Consent) obj;
                it4.getClass();
                // Cases 14 to 17 are identical: each returns the consent's value after a null
                // check.
                return it4.value;
            case 15:
                Consent it5 = (Consent) obj;
                it5.getClass();
                return it5.value;
            case 16:
                Consent it6 = (Consent) obj;
                it6.getClass();
                return it6.value;
            case 17:
                Consent it7 = (Consent) obj;
                it7.getClass();
                return it7.value;
            case 18:
                PushFailure onError = (PushFailure) obj;
                onError.getClass();
                return unit;
            case 19:
                PagingRepository q4 = (PagingRepository) obj;
                q4.getClass();
                return ErrorComposables.refreshError(q4);
            case 20:
                PagingRepository q5 = (PagingRepository) obj;
                q5.getClass();
                return ErrorComposables.appendError(q5);
            case 21:
                Map source = (Map) obj;
                return new Transformer(source);
            case 22:
                // Returns the argument unchanged, with no null check.
                return obj;
            case 23:
                // True for any state that is not a VisibilityModifier, including null, because
                // instanceof is false for null.
                return Boolean.valueOf(!(((DatePickerState) obj) instanceof VisibilityModifier));
            case 24:
                v_2 protoBuilder = (ProtoConfigBuilder) obj;
                int receiverValue = MyPackageReplacedReceiver.a;
                // Builds a fresh ProtoEntry and stores it with ProtoConfig.setEntry on the config
                // obtained from the builder.
                ProtoEntry protoEntry = (ProtoEntry) ProtoEntry.newBuilder().a();
                protoBuilder.c();
                ProtoConfig.setEntry((ProtoConfig) protoBuilder.A, protoEntry);
                return unit;
            case 25:
                Emittable emittable = (Emittable) obj;
                // Containers are handled first, and every other node except a RawEmittable goes
                // through the normalize block.
                boolean isContainer = emittable instanceof ContainerEmittable;
                if (isContainer) {
                    // Wrap the container's content in a box that takes over its alignment and modifier
                    ContainerEmittable variants = (ContainerEmittable) emittable;
                    // The container's own child list is reused: its items move into the box, then
                    // the list is cleared and holds only the box, so the container ends with one
                    // child at default alignment.
                    ArrayList arrayList2 = variants.children;
                    BoxEmittable box = new BoxEmittable();
                    CollectionUtils.addAll(box.children, arrayList2);
                    box.alignment = variants.alignment;
                    box.modifier = variants.modifier;
                    arrayList2.clear();
                    arrayList2.add(box);
                    variants.alignment = Alignment.DEFAULT;
                }
                // Containers, after rewrapping, and RawEmittable nodes skip this block and are
                // returned at the end of the case.
                if (!isContainer && !(emittable instanceof RawEmittable)) {
                    boolean isButton = emittable instanceof DatePickerStyle;
                    WidgetModifier baseModifier = EmptyModifier.INSTANCE;
                    normalize: {
                        // Buttons are checked for unsupported style and shape modifiers only when
                        // SDK_INT is above 30; if either is found, Failures.unsupported runs and,
                        // if it returns, the break makes the result null.
                        if (isButton && Build.VERSION.SDK_INT > 30) {
                            DatePickerStyle datePickerStyle = (DatePickerStyle) emittable;
                            WidgetModifier buttonModifier = datePickerStyle.modifier;
                            Pair firstSplit;
                            if (buttonModifier.any(ModifierMatchers.IS_UNSUPPORTED_STYLE)) {
                                // foldIn starts from (null, empty), and the pair it yields is read
                                // as (matched element, remaining modifier); when nothing matches,
                                // the pair is built directly without folding, and the splits below
                                // use the same pattern.
                                firstSplit = (Pair) buttonModifier.foldIn(new Pair(null, baseModifier), ModifierExtractors.EXTRACT_UNSUPPORTED_STYLE);
                            } else {
                                firstSplit = new Pair(null, buttonModifier);
                            }
                            if (firstSplit.first != null) {
                                Failures.unsupported();
                                break normalize;
                            }
                            WidgetModifier withoutStyle = (WidgetModifier) firstSplit.second;
                            WidgetModifier shapeSource = datePickerStyle.modifier;
                            Pair secondSplit;
                            if (shapeSource.any(ModifierMatchers.IS_UNSUPPORTED_SHAPE)) {
                                secondSplit = (Pair) shapeSource.foldIn(new Pair(null, baseModifier), ModifierExtractors.EXTRACT_UNSUPPORTED_SHAPE);
                            } else {
                                secondSplit = new Pair(null, shapeSource);
                            }
                            if (secondSplit.first != null) {
                                Failures.unsupported();
                                break normalize;
                            }
                            WidgetModifier withoutShape = (WidgetModifier) secondSplit.second;
                        }
                        // The node is returned unchanged unless its modifier contains an element
                        // that the SettingsAction predicate accepts.
                        if (!emittable.getModifier().any(new SettingsAction(3, emittable, isButton))) {
                            return emittable;
                        }
                        // Modifiers applied to the wrapping box and to the content itself
                        ArrayList boxModifiers = new ArrayList();
                        ArrayList contentModifiers = new ArrayList();
                        WidgetModifier current = emittable.getModifier();
                        Pair backgroundSplit;
                        if (current.any(ModifierMatchers.IS_BACKGROUND)) {
                            // Separates the background modifier from the rest; everything after
                            // this works on the remainder.
                            backgroundSplit = (Pair) current.foldIn(new Pair(null, baseModifier), ModifierExtractors.EXTRACT_BACKGROUND);
                        } else {
                            backgroundSplit = new Pair(null, current);
                        }
                        BackgroundModifier backgroundModifier = (BackgroundModifier) backgroundSplit.first;
                        WidgetModifier withoutBackground = (WidgetModifier) backgroundSplit.second;
                        ImageEmittable background;
                        if (backgroundModifier != null) {
                            // For buttons, the background becomes a full-size image of the button
                            // outline drawable, tinted with the background colour when one is set,
                            // with contentScale 2.
                            if (isButton) {
                                background = new ImageEmittable();
                                background.modifier = SizeModifiers.fillMaxSize(baseModifier);
                                background.provider = new ImageProvider(R.drawable.glance_button_outline);
                                if (!(backgroundModifier instanceof BackgroundModifier)) {
                                    backgroundModifier = null;
                                }
                                if (backgroundModifier != null) {
                                    ColorProvider color = backgroundModifier.color;
                                    if (color != null) {
                                        background.colorFilter = new TintFilter(color);
                                    }
                                }
                                background.contentScale = 2;
                            } else {
                                if (!(backgroundModifier instanceof BackgroundModifier)) {
                                    ControlShape.unexpected();
                                    break normalize;
                                }
                                // Non-buttons keep their background as a content modifier and get
                                // no background image.
                                contentModifiers.add(backgroundModifier);
                                background = null;
                            }
                        } else {
                            background = null;
                        }
                        // ModifierFolder(4) produces a count over the remainder, and a count above
                        // one logs the warning.
                        if (((Number) withoutBackground.foldIn(0, new ModifierFolder(4))).intValue() > 1) {
                            Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        Pair actionSplit;
                        if (withoutBackground.any(ModifierMatchers.IS_ACTION)) {
                            actionSplit = (Pair) withoutBackground.foldIn(new Pair(null, baseModifier), ModifierExtractors.EXTRACT_ACTION);
                        } else {
                            actionSplit = new Pair(null, withoutBackground);
                        }
                        ActionModifier action = (ActionModifier) actionSplit.first;
                        WidgetModifier withoutAction = (WidgetModifier) actionSplit.second;
                        // The action goes first in the box list even when it is null; nulls are
                        // skipped when the list is combined.
                        boxModifiers.add(action);
                        ImageEmittable ripple;
                        // A ripple image is added when there is an action, except for buttons on
                        // API 31 and above; buttons use the button ripple drawable, other nodes
                        // the generic one.
                        if (action != null && (!(emittable instanceof DatePickerStyle) || Build.VERSION.SDK_INT < 31)) {
                            ImageProvider rippleImage = isButton ? new ImageProvider(R.drawable.glance_button_ripple)
                                    : new ImageProvider(R.drawable.glance_ripple);
                            ripple = new ImageEmittable();
                            ripple.modifier = SizeModifiers.fillMaxSize(baseModifier);
                            ripple.provider = rippleImage;
                        } else {
                            ripple = null;
                        }
                        SplitModifiers split;
                        // Case 26 accepts width, height, shape and visibility modifiers; only when
                        // one is present is the remainder folded with ModifierFolder(5), otherwise
                        // SplitModifiers is built straight from the remainder with 1.
                        if (withoutAction.any(new DispatchFunction(26))) {
                            split = (SplitModifiers) withoutAction.foldIn(new SplitModifiers(null, 3), new ModifierFolder(5));
                        } else {
                            split = new SplitModifiers(withoutAction, 1);
                        }
                        WidgetModifier boxPart = split.boxModifier;
                        WidgetModifier contentPart = split.contentModifier;
                        boxModifiers.add(boxPart);
                        // The content part is wrapped in fillMaxSize so the content fills the box.
                        contentModifiers.add(SizeModifiers.fillMaxSize(contentPart));
                        if (emittable instanceof DatePickerStyle) {
                            DatePickerStyle datePickerStyle = (DatePickerStyle) emittable;
                            boolean enabled = datePickerStyle.enabled;
                            // The button's enabled flag is placed on the box, not on the text.
                            boxModifiers.add(new EnabledModifier(enabled));
                            // The button is replaced by a text node that copies its text, style
                            // and maxLines.
                            TextEmittable textEmittable = new TextEmittable();
                            WidgetModifier textModifier = textEmittable.modifier = datePickerStyle.modifier;
                            textEmittable.text = datePickerStyle.text;
                            textEmittable.style = datePickerStyle.style;
                            textEmittable.maxLines = datePickerStyle.maxLines;
                            // Default padding of 16 and 8 is added only when the copied modifier
                            // has none; the copied modifier serves only this check, because
                            // setModifier below replaces it.
                            if (textModifier.foldIn(null, ModifierExtractors.FIND_PADDING) == null) {
                                contentModifiers.add(PaddingModifiers.padding(baseModifier, 16, 8));
                            }
                            emittable = textEmittable;
                        }
                        BoxEmittable boxEmittable = new BoxEmittable();
                        // Box modifiers combine through then in list order (action, box part, then
                        // the enabled flag for buttons), skipping nulls.
                        Iterator iterator = boxModifiers.iterator();
                        WidgetModifier boxModifier = baseModifier;
                        while (iterator.hasNext()) {
                            WidgetModifier next = (WidgetModifier) iterator.next();
                            if (next != null) {
                                WidgetModifier combined = boxModifier.then(next);
                                if (combined == null) {
                                    continue;
                                }
                                boxModifier = combined;
                            }
                        }
                        boxEmittable.modifier = boxModifier;
                        // Content modifiers combine into baseModifier, which stops being empty
                        // here; for a non-button the order is background, then the fillMaxSize
                        // part.
                        for (WidgetModifier next2 : (ArrayList<WidgetModifier>) contentModifiers) {
                            if (next2 != null) {
                                WidgetModifier combined2 = baseModifier.then(next2);
                                if (combined2 == null) {
                                    continue;
                                }
                                baseModifier = combined2;
                            }
                        }
                        emittable.setModifier(baseModifier);
                        if (isButton) {
                            // Button content is centred inside the box.
                            boxEmittable.alignment = Alignment.CENTER;
                        }
                        // Children are added as background, content, ripple, and absent images are
                        // skipped.
                        ArrayList children = boxEmittable.children;
                        if (background != null) {
                            children.add(background);
                        }
                        children.add(emittable);
                        if (ripple != null) {
                            children.add(ripple);
                        }
                        return boxEmittable;
                    }
                    // Reached only through break normalize, so the result is null.
                    emittable = null;
                }
                return emittable;
            case 26:
                DatePickerState it10 = (DatePickerState) obj;
                // i2 is still 0 here, so any modifier other than width, height, shape or
                // visibility gives false.
                return Boolean.valueOf((it10 instanceof WidthModifier) || (it10 instanceof HeightModifier) || (it10 instanceof ShapeModifier) || (it10 instanceof VisibilityModifier) ? true : i2 != 0);
            case 27:
                DatePickerState viewState = (DatePickerState) obj;
                // Returns false for every argument.
                return Boolean.FALSE;
            case 28:
                String it11 = (String) obj;
                it11.getClass();
                // Locale.ROOT keeps the result independent of the device locale; for example,
                // "abc" gives "ABC".
                Locale locale = Locale.ROOT;
                String upperCase = it11.toUpperCase(locale);
                return upperCase;
            default:
                // Runs for any id outside 0 to 28 and executes the CLEAR statement.
                SupportDatabase execSQL5 = (SupportDatabase) obj;
                execSQL5.getClass();
                PropertyReference[] delegatedProperties2 = SqlHelpers.delegatedProperties;
                execSQL5.execSQL(SqlStatements.CLEAR, unit);
                return unit;
        }
    }
}
