/*
 * Two static string lists shared across the whole process, each null until something assigns it.
 */
package gjmm.global.mami.model2.release.model;

import java.util.List;

public class SelectList {
    public static List<String> selectList;
    public static List<String> selectPathList;
}
