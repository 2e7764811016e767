/*
 * Holds precompiled regular expressions and one null-safe check for each. Each check returns false
 * for null and otherwise requires the whole string to match.
 */
package gjmm.global.mami.utils;

import java.util.regex.Pattern;

/**
 * 字符串格式校验
 */
public class StringCheckUtils {

    // 手机号: 11位, 1开头, 第二位3-9
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * At least two characters, all within the common CJK ideograph range, with no spaces or
     * separators.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]{2,}$");
    // 输入过程中允许中文和间隔号 · •
    private static final Pattern CHINESE_INPUT = Pattern.compile("^[\\u4e00-\\u9fa5\\u00B7\\u2022]*$");
    // #RRGGBB 或 #AARRGGBB, the forms Color.parseColor takes
    private static final Pattern ARGB = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isChineseName(String name) {
        return name != null && CHINESE_NAME.matcher(name).matches();
    }

    public static boolean isChineseInput(String input) {
        return input != null && CHINESE_INPUT.matcher(input).matches();
    }

    public static boolean isARGB(String color) {
        // Only this check trims, so surrounding spaces are accepted for colours but not for the
        // other checks.
        return color != null && ARGB.matcher(color.trim()).matches();
    }
}
