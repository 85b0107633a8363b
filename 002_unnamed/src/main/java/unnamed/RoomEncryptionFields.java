/*
 * Realm accessor pairs for a room's encryption settings: room id, algorithm, rotation limits by
 * message count and time, history sharing, device blacklisting and invited-member flags. The boxed
 * Boolean and Long fields can hold null, while the primitive ones always have a value.
 */
package unnamed;

public interface RoomEncryptionFields {
    boolean realmGet$blacklistUnverifiedDevices();

    String realmGet$roomId();

    Boolean realmGet$shouldEncryptForInvitedMembers();

    boolean realmGet$shouldShareHistory();

    Long realmGet$rotationPeriodMsgs();

    Long realmGet$rotationPeriodMs();

    String realmGet$algorithm();

    Boolean realmGet$wasEncryptedOnce();

    void realmSet$blacklistUnverifiedDevices(boolean blacklistUnverifiedDevices);

    void realmSet$roomId(String roomId);

    void realmSet$shouldEncryptForInvitedMembers(Boolean shouldEncryptForInvitedMembers);

    void realmSet$shouldShareHistory(boolean shouldShareHistory);

    void realmSet$rotationPeriodMsgs(Long rotationPeriodMsgs);

    void realmSet$rotationPeriodMs(Long rotationPeriodMs);

    void realmSet$algorithm(String algorithm);

    void realmSet$wasEncryptedOnce(Boolean wasEncryptedOnce);
}
