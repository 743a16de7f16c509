/*
 * Abstract base that collects the injection contracts for the app's non-screen entry points:
 * widgets, broadcast receivers, services, configuration, checkout and startup. Implementing
 * AppInitializer means a subclass must supply initialize(App), the hook that BaseApplication casts
 * its component to and calls once during onCreate. It holds no state, and its constructor only
 * calls the superclass.
 */
package app.injection;

import receiver.DownloadCompleteReceiverInjector;
import receiver.MotivationPlannerAlarmInjector;
import receiver.NotificationsAlarmInjector;
import receiver.RemindersBootInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.billing.CheckoutProvider;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import receivers.InviteFriendsInjector;
import receivers.ShareResultInjector;
import sellador.AffirmationComponent;
import sellador.ClockWidgetInjector;
import sellador.LargeWidgetInjector;
import sellador.MediumWidgetInjector;
import sellador.SmallWidgetInjector;

public abstract class ActivityComponentBase implements SingletonComponent, CheckoutProvider, ClockWidgetInjector, AffirmationComponent, LargeWidgetInjector, MediumWidgetInjector, SmallWidgetInjector, DownloadCompleteReceiverInjector, MotivationPlannerAlarmInjector, NotificationsAlarmInjector, RemindersBootInjector, AppInitializer, InviteFriendsInjector, ShareResultInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent
{

    public ActivityComponentBase() {
        super();
    }
}
