/*
 * Adds the same user properties to each item in a list. It reads the permission status, privacy
 * mode, first-seen and last-confirmed timestamps, last tracking check time and user id from the
 * property source. Timestamps become whole-day ages and eight-digit year-month-day integers. Seven
 * base entries, plus three privacy entries when privacy mode applies, are added to each item's
 * property set before the item is rebuilt.
 */
package app.userprops;

import collectionutils.CollectionUtils2;
import collectionutils.EmptySet;
import collectionutils.SetUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import propertyset.PropertyBundle;
import propertyset.PropertyEntry;
import propertyset.PropertyItem;
import propertyset.PropertyNames;

import reflect.PropertyDescriptor;

import userstate.PropertyField;
import userstate.PropertySource;
import userstate.SessionData;

public final class UserPropertyBuilder implements UserPropertyProvider {
    /**
     * Formats in the default time zone into an eight-digit year-month-day string, which the code
     * then parses as an int.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    public final PropertySource source;

    public UserPropertyBuilder(PropertySource source) {
        this.source = source;
    }

    @Override
    public final List enrich(List list) {
        String optedInName = PropertyNames.OPTED_IN;
        PropertySource source = this.source;
        int status = source.getPermissionStatus();
        PropertyField lastConfirmedField = source.lastConfirmedField;
        PropertyField firstSeenField = source.firstSeenField;
        PropertyField privacyModeField = source.privacyModeField;
        // Opted in only when the permission status is exactly 1.
        PropertyEntry optedIn = new PropertyEntry(optedInName, status == 1);
        String privacyActiveName = PropertyNames.PRIVACY_MODE_ACTIVE;
        // Privacy mode counts as active only when the user is not opted in and the stored mode
        // equals 1. The same test is evaluated again below to choose the extra entries.
        boolean privacyActive = source.getPermissionStatus() != 1 && ((Number) privacyModeField.getValue(source, PropertySource.PROPERTIES[1])).intValue() == 1;
        PropertyEntry[] entries = new PropertyEntry[7];
        entries[0] = optedIn;
        entries[1] = new PropertyEntry(privacyActiveName, privacyActive);
        String statusName = PropertyNames.PERMISSION_STATUS;
        int currentStatus = source.getPermissionStatus();
        entries[2] = new PropertyEntry(statusName, currentStatus);
        String trackingCheckName = PropertyNames.DAYS_SINCE_TRACKING_CHECK;
        long currentTimeMillis = System.currentTimeMillis();
        SessionData session = source.session;
        // 86400000 ms per day
        long daysSinceTrackingCheck = Math.abs(currentTimeMillis - ((Number) session.lastTrackingCheck.getValue(session, SessionData.PROPERTIES[3])).longValue()) / 86400000L;
        PropertyEntry trackingCheck = new PropertyEntry(trackingCheckName, daysSinceTrackingCheck, null);
        String firstSeenDaysName = PropertyNames.DAYS_SINCE_FIRST_SEEN;
        long currentTimeMillis1 = System.currentTimeMillis();
        PropertyDescriptor[] properties = PropertySource.PROPERTIES;
        // Same whole-day age computation, applied to the first-seen timestamp.
        long daysSinceFirstSeen = Math.abs(currentTimeMillis1 - ((Number) firstSeenField.getValue(source, properties[2])).longValue()) / 86400000L;
        PropertyEntry firstSeenDays = new PropertyEntry(firstSeenDaysName, daysSinceFirstSeen, null);
        String firstSeenDateName = PropertyNames.FIRST_SEEN_DATE;
        long firstSeenMillis = ((Number) firstSeenField.getValue(source, properties[2])).longValue();
        Date date = new Date(firstSeenMillis);
        DateFormat format = dateFormat;
        String formatted = format.format(date);
        // The formatted string has eight digits, so it always fits in an int.
        int firstSeenDate = Integer.parseInt(formatted);
        PropertyEntry firstSeen = new PropertyEntry(firstSeenDateName, firstSeenDate);
        String userIdName = PropertyNames.USER_ID;
        String userId = source.userId;
        PropertyEntry userIdEntry = new PropertyEntry(userIdName, userId);
        entries[3] = trackingCheck;
        entries[4] = firstSeenDays;
        entries[5] = firstSeen;
        entries[6] = userIdEntry;
        Set baseEntries = SetUtils.setOf(entries);
        Set privacyEntries;
        // Same condition as privacyActive. When it holds, the mode, last-confirmed date and days
        // since confirmation are added; otherwise an empty set is added, which changes nothing.
        if (source.getPermissionStatus() != 1 && ((Number) privacyModeField.getValue(source, properties[1])).intValue() == 1) {
            PropertyEntry[] privacyArray = new PropertyEntry[3];
            String privacyModeName = PropertyNames.PRIVACY_MODE;
            int privacyMode = ((Number) privacyModeField.getValue(source, properties[1])).intValue();
            privacyArray[0] = new PropertyEntry(privacyModeName, privacyMode);
            String lastConfirmedDateName = PropertyNames.LAST_CONFIRMED_DATE;
            long lastConfirmedMillis = ((Number) lastConfirmedField.getValue(source, properties[3])).longValue();
            String formattedConfirmed = format.format(new Date(lastConfirmedMillis));
            int lastConfirmedDate = Integer.parseInt(formattedConfirmed);
            privacyArray[1] = new PropertyEntry(lastConfirmedDateName, lastConfirmedDate);
            String lastConfirmedDaysName = PropertyNames.DAYS_SINCE_LAST_CONFIRMED;
            // Whole days since last confirmation, using the same absolute, truncating arithmetic
            // as above.
            long daysSinceConfirmed = Math.abs(System.currentTimeMillis() - ((Number) lastConfirmedField.getValue(source, properties[3])).longValue()) / 86400000L;
            privacyArray[2] = new PropertyEntry(lastConfirmedDaysName, daysSinceConfirmed, null);
            privacyEntries = SetUtils.setOf(privacyArray);
        } else {
            privacyEntries = EmptySet.INSTANCE;
        }
        // Presizes the result to the input's size, or to 10 when the input is not a Collection.
        int capacity = CollectionUtils2.collectionSizeOrDefault(list, 10);
        ArrayList result = new ArrayList<>(capacity);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each item becomes a builder whose property set receives the base and privacy
            // entries, and the built item is appended in input order.
            PropertyBundle bundle = ((PropertyItem) iterator.next()).toBuilder();
            Set bundleProperties = bundle.properties;
            bundleProperties.addAll((Collection) baseEntries);
            bundleProperties.addAll((Collection) privacyEntries);
            result.add(bundle.build());
        }
        return result;
    }
}
