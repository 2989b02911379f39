/*
 * Base for persistent lists that builds iteration, sub-lists and membership on listIterator(int)
 * and indexOf, leaving storage to subclasses. Bulk additions go through builder(): the elements
 * are added there, and build() returns a new persistent list.
 */
package collections.persistent;

import collections.immutable.PersistentList;
import collections.immutable.PersistentSubList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class PersistentListBase extends AbstractList implements PersistentList {
    @Override
    public PersistentList addAllPersistent(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        // Iteration always starts at index 0 through the subclass's listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The sub-list wraps this list with the given bounds instead of building a new persistent
        // list.
        return new PersistentSubList(this, fromIndex, toIndex);
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained in any list, so the method returns true without
        // iterating. Each element of a non-empty input is checked with contains and stops at the
        // first miss.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }
}
