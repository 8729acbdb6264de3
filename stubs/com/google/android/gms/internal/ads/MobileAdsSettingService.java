// Stand-in for the mobile ads SDK settings service interface (a remote call may throw).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface MobileAdsSettingService {
    void setAdapterCreator(AdapterCreator creator) throws RemoteException;

    void initialize() throws RemoteException;

    void registerInitCallback(String appId, ObjectWrapper<?> callback) throws RemoteException;

    void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException;
}
