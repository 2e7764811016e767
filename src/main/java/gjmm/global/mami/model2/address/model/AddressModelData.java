/*
 * Address list payload: a title, an empty_img string and the AddressInfo entries.
 */
package gjmm.global.mami.model2.address.model;

import java.util.List;

public class AddressModelData {
    public String title;
    public String empty_img;
    public List<AddressInfo> list;
}
