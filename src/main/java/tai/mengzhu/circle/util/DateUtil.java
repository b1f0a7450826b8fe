/*
 * Formats and parses dates with a new SimpleDateFormat on each call and compares day-precision
 * dates against today.
 */
package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    static private SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public static String getToday() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Returns an empty string if formatting throws, for example on a null date.
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String dateString = "";
        try {
            dateString = formatter.format(date);
        } catch (Exception e) {
        }
        return dateString;
    }

    // 校验输入日期是否是今天或者今天之前日期
    public static boolean isOnOrBeforeToday(String strDate) {
        // 默认是今天
        Date targetDate = parseDate(DateUtil.getToday(), "yyyy-MM-dd");
        // Both dates parse to midnight from yyyy-MM-dd, so a date equal to today gives 0 and
        // counts as on or before it. An unparseable input yields null, and getTime then throws
        // NullPointerException.
        Date inputDate = parseDate(strDate, "yyyy-MM-dd");
        if (targetDate.getTime() - inputDate.getTime() >= 0) {
            return true;
        } else {
            return false;
        }
    }

    // 从今天到目标日期，一共有多少天
    public static long daysUntil(String strDate) {
        // 默认是今天
        Date sourceDate = parseDate(DateUtil.getToday(), "yyyy-MM-dd");
        Date targetDate = parseDate(strDate, "yyyy-MM-dd");
        // Dividing by the milliseconds in a day gives whole days, truncated toward zero: a date
        // three days ahead gives 3, and yesterday gives -1.
        return (targetDate.getTime() - sourceDate.getTime()) / (60 * 60 * 24 * 1000);
    }

    public static Date addDays(Date myDate, int days) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current moment the new Calendar already holds.
        if (myDate != null) {
            calendar.setTime(myDate);
        }
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static Date parseDate(String dateString, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over, and any failure returns null.
            formatter.setLenient(false);
            date = formatter.parse(dateString);
        } catch (Exception e) {
        }
        return date;
    }
}
