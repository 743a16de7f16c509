// Stand-in for the Qonversion SDK's user property keys.
package com.qonversion.android.sdk.dto.properties

enum class QUserPropertyKey { Email, Name, CustomUserId }
