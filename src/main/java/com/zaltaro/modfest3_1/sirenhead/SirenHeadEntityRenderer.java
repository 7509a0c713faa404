/*
 * Renders SirenHeadEntity with a SirenHeadEntityModel built with no expansion and a 64 by 64
 * texture. It passes 0.5 to the parent and returns one fixed texture for every entity.
 */
package com.zaltaro.modfest3_1.sirenhead;

import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_922;

public class SirenHeadEntityRenderer extends class_922<SirenHeadEntity, SirenHeadEntityModel> {
	
    private static final class_2960 TEXTURE = new class_2960("immislab:textures/entity/siren_head.png");

	public SirenHeadEntityRenderer(class_898 dispatcher) {
		super(dispatcher, new SirenHeadEntityModel(0.0f, false), 0.5f);
	}

	@Override
	protected boolean method_4055(SirenHeadEntity mobEntity) {
		return false;
	}
	
	@Override
	public class_2960 method_3931(SirenHeadEntity entity) {
		return TEXTURE;
	}

}
