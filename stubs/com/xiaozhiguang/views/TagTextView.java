package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the TagTextView library: a TextView whose text starts with a tag picture.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the drawable as a tag of width x height dp in front of the text. */
    public void setTagImageStart(Context context, int tagDrawable, String text, int width, int height) {
        float density = context.getResources().getDisplayMetrics().density;
        Drawable tag = ContextCompat.getDrawable(context, tagDrawable);
        tag.setBounds(0, 0, (int) (width * density + 0.5f), (int) (height * density + 0.5f));
        SpannableString content = new SpannableString(" " + text);
        content.setSpan(new ImageSpan(tag, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(content);
    }
}
