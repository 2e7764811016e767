package gjmm.global.mami.model2.home.dialog;

public interface PrivacyBack {
    void confirm();

    void openUrl(String url);

    /** The user refused twice. */
    void doubleFalse();
}
