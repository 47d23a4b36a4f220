package com.dordevel.insplus.util.extension

import android.content.Context

// Kotlin call forms of the helpers in BooleanExtKt, LongExtKt and ContextExtKt.

fun Boolean?.orFalse(): Boolean = BooleanExtKt.orFalse(this)

fun Long?.toLongOrZero(): Long = LongExtKt.toLongOrZero(this)

fun Context.showShortToast(message: String) = ContextExtKt.showShortToastMessage(this, message)

/**
 * Takes the context as a parameter, unlike showShortToast, which is an extension.
 */
fun showLongToast(context: Context, message: String) = ContextExtKt.showLongToastMessage(context, message)
