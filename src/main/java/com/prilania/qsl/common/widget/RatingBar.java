/*
 * Text view that shows a five-star score as filled and hollow star characters.
 */
package com.prilania.qsl.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 功能：五星评分控件，按分数显示实心星和空心星
 */
public class RatingBar extends AppCompatTextView {
    private static final int MAX_STAR = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Rounds, then clamps to 0..5. For example, 3.6 rounds to 4 and gives four filled stars
        // and one hollow; -1 gives five hollow stars.
        int full = Math.max(0, Math.min(MAX_STAR, Math.round(star)));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX_STAR; i++) {
            stars.append(i < full ? '★' : '☆');
        }
        setText(stars);
    }
}
