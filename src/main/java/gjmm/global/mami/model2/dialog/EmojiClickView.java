/*
 * A callback that emoji cells use to report a custom emoji tap, a standard emoji string tap, or a
 * tap on the delete cell.
 */
package gjmm.global.mami.model2.dialog;

import gjmm.global.mami.model2.social.model.MojiInfo;

public interface EmojiClickView {
    void clickEmoji(MojiInfo moji);
    void removeLastEmoji();
    void clickEmoji(String emoji);
}
