package gjmm.global.mami.ui.ypximagepicker;

import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

/**
 * 选择器可选的文件类型
 */
public class GetMimeTypes {

    /** 图片: jpeg, png, bmp and webp; no gif */
    public static Set<MimeType> getPICTypes() {
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP);
    }
}
