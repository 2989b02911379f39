/*
 * Turns parcels back into a family of request, status and option objects, and writes one of them,
 * ServiceRequest, into a parcel. Each creator instance is bound to a single type code at
 * construction. newArray and createFromParcel both switch on that code with the same mapping: 0 to
 * 9 pick Scope, Status, CodedMessage, ResultList, DetailedInfo, AccountRequest, ResolveRequest,
 * ConfigOptions, ResponseBundle and FeatureOptions, and any other code picks ServiceRequest. Each
 * createFromParcel branch reads an object header to learn where the object ends, then loops over
 * tagged fields up to that position, keeping defaults for fields that never appear.
 * writeServiceRequest emits the same field ids that the ServiceRequest branch reads.
 */
package app.parcel3;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.compose.support.ComposeSupportKt;
import app.notifications.ModuleVersion;

import safeparcel.ComparisonsKt;

import internal.AccountRequest;
import internal.CodedMessage;
import internal.ConfigOptions;
import internal.DetailedInfo;
import internal.FeatureOptions;
import internal.ResolveRequest;
import internal.ResponseBundle;
import internal.ResultList;
import internal.ServiceRequest;

/**
 * One class serves all eleven types, and the stored type code rather than a subclass selects the
 * behavior.
 */
public final class ParcelCreator implements Parcelable.Creator
{
  /**
   * Any int is accepted. A value outside 0 to 9 is not rejected; it falls through to the
   * ServiceRequest branches of both switches.
   */
  public ParcelCreator(int type)
  {
    this.type = type;
  }

  @Override
  public final Object[] newArray(int i)
  {
    // Only the element type depends on type, and the array has i slots, all null. For example,
    // type 7 with i = 3 gives a ConfigOptions array of length 3, while type 12 gives a
    // ServiceRequest array.
    switch (type) {
      default:  return new ServiceRequest[i];
      case 1: return new Status[i];
      case 3: return new ResultList[i];
      case 7: return new ConfigOptions[i];
      case 9: return new FeatureOptions[i];
      case 0: return new Scope[i];
      case 5: return new AccountRequest[i];
      case 2: return new CodedMessage[i];
      case 4: return new DetailedInfo[i];
      case 6: return new ResolveRequest[i];
      case 8: return new ResponseBundle[i];
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Every branch follows one pattern: the header gives the end offset, and the loop reads one
    // int tag per field and dispatches on it. A repeated id overwrites the earlier value, so the
    // last occurrence wins, and an id that never appears leaves its local at the initial value.
    switch (type) {
      default: {
        // end is the parcel position just past this object. The loop stops there rather than at
        // the end of the parcel, so data after the object is left for the caller.
        int end = ComposeSupportKt.readObjectHeader(parcel);
        // Unlike the other branches, scopes, bundle and both feature arrays start from
        // ServiceRequest's static defaults and a new empty Bundle. A sender that omits fields 6,
        // 7, 10 or 11 therefore still yields these values instead of nulls.
        Scope[] scopes = ServiceRequest.defaultScopes;
        Bundle bundle = new Bundle();
        ModuleVersion[] features;

        String packageName = null;
        IBinder iBinder = null;
        Account account = null;
        String tag = null;
        int version = 0;
        int typeId = 0;
        int libraryVersion = 0;
        // features and extraFeatures both begin as the same default array, and reading field 10 or
        // 11 replaces only its own variable.
        ModuleVersion[] extraFeatures = features = ServiceRequest.defaultFeatures;
        boolean requestFlag = false;
        int secondaryId = 0;
        boolean infoFlag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Casting to char keeps only the low 16 bits of the tag as the field id, so a tag of
          // 0x00040003 dispatches as field 3. The whole tag is still passed to the reader for that
          // field.
          switch ((char) header) {
            case 1:
              version = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              typeId = ComposeSupportKt.readInt(header, parcel);
              break;
            case 3:
              libraryVersion = ComposeSupportKt.readInt(header, parcel);
              break;
            case 4:
              packageName = ComposeSupportKt.readString(header, parcel);
              break;
            case 5:
              iBinder = ComposeSupportKt.readIBinder(header, parcel);
              break;
            case 6:
              scopes = (Scope[]) ComposeSupportKt.readTypedArray(parcel, header, Scope.CREATOR);
              break;
            case 7:
              bundle = ComposeSupportKt.readBundle(header, parcel);
              break;
            case 8:
              account = (Account) ComposeSupportKt.readParcelable(parcel, header, Account.CREATOR);
              break;
            // Id 9 has no case here, so a field 9 goes to skipField like any unknown id, and
            // writeServiceRequest never emits it.
            case 10:
              features = (ModuleVersion[]) ComposeSupportKt.readTypedArray(parcel, header, ModuleVersion.CREATOR);
              break;
            case 11:
              extraFeatures = (ModuleVersion[]) ComposeSupportKt.readTypedArray(parcel, header, ModuleVersion.CREATOR);
              break;
            case 12:
              requestFlag = ComposeSupportKt.readBoolean(header, parcel);
              break;
            case 13:
              secondaryId = ComposeSupportKt.readInt(header, parcel);
              break;
            case 14:
              infoFlag = ComposeSupportKt.readBoolean(header, parcel);
              break;
            case 15:
              tag = ComposeSupportKt.readString(header, parcel);
              break;
            // Unknown ids are skipped rather than rejected, so a parcel may carry fields this
            // reader has no case for without breaking the loop.
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        // Runs only after the loop stops at or beyond end, and is handed the same end that the
        // header gave.
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        // Arguments are passed in ascending field-id order, 1 to 15 without 9, which is also the
        // order writeServiceRequest writes them in.
        return new ServiceRequest(version, typeId, libraryVersion, packageName, iBinder, scopes,
            bundle, account, features, extraFeatures, requestFlag, secondaryId, infoFlag, tag);
      }
      // Fields 1 to 4 give code, message, pending intent and connection result. Each of the last
      // three stays null when its field is absent, and the code stays 0.
      case 1: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        int statusCode = 0;
        String message = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              statusCode = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              message = ComposeSupportKt.readString(header, parcel);
              break;
            case 3:
              pendingIntent = (PendingIntent) ComposeSupportKt.readParcelable(parcel, header, PendingIntent.CREATOR);
              break;
            case 4:
              connectionResult = (ConnectionResult) ComposeSupportKt.readParcelable(parcel, header, ConnectionResult.CREATOR);
              break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new Status(statusCode, message, pendingIntent, connectionResult);
      }
      case 3: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        int version = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              version = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              // Elements are built with DetailedInfo.CREATOR, so the list holds DetailedInfo
              // objects. The list stays null if field 2 never appears, rather than becoming empty.
              arrayList = ComposeSupportKt.readTypedList(parcel, header, DetailedInfo.CREATOR);
              break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new ResultList(version, arrayList);
      }
      // Flags default to false and values to 0 when their fields are missing, so an object header
      // with no fields yields an all-zero ConfigOptions.
      case 7: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        int version = 0;
        boolean firstFlag = false, secondFlag = false;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              version = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              firstFlag = ComposeSupportKt.readBoolean(header, parcel);
              break;
            case 3:
              secondFlag = ComposeSupportKt.readBoolean(header, parcel);
              break;
            case 4:
              firstValue = ComposeSupportKt.readInt(header, parcel);
              break;
            case 5:
              secondValue = ComposeSupportKt.readInt(header, parcel);
              break;
            default:
              ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new ConfigOptions(version, firstFlag, secondFlag, firstValue, secondValue);
      }
      // Field 1 nests a ConfigOptions, read through that class's own creator inside this object's
      // bounds.
      case 9: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        ConfigOptions options = null;
        // Both arrays start null. Fields 4 and 6 are decoded by hand here instead of through a
        // shared helper.
        int[] moreIds = null, ids = null;
        boolean firstFlag = false, secondFlag = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              options = (ConfigOptions) ComposeSupportKt.readParcelable(
                  parcel, header, ConfigOptions.CREATOR); break;
            case 2:
              firstFlag = ComposeSupportKt.readBoolean(header, parcel); break;
            case 3:
              secondFlag = ComposeSupportKt.readBoolean(header, parcel); break;
            case 4: {
              // a zero-sized field stands for an absent array
              int size = ComposeSupportKt.readSize(header, parcel);
              // The position right after the size is saved so the read can be realigned once the
              // array is built.
              int dataPosition = parcel.dataPosition();
              // An empty field consumes no further bytes, so the loop continues at the next tag
              // without moving the position.
              if (size == 0) {
                ids = null;
                break;
              }
              ids = parcel.createIntArray();
              // Resetting to start plus size puts the parcel at the next tag even if the field
              // held more bytes than createIntArray read. For example, size 12 saved at position
              // 100 leaves the position at 112.
              parcel.setDataPosition(dataPosition + size);
              break;
            }
            case 5:
              value = ComposeSupportKt.readInt(header, parcel); break;
            case 6: {
              // Uses the same handling as field 4, applied to the second array, which is passed
              // last to the constructor.
              int size = ComposeSupportKt.readSize(header, parcel);
              int dataPosition = parcel.dataPosition();
              if (size == 0) {
                moreIds = null;
                break;
              }
              moreIds = parcel.createIntArray();
              parcel.setDataPosition(dataPosition + size);
              break;
            }
            default:
              ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new FeatureOptions(options, firstFlag, secondFlag, ids, value, moreIds);
      }
      // Scope is rebuilt from a version and its name, and an absent name stays null.
      case 0: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        int version = 0; String scopeName = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              version = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              scopeName = ComposeSupportKt.readString(header, parcel);
              break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new Scope(version, scopeName);
      }
      // Field 4 is read with GoogleSignInAccount's own creator. The account and the sign-in
      // account are independent, and either may be null.
      case 5: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        int version = 0; Account account = null; int code = 0; GoogleSignInAccount googleAccount = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              version = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              account = (Account) ComposeSupportKt.readParcelable(parcel, header, Account.CREATOR);
              break;
            case 3:
              code = ComposeSupportKt.readInt(header, parcel);
              break;
            case 4:
              googleAccount = (GoogleSignInAccount) ComposeSupportKt.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
              break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new AccountRequest(version, account, code, googleAccount);
      }
      // Only a code and a message are read, with defaults of 0 and null.
      case 2: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        int code = 0; String message = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              code = ComposeSupportKt.readInt(header, parcel);
              break;
            case 2:
              message = ComposeSupportKt.readString(header, parcel);
              break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new CodedMessage(code, message);
      }
      case 4: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        // Fields 4 and 5 are read as longs; they are the only 64-bit values this creator reads.
        long startMillis = 0L, endMillis = 0L;
        // index alone starts at -1 instead of 0, so a DetailedInfo whose field 9 is missing
        // carries -1 there.
        int version = 0, kind = 0, state = 0, extra = 0, index = -1;
        String name = null, detail = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1: version = ComposeSupportKt.readInt(header, parcel); break;
            case 2: kind = ComposeSupportKt.readInt(header, parcel); break;
            case 3: state = ComposeSupportKt.readInt(header, parcel); break;
            case 4: startMillis = ComposeSupportKt.readLong(header, parcel); break;
            case 5: endMillis = ComposeSupportKt.readLong(header, parcel); break;
            case 6: name = ComposeSupportKt.readString(header, parcel); break;
            case 7: detail = ComposeSupportKt.readString(header, parcel); break;
            case 8: extra = ComposeSupportKt.readInt(header, parcel); break;
            case 9: index = ComposeSupportKt.readInt(header, parcel); break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new DetailedInfo(version, kind, state, startMillis, endMillis, name, detail, extra, index);
      }
      // The binder and the connection result stay null when fields 2 and 3 are absent, and both
      // flags default to false.
      case 6: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        ConnectionResult connectionResult = null; IBinder binder = null;
        int version = 0; boolean firstFlag = false, secondFlag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1: version = ComposeSupportKt.readInt(header, parcel); break;
            case 2: binder = ComposeSupportKt.readIBinder(header, parcel); break;
            case 3: connectionResult = (ConnectionResult) ComposeSupportKt.readParcelable(parcel, header, ConnectionResult.CREATOR); break;
            case 4: firstFlag = ComposeSupportKt.readBoolean(header, parcel); break;
            case 5: secondFlag = ComposeSupportKt.readBoolean(header, parcel); break;
            default:  ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        return new ResolveRequest(version, binder, connectionResult, firstFlag, secondFlag);
      }
      case 8: {
        int end = ComposeSupportKt.readObjectHeader(parcel);
        // Every field here starts null or 0, unlike the ServiceRequest branch, so a missing field
        // 1 leaves extras null rather than an empty Bundle.
        Bundle extras = null; ModuleVersion[] features = null; int code = 0; FeatureOptions featureOptions = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              extras = ComposeSupportKt.readBundle(header, parcel);
              break;
            case 2:
              features = (ModuleVersion[]) ComposeSupportKt.readTypedArray(parcel, header, ModuleVersion.CREATOR);
              break;
            case 3:
              code = ComposeSupportKt.readInt(header, parcel);
              break;
            case 4:
              featureOptions = (FeatureOptions) ComposeSupportKt.readParcelable(
                  parcel, header, FeatureOptions.CREATOR);
              break;
            default:
              ComposeSupportKt.skipField(header, parcel);
          }
        }
        ComposeSupportKt.enforceParcelEnd(end, parcel);
        // ResponseBundle is built empty and then filled by direct field assignment. The value of
        // field 3 lands in status.
        ResponseBundle result = new ResponseBundle();
        result.extras = extras;
        result.features = features;
        result.status = code;
        result.options = featureOptions;
        return result;
      }
    }
  }

  /**
   * Each id written here matches the case that the default createFromParcel branch reads it with,
   * and field 9 is never written. The flags argument is forwarded only to the array and Parcelable
   * writes.
   */
  public static void writeServiceRequest(
      ServiceRequest request, Parcel dest, int flags)
  {
    // j, returned by the first call, is handed to the closing call at the end of the method, so
    // those two calls bracket every field write.
    int j = ComparisonsKt.D0(20293, dest);
    int i = request.version;
    // The 4 passed with each int or boolean id equals the byte count of the writeInt that follows.
    ComparisonsKt.F0(dest, 1, 4);
    dest.writeInt(i);
    i = request.typeId;
    ComparisonsKt.F0(dest, 2, 4);
    dest.writeInt(i);
    i = request.libraryVersion;
    ComparisonsKt.F0(dest, 3, 4);
    dest.writeInt(i);
    ComparisonsKt.z0(dest, 4, request.packageName);
    ComparisonsKt.x0(dest, 5, request.binder);
    ComparisonsKt.A0(dest, 6, request.scopes, flags);
    ComparisonsKt.w0(dest, 7, request.extras);
    ComparisonsKt.y0(dest, 8, request.account, flags);
    ComparisonsKt.A0(dest, 10, request.features, flags);
    ComparisonsKt.A0(dest, 11, request.extraFeatures, flags);
    // Booleans go out as ints, 1 for true and 0 for false, under ids 12 and 14.
    boolean b = request.requestFlag;
    ComparisonsKt.F0(dest, 12, 4);
    dest.writeInt(b ? 1 : 0);
    i = request.secondaryId;
    ComparisonsKt.F0(dest, 13, 4);
    dest.writeInt(i);
    b = request.infoFlag;
    ComparisonsKt.F0(dest, 14, 4);
    dest.writeInt(b ? 1 : 0);
    ComparisonsKt.z0(dest, 15, request.tag);
    ComparisonsKt.E0(j, dest);
  }


  /**
   * Fixed at construction and read on every newArray and createFromParcel call.
   */
  public final int type;
}
