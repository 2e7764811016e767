/*
 * Serializable holder for one address entry: numeric country, province, city and district ids with
 * matching name strings, contact fields, and two integer default fields.
 */
package gjmm.global.mami.model2.address.model;

import java.io.Serializable;

public class AddressInfo implements Serializable{

    public int address_id;
    public String consignee;
    public int country;
    public int province;
    public int city;
    public int district;
    public String address;
    public String tel;
    public String phone;
    public String email;
    public int is_default;
    public int default_id;

    public String province_name;
    public String city_name;
    public String country_name;
    public String district_name;
}
