/*
 * Holds two public static Strings that any code can read or overwrite.
 */
package com.ixsalia.fap.model.bean;

public class GlobalModel {

    public static String slide = "";

    public static String dialog = "";


}
