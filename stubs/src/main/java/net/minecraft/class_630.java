// Stand-in for Minecraft's ModelPart: cuboids and children drawn around a pivot
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_630 {
	public float field_3657, field_3656, field_3655;
	/**
	 * There is no roll and no visible flag, though Minecraft's ModelPart has both.
	 */
	public float field_3654, field_3675;
	private final int u, v;
	private final List<float[]> cuboids = new ArrayList<>();
	private final List<class_630> children = new ArrayList<>();

	public class_630(class_572<?> model, int u, int v) { this.u = u; this.v = v; }

	public void method_2856(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra) {
		cuboids.add(new float[] {x - extra, y - extra, z - extra, x + sizeX + extra, y + sizeY + extra, z + sizeZ + extra});
	}
	public void method_2851(float x, float y, float z) { field_3657 = x; field_3656 = y; field_3655 = z; }
	public void method_2845(class_630 child) { children.add(child); }

	public void method_22698(class_4587 matrices, class_4588 consumer, int light, int overlay) {
		matrices.method_22903();
		matrices.method_22904(field_3657 / 16, field_3656 / 16, field_3655 / 16);
		matrices.method_22907(new class_1158(class_1160.field_20705, field_3675, false));
		matrices.method_22907(new class_1158(class_1160.field_20704, field_3654, false));
		class_1159 model = matrices.method_23760().method_23761();
		// six faces of four corners: the face's axis sits at its min or max, the other two walk round the quad
		for(float[] box : cuboids) for(int face = 0; face < 6; face++) for(int i = 0; i < 4; i++) {
			float[] p = new float[3];
			for(int a = 0; a < 3; a++) {
				boolean high = a == face / 2 ? face % 2 == 1 : a == (face / 2 + 1) % 3 ? i == 1 || i == 2 : i >= 2;
				p[a] = (high ? box[a + 3] : box[a]) / 16;
			}
			class_1162 pos = new class_1162(p[0], p[1], p[2], 1);
			pos.method_22674(model);
			// Every vertex gets one uv from the part's texture origin, white colour and an upward
			// normal, where Minecraft varies these per face.
			consumer.method_23919(pos.method_4953(), pos.method_4956(), pos.method_4957(), 1, 1, 1, 1, u / 64f, v / 64f, overlay, light, 0, 1, 0);
		}
		for(class_630 child : children) child.method_22698(matrices, consumer, light, overlay);
		matrices.method_22909();
	}
}
