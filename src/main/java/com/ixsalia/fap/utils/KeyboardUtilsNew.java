/*
 * Declares an empty class with no fields or methods.
 */
package com.ixsalia.fap.utils;

public class KeyboardUtilsNew {
}
