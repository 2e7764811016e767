/*
 * Response wrapper pairing an integer code with the address list payload.
 */
package gjmm.global.mami.model2.address.model;

public class AddressModel {
    public int code;
    public AddressModelData data;

}
