// Stand-in for Minecraft's Goal
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

	public void method_6265(EnumSet<class_4134> controls) {
		this.controls.clear();
		this.controls.addAll(controls);
	}

	public abstract boolean method_6264();
	public boolean method_6266() { return method_6264(); }
	public void method_6269() {}
	public void method_6270() {}
	public void method_6268() {}

	/** The nearest living entity of a class within range that passes the test, for goals that look for one. */
	static <T extends class_1309> T nearest(class_1308 mob, Class<T> type, double range, java.util.function.Predicate<class_1309> test) {
		T found = null;
		for(class_1297 e : mob.field_6002.entities)
			if(type.isInstance(e) && e != mob && e.method_5805() && mob.method_5858(e) <= range * range && (test == null || test.test((class_1309)e))
					&& (found == null || mob.method_5858(e) < mob.method_5858(found))) found = type.cast(e);
		return found;
	}

	public enum class_4134 { field_18405, field_18406, field_18408 }
}
