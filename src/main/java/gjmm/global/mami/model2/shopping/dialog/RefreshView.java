/*
 * Single-method interface through which other code can ask an implementer to refresh.
 */
package gjmm.global.mami.model2.shopping.dialog;

public interface RefreshView {

    void doRefresh();
}
