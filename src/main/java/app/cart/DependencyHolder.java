/*
 * Holder whose constructor sets navigator to a SafeFlow built over an empty PagingData array with
 * 0, listeners to the int state from CollectionFactory.create(0), and cache to an empty
 * SnapshotStateList. repository and preferences stay null until assigned. navigator is not final
 * and can be replaced later.
 */
package app.cart;

import kotlinx.coroutines.flow.Flow;
import app.flow.SafeFlow;
import androidx.paging.PagingData;
import app.location2.StateGetter;
import app.paging.StateReducer;
import androidx.compose.runtime.MutableIntState;
import compose.CollectionFactory;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class DependencyHolder {
  public StateGetter repository;
  public StateReducer preferences;
  public Flow navigator;
  public final SnapshotStateList cache;
  public final MutableIntState listeners;

  public DependencyHolder() {
    PagingData[] lines = new PagingData[0];
    this.navigator = new SafeFlow(lines, 0);
    this.listeners = CollectionFactory.create(0);
    this.cache = new SnapshotStateList();
  }
}
