/*
 * Declares the calls a client can make on a measurement service through Android binder, since it
 * extends IInterface: logging events, setting default parameters and user properties, managing
 * sessions and app data, and reading properties back. Every method declares RemoteException, so
 * each caller must handle a failed remote call. Most methods take a zzp argument next to their own
 * data, while a few pass only strings.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;

import java.util.List;

public interface MeasurementService extends IInterface {

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List queryDefaultParameters(Bundle bundle, zzp info) throws RemoteException;
    byte[] getEventBytes(zzbl event, String packageName) throws RemoteException;

    void registerEventListener(zzp info, zzae listener) throws RemoteException;
    void setDefaultParameters(Bundle bundle, zzp info) throws RemoteException;
    void setConditionalUserProperty(zzag conditionalUserProperty, zzp info) throws RemoteException;
    void setUserProperty(zzpm userProperty, zzp info) throws RemoteException;
    void logEvent(zzbl event, zzp info) throws RemoteException;
    void resetData(zzp info) throws RemoteException;
    void initialize(zzp info) throws RemoteException;
    /**
     * Returns nothing, so any result must come through the BundleCallback.
     */
    void queryWithBundle(zzp info, Bundle bundle, BundleCallback bundleCallback) throws RemoteException;
    void initAppMeasurement(zzp info) throws RemoteException;
    void submitRecord(String key, long timestamp, String value, String extra) throws RemoteException;
    /**
     * Like queryWithBundle, this returns nothing and hands any result to a callback, here a
     * ResultCallback.
     */
    void requestConfig(zzp info, zzop config, ResultCallback callback) throws RemoteException;
    void startAppSession(zzp info) throws RemoteException;
    void endSession(zzp info) throws RemoteException;
    void unregisterApp(zzp info) throws RemoteException;
    void deleteAppData(zzp info) throws RemoteException;

    String getGmpAppId(zzp info) throws RemoteException;
    zzap getAppInstanceId(zzp info) throws RemoteException;

    /**
     * Unlike getUserProperties below, this variant takes a zzp, while the other takes a third
     * string instead.
     */
    List<zzpm> getUserPropertiesFiltered(String appid, String key, boolean optIntoCohort, zzp info) throws RemoteException;
    /**
     * Takes three strings and no zzp, unlike getConditionalUserProperties below.
     */
    List<zzag> getConditionalUserPropertiesFiltered(String appMeasurement, String key, String appid) throws RemoteException;

    List<zzpm> getUserProperties(String appid, String key, String appMeasurement, boolean optIntoCohort) throws RemoteException;
    List<zzag> getConditionalUserProperties(String appMeasurement, String key, zzp info) throws RemoteException;

}
