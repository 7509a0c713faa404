// Stand-in for Minecraft's GoalSelector: stops goals that fail to continue, starts by priority those that can and whose controls are free or held by goals of lower priority, ticks the running ones
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
	private final List<class_1352> goals = new ArrayList<>();
	private final Map<class_1352, Integer> priorities = new HashMap<>();
	private final Set<class_1352> running = new HashSet<>();
	private final Map<class_1352.class_4134, class_1352> holders = new EnumMap<>(class_1352.class_4134.class);

	public void method_6277(int priority, class_1352 goal) {
		priorities.put(goal, priority);
		goals.add(goal);
		goals.sort(Comparator.comparing(priorities::get));
	}

	void tick() {
		for(class_1352 goal : goals) if(running.contains(goal) && !goal.method_6266()) stop(goal);
		for(class_1352 goal : goals)
			if(!running.contains(goal) && goal.controls.stream().allMatch(c -> holders.get(c) == null || priorities.get(goal) < priorities.get(holders.get(c))) && goal.method_6264()) {
				for(class_1352.class_4134 control : goal.controls) {
					if(holders.get(control) != null) stop(holders.get(control));
					holders.put(control, goal);
				}
				running.add(goal);
				goal.method_6269();
			}
		for(class_1352 goal : goals) if(running.contains(goal)) goal.method_6268();
	}

	private void stop(class_1352 goal) {
		goal.method_6270();
		running.remove(goal);
		holders.values().removeIf(holder -> holder == goal);
	}
}
