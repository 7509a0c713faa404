/*
 * Holds three block positions for one sign waypoint and round-trips them through a compound tag
 * under the keys sign, target and nextSign.
 */
package com.zaltaro.modfest3_1.sirenhead;

import net.minecraft.class_2338;
import net.minecraft.class_2487;

public class Waypoint {
	public class_2338 waypointSignPosition;
	public class_2338 targetPosition;
	public class_2338 nextWaypointSign;
	
	public class_2487 toNBT() {
		class_2487 tag = new class_2487();
		// All three fields must be non-null. parseWaypointSign only returns waypoints with every
		// field set.
		tag.method_10544("sign", waypointSignPosition.method_10063());
		tag.method_10544("target", targetPosition.method_10063());
		tag.method_10544("nextSign", nextWaypointSign.method_10063());
		return tag;
	}
	
	public static Waypoint fromTag(class_2487 tag) {
		// A tag missing any of the three keys yields null, which leaves SirenHeadEntity without a
		// waypoint after loading.
		if(tag.method_10545("nextSign") && tag.method_10545("target") && tag.method_10545("sign")) {
			Waypoint w = new Waypoint();
			w.waypointSignPosition = class_2338.method_10092(tag.method_10537("sign"));
			w.targetPosition = class_2338.method_10092(tag.method_10537("target"));
			w.nextWaypointSign = class_2338.method_10092(tag.method_10537("nextSign"));
			return w;
		} else return null;
	}
}
