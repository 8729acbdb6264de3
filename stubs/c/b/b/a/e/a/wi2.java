// Stand-in for the mobile ads SDK settings service interface (a remote call may throw).
package c.b.b.a.e.a;

import android.os.RemoteException;

import c.b.b.a.c.b_2;

public interface wi2 {
    void l5(ra creator) throws RemoteException;

    void I0() throws RemoteException;

    void n8(String appId, b_2<?> callback) throws RemoteException;

    void a4(uk2 configuration) throws RemoteException;
}
