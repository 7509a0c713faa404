package com.zaltaro.modfest3_1.sirenhead;

import com.zaltaro.modfest3_1.ImmiSlabMod;

import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3414;

public class SirenHeadEntity extends class_1588 {

	Waypoint waypoint = null;
	
	/**
	 * This is set only while waypoint is non-null and is never cleared, so the target predicate
	 * still works after waypoint becomes null.
	 */
	class_2338 lastWaypointTargetPos = null;
	
	public SirenHeadEntity(class_1299<? extends SirenHeadEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Override
    protected void method_5959() {
        this.field_6201.method_6277(2, new class_1366(this, 2.0D, false));
        this.field_6201.method_6277(3, new FollowWaypointsGoal(this));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, 10, true, true, new Predicate<class_1309>() {
			@Override
			public boolean test(class_1309 t) {
				final int MAX_RANGE = 32;
				
				// Chase the player if they are within MAX_RANGE blocks of the last thing this mob targeted.
				// This is a little hacky but will do the job since this mob never looks for new things to target; 
				// it either chases the player or follows waypoints (one of which might be near the player).
				return lastWaypointTargetPos != null &&
						t.method_5649(lastWaypointTargetPos.method_10263() + 0.5, lastWaypointTargetPos.method_10264(), lastWaypointTargetPos.method_10260() + 0.5) < MAX_RANGE*MAX_RANGE;
			}
		}));
    }
	
	@Override
	public void method_5651(class_2487 tag) {
		super.method_5651(tag);
		// An incomplete tag makes fromTag return null. A missing key leaves waypoint as it was.
		if(tag.method_10545("waypoint"))
			waypoint = Waypoint.fromTag(tag.method_10562("waypoint"));
	}
	@Override
	public class_2487 method_5647(class_2487 tag) {
		super.method_5647(tag);
		if(waypoint != null) {
			tag.method_10566("waypoint", waypoint.toNBT());
		}
		return tag;
	}
	
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Sources passing method_5538 take normal damage. Every other source does no damage and
		// returns false.
		if(source.method_5538())
			return super.method_5643(source, amount);
		// Siren Head can only be removed by creative mode players holding a diamond sword, which will make it despawn.
		if(source.method_5529() instanceof class_1657 && ((class_1657)source.method_5529()).method_7337() && ((class_1657)source.method_5529()).field_7514.method_7391().method_7909() == class_1802.field_8802) {
			method_5650();
		}
		return false;
	}
	
    protected float method_6017() {
        // Pitch is 1.0 plus up to ±0.05. Subtracting two uniform draws makes values near 1.0 the
        // most likely.
        return (this.field_5974.nextFloat() - this.field_5974.nextFloat()) * 0.05F + 1.0F;
    }
    
    public void method_5966() {
    	// When field_9236 is set, this returns at once and no sound is chosen.
    	if(this.field_6002.field_9236) return;
    	
        // With no target, only 1 call in 1000 goes on to play a sound. With a target, every call
        // does.
        if (this.method_5968() == null && this.field_6002.method_8409().nextInt(1000) != 0) {
           return;
        }
        
        // Each case pushes field_6191 below zero, for example -20*17 = -340. method_5980 starts a
        // sound only while it is above -40.
        switch(field_6002.method_8409().nextInt(4)) {
        case 0:
        	method_5783(ImmiSlabMod.soundSirenAlternateWail, 5.0F, this.method_6017());
        	field_6191 = -20*17;
        	break;
        case 1:
        	method_5783(ImmiSlabMod.soundEmergencyAlertSystem, 5.0F, this.method_6017());
        	field_6191 = -260;
        	break;
        case 2:
        	method_5783(ImmiSlabMod.soundWanderingSoul, 5.0F, this.method_6017());
        	field_6191 = -400;
        	break;
        case 3:
        	method_5783(ImmiSlabMod.soundDialup, 5.0F, this.method_6017());
        	field_6191 = -400;
        	break;
        }
     }
    
    @Override
    public void method_5773() {
		// This runs before super.method_5773, and only when a waypoint is held.
		if(waypoint != null)
			lastWaypointTargetPos = waypoint.targetPosition;
		super.method_5773();
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Nothing plays while method_5701 is true.
        if (!this.method_5701()) {
           this.field_6002.method_8449(null, this, sound, this.method_5634(), volume, pitch);
        }
     }
    
    @Override
    public void method_5980(class_1309 target) {
       if (this.method_5968() != target) { // Don't do it if we are already targeting this target, as that indicates we were the ones to set it.
          super.method_5980(target);
           
           // A sound starts only for a new non-null target, and only while field_6191 is above
           // -40.
           if (target != null) {
              if(field_6191 > -40)
            	  method_5966();
           }
        }
     }
    
    public boolean method_17326() {
    	return true;
    }
    
	@Override
	protected boolean method_23734() {
		return false;
	}


}
