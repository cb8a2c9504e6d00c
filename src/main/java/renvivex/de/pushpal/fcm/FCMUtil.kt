/*
 * Declares an empty singleton object with no members or behavior.
 */
package renvivex.de.pushpal.fcm

object FCMUtil
