/*
 * Declares an empty final class with no fields or methods.
 */
package uz.alphazet.data;

public final class BaseResponseDataKt {
}
