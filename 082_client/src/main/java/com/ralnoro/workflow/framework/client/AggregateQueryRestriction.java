package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * AggregateQueryRestriction allows aggregating objects of type
 * QueryRestriction with an AND/OR operator.
 * Using the AND operator, the set of tasks returned by the query will
 * be filtered with all the specified query restrictions. Users of this
 * class must ensure that all restrictions can safely be ANDed, or the
 * query might return an empty set of tasks.
 * Using the OR operator, the set of tasks returned by the query can
 * be filtered with any of the specified query restrictions.
 */
public class AggregateQueryRestriction extends QueryRestriction implements
		Serializable {

	private static final long serialVersionUID = 1L;

	public enum Aggregate {
		/**
		 * The lowercase strings are what fromValue matches, so "AND" or "Or" are rejected while
		 * "and" and "or" are accepted.
		 */
		ALL_OF("and"), ANY_OF("or");
		private String value;
		Aggregate(String value) {
			this.value = value;
		}
		public String value() { return this.value; }
		/**
		 * Exact, case-sensitive match on the value string; null or any other string throws
		 * IllegalArgumentException and never returns null.
		 */
		public static Aggregate fromValue(String v) {
			for(Aggregate c: Aggregate.values()) {
				if (c.value().equals(v)) {
					return c;
				}
			}
			throw new IllegalArgumentException("Invalid aggregate "+ v);
		}
	}
	
	/**
	 * Stays null after the default constructor until setAggregate is called.
	 */
	private Aggregate aggregate;
	
	private List<QueryRestriction> queryRestrictions = new ArrayList<QueryRestriction>();
	
	/**
	 * Default constructor. Caller must set the aggregate/query restrictions subsequently.
	 */
	public AggregateQueryRestriction() {
	}
	
	/**
	 * Constructor for creating restriction using specified aggregate.
	 * 
	 * @param aggregate
	 */
	public AggregateQueryRestriction(Aggregate aggregate) {
		this.aggregate = aggregate;
	}

	/**
	 * Constructor for creating restriction using specified aggregate and query
	 * restrictions.
	 * 
	 * @param aggregate
	 * @param queryRestrictions
	 */
	public AggregateQueryRestriction(Aggregate aggregate, List<QueryRestriction> queryRestrictions) {
		this.aggregate = aggregate;
		// The list is kept as passed, not copied, so later changes by the caller show up here; a
		// null list makes addQueryRestriction throw NullPointerException.
		this.queryRestrictions = queryRestrictions;
	}

	/**
	 * Sets the aggregate
	 * 
	 * @param aggregate
	 */
	public void setAggregate(Aggregate aggregate) {
		this.aggregate = aggregate;
	}
	
	/**
	 * @return Returns the aggregate.
	 */
	public Aggregate getAggregate() {
		return aggregate;
	}

	/**
	 * Sets the query restrictions
	 * 
	 * @param queryRestrictions
	 */
	public void setQueryRestrictions(List<QueryRestriction> queryRestrictions) {
		this.queryRestrictions = queryRestrictions;
	}
	
	/**
	 * Adds a query restriction to the current query restrictions
	 * 
	 * @param queryRestriction
	 */
	public void addQueryRestriction(QueryRestriction queryRestriction) {
		this.queryRestrictions.add(queryRestriction);
	}

	/**
	 * @return Returns the query restrictions.
	 */
	public List<QueryRestriction> getQueryRestrictions() {
		// Returns the live list, so changes by the caller alter this restriction.
		return queryRestrictions;
	}

	@Override
	public RestrictionType getRestrictionType() {
		return RestrictionType.AggregateQueryRestriction;
	}
}
