package app.ui.motion;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import core.LazyHandle;
import kotlin.Unit;

import anim.AnimatedValue;
import anim.Converters;

import app.media.CompositeEncoder;

import app.media.NoOpSystemBarController;
import app.media.StatusBarState;
import app.media.SystemNavigationBarState;

import app.playback2.SingletonSerializer;

import app.ui2.HostLocals;
import app.ui2.OwnerLocals;

import app.ui3.LocalKey;
import app.ui3.RuntimeHelpers;

import support.HttpRequests;
import support.SupportService;

import loaders.LoaderService;

import db.TransactionReflection;

import de.norrazo.ui.feed.navigation.NewsGraph;
import de.norrazo.ui.feed.navigation.NewsRoute;
import de.norrazo.ui.feed.navigation.PersonalizedVideosRoute;

import parsing.FormatLambda;

import datetime.DateBuilderSteps;
import datetime.DateFormat;
import datetime.DateFormatBuilder;
import datetime.DateFormats;
import datetime.DateTimeFormatBase;
import datetime.DateTimeOffsetBuilder;
import datetime.DateTimeOffsetFormat;
import datetime.DayFields;
import datetime.FallbackFormat;
import datetime.FallbackFormatBuilder;
import datetime.FormatBuilder;
import datetime.FormatStep;
import datetime.OffsetFormat;
import datetime.OffsetFormatBuilder;
import datetime.OffsetFormats;
import datetime.OffsetHoursField;
import datetime.OffsetMinutesField;
import datetime.Padding;

import formatcore.FieldPart;
import formatcore.PartList;

import sequences.SequenceOps;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

/**
 * The kind selects what invoke returns. Most kinds build a new value on every call. Kinds 11 and
 * 22 return shared instances, and kinds 12 and 13 return null.
 */
public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int i) {
        this.kind = i;
    }

    @Override // functions.ActionHandler
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A float animation starting at 0f, wrapped in a new StateHolder per call.
                return new StateHolder(new AnimatedValue(Float.valueOf(0.0f), Converters.FLOAT, null, 12));
            case 1:
                try {
                    // Looks up a non-public SQLiteDatabase method through reflection. Any failure
                    // yields null, so users must handle its absence.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 2:
                try {
                    // Builds on the method from TransactionReflection. A null method, a null
                    // return type, or any lookup failure gives null.
                    Method method = (Method) ((LazyHandle) TransactionReflection.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // The parameter types must match exactly, in this order: int,
                            // listener, int, CancellationSignal.
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            case 3:
                // The serial name is the class's fully qualified name. Renaming or moving these
                // route objects changes what they serialize to.
                return new SingletonSerializer("de.norrazo.ui.feed.navigation.NewsGraph", NewsGraph.INSTANCE, new Annotation[0]);
            case 4:
                return new SingletonSerializer("de.norrazo.ui.feed.navigation.NewsRoute", NewsRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new SingletonSerializer("de.norrazo.ui.feed.navigation.PersonalizedVideosRoute", PersonalizedVideosRoute.INSTANCE, new Annotation[0]);
            case 6:
                // Offset ids are parsed case-insensitively, so a lowercase z is accepted like Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 7:
                // Hours are required and minutes and seconds are optional, with no separators. A
                // zero offset is written as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 8:
                // Hours and minutes are both required, with no colon. A zero offset is written as
                // +0000.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 9:
                // Year-month with 4 to 10 year digits. A sign is needed only when the year exceeds
                // 4 digits.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
            case 10:
                // A new random id on every call.
                return UUID.randomUUID().toString();
            case 11:
                return Unit.INSTANCE;
            case 12: {
                LocalKey localKey = HostLocals.KEY;
                return null;
            }
            case 13: {
                LocalKey localKey = OwnerLocals.KEY;
                return null;
            }
            case 14: {
                Iterator iterator;
                try {
                    // Providers come from a fixed array. A failure to construct one is rethrown as
                    // ServiceConfigurationError, the same type ServiceLoader throws.
                    iterator = Arrays.asList(new LoaderService[]{new LoaderService()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return CompositeEncoder.fromList(SequenceOps.toList(SequenceOps.asSequence(iterator)));
            }
            case 15: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new SupportService[]{new SupportService()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return CompositeEncoder.fromList(SequenceOps.toList(SequenceOps.asSequence(iterator)));
            }
            case 16:
                // Each call creates an independent state, so kinds 16 to 20 never share a flag.
                return RuntimeHelpers.stateOf(Boolean.FALSE);
            case 17:
                return RuntimeHelpers.stateOf(Boolean.FALSE);
            case 18:
                return RuntimeHelpers.stateOf(Boolean.FALSE);
            case 19:
                return RuntimeHelpers.stateOf(Boolean.FALSE);
            case 20:
                return RuntimeHelpers.stateOf(Boolean.FALSE);
            case 21:
                return RuntimeHelpers.stateOf("");
            case 22:
                return NoOpSystemBarController.INSTANCE;
            case 23:
                return new StatusBarState(true, true);
            case 24:
                return new SystemNavigationBarState(false);
            case 25: {
                // Year, month and day separated by dashes.
                DateFormatBuilder dateBuilder = new DateFormatBuilder(new PartList());
                DateBuilderSteps.year(dateBuilder);
                HttpRequests.literal(dateBuilder, '-');
                DateBuilderSteps.monthNumber(dateBuilder);
                HttpRequests.literal(dateBuilder, '-');
                DayFields.dayOfMonth(dateBuilder);
                return new DateFormat(dateBuilder.build());
            }
            case 26: {
                // The same fields with no separators.
                DateFormatBuilder dateBuilder = new DateFormatBuilder(new PartList());
                DateBuilderSteps.year(dateBuilder);
                DateBuilderSteps.monthNumber(dateBuilder);
                DayFields.dayOfMonth(dateBuilder);
                return new DateFormat(dateBuilder.build());
            }
            case 27: {
                DateTimeOffsetBuilder dateTimeBuilder = new DateTimeOffsetBuilder(new PartList());
                DateTimeFormatBase dateFormat = (DateTimeFormatBase) DateFormats.isoDate.getValue();
                // A date part is appended only when isoDate is a DateFormat. Otherwise the result
                // has no date fields.
                if (dateFormat instanceof DateFormat) {
                    dateTimeBuilder.appendDate(((DateFormat) dateFormat).structure);
                }
                HttpRequests.alternatives(dateTimeBuilder, new Function1[]{new FormatLambda(25)}, new FormatLambda(26));
                OffsetFormat offsetFormat = (OffsetFormat) OffsetFormats.isoOffset.getValue();
                // The offset structure is appended after the alternatives, so it always ends the
                // format.
                dateTimeBuilder.appendOffset(offsetFormat.structure);
                return new DateTimeOffsetFormat(dateTimeBuilder.build());
            }
            case 28: {
                // Zero-padded offset hours and minutes joined by a colon.
                OffsetFormatBuilder offsetBuilder = new OffsetFormatBuilder(new PartList());
                Padding padding = Padding.ZERO;
                offsetBuilder.addPart(new FieldPart(new OffsetHoursField(padding)));
                HttpRequests.literal(offsetBuilder, ':');
                offsetBuilder.addPart(new FieldPart(new OffsetMinutesField(padding)));
                HttpRequests.alternatives(offsetBuilder, new Function1[]{new FormatLambda(27)}, new FormatLambda(28));
                return new OffsetFormat(offsetBuilder.build());
            }
            default: {
                FormatBuilder formatBuilder = new FallbackFormatBuilder(new PartList());
                HttpRequests.alternatives(formatBuilder, new Function1[]{new FormatStep(2)}, new FormatStep(3));
                return new FallbackFormat(formatBuilder.build());
            }
        }
    }
}
