/*
 * bind, showBorder and size ignore their arguments in this stub; the library uses them for its tag
 * and for drawing images.
 */
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for the RichText library, which no registry here serves: renders the HTML with
 * android.text.Html. As in the library, the text lands on the view after into() returns, so a
 * setText that follows into() is replaced by the rendered text.
 */
public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int width, int height) {
        return this;
    }

    public void into(TextView textView) {
        textView.post(() -> textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)));
    }
}
