/*
 * Selects the second city and the second type in the filter dialog, then taps clean and confirm,
 * and expects the listener to receive the codes of the first city and type.
 */
package com.prilania.qsl.module.project.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import com.prilania.qsl.module.project.bean.ResulCityAndType.DataBean.Bean;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CityAndTypeFilterDialogTest {

    @Test
    public void cleanGoesBackToTheFirstCityAndType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CityAndTypeFilterDialog dialog = new CityAndTypeFilterDialog(activity,
                Arrays.asList(new Bean("310100", "上海"), new Bean("330100", "杭州")),
                Arrays.asList(new Bean("1", "酒店"), new Bean("3", "办公")));
        String[] chosen = new String[1];
        // The listener writes its result into a one-element array, because a lambda can only
        // assign through an effectively final holder.
        dialog.setFilterLisenter((city, type) -> chosen[0] = city + " " + type);
        dialog.show();
        ((ViewGroup) dialog.findViewById(R.id.flowlayout_city)).getChildAt(1).performClick();
        ((ViewGroup) dialog.findViewById(R.id.flowlayout_type)).getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_clean).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        // 310100 and 1 are the first city and type. The second ones, 330100 and 3, were dropped by
        // clean.
        assertEquals("310100 1", chosen[0]);
    }
}
