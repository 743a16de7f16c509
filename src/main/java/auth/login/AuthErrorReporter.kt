/*
 * What the login view model needs to report a failed sign-up to analytics: the context that
 * resolves the error text and the analytics tracker.
 */
package auth.login

import android.content.Context
import app.downloads.AnalyticsTracker

class AuthErrorReporter(val context: Context, val metricsRepository: AnalyticsTracker)
