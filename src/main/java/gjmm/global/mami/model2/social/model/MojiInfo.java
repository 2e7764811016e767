/*
 * One custom emoji: code, image URL, id and a version number.
 */
package gjmm.global.mami.model2.social.model;

public class MojiInfo {
    public String emoji_code;
    public String emoji_url;
    public int emoji_id;
    public int emoji_version;
}
