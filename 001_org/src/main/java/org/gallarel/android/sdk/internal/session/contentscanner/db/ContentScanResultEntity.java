/*
 * Holds one stored scan result as a Realm object: the media URL, the scan status as text, a
 * message for display, the scan time and the scanner URL. Each public getter and setter calls the
 * matching realmGet$ or realmSet$ method, so a proxy subclass that overrides those serves managed
 * reads and writes, while a plain instance just uses its own fields.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.ContentScanResultEntityInterface;

/**
 * Realm entity of the table "ContentScanResultEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ContentScanResultEntity extends RealmObject implements ContentScanResultEntityInterface {
  private String mediaUrl;
  private String scanStatusString;
  private String humanReadableMessage;
  /**
   * Boxed Long, so the column accepts null when no scan time has been set.
   */
  private Long scanDateTimestamp;
  private String scannerUrl;

  public ContentScanResultEntity() {
    // A proxy instance gets its object context injected during construction; an instance made with
    // new skips this and stays unmanaged.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$mediaUrl() {
    return mediaUrl;
  }

  public void realmSet$mediaUrl(String value) {
    mediaUrl = value;
  }

  /**
   * Routed through the accessor rather than the field because only a method call can be overridden
   * by the proxy; reading the field directly would bypass it.
   */
  public String getMediaUrl() {
    return realmGet$mediaUrl();
  }

  public void setMediaUrl(String value) {
    realmSet$mediaUrl(value);
  }

  public String realmGet$scanStatusString() {
    return scanStatusString;
  }

  public void realmSet$scanStatusString(String value) {
    scanStatusString = value;
  }

  public String getScanStatusString() {
    return realmGet$scanStatusString();
  }

  public void setScanStatusString(String value) {
    realmSet$scanStatusString(value);
  }

  public String realmGet$humanReadableMessage() {
    return humanReadableMessage;
  }

  public void realmSet$humanReadableMessage(String value) {
    humanReadableMessage = value;
  }

  public String getHumanReadableMessage() {
    return realmGet$humanReadableMessage();
  }

  public void setHumanReadableMessage(String value) {
    realmSet$humanReadableMessage(value);
  }

  public Long realmGet$scanDateTimestamp() {
    return scanDateTimestamp;
  }

  public void realmSet$scanDateTimestamp(Long value) {
    scanDateTimestamp = value;
  }

  public Long getScanDateTimestamp() {
    return realmGet$scanDateTimestamp();
  }

  public void setScanDateTimestamp(Long value) {
    realmSet$scanDateTimestamp(value);
  }

  public String realmGet$scannerUrl() {
    return scannerUrl;
  }

  public void realmSet$scannerUrl(String value) {
    scannerUrl = value;
  }

  public String getScannerUrl() {
    return realmGet$scannerUrl();
  }

  public void setScannerUrl(String value) {
    realmSet$scannerUrl(value);
  }
}
