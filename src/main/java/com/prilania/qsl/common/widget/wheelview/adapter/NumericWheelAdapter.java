package com.prilania.qsl.common.widget.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Wheel items from a list of display strings, each followed by a label. */
public class NumericWheelAdapter {
    private final Context context;
    private final List<String> items;
    private String label = "";
    private int textColor = Color.BLACK;
    private int textSize = 18;   // sp

    /** A null list means no items. */
    public NumericWheelAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<String>();
    }

    public int getItemsCount() {
        return items.size();
    }

    /** The item at index followed by the label, or null outside the list. */
    public String getItemText(int index) {
        if (index < 0 || index >= items.size()) return null;
        return items.get(index) + label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label != null ? label : "";
    }

    /** The resolved text colour (an ARGB value). */
    public int getTextColor() {
        return textColor;
    }

    /** Sets the text colour from a colour resource id. */
    public void setTextColor(@ColorRes int colorRes) {
        this.textColor = ContextCompat.getColor(context, colorRes);
    }

    /** Text size in sp. */
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSizeSp) {
        this.textSize = textSizeSp;
    }
}
