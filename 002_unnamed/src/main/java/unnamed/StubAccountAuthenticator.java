/*
 * Account authenticator that supports nothing. addAccount and confirmCredentials return null,
 * while the other five overrides throw UnsupportedOperationException. The given response object is
 * never used, so no request ever completes through it.
 */
package unnamed;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

public final class StubAccountAuthenticator extends AbstractAccountAuthenticator {

  @Override
  public final Bundle addAccount(
      AccountAuthenticatorResponse response,
      String accountType,
      String authTokenType,
      String[] requiredFeatures,
      Bundle options) {
    // A null Bundle tells the account framework that the result will come through response, which
    // this class never calls.
    return null;
  }

  @Override
  public final Bundle confirmCredentials(
      AccountAuthenticatorResponse response,
      Account account,
      Bundle options)
      throws NetworkErrorException {
    // Returns null in the same way as addAccount, without checking the account.
    return null;
  }

  @Override
  public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
    // editProperties, getAuthToken, getAuthTokenLabel, hasFeatures and updateCredentials all throw
    // immediately, so any caller of these gets an exception.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Bundle getAuthToken(
      AccountAuthenticatorResponse response,
      Account account,
      String authTokenType,
      Bundle options)
      throws NetworkErrorException {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String getAuthTokenLabel(String authTokenType) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Bundle hasFeatures(
      AccountAuthenticatorResponse response,
      Account account,
      String[] features)
      throws NetworkErrorException {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Bundle updateCredentials(
      AccountAuthenticatorResponse response,
      Account account,
      String authTokenType,
      Bundle options)
      throws NetworkErrorException {
    throw new UnsupportedOperationException();
  }

  public StubAccountAuthenticator(Context context) {
    // The Context goes only to the AbstractAccountAuthenticator constructor; this class keeps no
    // reference to it.
    super(context);
  }
}
