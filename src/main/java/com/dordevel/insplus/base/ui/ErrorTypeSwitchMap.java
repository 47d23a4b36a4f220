/*
 * Holds a lookup from each ErrorType constant to a fixed case number from 1 to 4, for switching on
 * the error type.
 */
package com.dordevel.insplus.base.ui;

import com.dordevel.insplus.model.ErrorType;

public final class ErrorTypeSwitchMap {
    // Maps each ErrorType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$dordevel$insplus$network$error$model$ErrorType = new int[ErrorType.values().length];

    static {
        // The array's length follows ErrorType.values(), so any constant not assigned here keeps
        // case 0.
        $SwitchMap$com$dordevel$insplus$network$error$model$ErrorType[ErrorType.API_ERROR.ordinal()] = 1;
        $SwitchMap$com$dordevel$insplus$network$error$model$ErrorType[ErrorType.NO_INTERNET_CONNECTION.ordinal()] = 2;
        $SwitchMap$com$dordevel$insplus$network$error$model$ErrorType[ErrorType.TIME_OUT.ordinal()] = 3;
        $SwitchMap$com$dordevel$insplus$network$error$model$ErrorType[ErrorType.UNKNOWN.ordinal()] = 4;
    }
}
