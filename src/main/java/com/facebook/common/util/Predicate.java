/*
 * Declares a one-method boolean test on a value of type T.
 */
package com.facebook.common.util;

public interface Predicate<T> {

    boolean apply(T param);
}
