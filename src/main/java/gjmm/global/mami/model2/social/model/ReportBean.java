/*
 * A report reason text paired with whether it is checked; the constructor sets both.
 */
package gjmm.global.mami.model2.social.model;

public class ReportBean {

    public String txt;
    public boolean isCheck;

    public ReportBean(String txt, boolean isCheck) {
        this.txt = txt;
        this.isCheck = isCheck;
    }
}
