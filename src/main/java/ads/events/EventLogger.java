package ads.events;

/**
 * Where the ad feedback overlay sends what the user did.
 */
public interface EventLogger {
}
