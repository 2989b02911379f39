/*
 * Pairs a label with an option list, both stored exactly as passed.
 */
package data.model;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState {
  public static final int DEFAULT_INDEX = 0;
  public final String label;
  public final List options;

  static {
    Collections.unmodifiableList(new ArrayList());
  }

  /**
   * The list reference is kept without a copy, so later changes by the caller show through
   * options.
   */
  public ItemListState(String label, List options) {
    this.label = label;
    this.options = options;
  }
}
