package app.auth

import app.content.strapi.StorageDataSource
import com.google.firebase.auth.FirebaseAuth

// Holds either the storage data source or the Firebase auth instance.
class AuthDataSourceHolder {
  /**
   * Callers cast this to the type they expect, and a wrong cast throws ClassCastException.
   */
  val source: Any

  constructor(storageDataSource: StorageDataSource) {
    source = storageDataSource
  }

  constructor(firebaseAuth: FirebaseAuth) {
    source = firebaseAuth
  }
}
