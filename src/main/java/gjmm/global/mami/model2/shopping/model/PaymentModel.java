/*
 * Describes a payment option by int id, name, logo_file and title.
 */
package gjmm.global.mami.model2.shopping.model;

public class PaymentModel {

    public int id;
    public String name;
    public String logo_file;
    public String title;
}
