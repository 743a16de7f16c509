// Stand-in for Cloud Firestore's Firebase.firestore, over the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
