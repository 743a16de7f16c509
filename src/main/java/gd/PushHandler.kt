/*
 * Project class that the singleton graph builds for AnalyticsTracker's push-handler parameter (the
 * other copy, app.data.repository.AnalyticsTracker, takes a PushHandler there); nothing of it is
 * used, so it has no members.
 */
package gd

class PushHandler
