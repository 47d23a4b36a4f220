/*
 * Names the three main tabs by the fixed int codes 0, 1 and 2, which MainActivity passes to the
 * navigator and gets back from it.
 */
package com.dordevel.insplus.feature.main.ui;

public enum MainTab {
    INS_PLUS(0),
    FAVORITES(1),
    MORE(2);
    
    private final int code;

    private MainTab(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
