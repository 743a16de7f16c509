/*
 * Runnable with two modes chosen by kind. In mode 0 it reads a value from a source future, maps it
 * and completes another future with the result or the failure. In mode 1 it fetches an app
 * instance id from a measurement service under the AtomicReference's lock. It stores the id in
 * that reference and passes it on, or clears it when the ANALYTICS_STORAGE check fails. Waiting
 * threads are always notified at the end.
 */
package app.remote;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

import ul.k0_2;
import ul.k3_2;
import ul.q5_2;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object completer;
    public final Object function;
    public final Object source;

    /**
     * Measurement mode: source is both the lock and the result holder, completer is the app
     * metadata, and function is the service.
     */
    public TaskRunner(q5_2 measurementService, AtomicReference atomicReference, zzp appMetadata) {
        this.kind = 1;
        this.source = atomicReference;
        this.completer = appMetadata;
        this.function = measurementService;
    }

    /**
     * Mapping mode: source is the future that is read, function maps its value, and completer
     * receives the result or the failure.
     */
    public TaskRunner(fb.c_2 completer, r.a_2 mapper, fb.c_2 completer2) {
        this.kind = 0;
        this.source = completer;
        this.function = mapper;
        this.completer = completer2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    Object obj = ((fb.c_2) this.source).get();
                    ((fb.c_2) this.completer).j(((r.a_2) this.function).apply_2(obj));
                    return;
                } catch (Throwable throwable) {
                    // When the caught throwable wraps a cause, the cause is reported, so a wrapper
                    // thrown by get() passes on the underlying failure. A throwable with no cause
                    // is passed as is.
                    Throwable cause = throwable.getCause();
                    ((fb.c_2) this.completer).k(cause == null ? throwable : cause);
                    return;
                }
            default:
                AtomicReference atomicReference = (AtomicReference) this.source;
                // Holding this monitor is required for notify() in finally. The finally block
                // wakes waiters on every path, including the early returns and the RemoteException
                // case.
                synchronized (atomicReference) {
                    try {
                        if (((q5_2) this.function).b().m().i(k3_2.a_2.ANALYTICS_STORAGE)) {
                            q5_2 measurementService = (q5_2) this.function;
                            k0_2 instanceIdClient = measurementService.d;
                            // Without a client, nothing is stored and the reference keeps its
                            // previous value.
                            if (instanceIdClient == null) {
                                measurementService.zzj().f.a("Failed to get app instance id");
                                return;
                            }
                            atomicReference.set(instanceIdClient.j0((zzp) this.completer));
                            // This reads back the id that was just stored. A null id skips the E
                            // and u.b updates but still reaches u().
                            String str = (String) ((AtomicReference) this.source).get();
                            if (str != null) {
                                ((q5_2) this.function).e().E(str);
                                ((q5_2) this.function).b().u.b(str);
                            }
                            ((q5_2) this.function).u();
                            return;
                        }
                        ((q5_2) this.function).zzj().x.a("Analytics storage consent denied; will not get app instance id");
                        ((q5_2) this.function).e().E(null);
                        ((q5_2) this.function).b().u.b(null);
                        ((AtomicReference) this.source).set(null);
                    } catch (RemoteException e) {
                        ((q5_2) this.function).zzj().f.b("Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) this.source).notify();
                    }
                }
                return;
        }
    }
}
