package gjmm.xinlan.imageeditlibrary.editimage.fliter;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Photo filters and skin beautifying, worked out on the bitmap's pixels.
 */
public class PhotoProcessing {

    /**
     * One row per filter type 1 to 21, in the order of the app's filter list: red, green and blue
     * gains, then saturation and contrast. Any other nonzero type uses the last row.
     */
    private static final float[][] FILTERS = {
            {1.10f, 1.00f, 0.85f, 1.10f, 1.05f}, // 柑橘
            {0.90f, 1.00f, 1.15f, 0.95f, 1.00f}, // 冷色
            {1.05f, 1.00f, 1.10f, 0.80f, 0.85f}, // 梦幻
            {1.00f, 1.00f, 1.00f, 0.70f, 1.05f}, // 优雅
            {0.95f, 1.10f, 0.95f, 1.00f, 1.00f}, // 青涩
            {1.00f, 1.00f, 1.00f, 1.25f, 1.20f}, // 时髦
            {1.08f, 1.00f, 1.02f, 1.10f, 1.00f}, // 漂亮
            {1.15f, 0.95f, 1.05f, 1.00f, 1.00f}, // 粉红
            {1.05f, 1.02f, 0.90f, 0.90f, 1.10f}, // 旅行
            {0.95f, 0.90f, 1.20f, 1.00f, 1.00f}, // 蓝紫色
            {1.10f, 0.98f, 1.00f, 0.90f, 0.95f}, // 心念
            {1.08f, 1.04f, 0.92f, 1.00f, 0.95f}, // 和煦
            {1.00f, 0.98f, 1.02f, 0.60f, 1.10f}, // 高雅
            {0.85f, 1.00f, 1.20f, 1.05f, 1.05f}, // 青花瓷
            {1.05f, 0.95f, 1.05f, 0.85f, 1.00f}, // 华尔兹
            {1.12f, 1.05f, 0.85f, 0.85f, 1.15f}, // 西方
            {1.15f, 1.00f, 0.80f, 1.15f, 1.10f}, // 哈瓦那
            {1.05f, 1.05f, 1.00f, 1.30f, 1.05f}, // 快乐
            {1.10f, 1.05f, 0.80f, 1.05f, 1.00f}, // 收获
            {1.05f, 1.00f, 0.95f, 0.75f, 0.90f}, // 拍立得
            {1.10f, 1.00f, 0.85f, 0.30f, 1.10f}, // 胶片
    };

    /**
     * Applies filter filterType to src, in place when src is mutable; type 0 returns src unchanged.
     */
    public static Bitmap filterPhoto(Context context, Bitmap src, int filterType) {
        if (src == null || filterType == 0) {
            return src;
        }
        float[] f = FILTERS[filterType > 0 && filterType <= FILTERS.length ? filterType - 1 : FILTERS.length - 1];
        Bitmap bitmap = src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16 & 0xFF) * f[0];
            float g = (c >> 8 & 0xFF) * f[1];
            float b = (c & 0xFF) * f[2];
            float gray = 0.299f * r + 0.587f * g + 0.114f * b;
            r = (gray + (r - gray) * f[3] - 128) * f[4] + 128;
            g = (gray + (g - gray) * f[3] - 128) * f[4] + 128;
            b = (gray + (b - gray) * f[3] - 128) * f[4] + 128;
            px[i] = (c & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Smooths and whitens the skin-coloured pixels of a mutable bitmap in place. smooth sets the
     * blur (100 per step, full at 500); white the brightening (100 = normal).
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        if (bitmap == null || !bitmap.isMutable()) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int radius = Math.max(1, Math.min(10, Math.round(smooth / 100)));
        float amount = Math.max(0, Math.min(1, smooth / 500));
        int[] tmp = new int[px.length];
        int[] blur = new int[px.length];
        blurPass(px, tmp, h, w, radius, 1, w);
        blurPass(tmp, blur, w, h, radius, w, 1);
        double beta = 1 + 2 * Math.max(0, white) / 100.0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = c >> 16 & 0xFF;
            int g = c >> 8 & 0xFF;
            int b = c & 0xFF;
            if (r <= 95 || g <= 40 || b <= 20 || r <= g || r <= b || r - Math.min(g, b) <= 15) {
                continue;
            }
            int s = blur[i];
            px[i] = (c & 0xFF000000)
                    | whiten(r + ((s >> 16 & 0xFF) - r) * amount, beta) << 16
                    | whiten(g + ((s >> 8 & 0xFF) - g) * amount, beta) << 8
                    | whiten(b + ((s & 0xFF) - b) * amount, beta);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Box blur along one direction: lines of len pixels, step apart along a line and lineStep
     * apart between lines; the window is clamped at the edges.
     */
    private static void blurPass(int[] in, int[] out, int lines, int len, int r, int step, int lineStep) {
        int n = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int sr = 0;
            int sg = 0;
            int sb = 0;
            for (int k = -r; k <= r; k++) {
                int c = in[base + Math.max(0, Math.min(len - 1, k)) * step];
                sr += c >> 16 & 0xFF;
                sg += c >> 8 & 0xFF;
                sb += c & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (in[base + i * step] & 0xFF000000) | (sr / n) << 16 | (sg / n) << 8 | sb / n;
                int add = in[base + Math.min(i + r + 1, len - 1) * step];
                int rem = in[base + Math.max(i - r, 0) * step];
                sr += (add >> 16 & 0xFF) - (rem >> 16 & 0xFF);
                sg += (add >> 8 & 0xFF) - (rem >> 8 & 0xFF);
                sb += (add & 0xFF) - (rem & 0xFF);
            }
        }
    }

    /**
     * Log curve that lifts dark and middle tones more than light ones.
     */
    private static int whiten(float v, double beta) {
        if (beta <= 1) {
            return clamp(v);
        }
        return clamp((float) (255 * Math.log(v / 255 * (beta - 1) + 1) / Math.log(beta)));
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
