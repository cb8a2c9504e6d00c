/*
 * Adapts updateArticleSorting on p into a plain (ArticleSorting) -> Unit function by delegating
 * invoke to it.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.settings.ArticleSorting

class ArticleSortingUpdate(val p: FirebaseUserProperties)          :
                                                                                 (ArticleSorting) -> Unit by p::updateArticleSorting
