/*
 * Custom-drawn vertical picker that shows the current item of a NumericWheelAdapter in a band
 * between two lines, with up to three rows on each side fading with distance. Touches go through a
 * GestureDetector. onScroll feeds scrollBy, which adds to a pixel offset and steps currentItem
 * each time the offset passes half a row height; onFling jumps several items at once. Every change
 * of currentItem goes through setCurrentItem, which wraps or clamps the index and tells the
 * changing listeners only when it actually changed. On finger up or cancel the offset is reset, so
 * the wheel snaps to the current item.
 */
package com.prilania.qsl.common.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prilania.qsl.common.widget.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: the current item in the middle, its neighbours above and below. Dragging moves
 * one item per item height; a fling moves several. Changes are reported to the changing listeners.
 */
public class WheelView extends View {
    /**
     * Sets the measured height to five rows. Through half = 3, onDraw paints three rows on each
     * side of the centre, so partly scrolled rows still appear at the edges.
     */
    private static final int VISIBLE_ITEMS = 5;

    private NumericWheelAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    /**
     * scrollBy normally keeps this under half a row height either way, stepping the item when it
     * gets larger.
     */
    private float scrollOffset;   // pixels the middle item is dragged away from the centre
    /**
     * Copied before iterating in setCurrentItem, so a listener may add or remove listeners inside
     * onChanged.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1f);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event makes onTouchEvent report it handled, so the
                // view keeps getting the moves and the up of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // GestureDetector's dy is the previous position minus the new one, so a finger
                // moving down gives a negative dy. Negating it matches scrollBy's rule that
                // positive means down.
                scrollBy(-dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Example: vy = -4000 px/s (an upward fling) gives round(6.0) = 6 items forward;
                // vy = 500 gives round(-0.75) = -1; vy = 300 gives 0.
                int steps = Math.round(-vy / 2000f * 3f);   // a few items per fast fling
                // The offset is dropped first, so the drawing lands exactly on the new item.
                scrollOffset = 0;
                setCurrentItem(currentItem + steps);
                return true;
            }
        });
    }

    public NumericWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.viewAdapter = adapter;
        // Resetting to 0 keeps the index valid for a list of any size; no listener is told.
        // requestLayout re-measures because the row height follows the new adapter's text size.
        currentItem = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (wrapped when cyclic, else clamped) and tells the changing listeners. */
    public void setCurrentItem(int index) {
        int count = itemCount();
        // With no adapter or no items there is nothing to select, and currentItem stays as it is.
        if (count == 0) return;
        // Java's % keeps the dividend's sign, hence the double modulo. With count 12, cyclic -1
        // gives 11 and 14 gives 2; non-cyclic -1 gives 0 and 14 gives 11.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        // The same index still redraws, since the offset may have moved, but does not notify.
        if (index == currentItem) {
            invalidate();
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int itemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private float itemHeight() {
        // Without an adapter the row height falls back to 18 sp.
        int sp = viewAdapter != null ? viewAdapter.getTextSize() : 18;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        // For example, 18 sp at scaled density 2 gives 36 px text and a 72 px row.
        return px * 2f;
    }

    /** Drag by dy pixels (positive = finger down = earlier items), stepping per item height. */
    private void scrollBy(float dy) {
        float h = itemHeight();
        scrollOffset += dy;
        // Each pass moves one item back and takes one row off the offset. With h = 72, a 150 px
        // drag goes 150 → 78 → 6, two items back with 6 px left. Non-cyclic wheels stop at the
        // first item.
        while (scrollOffset >= h / 2 && (cyclic || currentItem > 0)) {
            scrollOffset -= h;
            setCurrentItem(currentItem - 1);
        }
        while (scrollOffset <= -h / 2 && (cyclic || currentItem < itemCount() - 1)) {
            scrollOffset += h;
            setCurrentItem(currentItem + 1);
        }
        if (!cyclic) {   // no dragging past either end
            // At the first item a positive offset is cut to 0, and at the last item a negative one
            // is; a one-item list is held at 0.
            if (currentItem == 0) scrollOffset = Math.min(scrollOffset, 0);
            if (currentItem >= itemCount() - 1) scrollOffset = Math.max(scrollOffset, 0);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or empty, touches go to the default View handling and the detector never
        // sees them.
        if (!isEnabled() || itemCount() == 0) return super.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrollOffset = 0;   // settle on the current item
            invalidate();
        }
        // Stops a scrolling parent from taking over the vertical drag once it starts here.
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 72 px rows give 360 px plus padding. resolveSize returns this under
        // UNSPECIFIED, caps it at the spec size under AT_MOST and uses the spec size under
        // EXACTLY.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        // Nothing to draw without items.
        if (count == 0) return;
        float h = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int baseColor = viewAdapter.getTextColor();
        // Half the row height, which equals the adapter's text size in pixels.
        textPaint.setTextSize(h / 2f);
        // ascent is negative, so this moves the baseline so the glyphs are centred on y rather
        // than sitting on it.
        float textShift = -(textPaint.descent() + textPaint.ascent()) / 2f;
        // The two lines bound the selected row, half a row above and half a row below the centre.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            // Cyclic wheels wrap neighbours, so the last items appear above the first; non-cyclic
            // wheels skip rows beyond either end.
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            String text = viewAdapter.getItemText(index);
            if (text == null) continue;
            float y = centerY + k * h + scrollOffset;
            // The distance goes from 0 at the centre to 1 three rows away, so the fade alpha falls
            // from 255 to 64. One row away with no offset gives 1/3 and alpha 191.
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * half));
            int alpha = (int) (255 * (1f - 0.75f * distance));
            textPaint.setColor(baseColor);
            // setColor also sets alpha, so it comes first. The centre row keeps the colour's own
            // alpha; the others take the lower of the fade and that alpha, so a translucent colour
            // never gets brighter.
            textPaint.setAlpha(k == 0 ? Color.alpha(baseColor) : Math.min(alpha, Color.alpha(baseColor)));
            textPaint.setFakeBoldText(k == 0);
            canvas.drawText(text, centerX, y + textShift, textPaint);
        }
    }
}
