// Stand-in for the Remote Config KTX helpers, over the FirebaseRemoteConfig stand-in.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun Firebase.remoteConfig(app: FirebaseApp): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(app)
