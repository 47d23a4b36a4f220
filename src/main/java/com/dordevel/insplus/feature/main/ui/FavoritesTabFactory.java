/*
 * Zero-argument function that returns FavoritesFragment.Companion.newInstance() on every call.
 * MainActivity lists its shared INSTANCE second among its tab factories, in line with FAVORITES
 * code 1.
 */
package com.dordevel.insplus.feature.main.ui;

import com.dordevel.insplus.feature.favorites.ui.FavoritesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavoritesTabFactory extends Lambda<FavoritesFragment> implements Function0<FavoritesFragment> {
    public static final FavoritesTabFactory INSTANCE = new FavoritesTabFactory();

    FavoritesTabFactory() {
        super(0);
    }

    @Override
    public final FavoritesFragment invoke() {
        return FavoritesFragment.Companion.newInstance();
    }
}
