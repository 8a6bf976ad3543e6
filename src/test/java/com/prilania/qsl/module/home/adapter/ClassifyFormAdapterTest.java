/*
 * Feeds six empty rows to the adapter and binds one row view to different positions in turn,
 * checking that each position sets the number view's look rather than keeping what the previous
 * position left.
 */
package com.prilania.qsl.module.home.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilania.qsl.module.home.bean.ClassifyBean;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFormAdapterTest {

    @Test
    public void aRecycledRowShowsOnlyWhatItsNewPositionSets() {
        ClassifyFormAdapter adapter = new ClassifyFormAdapter(RuntimeEnvironment.getApplication());
        List<ClassifyBean> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) rows.add(new ClassifyBean());
        adapter.setData(rows);
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, list);
        TextView number = row.findViewById(R.id.tv_num);
        // Position 0 hides the number view.
        assertEquals(View.INVISIBLE, number.getVisibility());
        adapter.getView(5, row, list);
        // Binding position 5 into the same view makes the number visible.
        assertEquals(View.VISIBLE, number.getVisibility());
        // Position 1 binds the reused view before position 5 takes it again.
        adapter.getView(1, row, list);
        adapter.getView(5, row, list);
        // After position 1 has bound the view, position 5 shows the number with no background.
        assertNull(number.getBackground());
        adapter.getView(2, row, list);
        // Position 2 sets the number's text colour to white.
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.colorWhite), number.getCurrentTextColor());
    }
}
