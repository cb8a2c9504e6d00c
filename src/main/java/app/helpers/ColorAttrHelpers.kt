/*
 * Turns a theme colour attribute into a colour int: a typed value that references a resource gives
 * that resource's colour, otherwise its data is the colour itself.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import android.content.Context
import android.view.View

fun resolveColorAttr(
    context: Context,
    attrResId: Int,
    defaultColor: Int
): Int {
    val typedValue = yp.i_2.d(context, attrResId)
    val resolved: Int? = if (typedValue != null) {
        val resourceId = typedValue.resourceId
        if (resourceId != 0) context.getColor(resourceId) else typedValue.data
    } else {
        // With no typed value, the caller's defaultColor is returned.
        null
    }
    return resolved ?: defaultColor
}

fun View.resolveColorAttrForView(attrResId: Int):
        Int {
    val context = context
    val typedValue = yp.i_2.f(attrResId, getContext(), javaClass.canonicalName)
    // Zero means no resource reference.
    val resourceId = typedValue.resourceId
    if (resourceId != 0) {
        return context.getColor(resourceId)
    }
    return typedValue.data
}
