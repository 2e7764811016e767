/*
 * Wraps a single BonusData and has no code, msg or time fields.
 */
package gjmm.global.mami.model2.me.model;

public class BonusModel {

    public BonusData data;
}
