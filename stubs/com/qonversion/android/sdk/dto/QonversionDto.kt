// Stand-in for the Qonversion SDK's user and error types and launch mode (com.qonversion.android.sdk.dto).
package com.qonversion.android.sdk.dto

class QUser(val qonversionId: String)

class QonversionError(val description: String)

enum class QLaunchMode { Analytics }
