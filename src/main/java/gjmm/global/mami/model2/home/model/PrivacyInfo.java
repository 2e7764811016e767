/*
 * Privacy notice content carried in PrivacyModel.data: Chinese and English headings and titles,
 * body text, an is_show flag and two links.
 */
package gjmm.global.mami.model2.home.model;

public class PrivacyInfo {

    public String chinese_head;
    public String english_head;
    public String chinese_title;
    public String english_title;
    public String chinese_title2;
    public String english_title2;
    public String content;
    public int is_show;
    public String link;
    public String link2;
}
