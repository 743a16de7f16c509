// Stand-in for the Cloud Firestore KTX helpers, over the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirestoreSettings
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

fun firestoreSettings(init: FirestoreSettings.Builder.() -> Unit): FirestoreSettings =
    FirestoreSettings.Builder().apply(init).build()
