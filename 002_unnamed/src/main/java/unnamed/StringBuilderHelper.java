package unnamed;

/** Ends a StringBuilder with a last value and a suffix. */
public final class StringBuilderHelper {
  private StringBuilderHelper() {
  }

  public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}
