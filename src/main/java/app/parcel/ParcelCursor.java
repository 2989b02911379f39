package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import graphics.ComposeNodeHelper;

import data.PushData;

/**
 * Reads and writes keyed entries in a {@link Parcel}; each entry starts with its length and its key.
 */
public final class ParcelCursor extends ParcelCursorBase {
    /**
     * Positions are byte offsets into this parcel. Entries are read between startPosition and
     * endPosition.
     */
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String indent;

    public int currentPosition;
    public final SparseIntArray offsets = new SparseIntArray();
    public int lastKey = -1;
    public int nextKey = -1;

    /** Creates a cursor from the parcel's current position up to its data size. */
    public ParcelCursor(Parcel parcel) {
        // Covers everything from the current position to the end of the data, with fresh PushData
        // for each slot.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new PushData(0), new PushData(0), new PushData(0));
    }

    @Override
    public final ParcelCursor indented() {
        // After seek the parcel sits just past the matched entry's length and key, so the child
        // starts at its payload.
        int childStart = parcel.dataPosition();
        // If nothing has been sought yet, the child runs to this cursor's end. Otherwise it stops
        // at the end of the entry just reached, which currentPosition already points past.
        int childPosition = currentPosition == startPosition ? endPosition : currentPosition;
        String childIndent = ComposeNodeHelper.concat(new StringBuilder(), indent, "  ");
        return new ParcelCursor(parcel, childStart, childPosition, childIndent, firstData, secondData, thirdData);
    }

    @Override
    public final boolean seek(int item) {
        // Read items until we find the desired one.
        while (currentPosition < endPosition) {
            if (nextKey == item) {
                return true;
            }
            // Keys are compared by their string form; stop once past the wanted one.
            if (String.valueOf(nextKey).compareTo(String.valueOf(item)) > 0) {
                return false;
            }

            parcel.setDataPosition(currentPosition);
            // An entry's length counts from its own start, including the length and key ints, so
            // adding it reaches the next entry.
            int size = parcel.readInt();
            nextKey = parcel.readInt();
            currentPosition += size;
        }
        // Covers the last entry read before reaching endPosition.
        return nextKey == item;
    }

    @Override
    public final void beginEntry(int key) {
        // The previous entry's length is written only when the next one begins, as the distance
        // from its start to the current position.
        if (lastKey >= 0) {
            int savedPosition = offsets.get(lastKey);
            // This local hides the field; the cursor's currentPosition is not changed here.
            int currentPosition = parcel.dataPosition();
            parcel.setDataPosition(savedPosition);
            parcel.writeInt(currentPosition - savedPosition);
            parcel.setDataPosition(currentPosition);
        }
        lastKey = key;
        // A repeated key overwrites the saved offset of the earlier entry.
        offsets.put(key, parcel.dataPosition());
        // Placeholder length, then the key
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    public ParcelCursor(Parcel parcel, int startPosition, int endPosition, String indent,
            PushData firstData, PushData secondData, PushData thirdData) {
        super(firstData, secondData, thirdData);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        currentPosition = startPosition;
        this.indent = indent;
    }
}
