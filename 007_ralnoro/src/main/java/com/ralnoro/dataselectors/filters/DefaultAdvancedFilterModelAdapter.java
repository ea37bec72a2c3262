package com.ralnoro.dataselectors.filters;

import com.ralnoro.dataselectors.filters.tree.IQUtil;
import com.ralnoro.dataselectors.filters.tree.SimpleFilterLogicTreeAdapter;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeTypeFactory;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.persist.EntityHelper;
import com.ralnoro.iquery.dataservices.DataServicesException;
import com.ralnoro.iquery.dataservices.IQDataServices;
import com.ralnoro.iquery.dataservices.IQDataServicesFactory;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelObject;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.business.step.CompoundStep;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.expr.AbstractTimeValueExpression;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ResourceAwareStringExpression;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.StringExpressionUtil;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.iquery.util.PromptHelper;
import com.ralnoro.swing.dataselectors.editors.ExpressionValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.dataselectors.editors.PromptValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;
import com.ralnoro.util.Log;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Model for building an advanced filter.
 * It acts as an adapter between the editor components and a business
 * model or business query.
 * <p>
 *
 * @see AdvancedFilterModelInterface
 * @see SimpleFilterListEditorModelBase
 */
public class DefaultAdvancedFilterModelAdapter extends SimpleFilterListEditorModelBase
    implements AdvancedFilterModelInterface, PersistentFilterProviderModelInterface,
        SystemVariableProviderInterface {
    private static final boolean DEBUG = false;

    protected BusinessModel _businessModel = null;
    protected BusinessQuery _businessQuery = null;
    protected Object _initialFilterObject = null;
    protected SimpleFilterLogicTreeInterface _logicTree = null;
    protected FilterObjectFactoryInterface _filterObjectFactory = null;
    protected PromptValueEditorInterface _promptValueEditor = null;
    protected ExpressionValueEditorInterface _expressionValueEditor = null;
    protected FilterItemEditorInterface _filterItemEditor = null;
    protected QualifiersEditorInterface _filterQualifierEditor = null;
    protected Map _promptMap = null;
    protected Map _systemVariableMap = null;
    protected String _filterLabel = null;
    protected String _filterDescription = null;
    /**
     * This starts true and is set to false only when setModel finds an initial object of the kind
     * it edits. Nothing sets it back to true.
     */
    protected boolean _newFilter = true;
    protected Locale _locale;
    protected Object _revertToFilterObject = null;
    private Log log = null;
    protected int environment = 0;
    /**
     * This is the cache behind getRootFilterObject. It is written only in commitChanges, and null
     * means reads go through to the adapter.
     */
    protected Object rootFilterObject;
    
    /**
     * Constructor for no filter and no business model.
     */
    public DefaultAdvancedFilterModelAdapter() {
        // The cast selects the BusinessModel constructor, because a bare null would match both the
        // BusinessModel and the BusinessQuery overloads and would not compile.
        this((BusinessModel) null);
    }

    /**
     * Constructor for with a business model and no initial filter.
     */
    public DefaultAdvancedFilterModelAdapter(BusinessModel businessModel) {
        this(businessModel, null);
    }

    /**
     * Constructor with a business model and an initial filter.
     * @param businessModel The business model that associated with the filter.
     * @param initialFilter an initial <code>FilterItem</code> to use as the
     * start point for the model. If null, you will be requesting
     * to build a new <code>FilterItem</code> object. If not null, you
     * will be requesting to 'edit' the state of the supplied <code>FilterItem</code>
     * object.
     */
    public DefaultAdvancedFilterModelAdapter(BusinessModel businessModel, Object initialFilter) {
        super();
        log = Log.getInstance(DefaultAdvancedFilterModelAdapter.class.getName());
        // The initial filter must be stored before setModel runs, because setModel reads
        // _initialFilterObject to choose between editing an existing filter and building a new
        // one. In the reverse order every model would start as a new filter.
        _setInitialFilter(initialFilter);
        setModel(businessModel);
    }

    /**
     * Constructor for with a business query and no initial filter.
     */
    public DefaultAdvancedFilterModelAdapter(BusinessQuery businessQuery) {
        this(businessQuery, null);
    }

    /**
     * Constructor with a business query and an initial filter.
     * @param businessQuery The business query that associated with the filter.
     * @param initialFilter an initial <code>FilterItem</code> to use as the
     * start point for the model. If null, you will be requesting
     * to build a new <code>FilterItem</code> object. If not null, you
     * will be requesting to 'edit' the state of the supplied <code>FilterItem</code>
     * object.
     */
    public DefaultAdvancedFilterModelAdapter(BusinessQuery businessQuery, Object initialFilter) {
        super();
        log = Log.getInstance(DefaultAdvancedFilterModelAdapter.class.getName());
        _setInitialFilter(initialFilter);
        setModel(businessQuery);
    }

    /**
     * Constructor with a business query and a filter environment.
     * @param businessQuery The business query that associated with the filter.
     * @param initialFilter an initial filter object, or null for a new filter.
     * @param environment The filter factory environment.
     */
    public DefaultAdvancedFilterModelAdapter(BusinessQuery businessQuery, Object initialFilter, int environment) {
        super();
        log = Log.getInstance(DefaultAdvancedFilterModelAdapter.class.getName());
        _setInitialFilter(initialFilter);
        // The environment is stored before setModel because setModel passes the environment field
        // into the adapter constructor. At this point there is no factory yet, so only the field
        // is set.
        setEnvironment(environment);
        setModel(businessQuery);
    }

    /**
     * Sets the business model that is associated with this editor. This is the
     * metadata business model that the filter references.
     * @param businessModel The business model for this filter.
     */
    public void setModel(BusinessModel businessModel) {
        setBusinessModel(businessModel);

        BusinessModelFilterItemToAdvancedLogicListAdapter adapter = null;
        // On the business model path only a FilterItem is edited in place. A DataItem or step
        // passed here starts a new filter, although the revert object is still derived from it.
        if (_initialFilterObject instanceof FilterItem) {
            adapter = new BusinessModelFilterItemToAdvancedLogicListAdapter(businessModel, (FilterItem) _initialFilterObject, environment);
            _newFilter = false;
        } else {
            adapter = new BusinessModelFilterItemToAdvancedLogicListAdapter(businessModel, environment);
        }

        // The tree and the factory are replaced on every setModel call, and edits held by the
        // previous tree are dropped.
        _logicTree = adapter.getFilterLogicTree();
        _filterObjectFactory = adapter.getFilterObjectFactory();
        setAdapter(adapter);
    }

    /**
     * Sets the business query that is associated with this editor. This is a
     * metadata business query that provides access to the metadata data store
     * information.
     * @param businessQuery The business query for this filter.
     */
    public void setModel(BusinessQuery businessQuery) {
        setBusinessQuery(businessQuery);

        BusinessQueryFilterItemToAdvancedLogicListAdapter adapter = null;
        // On the business query path only a DataItem is edited in place. A FilterItem passed here
        // starts a new filter.
        if (_initialFilterObject instanceof DataItem) {
            adapter = new BusinessQueryFilterItemToAdvancedLogicListAdapter(businessQuery, (DataItem) _initialFilterObject, environment);
            _newFilter = false;
        } else {
            adapter = new BusinessQueryFilterItemToAdvancedLogicListAdapter(businessQuery, environment);
        }

        _logicTree = adapter.getFilterLogicTree();
        _filterObjectFactory = adapter.getFilterObjectFactory();
        setAdapter(adapter);
    }

    public void setApplicationData(Object data) {
        super.setApplicationData(data);
        // The environment is derived again because getEnvironment falls back on the application
        // data while the field is 0. Storing the result makes it fixed, so later changes to the
        // application data no longer change it.
        setEnvironment(getEnvironment());
    }

    private void _setInitialFilter(Object filter) {
        _initialFilterObject = filter;

        // if a filter or step is set as the initial object, then the revert
        // object is equivalent.  if a dataItem is specified, then we'll find
        // the last eligible step to use.
        if (filter instanceof FilterItem || 
            filter instanceof StepInterface) {
            _revertToFilterObject = filter;
        } else if (filter instanceof DataItem) {
            // A DataItem reverts to its last filterable step. This may be null when the item has
            // no usable filter step, and then cancel reverts to null.
            _revertToFilterObject = getFilterableStep((DataItem)filter);
        } else {
            _revertToFilterObject = null;
        }
    }

    /*
     * Given a DataItem, searches its steps from the end for a filter step that
     * can be used in an advanced filter. Rank filters are skipped; any other
     * kind of step found first, or no filter step at all, gives null.
     */
    public static StepInterface getFilterableStep( DataItem item ) {
        StepInterface step = null;
        int index = -1;

        if ( item != null ) {
            List stepList = item.getSteps();
            if ( stepList != null ) {
                // From the end of the step list, find the last filter step
                for ( index=stepList.size()-1; index>=0; index-- ) {
                    StepInterface aStep = (StepInterface)stepList.get( index );
                    if ( aStep instanceof CompoundStep
                                    || aStep instanceof DataItemMemberFilter
                                    || aStep instanceof DataItemDataBasedFilter
                                    || aStep instanceof DataItemMemberPropertiesFilter
                                    || aStep instanceof DataItemTimeFilter
                                    || aStep instanceof DataItemTimeRangeFilter ) {
                        step = aStep;
                        break;
                    } else if ( !(aStep instanceof DataItemRankFilter) ) {
                        // ok with a rank filter, but any other step type is not ok
                        step = null;
                        break;
                    }
                }
            }
        }

        return step;
    }



    public void setBusinessModel(BusinessModel model) {
        _businessModel = model;
    }

    public BusinessModel getBusinessModel() {
        return _businessModel;
    }

    public void setBusinessQuery(BusinessQuery model) {
        _businessQuery = model;
        // The business model is always taken from the query. A null query leaves the previous
        // business model in place.
        if (model != null)
            _businessModel = model.getBusinessModel();
    }

    public BusinessQuery getBusinessQuery() {
        return _businessQuery;
    }

    /**
     * Sets the attached simple filter test node to be the current selected item.
     */
    public void setSelection(FilterLogicTestNodeInterface value) {
        // An index of -1 means append. The index moves to the last position only if the list
        // accepted the node.
        if (_selectionIndex == -1) {
            // adds a model to end of _filterLogicList
            if (addSelection(value))
                _selectionIndex = _filterLogicList.getFilterList().size()-1;
        } else {
            // replaces the existing model at _selectionIndex.
            _filterLogicList.getFilterList().set(_selectionIndex, value);
            // The node is read back from the list so that the selection model wraps the instance
            // actually stored there.
            FilterLogicTestNodeInterface initialSelection = (FilterLogicTestNodeInterface)_filterLogicList.getFilterList().get(_selectionIndex);
            _selectionModel = getChangableSelectionModel(initialSelection);
        }

    }

    /**
     * This method is very important to the function of the test editor. The
     * test editor is used for viewing and changing individual tests of a filter.
     * A single logic list is edit model. Although, in reality, that logic list can
     * be many filter logic items joined together by 'greater than', 'less then',
     * 'OR' or 'AND'. What remains the same is that the list model only manipulates
     * a single logic item from that list at a time. Therefore the order of the
     * logic list is very important to picking out (and editing) the correct logic.
     * This index can also be -1. When the index is -1
     * it means that a new item will be created rather than a new item being changed.
     * @param index the index to set the list at. -1 has special meaning
     */
    public void setSelectionCursor(int index) {
         // -1 starts a fresh node. Any other index is looked up in the tree's understood node list
         // when a tree exists, otherwise in the flat list. Callers must pass an index from that
         // same list, or List.get throws IndexOutOfBoundsException.
         _selectionIndex = index;
         if (index == -1) {
             _selectionModel = new DefaultFilterLogicTestNode();
         } else {
            if (_logicTree != null) {
                _selectionModel = (FilterLogicTestNodeInterface)_logicTree.getUnderstoodTestNodeList().get(_selectionIndex);
             } else {
                _selectionModel = (FilterLogicTestNodeInterface)_filterLogicList.getFilterList().get(_selectionIndex);
            }
        }

    }

    /**
     * Takes all the changes found in the model and flushes them into the
     * base data model. If an initial filter item of the same kind was being
     * edited, the new settings are copied onto it; otherwise the new filter
     * item is added to the business model and the old one is removed.
     * @return true if successful, false otherwise.
     */
    public boolean commitChanges() {
        boolean success = false;
        if (_adapter != null) {
            // This locks the same monitor as the synchronized getRootFilterObject. No caller can
            // read the cached root while it is cleared and rebuilt here.
            synchronized (this) {
                // Clearing the cache makes getRootFilterObject ask the adapter, so the root seen
                // after the commit is the freshly committed one and not a stale earlier one.
                rootFilterObject = null;
                success = _adapter.commitChanges();
                if (success) {
                    rootFilterObject = getRootFilterObject();
                    
                    //update the model filter item with dialog settings
                    applyFilterLabel();
                    applyFilterDescription();
                    
                    Object newObject = getRootFilterObject();
                    // The same instance means the adapter edited the initial filter in place, so
                    // there is nothing left to reconcile with the business model.
                    if (newObject != _initialFilterObject) {
                        FilterItem oldFilterItem = _initialFilterObject instanceof FilterItem ?
                                                   (FilterItem)_initialFilterObject : null;
                        FilterItem newFilterItem = newObject instanceof FilterItem ?
                                                   (FilterItem)newObject : null;
                                             
                        // This compares exact classes, not instanceof. If the filter changes kind,
                        // even to a subclass, it takes the replace branch below instead of having
                        // its properties copied.
                        if ((oldFilterItem != null) && (newFilterItem != null) &&
                            (oldFilterItem.getClass() == newFilterItem.getClass())) {
                            // Business model already has old filter so just set new information
                            if (oldFilterItem instanceof CompoundFilter) {
                                CompoundFilter oldCF = ((CompoundFilter)oldFilterItem);
                                CompoundFilter newCF = ((CompoundFilter)newFilterItem);
                                
                                try {
                                    // The old compound filter keeps its identity and intra model
                                    // ID, and only its contents are taken from the new one. Its
                                    // previous sides are not deleted here.
                                    oldCF.setLeftFilter( newCF.getLeftFilter() );
                                    oldCF.setRightFilter( newCF.getRightFilter() );
                                    oldCF.setRelationType( newCF.getRelationType() );
                                    oldCF.setLabel( newCF.getLabel() );
                                    oldCF.setDescription( newCF.getDescription() );
                                    oldCF.setExtendedAttributes( newCF.getExtendedAttributes() );
                                    oldCF.setIsHidden( newCF.isHidden() );
                                    oldCF.setIsNegated( newCF.isNegated() );
                                } catch (MetadataException e) {
                                    success = false;
                                    log.error(e);
                                }
                            } else {
                                try {
                                    oldFilterItem.setExpression(newFilterItem.getExpression());
                                    oldFilterItem.setLabel(newFilterItem.getLabel());
                                    oldFilterItem.setDescription(newFilterItem.getDescription());
                                    oldFilterItem.setExtendedAttributes(newFilterItem.getExtendedAttributes());
                                    oldFilterItem.setIsHidden(newFilterItem.isHidden());
                                    
                                    // The old item is registered again with its copied settings.
                                    // The new item is then removed, so the model never holds both.
                                    IQUtil.addFilterItemsToBusinessModel(_businessModel, oldFilterItem);
                                    if (_businessModel.contains(newFilterItem)) {
                                        // Don't need newFilterItem after copied filter properties to oldFilterItem
                                        _businessModel.removeBusinessItem(newFilterItem);
                                    }
                                } catch (MetadataException e) {
                                    success = false;
                                    log.error(e);
                                }
                            }
                            // After copying, the root is the old item, which is the object the
                            // business model already holds, not the temporary new one.
                            rootFilterObject = oldFilterItem;
                        } else {
                            if (newFilterItem != null) {
                                try {
                                    // A failure to add the new filter is logged and sets success
                                    // to false.
                                    IQUtil.addFilterItemsToBusinessModel(_businessModel, newFilterItem);
                                } catch (MetadataException e) { success = false; log.error(e); }
                            }
                            // When the new object replaces the old one, it takes over the old
                            // intra model ID. The old object is given another ID first, so the two
                            // never share one, and is then deleted.
                            if (success && (oldFilterItem != null) && (newObject instanceof BusinessModelObject)) {
                                BusinessModelObject bmOld = (BusinessModelObject)oldFilterItem;
                                BusinessModelObject bmNew = (BusinessModelObject)newObject;
                                // Equal IDs mean nothing needs to be swapped, and the old filter
                                // is not deleted.
                                if (!bmNew.getIntraModelID().equals(bmOld.getIntraModelID())) {
                                    // Change the intra model IDs of the old filter and the new one that replaced it.
                                    _swapIntraModelIDs( bmOld, bmNew );
                                    deleteFilterItemAndChildren(oldFilterItem);
                                }
                            }
                        }// - else{} - old and new filters are not same so add new to business model
                    }// if(newObject != _initialFilterObject){}
                }//if (success){}
            }
        }
        return success;
    }
    /**
     * Remove a filter item and the hidden filter items it contains from the filter factory.
     * @param parent the filter item from which to start.
     * @return List of FilterItem objects that were actually deleted from the filter factory.
     */
    private List deleteFilterItemAndChildren(FilterItem parent){
        // This is a breadth-first walk. The parent is removed even when it is visible, but
        // children are removed only when they are hidden. A read-only child, or one that is not in
        // the model, is neither removed nor descended into. A null parent gives an empty list.
        List wasDeleted = new ArrayList();
        List mayBeDeleted = new ArrayList();
        
        if(parent!=null){
            mayBeDeleted.add(parent);
        }
        
        // continue while there are filters that may be deleted
        while(!mayBeDeleted.isEmpty()){
            // Taking from the front makes the walk first-in first-out, so the returned list is in
            // breadth-first order.
            Object o = mayBeDeleted.remove(0);
            
            // test to see if it is a FilterItem
            if(o instanceof FilterItem){
                FilterItem fi = (FilterItem) o;
                // only the parent and hidden child filters that are in the model and writable are removed
                if((fi.isHidden() || parent == fi) && fi.isContainedInBusinessModel() && !fi.isReadOnly()){
                    
                    // The item is removed from the factory before its sides are queued. The sides
                    // are still read from the removed compound filter object.
                    _filterObjectFactory.removeFilterItem(o);
                    wasDeleted.add(o);
                    
                    // a compound filter's sides may be deleted as well
                    if(o instanceof CompoundFilter){
                        CompoundFilter cf = (CompoundFilter) o;
                        // if the left side exists, add it to may be deleted list
                        if(cf.getLeftFilter()!=null){
                            mayBeDeleted.add(cf.getLeftFilter());
                        }

                        // if the right side exists, add it to may be deleted list
                        if(cf.getRightFilter()!=null){
                            mayBeDeleted.add(cf.getRightFilter());
                        }
                    }
                }
            }
        }
        return wasDeleted;
    }
    /*
     * Gives the second object the intra model ID of the first one, and the first
     * one a fresh ID (or "old_filter" if no fresh ID can be made).
     */
    private void _swapIntraModelIDs( BusinessModelObject one, BusinessModelObject two ) {
        // The first object's ID is captured before it changes, because that ID is what the second
        // object receives.
        String newID = one.getIntraModelID();
        try {
            // a new filter item supplies an unused ID for the old object
            FilterItem tempFilter = ((FilterItem)_businessModel.newFilterItem());
            String tempID = tempFilter.getIntraModelID();
            one.setIntraModelID(tempID);
        } catch (MetadataException e1) {
            // Even if we couldn't create a temp filter, still need to remove the duplicate ID name.
            try {
                one.setIntraModelID("old_filter");
            } catch (InvalidIDException ex) { log.error(ex); }
        }
        try {
            // The second object is renamed only after the first one has given up the ID, so the ID
            // is free when it is assigned.
            two.setIntraModelID(newID);
        } catch (InvalidIDException ex) { log.error(ex); }
    }
    
    public synchronized Object getRootFilterObject() {
        // A cached root, which is set only by commitChanges, takes precedence. While the cache is
        // null the adapter's live root is returned.
        if (rootFilterObject == null && _adapter != null) {
            return _adapter.getRootFilterObject();
        }
        return rootFilterObject;
    }

    /**
     * Remove all edits since the last save or revert functionality.
     */
    public void cancel() {
        if (_logicTree != null) {
            // With no tree this does nothing. Otherwise the tree reverts to the revert object,
            // which is null for a new filter.
            _logicTree.cancel(_revertToFilterObject);
        }
    }



    /**
     * Specifies the filter label
     * @param label A label for the filter
     * @see #getFilterLabel()
     */
    public void setFilterLabel(String label) {
        _filterLabel = label;
    }
    
    /**
     *  Sets the filter label on the model filter item.
     */
    protected void applyFilterLabel() {
        // Roots that are not business model objects are left untouched, and a metadata failure is
        // only logged.
        Object rootFilter = getRootFilterObject();
        if (rootFilter != null && (rootFilter instanceof BusinessModelObject)) {
            try {
                // set new filter label on model filter item
                BusinessModelObject bmObj = (BusinessModelObject)rootFilter;
                bmObj.setLabel(_filterLabel);
            } catch (MetadataException e) {
                log.error(e);
            }
        }
    }

    /**
     * Returns the current specified label for this filter.
     * @return a String label.
     * @see #setFilterLabel(String)
     */
    public String getFilterLabel() {
        // if a filter label is not explicitly set, check for label on filter item
        if (_filterLabel == null) {
            Object rootFilter = getRootFilterObject();
            if (rootFilter != null && (rootFilter instanceof BusinessModelObject)) {
                _filterLabel = ((BusinessModelObject)rootFilter).getLabel();
            }
        }
        return _filterLabel;
    }

    /**
     * Specifies the filter description
     * @param value A description for the filter
     * @see #getFilterDescription()
     */
    public void setFilterDescription(String value) {
        _filterDescription = value;
    }

    /**
     *  Sets the filter description on the model filter item.
     */
    protected void applyFilterDescription() {
        Object rootFilter = getRootFilterObject();
        if (rootFilter != null && (rootFilter instanceof BusinessModelObject)) {
            try {
                // set new filter description on model filter item
                ((BusinessModelObject)rootFilter).setDescription(_filterDescription);
            } catch (MetadataException e) {
                log.error(e);
            }
        }
    }

    /**
     * Returns the current specified description for this filter.
     * @return a String description.
     * @see #setFilterDescription(String)
     */
    public String getFilterDescription() {
        // if a filter description is not explicitly set, check for description on filter item
        if (_filterDescription == null) {
            Object rootFilter = getRootFilterObject();
            if (rootFilter != null && rootFilter instanceof BusinessModelObject) {
                _filterDescription = ((BusinessModelObject)rootFilter).getDescription();
            }
        }
        return _filterDescription;
    }
    
    public boolean addSelection(FilterLogicTestNodeInterface value) {
        boolean added = false;
        added = _filterLogicList.getFilterList().add(value);
        return added;
    }    

    public void removeSelection() {
        // This requires a current selection. With the index at -1, List.remove throws
        // IndexOutOfBoundsException.
        _filterLogicList.getFilterList().remove(_selectionIndex);
        _selectionIndex = -1;
        _selectionModel = new DefaultFilterLogicTestNode();

    }

    /**
     * Some editors may wish to display the logic list as a tree rather than as
     * a flat list. This method provides access to an abstraction that provides
     * a tree-based view of the model.
     */
    public SimpleFilterLogicTreeInterface getSelectionTree() {
        return _logicTree;
    }

    public SimpleFilterLogicTreeInterface getSelectionTree(PersistentFilterInterface pFilter) {
        // The result is a copy of the current tree pointed at the persistent filter's object, and
        // the current tree itself is not changed. It is null without a filter, or when the tree is
        // not a SimpleFilterLogicTreeAdapter.
        SimpleFilterLogicTreeInterface result = null;
        if (pFilter != null && _logicTree instanceof SimpleFilterLogicTreeAdapter) {
            result = _logicTree.copy();
            ((SimpleFilterLogicTreeAdapter)result).setFilterObject(pFilter.getFilterObject());
        }

        return result;
    }

    public boolean isOLAP() {
        // The business model is checked first. setBusinessQuery also sets the model, so the
        // query's input structure is consulted only when that model is null.
        if (_businessModel != null)
            return _businessModel.getStructure().isOLAP();
        if (_businessQuery != null)
            return _businessQuery.getInputStructure().isOLAP();
        return false;
    }

    public PromptValueEditorInterface getPromptValueEditor() {
        return _promptValueEditor;
    }

    public void setPromptValueEditor(PromptValueEditorInterface promptValueEditor) {
        _promptValueEditor = promptValueEditor;
    }

    public ExpressionValueEditorInterface getExpressionValueEditor() {
        return _expressionValueEditor;
    }

    public void setExpressionValueEditor( ExpressionValueEditorInterface expressionValueEditor ) {
        _expressionValueEditor = expressionValueEditor;
    }

    public FilterItemEditorInterface getFilterItemEditor() {
        return _filterItemEditor;
    }

    public void setFilterItemEditor( FilterItemEditorInterface filterItemEditor ) {
        _filterItemEditor = filterItemEditor;
    }

    public QualifiersEditorInterface getFilterQualifierEditor() {
        // Every call refreshes the qualifier editor from the current selection before returning
        // it.
        setFilterQualifierEditorInfo( getSelection() );
        return _filterQualifierEditor;
    }

    /**
     * Get the ID to skip from the native item type specified.
     * This is the name of the dimension that contains the data item.
     *
     * @param nativeItem - the native item type (DataItem)
     * @return the name of the dimension that contains the item, or null.
     * @throws FilterException
     */
    protected String getFilterQualifierSkipID( Object nativeItem ) throws FilterException {
        String itemID = null;
        if ( nativeItem instanceof DataItem ) {
            DataItem dataItem = (DataItem)nativeItem;
            try {
                itemID = dataItem.getID();

                // use the dimension name so the dialog
                // can relate that dimension when calculating the displayed members
                itemID = BusinessQueryOLAPUtil.getDimensionName( _businessModel, dataItem );
            }
            catch ( Exception e ) {
                throw new FilterException( e );
            }
        }
        return itemID;
    }

    /**
     * Helper routine for preparing the FilterQualifierEditor for adding or editing
     * an existing record. The editor is told which item to skip, the
     * currently selected qualifier values and the primary qualifier label.
     *
     * @param - testNode the testNode that the FilterQualifierEditor will edit.
     */
    public void setFilterQualifierEditorInfo( FilterLogicTestNodeInterface testNode ) {
        if ( _filterQualifierEditor != null && testNode != null ) {

            // skip the currently edited item regardless of type OLAP or Relational
            String itemID = null;
            FilterItemInterface item = testNode.getFilterItem();
            if ( item != null ) {
                try {
                    // A failure here is only logged, and the editor is then told to skip null.
                    itemID = getFilterQualifierSkipID( item.getItem() );
                }
                catch ( FilterException e ) {
                    log.error( e );
                }
            }

            // Get the selected member names, treating qualifiers within qualifiers as a list
            Map selectedQualifierMap = new HashMap();
            String qualifierLabel = null;
            List qualifiers = testNode.getFilterItemQualifiers();
            if (qualifiers != null && qualifiers.size() > 0) {
                FilterQualifierInterface primaryQualifier = (FilterQualifierInterface)qualifiers.get(0);
                List subQualifiers = null;
                // Only one level of nesting is unwrapped. When the first qualifier holds a list,
                // that list is used and its first element becomes the primary qualifier.
                if (primaryQualifier.getQualifier() instanceof List) {
                    qualifiers = (List)primaryQualifier.getQualifier();
                    primaryQualifier = (FilterQualifierInterface)qualifiers.get(0);
                }
                // skip the dimension member
                if (qualifiers.size() > 1) {
                    // Element 0 is the primary qualifier, and the rest are keyed by their position
                    // from 0. Example: [dim, a, b] gives {0=a, 1=b}.
                    subQualifiers = qualifiers.subList(1, qualifiers.size());
                }
                if (subQualifiers != null) {
                    for (int i = 0; i < subQualifiers.size(); i++) {
                        FilterQualifierInterface q = (FilterQualifierInterface)subQualifiers.get(i);

                        String memberName;
                        Object qObject = q.getQualifier();
                        if ( qObject instanceof ExpressionInterface ) {
                            // Expression qualifiers are shown by their text, and all others by
                            // their label.
                            memberName = BaseFilterObjectFactory.getExpressionUtilText((ExpressionInterface)qObject);
                        } else {
                            memberName = q.getQualifierLabel();
                        }
                        selectedQualifierMap.put(new Integer(i), memberName);
                    }
                }
                if (primaryQualifier != null) {
                    qualifierLabel = primaryQualifier.getQualifierLabel();
                }
            }

            // Got the list, get the item name and pass that to the data model.
            // itemName is the parent of items in the values array below
            _filterQualifierEditor.skipItem( itemID );
            _filterQualifierEditor.initialValues( selectedQualifierMap );
            _filterQualifierEditor.itemName( qualifierLabel );

        }
    }

    // Apply the changes from the editor to the testNode.
    // @param - testNode the testNode to modify based on the filterQualifierEditor values.
    public FilterQualifierInterface applyFilterQualifierEditorChanges( FilterLogicTestNodeInterface testNode) {
        return applyFilterQualifierEditorChanges(testNode, null);
    }
    
    public FilterQualifierInterface applyFilterQualifierEditorChanges( FilterLogicTestNodeInterface testNode, Map selectedQualifierMap ) {
        FilterQualifierInterface newQualifier = null;
        if ( _filterQualifierEditor != null && testNode != null ) {
            // Without an explicit map, the editor's current selection is used.
            if (selectedQualifierMap == null) {
                selectedQualifierMap = _filterQualifierEditor.selectedValues();
            }
            List qualifierList = null;
            List qList = null;
            Set entrySet = selectedQualifierMap.entrySet();
            // The extra slot is for the primary qualifier, which always goes first.
            qualifierList = new ArrayList(entrySet.size()+1);
            qList = testNode.getFilterItemQualifiers();
            FilterQualifierInterface primaryQualifier = null;
            // locate primary qualifier
            while(qList != null && !qList.isEmpty()) {
                if (qList.get(0) instanceof FilterQualifierInterface) {
                    primaryQualifier = (FilterQualifierInterface)qList.get(0);
                    if (primaryQualifier.getQualifier() instanceof List) {
                        qList = (List)primaryQualifier.getQualifier();
                    } else {
                        qList = null;
                    }
                } else {
                    qList = null;
                }
            }
            if (primaryQualifier != null) {
                qualifierList.add(primaryQualifier);
            }
            // One qualifier is added per map value, in the map's iteration order. Keys are ignored
            // and the values are not sorted by key.
            for(Iterator i = entrySet.iterator(); i.hasNext();) {
                Map.Entry entry = (Map.Entry)i.next();
                String valueUniqueName = (String)entry.getValue();
                FilterQualifierInterface qualifier = ((BaseFilterObjectFactory)_filterObjectFactory).createFilterQualifierFromNative(valueUniqueName);
                qualifierList.add(qualifier);
            }
            // The whole list becomes a single qualifier that holds a list.
            // setFilterQualifierEditorInfo unwraps exactly this nesting.
            newQualifier =  ((BaseFilterObjectFactory)_filterObjectFactory).createFilterQualifierFromNative(qualifierList);

            // set the modified qualifiers
            if (testNode instanceof DefaultFilterLogicTestNode) {
                    ((DefaultFilterLogicTestNode)testNode).setFilterItemQualifiers(Collections.singletonList(newQualifier));
            }
        }
        return newQualifier;
    }

    /**
     * Helper routine for preparing the PromptValueEditor for adding or editing
     * an existing record. The editor gets the prompt type of the item and the
     * test node together with the value at the given index.
     *
     * @param - testNode the testNode that the promptValueEditor will edit.
     * @param - the index on the test node to associate the editor against.
     */
    public void setPromptValueEditorInfo( FilterLogicTestNodeInterface testNode, int valueIndex ) {
        if ( _promptValueEditor != null && testNode != null ) {
            // Set the editor we are going to show
            _promptValueEditor.setPromptType( (int)testNode.getFilterItem().getItemType() );

            // add the new initial value passed in to the list --- handled a null list object
            Object expression = null;

            // get the test values list associated with testNode
            List valueList = testNode.getTestValuesList();
            // if there is a value at the index, pass it to the editor
            if ( valueList != null && valueList.size() > valueIndex ) {
                Object obj = valueList.get( valueIndex );
                if ( obj instanceof FilterValueInterface )
                    expression = ((FilterValueInterface)obj).getUnformattedValue();
                expression = obj;
            }
            // The editor reads this list by position: index 0 is the test node and index 1 is the
            // current value, which may be null.
            List promptData = new ArrayList();
            promptData.add(0, testNode);
            promptData.add(1, expression);
            _promptValueEditor.setPromptData(promptData);
        }
    }

    /**
     * Helper routine for applying the changes made to a PromptValueEditor to
     * an existing filter test node object.
     *
     * @param - testNode the testNode that the promptValueEditor changed.
     * @param - the index on the test node to associate the editor against.
     */
    public FilterValueInterface applyPromptValueEditorChanges( FilterLogicTestNodeInterface testNode, int valueIndex )  {
        FilterValueInterface newValue = null;
        if ( _promptValueEditor != null && testNode != null ) {
            // update the test value from the editor
            Object newExpression = _promptValueEditor.getPromptData();

            // create the new value from the editor data
            newValue = ((BaseFilterObjectFactory)_filterObjectFactory).createFilterValueFromNative(newExpression);

            // set the modified value
            if (testNode instanceof DefaultFilterLogicTestNode) {
                // A null list is replaced, and the list is padded with nulls up to valueIndex.
                // Example: a list of size 1 with valueIndex 2 becomes [v0, null, newValue].
                List oldList = testNode.getTestValuesList();
                if ( oldList == null )
                    oldList = new ArrayList();

                // fill up the list with empty values
                while ( oldList.size() <= valueIndex )
                    oldList.add(null);

                // replace the empty value with the one from the editor
                oldList.set( valueIndex, newValue );
                ((DefaultFilterLogicTestNode)testNode).setTestValuesList(oldList);
            }
        }
        return newValue;
    }

    /**
     * Helper routine for preparing the ExpressionValueEditor for adding or editing
     * an existing record. The editor gets the expression type of the item and
     * the value at the given index.
     *
     * @param - testNode the testNode that the expressionValueEditor will edit.
     * @param - the index on the test node to associate the editor against.
     */
    public void setExpressionValueEditorInfo( FilterLogicTestNodeInterface testNode, int valueIndex ) {
        if ( _expressionValueEditor != null && testNode != null ) {
            // Set the editor we are going to show, assume the value
            // type will be the type of the item. If there are OLAP qualifiers
            // then use the type of the item within the qualifier.
            int eType = 0;
            List qList = testNode.getFilterItemQualifiers();
            if(isOLAP() && qList!=null && qList.size() > 0){
                // For OLAP items with qualifiers, the value type comes from the qualified item
                // rather than the item itself.
                eType = (int)testNode.getFilterItem().getQualifiedItem( qList ).getItemType();
            }
            else{
                eType = (int)testNode.getFilterItem().getItemType();
            }
            _expressionValueEditor.setExpressionType( eType );

            // add the new initial value passed in to the list --- handled a null list object
            Object expression = null;

            // get the test values list associated with testNode
            List valueList = testNode.getTestValuesList();
            // if there is a value at the index, pass it to the editor
            if ( valueList != null && valueList.size() > valueIndex ) {
                Object obj = valueList.get( valueIndex );
                if ( obj instanceof FilterValueInterface ) {
                    FilterValueInterface value = (FilterValueInterface)obj;
                    
                    // if the data type differs from the item type, use the unformatted value
                    if ( value.getDataType() != eType ) {
                        obj = value.getUnformattedValue();
                    }
                }
                expression = obj;
            }
            _expressionValueEditor.setExpression( expression );
        }
    }


    /**
     * Helper routine for applying the changes made to a ExpressionValueEditor to
     * an existing filter test node object.
     *
     * @param - testNode the testNode that the expressionValueEditor changed.
     * @param - the index on the test node to associate the editor against.
     */
    public FilterValueInterface applyExpressionValueEditorChanges( FilterLogicTestNodeInterface testNode, int valueIndex ) {
        FilterValueInterface newValue = null;
        if ( _expressionValueEditor != null && testNode != null ) {
            // update the test value from the editor
            Object newExpression = _expressionValueEditor.getExpression();

            // if there is new data, then update the value
            if ( newExpression != null ) {
                newValue = ((BaseFilterObjectFactory)_filterObjectFactory).createFilterValueFromNative(((FilterValueInterface)newExpression).getData());

                // set the modified value
                if (testNode instanceof DefaultFilterLogicTestNode) {
                    // This pads with nulls up to valueIndex, in the same way as
                    // applyPromptValueEditorChanges.
                    List oldList = testNode.getTestValuesList();
                    if ( oldList == null )
                        oldList = new ArrayList();

                    // fill up the list with empty values
                    while ( oldList.size() <= valueIndex )
                        oldList.add(null);

                    // replace the empty value with the one from the editor
                    oldList.set( valueIndex, newValue );
                    ((DefaultFilterLogicTestNode)testNode).setTestValuesList(oldList);
                }
            }
        }
        return newValue;
    }    
    
    /**
     * Helper routine for preparing the FilterItemEditor for adding or editing
     * an existing record. If the item of the test node is an expression, it is
     * wrapped with its readable text in a FilterValueInterface and passed to the
     * editor; otherwise the editor is reset with null.
     *
     * @param - testNode the testNode that the filterItemEditor will edit.
     */
    public void setFilterItemEditorInfo( FilterLogicTestNodeInterface testNode )  {
        if ( _filterItemEditor != null && testNode != null ) {

            Object input = null;

            if ( testNode.getFilterItem() != null )
                input = testNode.getFilterItem().getItem();

            // Unwrap item reference
            if ( input instanceof com.ralnoro.iquery.metadata.business.DataItemReference ) {
                // A reference is unwrapped to its base data item before the expression check. A
                // DataItem that is not an expression then resets the editor.
                DataItemReference ref = (DataItemReference)input;
                // Strip definition reference
                input = ref.getBaseDataItem();
            }
            FilterValueInterface fvi = null;
            // strip off expression reference...
            if ( input instanceof ExpressionInterface ) {
                ExpressionInterface expression = (ExpressionInterface)input;

                Object value = expression;
                Object unformattedValue = expression;
                int dataType = expression.getExpressionType();

                // if the condition is the filter item editor, then pass a new expression
                // built from the ResourceAwareStringExpression, so it can properly be picked up and over-ridden.
                FilterConditionInterface condition = testNode.getCondition();
                // The condition marks itself as edited by the filter item editor by returning that
                // interface's class. In this branch the editor gets only a fresh expression
                // rebuilt from the ResourceAwareStringExpression's text. For any other item the
                // editor is left as it was.
                if ( condition != null && condition.getCondition() == FilterItemEditorInterface.class ) {
                    Object item = testNode.getFilterItem().getItem();
                    if ( item instanceof ResourceAwareStringExpression ) {
                        ResourceAwareStringExpression rase = (ResourceAwareStringExpression)item;
                        try {
                            expression = StringExpressionUtil.getInstance().newExpression( _businessModel, rase.toString(), 2, rase.getResourceScope() );
                            _filterItemEditor.setFilterItemData( expression );
                        }
                        catch ( MetadataException e ) {
                            e.printStackTrace();
                        }
                    }
                }
                else{
                    String formattedValue = null;
                    try {
                        formattedValue = StringExpressionUtil.getInstance().getReadableText( expression );
                    } catch(final MetadataException me) {
                        // ignore.
                    }

                    // constant expressions take an object which is never used
                    Object format = null;

                    // The expression serves as both the value and the unformatted value, and the
                    // readable text may be null if it could not be produced.
                    fvi = new DefaultFilterValue( value, formattedValue, dataType, format, unformattedValue );
                    _filterItemEditor.setFilterItemData( fvi );
                }
            }
            // no expression: reset the filter item editor
            else {
                _filterItemEditor.setFilterItemData( null );
            }
        }
    }

    /**
     * Helper routine for applying the changes made to a FilterItemEditor to the
     * FilterItemInterface contained in an existing filter test node object.
     *
     * @param - testNode the testNode that the filterItemEditor changed.
     * @return -  the FilterItemInterface from the editor changes, or null.
     */
    public FilterItemInterface applyFilterItemEditorChanges( FilterLogicTestNodeInterface testNode ) {
        FilterItemInterface newItem = null;
        if ( _filterItemEditor != null && testNode != null ) {
            // update the test value from the editor
            Object data = _filterItemEditor.getFilterItemData();
            if ( data instanceof FilterValueInterface ) {
                FilterValueInterface transport = (FilterValueInterface)data;
                // if the condition is the filter item editor, then put the editor data
                // directly into the filter item.
                FilterConditionInterface condition = testNode.getCondition();
                // In the direct-edit branch only a DefaultFilterItem is changed, and its label
                // becomes the text of the new data.
                if ( condition != null && condition.getCondition() == FilterItemEditorInterface.class ) {
                    Object expressionData = transport.getData();
                    FilterItemInterface item = testNode.getFilterItem();
                    if (item instanceof DefaultFilterItem) {
                        DefaultFilterItem defaultFilterItem = (DefaultFilterItem)item;
                        defaultFilterItem.setItem(expressionData);
                        // set the item label along with the new expression text
                        defaultFilterItem.setItemLabel(expressionData.toString());
                        newItem = item;
                    }
                }
                else{
                    // if the expression value is an empty string,
                    // do not respond with a new filter item object
                    if(transport.getFormattedValue()!=null && transport.getData() instanceof StringExpression){
                        StringExpression exp = (StringExpression)transport.getData();
                        String expText = null;
                        try{
                            expText=exp.getText();
                        }
                        catch(MetadataException e){
                            // do not handle
                            expText=null;
                        }
                        if(expText!=null && expText.trim().length()>0){
                            FilterItemInterface oldItem = testNode.getFilterItem();
                            // see if the the two expressions are the same
                            if (oldItem != null && _isEquivalentExpression( transport.getData(), oldItem.getItem() )) {
                                // if they are, then leave the filter item as the original value.
                                newItem = oldItem;
                            }
                            else {
                                newItem = ((BaseFilterObjectFactory)_filterObjectFactory).createFilterItemFromNative(data, null);
                                if (testNode instanceof DefaultFilterLogicTestNode) {
                                    ((DefaultFilterLogicTestNode)testNode).setFilterItem(newItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        return newItem;
    }

    /**
     * This is null-safe, and two nulls count as equivalent.
     */
    private boolean _isEquivalentExpression( Object one, Object two ) {
        // Handle null
        return one == null ? two == null : one.equals( two );
    }

    public void setFilterQualifierEditor(QualifiersEditorInterface filterQualifierEditor) {
        _filterQualifierEditor = filterQualifierEditor;
    }

    public void clear() {
        clear(false);
    }

    public void clear(boolean commit) {
        if (_logicTree != null)
            _logicTree.clear();
        // Clearing also resets the cursor to -1, so the next edit creates a new node.
        setSelectionCursor(-1);
    }

    public boolean isEditedExpressionValue(Object value) {

        if (value == null) {
            return false;
        }

        Object o = null;
        if (value instanceof FilterValueInterface) {
            Object data = ((FilterValueInterface)value).getData();
            // A wrapped value with null data is never an edited expression.
            if (data == null) {
                return false;
            }

            o = data;
        } else {
            o = value;
        }

        boolean isEdited = false;
        // Only a ResourceAwareStringExpression counts as edited, and other expression types do
        // not.
        if (o instanceof ResourceAwareStringExpression) {
            isEdited = true;
        }
        return isEdited;

    }
    
    /*
     * Method to distinguish between an expression value and a user created value: string
     * expressions, time values that cannot be expressed as a number, and dates are user created.
     */
    public boolean isUserCreatedValue(Object value) {
        
        // A Date counts only when passed directly, while a wrapped value is judged by its data. A
        // time value with an explicit double value is not user created.
        if (value != null) {
            if (value instanceof FilterValueInterface) {
                value = ((FilterValueInterface)value).getData();
                
                // a string expression is a user expression.
                if (value instanceof StringExpression) {
                    return true;
                } else if (value instanceof AbstractTimeValueExpression) {
                    AbstractTimeValueExpression timeVal = (AbstractTimeValueExpression)value;
                    Double valueAsNumber = timeVal.getExplicitDoubleValue();
                    if (valueAsNumber == null) {   // cannot express the time as a number
                        return true;            // so consider this user entered 
                    }
                }

            } else if (value instanceof Date) {
                return true;
            }
        }
        return false;

    }
    
    public boolean isQuotedValue(Object value) {
        if (value != null) {
            if (value instanceof FilterValueInterface) {
                long varType = ((FilterValueInterface)value).getDataType();

                if (varType == 3L) {
                    value = ((FilterValueInterface)value).getData();
                    return (value instanceof ConstantExpression);
                }
            }
        }

        return false;
    }

    public boolean isPromptedValue(Object value) {
        if (value != null) {
            if (value instanceof FilterValueInterface) {
                value = ((FilterValueInterface)value).getData();
            }
            // A constant whose value names a prompt is resolved through the prompt map, with "&"
            // added. Example: "Region" looks up "&Region". A constant that matches no prompt gives
            // false.
            if (value instanceof ConstantExpression) {
                String potentialName = ((ConstantExpression)value).getValue();
                value = getPromptedValueByName(potentialName);
                if (value != null)
                    value = ((FilterValueInterface)value).getData();
            }
            if (value instanceof Prompt) {
                return true;
            }
        }
        return false;
    }

    public Map getPromptValueMap() {
        // The map is built lazily on first use.
        if (_promptMap == null) {
            refreshPromptValueMap();
        }

        return _promptMap;
    }

    /**
     * Entries are never removed, and a key that is already present keeps its first value. Keys are
     * "&" followed by the label, and a label that already starts with "&" is kept as it is.
     * Identity-driven prompts are left out.
     */
    protected void refreshPromptValueMap() {
        if (_promptMap == null) {
            _promptMap = new HashMap();
        }

        if (_businessModel != null) {
            List prompts = _businessModel.getObjects(3, Prompt.class);
            if (prompts != null) {
                for(Iterator i = prompts.iterator(); i.hasNext();) {
                    Prompt prompt = (Prompt)i.next();

                    PromptHelper ph = new PromptHelper(null, prompt);
                    if (ph.getPromptType().equals( "IDENTITYDRIVEN" )) {
                        continue;
                    }

                    String key = prompt.getLabel();
                    if (!key.startsWith("&"))
                        key = new StringBuffer().append("&").append(key).toString();
                    if (_promptMap.get(key) == null) {
                        _promptMap.put(key, ((BaseFilterObjectFactory)_filterObjectFactory).createFilterValueFromNative(prompt));
                    }
                }
            }
        }
    }
    
    /**
     * Obtains a list of all prompts that are NOT property prompts
     * @param item The FilterLogicTestNodeInterface that is available via the _actionPerformedObject
     * @return List
     */
    public List getPromptValueList(Object item) {
        // The result is never null; it is empty when there is no model or no prompts.
        ArrayList promptList = new ArrayList();
        if (_businessModel != null) {
            List prompts = _businessModel.getObjects(3, Prompt.class);
            if (prompts != null) {
                // Without a test node, every prompt that is not identity-driven is listed without
                // type checks.
                FilterLogicTestNodeInterface testNode = (item instanceof FilterLogicTestNodeInterface) ? 
                                                         (FilterLogicTestNodeInterface)item : null;
                for(Iterator i = prompts.iterator(); i.hasNext();) {
                    Prompt prompt = (Prompt)i.next();
                    
                    PromptHelper ph = new PromptHelper(null, prompt);
                    if (ph.getPromptType().equals( "IDENTITYDRIVEN" )) {
                        continue;
                    }
                    
                    if ( testNode != null ) {
                        // if an item is specified, only add prompts that match the item type.
                        
                        AttributeDescriptorInterface promptADI = prompt.getAttributeDescriptor();
                        AttributeTypeInterface promptValueAttributeType = promptADI.getType();
                        
                        boolean isMultiValuedPrompt = EntityHelper.isMultipleValuesAllowed(promptADI, null);

                        // test to see if the prompt and item (int) types match
                        AttributeTypeInterface filterItemAttributeType = getFilterItemAttributeType( testNode.getFilterItem() );
                        boolean isValidPrompt = true;
                        // Both the SQL type and the attribute type must match those derived from
                        // the filter item's type.
                        if ( promptValueAttributeType.getSQLType() != filterItemAttributeType.getSQLType()
                                || !promptValueAttributeType.getType().equals( filterItemAttributeType.getType() ) ) {
                            isValidPrompt = false;
                        }
                        // if the prompt is a 'valid' type, try validating the default value
                        if ( isValidPrompt && promptADI.isDefaultValueHasBeenSet() ) {
                            // A type-compatible prompt with a default is kept only if that default
                            // validates against the item type.
                            isValidPrompt = AttributeTypeUtility.validateDefaultValue( promptADI.getDefault(),
                                    filterItemAttributeType, false, "" );
                        }
                        
                        // Multi-valued prompts are offered only when the condition's argument
                        // count is -1.
                        if ( isMultiValuedPrompt && (testNode.getCondition()).getConditionArgumentCount() != -1 ) {
                            continue;
                        } 
                        else if ( !isValidPrompt ) {
                            continue;
                        }
                    }
                    
                    promptList.add(((BaseFilterObjectFactory)_filterObjectFactory).createFilterValueFromNative(prompt));
                }
                
                return promptList;
            }
        }
        
        return promptList;
    }
    
    /**
     * Gets the attribute type that matches the item type of the filter item.
     *
     * @param item the filter item
     * @return AttributeTypeInterface, or null if the item is null
     */    
    protected AttributeTypeInterface getFilterItemAttributeType(FilterItemInterface item) {
        final long type;
        AttributeTypeInterface at = null;
        if (item != null) {
            type = item.getItemType();
            // Codes 1 and 3 map to string, 2 to double, 4 to date, 5 to time, 6 to timestamp and 9
            // to boolean. Every other code maps to object, and a null item gives null.
            if (type == 3L || type == 1L) {
                at = AttributeTypeFactory.STRING_ATTRIBUTE_TYPE;
            } else if (type == 2L) {
                at = AttributeTypeFactory.DOUBLE_ATTRIBUTE_TYPE;
            } else if (type == 4L) {
                at = AttributeTypeFactory.DATE_ATTRIBUTE_TYPE;
            } else if (type == 5L) {
                at = AttributeTypeFactory.TIME_ATTRIBUTE_TYPE;
            } else if (type == 6L) {
                at = AttributeTypeFactory.TIMESTAMP_ATTRIBUTE_TYPE;
            } else if (type == 9L) {
                at = AttributeTypeFactory.BOOLEAN_ATTRIBUTE_TYPE;
            } else {
                at = AttributeTypeFactory.OBJECT_ATTRIBUTE_TYPE;
            }
        }
        return at;
    }

    public FilterValueInterface getPromptedValueByName(String name) {
        FilterValueInterface promptedValue = null;
        if (name != null) {
            Map pMap = getPromptValueMap();
            if (!name.startsWith("&"))
                name = new StringBuffer().append("&").append(name).toString();
            Object o = pMap.get(name);
            // A miss triggers exactly one refresh. The refresh fills the same map instance in
            // place, so pMap sees the new entries.
            if (o == null) {
                refreshPromptValueMap();
                o = pMap.get(name);
            }
            if (o != null) {
                if (o instanceof FilterValueInterface) {
                    promptedValue = (FilterValueInterface)o;
                } else if (o instanceof Prompt) {
                    promptedValue = ((BaseFilterObjectFactory)_filterObjectFactory).createFilterValueFromNative((Prompt)o);
                    if (promptedValue != null && promptedValue.getData() instanceof Prompt) {
                        Prompt prompt = (Prompt)promptedValue.getData();
                        String key = prompt.getLabel();
                        if (!key.startsWith("&"))
                            key = new StringBuffer().append("&").append(key).toString();
                        pMap.put( key, promptedValue );
                    }
                }
            }
        }

        return promptedValue;
    }

    public FilterObjectFactoryInterface getFilterObjectFactory() {
        return _filterObjectFactory;
    }

    public void setFilterObjectFactory(FilterObjectFactoryInterface factory) {
        _filterObjectFactory = factory;
    }

    public int getMaxOutputObservations() {
        // Without a factory the getter reports 10000, and the setter has no effect.
        if ( _filterObjectFactory != null )
            return _filterObjectFactory.getMaxOutputObservations();
        else
            return 10000;
    }

    public void setMaxOutputObservations(int max) {
        if ( _filterObjectFactory != null ) {
            _filterObjectFactory.setMaxOutputObservations(max);
        }
    }

    public Locale getLocale() {
        return _locale;
    }

    public void setLocale(Locale locale) {
        // This is a reference comparison, so an equal but distinct Locale still replaces the
        // current one and is pushed to the factory.
        if (locale != _locale) {
            _locale = locale;
            if ( _filterObjectFactory != null ) {
                _filterObjectFactory.setLocale(locale);
            }
        }
    }

    /**
     * Helper for checking if a test node is valid.
     * @param testNode - contains test state data to verify
     */
	public boolean isValidFilter(FilterLogicTestNodeInterface testNode) throws FilterException {
		boolean isValid = false;

		if ( testNode != null ) {
		        // The factory must be a BaseAdvancedFilterObjectFactory. A node that yields no
		        // expression returns false without verifying. A failed verification throws a
		        // FilterException and does not return false.
		        ExpressionInterface newExpression = ((BaseAdvancedFilterObjectFactory)_filterObjectFactory).newFilterExpression( testNode );
		        
		        if ( newExpression != null ) {		            
			        try {
                        IQDataServices dataService = IQDataServicesFactory.newService();
                        // A new filter item from the business model only carries the expression
                        // into verify.
                        FilterItem filterItem = _businessModel.newFilterItem();
                        filterItem.setExpression( newExpression);
                        dataService.verify( filterItem );
                        isValid = true;
    	           }
    	           catch ( DataServicesException dse ) {
    	               throw new FilterException( dse );
    	           }
    	           catch ( MetadataException me ) {
    	               throw new FilterException( me );
    	           }
		        }
			}
		return isValid;
	}

	public List getPersistentFilterList() {
	    // Without a business model this returns null, not an empty list.
	    List filters = null;
	    if ( _businessModel != null ) {
	        filters = new ArrayList();

	        int flags = 0;
	        if ( _businessQuery != null ) {
	            flags |= 1;
	        }

	        List sourceList = _businessModel.getObjects( flags, FilterItem.class);
	        for(Iterator i = sourceList.iterator(); i.hasNext();) {
	            FilterItem item = (FilterItem)i.next();

	            if ( !isFilterImportable(item) ) {
	                continue;
	            }

	            // Hidden filters and filters not usable in a query are never offered.
	            if ( !item.isHidden() && item.isUsableInQuery() ) {
	                String label = item.getLabel();
	                String desc = item.getDescription();

	                filters.add( new DefaultPersistentFilter(item, label, desc) );
	            }
	        }
	    }

	    return filters;
	}

    protected boolean isFilterImportable( FilterItem item ) {
        boolean importable = true;
	    // try to create testNodes for the list
        importable = true;
	    // Test nodes are checked only for a relational query. For OLAP, or without a query, only
	    // the prompt check below applies.
	    if ( _businessQuery != null ) {
	        BusinessModel model = _businessQuery.getBusinessModel();
	        if ( model.getStructure().isRelational() ) {
    	        // convert to a test node list
    	        BusinessQueryToFilterItemListAdapter list = new BusinessQueryToFilterItemListAdapter(_filterObjectFactory, _businessQuery);

                FilterItemRootToAdvancedList filterItemList = new FilterItemRootToAdvancedList(list, item, true, _filterObjectFactory, false);
                List testNodeList = filterItemList.getFilterLogicTree().getUnderstoodTestNodeList();
    	        importable = isFilterImportable( testNodeList );
            }
	    }

	    // Filter is importable in relational environment OR
	    // OLAP environment (test node validation not checked for OLAP cubes).
	    // Test to see if there are any 'un-set' default values in any prompts
	    // associated with this entire filter, regardless if it is OLAP or relational.
	    if ( importable ) {
	        // The first prompt without a default makes the filter not importable. The first
	        // identity-driven prompt that has a default ends the scan as importable, so later
	        // prompts are not checked. Example: [identity-driven with default, another without
	        // default] is importable.
	        List prompts = item.getPrompts(65535);
	        for(Iterator j = prompts.iterator(); j.hasNext();) {
	            Prompt prompt = (Prompt)j.next();
	            if ( !prompt.getAttributeDescriptor().isDefaultValueHasBeenSet()) {
	                importable = false;
	                break;
	            } else {
	                // if it is an identitydriven prompt, then we are good
	                PromptHelper ph = new PromptHelper(null, prompt);
	                if (ph.getPromptType().equals( "IDENTITYDRIVEN" )) {
	                    importable = true;
	                    break;
	                }
	            }
	        }
	    }
	    return importable;
    }

    protected boolean isFilterImportable( List testNodeList ) {
        boolean importable = true;
        for( Iterator iter = testNodeList.iterator(); iter.hasNext(); ) {
            FilterLogicTestNodeInterface element = (FilterLogicTestNodeInterface)iter.next();
            // only date, datetime and time items are checked
            long type = element.getFilterItem().getItemType();
            if ( type == 4L ||
                 type == 6L ||
                 type == 5L ) {
                FilterConditionInterface condition = element.getCondition();
                
                // A date, time or timestamp node with no condition is not importable.
                if (condition == null) {
                    importable = false;
                    break;
                }
                
                // conditions with a fixed argument count are ok to import
                if ( ( (FilterConditionInterface) element.getCondition() ).getConditionArgumentCount() != -1 )
                    continue;

                // there must be exactly one value,
                // since a list of values is not importable for this type
                List values = element.getTestValuesList();
                // A null list, an empty list, or more than one value makes the filter not
                // importable.
                if ( values == null || values.size() != 1 ) {
                    importable = false;
                    break;
                }
            }
        }

        return importable;
    }
    
    
    public boolean isSystemVariableValue(Object value) {
        if (value != null) {
            if (value instanceof FilterValueInterface) {
                value = ((FilterValueInterface)value).getData();
            }
            if (value instanceof SystemVariableInterface) {
                return true;
            }
        }
        return false;
    }

    public List getSystemVariableValueList(Object item) throws FilterException {
        ArrayList svList = new ArrayList();
        // Only an InformationMap supplies system variables. Any other model gives an empty list.
        if (_businessModel != null && (_businessModel instanceof InformationMap)) {

            InformationMap map = (InformationMap)_businessModel;

            List prompts = null;
            try {
                prompts = map.getIdentityDrivenPropertyPrompts();
            } catch (MetadataException ex) {
                throw new FilterException(ex);
            }

            if (prompts != null) {
                FilterLogicTestNodeInterface testNode = (item instanceof FilterLogicTestNodeInterface) ?
                                                          (FilterLogicTestNodeInterface)item : null;

                for(Iterator i = prompts.iterator(); i.hasNext();) {
                    Prompt prompt = (Prompt)i.next();

                    PromptHelper ph = new PromptHelper(null, prompt);

                    if (testNode != null) {
                        // test to see if the prompt and item (int) types match
                        AttributeTypeInterface filterItemAttributeType = getFilterItemAttributeType( testNode.getFilterItem() );

                        // Multi-selection prompts are offered only when the condition's argument
                        // count is -1.
                        if (ph.isMultipleSelection() && (testNode.getCondition()).getConditionArgumentCount() != -1) {
                            continue;
                        } else {
                            int itemSQLType = filterItemAttributeType.getSQLType();

                            // only accept prompts whose data type matches the SQL type of the item
                            if ( ph.getDataType().equalsIgnoreCase( "STRING" ) ) {
                                if ( Types.VARCHAR != itemSQLType ) {
                                    continue;
                                }
                            } else if ( ph.getDataType().equalsIgnoreCase( "DATE" ) ) {
                                if ( Types.DATE != itemSQLType ) {
                                    continue;
                                }
                            } else if ( ph.getDataType().equalsIgnoreCase( "NUMERIC" ) ) {
                                if( Types.DOUBLE != itemSQLType
                                    && Types.FLOAT != itemSQLType
                                    && Types.INTEGER != itemSQLType
                                    && Types.SMALLINT != itemSQLType
                                    && Types.TINYINT != itemSQLType ) {
                                continue;
                                }
                            } else {
                                continue;
                            }

                        }
                    }

                    svList.add(((BaseFilterObjectFactory)_filterObjectFactory).createFilterValueFromNative(prompt));
                }

                return svList;
            }
        }

        return svList;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
        // Only a BaseFilterObjectFactory receives the environment, and other factories keep their
        // own.
        if ( _filterObjectFactory != null && _filterObjectFactory instanceof BaseFilterObjectFactory ) {
            ((BaseFilterObjectFactory)_filterObjectFactory).setEnvironment(environment);
        }
    }

    public int getEnvironment() {
        // based on application data, return a factory environment type
        if (environment != 0)
            return environment;

        Object appData = getApplicationData();
        
        if (appData instanceof FilterLogicTestNodeObjectMap)
            return 2;
        else
            return 1;
    }
}
