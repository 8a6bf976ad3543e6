/*
 * Edit text that shows a clear icon at its right edge while it holds text; releasing a touch over
 * that icon empties the field. A text watcher keeps the icon in step with the content.
 * onTouchEvent only treats a touch as a tap on the icon when the icon is showing.
 */
package com.prilania.qsl.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 功能：带删除按钮的输入框，有内容时右侧显示删除图标，点击清空
 */
public class EdiTextWithDel extends AppCompatEditText {
    private final Drawable mDelDrawable;

    public EdiTextWithDel(Context context) {
        this(context, null);
    }

    public EdiTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mDelDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // A square the size of the text; setCompoundDrawables needs these bounds set beforehand,
        // unlike the WithIntrinsicBounds variant.
        mDelDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text fires this watcher too, so the icon hides after a clear.
                setDelVisible(s.length() > 0);
            }
        });
    }

    private void setDelVisible(boolean visible) {
        setCompoundDrawables(null, null, visible ? mDelDrawable : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the right drawable, so an empty field's right edge is not treated as the icon.
        // Example: width 300, right padding 10 and icon 40 clear for x > 250.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mDelDrawable.getBounds().width()) {
            setText("");
            // Returning true consumes the up event, so the normal EditText handling does not run
            // for it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
