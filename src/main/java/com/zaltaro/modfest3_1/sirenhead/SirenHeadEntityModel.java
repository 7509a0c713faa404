/*
 * Builds the model from the parent's parts. The head part field_3398 is replaced by a 2 by 20 by 2
 * pole. Two siren boxes and two smaller boxes are attached to it as children at heights -16 and
 * -10. On each call, method_22948 sets the sirens' field_3675 from the wall clock, and
 * method_22946 zeroes the head's field_3654, before each returns its fixed part list.
 */
package com.zaltaro.modfest3_1.sirenhead;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_572;
import net.minecraft.class_630;

public class SirenHeadEntityModel extends class_572<SirenHeadEntity> {
	   public class_630 siren1, siren2;
	   public class_630 siren1Small, siren2Small;
	   private List<class_630> bodyParts;
	   private List<class_630> headParts;

	   
	   public SirenHeadEntityModel(float expand, boolean legSleeve) {
		   // legSleeve selects a texture height of 32 instead of 64. The width is 64 either way.
		   this(expand, 0f, 64, legSleeve ? 32 : 64);
	   }

	   protected SirenHeadEntityModel(float expand, float invertedHeightOffset, int texWidth, int texHeight) {
		   super(expand, invertedHeightOffset, texWidth, texHeight);
		   
		   field_3398 = new class_630(this, 0, 32);
		   field_3398.method_2856(-1.0F, -20F, -1.0F, 2.0F, 20.0F, 2.0F, expand);
		   
		   field_3398.method_2851(0.0F, 0.0F + invertedHeightOffset, 0.0F);
		   
		   siren1 = new class_630(this, 31, 35);
		   siren1.method_2856(2.0F, -2F, -2F, 6.0F, 4.0F, 4.0F, expand);
		   siren1.method_2851(0.0F, -16F + invertedHeightOffset, 0.0F);
		   
		   siren2 = new class_630(this, 31, 35);
		   siren2.method_2856(2.0F, -2F, -2F, 6.0F, 4.0F, 4.0F, expand);
		   siren2.method_2851(0.0F, -10F + invertedHeightOffset, 0.0F);
		   
		   siren1Small = new class_630(this, 10, 34);
		   siren1Small.method_2856(0.0F, -1F, -0.5F, 2.0F, 2.0F, 1.0F, expand);
		   siren1Small.method_2851(0.0F, -16F + invertedHeightOffset, 0.0F);
		   
		   siren2Small = new class_630(this, 10, 34);
		   siren2Small.method_2856(0.0F, -1F, -0.5F, 2.0F, 2.0F, 1.0F, expand);
		   siren2Small.method_2851(0.0F, -10F + invertedHeightOffset, 0.0F);
		   
		   field_3398.method_2845(siren1); field_3398.method_2845(siren2);
		   field_3398.method_2845(siren1Small); field_3398.method_2845(siren2Small);

	        this.bodyParts = ImmutableList.of(field_3391, field_3401, field_3390, field_3392, field_3397, field_3394);
	        this.headParts = Collections.singletonList(this.field_3398);
	   }
	   
    protected Iterable<class_630> method_22948() {
    	// The clock modulo 30000, divided by 5000, runs from 0 to 6, so the angle makes one full
    	// turn every 5 seconds. All instances move in step because the angle is clock-based. At
    	// 1250 ms the angle is π/2: sin is 1, giving 0.4, and cos is 0, giving 3.14.
    	float yaw = (float)(System.currentTimeMillis() % 30000) / 5000f * (float) Math.PI * 2f;
    	siren1Small.field_3675 = siren1.field_3675 = (float)Math.sin(yaw) * 0.4f;
    	// Adding 3.14 turns the second pair about half around. Each small box copies the angle of
    	// the siren at its height.
    	siren2Small.field_3675 = siren2.field_3675 = (float)Math.cos(yaw) * 0.3f + 3.14f;
    	
    	return this.bodyParts;
    }

    protected Iterable<class_630> method_22946() {
    	// do not rotate the head
    	field_3398.field_3654 = 0.0f;
    	
    	return this.headParts;
    }
}
