/*
 * Declares a check and a request call for a permission, neither taking an argument.
 */
package de.norrazo.interactor.controller

interface PermissionController {
    fun hasPermission(): Boolean
    fun requestPermission()
}
