/*
 * Converts a nullable Boolean to a primitive and treats null as false.
 */
package com.dordevel.insplus.util.extension;

public final class BooleanExtKt {

  public static final boolean orFalse(Boolean value) {
    if(value != null) {
      return value.booleanValue();
    } else {
      return false;
    }
  }

}
