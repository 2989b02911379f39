/*
 * Groups a ListingHost, an item list, a PagerInfo and a title, each stored as passed without null
 * checks or copies.
 */
package data.model;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ListingState {
  public static final int NO_SELECTION = 0;
  public final ListingHost host;
  public final List items;
  public final PagerInfo pager;
  public final String title;

  static {
    DesugarCollections.unmodifiableList(new ArrayList());
  }

  /**
   * items is shared with the caller, so changes to that list after construction are visible
   * through this state.
   */
  public ListingState(ListingHost host, List items, PagerInfo pager, String title) {
    this.host = host;
    this.items = items;
    this.pager = pager;
    this.title = title;
  }
}
