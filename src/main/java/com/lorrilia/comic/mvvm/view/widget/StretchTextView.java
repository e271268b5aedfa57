/*
 * Each setter stores its value and calls update(). update() lays out the content with a
 * StaticLayout at the view's inner width. If the text needs more than max lines, it cuts the last
 * allowed line so that line plus "…" and the suffix fit, then puts a clickable span on the suffix.
 * A click sets expanded and shows the full text; setContent clears expanded again. Before layout,
 * update() shows the full text and retries once after a post.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 可展开文本: setContent shows the text cut to max lines, ending in "…" and the suffix (in the
 * suffix colour); tapping the suffix shows the whole text. Text that fits is shown as it is.
 */
public class StretchTextView extends TextView {

    private String content;
    private int max;
    private String suffix = "";
    private int suffixColor;
    /**
     * Set only by the suffix click and cleared by setContent, so new content always starts
     * collapsed.
     */
    private boolean expanded;

    public StretchTextView(Context context) {
        super(context);
    }

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        this.content = content;
        expanded = false;
        update();
    }

    public void setMax(int max) {
        this.max = max;
        update();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        update();
    }

    /**
     * @param colorRes a colour resource id
     */
    public void setSuffixColor(int colorRes) {
        suffixColor = ContextCompat.getColor(getContext(), colorRes);
        update();
    }

    private void update() {
        if (content == null) {
            return;
        }
        // The width available to text, excluding padding. It is 0 or less until the view has been
        // laid out.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 && !expanded && max > 0) {
            // Not laid out yet: show the whole text for now and cut it once the width is known.
            setText(content);
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        update();
                    }
                }
            });
            return;
        }
        // A max of 0 or less means no line limit.
        if (expanded || max <= 0) {
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        // The layout uses the view's own paint and line spacing, so its line breaks match what the
        // TextView itself would draw.
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        if (layout.getLineCount() <= max) {
            setText(content);
            return;
        }
        String tail = "…" + suffix;
        // Only the last allowed line is trimmed. With max 3 that is line index 2.
        int lineStart = layout.getLineStart(max - 1);
        int end = layout.getLineEnd(max - 1);
        // A trailing newline is dropped so the tail stays on the same line instead of wrapping.
        if (end > lineStart && content.charAt(end - 1) == '\n') end--;
        // Drops one character at a time until the rest of the line plus the tail measures no wider
        // than the view. In the worst case the line shrinks to the tail alone.
        while (end > lineStart && paint.measureText(content, lineStart, end) + paint.measureText(tail) > width) {
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content, 0, end).append(tail);
        // The span covers only the suffix, not the "…", so only the suffix responds to taps.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = true;
                update();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // A suffix colour of 0 means none was set, so the suffix takes the view's current
                // text colour.
                ds.setColor(suffixColor != 0 ? suffixColor : getCurrentTextColor());
            }
        }, text.length() - suffix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }
}
