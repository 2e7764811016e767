package gjmm.global.mami.model2.social.view;

public interface GoodsShareClickView {
    void click(int position);
}
