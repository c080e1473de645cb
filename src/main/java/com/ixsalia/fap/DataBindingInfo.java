/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.ixsalia.fap;

public class DataBindingInfo {
}
