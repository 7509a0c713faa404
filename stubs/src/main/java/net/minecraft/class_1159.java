// Stand-in for Minecraft's Matrix4f: row-major 4x4
package net.minecraft;

public class class_1159 {
	final float[] m = new float[16];

	/**
	 * Starts as the identity, unlike Minecraft, whose no-argument constructor leaves every entry
	 * zero.
	 */
	public class_1159() { m[0] = m[5] = m[10] = m[15] = 1; }
	class_1159(class_1159 o) { System.arraycopy(o.m, 0, m, 0, 16); }
	class_1159(class_1158 q) {
		float x = q.x, y = q.y, z = q.z, w = q.w;
		m[0] = 1 - 2 * (y * y + z * z); m[1] = 2 * (x * y - z * w); m[2] = 2 * (x * z + y * w);
		m[4] = 2 * (x * y + z * w); m[5] = 1 - 2 * (x * x + z * z); m[6] = 2 * (y * z - x * w);
		m[8] = 2 * (x * z - y * w); m[9] = 2 * (y * z + x * w); m[10] = 1 - 2 * (x * x + y * y);
		m[15] = 1;
	}

	void multiply(class_1159 o) {
		float[] r = new float[16];
		for(int i = 0; i < 4; i++) for(int j = 0; j < 4; j++) for(int k = 0; k < 4; k++) r[i * 4 + j] += m[i * 4 + k] * o.m[k * 4 + j];
		System.arraycopy(r, 0, m, 0, 16);
	}
}
