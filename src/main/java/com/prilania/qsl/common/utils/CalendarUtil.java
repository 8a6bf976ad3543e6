/*
 * Date helpers that compute range boundaries from today or from a given year, month and day, with
 * months taken and returned as 1 to 12. Day-offset results go through add, which formats with zero
 * padding, while month and year boundaries are built by string concatenation without padding, so
 * the two forms differ for single-digit months and days. The CURRENT_* fields are read once when
 * the class loads, whereas several month methods read a fresh Calendar on each call. Week methods
 * rely on getDayOfWeek, where 0 is Sunday and 1 is Monday.
 */
package com.prilania.qsl.common.utils;

import android.nfc.FormatException;
import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarUtil {

    public static final SimpleDateFormat SDF_TYPE_1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * These values are captured at class initialization and never refreshed, so every method using
     * them works from the date the class was loaded.
     */
    public static int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    public static int CURRENT_MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;
    public static int CURRENT_DAY = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /**
     * 获取某年月的天数
     *
     * @param year  年份
     * @param month 月份
     * @return 该年月的天数
     */
    public static int getDaysOfMonth(int year, int month) {
        int days = 0;
        Calendar c = Calendar.getInstance();
        // Day 1 keeps the calendar inside the requested month before its maximum is read; month 2
        // yields 29 in a leap year and 28 otherwise.
        c.set(year, month - 1, 1);
        days = c.getActualMaximum(c.DAY_OF_MONTH);
        return days;
    }

    /**
     * 获取某日期是星期几
     *
     * @param year  年份
     * @param month 月份
     * @param day   日期
     * @return 星期 0-6:星期天 0 为星期天 1为星期一
     */
    public static int getDayOfWeek(int year, int month, int day) {
        int week = 0;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives 0 for Sunday
        // and 6 for Saturday.
        week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (week < 0) {
            week = 0;
        }
        return week;
    }


    public static String getCurrentYMD() {
        return CURRENT_YEAR + "-" + CURRENT_MONTH + "-" + CURRENT_DAY;
    }

    public static String getSevenDayAgoYMD() {
        return add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -7);
    }

    @NonNull
    public static String getSevenMonthAgoYMD() {
        String fistDay;
        int year;
        int month;
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        // Example: in March, 3 - 7 = -4, so the year drops by one and 12 + (-4) = 8 gives the
        // first day of August.
        int targetMonth = month - 7;
        if (targetMonth <= 0) {
            year -= 1;
            targetMonth = 12 + targetMonth;
        }
        fistDay = year + "-" + targetMonth + "-" + 1;
        return fistDay;
    }

    /**
     * 获取三个月前那个月的第一天 yyyy-MM-dd
     *
     * @return
     */
    public static String getThreeMonthAgoYMD() {
        String fistDay;
        int year;
        int month;
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        int targetMonth = month - 3;
        if (targetMonth <= 0) {
            year -= 1;
            targetMonth = 12 + targetMonth;
        }
        fistDay = year + "-" + targetMonth + "-" + 1;
        return fistDay;
    }

    /**
     * 上个月第一天  yyyy-MM-dd
     *
     * @return
     */
    @NonNull
    public static String getLastMonthFistDayYMD() {
        String fistDay;
        int year;
        int month;
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // The +1 converts Calendar's 0-based month and the -1 steps back one; in January this
        // reaches 0, which wraps to December of the previous year.
        month = cal.get(Calendar.MONTH) + 1 - 1;
        if (month == 0) {
            month = 12;
            year = year - 1;
        }
        fistDay = year + "-" + month + "-" + 1;
        return fistDay;
    }

    /**
     * 上个月最后一天  yyyy-MM-dd
     *
     * @return
     */
    @NonNull
    public static String getLastMonthEndDayYMD() {
        String endDay;
        int year;
        int month;
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1 - 1;
        if (month == 0) {
            month = 12;
            year = year - 1;
        }
        // Reuses getDaysOfMonth on the stepped-back month so the last day follows month length and
        // leap years.
        endDay = year + "-" + month + "-" + getDaysOfMonth(year, month);
        return endDay;
    }

    /**
     * 当月第一天  yyyy-MM-dd
     *
     * @return
     */
    @NonNull
    public static String getCurrentMonthFistDayYMD() {
        String fistDay;
        int year;
        int month;
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        fistDay = year + "-" + month + "-" + 1;
        return fistDay;
    }

    /**
     * 获取年前第一天 yyyy-MM-dd
     *
     * @param years 前几年
     * @return
     */
    @NonNull
    public static String getPreYear(int years) {
        String fistDay;
        int year;
        // years is added, so a negative value moves back: getPreYear(-2) gives January 1 two years
        // before the current year.
        year = CURRENT_YEAR + years;
        fistDay = year + "-" + 1 + "-" + 1;
        return fistDay;
    }


    /**
     * 获取七周前的星期一 yyyy-MM-dd
     *
     * @return
     */
    public static String getSevenWeekAgoYMD() {
        String date;
        int dayOfWeek = getDayOfWeek(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY);
        // On Sunday, this week's Monday is 6 days back and seven weeks earlier adds 49, for 55 in
        // total. On other days, Wednesday (3) gives 3 + 6 + 42 = 51, which is this Monday (2 back)
        // minus 49.
        if (dayOfWeek == 0) {
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -49 - 6);
        } else {
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -(dayOfWeek + 6 + 42));
        }
        return date;
    }

    /**
     * 获取昨天的日期  yyyy-MM-dd
     *
     * @return
     */
    public static String getYesterdayYMD() {
        return add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -1);
    }

    /**
     * 上个星期一 yyyy-MM-dd
     *
     * @return
     */
    public static String getLastWeekMondayYMD() {
        String date;
        int dayOfWeek = getDayOfWeek(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY);
        //如果是星期天，往前推13天，到上个星期一
        if (dayOfWeek == 0) {
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -6 - 7);
        } else {
            // dayOfWeek - 1 reaches this week's Monday and 7 more reach the previous one, which
            // simplifies to dayOfWeek + 6; Wednesday steps back 9 days.
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -(dayOfWeek + 6));
        }
        return date;
    }

    /**
     * 上个星期日 yyyy-MM-dd
     *
     * @return
     */
    public static String getLastWeekSundayYMD() {
        String date;
        int dayOfWeek = getDayOfWeek(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY);
        //如果是星期天，往前推7天，到上个星期天
        if (dayOfWeek == 0) {
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -1 * 7);
        } else {
            // Stepping back dayOfWeek days lands on the Sunday just before the current week;
            // Wednesday steps back 3.
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -dayOfWeek);
        }
        return date;
    }

    /**
     * 本周一  yyyy-MM-dd
     *
     * @return
     */
    public static String getCurrentWeekMondayYMD() {
        Calendar cal = Calendar.getInstance();
        String date;
        int dayOfWeek = getDayOfWeek(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY);
        //如果是星期天，往前推6天，到星期一
        if (dayOfWeek == 0) {
            // With dayOfWeek 0 the offset is -6, the Monday before this Sunday; otherwise
            // Wednesday (3) steps back 2.
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -dayOfWeek - 5 - 1);
        } else {
            date = add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -(dayOfWeek - 1));
        }
        return date;
    }

    /**
     * 提供指定日期六天之前的日期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return */
    public static String getSixDaysBeforeTheDayYMD(int year, int month, int day) {
        return add(year, month, day, -6);
    }

    /**
     * 提供指定日期的明天的日期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public static String getDayAfterTheDayYMD(int year, int month, int day) {
        return add(year, month, day, 1);
    }

    /**
     * 提供指定日期结束的前七周的第一天
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return
     */
    public static String getSevenWeekBeforeTheDayYMD(int year, int month, int day) {
        String date;
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        int dayOfWeek = getDayOfWeek(year, month, day);
        // The result is the Monday six weeks before the Monday of the given date's week, so the
        // span through the given week covers seven weeks. Wednesday gives 3 + 6 + 35 = 44 days
        // back, that is 2 to its Monday plus 42. Sunday gives 7 + 6 + 35 = 48, that is 6 plus 42.
        if (dayOfWeek == 0) {
            date = add(year, month, day, -1 * 7 - 6 - 35);
        } else {
            date = add(year, month, day, -(dayOfWeek + 6 + 35));
        }
        return date;
    }

    /**
     * 提供指定日期结束的前七周的第一天
     *
     * @param selectYMD 选中的日期 字符串（如：2018-5-10）
     * @return 2018-04-01
     */
    public static String getSevenWeekBeforeDayTheYMD(String selectYMD) {
        // Parts are parsed with Integer.parseInt, so single-digit and zero-padded parts both work,
        // and a non-numeric part throws NumberFormatException.
        String[] split = selectYMD.split("-");
        if (split.length != 3) {
            try {
                throw new FormatException("格式异常！请检查日期格式是否为yy-MM-dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        return getSevenWeekBeforeTheDayYMD(year, month, day);
    }

    /**
     * 获取下个月第一天
     *
     * @param year  年份
     * @param month 月份  1>=x=<11
     * @return
     */
    public static String getMonthFirstDayAfterTheMonthYMD(int year, int month) {
        String date = null;
        int targetMonth = month + 1;
        // December rolls into January of the next year: (year, 12) yields year + 1, month 1, day
        // 1.
        if (targetMonth <= 12) {
            date = year + "-" + targetMonth + "-" + 1;
        } else {
            date = (year + 1) + "-" + 1 + "-" + 1;
        }
        return date;
    }

    /**
     * 获取六月前第一天
     *
     * @param year  年份
     * @param month 月份  1>=x=<11
     * @return
     */
    public static String getSixMonthFirstDayBeforeTheMonthYMD(int year, int month) {
        String date;
        int targetMonth = month - 6;
        // Month 3 gives 3 - 6 = -3, which wraps to 12 - 3 = 9 of the previous year; the three- and
        // five-month variants below use the same wrap.
        if (targetMonth <= 0) {
            year -= 1;
            targetMonth = 12 + targetMonth;
        }
        date = year + "-" + targetMonth + "-" + 1;
        return date;
    }

    /**
     * 获取三月前第一天
     *
     * @param year  年份
     * @param month 月份  1>=x=<12
     * @return 2018-4-1
     */
    public static String getThreeMonthFirstDayBeforeTheMonthYMD(int year, int month) {
        String date;
        int targetMonth = month - 3;
        if (targetMonth <= 0) {
            year -= 1;
            targetMonth = 12 + targetMonth;
        }
        date = year + "-" + targetMonth + "-" + 1;
        return date;
    }

    /**
     * 获取五月前第一天
     *
     * @param year  年份
     * @param month 月份  1>=x=<12
     * @return 2018-4-1
     */
    public static String getFiveMonthFirstDayBeforeTheMonthYMD(int year, int month) {
        String date;
        int targetMonth = month - 5;
        if (targetMonth <= 0) {
            year -= 1;
            targetMonth = 12 + targetMonth;
        }
        date = year + "-" + targetMonth + "-" + 1;
        return date;
    }

    /**
     * 获取最近一个月
     *
     * @return 2018-4-1
     */
    public static String getRecentMonth() {
        // A fixed 30 days back, not a calendar month, so the result's day may differ from today's.
        return add(CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY, -30);
    }

    /**
     * 获取最近一年
     *
     * @return 2018-4-1
     */
    public static String getRecentYear() {
        // The subtraction runs before the string concatenation, giving the first day of the
        // current month one year earlier.
        return CURRENT_YEAR - 1 + "-" + CURRENT_MONTH + "-" + 1;
    }

    /**
     * 在指定日期上增加天数
     *
     * @param day 添加的天数
     * @return yyyy-MM-dd
     */
    public static String add(int year, int month, int dayOfMonth, int day) {
        // Only months below 1 are rejected; months above 12 and out-of-range days pass to the
        // lenient default Calendar, which rolls them over, so day 31 of month 1 plus 1 gives the
        // first of February.
        if (month < 1) {
            throw new IllegalArgumentException("month值1～12!");
        }
        String fistDay;
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, dayOfMonth);
        cal.add(Calendar.DAY_OF_MONTH, day);
        fistDay = SDF_TYPE_1.format(cal.getTime());
        return fistDay;
    }

    /*
     * 所传日期是否为当月
     *
     **/
    public static boolean isCurrentMonth(String selectTime) {
        Calendar instance = Calendar.getInstance();
        try {
            // SimpleDateFormat parsing accepts unpadded numbers such as single-digit months; text
            // that cannot be parsed makes the method return false.
            instance.setTime(SDF_TYPE_1.parse(selectTime));
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH) + 1;
            if (year == CURRENT_YEAR && month == CURRENT_MONTH) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
     * 上个月第一天 yyyy-mm-dd
     *
     **/
    @NonNull
    public static String getLastMonthFirstDayYMD(String selectTime) {
        // Year and month come from the first two '-' separated parts; month 1 wraps to December of
        // the previous year.
        String[] split = selectTime.split("-");
        if (split.length != 2) {
            try {
                throw new FormatException("格式异常！请检查日期格式是否为yy-MM-dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        Calendar cal = Calendar.getInstance();
        month = month - 1;
        if (month == 0) {
            month = 12;
            year = year - 1;
        }
        return year + "-" + month + "-" + 1;
    }

    /*
     * 返回开始年月的第一天   yyyy-mm-dd
     * @param start_y 开始年份
     * @param start_m 开始月份
     * @param months 未使用
     * **/
    public static String addMonths(int start_y, int start_m, int months) {
        return start_y + "-" + start_m + "-1";
    }
}
