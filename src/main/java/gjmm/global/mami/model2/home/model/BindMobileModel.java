/*
 * Result holder with an error number, a status string and a message.
 */
package gjmm.global.mami.model2.home.model;

public class BindMobileModel {
    public int error;
    public String status;
    public String message;

}
