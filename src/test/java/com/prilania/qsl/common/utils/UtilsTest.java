/*
 * Checks three helpers with plain calls: the calendar helpers that step back a number of months to
 * a month's first day, the amount formatters that split a figure into a number and a unit, and the
 * field calculator that evaluates a bean's template strings against script variables.
 */
package com.prilania.qsl.common.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;

/** The date, amount and field helpers that the screens' figures rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void monthsBackFromTheSameMonthNumberEndInDecemberOfTheYearBefore() {
        // June 2026 minus six months is December 2025, and the day is written without zero padding
        // as "1".
        assertEquals("2025-12-1", CalendarUtil.getSixMonthFirstDayBeforeTheMonthYMD(2026, 6));
        assertEquals("2025-12-1", CalendarUtil.getThreeMonthFirstDayBeforeTheMonthYMD(2026, 3));
        assertEquals("2025-12-1", CalendarUtil.getFiveMonthFirstDayBeforeTheMonthYMD(2026, 5));
    }

    @Test
    public void amountsThatAreNoNumberShowADashAndNoUnit() {
        assertEquals("-", DigitUtil.converAmount("-"));
        assertEquals("-", DigitUtil.converNum("暂无"));
        assertEquals("", DigitUtil.converUnit("暂无"));
    }

    @Test
    public void numberAndUnitAgreeOnWhenToCountInTenThousands() {
        assertEquals("1234.00", DigitUtil.converNum("1234") + DigitUtil.converUnit("1234"));
        // 12345 is counted in ten thousands as 1.2345, shown with two decimals as 1.23 plus the
        // unit; 1234 gets two decimals and an empty unit.
        assertEquals("1.23(万)", DigitUtil.converNum("12345") + DigitUtil.converUnit("12345"));
    }

    public static class Income implements Serializable {
        /**
         * A static field declared ahead of income, so the calculator must still reach a field that
         * comes after it.
         */
        private static final long serialVersionUID = 1L;
        private String income = "#income/2#";

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }

    @Test
    public void fieldsAfterASerialVersionUidAreStillCalculated() {
        Income bean = new Income();
        // The #income/2# template takes income from the script, so 21 / 2 gives 10.5.
        FieldCaculate.calculateData(bean, "var income=21;");
        assertEquals("10.5", bean.getIncome());
    }
}
