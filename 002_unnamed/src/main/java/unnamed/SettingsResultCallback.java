package unnamed;

/**
 * The first value of the VoIP settings request's pair (beside the request queue); the request
 * reads nothing from it.
 */
public final class SettingsResultCallback {
}
