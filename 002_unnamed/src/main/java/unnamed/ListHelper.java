package unnamed;

import io.realm.internal.OsList;

/** Step of a loop that overwrites a Realm list position by position. */
public final class ListHelper {
  private ListHelper() {
  }

  /** Sets the object key at index of list and gives the next index (i + step). */
  public static int setRowAndNext(Long key, OsList list, int index, int i, int step) {
    list.setRow(index, key);
    return i + step;
  }
}
