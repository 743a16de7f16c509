/*
 * RemoteCall that calls the service's y method with the fixed name "SellaDorUpdate" and
 * reports through the callback.
 */
package app.remote;

public final class WidgetUpdateCall implements RemoteCall<androidx.work.multiprocess.b_2> {
    @Override // app.remote.RemoteCall
    public final void call(androidx.work.multiprocess.b_2 service, androidx.work.multiprocess.g_2 callback) throws Throwable {
        service.y("SellaDorUpdate", callback);
    }
}
