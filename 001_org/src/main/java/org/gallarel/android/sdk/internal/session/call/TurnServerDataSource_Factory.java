/*
 * Supplies TurnServerDataSource to Dagger. On each get() it asks the GetTurnServerTask provider
 * for a task and hands it to the data source constructor through newInstance().
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class TurnServerDataSource_Factory implements Factory<TurnServerDataSource> {
  /**
   * Typed as GetTurnServerTask rather than DefaultGetTurnServerTask, so the concrete task is
   * whatever the binding for that type supplies.
   */
  private final Provider<GetTurnServerTask> turnServerTaskProvider;

  public TurnServerDataSource_Factory(Provider<GetTurnServerTask> turnServerTaskProvider) {
    this.turnServerTaskProvider = turnServerTaskProvider;
  }

  @Override
  public TurnServerDataSource get() {
    return newInstance(turnServerTaskProvider.get());
  }

  public static TurnServerDataSource_Factory create(
      Provider<GetTurnServerTask> turnServerTaskProvider) {
    return new TurnServerDataSource_Factory(turnServerTaskProvider);
  }

  public static TurnServerDataSource newInstance(GetTurnServerTask turnServerTask) {
    return new TurnServerDataSource(turnServerTask);
  }
}
