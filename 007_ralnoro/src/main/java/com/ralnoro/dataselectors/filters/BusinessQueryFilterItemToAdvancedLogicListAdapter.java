/*
 * Builds an editable filter logic tree for a business query, either from the query's own filter
 * items or from the step list of one data item, and writes the edited result back on commit. Each
 * full constructor stores the factory, query and data item and then calls readFilterList. That
 * method wraps the query in a filter item list and picks a root: the single FilterItem, an AND
 * compound of several, or the data item itself. It also records whether filters were merged and
 * which step slot holds the filter, and commitChanges uses that state to replace, insert or
 * remove.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.step.CompoundStep;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeNPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.expr.ConditionalRelationType;
import com.ralnoro.iquery.metadata.expr.MultipleConditionalExpression;
import com.ralnoro.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BusinessQueryFilterItemToAdvancedLogicListAdapter extends
		BusinessQueryFilterItemToSimpleLogicListAdapter {

	private static final boolean DEBUG = false;

	/**
	 * When non-null, filters are edited as steps of this data item instead of as query filters,
	 * and this choice selects the commit path.
	 */
	protected DataItem _dataItem = null;

	protected SimpleFilterLogicTreeInterface _filterLogicTree;

	/**
	 * Step slot the edited filter is written to. For example, steps [a, memberFilter] give 1
	 * (replace), and steps [a, b] with b not a filter give 2 (append).
	 */
	private int _stepIndex = 0;

	/**
	 * True only when readFilterList combined two or more query filters into one AND root; commit
	 * then strips every FilterItem before inserting the root.
	 */
	private boolean _filtersMerged = false;

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			BusinessQuery businessQuery) {
		// A null data item means the query-level filters are edited rather than a data item's
		// steps.
		this(new AdvancedBusinessQueryFilterObjectFactory(businessQuery),
				businessQuery, null);
	}

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			BusinessQuery businessQuery, int environment) {
		this(new AdvancedBusinessQueryFilterObjectFactory(businessQuery),
				businessQuery, null, environment);
	}

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			FilterObjectFactoryInterface filterObjectFactory,
			BusinessQuery businessQuery) {
		this(filterObjectFactory, businessQuery, null);
	}

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			BusinessQuery businessQuery, DataItem dataItem) {
		this(new AdvancedBusinessQueryFilterObjectFactory(businessQuery,
				dataItem), businessQuery, dataItem);
	}

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			BusinessQuery businessQuery, DataItem dataItem, int environment) {
		this(new AdvancedBusinessQueryFilterObjectFactory(businessQuery,
				dataItem), businessQuery, dataItem, environment);
	}

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			FilterObjectFactoryInterface filterObjectFactory,
			BusinessQuery businessQuery, DataItem dataItem) {

		log = Log
				.getInstance(class$("com.ralnoro.dataselectors.filters.BusinessQueryFilterItemToAdvancedLogicListAdapter")
						.getName());

		_filterObjectFactory = filterObjectFactory;
		_businessQuery = businessQuery;
		_dataItem = dataItem;
		readFilterList();
	}

	public BusinessQueryFilterItemToAdvancedLogicListAdapter(
			FilterObjectFactoryInterface filterObjectFactory,
			BusinessQuery businessQuery, DataItem dataItem, int environment) {

		log = Log
				.getInstance(class$("com.ralnoro.dataselectors.filters.BusinessQueryFilterItemToAdvancedLogicListAdapter")
						.getName());

		_filterObjectFactory = filterObjectFactory;
		_businessQuery = businessQuery;
		_dataItem = dataItem;

		// Set before readFilterList so the factory already carries the environment when it is
		// handed to the lists built there.
		setEnvironment(environment);

		readFilterList();
	}

	/**
	 * A null query yields an empty DefaultFilterItemList and leaves the simple list and logic tree
	 * unset.
	 */
	void readFilterList() {

		if (_businessQuery == null)
			_filterItemList = new DefaultFilterItemList();
		else {
			_filterItemList = new BusinessQueryToFilterItemListAdapter(
					_filterObjectFactory, _businessQuery);

			Object rootFilterItem = null;
			boolean useStepModel = false;

			if (_dataItem == null) {
				List filters = _businessQuery.getFilters();
				_filtersMerged = false;
				if (filters != null && filters.size() > 0) {
					// Entries that are not FilterItem are skipped, so filters [A, B, C] become one
					// AND expression over three expressions.
					if (filters.size() != 1) {// It will be a default
						// Compound Condition

						MultipleConditionalExpression multiFilterExpression = new MultipleConditionalExpression();
						multiFilterExpression
								.setRelationType(ConditionalRelationType.AND);
						Iterator bqFiltersIter = filters.iterator();
						List expressionsList = new ArrayList();
						while (bqFiltersIter.hasNext()) {
							Object filterItem = bqFiltersIter.next();
							if (filterItem instanceof FilterItem) {
								expressionsList
										.add(((FilterItem) filterItem)
												.getExpression());
							}
						}
						multiFilterExpression.setExpressionList(expressionsList);

						try {
							// If the model cannot create the item, the root stays null and
							// _filtersMerged stays false.
							FilterItem multiFilterItem = _businessQuery
									.getBusinessModel().newFilterItem();
							multiFilterItem
									.setExpression(multiFilterExpression);
							rootFilterItem = multiFilterItem;
							_filtersMerged = true;
						} catch (MetadataException e) {
							rootFilterItem = null; // Shouldn't happen
						}
					} else {

						// A Single Filter
						if (filters.get(0) instanceof FilterItem)
							rootFilterItem = filters.get(0);
					}
				}
				// For a merged root these come from the newly created item, not from any original
				// filter.
				if (rootFilterItem != null) {
					FilterItem item = (FilterItem) rootFilterItem;
					super.setFilterListLabel(item.getLabel());
					super.setFilterListDescription(item.getDescription());
				}

			} else {// DataItem based filters.

				useStepModel = true;
				rootFilterItem = _dataItem;
				List stepList = _dataItem.getSteps();

				if (stepList != null && stepList.size() > 0) {
					// Start at the last step, so only a trailing filter step is treated as the one
					// being edited.
					_stepIndex = stepList.size() - 1;
					Object step = stepList.get(_stepIndex);
					if (!(step instanceof CompoundStep
							|| step instanceof DataItemMemberFilter
							|| step instanceof DataItemDataBasedFilter
							|| step instanceof DataItemMemberPropertiesFilter
							|| step instanceof DataItemTimeRangeFilter
							|| step instanceof DataItemTimeNPeriodsFilter || step instanceof DataItemTimeFirstLastPeriodsFilter)) {
						_stepIndex++; // not a filter step, so append after it
					} // else the last step is a filter step and we will replace it.

				} // Else it's an empty step list. use index of zero.

				super.setFilterListLabel(_dataItem.getLabel());
				super.setFilterListDescription(_dataItem.getDescription());

			}
			// useStepModel tells the list to treat the root as a data item with steps rather than
			// as a FilterItem.
			_filterItemSimpleList = new FilterItemRootToAdvancedList(
					_filterItemList, rootFilterItem, true, _filterObjectFactory,
					useStepModel);
			_filterLogicTree = ((FilterItemRootToAdvancedList) _filterItemSimpleList)
					.getFilterLogicTree();
		}
	}

	public SimpleFilterLogicTreeInterface getFilterLogicTree() {
		return _filterLogicTree;
	}

	/**
	 * Returns false when there is no query; otherwise the data item decides between the filter and
	 * step commit paths.
	 */
	public boolean commitChanges() {
		if (_businessQuery == null)
			return false;

		if(_dataItem == null)
			return _commitFilterItemChanges();
		else
			return _commitStepItemChanges();
	}

	/**
	 * Only slot 0 of the query filters is managed, and the other filters are left as they are,
	 * unless several filters were merged into the root, in which case the root replaces them. If
	 * the input structure is null or not relational, no root is kept, so an existing first filter
	 * is removed.
	 */
	protected boolean _commitFilterItemChanges()
	{
		// A missing list is replaced so setFilters still receives one.
		List filters = _businessQuery.getFilters();

		if (filters == null)
			filters = new ArrayList();

		FilterItem newRootFilter = null;

		if (_filterItemSimpleList != null) {
			// A failed commit of the simple list aborts before the query's filters are touched.
			if (!_filterItemSimpleList.commitChanges())
				return false;

			StructureOfData sod = _businessQuery.getInputStructure();

			// Do not add a filter to a multidimensional context
			boolean addFilterToBQ = false;
			if (sod != null) {
				addFilterToBQ = sod.isRelational();
			}

			if (addFilterToBQ) {
				Object obj = _filterItemSimpleList.getRootFilterObject();

				if (obj != null) {
					// A non-FilterItem root keeps the existing first filter in place, if there is
					// one.
					if (obj instanceof FilterItem)
						newRootFilter = (FilterItem) obj;
					else if (filters.size() > 0 && filters.get(0) instanceof FilterItem)
						newRootFilter = (FilterItem) filters.get(0);
				}
			}
		}

		// Every FilterItem is removed and the root goes to slot 0, so [A, X, B] with X not a
		// FilterItem becomes [root, X].
		if (_filtersMerged) {
			Iterator filtersIter = filters.iterator();
			while (filtersIter.hasNext()) {
				if (filtersIter.next() instanceof FilterItem)
					filtersIter.remove();
			}
			if (newRootFilter != null)
				filters.add(0, newRootFilter);
		} else if (newRootFilter != null) {
			if (filters.size() == 0) {
				filters.add(newRootFilter);
			} else {
				filters.set(0, newRootFilter);
			}
		} else if (filters.size() > 0)
			filters.remove(0);

		// A failure here is only logged, and the method still reports success.
		try {
			_businessQuery.setFilters(filters);
		} catch (Exception e) {
			log.error(e);
		}

		return true;
	}
	/**
	 * Replaces the step at _stepIndex when it is in range, otherwise appends, and removes that
	 * step when no new filter step exists. For example, steps [a] with _stepIndex 1 gets the new
	 * step appended.
	 */
	protected boolean _commitStepItemChanges()
	{
		if(_dataItem != null)
		{
			List steps = _dataItem.getSteps();
			if(steps == null)
				steps = new ArrayList();
			StepInterface newFilterStep = null;

			if (_filterItemSimpleList != null) {
				if (!_filterItemSimpleList.commitChanges())
					return false;

				Object obj = _filterItemSimpleList.getRootFilterObject();

				// Only a StepInterface root is written back; any other root counts as no filter
				// step.
				if (obj != null && obj instanceof StepInterface)
					newFilterStep = (StepInterface)obj;
			}
			if(newFilterStep != null)
			{
				if(_stepIndex < steps.size() && _stepIndex >= 0)
				{
					steps.set(_stepIndex,newFilterStep);
				}else
				{
					steps.add(newFilterStep);
				}
			}
			else if(_stepIndex < steps.size() && _stepIndex >= 0)
			{
				steps.remove(_stepIndex);
			}
			try
			{
				_dataItem.setSteps(steps);
			}
			catch(Exception e)
			{
				// Unlike the filter path, a failed setSteps is reported as false.
				return false;
			}
			return true;
		}

		return false;
	}

	/**
	 * Only a BaseFilterObjectFactory receives the environment; other factories ignore it.
	 */
	public void setEnvironment(int environment) {
		if (_filterObjectFactory != null
				&& _filterObjectFactory instanceof BaseFilterObjectFactory) {
			((BaseFilterObjectFactory) _filterObjectFactory)
					.setEnvironment(environment);
		}
	}

	private Log log = null;

	/**
	 * Resolves a class by name and converts a ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class class$(String class$name) {
		try {
			return Class.forName(class$name);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
}
