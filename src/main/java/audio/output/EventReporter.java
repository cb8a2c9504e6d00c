/*
 * Logs playback pause, rewind and forward events, each with its position and time in milliseconds,
 * and logs any other event code as unhandled. It also keeps five lists that flushAll prunes, one
 * ThresholdPredicate mode per list. The Logger2 constructor creates all five lists. The Context
 * constructor stores the context as logger, puts OutputCapabilities.DEFAULT in primaryList and
 * leaves the other four lists null. onEvent casts logger to Logger2.
 */
package audio.output;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.menu.HashMixer;
import logging.Logger2;
import app.telemetry.SessionCallback;
import app.telemetry.ThresholdPredicate;
import app.telemetry.TimedEvent;
import app.telemetry.TimedState;
import cache.CachedValueFactory;
import collections.CollectionUtils;

public final class EventReporter implements SessionCallback {

    public boolean started;

    public final Object logger;
    public final Object primaryList;
    public Object secondaryList;
    public Object tertiaryList;
    public Object quaternaryList;
    public Object quinaryList;

    public EventReporter(Logger2 logger) {
        this.logger = logger;
        primaryList = new ArrayList<>();
        secondaryList = new ArrayList<>();
        tertiaryList = new ArrayList<>();
        quaternaryList = new ArrayList<>();
        quinaryList = new ArrayList<>();
        Integer.parseInt("-1");
    }

    @Override
    public void onEvent(int eventType, long position, long micros) {
        final Logger2 pluginRef = (Logger2) this.logger;

        // Integer division truncates, so 1999 µs logs as 1 ms.
        long millis = micros / 1000;
        // Only codes 1, 5 and 6 have messages; every other code, 0 included, is logged with its
        // raw value.
        switch (eventType) {
            case 1:
                pluginRef.log('D',
                        CachedValueFactory.appendLong(millis, ")",
                                HashMixer.wrapLong(position, "EVENT_PAUSE reported for (", ", ")));
                break;
            case 5:
                pluginRef.log('D',
                        CachedValueFactory.appendLong(millis, ")",
                                HashMixer.wrapLong(position, "EVENT_REWIND reported for (", ", ")));
                break;
            case 6:
                pluginRef.log('D',
                        CachedValueFactory.appendLong(millis, ")",
                                HashMixer.wrapLong(position, "EVENT_FORWARD reported for (", ", ")));
                break;
            default:
                pluginRef.log('D',
                        HashMixer.wrapInt(eventType, "Unhandled event - (", ")"));
        }
    }

    /**
     * Always throws.
     */
    public ArrayList selectEvents(ArrayList list) {
        new ArrayList<>();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            TimedState state = (TimedState) iterator.next();
            ((Object) null).getClass();
            throw null;
        }
        throw null;
    }

    /**
     * Each list gets its own predicate mode from 0 to 4, in the order primary, quinary,
     * quaternary, tertiary, secondary.
     */
    public void flushAll(long threshold) {
        CollectionUtils.removeMatching((ArrayList) this.primaryList,
                new ThresholdPredicate(threshold, 0));
        CollectionUtils.removeMatching((ArrayList) this.quinaryList,
                new ThresholdPredicate(threshold, 1));
        CollectionUtils.removeMatching((ArrayList) this.quaternaryList,
                new ThresholdPredicate(threshold, 2));
        CollectionUtils.removeMatching((ArrayList) this.tertiaryList,
                new ThresholdPredicate(threshold, 3));
        CollectionUtils.removeMatching((ArrayList) this.secondaryList,
                new ThresholdPredicate(threshold, 4));
    }

    /**
     * Returns normally only for an empty list; otherwise it picks an element and then throws
     * NullPointerException through throw null.
     */
    public void checkEmpty(ArrayList list) {
        if (!list.isEmpty()) {
            TimedState state = (TimedState) CollectionUtils.pickElement(list);
            throw null;
        }
    }

    /**
     * Returns false only for an empty list; a null list throws NullPointerException at size(), and
     * a non-empty list reaches throw null.
     */
    public boolean hasPending() {
        ArrayList events = (ArrayList) primaryList;
        if (events != null && events.isEmpty()) {
            return false;
        }
        if (events.size() > 0) {
            TimedEvent first = (TimedEvent) events.get(0);
            throw null;
        }
        return false;
    }

    /**
     * Leaves secondaryList through quinaryList null.
     */
    public EventReporter(Context context) {
        this.logger = context;
        primaryList = OutputCapabilities.DEFAULT;
    }
}
