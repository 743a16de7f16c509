/*
 * Application-wide module that BaseApplication creates for AppComponent.
 */
package androidx.datastore.preferences.protobuf;

public final class n1_2 {
}
