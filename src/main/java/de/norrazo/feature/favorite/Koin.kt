/*
 * Declares an empty Koin module for the favorites feature.
 */
package de.norrazo.feature.favorite

import org.koin.dsl.module

val favoritesModule = module {

}
