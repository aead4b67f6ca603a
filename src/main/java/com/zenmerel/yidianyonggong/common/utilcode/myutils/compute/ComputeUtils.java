/*
 * Money-style arithmetic helpers that route doubles or strings through BigDecimal and round
 * results to two decimal places with HALF_UP. They return either a double or its String form. Most
 * operations catch any exception, show it through MyExceptionUtils and return zero, so bad input
 * such as unparseable text or division by zero yields 0. Operands built with Double.toString keep
 * the decimal value the double prints as. Those built with new BigDecimal(double) keep its exact
 * binary value, which can change how a half is rounded.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.compute;

import android.text.TextUtils;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ComputeUtils {

    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 2;

    /**
     * description:保留2位小数，多余的向下舍弃
     *
     * @return java.lang.String
     */
    public static String decimalDouble(double num) {
        // Zero is answered directly as "0" without formatting.
        if (num == 0)
            return "0";
        DecimalFormat format = new DecimalFormat("#.##");
        // FLOOR rounds toward negative infinity, so 1.239 gives "1.23" but -1.231 gives "-1.24".
        // The # pattern drops trailing zeros, so 1.5 gives "1.5".
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(num);
    }

    /**
     * 保留2位小数点（此方法待定）
     */
    public static Double decimalDouble(String s) {

        try {
            if (TextUtils.isEmpty(s))
                return 0.0;
            // The exact decimal is formatted with DecimalFormat's default HALF_EVEN rounding and
            // US symbols, so parseDouble can read the dot. For example "2.345" becomes "2.34", and
            // "0.5" becomes ".50" and then 0.5. Any failure returns 0.0 with no toast.
            BigDecimal bigDecimal = new BigDecimal(s);
            return Double.parseDouble(new DecimalFormat("#.00",
                    DecimalFormatSymbols.getInstance(Locale.US)).format(bigDecimal));
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * description:加法
     *
     * @return java.lang.String
     */
    public static String jia(double v1, double v2) {
        try {
            // Double.toString keeps the printed decimal, so 0.1 plus 0.2 sums to exactly 0.3 and
            // returns "0.3". String.valueOf turns a whole result such as 2 into "2.0". A NaN or
            // infinite input fails to parse and reaches the catch.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));

            return String.valueOf(b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue());
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return "0";
        }
    }

    /**
     * description:加法
     *
     * @return double
     */
    public static double jia2(double v1, double v2) {
        // Same steps as jia, but returns the rounded double, or 0.0 from the catch.
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));

            return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0.0;
        }
    }

    /**
     * description:减法
     *
     * @return java.lang.String
     */
    public static String jian(String v1, String v2) {
        try {
            // Strings parse exactly, so "10.005" minus "0" rounds HALF_UP to 10.01 and returns
            // "10.01". Null, empty or non-numeric text lands in the catch and gives "0".
            BigDecimal bd1 = new BigDecimal(v1);
            BigDecimal bd2 = new BigDecimal(v2);
            return String.valueOf(bd1.subtract(bd2).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue());
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return "0";
        }
    }

    /**
     * description:减法
     *
     * @return double
     */
    public static double jian(double v1, double v2) {
        // new BigDecimal(double) keeps the exact binary value: 1.005 is stored slightly below
        // 1.005, so 1.005 minus 0 returns 1.0 here rather than 1.01. These constructors run before
        // the try, so a NaN or infinite argument throws NumberFormatException to the caller.
        BigDecimal bd1 = new BigDecimal(v1);
        BigDecimal bd2 = new BigDecimal(v2);

        try {
            return bd1.subtract(bd2)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }

    /**
     * description:减复
     *
     * @return double
     */
    public static double jianFu(double v1, double v2) {
        try {
            BigDecimal bd2 = new BigDecimal(v2);
            // For a negative v1 it adds the magnitude of v1 to v2 and negates the sum, which
            // equals v1 - v2. For example v1 = -3, v2 = 2 gives 5, returned as -5.0.
            if (v1 < 0) {
                double v12 = Math.abs(v1);
                return (new BigDecimal(v12).add(bd2)).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue() * (-1);
            } else {
                return (new BigDecimal(v1).subtract(bd2))
                        .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }

    /**
     * description:乘法
     *
     * @return double
     */
    public static double cheng(double v1, double v2) {
        try {
            // Both operands keep their exact binary values, and the product is rounded HALF_UP to
            // two places. For example 1.5 times 2.25 is 3.375 and returns 3.38.
            BigDecimal bd1 = new BigDecimal(v1);
            BigDecimal bd2 = new BigDecimal(v2);
            return bd1.multiply(bd2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }

    /**
     * description:乘法
     *
     * @return double
     */
    public static double cheng(String v1, double v2) {
        try {
            // v1 is parsed as decimal text, so "0.1" is exact while v2 keeps its binary value.
            // Unparseable v1 shows the toast and returns 0.
            BigDecimal bd1 = new BigDecimal(v1);
            BigDecimal bd2 = new BigDecimal(v2);
            return bd1.multiply(bd2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }

    /**
     * description:除法,默认精度2
     *
     * @return double
     */
    public static double chu(double v1, double v2) {
        // Two decimal places, so 2 divided by 3 returns 0.67.
        return chu(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * description:除法 - 精度可选
     *
     * @param scale 精度
     * @return double
     */
    public static double chu(double v1, double v2, int scale) {
        try {
            // The negative-scale exception is thrown inside the try, so the caller sees a toast
            // and 0 like any other failure.
            if (scale < 0) {
                throw new IllegalArgumentException(
                        "The scale must be a positive integer or zero");
            }
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // divide already rounds HALF_UP to scale digits, so setScale leaves the value
            // unchanged: 10 divided by 3 gives 3.33. Dividing by zero throws ArithmeticException,
            // which the catch turns into 0.
            return b1.divide(b2, scale, RoundingMode.HALF_UP).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }


}
