package com.evrizo.mobile.android.call;

/** The reason sent with a failed call-back request, after which the number is dialled directly. */
public class FailedCallbackTryingDirectException extends Exception {
}
