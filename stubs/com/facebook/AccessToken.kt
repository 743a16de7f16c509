// Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-core, not served):
// only the token string that the callers hand to Firebase.
package com.facebook

class AccessToken(val token: String, val applicationId: String, val userId: String)
