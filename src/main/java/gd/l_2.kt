/*
 * R8-named project class that the singleton graph builds for AnalyticsTracker's queueTrack
 * parameter; nothing of it is used, so it has no members.
 */
package gd

class l_2
