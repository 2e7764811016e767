/*
 * Callbacks for a TipsDialog's two buttons; each receives the dialog.
 */
package gjmm.global.mami.model2.home.dialog;

public interface TipsDialogClick {
    void clickCancel(TipsDialog dialog);

    void clickConfirm(TipsDialog dialog);
}
