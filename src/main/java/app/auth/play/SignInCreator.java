/*
 * Rebuilds Google sign-in objects from a Parcel: the kind fixed at construction decides whether
 * createFromParcel yields a GoogleSignInAccount, GoogleSignInOptions or SignInAccount, and
 * newArray returns an array of that same type. Each branch first reads an object header giving the
 * end offset, then loops over tagged fields until the parcel position reaches that end,
 * dispatching on the field number and skipping numbers it does not know. The collected values go
 * to the target constructor in field-number order, and fields absent from the parcel keep their
 * starting defaults.
 */
package app.auth.play;

import app.compose.support.ComposeSupportKt;
import executor.OptionsExtension;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInCreator implements Parcelable.Creator {

    /** Selects the created type: 0 for GoogleSignInAccount, 1 for GoogleSignInOptions,
     *  anything else for SignInAccount. */
    public final int kind;

    /**
     * kind is final, so one instance always maps both createFromParcel and newArray to the same
     * type.
     */
    public SignInCreator(final int kind) { this.kind = kind; }

    // Locals without a more specific name are named after their parcel field number.
    @Override
    public Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            case 0: {
                // end is the parcel offset where this object's fields stop; the loop below keeps
                // reading fields until dataPosition reaches it.
                int end = ComposeSupportKt.readObjectHeader(parcel);
                // Fields missing from the parcel keep these starting values: null for the strings,
                // Uri and list, and 0 for the numbers.
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0L;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    // Each field begins with an int header, and every reader below receives the
                    // whole header together with the parcel.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field number, so a header of
                    // 0x00030002 selects case 2.
                    switch ((char) header) {
                        case 1: {
                            field1 = ComposeSupportKt.readInt(header, parcel);
                            // continue goes straight back to the while test on dataPosition, so
                            // the next header is read right after this field.
                            continue;
                        }
                        case 2: {
                            // If a field number appears twice, the later value overwrites the
                            // earlier one.
                            field2 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 3: {
                            field3 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 4: {
                            field4 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 5: {
                            field5 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 6: {
                            // Nested parcelables and lists are read through their own CREATOR, so
                            // their inner layout is handled by those types.
                            uri = (Uri) ComposeSupportKt.readParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 7: {
                            field7 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 8: {
                            // Field 8 is the only long in this branch and stays 0L when absent.
                            field8 = ComposeSupportKt.readLong(header, parcel);
                            continue;
                        }
                        case 9: {
                            field9 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 10: {
                            scopes = ComposeSupportKt.readTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        }
                        case 11: {
                            field11 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 12: {
                            field12 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        default: {
                            // Unknown field numbers are skipped using their header, so the loop
                            // moves past them and keeps reading.
                            ComposeSupportKt.skipField(header, parcel);
                            continue;
                        }
                    }
                }

                // Runs only after the loop has stopped at or beyond end, before the object is
                // built.
                ComposeSupportKt.enforceParcelEnd(end, parcel);
                // Argument order follows the field numbers 1 to 12.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8,
                        field9, scopes, field11, field12);
            }
            case 1: {
                int end = ComposeSupportKt.readObjectHeader(parcel);
                ArrayList extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                // In this branch field1 stays 0 and the three booleans stay false when their
                // fields are absent.
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            field1 = ComposeSupportKt.readInt(header, parcel);
                            continue;
                        }
                        case 2: {
                            scopes = ComposeSupportKt.readTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        }
                        case 3: {
                            // The Account is read through Account.CREATOR, so its own parcel
                            // layout applies.
                            account = (Account) ComposeSupportKt.readParcelable(parcel, header, Account.CREATOR);
                            continue;
                        }
                        case 4: {
                            field4 = ComposeSupportKt.readBoolean(header, parcel);
                            continue;
                        }
                        case 5: {
                            field5 = ComposeSupportKt.readBoolean(header, parcel);
                            continue;
                        }
                        case 6: {
                            field6 = ComposeSupportKt.readBoolean(header, parcel);
                            continue;
                        }
                        case 7: {
                            field7 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 8: {
                            field8 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        case 9: {
                            // Field 9 holds the extension list, which goes through
                            // GoogleSignInOptions.b before reaching the constructor instead of
                            // being passed directly.
                            extensions = ComposeSupportKt.readTypedList(parcel, header, OptionsExtension.CREATOR);
                            continue;
                        }
                        case 10: {
                            field10 = ComposeSupportKt.readString(header, parcel);
                            continue;
                        }
                        default: {
                            ComposeSupportKt.skipField(header, parcel);
                            continue;
                        }
                    }
                }

                ComposeSupportKt.enforceParcelEnd(end, parcel);
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8,
                        GoogleSignInOptions.b(extensions), field10);
            }
            default: {
                int end = ComposeSupportKt.readObjectHeader(parcel);
                // Unlike the other kinds, the two strings here start empty rather than null when
                // their fields are absent.
                String field4 = "";
                GoogleSignInAccount account = null;
                String field8 = "";
                // Only field numbers 4, 7 and 8 are read in this branch; every other number is
                // skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 4: {
                            field4 = ComposeSupportKt.readString(header, parcel);
                            // break leaves only the switch; the while loop then checks
                            // dataPosition again, with the same effect as continue in the other
                            // branches.
                            break;
                        }
                        case 7: {
                            account = (GoogleSignInAccount) ComposeSupportKt.readParcelable(parcel, header,
                                    GoogleSignInAccount.CREATOR);
                            break;
                        }
                        case 8: {
                            field8 = ComposeSupportKt.readString(header, parcel);
                            break;
                        }
                        default: {
                            ComposeSupportKt.skipField(header, parcel);
                            break;
                        }
                    }
                }

                ComposeSupportKt.enforceParcelEnd(end, parcel);
                return new SignInAccount(field4, account, field8);
            }
        }
    }

    @Override
    public Object[] newArray(final int size) {
        // The array type follows the same kind mapping as createFromParcel.
        switch (kind) {
            case 0: {
                return new GoogleSignInAccount[size];
            }
            case 1: {
                return new GoogleSignInOptions[size];
            }
            default: {
                return new SignInAccount[size];
            }
        }
    }
}
