/*
 * Pairs a cover image path with a time value stored as a long.
 */
package gjmm.global.mami.model2.release.model;

public class CoverModel {

    /**
     * path : dasdsadasdas
     * time : 0039
     */

    public String path;
    public long time;
}
