package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * QueryOptions sets parameters that control the query results: the first item
 * to retrieve, the maximum number of items to return, the sort order of the
 * resulting dataset, and sort ascending/descending.
 * 
 * @see QueryOptions.SortOrder
 * @see QueryOptions.SortDirection
 */
public class QueryOptions implements Serializable {

	private static final long serialVersionUID = 3295227349134189441L;

	public enum SortDirection {
		ASCENDING, DESCENDING;
		/**
		 * Any value other than ASCENDING yields "desc".
		 */
		public String getStringValue() {
			if (this == ASCENDING)
				return "asc";
			return "desc";
		}
	};

	public enum SortOrder {
		START_DATE, END_DATE, TITLE, TASK_ID, DEFINITION_LABEL, TASK_LABEL
	}

	/** the 0-based index of the first item to return */
	int firstItem = 0;
	/** the maximum number of items to return */
	int maxItems = 100;
	/** the order in which you want to sort the returned items */
	SortOrder sortOrder = SortOrder.START_DATE;
	/** sorting ascending/descending */
	SortDirection sortDirection = SortDirection.DESCENDING;

	/**
	 * @return Returns the index of the first item to return
	 */
	public int getFirstItem() {
		return firstItem;
	}

	/**
	 * @param firstItem
	 *            Index of the first item to return
	 */
	public void setFirstItem(int firstItem) {
		// No range check, so negative values are stored. With the defaults, firstItem 0 and
		// maxItems 100 select items 0 to 99, and setting firstItem to 100 selects the next 100.
		this.firstItem = firstItem;
	}

	/**
	 * @return Returns the maximum number of items to return.
	 */
	public int getMaxItems() {
		return maxItems;
	}

	/**
	 * @param maxItems
	 *            maximum number of items to return
	 */
	public void setMaxItems(int maxItems) {
		// Zero or negative values are stored without a check.
		this.maxItems = maxItems;
	}

	/**
	 * @return Returns the sortOrder.
	 */
	public SortOrder getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder
	 *            The sortOrder to set.
	 */
	public void setSortOrder(SortOrder sortOrder) {
		// The defaults are START_DATE with DESCENDING direction, so unchanged options list the
		// latest start dates first. null is accepted.
		this.sortOrder = sortOrder;
	}

	/**
	 * @return Returns the sortDirection.
	 */
	public SortDirection getSortDirection() {
		return sortDirection;
	}

	/**
	 * @param sortDirection
	 *            The sortDirection to set.
	 */
	public void setSortDirection(SortDirection sortDirection) {
		this.sortDirection = sortDirection;
	}

	/**
	 * Starts empty; addTag appends without duplicate or null checks, and getTags returns this live
	 * list.
	 */
	private List<String> tags = new ArrayList<String>();

	/**
	 * Flag for tags: indicate whether only tasks/mileposts with the specified
	 * tags should be returned, or if all tasks/mileposts should be returned
	 * regardless of tag
	 */
	private boolean onlyTaggedFlows = true;
	/**
	 * Flag for tags: how to evaluate multiple tags (OR or AND)
	 */
	private boolean tagsAreORed = true;

	/**
	 * Defaults to true.
	 */
	public boolean onlyTaggedFlows() {
		return onlyTaggedFlows;
	}

	public void setOnlyTaggedFlows(boolean onlyTaggedFlows) {
		this.onlyTaggedFlows = onlyTaggedFlows;
	}

	/**
	 * Defaults to true, meaning multiple tags are ORed; false means they are ANDed.
	 */
	public boolean tagsAreORed() {
		return tagsAreORed;
	}

	public void setTagsAreORed(boolean tagsAreORed) {
		this.tagsAreORed = tagsAreORed;
	}

	public void addTag(String tag) {
		this.tags.add(tag);
	}

	public List<String> getTags() {
		return this.tags;
	}
}
