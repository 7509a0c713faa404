/*
 * Draws the monster as a procedural tube rather than a model. render computes 21 rings, each with
 * a centre and x/z radii, and renderShape joins neighbouring rings with 12 quads apiece through
 * vertex. Ring centres follow cubic Bézier curves whose middle control points circle with the wall
 * clock, making the lower body sway, and above about two-thirds height the shape closes into a
 * centred dome. Spawn and despawn progress, eased into animSeq, scales height and radii together.
 * The body is drawn first, then an eye band is drawn again over a few rings with a second texture
 * and a fixed light value.
 */
package com.zaltaro.modfest3_1.theslab;

import net.minecraft.class_1158;
import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_1162;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class SlabMonsterEntityRenderer extends class_897<SlabMonsterEntity> {

	private static final class_2960 TEXTURE = new class_2960("immislab:textures/entity/slab_monster/slab_monster.png");
	private static final class_2960 FULLBRIGHT_TEXTURE = new class_2960("immislab:textures/entity/slab_monster/slab_monster_eyes.png");
	private static final class_1921 LAYER = class_1921.method_23572(TEXTURE);
	private static final class_1921 FULLBRIGHT_ALPHA_LAYER = class_1921.method_23689(FULLBRIGHT_TEXTURE);

	public SlabMonsterEntityRenderer(class_898 dispatcher) {
		super(dispatcher);
	}

	@Override
	public class_2960 method_3931(SlabMonsterEntity entity) {
		return TEXTURE;
	}


	/**
	 * These three fields are set by render before each renderShape pass and read by vertex, so
	 * they hold valid values only during a render call.
	 */
	private class_1159 modelMatrix;
	private class_4588 consumer;
	private int light;
	
	private static final float ENTITY_HEIGHT = 2.9f;
	
	private void vertex(float x, float y, float z, float u, float v) {
		class_1162 vect = new class_1162(x, y, z, 1);
		vect.method_22674(modelMatrix);
		// Each vertex gets white colour, the given UV, the current light and an upward normal of
		// (0, 1, 0).
		consumer.method_23919(vect.method_4953(), vect.method_4956(), vect.method_4957(), 1, 1, 1, 1, u, v, class_4608.field_21444, light, 0, 1, 0);
	}
	
	private void cubicBezier(class_1160 out, class_1160 a, class_1160 b, class_1160 c, class_1160 d, float f) {
		// These are Bernstein weights, which sum to 1, so f = 0 returns a and f = 1 returns d.
		float at = (1-f)*(1-f)*(1-f);
		float bt = 3*f*(1-f)*(1-f);
		float ct = 3*f*f*(1-f);
		float dt = f*f*f;
		out.method_4949(a.method_4943()*at + b.method_4943()*bt + c.method_4943()*ct + d.method_4943()*dt,
				a.method_4945()*at + b.method_4945()*bt + c.method_4945()*ct + d.method_4945()*dt,
				a.method_4947()*at + b.method_4947()*bt + c.method_4947()*ct + d.method_4947()*dt);
	}
	
	class_1160 animatedPos0 = new class_1160(0, 0, 0);
	class_1160 animatedPos1; // off center for circle 1
	class_1160 animatedPos2; // for circle 2
	class_1160 animatedPos3 = new class_1160(0, 0, 0);
	
	private void getPosition(class_1160 out, float h) {
		
		// above this height the body is a centred, rounded top
		if(h < 1.9334301f) {
			// At the threshold height, f = 1.9334301 / 2.9 * 1.5 is about 1, which puts the curve
			// at animatedPos3 (the origin). The centred branch above therefore joins without a
			// jump, and the curve's y is replaced by h.
			cubicBezier(out, animatedPos0, animatedPos1, animatedPos2, animatedPos3, h / ENTITY_HEIGHT * 1.5f);
			out.method_4949(out.method_4943(), h, out.method_4947());
		} else
			out.method_4949(0, h, 0);
	}
	
	class_1160 circleSize0 = new class_1160(0.3f, 0, 0.3f);
	class_1160 circleSize1 = new class_1160(0.15f, 0, 0.15f);
	class_1160 circleSize2 = new class_1160(0.3f, 0, 0.3f);
	class_1160 circleSize3 = new class_1160(0.3f, 0, 0.5f);
	class_1160 circleSize[], circleBase[], sinCos[];
	float animSeq;
	
	private void getCircleSize(class_1160 out, float h) {
		if(h == 0)
			out.method_4949(0.5f, 0, 0.5f);
		else if(h >= 1.9334301f) {
			// heightRem runs from about 0 at the threshold to 1 at ENTITY_HEIGHT, so sqrt(1 -
			// heightRem²) traces a quarter ellipse from the full circleSize3 radii down to zero at
			// the top.
			float heightRem = 1 - ((ENTITY_HEIGHT - h) / ENTITY_HEIGHT) * 3;
			float width = heightRem < 0 ? 0 : (float)Math.sqrt(1 - heightRem*heightRem);
			out.method_4949(width * circleSize3.method_4943(), 0, width * circleSize3.method_4947());
		} else
			cubicBezier(out, circleSize0, circleSize1, circleSize2, circleSize3, h / ENTITY_HEIGHT * 1.5f);
	}
	
	private void renderShape(int X_DIVS, int Y_DIVS, int minYDiv, int maxYDiv) {

		float uofs = 0.75f;
		for(int y = minYDiv + 1; y <= maxYDiv; y++) {
			// Band heights come from the ring index, not from the y stored in circleBase. At full
			// animSeq, ring 10 of 20 sits at 1.45.
			float y1 = (y-1) * ENTITY_HEIGHT / Y_DIVS * animSeq;
			float y2 = y * ENTITY_HEIGHT / Y_DIVS * animSeq;
			
			class_1160 lastCirclePos = circleBase[y-1];
			class_1160 lastCircleSize = circleSize[y-1];
			class_1160 curCirclePos = circleBase[y];
			class_1160 curCircleSize = circleSize[y];
			
			float v1 = 1 - (float)(y-1) / Y_DIVS;
			float v2 = 1 - (float)y / Y_DIVS;

			// sinCos has X_DIVS + 1 entries, and the first and last both hold angle 0, so each
			// ring closes. The four vertices run from the lower ring up, across, and back down to
			// form one quad.
			for(int x = 0; x < X_DIVS; x++) {
				float cos1 = sinCos[x].method_4943();
				float sin1 = sinCos[x].method_4947();
				float cos2 = sinCos[x+1].method_4943();
				float sin2 = sinCos[x+1].method_4947();

				vertex(-cos1*lastCircleSize.method_4943() + lastCirclePos.method_4943(),
					y1,
					sin1*lastCircleSize.method_4947() + lastCirclePos.method_4947(),
					(float)x / X_DIVS + uofs, v1);
				vertex(-cos1*curCircleSize.method_4943() + curCirclePos.method_4943(),
					y2,
					sin1*curCircleSize.method_4947() + curCirclePos.method_4947(),
					(float)x / X_DIVS + uofs, v2);
				vertex(-cos2*curCircleSize.method_4943() + curCirclePos.method_4943(),
					y2,
					sin2*curCircleSize.method_4947() + curCirclePos.method_4947(),
					(float)(x+1) / X_DIVS + uofs, v2);
				vertex(-cos2*lastCircleSize.method_4943() + lastCirclePos.method_4943(),
					y1,
					sin2*lastCircleSize.method_4947() + lastCirclePos.method_4947(),
					(float)(x+1) / X_DIVS + uofs, v1);
			}
		
		}
	}
	
	
	@Override
	public void method_3936(SlabMonsterEntity entity, float yaw, float tickDelta, class_4587 matrices,
			class_4597 vertexConsumers, int light) {

		consumer = vertexConsumers.getBuffer(LAYER);
		this.light = light;

		int animType = entity.getAnimationType();
		if(animType == 0)
			animSeq = 1;
		else {
			int animTicks = entity.getTicksSinceAnimationBegan();
			// For example, during a spawn, 7 ticks plus a tickDelta of 0.5 gives 0.25. After the
			// ease-in-out below that becomes 0.125, while 0.75 would become 0.875.
			animSeq = (animTicks + tickDelta) / SlabMonsterEntity.SPAWN_DESPAWN_ANIMATION_TICKS;
			if(animType == 2)
				animSeq = 1 - animSeq;
			if(animSeq < 0)
				animSeq = 0;
			if(animSeq > 1)
				animSeq = 1;
			if(animSeq < 0.5)
				animSeq = 2*animSeq*animSeq;
			else
				animSeq = 1 - 2*(1 - animSeq)*(1 - animSeq);
		}
		
		// Wall-clock time gives a quarter turn per second, so the sway does not depend on game
		// ticks or tickDelta. The modulo keeps the value small enough for float precision.
		float timeSeq = (float)(((System.currentTimeMillis() % 2000000) / 1000.0 * Math.PI * 0.5));
		float animTwistStrength1 = (float)Math.cos(timeSeq / 10) * 0.3f;
		float animTwistStrength2 = (float)Math.sin(timeSeq / 4) * 0.3f;
		// These middle control points circle the axis at strengths that swell and fade slowly,
		// which bends the lower rings of the body.
		animatedPos1 = new class_1160( (float)Math.cos(timeSeq) * animTwistStrength1, 0, (float)Math.sin(timeSeq) * animTwistStrength1);
		animatedPos2 = new class_1160( (float)Math.cos(timeSeq) * animTwistStrength2, 0, (float)Math.sin(timeSeq) * animTwistStrength2);

		final int X_DIVS = 12;
		final int Y_DIVS = 20;

		// Ring and angle arrays are allocated once and reused across frames, and are rebuilt only
		// if the division counts change.
		if(circleBase == null || circleBase.length != (Y_DIVS+1)) {
			circleBase = new class_1160[Y_DIVS+1];
			circleSize = new class_1160[Y_DIVS+1];
			for(int y = 0; y <= Y_DIVS; y++) {
				circleBase[y] = new class_1160();
				circleSize[y] = new class_1160();
			}
		}
		if(sinCos == null || sinCos.length != (X_DIVS+1)) {
			sinCos = new class_1160[X_DIVS+1];
			for(int x = 0; x <= X_DIVS; x++)
				sinCos[x] = new class_1160((float)Math.sin(x * Math.PI * 2 / X_DIVS), 0, (float)Math.cos(x * Math.PI * 2 / X_DIVS));
		}
		
		float visibleHeight = animSeq * ENTITY_HEIGHT;
		
		for(int y = 0; y <= Y_DIVS; y++) {
			getPosition(circleBase[y], y / (float)Y_DIVS * visibleHeight);
			getCircleSize(circleSize[y], y / (float)Y_DIVS * visibleHeight);
			// Each ring gets a tiny z ripple, phase-shifted by π/3 per ring, before scaling so
			// that the ripple shrinks with the animation.
			circleBase[y].method_4948(0, 0, (float)Math.sin(y*Math.PI / 3 + timeSeq)*0.01f);
			if(y > 0)
				circleSize[y].method_4942(animSeq);
			else
				circleSize[y].method_4942(Math.min(1, animSeq + 0.5f));
			circleBase[y].method_4942(animSeq);
		}
		
		matrices.method_22903();
		try {
			
			
			class_1657 target = entity.getTargetPlayer();
			if(target != null) {
				double dx = target.method_23317() - entity.method_23317();
				double dz = target.method_23321() - entity.method_23321();
				// The body turns toward the target using the angle atan2(dz, dx) in radians. With
				// no target, no rotation is applied.
				matrices.method_22907(new class_1158(class_1160.field_20705, -(float)Math.atan2(dz, dx), false));
			}
			
			// The matrix is captured after the rotation so that every vertex is emitted already
			// turned.
			modelMatrix = matrices.method_23760().method_23761();

			renderShape(X_DIVS, Y_DIVS, 0, Y_DIVS);
			
			// Eye texture
			this.light = 15728880;
			consumer = vertexConsumers.getBuffer(FULLBRIGHT_ALPHA_LAYER);
			// The eye pass redraws bands 16-18, using rings 15 to 18, over the body with the
			// second texture.
			final int maxFullbrightDiv = Y_DIVS-2;
			final int minFullbrightDiv = Y_DIVS-5;
			renderShape(X_DIVS, Y_DIVS, minFullbrightDiv, maxFullbrightDiv);

			
		} finally {
			// Popping in finally keeps the matrix stack balanced even if drawing throws.
			matrices.method_22909();
		}
		// This passes the light parameter, which shadows the field, so the fixed eye light does
		// not reach the superclass.
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

}
