/*
 * Plain goods record with public string and int fields; unlike its siblings it does not extend
 * BaseModel.
 */
package gjmm.global.mami.model2.social.model;

public class VideoGoods  {
    public String goods_name;
    public String goods_thumb;
    public String shop_price;
    public String goods_id;
    public String zys;
    public int goods_gc;

}
