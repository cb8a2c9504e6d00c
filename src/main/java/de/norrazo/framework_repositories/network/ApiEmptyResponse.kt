/*
 * Marks a successful call that had no body to map.
 */
package de.norrazo.framework_repositories.network

internal class ApiEmptyResponse<T> : TSApiResponse<T>()
