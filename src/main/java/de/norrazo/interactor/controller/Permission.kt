/*
 * Lists the permission kinds; its single value is EXTERNAL_PIP.
 */
package de.norrazo.interactor.controller

enum class Permission {
    EXTERNAL_PIP;
}
