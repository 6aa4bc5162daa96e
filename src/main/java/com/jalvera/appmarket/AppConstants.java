/*
 * Declares a final class that has no fields or methods.
 */
package com.jalvera.appmarket;

public final class AppConstants {
}
