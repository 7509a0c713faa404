// Stand-in for Minecraft's LivingEntity: attributes from the registered defaults, health, the last attacker
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, Double> attributes;
	private float health;
	private class_1309 attacker;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		attributes = new HashMap<>(class_5135.method_26873(type).values);
		health = (float)method_26825(class_5134.field_23716);
	}

	public double method_26825(class_1320 attribute) {
		Double value = attributes.get(attribute);
		if(value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.id);
		return value;
	}

	public float method_6032() { return health; }
	public class_1309 method_6065() { return attacker; }

	@Override public boolean method_5805() { return super.method_5805() && health > 0; }

	/** Damage lowers health; at none left the entity dies and is removed. */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if(field_6002.field_9236 || !method_5805()) return false;
		if(source.method_5529() instanceof class_1309) attacker = (class_1309)source.method_5529();
		health -= amount;
		if(health <= 0) method_5650();
		return true;
	}
}
