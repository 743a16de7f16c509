/*
 * Abstract base that joins the application-wide entry-point and injector interfaces (startup,
 * analytics, audio, notifications, workers, app initialization, and the boot and reminder
 * receivers) into one type with no members of its own.
 */
package app.brarivel.di;

import entrypoints.AnalyticsEntryPoint;
import entrypoints.AudioEntryPoint;
import entrypoints.NotificationEntryPoint;
import entrypoints.WorkerEntryPoint;
import receivers.BootReceiverInjector;
import receivers.ReminderReceiverInjector;
import startup.StartupEntryPoint;

public abstract class ActivityComponentBase implements
        StartupEntryPoint,
        AnalyticsEntryPoint,
        AudioEntryPoint,
        NotificationEntryPoint,
        WorkerEntryPoint,
        AppInitializer,
        BootReceiverInjector,
        ReminderReceiverInjector,
        jx.a_2.a_3,
        nx.c_2.a_2,
        nx.g_2.a_2,
        qx.a_2 {}
