/*
 * Singleton value encoder that writes a messaging event holder's event under one field key named
 * messagingClientEvent, whose properties carry a Protobuf annotation entry.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

  public static final FieldKey MESSAGING_CLIENT_EVENT_DESCRIPTOR;

  static {
    com.google.firebase.encoders.proto.a protobufBuilder = com.google.firebase.encoders.proto.a.b();
    protobufBuilder.a = 1;
    // The map holds exactly one entry, keyed by the Protobuf annotation class, and goes through
    // MapWrappers.unmodifiable before the key is built.
    HashMap properties = MapBuilders.singleEntry(Protobuf.class, protobufBuilder.a());
    MESSAGING_CLIENT_EVENT_DESCRIPTOR = new FieldKey("messagingClientEvent", MapWrappers.unmodifiable(properties));
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
    // The value must be a MessagingEventHolder; only its event field is written.
    MessagingEventHolder messagingEventHolder = (MessagingEventHolder) value;
    ((ValueWriter) target).write(MESSAGING_CLIENT_EVENT_DESCRIPTOR, messagingEventHolder.event);
  }
}
