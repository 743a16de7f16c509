// Stand-in for Firebase Performance's Trace: a named, locally timed span with attributes.
// The app reads the private startTime and endTime fields by reflection, so they keep those names.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private Timer startTime;
    private Timer endTime;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startTime == null) startTime = new Timer();
    }

    public void stop() {
        if (startTime != null && endTime == null) endTime = new Timer();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
