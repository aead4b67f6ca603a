/*
 * Computes the month lying a given number of months from the current one and formats it as
 * year-month with a two-digit month.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils;

import java.util.Calendar;

/**
 * 月份处理
 */
public class MonthUtils {

    private static class LazyHolder {
        private static final MonthUtils INSTANCE = new MonthUtils();
    }

    private MonthUtils() {
    }

    public static MonthUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 月份计算
     *
     * @param interval 间隔月数，前-1 后+1
     */
    public String exchangeMonth(int interval) {
        int year;
        int month;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // The month is made 1-based before adding the offset, so values outside 1..12 are carried
        // into the year below.
        month = now.get(Calendar.MONTH) + 1 + interval;

        int everyYear = 12;

        // Example: in March, interval 10 gives 13, which becomes January of the next year.
        // Interval 9 gives 12, remainder 0, which becomes December of the same year.
        if (month > 0) {
            int surplus = month % everyYear;//余数
            int number = month / everyYear;//除数
            if (surplus != 0) {//多了一年
                year = year + number;
                month = surplus;
            } else {//少了一年
                year = year + number;
                year = year - 1;
                month = everyYear;
            }
        } else if (month == 0) {
            year = year - 1;
            month = 12;
        } else {
            // Example: in March, interval -5 gives -2. Remainder 2 and quotient 0 yield October of
            // the previous year, and -12 yields December two years back.
            month = Math.abs(month);
            int surplus = month % everyYear;//余数
            int number = month / everyYear;//除数
            if (surplus != 0) {//多了一年
                year = year - number;
                year = year - 1;
                month = everyYear - surplus;
            } else {//少了一年
                year = year - number;
                year = year - 1;
                month = everyYear;
            }
        }
        return month < 10 ? year + "-" + "0" + month : year + "-" + month;
    }

}
