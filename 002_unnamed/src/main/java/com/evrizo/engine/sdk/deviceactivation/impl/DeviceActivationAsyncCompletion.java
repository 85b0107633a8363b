/*
 * Adapts the engine's device-activation listener callbacks to a generic AsyncCompletion. On
 * success it passes an AsyncResult that reads from the engine result. Failure and timeout are both
 * turned into an exception built from the result code.
 */
package com.evrizo.engine.sdk.deviceactivation.impl;

import com.evrizo.engine.DeviceActivationAsyncResult;
import com.evrizo.engine.DeviceActivationAsyncResultListener;
import com.evrizo.engine.sdk.async.AsyncCompletion;
import com.evrizo.engine.sdk.async.AsyncResult;
import com.evrizo.engine.sdk.async.impl.AsyncExceptionFactory;
import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;

public final class DeviceActivationAsyncCompletion extends DeviceActivationAsyncResultListener {
    /**
     * Assigned only in the constructor, and every callback forwards to it, so it must be set
     * before any callback arrives.
     */
    private AsyncCompletion<DeviceActivationInfo> transaction;

    public DeviceActivationAsyncCompletion(AsyncCompletion<DeviceActivationInfo> transaction)
    {
        this.transaction = transaction;
    }

    private AsyncResult<DeviceActivationInfo> createAsyncResult(final DeviceActivationAsyncResult result)
    {
        return new AsyncResult<DeviceActivationInfo>() {
            @Override
            public int getResultCode() {
                return result.getResultCode();
            }

            @Override
            public DeviceActivationInfo getResult() {
                // Unmarshals again on each getResult call, because the value is not cached.
                return DeviceActivationMarshaller.unmarshal(result.getValue());
            }
        };
    }

    @Override
    public void onFailure(DeviceActivationAsyncResult result) {
        this.transaction.onFailure(AsyncExceptionFactory.fromResultCode(result.getResultCode()));
    }

    @Override
    public void onSuccess(DeviceActivationAsyncResult result) {
        this.transaction.onSuccess(createAsyncResult(result));
    }

    @Override
    public void onTimeout(DeviceActivationAsyncResult result) {
        // A timeout is reported as an ordinary failure, so the transaction can only tell it apart
        // from onFailure by the result code.
        this.transaction.onFailure(AsyncExceptionFactory.fromResultCode(result.getResultCode()));
    }
}
