/*
 * Process-wide slot for one session UUID.
 */
package unnamed;

import java.util.UUID;

public final class SessionIdHolder {
  /**
   * Null until something assigns it; it is neither volatile nor final.
   */
  public static UUID sessionId;
}
