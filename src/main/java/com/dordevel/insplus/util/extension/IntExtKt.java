/*
 * Unboxes a nullable Integer and returns 0 for null.
 */
package com.dordevel.insplus.util.extension;

public final class IntExtKt {

  public static final int toIntOrZero(Integer i) {
    if (i != null) {
      return i.intValue();
    } else {
      return 0;
    }
  }

}
