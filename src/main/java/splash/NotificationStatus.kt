/*
 * Progress of the splash screen's notification-permission step: routing waits until it is
 * COMPLETED (granted, denied, or nothing to ask).
 */
package splash

enum class NotificationStatus {
    NOT_CHECKED,
    COMPLETED,
}
