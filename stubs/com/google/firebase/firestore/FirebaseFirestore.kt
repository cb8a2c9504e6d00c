// Stand-in for the Cloud Firestore client (com.google.firebase:firebase-firestore), which no registry here serves.
package com.google.firebase.firestore

/**
 * The app's Firestore database. No Firestore server can be reached here; the one instance holds
 * no documents.
 */
class FirebaseFirestore private constructor() {
    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}
