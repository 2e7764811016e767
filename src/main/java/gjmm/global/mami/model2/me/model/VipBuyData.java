/*
 * Groups a title, a rights_list, prime_info, prime_status, user_info and a buy_botton string.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class VipBuyData {

    public String title;

    public List<VipBuyRight> rights_list;

    public VipBuyPrime prime_info;

    public int prime_status;

    public VipBuyUser user_info;

    public String buy_botton;


}
