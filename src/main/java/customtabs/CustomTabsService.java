/*
 * Defines a Binder interface of eleven calls whose transactions are tagged with the descriptor
 * string below. Stub is the receiving side: a subclass implements the calls, and onTransact
 * unpacks each incoming Parcel and writes the result back. Proxy is the calling side: asInterface
 * wraps a remote IBinder in one, and each method packs its arguments in the exact order Stub reads
 * them, sends them under the matching transaction code and decodes the reply. Nullable Parcelable
 * arguments travel behind a 1 or 0 presence flag and booleans travel as 1 or 0 ints, so both sides
 * must change together.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.ArrayList;
import java.util.List;

public interface CustomTabsService extends IInterface {
  /**
   * Abstract so a service subclass supplies the eleven calls; attaching itself under DESCRIPTOR in
   * the constructor lets queryLocalInterface find it within the same process.
   */
  abstract class Stub extends Binder implements CustomTabsService {
    /**
     * Every Proxy call writes this as the interface token and every onTransact case checks it with
     * enforceInterface, so both ends must use the same string.
     */
    private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
    /**
     * Codes are offsets 1 through 11 from FIRST_CALL_TRANSACTION. Caller and receiver must agree
     * on each number, so renumbering breaks any peer that uses different values.
     */
    static final int TRANSACTION_warmup = (IBinder.FIRST_CALL_TRANSACTION + 0x01);
    static final int TRANSACTION_newSession = (IBinder.FIRST_CALL_TRANSACTION + 0x02);
    static final int TRANSACTION_mayLaunchUrl = (IBinder.FIRST_CALL_TRANSACTION + 0x03);
    static final int TRANSACTION_extraCommand = (IBinder.FIRST_CALL_TRANSACTION + 0x04);
    static final int TRANSACTION_setLaunchOptions = (IBinder.FIRST_CALL_TRANSACTION + 0x05);
    static final int TRANSACTION_verifyOrigin = (IBinder.FIRST_CALL_TRANSACTION + 0x06);
    static final int TRANSACTION_submitPayload = (IBinder.FIRST_CALL_TRANSACTION + 0x07);
    static final int TRANSACTION_requestRelation = (IBinder.FIRST_CALL_TRANSACTION + 0x08);
    static final int TRANSACTION_setBundleOptions = (IBinder.FIRST_CALL_TRANSACTION + 0x09);
    static final int TRANSACTION_registerTrigger = (IBinder.FIRST_CALL_TRANSACTION + 0x0A);
    static final int TRANSACTION_notifyPageEvent = (IBinder.FIRST_CALL_TRANSACTION + 0x0B);

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder yields null. A local object in this process that implements the interface is
     * returned directly, so calls skip parceling; anything else is wrapped in a new Proxy that
     * forwards calls across the binder.
     */
    public static CustomTabsService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      final IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
      if (iInterface != null && iInterface instanceof CustomTabsService) {
        return (CustomTabsService) iInterface;
      }
      return new Proxy(binder);
    }

    /**
     * Returns Proxy.defaultImpl, the fallback each Proxy method uses when transact returns false;
     * while it is null, no fallback happens.
     */
    public static CustomTabsService getDefaultImpl() {
      return Proxy.defaultImpl;
    }

    @Override
    public IBinder asBinder() {
      // The stub is itself the binder, while Proxy.asBinder returns the remote one.
      return this;
    }

    @Override
    public boolean onTransact(
        int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        // Lets a caller ask which interface this binder serves; the reply is just the descriptor.
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_warmup:
          // Every case first checks the interface token, then reads arguments in the order the
          // matching Proxy method wrote them, and writes writeNoException before the result.
          data.enforceInterface(DESCRIPTOR);
          final boolean warmupResult = this.warmup(data.readLong());
          reply.writeNoException();
          // Booleans go back as 1 or 0; Proxy treats any nonzero int as true.
          reply.writeInt(warmupResult ? 1 : 0);
          return true;
        case TRANSACTION_newSession:
          data.enforceInterface(DESCRIPTOR);
          // The callback arrives as a strong binder and is converted back to an
          // ICustomTabsCallback; a null binder becomes a null callback.
          final ICustomTabsCallback newSessionCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());

          final boolean newSessionResult =
              this.newSession(
                  newSessionCallback
              );
          reply.writeNoException();
          reply.writeInt(newSessionResult ? 1 : 0);
          return true;
        case TRANSACTION_mayLaunchUrl:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback mayLaunchUrlCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          Uri mayLaunchUrlUri = null;
          // A 0 flag means the caller passed null, leaving the Uri null; a nonzero flag means the
          // Uri follows in the parcel.
          if (data.readInt() != 0) {
            mayLaunchUrlUri = Uri.CREATOR.createFromParcel(data);
          }
          Bundle mayLaunchUrlExtras = null;
          if (data.readInt() != 0) {
            mayLaunchUrlExtras = Bundle.CREATOR.createFromParcel(data);
          }
          // The list comes after the two optional values; a list written as null by writeTypedList
          // is read back as null.
          final ArrayList<Bundle> mayLaunchUrlBundles =
              data.createTypedArrayList(Bundle.CREATOR);
          final boolean mayLaunchUrlResult =
              this.mayLaunchUrl(mayLaunchUrlCallback, mayLaunchUrlUri, mayLaunchUrlExtras,
                  mayLaunchUrlBundles);
          reply.writeNoException();
          reply.writeInt(mayLaunchUrlResult ? 1 : 0);
          return true;
        case TRANSACTION_extraCommand:
          data.enforceInterface(DESCRIPTOR);
          final String ecCommandName = data.readString();
          Bundle ecExtras = null;
          if (data.readInt() != 0) {
            ecExtras = Bundle.CREATOR.createFromParcel(data);
          }
          final Bundle extraCommandResult =
              this.extraCommand(ecCommandName,
                  ecExtras);
          reply.writeNoException();
          // The returned Bundle goes behind its own presence flag, either 1 and the Bundle or a
          // lone 0 for null, which Proxy.extraCommand reads the same way.
          if (extraCommandResult != null) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE marks this write as a call result under the Parcelable
            // contract.
            extraCommandResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          } else {
            reply.writeInt(0);
          }
          return true;
        case TRANSACTION_setLaunchOptions:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback soCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          Bundle soExtras = null;
          if (data.readInt() != 0) {
            soExtras = Bundle.CREATOR.createFromParcel(data);
          }
          final boolean setLaunchOptionsResult =
              this.setLaunchOptions(soCallback, soExtras);
          reply.writeNoException();
          reply.writeInt(setLaunchOptionsResult ? 1 : 0);
          return true;
        case TRANSACTION_verifyOrigin:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback voCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          Uri voOrigin = null;
          if (data.readInt() != 0) {
            voOrigin = Uri.CREATOR.createFromParcel(data);
          }
          final boolean verifyOriginResult = this.verifyOrigin(voCallback, voOrigin);
          reply.writeNoException();
          reply.writeInt(verifyOriginResult ? 1 : 0);
          return true;
        case TRANSACTION_submitPayload:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback spCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          final String payloadType = data.readString();
          Bundle spPayload = null;
          if (data.readInt() != 0) {
            spPayload = Bundle.CREATOR.createFromParcel(data);
          }
          final int submitPayloadResult =
              this.submitPayload(spCallback, payloadType, spPayload);
          reply.writeNoException();
          // submitPayload returns an int result, which is written as is rather than reduced to 1
          // or 0.
          reply.writeInt(submitPayloadResult);
          return true;
        // This case precedes requestRelation although its code is higher; the switch matches by
        // value, so case order has no effect.
        case TRANSACTION_registerTrigger:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback rtCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          Uri rtOriginUri = null;
          if (data.readInt() != 0) {
            rtOriginUri = Uri.CREATOR.createFromParcel(data);
          }
          Bundle rtOptions = null;
          if (data.readInt() != 0) {
            rtOptions = Bundle.CREATOR.createFromParcel(data);
          }
          final boolean registerTriggerResult =
              this.registerTrigger(rtCallback, rtOriginUri, rtOptions);
          reply.writeNoException();
          reply.writeInt(registerTriggerResult ? 1 : 0);
          return true;
        case TRANSACTION_requestRelation:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback rrCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          // The relationship int comes before the optional Uri and Bundle, matching the write
          // order in Proxy.requestRelation.
          final int relationship = data.readInt();
          Uri rrOtherOrigin = null;
          if (data.readInt() != 0) {
            rrOtherOrigin = Uri.CREATOR.createFromParcel(data);
          }
          Bundle rrExtras = null;
          if (data.readInt() != 0) {
            rrExtras = Bundle.CREATOR.createFromParcel(data);
          }
          final boolean requestRelationResult =
              this.requestRelation(rrCallback, relationship, rrOtherOrigin, rrExtras);
          reply.writeNoException();
          reply.writeInt(requestRelationResult ? 1 : 0);
          return true;
        case TRANSACTION_setBundleOptions:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback bsCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          Bundle bsBundle = null;
          if (data.readInt() != 0) {
            bsBundle = Bundle.CREATOR.createFromParcel(data);
          }
          final boolean setBundleOptionsResult = this.setBundleOptions(bsCallback, bsBundle);
          reply.writeNoException();
          reply.writeInt(setBundleOptionsResult ? 1 : 0);
          return true;
        case TRANSACTION_notifyPageEvent:
          data.enforceInterface(DESCRIPTOR);
          final ICustomTabsCallback npCallback =
              ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
          Uri npUri = null;
          if (data.readInt() != 0) {
            npUri = Uri.CREATOR.createFromParcel(data);
          }
          // The event int sits between the optional Uri and Bundle; reading it anywhere else would
          // misalign every later field.
          final int npEvent = data.readInt();
          Bundle npBundle = null;
          if (data.readInt() != 0) {
            npBundle = Bundle.CREATOR.createFromParcel(data);
          }
          final boolean notifyPageEventResult = this.notifyPageEvent(npCallback, npUri, npEvent,
              npBundle);
          reply.writeNoException();
          reply.writeInt(notifyPageEventResult ? 1 : 0);
          return true;
        default:
          // Other codes go to Binder's own handling, which returns false for codes it does not
          // recognize.
          return super.onTransact(code, data, reply, flags);
      }
    }

    public static class Proxy implements CustomTabsService {
      /**
       * Shared by all Proxy instances; when set, it takes over any call whose transact returns
       * false.
       */
      public static CustomTabsService defaultImpl;
      /**
       * The binder every call is sent through, also returned by asBinder.
       */
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        // Returns the remote binder, so a Proxy handed on elsewhere passes along the underlying
        // binder rather than itself.
        return this.remote;
      }

      @Override
      public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally on every path, including the
        // early return to the default implementation and a thrown RemoteException.
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder, which Stub turns back into a null callback.
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // Flag 0 makes the call synchronous, so reply holds the result once transact returns. A
          // false return while a default implementation is set hands the whole call to it.
          if (!this.remote.transact(Stub.TRANSACTION_newSession, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().newSession(callback);
          }
          // Rethrows any exception the receiving side recorded in the reply; otherwise it consumes
          // the no-exception marker from writeNoException, so readInt next sees the result.
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }

        return value;
      }

      @Override
      public boolean warmup(long flags) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          // warmup sends only the flags long after the token; Stub reads it back with readLong.
          parcel.writeLong(flags);
          if (!remote.transact(Stub.TRANSACTION_warmup, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().warmup(flags);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras,
                           List<Bundle> otherLikelyBundles) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // Each nullable value is written as 1 followed by the value, or as a lone 0; Stub
          // mirrors this with readInt before createFromParcel.
          if (url != null) {
            parcel.writeInt(0x1);
            url.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (extras != null) {
            parcel.writeInt(0x1);
            extras.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          // The list goes last, after both optional values, where Stub reads it.
          parcel.writeTypedList(otherLikelyBundles);
          if (!remote.transact(Stub.TRANSACTION_mayLaunchUrl, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().mayLaunchUrl(callback, url, extras, otherLikelyBundles);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public Bundle extraCommand(String commandName, Bundle args) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle value = null;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          // No callback is sent for extraCommand; the command name follows the token directly.
          parcel.writeString(commandName);
          if (args != null) {
            parcel.writeInt(0x1);
            args.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_extraCommand, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().extraCommand(commandName, args);
          }
          reply.readException();
          // A 0 flag means the service returned null, so value stays null.
          if (0 != reply.readInt()) {
            value = Bundle.CREATOR.createFromParcel(reply);
          }
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean setLaunchOptions(ICustomTabsCallback callback, Bundle extras) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          if (extras != null) {
            parcel.writeInt(0x1);
            extras.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_setLaunchOptions, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().setLaunchOptions(callback, extras);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean verifyOrigin(ICustomTabsCallback callback, Uri origin) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          if (origin != null) {
            parcel.writeInt(0x1);
            origin.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_verifyOrigin, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().verifyOrigin(callback, origin);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public int submitPayload(ICustomTabsCallback callback, String payloadType, Bundle payload) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int value = 0;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // The payload type string is written between the callback and the optional payload,
          // matching Stub's reads.
          parcel.writeString(payloadType);
          if (payload != null) {
            parcel.writeInt(0x1);
            payload.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_submitPayload, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().submitPayload(callback, payloadType, payload);
          }
          reply.readException();
          // The result int is returned as sent, not interpreted as a boolean.
          value = reply.readInt();
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean requestRelation(ICustomTabsCallback callback, int relationship, Uri originAsUri,
                              Bundle extraRelationshipValidationBundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // relationship is written before the optional Uri, matching Stub's read order.
          parcel.writeInt(relationship);
          if (originAsUri != null) {
            parcel.writeInt(0x1);
            originAsUri.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (extraRelationshipValidationBundle != null) {
            parcel.writeInt(0x1);
            extraRelationshipValidationBundle.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_requestRelation, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().requestRelation(callback, relationship, originAsUri,
                extraRelationshipValidationBundle);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean setBundleOptions(ICustomTabsCallback callback, Bundle bundle)
          throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          if (bundle != null) {
            parcel.writeInt(0x1);
            bundle.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_setBundleOptions, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().setBundleOptions(callback, bundle);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean registerTrigger(ICustomTabsCallback callback, Uri originAsUri, Bundle options) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          // The Uri and then the options are each written behind their own presence flag.
          if (originAsUri != null) {
            parcel.writeInt(0x1);
            originAsUri.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (options != null) {
            parcel.writeInt(0x1);
            options.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_registerTrigger, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().registerTrigger(callback, originAsUri, options);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

      @Override
      public boolean notifyPageEvent(ICustomTabsCallback callback, Uri url, int navigationEvent, Bundle extras) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean value = false;
        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeStrongBinder((callback != null) ? callback.asBinder() : null);
          if (url != null) {
            parcel.writeInt(0x1);
            url.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          // The navigation event goes between the Uri and the extras.
          parcel.writeInt(navigationEvent);
          if (extras != null) {
            parcel.writeInt(0x1);
            extras.writeToParcel(parcel, 0x0);
          } else {
            parcel.writeInt(0x0);
          }
          if (!remote.transact(Stub.TRANSACTION_notifyPageEvent, parcel, reply, 0x0)
              && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().notifyPageEvent(callback, url, navigationEvent, extras);
          }
          reply.readException();
          value = (0 != reply.readInt());
        } finally {
          reply.recycle();
          parcel.recycle();
        }
        return value;
      }

    }
  }

  /**
   * Transaction offset 1; sends one long and answers a boolean.
   */
  boolean warmup(long flags) throws RemoteException;

  /**
   * Offset 2; sends only the callback binder.
   */
  boolean newSession(ICustomTabsCallback callback) throws RemoteException;

  /**
   * Offset 3; callback, optional Uri, optional extras, then a list of Bundles.
   */
  boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras,
                       List<Bundle> otherLikelyBundles) throws RemoteException;

  /**
   * Offset 4; the only call that returns a Bundle, possibly null, and the only one without a
   * callback.
   */
  Bundle extraCommand(String commandName, Bundle args) throws RemoteException;

  /**
   * Offset 5; callback and optional Bundle.
   */
  boolean setLaunchOptions(ICustomTabsCallback callback, Bundle launchOptions)
      throws RemoteException;

  /**
   * Offset 6; callback and optional origin Uri.
   */
  boolean verifyOrigin(ICustomTabsCallback callback, Uri origin) throws RemoteException;

  /**
   * Offset 7; returns an int rather than a boolean.
   */
  int submitPayload(ICustomTabsCallback callback, String payloadType,
                       Bundle payload) throws RemoteException;

  /**
   * Offset 8; relationship int, then optional Uri and Bundle.
   */
  boolean requestRelation(ICustomTabsCallback callback, int relationship, Uri originAsUri,
                             Bundle extraRelationshipValidationBundle) throws RemoteException;

  /**
   * Offset 9; callback and optional Bundle.
   */
  boolean setBundleOptions(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;

  /**
   * Offset 10; callback, optional Uri, then optional Bundle.
   */
  boolean registerTrigger(ICustomTabsCallback callback, Uri originAsUri, Bundle options) throws RemoteException;

  /**
   * Offset 11; callback, optional Uri, event int and optional Bundle.
   */
  boolean notifyPageEvent(ICustomTabsCallback callback, Uri url, int event, Bundle extras) throws RemoteException;
}
