/*
 * Retrofit declarations that fetch the privacy, imprint and contact pages as StaticPageResponse
 * JSON from fixed relative paths, plus a change check.
 */
package de.norrazo.feature.staticpages.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface TSStaticPageApi2 {

    @GET("/api2u/datenschutzerklaerung-ts-app-100.json")
    suspend fun getPrivacy(): Response<StaticPageResponse>

    @GET("/api2u/impressum/mobileappimpressum-ts-100.json")
    suspend fun getImprint(): Response<StaticPageResponse>

    @GET("/api2u/kontakt/kontakt-ts-100.json")
    suspend fun getContact(): Response<StaticPageResponse>

    /**
     * The full URL is supplied at call time.
     */
    @GET
    suspend fun wasChanged(@Url url: String): Response<Boolean>
}
