package gjmm.global.comodule.app;

/**
 * Base of the pages' view interfaces. Pages that show no progress keep the empty defaults.
 */
public interface BaseView {

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
