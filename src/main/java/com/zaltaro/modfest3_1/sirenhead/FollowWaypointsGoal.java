/*
 * Moves a SirenHeadEntity along a chain of signs. A sign whose first line reads SirenHead gives a
 * target block on line two and the next sign's position on line three, each written as x,y,z.
 * method_6302 turns the mob's current waypoint into a target, and scans around the mob for a sign
 * when none is held. method_6266 hops to the next sign when the target is reached. The waypoint is
 * kept on the mob, so it is shared with the entity's saved data.
 */
package com.zaltaro.modfest3_1.sirenhead;

import com.zaltaro.modfest3_1.mixin.SignBlockEntityMixin;

import net.minecraft.class_1379;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2625;

public class FollowWaypointsGoal extends class_1379 {
	private SirenHeadEntity mob;

	public FollowWaypointsGoal(SirenHeadEntity mob) {
		super(mob, 1.0, 120, false);
		this.mob = mob;
		method_6304();
	}
	
	public static Waypoint parseWaypointSign(class_2625 sign) {
		class_2561[] text = ((SignBlockEntityMixin)sign).zaltaro_modfest3point1_getText();
		// A null line, or an unparsable position on line two or three, makes the whole sign yield
		// null.
		if(text[0] != null && text[0].method_10851().equals("SirenHead")) {
			if(text[1] != null && text[2] != null) {
				Waypoint wp = new Waypoint();
				wp.waypointSignPosition = sign.method_11016();
				wp.targetPosition = parseBlockPos(text[1].method_10851());
				wp.nextWaypointSign = parseBlockPos(text[2].method_10851());
				if(wp.targetPosition != null && wp.nextWaypointSign != null)
					return wp;
			}
		}
		return null;
	}
	public static class_2338 parseBlockPos(String str) {
		// Example: "10,64,-3" gives (10,64,-3). "10,64" and "1,2,3,4" fail the length check. "10,
		// 64,-3" throws NumberFormatException, a subclass of IllegalArgumentException, so it also
		// returns null.
		String[] parts = str.split(",");
		if(parts.length != 3) return null;
		try {
			return new class_2338(
					Integer.parseInt(parts[0]),
					Integer.parseInt(parts[1]),
					Integer.parseInt(parts[2])
			);
		} catch(IllegalArgumentException ex) {
			return null;
		}
	}
	
	protected Waypoint findWaypoint() {
		class_2338 mobpos = mob.method_24515();
		class_2338.class_2339 bp = new class_2338.class_2339();
		// Scans a 9 by 9 by 9 box with one mutable position: x and z from -4 to +4, and y from 6
		// below to 2 above the mob. The first valid sign in x, then y, then z order wins.
		for(int dx=-4; dx<=4; dx++) {
			bp.method_20787(dx+mobpos.method_10263());
			for(int dy=-6; dy<=2; dy++) {
				bp.method_10099(dy+mobpos.method_10264());
				for(int dz=-4; dz<=4; dz++) {
					bp.method_20788(dz+mobpos.method_10260());
					if(mob.field_6002.method_8320(bp).method_26204() == class_2246.field_10121) {
						class_2625 sign = (class_2625)mob.field_6002.method_8321(bp);
						Waypoint wp = parseWaypointSign(sign);
						if(wp != null) return wp;
					}
				}
			}
		}
		return null;
	}
	
	protected class_243 method_6302() {
		// Scans only when no waypoint is held. The target is the block's centre in x and z and its
		// bottom in y.
		if(mob.waypoint == null) mob.waypoint = findWaypoint();
		
		if(mob.waypoint != null) {
			return new class_243(mob.waypoint.targetPosition.method_10263() + 0.5, mob.waypoint.targetPosition.method_10264(), mob.waypoint.targetPosition.method_10260() + 0.5);
		} else
			return null;
	}
	
	@Override
	public void method_6270() {
		super.method_6270();
		method_6304();
	}
	
	int ticksSinceStart = 0;
	
	@Override
	public void method_6269() {
		ticksSinceStart = 0;
		super.method_6269();
	}

	
	@Override
	public boolean method_6266() {
		// Once more than 2000 calls have been counted while a waypoint is held, every later call
		// passes the target coordinates to the mob's method_20620. method_6269 resets the count.
		if(mob.waypoint != null && ++ticksSinceStart > 2000) {
			mob.method_20620(field_6563, field_6562, field_6561);
		}
		
		if(super.method_6266())
			return true;
		if(mob.method_5942().method_6357() && mob.waypoint != null) {
			// If the next sign's position fails this world check, the goal stops and keeps the
			// waypoint.
			if(!mob.field_6002.method_22340(mob.waypoint.nextWaypointSign))
				return false;
			
			if(mob.method_19538().method_1028(field_6563, field_6562, field_6561) > 6.0 * 6.0) {
				// The mob can reach within 6 blocks of where it is going, but not close enough for Minecraft to think it is at the goal.
				super.method_6270();
				super.method_6269();
				// Each such restart adds 40, so 50 of them alone reach the 2000 threshold.
				ticksSinceStart += 40;
				return true;
			}

			// Only the same block type that findWaypoint looks for is read as the next sign.
			if(mob.field_6002.method_8320(mob.waypoint.nextWaypointSign).method_26204() == class_2246.field_10121) {
				class_2625 sign = (class_2625)mob.field_6002.method_8321(mob.waypoint.nextWaypointSign);
				Waypoint wp = parseWaypointSign(sign);
				if(wp != null) {
					mob.waypoint = wp;
					// Restarts the goal around the new waypoint, which also resets ticksSinceStart
					// to 0.
					method_6270();
					method_6264();
					method_6269();
					return true;
				}
			}
			// A missing or unparsable next sign drops the waypoint, so the next target lookup
			// scans around the mob again.
			mob.waypoint = null;
		}
		return false;
	}
}
