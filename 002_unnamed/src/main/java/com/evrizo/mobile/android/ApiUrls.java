/*
 * Builds the server API endpoint URIs the app calls, reading the server address, user domain, user
 * name and session ticket from the shared MobileConfig instance. Most builders first require a
 * non-empty domain, server address and ticket, and return null otherwise, so callers must handle
 * null; the user name is appended without that check. Each URI is the server address with a fixed
 * API path joined as text, then the domain and user name added as encoded path segments, plus a
 * jsonver=2 query parameter. The getters at the end create MobileConfig.instance if it does not
 * exist yet, so any builder can run before configuration is loaded.
 */
package com.evrizo.mobile.android;

import android.net.Uri;
import android.text.TextUtils;

public final class ApiUrls {

  /**
   * Example: server address S, domain d and user u give S/api/buddy_list/d/u?jsonver=2; appendPath
   * percent-encodes each segment, so a name containing a space or slash stays a single segment.
   */
  public static Uri buildBuddyListUrl() {
    // TextUtils.isEmpty is true for both null and zero-length strings, so a missing value and a
    // blank one are both rejected. The ticket is not placed in the URI; getAuthorizationHeader
    // sends it instead.
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/buddy_list/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendPath(getUserName())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * Same shape as the buddy list URI but under /api/calls/; TransferRequester extends it with
   * /transfer/<id>.
   */
  public static Uri buildCallsUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/calls/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendPath(getUserName())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * Gives S/api/communicationlog/d/u?jsonver=2.
   */
  public static Uri buildCommLogUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/communicationlog/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendPath(getUserName())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * Unlike the list endpoints, only the domain is appended, giving
   * S/api/contacts/info/d?jsonver=2.
   */
  public static Uri buildContactInfoUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/contacts/info/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  public static Uri buildContactListUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/contacts/list/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendPath(getUserName())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * No user segments are added, but the same domain, server and ticket check is applied, so this
   * still returns null when the domain is empty.
   */
  public static Uri buildContactInfoV1Url() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/contacts/v1/info/"))
            .buildUpon()
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * Inherits the null result of the V1 info URI; buildUpon keeps the jsonver query, so the domain
   * goes into the path: S/api/contacts/v1/info/d?jsonver=2.
   */
  public static Uri buildContactInfoV1UserUrl() {
    Uri contactInfoV1Url = buildContactInfoV1Url();

    if (contactInfoV1Url == null) {
      return null;
    }

    return contactInfoV1Url
            .buildUpon()
            .appendPath(getUserDomain())
            .build();
  }

  /**
   * Gives S/api/event/v1/?jsonver=2, with no user segments.
   */
  public static Uri buildEventUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/event/v1/"))
            .buildUpon()
            .appendQueryParameter("jsonver", "2")
            .build();
  }


  /**
   * Takes the server address as an argument instead of reading MobileConfig and checks nothing
   * else, so it can build the config URI before a domain or ticket is stored.
   */
  public static Uri buildMobileConfigUrl(String serverAddress) {
    if (TextUtils.isEmpty(serverAddress)) {
      return null;
    }

    return Uri.parse(serverAddress.concat("/api/mobile/config/"))
      .buildUpon()
      .appendQueryParameter("jsonver", "2")
      .build();
  }

  /**
   * Gives S/api/personal_contacts/user/d/u?jsonver=2.
   */
  public static Uri buildPersonalContactsUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/personal_contacts/user/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendPath(getUserName())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  public static Uri buildAcdAttendantGroupUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/user/acd-attendant-group/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendPath(getUserName())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * Only the domain segment is appended: S/api/user/distgroup/d?jsonver=2.
   */
  public static Uri buildDistGroupUrl() {
    if (TextUtils.isEmpty(getUserDomain())
            || TextUtils.isEmpty(getServerAddress())
            || TextUtils.isEmpty(getTicket())) {
      return null;
    }

    return Uri.parse(getServerAddress().concat("/api/user/distgroup/"))
            .buildUpon()
            .appendPath(getUserDomain())
            .appendQueryParameter("jsonver", "2")
            .build();
  }

  /**
   * Prefixes the stored ticket with the Bearer scheme; it does not check that the ticket is
   * non-empty.
   */
  public static String getAuthorizationHeader() {
    return "Bearer ".concat(getTicket());
  }

  /**
   * Each getter creates MobileConfig.instance on first use and reads its key with an empty-string
   * default.
   */
  public static String getUserDomain() {
    if (MobileConfig.instance == null) {
      MobileConfig.instance = new MobileConfig();
    }
    MobileConfig mobileConfig = MobileConfig.instance;
    return mobileConfig.getString(MobileConfig.Keys.UserDomain, "");
  }

  public static String getServerAddress() {
    if (MobileConfig.instance == null) {
      MobileConfig.instance = new MobileConfig();
    }
    MobileConfig mobileConfig = MobileConfig.instance;
    return mobileConfig.getString(MobileConfig.Keys.ServerAddress, "");
  }

  public static String getTicket() {
    if (MobileConfig.instance == null) {
      MobileConfig.instance = new MobileConfig();
    }
    MobileConfig mobileConfig = MobileConfig.instance;
    return mobileConfig.getString(MobileConfig.Keys.Ticket, "");
  }

  public static String getUserName() {
    if (MobileConfig.instance == null) {
      MobileConfig.instance = new MobileConfig();
    }
    MobileConfig mobileConfig = MobileConfig.instance;
    return mobileConfig.getString(MobileConfig.Keys.UserName, "");
  }

}
