/*
 * Carries the path of an image whose bitmap has finished loading.
 */
package gjmm.global.mami.model2.release.event;

public class LoadBitmapEvent {
    public String path;
}
