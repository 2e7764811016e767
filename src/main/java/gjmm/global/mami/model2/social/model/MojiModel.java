/*
 * Emoji catalog response built on BaseModel. It holds a catalog version plus the MojiInfo entries,
 * each of which also carries a version.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.app.BaseModel;

import java.util.List;

public class MojiModel extends BaseModel {

    /**
     * emoji_list : [{"emoji_code":"[微笑]","emoji_url":"[微笑]","emoji_id":1,"emoji_version":30}]
     * emoji_version : 30
     */

    public int emoji_version;
    public List<MojiInfo> emoji_list;
}
