/*
 * Carries a list of VideoGoods records alongside BaseModel's fields.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.app.BaseModel;

import java.util.List;

public class VideoGoodsModel extends BaseModel {

    public List<VideoGoods> goods;
}
