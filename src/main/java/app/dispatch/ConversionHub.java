/*
 * Several small adapters sharing one class, where kind selects what apply does. Kind 3 encodes a
 * Report to bytes, kind 5 wraps the input in one of two wrappers, and any other value maps a list
 * of catalog entries to their values. The other interface methods ignore kind. The two
 * constructors that take arguments discard them and only fix kind.
 */
package app.dispatch;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.FirebasePerfRegistrar;

import app.events.MetricsListener;
import arch.Mapper;
import catalog.Catalog;
import collections.CollectionHelpers;
import components.ComponentContainer;
import components.ComponentFactory;
import encoding.DataEncoder;
import funcs.Transform;
import graphics.ColorDefaults;
import reports.Report;
import transform.ReportEncoders;
import util.ListenerSet;
import wrappers.ConfiguredWrapper;
import wrappers.DefaultWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConversionHub implements MediaSessionStub.RequestHandler, ListenerSet.Event, TextInputLayout.e_2, Transform, ComponentFactory, Mapper {
    public final int kind;

    public ConversionHub(int i) {
        this.kind = i;
    }

    public ConversionHub(MetricsListener.EventTime eventTime, long j) {
        this.kind = 1;
    }

    public ConversionHub(String functionName, LibraryParams libraryParams) {
        this.kind = 0;
    }

    /**
     * Returns (start - end) * delta + offset. For example, start 10, end 4, delta 0.5 and offset 1
     * give 6 * 0.5 + 1 = 4.
     */
    public static float lerp(float start, float end, float delta, float offset) {
        return (start - end) * delta + offset;
    }

    public static void appendTimestamp(long timeMs, String suffix, StringBuilder builder) {
        builder.append((Object) ColorDefaults.format(timeMs));
        builder.append(suffix);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                Report report = (Report) obj;
                report.getClass();
                DataEncoder logger = ReportEncoders.ENCODER;
                logger.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from the encoder is swallowed, so whatever bytes were written
                // before the failure, possibly none, are returned.
                try {
                    logger.encode(report, stream);
                } catch (IOException ignored) {
                }
                return stream.toByteArray();
            case 5:
                com.google.firebase.firestore.c_2 settings = (com.google.firebase.firestore.c_2) obj;
                // The configured wrapper is chosen when the input's e field is non-null, or when e
                // is null and its c field is true. Otherwise the default wrapper is used.
                return (settings.e != null ? true : settings.c) ? new ConfiguredWrapper(settings) : new DefaultWrapper(settings);
            default:
                List list = (List) obj;
                ArrayList result = null;
                // A null list maps to null, not to an empty list. Otherwise the output keeps input
                // order, and sizeOrDefault, given 10 as the fallback, sets the initial capacity.
                if (list != null) {
                    result = new ArrayList(CollectionHelpers.sizeOrDefault((Iterable) list, 10));
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        Catalog.Entry entry = (Catalog.Entry) it.next();
                        result.add(entry.toValue());
                    }
                }
                return result;
        }
    }

    @Override
    public Object onGetLibraryRoot(SessionRequest request, ControllerInfo.ControllerRequest controllerRequest, int i) {
        ((LibrarySessionRequest) request).getClass();
        controllerRequest.target.getClass();
        throw null;
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebasePerfRegistrar.a(container);
    }

    @Override
    public void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }
}
