/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.pellezo.jlcloud.adapter;

public class RemoteOpeningAdapter {
}
