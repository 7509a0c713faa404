// Stand-in for Minecraft's Quaternion
package net.minecraft;

public class class_1158 {
	final float x, y, z, w;

	public class_1158(class_1160 axis, float angle, boolean degrees) {
		if(degrees) angle *= (float)Math.PI / 180;
		float s = (float)Math.sin(angle / 2);
		x = axis.method_4943() * s; y = axis.method_4945() * s; z = axis.method_4947() * s;
		w = (float)Math.cos(angle / 2);
	}
}
