package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The references from one content object to a list of others: populated when the objects came
 * with it.
 *
 * @param <T> the type of the objects referred to
 */
public class ReferenceList<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<T> targets;

	public ReferenceList() {
	}

	public ReferenceList(Collection<? extends T> targets) {
		setTargetList(targets);
	}

	/**
	 * @return true when the objects referred to came with this list
	 */
	public boolean isPopulated() {
		return targets != null;
	}

	/**
	 * @return the objects referred to (an ArrayList), or null when the list is not populated
	 */
	public List<T> getTargetList() {
		return targets;
	}

	public void setTargetList(Collection<? extends T> targets) {
		this.targets = new ArrayList<T>(targets);
	}
}
