/*
 * Receives the speed picked in PlaySpeedDialog, one of six steps.
 */
package gjmm.global.mami.model2.book.dialog;

public interface PlaySpeedInterface {
    void setSpeed(float speed);
}
