/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.ixsalia.fap.model.bean;

public class RegisterLoginBean {
}
