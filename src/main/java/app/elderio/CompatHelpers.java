/*
 * Thin static wrappers around Android framework calls: package-manager flag objects, line-break
 * configuration, boring text layouts, accessibility and back-navigation callbacks, and the
 * picture-in-picture aspect ratio. Each method forwards directly to one framework call or cast and
 * keeps no state, so callers can reach these APIs through this one class.
 */
package app.elderio;

import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Rational;
import android.view.accessibility.AccessibilityManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.BackCallback;

public abstract class CompatHelpers {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // Requests application metadata, so the returned ApplicationInfo carries its metaData
        // bundle.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero selects no extra package-info fields.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Returns null when the text cannot be laid out as a single plain line; passing null
        // metrics makes the framework allocate a new Metrics object, and true enables fallback
        // line spacing.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Uses a line-spacing multiplier of 1.0 and an extra spacing of 0, so lines keep the
        // font's natural height, with fallback line spacing enabled to match createBoringMetrics.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object thiz) {
        // The cast throws ClassCastException unless the object implements the listener interface;
        // asBackInvokedCallback below works the same way.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener)thiz;
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object thiz) {
        return (OnBackInvokedCallback)thiz;
    }

    public static void setExpandedAspectRatio(PictureInPictureParams.Builder builder, Rational rational) {
        builder.setExpandedAspectRatio(rational);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void removeServicesStateListener(AccessibilityManager thiz, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        thiz.removeAccessibilityServicesStateChangeListener(listener);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Registers with priority 1000000, far above the default of 0, so this callback is offered
        // back events before default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
