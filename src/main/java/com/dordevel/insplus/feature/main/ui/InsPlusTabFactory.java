/*
 * Zero-argument function that returns InsPlusFragment.Companion.newInstance() on every call.
 * MainActivity lists its shared INSTANCE first among its tab factories, in line with INS_PLUS code
 * 0.
 */
package com.dordevel.insplus.feature.main.ui;

import com.dordevel.insplus.feature.insplus.ui.InsPlusFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InsPlusTabFactory extends Lambda<InsPlusFragment> implements Function0<InsPlusFragment> {
    public static final InsPlusTabFactory INSTANCE = new InsPlusTabFactory();

    InsPlusTabFactory() {
        super(0);
    }

    @Override
    public final InsPlusFragment invoke() {
        return InsPlusFragment.Companion.newInstance();
    }
}
