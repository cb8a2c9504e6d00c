/*
 * Builds and posts a notification on a coroutine, then records a PushReceived tracking event.
 * create copies every captured value into a new instance, invoke runs that copy to completion
 * without suspending, and invokeSuspend does the work: it configures a NotificationCompat builder
 * from title, body, intent, optional subtext and optional image, posts the result through
 * NotificationManager under an id derived from the message, logs it and tracks it with the
 * message's details entry.
 */
package app.weltero;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import de.norrazo.R;

import app.tracking2.PushReceived;

public final class ShowNotificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoader owner;
    /**
     * Channel the builder is created for; also written to the log line.
     */
    public final String $channelId;
    public final String messageTitle;
    public final String messageBody;
    public final PendingIntent $pendingIntent;
    public final RemoteMessage remoteMessage;
    /**
     * Passed with the details entry into the PushReceived event.
     */
    public final String $trackingId;
    public final String $subText;
    public final Bitmap $image;

    public ShowNotificationLambda(ImageLoader imageLoader, String str, String str2, String str3, PendingIntent pendingIntent, RemoteMessage remoteMessage, String str4, String str5, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.owner = imageLoader;
        this.$channelId = str;
        this.messageTitle = str2;
        this.messageBody = str3;
        this.$pendingIntent = pendingIntent;
        this.remoteMessage = remoteMessage;
        this.$trackingId = str4;
        this.$subText = str5;
        this.$image = bitmap;
    }

    /**
     * The copy shares the same captured references; only the continuation differs.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNotificationLambda(this.owner, this.$channelId, this.messageTitle, this.messageBody, this.$pendingIntent, this.remoteMessage, this.$trackingId, this.$subText, this.$image, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ShowNotificationLambda showNotificationLambda = (ShowNotificationLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showNotificationLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before any builder work or posting happens.
        ResultKt.throwOnFailure(obj);
        ImageLoader owner = this.owner;
        String str = this.$channelId;
        NotificationCompat.Builder jVar = new NotificationCompat.Builder(owner.context, str);
        jVar.setContentTitle(this.messageTitle);
        jVar.setContentText(this.messageBody);
        // The small icon comes from a fixed monochrome drawable resource, not from the message.
        jVar.setSmallIcon(R.drawable.ic_norrazo_monochrome);
        // Auto-cancel removes the notification when the user taps it and the content intent fires.
        jVar.setAutoCancel(true);
        jVar.setContentIntent(this.$pendingIntent);
        // Priority 0 is the default priority level.
        jVar.setPriority(0);
        // Subtext is set only when present; null leaves the builder without one.
        if (this.$subText != null) {
            jVar.setSubText(this.$subText);
        }
        Bitmap bitmap = this.$image;
        // Without an image, the expanded view shows the whole body as big text instead of the
        // single-line content text.
        if (bitmap == null) {
            NotificationCompat.BigTextStyle h_2Var = new NotificationCompat.BigTextStyle();
            h_2Var.bigText(this.messageBody);
            jVar.setStyle(h_2Var);
        } else {
            // The bitmap is the large icon and the big picture; expanded, the large icon is hidden.
            jVar.setLargeIcon(bitmap);
            NotificationCompat.BigPictureStyle g_2Var = new NotificationCompat.BigPictureStyle();
            g_2Var.bigPicture(bitmap);
            g_2Var.bigLargeIcon((Bitmap) null);
            jVar.setStyle(g_2Var);
        }
        Notification notificationB = jVar.build();
        // getClass makes a null notification from build throw NullPointerException before posting.
        notificationB.getClass();
        // Each message gets its own notification id, so a later message on the same channel
        // does not replace this one. getClass throws if the service is null.
        String messageId = this.remoteMessage.getMessageId();
        // Example: message id "abc" gives "abc".hashCode(), which is 96354; with no id the current
        // time in milliseconds, cast to int, is used instead. A message id seen again yields the
        // same number, so that post replaces the earlier notification.
        int iHashCode = messageId != null ? messageId.hashCode() : (int) System.currentTimeMillis();
        // "notification" is the service name for the system NotificationManager.
        Object systemService = owner.context.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).notify(iHashCode, notificationB);
        Log.i(NotificationLog.TAG, "Notification Displayed - ID: " + iHashCode + ", Channel: " + str + ", Title: '" + this.messageTitle + "'");
        // The details data entry goes into tracking, with "N/A" when the message carries none.
        String str2 = this.remoteMessage.getData().get("details");
        if (str2 == null) {
            str2 = "N/A";
        }
        // Tracking runs only after notify has returned, so an exception while posting skips it.
        owner.tracker.track(new PushReceived(str2, this.$trackingId));
        return Unit.INSTANCE;
    }
}
