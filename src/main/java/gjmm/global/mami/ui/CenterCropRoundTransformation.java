package gjmm.global.mami.ui;

/**
 * Banner slides: center-crops to the target size, then rounds the corners with a radius of 5 dp,
 * which is what RoundTransformation5 does.
 */
public class CenterCropRoundTransformation extends RoundTransformation5 {
}
