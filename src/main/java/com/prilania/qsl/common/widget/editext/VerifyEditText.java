/*
 * Numeric edit text for verification codes, limited to six characters.
 */
package com.prilania.qsl.common.widget.editext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 功能：验证码输入框，只收数字，getContent()返回输入的验证码
 */
public class VerifyEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters already set, such as a maxLength given in a layout.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public String getContent() {
        // Gives the empty string rather than null when there is no text.
        return getText() == null ? "" : getText().toString();
    }
}
