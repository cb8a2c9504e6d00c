/*
 * Registers one shared FireStoreManagerImpl in Koin under the FireStoreManager interface.
 */
package de.norrazo.feature.push_monitoring

import org.koin.dsl.module

val firestoreModule = module {
    single<FireStoreManager> { FireStoreManagerImpl() }
}
