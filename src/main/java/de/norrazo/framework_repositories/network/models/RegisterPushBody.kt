/*
 * Two strings that RegisterPushBodyJsonAdapter maps to JSON, each defaulting when absent.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterPushBody(val referenceId: String = "", val token: String = "")
