/*
 * Holds one MessageLite reference that any thread can read or write.
 */
package unnamed;

public class ProtobufHolder {
  /**
   * volatile makes a write by one thread visible to reads on other threads.
   */
  public volatile kotlin.reflect.jvm.internal.impl.protobuf.MessageLite parser;
}
