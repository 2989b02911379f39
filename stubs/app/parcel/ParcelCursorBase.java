// Stand-in: AndroidX versionedparcelable's VersionedParcel under the name the app uses: the three caches and the keyed-entry members ParcelCursor overrides.
package app.parcel;

import data.PushData;

public abstract class ParcelCursorBase {
    public final PushData firstData;
    public final PushData secondData;
    public final PushData thirdData;

    public ParcelCursorBase(PushData firstData, PushData secondData, PushData thirdData) {
        this.firstData = firstData;
        this.secondData = secondData;
        this.thirdData = thirdData;
    }

    public abstract ParcelCursorBase indented();

    public abstract boolean seek(int item);

    public abstract void beginEntry(int key);
}
