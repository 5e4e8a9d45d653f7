/*
 * Groups shared notification values and two key strings as static constants. The private
 * constructor means INSTANCE is the only object, although every value is reached statically.
 */
package uz.alphazet.domain.utils;

public final class Constants {

    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
    /**
     * Whole-number identifier; the two strings below supply the notification channel's ID and
     * display name.
     */
    public static final int NOTIFICATION_ID = 178;

    public static final String NOTIFICATION_CHANNEL_ID = "music notification channel id 78";
    public static final String NOTIFICATION_CHANNEL_NAME = "music notification channel 78";
    public static final String MODULE_ID = "module_id";
    public static final String APP_CACHE = "app_cache";
}
