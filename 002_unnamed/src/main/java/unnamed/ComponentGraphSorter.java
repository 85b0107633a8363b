/*
 * Maps each provided interface, keyed together with a set flag, to the nodes of the components
 * that provide it. It then links those nodes through their requirements and repeatedly removes
 * nodes whose dependencies set is empty. If fewer nodes are removed than components were given, it
 * throws DependencyCycleException. The exception lists the components whose nodes still hold both
 * dependencies and dependents.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Checks that the given components do not depend on each other in a cycle.
 */
public final class ComponentGraphSorter {

	/**
	 * Represents the key of components.
	 */
	public static final class DependencyKey {

		public final AnnotatedTypeKey<?> dependency;
		public final boolean isSet;

		public DependencyKey(AnnotatedTypeKey annotatedTypeKey, boolean isSet) {
			this.dependency = annotatedTypeKey;
			this.isSet = isSet;
		}

		@Override
		public final boolean equals(Object o) {
			if (o instanceof DependencyKey) {
				DependencyKey that = (DependencyKey) o;
				return that.dependency.equals(this.dependency) && that.isSet == this.isSet;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Hashes the same two fields that equals compares, so keys that are equal always hash
			// alike.
			return (dependency.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(isSet).hashCode();
		}
	}

	/**
	 * Represents the node of components.
	 */
	public static final class ComponentNode {

		public final ComponentGraph<?> component;
		public final HashSet dependents = new HashSet();
		public final HashSet dependencies = new HashSet();

		public ComponentNode(ComponentGraph<?> componentGraph) {
			this.component = componentGraph;
		}
	}

	/**
	 * Links the components by their dependencies and detects dependency cycles.
	 *
	 * @throws DependencyCycleException when a dependency cycle is detected.
	 */
	public static void sortByDependencies(ArrayList components) {
		HashMap providers = new HashMap(components.size());
		int size = components.size();
		Iterator componentIterator = components.iterator();
		while (componentIterator.hasNext()) {
			ComponentGraph declaredRegistrarComponent = (ComponentGraph) componentIterator.next();
			ComponentNode node = new ComponentNode(declaredRegistrarComponent);
			Iterator interfaceIterator = declaredRegistrarComponent.providedInterfaces.iterator();
			while (interfaceIterator.hasNext()) {
				AnnotatedTypeKey cls = (AnnotatedTypeKey) interfaceIterator.next();
				// Kind 0 registers under the non-set key, and every other kind registers under the
				// set key, where many providers may share one interface. Only a second kind-0
				// provider of the same interface fails, for example two kind-0 components that
				// both provide A.
				boolean isValue = declaredRegistrarComponent.kind == 0;
				DependencyKey key = new DependencyKey(cls, !isValue);
				if (!providers.containsKey(key)) {
					providers.put(key, new HashSet());
				}
				Set set = (Set) providers.get(key);
				if (!set.isEmpty() && isValue) {
					CompositeAdapter.throwIllegalArgumentWithTwo("Multiple components provide ", cls, ".");
					return;
				}
				set.add(node);
			}
		}
		Iterator providerIterator = providers.values().iterator();
		while (providerIterator.hasNext()) {
			Set<ComponentNode> nodes = (Set) providerIterator.next();
			for (ComponentNode node : nodes) {
				for (DependencyRequirement requirement : node.component.requirements) {
					// Only requirements with injection 0 add edges. Cardinality 2 looks up the set
					// key. A requirement that no component provides adds nothing here.
					if (requirement.injection == 0) {
						Set<ComponentNode> matching = (Set) providers.get(new DependencyKey(requirement.key, requirement.cardinality == 2));
						if (matching != null) {
							for (ComponentNode provider : matching) {
								// The requiring node records each provider in its dependents set,
								// and each provider records the requiring node in its dependencies
								// set.
								node.dependents.add(provider);
								provider.dependencies.add(node);
							}
						}
					}
				}
			}
		}
		// A component that provides several interfaces sits in several provider sets.
		// ComponentNode keeps Object identity equality, so this set holds each node once.
		HashSet<ComponentNode> allNodes = new HashSet<>();
		for (Set nodeSet : (Collection<Set>) providers.values()) {
			allNodes.addAll(nodeSet);
		}
		HashSet<ComponentNode> pending = new HashSet<>();
		for (ComponentNode node2 : allNodes) {
			// Removal starts from nodes with empty dependencies. Removing a node drops it from the
			// dependencies of every node in its dependents set and queues any node whose set
			// becomes empty. Which node is picked next is unspecified.
			if (node2.dependencies.isEmpty()) {
				pending.add(node2);
			}
		}
		int processed = 0;
		while (!pending.isEmpty()) {
			ComponentNode node3 = pending.iterator().next();
			pending.remove(node3);
			processed = processed + 1;
			Iterator linkedIterator = node3.dependents.iterator();
			while (linkedIterator.hasNext()) {
				ComponentNode linked = (ComponentNode) linkedIterator.next();
				linked.dependencies.remove(node3);
				if (linked.dependencies.isEmpty()) {
					pending.add(linked);
				}
			}
		}
		// Any count short of the component count leads to the cycle report below.
		if (processed == size) {
			return;
		}
		ArrayList cyclic = new ArrayList();
		for (ComponentNode node4 : allNodes) {
			if (!node4.dependencies.isEmpty() && !node4.dependents.isEmpty()) {
				cyclic.add(node4.component);
			}
		}
		throw new DependencyCycleException(cyclic);
	}
}
