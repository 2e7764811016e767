/*
 * Static holder for one shared YSFOptions instance, null until some code assigns it.
 */
package gjmm.global.mami.model2.me.qiyu;

import com.qiyukf.unicorn.api.YSFOptions;

public class YSFOptionsCache {

    /**
     * 缓存的 YSFOptions 对象
     */
    public static YSFOptions ysfOptions = null;
}
