/*
 * Supplies EncryptedReferenceAggregationProcessor objects for dependency injection. The processor
 * takes no constructor arguments, so this factory holds no state, and one shared factory object
 * kept in a nested holder class serves every caller.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.utd;

import dagger.internal.Factory;


public final class EncryptedReferenceAggregationProcessor_Factory
        implements Factory<EncryptedReferenceAggregationProcessor> {
  @Override
  public EncryptedReferenceAggregationProcessor get() {
    // Builds a new processor on every call; only the factory object is shared, not the processor.
    return newInstance();
  }

  public static EncryptedReferenceAggregationProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EncryptedReferenceAggregationProcessor newInstance() {
    return new EncryptedReferenceAggregationProcessor();
  }

  public static final class InstanceHolder {
    private static final EncryptedReferenceAggregationProcessor_Factory INSTANCE =
        new EncryptedReferenceAggregationProcessor_Factory();

    private InstanceHolder() {}

    public static EncryptedReferenceAggregationProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
