// Stand-in for Minecraft's EntityNavigation: a straight walk at the mob's speed, idle once there or blocked
package net.minecraft;

public class class_1408 {
	private final class_1308 mob;
	private class_243 target;
	private double speed;

	public class_1408(class_1308 mob) { this.mob = mob; }

	/**
	 * This always answers true, whereas the game's navigation answers false when it finds no path
	 * to the spot.
	 */
	public boolean method_6337(double x, double y, double z, double speed) {
		target = new class_243(x, y, z);
		this.speed = speed;
		return true;
	}
	public boolean method_6357() { return target == null; }
	public void method_6340() { target = null; }

	void tick() {
		if(target == null) return;
		double step = speed * mob.method_26825(class_5134.field_23719);
		double distance = Math.sqrt(mob.method_5649(target.field_1352, target.field_1351, target.field_1350));
		if(distance <= step) {
			mob.method_5814(target.field_1352, target.field_1351, target.field_1350);
			target = null;
			return;
		}
		double f = step / distance;
		double x = mob.method_23317() + (target.field_1352 - mob.method_23317()) * f;
		double y = mob.method_23318() + (target.field_1351 - mob.method_23318()) * f;
		double z = mob.method_23321() + (target.field_1350 - mob.method_23321()) * f;
		if(mob.field_6002.method_8320(new class_2338(x, y, z)).method_26204().settings.solid) {
			target = null;
			return;
		}
		mob.faceTowards(x, z);
		mob.method_5814(x, y, z);
	}
}
