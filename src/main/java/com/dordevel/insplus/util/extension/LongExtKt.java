/*
 * Unboxes a nullable Long and returns 0 for null. orZero is a second name for the same conversion.
 */
package com.dordevel.insplus.util.extension;

public final class LongExtKt {

  public static final long toLongOrZero(Long l) {
    if(l != null) {
      return l.longValue();
    } else {
      return 0L;
    }
  }

  public static final long orZero(Long l) {
    return toLongOrZero(l);
  }
}
