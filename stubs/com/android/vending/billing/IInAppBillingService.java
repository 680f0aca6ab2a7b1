// Stand-in for Google Play's in-app billing v3 AIDL interface
// (com.android.vending.billing.IInAppBillingService), with the calls the coins screen makes. Its
// Stub serves callers in the same process only: there is no cross-process proxy.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
  Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

  Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

  int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

  abstract class Stub extends Binder implements IInAppBillingService {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    public static IInAppBillingService asInterface(IBinder obj) {
      if(obj == null) {
        return null;
      }

      // A binder from another process gives null here, whereas the generated AIDL stub would wrap
      // such a binder in a proxy.
      return (IInAppBillingService) obj.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
