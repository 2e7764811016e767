/*
 * A serializable pair of one image path and its float ratio.
 */
package gjmm.global.mami.model2.release.model;

import java.io.Serializable;

public class EditPhotoFragmentModel implements Serializable {
    public String path;
    public float ratio;
}
