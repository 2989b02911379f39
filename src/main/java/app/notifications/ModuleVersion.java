/*
 * A parcelable value that holds a name with an int version and a long version, where the long wins
 * unless it is -1. Equality, hashing, toString and parceling all go through that effective
 * version. Two objects whose raw fields differ can therefore compare equal and hash alike.
 */
package app.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import creators.ParcelCreator;
import formatting.ResolveRequest;
import safeparcel.ComparisonsKt;
import parcels.ParcelableBase;

public final class ModuleVersion extends ParcelableBase {
    public static final Parcelable.Creator<ModuleVersion> CREATOR = new ParcelCreator(28);
    public final String name;
    public final int intVersion;
    public final long longVersion;

    public ModuleVersion(long longVersion, int intVersion, String name) {
        this.name = name;
        this.intVersion = intVersion;
        this.longVersion = longVersion;
    }

    /**
     * Example: longVersion 5 gives 5, and longVersion -1 with intVersion 3 gives 3.
     */
    public final long getEffectiveVersion() {
        long j = this.longVersion;
        return j == -1 ? this.intVersion : j;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ModuleVersion)) return false;
        ModuleVersion moduleVersion = (ModuleVersion) obj;
        // The name is compared null-safely and versions through getEffectiveVersion, matching
        // hashCode so that equal objects hash equally.
        return (this.name == null ? moduleVersion.name == null : this.name.equals(moduleVersion.name)) && this.getEffectiveVersion() == moduleVersion.getEffectiveVersion();
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.getEffectiveVersion())});
    }

    public final String toString() {
        ResolveRequest resolveRequest = new ResolveRequest(this);
        resolveRequest.add(this.name, "name");
        resolveRequest.add(this.getEffectiveVersion(), "version");
        return resolveRequest.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The third argument to each F0 call matches the byte width of the value written next: 4
        // for the int and 8 for the long.
        int start = ComparisonsKt.D0(20293, parcel);
        ComparisonsKt.z0(parcel, 1, this.name);
        ComparisonsKt.F0(parcel, 2, 4);
        parcel.writeInt(this.intVersion);
        // Field 3 carries the effective version, not the raw longVersion, so a -1 long is replaced
        // by intVersion in the parcel.
        long version = this.getEffectiveVersion();
        ComparisonsKt.F0(parcel, 3, 8);
        parcel.writeLong(version);
        ComparisonsKt.E0(start, parcel);
    }

    /**
     * Sets intVersion to -1, so getEffectiveVersion returns longVersion, and returns -1 when
     * longVersion is also -1.
     */
    public ModuleVersion(String name, long longVersion) {
        this.name = name;
        this.longVersion = longVersion;
        this.intVersion = -1;
    }
}
