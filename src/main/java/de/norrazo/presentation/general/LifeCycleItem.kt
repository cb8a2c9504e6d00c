/*
 * Base for list items, with bind and unbind hooks that do nothing unless overridden.
 */
package de.norrazo.presentation.general

abstract class LifeCycleItem {
    open fun onBind() {}
    open fun onUnbind() {}
}
