/*
 * Registers the four receiver classes for dagger.android member injection. The return type, not
 * the name, picks the class, so contributeRemindersAlarmReceiver serves
 * NotificationsAlarmReceiver. Each receiver must still request injection when it receives a
 * broadcast.
 */
package app.brarivel.ui.di

import app.brarivel.receiver.NotificationsAlarmReceiver
import app.brarivel.receiver.RemindersBootReceiver
import app.brarivel.ui.profile.InviteFriendsResultReceiver
import app.brarivel.ui.profile.ShareResultReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributeShareResultReceiver(): ShareResultReceiver

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsResultReceiver(): InviteFriendsResultReceiver

    @ContributesAndroidInjector
    abstract fun contributeRemindersAlarmReceiver(): NotificationsAlarmReceiver

    @ContributesAndroidInjector
    abstract fun contributeRemindersBootReceiver(): RemindersBootReceiver
}
