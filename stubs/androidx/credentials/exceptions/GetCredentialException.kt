// Stand-in for Credential Manager's get-credential errors (see androidx/credentials/CredentialManager.kt).
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())

class GetCredentialCancellationException(errorMessage: CharSequence? = null) :
    GetCredentialException(android.credentials.GetCredentialException.TYPE_USER_CANCELED, errorMessage)

class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException(android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL, errorMessage)
