// Stand-in for Minecraft's DamageSource
package net.minecraft;

public class class_1282 {
	public static final class_1282 field_5849 = new class_1282(null, true);
	private final class_1297 attacker;
	private final boolean outOfWorld;

	private class_1282(class_1297 attacker, boolean outOfWorld) { this.attacker = attacker; this.outOfWorld = outOfWorld; }

	public static class_1282 method_5511(class_1309 attacker) { return new class_1282(attacker, false); }

	public class_1297 method_5529() { return attacker; }
	public boolean method_5538() { return outOfWorld; }
}
