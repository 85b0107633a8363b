/*
 * Immutable holder for a single Firebase messaging client event.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingEventHolder {

  public final MessagingClientEvent event;

  public MessagingEventHolder(MessagingClientEvent event) {
    this.event = event;
  }
}
