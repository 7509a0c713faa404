/*
 * Runs a server-side, per-player state machine, advanced by one tick() call per game tick, that
 * haunts a player who has taken the slab. It places a SlabMonsterEntity near them, plays taunts
 * from the monster's position, and once the slab has been held with the monster present for more
 * than 400 ticks it may start one of five curses. A curse moves through three countdowns in order:
 * ticksUntilChooseCurse (taunt to threat sound), ticksUntilCurseStart (delay before the effect
 * starts) and ticksRemainingOnCurse (duration). Mobs it spawns are kept in spawnedMobs so they can
 * be removed later. When the slab is no longer taken, all of this is cancelled, and shouldDelete()
 * reports when nothing is left running.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.ImmiSlabMod;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2765;
import net.minecraft.class_2766;
import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5354;
import net.minecraft.class_5431;

public class PlayerSlabMonsterTracker {
    private class_3222 player;
    /**
     * Stays non-null across failed spawn attempts so the same entity is reused; despawnMonster
     * sets it back to null.
     */
    private SlabMonsterEntity monster;
    /**
     * Becomes true only after the world has accepted the monster entity.
     */
    private boolean monsterSpawned;
    private int slabTakenTicks; // used to determine when to start curses
    private int effectCooldownTicks; // wait this long after starting a curse before starting another one
    private int soundCooldownTicks; // wait this long after last random taunt
    /**
     * Counts down from the taunt that triggers a curse to the threat sound; while it is nonzero,
     * no new taunt can start.
     */
    private int ticksUntilChooseCurse;
    /**
     * Delay between the threat sound and the curse's start action.
     */
    private int ticksUntilCurseStart;
    /**
     * Remaining duration of the active curse; it only counts down once ticksUntilCurseStart has
     * reached zero.
     */
    private int ticksRemainingOnCurse;
    
    public static enum CurseType {
        FLOOD, LIGHTNING, MUSIC, ZOMBIES, ZOM_BEES;
    }
    
    // We need to track which mobs we've spawned so we can delete them again
    private ArrayList<class_1297> spawnedMobs = new ArrayList<>();
    
    private CurseType curse;
    /**
     * Remembered so the next curse is always of a different type.
     */
    private CurseType lastCurse;
    
    public PlayerSlabMonsterTracker(class_3222 player) {
        this.player = player;
        // A null player throws NullPointerException.
        if(player == null)
            throw new NullPointerException();
        
        // Construction is rejected on the client side.
        if(player.field_6002.field_9236) {
            throw new IllegalArgumentException("server side only");
        }
    }
    
    /**
     * Enum value arrays are cached once so random picks do not copy the array on each tick.
     */
    private static final CurseType[] CURSE_TYPES = CurseType.values();
    private static final class_2766[] INSTRUMENTS = class_2766.values();
    
    public void tick(boolean takenSlab) {
        final int DISAPPEAR_CLOSE_DISTANCE = 7; // compared squared
        final int MINIMUM_SPAWN_DISTANCE = 8;
        final int MAXIMUM_SPAWN_DISTANCE = 16;
        final int DISAPPEAR_FAR_DISTANCE = 25; // compared squared
        
        // Despawn the monster if it's too far, too close, at a different height,
        // or randomly once it has existed for more than 200 ticks
        if(monsterSpawned) {
            // The squared distance is compared against squared limits. At 6 blocks away, 36 < 49
            // despawns the monster; at 26 blocks away, 676 > 625 also despawns it. A vertical gap
            // of 7 or more, or, once field_6012 passes 200, a 1-in-400 chance on each tick,
            // despawns it too.
            float sqDist = (float)monster.method_5858(player);
            if(sqDist > DISAPPEAR_FAR_DISTANCE * DISAPPEAR_FAR_DISTANCE || sqDist < DISAPPEAR_CLOSE_DISTANCE*DISAPPEAR_CLOSE_DISTANCE
                    || Math.abs(monster.method_23318() - player.method_23318()) >= 7
                    || (monster.field_6012 > 200 && player.field_6002.method_8409().nextInt(400) == 0)) {
                despawnMonster();
            }
        }
        
        if(takenSlab && !monsterSpawned) {
            Random rng = player.field_6002.method_8409();
            
            // Each axis offset is uniform: x and z are nextInt(33) - 16, which gives -16..16, and
            // y is -2..2.
            class_2338 spawningPoint = player.method_24515().method_10069(
                    rng.nextInt(MAXIMUM_SPAWN_DISTANCE*2+1) - MAXIMUM_SPAWN_DISTANCE,
                    rng.nextInt(5) - 2,
                    rng.nextInt(MAXIMUM_SPAWN_DISTANCE*2+1) - MAXIMUM_SPAWN_DISTANCE
                    );
            
            // A monster that failed to spawn on an earlier tick is reused at the new point; a
            // fresh one is made only after a despawn has nulled it.
            if(monster == null) {
                monster = new SlabMonsterEntity(player.field_6002);
                monster.setTargetPlayer(player);
            }
            
            // conditions for spawn:
            // - not too close to player
            // - solid ground below
            
            if(player.method_5649(spawningPoint.method_10263() + 0.5, spawningPoint.method_10264(), spawningPoint.method_10260() + 0.5) >= MINIMUM_SPAWN_DISTANCE * MINIMUM_SPAWN_DISTANCE) {
                class_2338 blockCheckPos = spawningPoint.method_10074();
                // The block under the spawn point must pass method_30368 for its field_11036 face,
                // so the monster stands on a supporting block.
                if(player.field_6002.method_8320(blockCheckPos).method_30368(player.field_6002, blockCheckPos, class_2350.field_11036, class_5431.field_25822)) {
                    monster.method_5808(spawningPoint.method_10263() + 0.5, spawningPoint.method_10264(), spawningPoint.method_10260() + 0.5, rng.nextFloat() * 360, 0);
                    
                    // The spawn animation starts only after method_17892 passes, and
                    // monsterSpawned is set only if the world adds the entity; otherwise the next
                    // tick retries.
                    if(player.field_6002.method_17892(monster)) {
                        monster.startSpawnAnimation();
                        if(player.field_6002.method_8649(monster)) {
                            monsterSpawned = true;
                        }
                    }
                }
            }
        }
        
        // Both cooldowns tick down every tick, whether or not the slab is taken.
        if(effectCooldownTicks > 0)
            effectCooldownTicks--;
        if(soundCooldownTicks > 0)
            soundCooldownTicks--;
        
        // This runs on every tick without the slab, so cancelEffects and despawnMonster must stay
        // cheap when there is nothing to undo.
        if(!takenSlab) {
            cancelEffects();
            despawnMonster();
        } else {
            Random rng = player.field_6002.method_8409();
            
            if(monsterSpawned) {
                
                // Only ticks with the monster present count toward the 400-tick threshold;
                // cancelEffects resets the count.
                slabTakenTicks++;
                
                // random taunts; never happen during a curse or if a curse is about to start
                if(soundCooldownTicks == 0 && monsterSpawned && ticksUntilChooseCurse == 0) {
                    // Taunts are spaced 160 to 499 ticks apart.
                    soundCooldownTicks = 160 + rng.nextInt(340);
                    playSound(ImmiSlabMod.soundReturnTheSlab);
                    
                    // Curse! -- only after slab is taken long enough,
                    // and only if a curse is not already in progress or about to start
                    if(effectCooldownTicks <= 0 && slabTakenTicks > 400 && ticksRemainingOnCurse <= 0 && rng.nextInt(3) == 0)
                        ticksUntilChooseCurse = 65 + rng.nextInt(20);
                }
                
                // While this countdown runs, effectCooldownTicks is pinned to 1000, and on the
                // tick it reaches zero it becomes 1085 (1000 + 85). That blocks the next curse for
                // roughly 1085 ticks after the threat.
                if(ticksUntilChooseCurse > 0) {
                    ticksUntilChooseCurse--;
                    if(ticksUntilChooseCurse == 0) {
                        playSound(ImmiSlabMod.soundOrSufferMyCurse);
                        
                        ticksUntilCurseStart = 85;
                        // Rerolls until the type differs from the previous curse. With five types
                        // this ends quickly; on the first curse lastCurse is null, so any type is
                        // accepted.
                        do {
                            curse = CURSE_TYPES[rng.nextInt(CURSE_TYPES.length)];
                        } while(curse == lastCurse);
                        lastCurse = curse;
                        
                        // Durations in ticks: FLOOD exactly 300, LIGHTNING 10–309, MUSIC 150–449,
                        // ZOMBIES and ZOM_BEES 600–1199.
                        switch(curse) {
                        case FLOOD:
                            ticksRemainingOnCurse = 300;
                            break;
                        case LIGHTNING:
                            ticksRemainingOnCurse = rng.nextInt(300) + 10;
                            break;
                        case MUSIC:
                            ticksRemainingOnCurse = rng.nextInt(300) + 150;
                            break;
                        case ZOMBIES:
                        case ZOM_BEES:
                            ticksRemainingOnCurse = rng.nextInt(600) + 600;
                            break;
                        default:
                            break;
                        }
                        
                        // Taunts are silenced through the delay, the whole curse and a further
                        // 30–129 ticks. For example, a 600-tick zombie curse gives a cooldown of
                        // 715 to 814.
                        soundCooldownTicks = ticksUntilCurseStart + ticksRemainingOnCurse + 30 + rng.nextInt(100);
                    }
                    
                    effectCooldownTicks = 1000 + ticksUntilCurseStart;
                }
            }
            
            // This sits outside the monsterSpawned check, so a scheduled curse still starts if the
            // monster despawns in the meantime.
            if(ticksUntilCurseStart > 0) {
                ticksUntilCurseStart--;
                if(ticksUntilCurseStart == 0) {
                    // Only FLOOD, ZOMBIES and ZOM_BEES have a start action. ZOMBIES require solid
                    // ground under each mob and ZOM_BEES do not. LIGHTNING and MUSIC act during
                    // their countdown instead.
                    switch(curse) {
                    case FLOOD:
                        ForceWaterMode.setForceWater(player, true);
                        break;
                    case ZOMBIES:
                        spawnMobs(class_1299.field_6051, true);
                        break;
                    case ZOM_BEES:
                        spawnMobs(class_1299.field_20346, false);
                        break;
                    default:
                        break;
                    }
                }
            }
            
            // Because the duration counts only after the start delay reaches zero, it is measured
            // from the start action.
            if(ticksUntilCurseStart == 0 && ticksRemainingOnCurse > 0) {
                ticksRemainingOnCurse--;
                if(ticksRemainingOnCurse == 0) {
                    // End actions undo the start actions: forced water is switched off and spawned
                    // mobs are removed. curse is then cleared.
                    switch(curse) {
                    case FLOOD:
                        ForceWaterMode.setForceWater(player, false);
                        break;
                    case ZOMBIES:
                    case ZOM_BEES:
                        despawnMobs();
                        break;
                    default:
                        break;
                    }
                    curse = null;
                } else {
                    switch(curse) {
                    case LIGHTNING:
                        // Lightning strikes exactly once, at the player's position when 5 ticks
                        // remain. With the shortest duration of 10, that is 5 ticks after the
                        // curse starts.
                        if(ticksRemainingOnCurse == 5) {
                            class_1538 bolt = class_1299.field_6112.method_5883(player.field_6002);
                            bolt.method_22862(player.method_23317(), player.method_23318(), player.method_23321());
                            player.field_6002.method_8649(bolt);
                        }
                        break;
                    case MUSIC:
                        // On each tick there is a 50% chance of one random instrument sound, sent
                        // only to this player, at volume 3 and pitch 0.5–1.5.
                        if(rng.nextInt(2) == 0) {
                            class_2766 instrument = INSTRUMENTS[rng.nextInt(INSTRUMENTS.length)];
                            player.field_13987.method_14364(new class_2765(instrument.method_11886(), class_3419.field_15248, player, 3f, rng.nextFloat()+0.5f));
                        }
                        
                        break;
                    default:
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * The sound packet goes only to this player and is placed at the monster's position, so
     * without a spawned monster there is nowhere to play it.
     */
    private void playSound(class_3414 event, float pitch) {
        if(!monsterSpawned)
            return;
        
        float volume = 3;
        player.field_13987.method_14364(new class_2767(event, class_3419.field_15248, monster.method_23317(), monster.method_23318(), monster.method_23321(), volume, pitch));
    }
    
    private void playSound(class_3414 event) {
        playSound(event, 1f);
    }
    
    /**
     * The despawn animation plays only for a monster that was actually added to the world. The
     * reference is dropped either way, so the next spawn builds a new entity.
     */
    private void despawnMonster() {
        if(monster != null) {
            if(monsterSpawned)
                monster.startDespawnAnimation();
            
            monsterSpawned = false;
            monster = null;
        }
    }
    
    /**
     * Resets the countdowns and the current curse, but keeps effectCooldownTicks,
     * soundCooldownTicks and lastCurse.
     */
    private void cancelEffects() {
        slabTakenTicks = 0;
        ForceWaterMode.setForceWater(player, false);
        despawnMobs();
        ticksUntilChooseCurse = 0;
        ticksUntilCurseStart = 0;
        ticksRemainingOnCurse = 0;
        curse = null;
    }
    
    /**
     * Adds mobs until spawnedMobs holds 3 to 9 entries (mobs already in the list count toward
     * this), trying at most count × 50 random points; with count 5 that is 250 attempts. Points
     * lie up to 32 blocks away on x and z and at least 8 blocks away.
     */
    private void spawnMobs(class_1299<? extends class_1297> type, boolean requireGround) {
        Random rng = player.field_6002.method_8409();
        int count = rng.nextInt(7)+3;
        
        final int MAXIMUM_SPAWN_DISTANCE = 32;
        final int MINIMUM_SPAWN_DISTANCE = 8;
        
        class_1297 ent = null;
        
        for(int attempts = 0; spawnedMobs.size() < count && attempts < count * 50; attempts++) {
            
            class_2338 spawningPoint = player.method_24515().method_10069(
                    rng.nextInt(MAXIMUM_SPAWN_DISTANCE*2+1) - MAXIMUM_SPAWN_DISTANCE,
                    rng.nextInt(5) - 2,
                    rng.nextInt(MAXIMUM_SPAWN_DISTANCE*2+1) - MAXIMUM_SPAWN_DISTANCE
                    );
            
            // not too close to player
            
            if(player.method_5649(spawningPoint.method_10263() + 0.5, spawningPoint.method_10264(), spawningPoint.method_10260() + 0.5) < MINIMUM_SPAWN_DISTANCE * MINIMUM_SPAWN_DISTANCE)
                continue;
            
            if(requireGround) {
                class_2338 blockCheckPos = spawningPoint.method_10074();
                if(!player.field_6002.method_8320(blockCheckPos).method_30368(player.field_6002, blockCheckPos, class_2350.field_11036, class_5431.field_25822))
                    continue;
            }
            
            // One entity is reused across rejected points, and a new one is created only after a
            // successful spawn.
            if(ent == null)
                ent = type.method_5883(player.field_6002);
            
            ent.method_5808(spawningPoint.method_10263() + 0.5, spawningPoint.method_10264(), spawningPoint.method_10260() + 0.5, rng.nextFloat() * 360, 0);
            
            // Only mobs the world accepts are set on this player, through the class_5354 and
            // class_1308 setters, and recorded for later removal.
            if(player.field_6002.method_17892(ent) && player.field_6002.method_8649(ent)) {
                if(ent instanceof class_5354) {
                    ((class_5354)ent).method_29514(1000);
                    ((class_5354)ent).method_29513(player.method_5667());
                }
                
                if(ent instanceof class_1308)
                    ((class_1308)ent).method_5980(player);
                
                if(ent instanceof class_1642) {
                    // put an item in the zombie's head slot
                    ((class_1642)ent).method_5673(class_1304.field_6169, new class_1799(class_1802.field_8267));
                }
                
                spawnedMobs.add(ent);
                
                ent = null; // spawned; create a new entity next time
            }
        }
    }
    
    /**
     * Each living mob has a 1-in-3 chance to set off a power-0 explosion without fire, but at most
     * one explosion happens per call. Every living mob is removed, and the list is cleared in all
     * cases.
     */
    private void despawnMobs() {
        boolean exploded = false;
        for(class_1297 e : spawnedMobs) {
            if(e.method_5805()) {
                if(player.field_6002.method_8409().nextInt(3) == 0 && !exploded) {
                    player.field_6002.method_8537(e, e.method_23317(), e.method_23320(), e.method_23321(), 0, false, class_1927.class_4179.field_18685);
                    exploded = true;
                }
                e.method_5650();
            }
        }
        spawnedMobs.clear();
    }
    
    /**
     * Removes the monster and the spawned mobs, but leaves the force-water flag and the curse
     * countdowns untouched.
     */
    public void abort() {
        despawnMonster();
        despawnMobs();
    }
    
    /**
     * The cooldown counters are ignored here: only the monster reference and the three curse
     * countdowns decide it.
     */
    public boolean shouldDelete() {
        return monster == null && ticksRemainingOnCurse == 0 && ticksUntilChooseCurse == 0 && ticksUntilCurseStart == 0;
    }
}
