/*
 * Holds a single public string constant, TAG, for static access.
 */
package uz.alphazet.domain.resolver;

public final class ChannelResolverKt {
    public static final String TAG = "CHANNEL_RESOLVER";
}
