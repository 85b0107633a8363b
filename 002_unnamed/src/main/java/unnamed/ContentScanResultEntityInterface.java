/*
 * Pairs a getter and a setter for each of five properties; the scan date timestamp is a boxed
 * Long, so like the String ones it may be null.
 */
package unnamed;

/** The realmGet$/realmSet$ accessors of ContentScanResultEntity that its Realm proxy overrides. */
public interface ContentScanResultEntityInterface {
    String realmGet$mediaUrl();

    void realmSet$mediaUrl(String value);

    String realmGet$scanStatusString();

    void realmSet$scanStatusString(String value);

    String realmGet$humanReadableMessage();

    void realmSet$humanReadableMessage(String value);

    Long realmGet$scanDateTimestamp();

    void realmSet$scanDateTimestamp(Long value);

    String realmGet$scannerUrl();

    void realmSet$scannerUrl(String value);
}
