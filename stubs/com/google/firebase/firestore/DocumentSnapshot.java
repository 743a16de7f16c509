// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document of the in-memory
// FirebaseFirestore stand-in, read by field path ("a.b").
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;
    private final SnapshotMetadata metadata;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data, boolean fromCache) {
        this.reference = reference;
        this.data = data;
        this.metadata = new SnapshotMetadata(fromCache);
    }

    public String getId() { return reference.getId(); }
    public DocumentReference getReference() { return reference; }
    public SnapshotMetadata getMetadata() { return metadata; }
    public boolean exists() { return data != null; }
    public Map<String, Object> getData() { return data; }

    public boolean contains(String field) {
        return lookup(field) != MISSING;
    }

    public Object get(String field) {
        Object v = lookup(field);
        return v == MISSING ? null : v;
    }

    public String getString(String field) { return (String) get(field); }
    public Boolean getBoolean(String field) { return (Boolean) get(field); }
    public Timestamp getTimestamp(String field) { return (Timestamp) get(field); }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }

    public Date getDate(String field) {
        Timestamp t = getTimestamp(field);
        return t == null ? null : t.toDate();
    }

    /** Fills a class with a no-argument constructor from the fields of the same names. */
    public <T> T toObject(Class<T> type) {
        if (data == null) return null;
        try {
            // Values are set straight onto declared fields by name through setAccessible; setters,
            // @PropertyName and nested custom classes are not handled, unlike Firebase's mapper,
            // which uses setters, honors that annotation and builds nested objects.
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T out = ctor.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Field f = findField(type, e.getKey());
                if (f == null) continue;
                f.setAccessible(true);
                f.set(out, convert(e.getValue(), f.getType()));
            }
            return out;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) if (f.getName().equals(name)) return f;
        }
        return null;
    }

    private static Object convert(Object value, Class<?> target) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (target == int.class || target == Integer.class) return n.intValue();
            if (target == long.class || target == Long.class) return n.longValue();
            if (target == double.class || target == Double.class) return n.doubleValue();
            if (target == float.class || target == Float.class) return n.floatValue();
        }
        if (value instanceof Timestamp && target == Date.class) return ((Timestamp) value).toDate();
        return value;
    }

    private static final Object MISSING = new Object();

    @SuppressWarnings("unchecked")
    private Object lookup(String field) {
        if (data == null) return MISSING;
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(part)) return MISSING;
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }
}
