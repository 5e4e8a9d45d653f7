/*
 * Declares an empty final class with no fields or methods.
 */
package uz.alphazet.domain.permission;

public final class PermissionManagerKt {
}
