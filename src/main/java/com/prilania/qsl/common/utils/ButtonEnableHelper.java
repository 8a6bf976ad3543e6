/*
 * Keeps a button enabled only while every registered TextView holds non-blank text.
 * setButtonEnable stores the button and views and attaches one shared watcher to each view. After
 * any edit, the watcher rechecks all views and changes the button only when its enabled state must
 * flip.
 */
package com.prilania.qsl.common.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

/*  用于设置button是否可点击(enable)的帮助类  */
public class ButtonEnableHelper {
    private Context mContext;
    private Button mBtn;
    private TextView[] mTextViews;

    public ButtonEnableHelper(Context context){
        mContext = context;
    }

    /**
     * 设置button是否可用 （传 TextView）
     * @param button 需要设置的button
     * @param textViewls 设置button enable 必须符合的条件（多个 text 不能为空才能使button enable）
     */
    public void setButtonEnable(Button button, TextView... textViewls){
        // Nothing is evaluated here, so the button keeps its current state until the first edit in
        // one of the views.
        mBtn = button;
        mTextViews = textViewls;
        for (TextView textview : textViewls) {
            textview.addTextChangedListener(mTextWatcher);
        }
    }

    private boolean isCanSubmit() {
        for (TextView tv : mTextViews){
            // Trimming makes whitespace-only text count as empty; with no views passed the loop is
            // skipped and the result is true.
            if(TextUtils.isEmpty(tv.getText().toString().trim())){
                return false;
            }
        }
        return true;
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            if(isCanSubmit()){
                if(!mBtn.isEnabled()){
                    mBtn.setEnabled(true);
                }

            }else{
                if(mBtn.isEnabled()){
                    mBtn.setEnabled(false);
                }
            }
        }
    };


}
