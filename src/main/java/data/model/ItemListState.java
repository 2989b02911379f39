package data.model;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState {
  public static final int DEFAULT_INDEX = 0;
  public final String label;
  public final List options;

  static {
    DesugarCollections.unmodifiableList(new ArrayList());
  }

  /**
   * options is kept by reference, so the caller's list and this state share the same contents.
   */
  public ItemListState(String label, List options) {
    this.label = label;
    this.options = options;
  }
}
