package gjmm.global.mami.model2.search.model;

/**
 * Plain holder of a top image with its link and start time.
 */
public class SearchTopImageModel {
    public String image;
    public String url;
    public long start_date;
}
