/*
 * Static helpers that start common activities from a Context: a browser view of a link, a mail app
 * chooser and a plain-text share sheet. They also show long or short toasts.
 */
package com.dordevel.insplus.util.extension;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class ContextExtKt {

  public static final void openBrowser(Context context, String link) {
    // ACTION_VIEW with the parsed URI lets the system choose an app that handles the link's
    // scheme. startActivity throws ActivityNotFoundException if no app does.
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(link));
    context.startActivity(intent);
  }

  public static final void openMailProvider(Context context, String mailTo) {
    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail addresses. The
    // null title leaves the chooser with its default heading.
    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
        Uri.fromParts("mailto", mailTo, null)), null));
  }

  public static final void openTextShareIntent(Context context, String title, String text) {
    Intent share = new Intent();
    share.setAction(Intent.ACTION_SEND);
    share.putExtra(Intent.EXTRA_TEXT, text);
    share.setType("text/plain");
    // The title becomes the chooser's heading, and the text/plain type lists the apps that accept
    // text.
    context.startActivity(Intent.createChooser(share, title));
  }

  public static final void showLongToastMessage(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Delegates to showShortToastMessage, so both names show the same short toast.
   */
  public static final void showShortToast(Context context, String message) {
    showShortToastMessage(context, message);
  }

  public static final void showShortToastMessage(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

  }
}
