// Stand-in for Minecraft's BipedEntityModel: head parts then body parts
package net.minecraft;

import com.google.common.collect.ImmutableList;

public class class_572<T extends class_1309> {
	public class_630 field_3398, field_3394, field_3391, field_3401, field_3390, field_3392, field_3397;

	public class_572(float scale, float pivotY, int textureWidth, int textureHeight) {
		field_3398 = part(0, 0, -4, -8, -4, 8, 8, 8, scale, 0, pivotY);
		field_3394 = part(32, 0, -4, -8, -4, 8, 8, 8, scale + 0.5f, 0, pivotY);
		field_3391 = part(16, 16, -4, 0, -2, 8, 12, 4, scale, 0, pivotY);
		field_3401 = part(40, 16, -3, -2, -2, 4, 12, 4, scale, -5, 2 + pivotY);
		// The left arm and left leg are not mirrored here, while Minecraft sets mirror on both.
		field_3390 = part(40, 16, -1, -2, -2, 4, 12, 4, scale, 5, 2 + pivotY);
		field_3392 = part(0, 16, -2, 0, -2, 4, 12, 4, scale, -1.9f, 12 + pivotY);
		field_3397 = part(0, 16, -2, 0, -2, 4, 12, 4, scale, 1.9f, 12 + pivotY);
	}

	private class_630 part(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra, float pivotX, float pivotY) {
		class_630 part = new class_630(this, u, v);
		part.method_2856(x, y, z, sizeX, sizeY, sizeZ, extra);
		part.method_2851(pivotX, pivotY, 0);
		return part;
	}

	protected Iterable<class_630> method_22946() { return ImmutableList.of(field_3398); }
	protected Iterable<class_630> method_22948() { return ImmutableList.of(field_3391, field_3401, field_3390, field_3392, field_3397, field_3394); }

	/**
	 * Takes no colour arguments and does no child scaling, unlike Minecraft's AnimalModel render.
	 */
	public void method_2828(class_4587 matrices, class_4588 consumer, int light, int overlay) {
		for(class_630 part : method_22946()) part.method_22698(matrices, consumer, light, overlay);
		for(class_630 part : method_22948()) part.method_22698(matrices, consumer, light, overlay);
	}
}
