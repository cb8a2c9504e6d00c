/*
 * Checks whether the running app holds a named permission and offers null-tolerant object
 * equality. The permission check reads its own pid, uid and package name once and first asks the
 * Context. On API 23 and later it then maps the permission to an app op and asks AppOpsManager
 * whether that op is allowed. The static block builds one instance, kept in zza.
 */
package com.google.common.base;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build.VERSION;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

public final class Objects {
    public static final com.google.common.base.Objects zza;

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkSelfPermission(Context context, String str) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        // A plain permission denial short-circuits before any app-op lookup.
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String permissionToOp;
        // Below API 23 no op name is looked up, so the method returns 0 just below once the
        // permission check has passed.
        if (VERSION.SDK_INT >= 23) {
            permissionToOp = AppOpsManagerCompat.Api23Impl.permissionToOp(str);
        } else {
            permissionToOp = null;
        }
        // A permission with no matching app op counts as granted once the permission check passed.
        if (permissionToOp == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid stands in; a uid with
        // no packages is treated as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // z holds when the package name was not replaced by another package of the same uid.
        boolean z = Process.myUid() == myUid && ObjectsCompat.Api19Impl.equals(context.getPackageName(), packageName);
        int noteProxyOp;
        if (z) {
            if (VERSION.SDK_INT >= 29) {
                AppOpsManager systemService = AppOpsManagerCompat.Api29Impl.getSystemService(context);
                // On API 29+ the op is checked for the binder calling uid first, and only if that
                // is allowed, again for this process's uid with the context's op package name.
                noteProxyOp = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(systemService, permissionToOp, Binder.getCallingUid(), packageName);
                if (noteProxyOp == 0) {
                    noteProxyOp = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(systemService, permissionToOp, myUid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context));
                }
            } else {
                noteProxyOp = VERSION.SDK_INT >= 23 ? AppOpsManagerCompat.Api23Impl.noteProxyOpNoThrow(AppOpsManagerCompat.Api23Impl.getSystemService(context, AppOpsManager.class), permissionToOp, packageName) : 1;
            }
        } else {
            noteProxyOp = VERSION.SDK_INT >= 23 ? AppOpsManagerCompat.Api23Impl.noteProxyOpNoThrow(AppOpsManagerCompat.Api23Impl.getSystemService(context, AppOpsManager.class), permissionToOp, packageName) : 1;
        }
        // Any mode other than 0 (allowed) becomes -2, the app-op denial code.
        return noteProxyOp != 0 ? -2 : 0;
    }

    /**
     * True when both are the same reference, including both null; otherwise defers to o.equals, so
     * a null o with a non-null o1 gives false.
     */
    public static boolean equal(Object o, Object o1) {
        return o == o1 || o != null && o.equals(o1);
    }

    static {
        Objects objects;
        objects = new Objects();

        zza = objects;
    }
}
