/*
 * All members are static helpers for the app: price and count text, number and size formatting,
 * dp/px conversion, bitmap cropping and saving, screen and navigation-bar measurement, and copying
 * files into device storage. The only shared state is the emoji_list cache and lastClickTime.
 * initGmojiList, setEmoji_list and showGmoji read or write emoji_list, and isFastDoubleClick
 * updates lastClickTime. The price and count helpers build on dip2px, format0 and format00.
 * saveBoxVideoToSD picks androidQSaveFile or saveFile by SDK level, and both rely on closeQuietly
 * for cleanup. getNavigationBarHeight depends on hasNavBar, which reads a system property through
 * getNavBarOverride.
 */
package gjmm.global.mami.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import gjmm.global.mami.app.GmojiPresenter;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.dialog.CenterAlignImageSpan;
import gjmm.global.mami.model2.dialog.URLImageParser2;
import gjmm.global.mami.model2.social.model.MojiInfo;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Emoji cache that showGmoji reads by 1-based index; it is only assigned through
     * setEmoji_list, and may be null until then.
     */
    private static List<MojiInfo> emoji_list;

    /**
     * Shows priceStr with the leading ¥ sign and the digits after the dot at size dp, so the
     * integer part keeps the TextView's own size; e.g. "¥12.50" gives "¥" and "50" at size dp,
     * while "12." stays unchanged.
     */
    public static void setPriceNumSize(String priceStr, TextView p, int size) {
        if (!TextUtils.isEmpty(priceStr)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
            if (priceStr.startsWith("¥")) {
                AbsoluteSizeSpan signSizeSpan = new AbsoluteSizeSpan(dip2px(p.getContext(), size));
                spannableStringBuilder.setSpan(signSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (priceStr.contains(".")) {
                // A trailing dot such as "12." splits into one piece, because split drops trailing
                // empty strings, so no decimal span is added.
                String[] arrPrice = priceStr.split("\\.");
                if (arrPrice.length > 1) {
                    AbsoluteSizeSpan numSizeSpan = new AbsoluteSizeSpan(dip2px(p.getContext(), size));
                    // The span runs from the length of the second piece back from the end, which
                    // for a single dot covers exactly the decimal digits.
                    spannableStringBuilder.setSpan(numSizeSpan, priceStr.length() - arrPrice[1].length(), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    p.setText(spannableStringBuilder);
                } else {
                    //没有小数
                    p.setText(spannableStringBuilder);
                }
            } else {
                //没有小数
                p.setText(spannableStringBuilder);
            }
        } else {
            // Empty or null input is passed straight to setText, so the view is cleared rather
            // than left with old text.
            p.setText(priceStr);
        }
    }

    /**
     * Treats time as a duration in milliseconds and prints only minutes and seconds, so hours are
     * dropped; e.g. 3,725,000 ms (1 h 2 min 5 s) gives "02:05".
     */
    public static String getHMS(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        // UTC keeps the local zone offset from being added to the duration; without it, zones with
        // half-hour offsets would shift the minutes.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(calendar.getTime());
    }

    public static void initGmojiList(Context context) {
        // Only asks GmojiPresenter to load when the cache is null or empty; this method does not
        // assign emoji_list itself.
        if (emoji_list == null || emoji_list.size() == 0) {
            GmojiPresenter gmojiPresenter = new GmojiPresenter(context);
            gmojiPresenter.getGmoji();
        }
    }

    public static void setEmoji_list(List<MojiInfo> emoji_list) {
        Utils.emoji_list = emoji_list;
    }

    public static List<MojiInfo> getEmoji_list() {
        return emoji_list;
    }

    /**
     * True when the single-character string is a CJK ideograph in U+4E00–U+9FA5, printable ASCII
     * 0x20–0x7E, or one of the full-width punctuation marks in the third class; stringToUnicode
     * keeps such characters as they are.
     */
    private static boolean isNormalCh(String str) {
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(str);
        if (matcher.matches())
            return true;
        regEx = "[\\x20-\\x7e]";
        pat = Pattern.compile(regEx);
        matcher = pat.matcher(str);
        if (matcher.matches())
            return true;
        regEx = "[。|？|！|，|、|；|：|“|”|‘|’|（|）|《|》|〈|〉|【|】|『|』|「|」|﹃|﹄|〔|〕|…|—|～|﹏|￥|]";
        pat = Pattern.compile(regEx);
        matcher = pat.matcher(str);
        if (matcher.matches())
            return true;
        return false;
    }


    public static String stringToUnicode(String string) {
        Log.w("mm", String.valueOf(string));
        if (string == null || string.length() == 0) {
            return string;
        }
        StringBuilder unicode = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            String a = string.substring(i, i + 1);
            if (isNormalCh(a))
                unicode.append(a);
            else if (a.equals("\n")) {
                unicode.append("\n");
            } else {
                char c = string.charAt(i);
                // 转换为unicode
                unicode.append("\\u");
                String s = Integer.toHexString(c);
                // Pads the hex string to four digits; a char never exceeds 0xFFFF, so s is one to
                // four digits long.
                for (int j = 0; j < (4 - s.length()); j++) {
                    unicode.append("0");
                }
                unicode.append(s);
            }
        }
        Log.w("mm", unicode.toString());
        return unicode.toString();
    }

    public static String delHtmlCode(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // Removes numeric references of two to six hex digits with no "x" prefix, e.g. "a&#1234;b"
        // becomes "ab".
        String regEx = "(&#(\\p{XDigit}{2,6};))";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(string);
        // The matcher keeps scanning the original text while string is rebuilt; replace removes
        // every copy of the found reference at once, so a later find of the same reference is a
        // no-op.
        while (matcher.find()) {
            String temp = matcher.group(1);
            string = string.replace(temp, "");
        }
        return string;
    }

    public static String unicodeToString(String unicodeString) {
        if (TextUtils.isEmpty(unicodeString)) {
            return "";
        }
        String regEx = "(\\\\u(\\p{XDigit}{2,4}))";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(unicodeString);
        while (matcher.find()) {
            String temp = matcher.group(2);
            char c = (char) Integer.parseInt(temp, 16);
            // replace swaps every copy of this escape, so repeated escapes are resolved on their
            // first match.
            unicodeString = unicodeString.replace(matcher.group(1), c + "");
        }
        return unicodeString;
    }

    /**
     * Replaces each bracket token starting with "[/" by a centered image span whose picture URL
     * comes from emoji_list; the text itself is kept, so copying or measuring the string still
     * sees the token.
     */
    public static SpannableString showGmoji(String inputStr, TextView textView) {
        SpannableString ss = new SpannableString(inputStr);
        String regex = "\\[/[^\\]]+\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(inputStr);
        while (matcher.find()) {
            String dn = matcher.group();
            String url = null;
            if (Utils.getEmoji_list() != null) {
                try {
                    // Characters 3 to 5 of the token are read as a 1-based index, so "012" selects
                    // entry 11. A token shorter than six chars throws
                    // StringIndexOutOfBoundsException, which is an IndexOutOfBoundsException, so
                    // it falls to url = null like a bad number or an index past the list.
                    url = Utils.getEmoji_list().get(Integer.parseInt(dn.substring(3, 6)) - 1).emoji_url;
                } catch (IndexOutOfBoundsException | NumberFormatException e) {
                    url = null;
                }
            }
            // The image is a square of 1.3 times the text size; e.g. 40 px text gives a 52 × 52 px
            // drawable.
            Drawable drawable = new URLImageParser2(textView, textView.getContext(), (int) (textView.getTextSize() * 1.3F)).getDrawable(url);
            drawable.setBounds(0, 0, (int) (textView.getTextSize() * 1.3F), (int) (textView.getTextSize() * 1.3F));
            ss.setSpan(new CenterAlignImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Always two decimals with half-even rounding by default; e.g. 3.5 gives "3.50" and 0.125
     * gives "0.12". The decimal separator follows the default locale.
     */
    public static String format00(double num) {
        //价格保留两位小数代码
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(num);
    }

    /**
     * Same as format00 but with one decimal; getNumValue and getComNumValue rely on this output
     * when they trim ".0".
     */
    public static String format0(double num) {
        //价格保留一位小数代码
        DecimalFormat df = new DecimalFormat("######0.0");
        return df.format(num);
    }

    /**
     * Uses the default locale's format without grouping and at most three fraction digits; e.g.
     * 1234567.891 gives "1234567.891" and 1.23456 gives "1.235".
     */
    public static String formatNumber(double num) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(num);
    }

    /**
     * Time of the last accepted click, shared by every caller of isFastDoubleClick across the app.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        //防连击，600ms以内点击只响应一次
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only accepted clicks update lastClickTime, so taps are measured from the last accepted
        // one; e.g. accepted at 0 ms, a tap at 500 ms returns true, and one at 700 ms returns
        // false and becomes the new base.
        if (timeD < 600) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String getVersionName(Context context) {
        PackageInfo packInfo = getPackageInfo(context.getApplicationContext());
        String version = packInfo.versionName;
        return version;
    }

    /**
     * Looks up this app's own package; any failure is printed and gives null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = null;
            pm = context.getApplicationContext().getPackageManager();
            pi = pm.getPackageInfo(context.getApplicationContext().getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; e.g.
        // density 3 and 14.2 dp gives 42.6 + 0.5, truncated to 43.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Reverse of dip2px with the same rounding; e.g. 100 px at density 2.75 gives 36.36 + 0.5,
        // truncated to 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Scales uniformly so the shorter side becomes newWidth; e.g. 800 × 600 with newWidth 300 uses
     * scale 0.5 and returns 400 × 300.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float scale;
        if (width < height) {
            scale = ((float) newWidth) / width;
        } else {
            scale = ((float) newWidth) / height;
        }
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * Crops, then scales so the shorter side is 500 px. A landscape image gets a centered square.
     * A portrait no narrower than 3:4 is kept whole. A taller one gets a centered crop of height
     * width × 1.33; e.g. 600 × 1200 becomes a 600 × 798 crop at y 201, scaled by 500/600 to about
     * 500 × 665.
     */
    public static Bitmap zoomMommyImage(Bitmap bgimage) {
        int outX = 0;
        int outY = 0;
        int outWidth = (int) bgimage.getWidth();
        int outHeigth = (int) bgimage.getHeight();
        if (bgimage.getWidth() > bgimage.getHeight()) {
            // Centers the square horizontally; e.g. 1000 × 600 starts at x 200, and the 600 × 600
            // crop scales to 500 × 500.
            outX = (int) ((bgimage.getWidth() - bgimage.getHeight()) * 0.5);
            outY = 0;
            outWidth = (int) bgimage.getHeight();
            outHeigth = (int) bgimage.getHeight();
        } else {
            if (bgimage.getWidth() >= bgimage.getHeight() * 0.75) {
                outX = 0;
                outY = 0;
                outWidth = (int) bgimage.getWidth();
                outHeigth = (int) bgimage.getHeight();
            } else {
                outX = 0;
                outY = (int) ((bgimage.getHeight() - (int) (bgimage.getWidth() * 1.33)) * 0.5);
                outWidth = (int) bgimage.getWidth();
                outHeigth = (int) (bgimage.getWidth() * 1.33);
            }
        }
        Matrix matrix = new Matrix();
        float scale;
        if (outWidth < outHeigth) {
            scale = 500 / ((float) outWidth);
        } else {
            scale = 500 / ((float) outHeigth);
        }
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bgimage, outX, outY, outWidth, outHeigth, matrix, true);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform's own dimen resource; if the name is not found the id is 0 and the
        // method returns 0.
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * Looks for a direct child of the window's decor view whose id resource is named
     * navigationBarBackground, and returns true on the first one found.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Children without an id are skipped before the resource name is looked up.
                if (vp.getChildAt(i).getId() != View.NO_ID
                        && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 0 when hasNavBar says there is no bar or when the platform dimen is missing, so
     * callers can add the result to layout offsets without a check.
     */
    public static int getNavigationBarHeight(Context context) {
        if (hasNavBar(context)) {
            Resources resources = context.getResources();
            int resourceId = resources.
                    getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    //通过系统配置config_showNavigationBar或hasPermanentMenuKey()判断是否存在虚拟按键
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        //获取系统定义的常量资源值
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            //获取资源文件中的常量值
            boolean hasNav = res.getBoolean(resourceId);
            String sNavBarOverride = getNavBarOverride();
            // The property value "1" means hardware keys are present, so the bar is hidden, and
            // "0" forces it on; any other value, including null, keeps the resource value. The
            // property is only consulted when the config resource exists.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // 检查是否有MENU菜单键，没有就是有虚拟导航栏
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    //通过检查厂商预设的Key值判断
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            // SystemProperties is not a public API, so it is reached by reflection; any Throwable
            // leaves the result null, which hasNavBar treats as no override.
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    public static GradientDrawable getRoundRectDrawable(int roundRadius, int color) {
        // GradientDrawable takes eight radii as x,y pairs for the top-left, top-right,
        // bottom-right and bottom-left corners, so the same radius is repeated for both axes of
        // each corner.
        float[] roundArr = new float[]{roundRadius, roundRadius, roundRadius,
                roundRadius, roundRadius, roundRadius, roundRadius, roundRadius};
        GradientDrawable roundRectShape = new GradientDrawable();
        roundRectShape.setCornerRadii(roundArr);
        roundRectShape.setColor(color);
        roundRectShape.setStroke(0, color);
        return roundRectShape;
    }

    /**
     * The parameters are given in top-left, top-right, bottom-left, bottom-right order, but the
     * array is filled clockwise, so left_bottom goes in the last pair.
     */
    public static GradientDrawable getRoundRectDrawable(int left_top, int right_top
            , int left_bottom, int right_bottom, int color) {
        float[] roundArr = new float[]{left_top, left_top, right_top,
                right_top, right_bottom, right_bottom, left_bottom, left_bottom};
        GradientDrawable roundRectShape = new GradientDrawable();
        roundRectShape.setCornerRadii(roundArr);
        roundRectShape.setColor(color);
        roundRectShape.setStroke(0, color);
        return roundRectShape;
    }

    /**
     * Streams the file through SHA-1 in 1 KB chunks and compares the hex digest to oldSha exactly.
     * The hex has no leading zeros and uses lowercase, so oldSha must be in the same form to
     * match. A missing file, a read error or a missing algorithm returns false.
     */
    public static boolean apkVerifyWithSHA(File file, String oldSha) {
        String newSha;
        Log.w("mm", "sha---" + file.getAbsolutePath());
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[1024];
            InputStream is = new FileInputStream(file);
            int numRead = 0;
            try {
                while ((numRead = is.read(buffer)) != -1) {
                    digest.update(buffer, 0, numRead);
                }
            } finally {
                is.close();
            }
            // Signum 1 makes the digest bytes read as a positive number, so a leading byte of 0x80
            // or above does not produce a minus sign.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            newSha = bigInt.toString(16);
            is.close();
            Log.w("mm", "sha---" + newSha);
            if (newSha.equals(oldSha)) {
                return true;
            } else {
                return false;
            }
        } catch (NoSuchAlgorithmException e) {
            Log.w("mm", "sha---NoSuchAlgorithmException");
            return false;
        } catch (FileNotFoundException e) {
            Log.w("mm", "sha---FileNotFoundException");
            return false;
        } catch (IOException e) {
            Log.w("mm", "sha---IOException");
            return false;
        }
    }

    /**
     * Turns a ratio string such as "16*9" into width over height rounded to two decimals; 16 / 9 =
     * 1.777… gives "1.78" and so 1.78f. Empty input or input without "*" returns 1, and
     * non-numeric parts make parseFloat throw to the caller.
     */
    public static float getScale(String sacle) {
        //保留两位小数
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float relNum = 1;
        if (!TextUtils.isEmpty(sacle) && sacle.contains("*")) {
            String[] strArr = sacle.split("\\*");
            if (!TextUtils.isEmpty(strArr[0]) && !TextUtils.isEmpty(strArr[1])) {
                relNum = Float.parseFloat(df.format(Float.parseFloat(strArr[0]) / Float.parseFloat(strArr[1])));
            }
        }
        return relNum;
    }

    public static void setIocnColor(ImageView imageView, String colorStr) {
        // Wrapping lets the tint list apply through the compat path on every API level, and the
        // wrapped drawable is what gets set back on the view.
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable()); // 包装了一下
        // parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and named colors, and throws
        // IllegalArgumentException for anything else.
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(Color.parseColor(colorStr)));
        imageView.setImageDrawable(drawable);
    }

    /**
     * Above 9999 the count is shown in units of ten thousand with one decimal and a "w" suffix,
     * dropping a trailing ".0": 12345 gives "1.2w", 20000 gives "2w", and 99999 rounds to "10.0",
     * giving "10w". Smaller numbers, including negatives, are printed as is.
     */
    public static String getNumValue(int number) {
        String str;
        if (number > 9999) {
            str = Utils.format0(number * 0.0001);
            if (str.endsWith("0")) {
                if (str.split("\\.").length > 0)
                    str = str.split("\\.")[0];
            }
            str = str + "w";
        } else {
            str = number + "";
        }
        return str;
    }

    /***
     * 修改透明度
     * @param alpha 透明度
     */
    public static int changeAlpha(int color, float alpha) {
        // Keeps the RGB channels and scales the existing alpha; e.g. alpha 128 with 0.5 gives 64,
        // with the fraction truncated.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (alpha * Color.alpha(color)), red, green, blue);
    }

    /***
     * bitmap转圆形
     */
    public static Bitmap circleBitmap(Bitmap source) {
        // The output is a square of the source width. The source is drawn unscaled at the origin,
        // so for a 200 × 300 bitmap only the top 200 × 200 area is used.
        int size = source.getWidth();
        Bitmap mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        canvas.drawCircle(size / 2, size / 2, size / 2, mPaint);
        // SRC_IN keeps source pixels only where the circle was already drawn, so everything
        // outside the circle stays transparent.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, mPaint);
        return mBitmap;
    }

    public static float distance4PointF(PointF pointF, PointF pointF2) {
        float disX = pointF2.x - pointF.x;
        float disY = pointF2.y - pointF.y;
        return (float) Math.sqrt(disX * disX + disY * disY);
    }

    /**
     * Arrays.asList is backed by the varargs array, so sorting reorders an Integer[] passed in
     * directly. No arguments make get throw IndexOutOfBoundsException, and a null element throws
     * in the sort.
     */
    public static int getMaxValue(Integer... params) {
        List<Integer> arr = Arrays.asList(params);
        Collections.sort(arr);
        return arr.get(arr.size() - 1);
    }

    public static int getMinValue(Integer... params) {
        List<Integer> arr = Arrays.asList(params);
        Collections.sort(arr);
        return arr.get(0);
    }

    /**
     * From Android 10 the file goes to the app's own external "bbgj/babyShare" folder; before that
     * it goes to babyShare at the external storage root. Either way the JPEG is named by the
     * current second, so two saves in the same second overwrite each other.
     */
    public static void saveScreenShot(Context context, Bitmap bitmap) {
        File dir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = new File(context.getExternalFilesDir("bbgj"), "babyShare");
        } else {
            String sdcard = Environment.getExternalStorageDirectory().toString();
            dir = new File(sdcard, "babyShare");
        }
        if (!dir.exists()) {
            // mkdir creates only the last directory level, which is enough here because both
            // parent directories are taken as existing.
            dir.mkdir();
        }
        Date date = new Date(System.currentTimeMillis());
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        File file = new File(dir.getPath(), format + ".JPEG");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();//关闭流
            // The scan broadcast asks the media scanner to index the new file so galleries can
            // show it; a failure anywhere is shown to the user as a toast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri imgUri = Uri.fromFile(file);
            intent.setData(imgUri);
            context.sendBroadcast(intent);
            Toast.makeText(context, "已保存至相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获得屏幕宽高
     */
    public static Point getScreenSize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        manager.getDefaultDisplay().getSize(outSize);
        return outSize;
    }

    /**
     * Opens the URI read-only through the ContentResolver and decodes it. It returns null when no
     * descriptor is returned, when opening fails, or when decoding fails. The finally block closes
     * the descriptor after decoding, even on the return path.
     */
    public static Bitmap readUriToBitmap4Q(Context context, Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            //读取uri所在的图片
            //ContentResolver解析uri路径中的ParcelFileDescriptor
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
                //获取bitmap
                return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Same as getNumValue, except that zero and negative counts give an empty string, so a zero
     * count shows nothing.
     */
    public static String getComNumValue(int number) {
        String str;
        if (number > 9999) {
            str = Utils.format0(number * 0.0001);
            if (str.endsWith("0")) {
                if (str.split("\\.").length > 0)
                    str = str.split("\\.")[0];
            }
            str = str + "w";
        } else {
            if (number > 0) {
                str = number + "";
            } else {
                str = "";
            }
        }
        return str;
    }

    /**
     * Uses 1024-based units with one decimal; e.g. 1536 gives "1.5KB", 3,221,225,472 gives
     * "3.0GB", 500 gives "500B", and negative sizes fall through to the bytes branch.
     */
    public static String getPrintSize(long size) {
        DecimalFormat df = new DecimalFormat("0.0");
        // 如果没有特殊说明，以1024计算
        long kb = 1024;
        if (size == 0) {
            return "0B";
        }
        if (size / (kb * kb * kb) >= 1) {
            return df.format((float) size / (kb * kb * kb)) + "GB";
        } else if (size / (kb * kb) >= 1) {
            return df.format((float) size / (kb * kb)) + "MB";
        } else if (size / kb >= 1) {
            return df.format((float) size / kb) + "KB";
        } else {
            return size + "B";
        }
    }

    /**
     * "##%" multiplies by 100 and shows no fraction digits; e.g. 1 of 3 gives "33%". Because the
     * division is done in float, b of zero yields infinity or NaN instead of throwing.
     */
    public static String getPercent(int a, int b) {
        DecimalFormat df = new DecimalFormat("##%");
        double percent = (float) a / b;
        return df.format(percent);
    }

    /**
     * Same as setPriceNumSize, but a leading € as well as ¥ gets the smaller size; e.g. "€9.99"
     * sizes both "€" and "99".
     */
    public static void setPriceTextSize(String priceStr, TextView p, int size) {
        if (!TextUtils.isEmpty(priceStr)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
            if (priceStr.startsWith("€") || priceStr.startsWith("¥")) {
                AbsoluteSizeSpan signSizeSpan = new AbsoluteSizeSpan(dip2px(p.getContext(), size));
                spannableStringBuilder.setSpan(signSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (priceStr.contains(".")) {
                String[] arrPrice = priceStr.split("\\.");
                if (arrPrice.length > 1) {
                    AbsoluteSizeSpan numSizeSpan = new AbsoluteSizeSpan(dip2px(p.getContext(), size));
                    spannableStringBuilder.setSpan(numSizeSpan, priceStr.length() - arrPrice[1].length(), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    p.setText(spannableStringBuilder);
                } else {
                    //没有小数
                    p.setText(spannableStringBuilder);
                }
            } else {
                //没有小数
                p.setText(spannableStringBuilder);
            }
        } else {
            p.setText(priceStr);
        }
    }

    /**
     * 判断Activity底部是否有虚拟按钮
     */
    public static boolean isShowNav(Activity context) {
        //获取到根View
        View rootView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        if (rootView == null) {
            return false;
        }
        //判断系统高度
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        if (isLandscape()) {
            //横屏
            return rootView.getRight() != point.x;
        } else {
            //竖屏
            return rootView.getBottom() != point.y;
        }

    }

    /**
     * @return true:横屏, false:竖屏
     */
    public static boolean isLandscape() {
        Configuration mConfiguration = MyApp.getApp().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 从通过bitmap地址把图片插入到系统相册，Android 10及以上版本
     */
    public static void androidQSaveBitmapToAlbum(Context context, Bitmap bmp, String imageName) {
        //设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        //设置文件名
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        //设置文件描述，这里以文件名为例
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, imageName);
        //设置文件类型
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        //创建保存URI
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri insertUri = context.getContentResolver().insert(external, contentValues);
        OutputStream os = null;
        try {
            os = context.getContentResolver().openOutputStream(Objects.requireNonNull(insertUri));
            //压缩图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
            Objects.requireNonNull(os).close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file at the given path; it returns null when the file cannot be opened or
     * decoded, with errors only printed.
     */
    public static Bitmap openImage(String fileName) {
        Bitmap bitmap = null;
        BufferedInputStream bufin;
        try {
            bufin = new BufferedInputStream(new FileInputStream(fileName));
            // 根据流构造图像
            bitmap = BitmapFactory.decodeStream(bufin);
            bufin.close();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存宝盒视频
     */
    public static boolean saveBoxVideoToSD(Context context, File sourceFile, String targetPath) {
        boolean isSuccess;
        //Android 10及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isSuccess = androidQSaveFile(context, sourceFile, targetPath);
        } else {
            File targetFile = new File(context.getExternalFilesDir(null).getPath() + "video", targetPath);
            isSuccess = saveFile(context, sourceFile, targetFile);
        }
        return isSuccess;
    }

    /**
     * Android 10及以上将视频文件保存到系统媒体库
     */
    private static boolean androidQSaveFile(Context context, File sourceFile, String targetPath) {
        String targetFileName = targetPath;
        //设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        //设置文件名
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, targetFileName);
        contentValues.put(MediaStore.Video.Media.DESCRIPTION, targetFileName);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");

        Uri insertUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        OutputStream os = null;
        InputStream is = null;
        try {
            os = context.getContentResolver().openOutputStream(insertUri);
            is = new FileInputStream(sourceFile);
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = (is.read(buffer))) != -1) {
                Objects.requireNonNull(os).write(buffer, 0, length);
            }
            is.close();
            Objects.requireNonNull(os).close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block also closes both streams when an exception interrupts the copy,
            // which the explicit close calls above do not reach.
            closeQuietly(is);
            closeQuietly(os);
        }
    }

    /***
     * 将文件sourceFile复制到指定文件targetFile
     * @return 复制文件是否成功
     */
    private static boolean saveFile(Context context, File sourceFile, File targetFile) {
        if (!Objects.requireNonNull(targetFile.getParentFile()).exists()) {
            targetFile.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(sourceFile);
            out = new FileOutputStream(targetFile.getAbsolutePath());
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
            //通知图库更新
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + targetFile.getPath())));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return false;
    }

    /**
     * Accepts null so callers can pass streams that were never opened; close errors are printed
     * rather than thrown.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存图片
     */
    public static String saveBitmap(Context context, Bitmap b) {
        Log.e("mmm", "保存图片");
        File dirFile = new File(context.getExternalFilesDir("GjmmVideo"), "VideoCover.png");
        if (dirFile.exists()) {
            dirFile.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(dirFile);
            // PNG is lossless, so the quality value of 90 is ignored by compress.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i("mmm", "已经保存");
            return dirFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Detaches the view only when its parent is a FrameLayout; any other parent leaves it
        // attached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
    }

    /**
     * 角度转弧度
     */
    public static double degreeToRadian(double degree) {
        // Multiplies by π/180, so 180 degrees gives π.
        return degree * Math.PI / 180;
    }

    /**
     * 弧度转角度
     */
    public static double radianToDegree(double radian) {
        // Multiplies by 180/π, so π/2 gives 90 degrees.
        return radian * 180 / Math.PI;
    }
}
