// Stand-in for Minecraft's GenericContainerScreen
package net.minecraft;

public class class_476 {
	public final class_1707 handler;
	public final class_2561 title;

	/**
	 * Drops the player inventory, which the game's screen keeps for its player slots.
	 */
	public class_476(class_1707 handler, class_1661 inventory, class_2561 title) { this.handler = handler; this.title = title; }
}
