// Stand-in for the platform's hidden interface com.android.internal.util.Predicate, which Fresco
// 0.8.1 was built against and which the SDK 35 platform no longer has.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
