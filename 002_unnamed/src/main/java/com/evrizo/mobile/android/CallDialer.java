/*
 * Places the outgoing phone call that carries out a call transfer, and shapes the number that is
 * dialed. dialTransfer checks its inputs and the phone permissions, builds a tel URI with
 * buildTelUri and starts an ACTION_CALL activity; when the stored transfer feature is attended
 * transfer, it also posts a notification. buildTelUri prepends the configured transfer prefix and
 * a digit chosen by transfer type, then rewrites the letters p, P, w and W.
 */
package com.evrizo.mobile.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.permissions.PermissionsHandler;

public final class CallDialer {

  /**
   * Returns silently, with no error reported, when the number is empty, the context is null or any
   * phone permission is missing.
   */
  public static void dialTransfer(
          Context context,
          String number,
          MobileConfig.TransferTypes transferTypeToStart) {
    if (TextUtils.isEmpty(number)) {
      return;
    }

    if (context == null) {
      return;
    }

    PermissionsHandler permissionsHandler = PermissionsHandler.getInstance();
    String[] permissions = permissionsHandler.phonePermissions;

    if (!PermissionsHandler.hasAllPermissions(permissions)) {
      return;
    }

    Intent callIntent = new Intent(Intent.ACTION_CALL);
    callIntent.setData(CallDialer.buildTelUri(number, transferTypeToStart));
    context.startActivity(callIntent);

    if (MobileConfig.instance == null) {
      MobileConfig.instance = new MobileConfig();
    }
    MobileConfig mobileConfig = MobileConfig.instance;
    // The notification depends on the stored FeatureTransfer setting, which defaults to the
    // blind-transfer ordinal, not on transferTypeToStart. The setting is compared by enum ordinal,
    // so reordering TransferTypes changes what stored values mean.
    int featureForAttendedTransfer = mobileConfig
            .getInt(
                    MobileConfig.Keys.FeatureTransfer,
                    MobileConfig.TransferTypes.BLIND_TRANSFER.ordinal());
    boolean isAttendedTransferEnabled = featureForAttendedTransfer
            == MobileConfig.TransferTypes.ATTENDED_TRANSFER.ordinal();

    if (isAttendedTransferEnabled) {
      NotificationHandler.addNotification2(
              9,
              context.getResources().getString(R.string.nu_attended_transfer_success),
              context.getResources().getString(R.string.app_name),
              context.getResources().getString(R.string.nu_transfer),
              System.currentTimeMillis(),
              null);
    }
  }

  /**
   * Example with prefix P: attended with target 1234 gives P21234, and attended with +4412 gives
   * P34412 because every '+' becomes the digit; any other type gives P01234 or P14412.
   */
  public static Uri buildTelUri(String transferTarget, MobileConfig.TransferTypes transferType) {
    String number;
    if (!TextUtils.isEmpty(transferTarget)) {
      switch (transferType) {
        case ATTENDED_TRANSFER:
          if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
          }
          number = (new StringBuilder()).
                  append(MobileConfig.instance.getString(MobileConfig.Keys.TransferPrefix, "")).
                  append(transferTarget.contains("+") ? transferTarget.replace('+', '3') : "2".concat(transferTarget)).
                  toString();
          break;

        default:
          if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
          }
          number = (new StringBuilder()).append(MobileConfig.instance.getString(MobileConfig.Keys.TransferPrefix, ""))
                  .append(transferTarget.contains("+") ? transferTarget.replace('+', '1') : "0".concat(transferTarget)).toString();
          break;
      }

      if (number.contains("p")) {
        number = number.replace('p', ',');
      }

      if (number.contains("P")) {
        number = number.replace('P', ',');
      }

      if (number.contains("w")) {
        number = number.replace('w', ';');
      }

      if (number.contains("W")) {
        number = number.replace('W', ';');
      }

      // Example: 12p34w5 becomes 12,34;5 and then gets a trailing #, giving 12,34;5#.
      if (number.contains(",") || number.contains(";")) {
        number = number.concat("#");
      }

      return Uri.fromParts("tel", number, null);
    }

    // Null is returned for an empty target; dialTransfer has already excluded that case.
    return null;
  }
}
