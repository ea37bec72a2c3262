/*
 * Adapts a business model's filter items into an advanced logic list and tree for editing. Each
 * constructor sets the filter object factory, by default an
 * AdvancedBusinessModelFilterObjectFactory for the model, and may pass an environment value to it.
 * It then calls readFilterList, which has to run last because it reads the factory, the model and
 * _initialFilter. Constructors given a FilterItem limit the list to that filter. commitChanges
 * forwards to the simple list and reports false when there is no model.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;

import java.util.ArrayList;
import java.util.List;

public class BusinessModelFilterItemToAdvancedLogicListAdapter extends AbstractSimpleLogicListAdapterBase
{
	private static final boolean DEBUG = false;
	
	protected BusinessModel _businessModel = null;
	protected FilterObjectFactoryInterface _filterObjectFactory = null;
	protected SimpleFilterLogicTreeInterface _filterLogicTree;
	
	//used to switch to only pass in one FilterItem to convert to list
	boolean _useAllFilterItems = true;
	/**
	 * Passed to FilterItemRootToAdvancedList in readFilterList; it stays null in the constructors
	 * that take no FilterItem.
	 */
	FilterItem _initialFilter = null;
	
	public BusinessModelFilterItemToAdvancedLogicListAdapter(BusinessModel businessModel, FilterItem filterItem)
	{
		//assume use the default filter object
	  _filterObjectFactory = new AdvancedBusinessModelFilterObjectFactory(
			    businessModel);
		_businessModel = businessModel;
		
		_initialFilter = filterItem;
		// Turns off reading of every FilterItem in the model, so only _initialFilter is used.
		_useAllFilterItems = false;
		readFilterList();
	}

	public BusinessModelFilterItemToAdvancedLogicListAdapter(BusinessModel businessModel, FilterItem filterItem, int analyticRepForcedInt)
	{
		//assume use the default filter object
		_filterObjectFactory = new AdvancedBusinessModelFilterObjectFactory(
				businessModel);
		_businessModel = businessModel;
		
		_initialFilter = filterItem;
		_useAllFilterItems = false;
		// Set before readFilterList so the factory already carries the environment when the lists
		// are built.
		setEnvironment(analyticRepForcedInt);
		readFilterList();
	}

	public BusinessModelFilterItemToAdvancedLogicListAdapter(BusinessModel businessModel)
	{
	  // The default factory is built for the same model before delegating to the factory-taking
	  // constructor.
	  this(new AdvancedBusinessModelFilterObjectFactory(
			    businessModel), businessModel);
	}

	public BusinessModelFilterItemToAdvancedLogicListAdapter(BusinessModel businessModel, int analyticRepForcedInt)
	{
		this(new AdvancedBusinessModelFilterObjectFactory(
				businessModel), businessModel, analyticRepForcedInt);
	}

	public BusinessModelFilterItemToAdvancedLogicListAdapter(FilterObjectFactoryInterface filterObjectFactory, BusinessModel businessModel)	 {
		_filterObjectFactory = filterObjectFactory;
		_businessModel = businessModel;
		readFilterList();
	}
	
	public BusinessModelFilterItemToAdvancedLogicListAdapter(FilterObjectFactoryInterface filterObjectFactory, BusinessModel businessModel, int analyticRepForcedInt)	 {
		_filterObjectFactory = filterObjectFactory;
		_businessModel = businessModel;
		setEnvironment(analyticRepForcedInt);
		readFilterList();
	}

	void readFilterList() {
		// With no model only an empty DefaultFilterItemList is created, and _filterLogicTree is
		// left unset, so getFilterLogicTree returns null.
		if (_businessModel == null) {
			_filterItemList = new DefaultFilterItemList();
			return;
		}
		List initialFilterList;
		// The cast requires the model to be an InformationMap; any other BusinessModel throws
		// ClassCastException here.
		_filterItemList = new InformationMapToFilterItemListAdapter(_filterObjectFactory, (InformationMap) _businessModel);    
		initialFilterList=new ArrayList();	
		if(_useAllFilterItems){
			initialFilterList= _businessModel.getObjects(0, FilterItem.class);
		} else {	
			if(_initialFilter != null){
				initialFilterList.add(_initialFilter);
			}
		}	
		if(initialFilterList != null && initialFilterList.isEmpty())
			;
		// The advanced list wraps the item list and the initial filter, using the same factory as
		// the item list.
		_filterItemSimpleList = new FilterItemRootToAdvancedList(_filterItemList, _initialFilter, true, _filterObjectFactory, false);
		// The cast holds because the assignment above always creates a
		// FilterItemRootToAdvancedList.
		_filterLogicTree = ((FilterItemRootToAdvancedList)_filterItemSimpleList).getFilterLogicTree();
	}
	/**
	 * Returns the filter logic tree
	 */
	public SimpleFilterLogicTreeInterface getFilterLogicTree()
	{
		return _filterLogicTree;
	}
	
	/**
	 * Commits the changes of the filter list; returns false when there is no business model
	 * @see com.ralnoro.dataselectors.filters.SimpleFilterModelInterface#commitChanges()
	 */
	public boolean commitChanges() {
		if (_businessModel == null) {
			return false;
		}
		// A null simple list counts as success once a model is present.
		if (_filterItemSimpleList != null) {
			boolean result = _filterItemSimpleList.commitChanges();
			if (result == false) {
				return false;
			}
		}
		return true;
	}
	
	public BusinessModel getBusinessModel() {
		return _businessModel;
	}
	/**
	 * Does not call readFilterList, so the existing lists stay tied to the previous model until
	 * rebuilt.
	 */
	public void setBusinessModel(BusinessModel businessModel)   {
		_businessModel = businessModel;
	}

	public FilterObjectFactoryInterface getFilterObjectFactory() {
		return _filterObjectFactory;
	}

	/**
	 * The lists already built keep the factory they were created with.
	 */
	public void setFilterObjectFactory(FilterObjectFactoryInterface filterObjectFactory) {
		_filterObjectFactory = filterObjectFactory;
	}
	
	public void setEnvironment(int analyticRepForcedInt) {
		// Only a BaseFilterObjectFactory receives the value; a null or other factory is left
		// untouched.
		if(_filterObjectFactory != null && _filterObjectFactory instanceof BaseFilterObjectFactory)
		((BaseFilterObjectFactory)_filterObjectFactory).setEnvironment(analyticRepForcedInt);
	}	
}
