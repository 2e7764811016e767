package gjmm.global.mami.model2.book.dialog;

/**
 * count is in milliseconds, e.g. 600000 is 10 minutes. play_count_model is the option index 0 to
 * 5.
 */
public interface PlayCountInterface {
    /**
     * 定时器设置时间 play_count_model
     * @param count
     * @param play_count_model
     */
    void setCount(long count, int play_count_model);
}
