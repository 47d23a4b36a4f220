/*
 * Zero-argument function that returns MoreFragment.Companion.newInstance() on every call.
 * MainActivity lists its shared INSTANCE third among its tab factories, in line with MORE code 2.
 */
package com.dordevel.insplus.feature.main.ui;

import com.dordevel.insplus.feature.more.ui.MoreFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreTabFactory extends Lambda<MoreFragment> implements Function0<MoreFragment> {
    public static final MoreTabFactory INSTANCE = new MoreTabFactory();

    MoreTabFactory() {
        super(0);
    }

    @Override
    public final MoreFragment invoke() {
        return MoreFragment.Companion.newInstance();
    }
}
