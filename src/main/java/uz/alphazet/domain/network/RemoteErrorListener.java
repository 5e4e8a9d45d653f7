/*
 * Callback contract for reporting remote failures, with one method per error category. Every
 * method passes the failure message and a numeric code, except the connection-error callback.
 */
package uz.alphazet.domain.network;

public interface RemoteErrorListener {

    void onBadRequestException(String message, int code);

    void onConflictException(String message, int code);

    void onNotFoundException(String message, int code);

    void onPaymentException(String message, int code);

    void onUnauthorizedException(String message, int code);

    void onPreconditionRequiredException(String message, int code);

    void onForbiddenException(String message, int code);

    void onTooManyRequestException(String message, int code);

    void onValidationException(String message, int code);

    void onServerErrorException(String message, int code);

    /**
     * This callback takes only a message and has no code parameter.
     */
    void onConnectionErrorException(String message);

    void onRemoteException(String message, int code);
}
