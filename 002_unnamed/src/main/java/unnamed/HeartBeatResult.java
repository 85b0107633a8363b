/*
 * Value object that pairs a user agent with its list of used dates, exposed through NamedArguments
 * as label and names; equality and hashing cover both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HeartBeatResult extends NamedArguments {
  public final String userAgent;
  public final ArrayList usedDates;

  public HeartBeatResult(String userAgent, ArrayList usedDates) {
    // A null userAgent is reported through ConfigErrorLog, and then throw null raises a
    // NullPointerException, so no instance has a null label.
    if (userAgent == null) {
      ConfigErrorLog.reportError("Null userAgent");
      throw null;
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final List<String> names() {
    return usedDates;
  }

  @Override
  public final String label() {
    return userAgent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any NamedArguments with an equal label and names, not just another HeartBeatResult.
    if (o instanceof NamedArguments) {
      NamedArguments that = (NamedArguments) o;
      return this.userAgent.equals(that.label())
          && Objects.equals(this.usedDates, that.names());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    h$ *= 1000003;
    h$ ^= Objects.hashCode(usedDates);
    return h$;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{"
        + "userAgent=" + userAgent + ", "
        + "usedDates=" + usedDates
        + "}";
  }
}
