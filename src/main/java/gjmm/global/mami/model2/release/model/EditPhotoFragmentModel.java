package gjmm.global.mami.model2.release.model;

/**
 * Pairs one image path with its ratio, held as a float.
 */
public class EditPhotoFragmentModel {
    public String path;
    public float ratio;
}
