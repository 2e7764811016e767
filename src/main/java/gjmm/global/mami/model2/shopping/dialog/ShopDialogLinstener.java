/*
 * Callback receiving a payment channel code; PayVipDialog calls onPayId each time it is dismissed.
 */
package gjmm.global.mami.model2.shopping.dialog;

public interface ShopDialogLinstener {

    void onPayId(int pay_id);
}
