/*
 * Read-only random-access list of ByteString segments, with an int array of segment offsets kept
 * alongside. Size and get read straight from the segments array. indexOf, lastIndexOf and contains
 * return -1 or false for any argument that is not a ByteString, and otherwise delegate the search
 * to the base list.
 */
package io.bytes;

import okio.ByteString;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class ChunkedBytes extends AbstractList<ByteString> implements RandomAccess {
    public static final int INDEX_BASE = 0;
    public final ByteString[] segments;
    public final int[] segmentOffsets;

    public ChunkedBytes(ByteString[] segments, int[] segmentOffsets) {
        this.segments = segments;
        this.segmentOffsets = segmentOffsets;
    }

    @Override
    public final int indexOf(Object o) {
        return !(o instanceof ByteString) ? -1 : super.indexOf((ByteString) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return !(o instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) o);
    }

    @Override
    public final boolean contains(Object o) {
        return !(o instanceof ByteString) ? false : super.contains((ByteString) o);
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final ByteString get(int index) {
        // An index outside the segments array throws ArrayIndexOutOfBoundsException.
        return this.segments[index];
    }
}
