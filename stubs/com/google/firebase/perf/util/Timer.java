// Stand-in for Firebase Performance's Timer: the moment it was made.
package com.google.firebase.perf.util;

public class Timer {
    final long nanos = System.nanoTime();
}
