/*
 * Navigation command meaning no movement. Equality is by type, so any NoAction equals INSTANCE.
 */
package app.buying;

public final class NoAction extends NavigationCommand {
  public static final NoAction INSTANCE = new NoAction();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else {
      return o instanceof NoAction;
    }
  }

  @Override
  public final int hashCode() {
    return -497724735;
  }

  @Override
  public final String toString() {
    return "NoAction";
  }
}
