package com.zaltaro.modfest3_1;

/**
 * Server tick code and client packet handlers cast player objects to this interface.
 */
public interface IPlayerSlabStateMixin {
	boolean zaltaro_modfest3point1_hasReturnedSlab();
	void zaltaro_modfest3point1_setReturnedSlab(boolean state);
	/// If true, the player's camera is kept in water mode
	boolean zaltaro_modfest3point1_isForceWater();
	void zaltaro_modfest3point1_setForceWater(boolean state);
}
