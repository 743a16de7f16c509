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
import broadcast.BroadcastComponents;
import componentmanager.ComponentEntries;
import componentmanager.ServiceComponents;
import app.billing.CheckoutProvider;
import config.ConfigInjector;
import generated.ComponentInjector;
import receivers.InviteFriendsInjector;
import receivers.ShareResultInjector;
import sellador.AffirmationComponent;
import sellador.ClockWidgetInjector;
import sellador.LargeWidgetInjector;
import sellador.MediumWidgetInjector;
import sellador.SmallWidgetInjector;

public abstract class ActivityComponentBase implements ConfigInjector, CheckoutProvider, ClockWidgetInjector, AffirmationComponent, LargeWidgetInjector, MediumWidgetInjector, SmallWidgetInjector, DownloadCompleteReceiverInjector, MotivationPlannerAlarmInjector, NotificationsAlarmInjector, RemindersBootInjector, AppInitializer, InviteFriendsInjector, ShareResultInjector, BroadcastComponents.BroadcastInjector, ComponentEntries.ServiceInjector, ServiceComponents.ServiceBuilder, ComponentInjector
{

    public ActivityComponentBase() {
        super();
    }
}
