// Stand-in for Cloud Firestore's FieldValue: the transforms the in-memory store applies on write.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    static final Object DELETED = new Object();

    /** The field's new value given its current one (DELETED removes it). */
    abstract Object applyTo(Object current);

    public static FieldValue delete() {
        return new FieldValue() {
            @Override Object applyTo(Object current) { return DELETED; }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        List<Object> add = normalized(elements);
        return new FieldValue() {
            @Override Object applyTo(Object current) {
                List<Object> out = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object e : add) if (!out.contains(e)) out.add(e);
                return out;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        List<Object> remove = normalized(elements);
        return new FieldValue() {
            @Override Object applyTo(Object current) {
                List<Object> out = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                out.removeAll(remove);
                return out;
            }
        };
    }

    public static FieldValue increment(long l) {
        return new FieldValue() {
            @Override Object applyTo(Object current) {
                if (current instanceof Double) return (Double) current + l;
                return (current instanceof Long ? (Long) current : 0L) + l;
            }
        };
    }

    public static FieldValue increment(double d) {
        return new FieldValue() {
            @Override Object applyTo(Object current) {
                return (current instanceof Number ? ((Number) current).doubleValue() : 0.0) + d;
            }
        };
    }

    private static List<Object> normalized(Object[] elements) {
        List<Object> out = new ArrayList<>();
        for (Object e : Arrays.asList(elements)) out.add(FirebaseFirestore.normalize(e));
        return out;
    }
}
