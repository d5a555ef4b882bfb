/*
 * TextView that accepts inline colour markup in the {c:flag=text} form and renders it as HTML.
 * setText finds each markup span, and resolveColor turns its flag into six hex digits: either the
 * characters after a # or a named app colour resource read through getColorHex. The spans are
 * rewritten as font tags, and Html.fromHtml then styles the whole text.
 */
package com.alnelin.townlife.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alnelin.townlife.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorTextView extends TextView {

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected String getColorHex(int colorRes) {
        // Resources.getColor returns an ARGB int. The hex form of an opaque colour has eight
        // digits, and dropping the first two removes the alpha byte: 0xFFE53935 gives "ffe53935",
        // then "e53935".
        return Integer.toHexString(getContext().getResources().getColor(colorRes)).substring(2);
    }

    protected String resolveColor(String flag) {
        String color = null;
        // A leading # means the flag already carries the colour digits, which are returned without
        // the #.
        if(flag.startsWith("#")) {
            color = flag.substring(1);
        } else {
            // Long and one-letter names map to the same resource, as "primary" and "p" do. Any
            // other flag falls back to text_normal.
            switch (flag) {
                case "primary":
                case "p" :
                    color = getColorHex(R.color.primary);
                    break;
                case "warning":
                case "w" :
                    color = getColorHex(R.color.warning);
                    break;
                case "danger":
                case "d" :
                    color = getColorHex(R.color.danger);
                    break;
                case "success":
                case "s" :
                    color = getColorHex(R.color.success);
                    break;
                case "info":
                case "i" :
                    color = getColorHex(R.color.info);
                    break;
                case "low1" :
                    color = getColorHex(R.color.text_low1);
                    break;
                case "low2" :
                    color = getColorHex(R.color.text_low2);
                    break;
                case "low3" :
                    color = getColorHex(R.color.text_low3);
                    break;
                case "heavy" :
                    color = getColorHex(R.color.text_heavy);
                    break;
                default :
                    color = getColorHex(R.color.text_normal);
            }
        }
        return color;
    }

    // turns {c:color=text} markup into HTML font tags
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Replacements go into this String copy while the matcher scans the original text, so the
        // matcher's scan is not disturbed as html changes.
        String html = new String(text.toString());
        Pattern pattern = Pattern.compile("\\{c:(#[A-Za-z0-9]{6}|primary|danger|success|info|warning|low1|low2|low3|heavy|p|i|s|w|d)=(.*?)\\}");
        Matcher matcher = pattern.matcher(text);
        // Each span is rewritten with replaceFirst on html. Earlier spans are already font tags
        // that the pattern no longer matches, so the first remaining match is the span the matcher
        // just found. For example, "{c:p=Hi} {c:#00ff00=Go}" becomes two font tags in the same
        // order.
        while (matcher.find()) {
            String flag = matcher.group(1);
            String string = matcher.group(2);
            String color = resolveColor(flag);
            // quoteReplacement escapes $ and \ in the coloured text so that replaceFirst inserts
            // it literally. The non-greedy group ends the text at the first closing brace.
            String replace = String.format("<font color=\"#%s\">%s</font>", color, string);
            html = html.replaceFirst("\\{c:(#[A-Za-z0-9]{6}|primary|danger|success|info|warning|low1|low2|low3|heavy|p|i|s|w|d)=(.*?)\\}", Matcher.quoteReplacement(replace));
        }
        super.setText(Html.fromHtml(html), type);
    }
}
