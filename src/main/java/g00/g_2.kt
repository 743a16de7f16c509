/*
 * Holder the reminder schedulers get beside their AlarmScheduler (R8 name; the older generation
 * calls it an alarm provider): b is the AlarmScheduler whose canPostNotifications they check.
 */
package g00

class g_2(@JvmField val b: Any)
