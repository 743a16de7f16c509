/*
 * Holder the reminder schedulers get beside their AlarmScheduler (the older generation's schedulers
 * take the same as provider.AlarmProvider): scheduler is the AlarmScheduler whose
 * canPostNotifications they check.
 */
package g00

class AlarmProvider(@JvmField val scheduler: Any)
