/*
 * Converts integer-like amounts to display values by dividing by powers of ten through
 * ComputeUtils.chu at two decimal places. It also turns text into numbers, returning zero for
 * empty or unparseable input.
 */
package com.zenmerel.yidianyonggong.common.utilcode.myutils.compute;

import android.text.TextUtils;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;

public class TransformUtils {
    /**
     * description:除以10
     *
     * @return double
     */
    public static double chu10(double value) {
        // Rounds to two places, so chu10(7) returns 0.7 and chu10(1.25) returns 0.13.
        return ComputeUtils.chu(value, 10d);
    }

    /**
     * description:除以10
     *
     * @return double
     */
    public static double chu10(int value) {
        // The int widens to double before the division, so chu10(123) gives 12.3.
        return ComputeUtils.chu(value, 10d);
    }

    /**
     * description:除以100
     *
     * @return double
     */
    public static double chu100(double value) {
        return ComputeUtils.chu(value, 100d);
    }

    /**
     * description:除以1000
     *
     * @return double
     */
    public static double chu1000(double value) {
        // Still only two decimals: 1234 becomes 1.23, and 1 becomes 0.001, which rounds to 0.0.
        return ComputeUtils.chu(value, 1000d);
    }

    /**
     * description:除以10000
     *
     * @return double
     */
    public static double chu10000(double value) {
        // 12345 returns 1.23, and 50 returns 0.01 because 0.005 rounds up.
        return ComputeUtils.chu(value, 10000d);
    }

    /**
     * description:转换double
     *
     * @return double
     */
    public static double strToDouble(String value) {
        try {
            // Empty or null text returns 0 quietly; only a parse failure raises the toast.
            if (TextUtils.isEmpty(value))
                return 0;

            return Double.parseDouble(value);
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }

    /**
     * description:转换int
     *
     * @return int
     */
    public static int strToInteger(String value) {
        try {
            if (TextUtils.isEmpty(value))
                return 0;

            // Decimal text such as "12.5" fails Integer.parseInt, so it shows the toast and
            // returns 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }

    /**
     * description:转换float 百分比 1.00%->0.01f  1.00->1.00f
     *
     * @return float
     */
    public static float charPercentToFloat(String value) {
        try {
            if (TextUtils.isEmpty(value))
                return 0;
            // The text before the first % is divided by 100: "1.00%" gives 0.01 and "50%abc" gives
            // 0.5. A lone "%" splits into an empty array, and the resulting index error is caught
            // and returns 0.
            if (value.contains("%")) {
                return Float.parseFloat(value.split("%")[0]) / 100;
            } else {
                return Float.parseFloat(value);
            }

        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
            return 0;
        }
    }
}
