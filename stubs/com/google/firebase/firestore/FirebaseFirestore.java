// Stand-in for Cloud Firestore: documents and collections are kept in memory by this class, so
// what the code writes it reads back. Writes (set, merge, update, delete, array union/remove,
// increment) and reads (documents, equality queries on a collection) follow Firestore's rules
// for the calls the code makes. No server is contacted; every read counts as from the server.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new ConcurrentHashMap<>();

    private final FirebaseApp app;
    /** Document path -> fields. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private FirestoreSettings settings = new FirestoreSettings.Builder().build();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseFirestore(app));
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirestoreSettings settings) {
        // Settings can be replaced at any time here, unlike Firebase, which throws once the
        // instance has been used.
        this.settings = settings;
    }

    public DocumentReference document(String path) {
        String p = trim(path);
        if (p.isEmpty() || p.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + p + " has " + p.split("/").length);
        }
        return new DocumentReference(this, p);
    }

    public CollectionReference collection(String path) {
        String p = trim(path);
        if (p.isEmpty() || p.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + p + " has " + p.split("/").length);
        }
        return new CollectionReference(this, p);
    }

    /**
     * Only surrounding whitespace and slashes are stripped; an empty inner segment as in a//b is
     * kept and counted, whereas Firebase rejects a path containing //.
     */
    static String trim(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---- the store ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> fields = documents.get(path);
        return fields == null ? null : copy(fields);
    }

    /** Documents directly inside the collection, in id order. */
    synchronized List<String> children(String collectionPath) {
        List<String> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (String path : documents.tailMap(prefix).keySet()) {
            if (!path.startsWith(prefix)) break;
            if (path.indexOf('/', prefix.length()) < 0) out.add(path);
        }
        return out;
    }

    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> target = merge && documents.containsKey(path)
                ? documents.get(path) : new LinkedHashMap<>();
        apply(target, data, merge);
        documents.put(path, target);
    }

    synchronized boolean update(String path, Map<String, Object> fieldPaths) {
        Map<String, Object> target = documents.get(path);
        if (target == null) return false;
        for (Map.Entry<String, Object> e : fieldPaths.entrySet()) {
            String[] parts = e.getKey().split("\\.");
            Map<String, Object> parent = target;
            for (int i = 0; i < parts.length - 1; i++) parent = childMap(parent, parts[i]);
            put(parent, parts[parts.length - 1], e.getValue());
        }
        return true;
    }

    synchronized void delete(String path) {
        documents.remove(path);
    }

    @SuppressWarnings("unchecked")
    private static void apply(Map<String, Object> target, Map<String, Object> data, boolean merge) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object value = e.getValue();
            if (merge && value instanceof Map) {
                apply(childMap(target, e.getKey()), (Map<String, Object>) value, true);
            } else {
                put(target, e.getKey(), value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> childMap(Map<String, Object> parent, String key) {
        Object child = parent.get(key);
        if (!(child instanceof Map)) {
            child = new LinkedHashMap<String, Object>();
            parent.put(key, child);
        }
        return (Map<String, Object>) child;
    }

    private static void put(Map<String, Object> target, String key, Object value) {
        // In a set without merge, FieldValue.delete() just drops the key here, whereas Firebase
        // rejects delete outside update and merging set.
        if (value instanceof FieldValue) {
            Object result = ((FieldValue) value).applyTo(target.get(key));
            if (result == FieldValue.DELETED) target.remove(key);
            else target.put(key, result);
        } else {
            target.put(key, normalize(value));
        }
    }

    /** Values as Firestore keeps them: whole numbers as Long, fractions as Double, dates as Timestamp. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof byte[]
                || value instanceof DocumentReference || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            return out;
        }
        if (value instanceof Iterable) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Iterable<Object>) value) out.add(normalize(o));
            return out;
        }
        // Object arrays become lists here, while Firebase's mapper refuses arrays and asks for
        // Lists instead.
        if (value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Object[]) value) out.add(normalize(o));
            return out;
        }
        return normalize(fieldsOf(value));
    }

    /** A plain object's properties, read through its getters and public fields. */
    static Map<String, Object> fieldsOf(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Method m : bean.getClass().getMethods()) {
                if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
                String n = m.getName();
                String name = n.startsWith("get") && n.length() > 3 ? decap(n.substring(3))
                        : n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class ? decap(n.substring(2)) : null;
                if (name != null) out.put(name, m.invoke(bean));
            }
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) out.put(f.getName(), f.get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of type " + bean.getClass().getName(), e);
        }
        return out;
    }

    private static String decap(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) out.put(e.getKey(), copyValue(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object v) {
        if (v instanceof Map) return copy((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(copyValue(o));
            return out;
        }
        return v;
    }
}
