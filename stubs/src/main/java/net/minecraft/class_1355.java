// Stand-in for Minecraft's GoalSelector: by priority, stops goals that fail to continue, starts those that can, ticks the running ones
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
	private final List<class_1352> goals = new ArrayList<>();
	private final Map<class_1352, Integer> priorities = new HashMap<>();
	private final Set<class_1352> running = new HashSet<>();

	public void method_6277(int priority, class_1352 goal) {
		priorities.put(goal, priority);
		goals.add(goal);
		goals.sort(Comparator.comparing(priorities::get));
	}

	void tick() {
		for(class_1352 goal : goals) {
			if(running.contains(goal)) {
				if(!goal.method_6266()) {
					goal.method_6270();
					running.remove(goal);
				}
			} else if(goal.method_6264()) {
				goal.method_6269();
				running.add(goal);
			}
		}
		for(class_1352 goal : goals) if(running.contains(goal)) goal.method_6268();
	}
}
