package com.ralnoro.dataselectors.filters;

import com.ralnoro.dataselectors.filters.tree.SelectionTreeDelegate;
import com.ralnoro.swing.dataselectors.editors.ExpressionValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.dataselectors.editors.PromptValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

//**********************************************************************************************************
//Class usage\: public
//	BaseExpandedFilterSelectorModel supports filter expressions and user-defined values.
//	BaseExpandedFilterSelectorModel simply returns null for operations which require an
//	interface implementation, and returns false for operations which are on/off state.
//	Selection operations are delegated to a SelectionTreeDelegate.
//	To use BaseExpandedFilterSelectorModel, import the appropriate interface implementations
//	into a local class, implement the necessary methods, and override the methods
//	defined by BaseExpandedFilterSelectorModel.
//**********************************************************************************************************
public class BaseExpandedFilterSelectorModel implements AdvancedFilterModelInterface, ExpandedFilterSelectorModelInterface {
	//******************************************************************************************************
	//class variables
	//******************************************************************************************************
	protected SelectionTreeDelegate treeDelegate = new SelectionTreeDelegate();
	/**
	 * The list is an inner-class instance bound to this model, so getFilterList reads whatever
	 * treeDelegate holds at call time, not a copy taken at construction.
	 */
	protected FilterLogicListInterface filterLogicList = new SimpleFilterLogicList();
	protected String filterLabel = null;
	protected String filterDescription = null;
	protected Object applicationData = null;
	protected Locale locale = null;
	/**
	 * Starts at -1; setMaxOutputObservations stores any int as given, with no range check.
	 */
	int maxObservations = -1;

	//******************************************************************************************************
	//Interface methods not implemented by BaseExpandedFilterSelectorModel
	//******************************************************************************************************
	/**
	 *	Always returns null.
	 *  {@inheritDoc}
	 */
	public PromptValueEditorInterface getPromptValueEditor() {
		return null;
	}

	/**
	 *	Does not set the specified value.
	 *  {@inheritDoc}
	 */
	public void setPromptValueEditor(PromptValueEditorInterface editor) {
	}

	/**
	 *	Always returns null.
	 *  {@inheritDoc}
	 */
	public ExpressionValueEditorInterface getExpressionValueEditor() {
		return null;
	}

	/**
	 *	Does not set the specified value.
	 *  {@inheritDoc}
	 */
	public void setExpressionValueEditor(ExpressionValueEditorInterface editor) {

	}

	/**
	 *	Does not set the filter logic test node.
	 *  {@inheritDoc}
	 */
	public void setFilterItemEditorInfo(FilterLogicTestNodeInterface node) {

	}

	/**
	 *	Does not execute the filter item editor applying changes.  
	 *  {@inheritDoc}
	 */
	public FilterItemInterface applyFilterItemEditorChanges(FilterLogicTestNodeInterface node) {
		return null;
	}

	/**
	 *	Does not set the filter qualifier editor information.
	 *  {@inheritDoc}
	 */
	public void setFilterQualifierEditorInfo(FilterLogicTestNodeInterface node) {

	}

	/**
	 *  Does not execute filter qualifier editor applying changes.
	 *  {@inheritDoc}
	 */
	public FilterQualifierInterface applyFilterQualifierEditorChanges(FilterLogicTestNodeInterface node) {
		return null;
	}

	/**
	 *	Does not set the prompt values and index.
	 *  {@inheritDoc}
	 */
	public void setPromptValueEditorInfo(FilterLogicTestNodeInterface node, int index) {

	}

	/**
	 *  Does not create values to add to the specified index.
	 */
	public FilterValueInterface applyPromptValueEditorChanges(FilterLogicTestNodeInterface node, int index) {
		return null;
	}

	/**
	 *  Does not set the expression value for the specified index.
	 *  {@inheritDoc}
	 */
	public void setExpressionValueEditorInfo(FilterLogicTestNodeInterface node, int index) {

	}

	/**
	 *  Does not create values to add to the specified index.
	 *  {@inheritDoc}
	 */
	public FilterValueInterface applyExpressionValueEditorChanges(FilterLogicTestNodeInterface node, int index) {
		return null;
	}

	//******************************************************************************************************
	//Interface methods always returning false
	//******************************************************************************************************
	/**
	 *	Returns false in all cases, meaning values are not edited.
	 *  {@inheritDoc}
	 */
	public boolean isEditedExpressionValue(Object value) {
		return false;
	}

	/**
	 *	Returns false in all cases, meaning values are not a prompt.
	 *  {@inheritDoc}
	 */
	public boolean isPromptedValue(Object value) {
		return false;
	}

	/**
	 *	Returns false in all cases, meaning values are not quoted.
	 *  {@inheritDoc}
	 */
	public boolean isQuotedValue(Object value) {
		return false;
	}

	/**
	 *	Returns false in all cases, meaning values are not user created.
	 *  {@inheritDoc}
	 */
	public boolean isUserCreatedValue(Object value) {
		return false;
	}

	//******************************************************************************************************
	//Interface methods returning null
	//******************************************************************************************************
	/**
	 *	Always returns null, meaning values are not prompted.
	 *  {@inheritDoc}
	 */
	public Map getPromptValueMap() {
		return null;
	}

	/**
	 *	Always returns null, meaning prompt values are not returned.
	 *  {@inheritDoc}
	 */
	public List getPromptValueList(Object key) {
		return null;
	}

	/**
	 *	Returns null in all cases, meaning an interactive editor is not available
	 *  to edit filter qualifiers.
	 *  {@inheritDoc}
	 */		
	public QualifiersEditorInterface getFilterQualifierEditor() {
		return null;
	}
	
	/**
	 *	Does not set the specified interface.
	 *  {@inheritDoc}
	 */		
	public void setFilterQualifierEditor(QualifiersEditorInterface editor) {
		
	}

	/**
	 *	Always returns null.
	 *  {@inheritDoc}
	 */		
	public FilterItemListInterface getDataSource() {
		return null;
	}
	
	/**
	 *	Always returns null.
	 *  {@inheritDoc}
	 */		
	public FilterItemEditorInterface getFilterItemEditor() {
		return null;
	}
	
	/**
	 *	Does not set the specified value.
	 *  {@inheritDoc}
	 */		
	public void setFilterItemEditor(FilterItemEditorInterface itemEditor) {
		
	}

	//******************************************************************************************************
	//Interface methods always returning the same value
	//******************************************************************************************************
	/**
	 *	Returns false in all cases, meaning the model is not OLAP.
	 *  {@inheritDoc}
	 */		
	public boolean isOLAP() {
		return false;
	}
	
	/**
	 *	Converts the node's test values to user values; any failure is rethrown as a FilterException.
	 *  {@inheritDoc}
	 */		
	public boolean isValidFilter(FilterLogicTestNodeInterface node) throws FilterException {
		// A null node yields false without any conversion. A non-null node either yields true or
		// throws, so false never means a rejected node. Validation rewrites the node's value list
		// in place through createUserValues.
		boolean isValid = false;

		if ( node != null) {
			try {
				createUserValues(node);
				isValid = true;
			} catch ( Exception e) {
				// Every exception, including runtime ones from the conversion, reaches the caller
				// wrapped in a FilterException.
				throw new FilterException(e);
			}
		}
		
		return isValid;
	}

	/**
	 *	Returns false in all cases, meaning filters are not quoted.
	 *  {@inheritDoc}
	 */		
	public boolean isQuotedValues() {
		return false;
	}
	
	/**
	 * 	Commits the changes of the tree delegate and always returns false.
	 *  {@inheritDoc}
	 */		
	public boolean commitChanges() {
		// The return value stays false even after the delegate commits, so callers cannot use it
		// to learn whether anything changed.
		treeDelegate.commitChanges();
		return false;
	}

	//******************************************************************************************************
	//Interface methods which delegate to tree
	//******************************************************************************************************
	/**
	 *  {@inheritDoc}
	 */
	public SimpleFilterLogicTreeInterface getSelectionTree() {
		return treeDelegate.getSelectionTree();
	}
	
	/**
	 *  {@inheritDoc}
	 */		
	public void clear()					{treeDelegate.clear();}

	/**
	 *  {@inheritDoc}
	 */		
	public void clear(boolean filterTree){treeDelegate.clear(filterTree);}
	
	/**
	 *  {@inheritDoc}
	 */		
	public void setSelectionCursor(int index) {treeDelegate.setSelectionCursor(index);}
	
	/**
	 *  {@inheritDoc}
	 */		
	public int getSelectionCursor()		{return treeDelegate.getSelectionCursor();}
	
	/**
	 *  {@inheritDoc}
	 */		
	public boolean addSelection(FilterLogicTestNodeInterface node) {return treeDelegate.addSelection(node);}
	
	/**
	 *  {@inheritDoc}
	 */		
	public void setSelection(FilterLogicTestNodeInterface node) {treeDelegate.setSelection(node);}
	
	/**
	 *  {@inheritDoc}
	 */	
	public FilterLogicTestNodeInterface getSelection()
									{return treeDelegate.getSelection();}

	/**
	 *  {@inheritDoc}
	 */
	public void removeSelection()		{treeDelegate.removeSelection();}
	
	/**
	 *  {@inheritDoc}
	 */		
	public int getSelectionCount()		{return treeDelegate.getSelectionCount();}
	
	/**
	 *  {@inheritDoc}
	 */		
	public void cancel() {treeDelegate.cancel();}

	//******************************************************************************************************
	//Interface methods with local value management
	//******************************************************************************************************
	/**
	 *  {@inheritDoc}
	 */		
	public FilterLogicListInterface getFilterLogicList()
												{return filterLogicList;}	
	
	/**
	 *  {@inheritDoc}
	 */		
	public String getFilterLabel()				{return filterLabel;}

	/**
	 *  {@inheritDoc}
	 */		
	public void setFilterLabel(String label) {
		// The comparison is by reference, so an equal but distinct string still replaces the
		// stored one; the effect is the same as a plain assignment. The other setters below behave
		// the same way.
		if (filterLabel != label){filterLabel = label;}
	}
	
	/**
	 *  {@inheritDoc}
	 */		
	public String getFilterDescription() {return filterDescription;}

	/**
	 *  {@inheritDoc}
	 */		
	public void setFilterDescription(String descText) {
		if (filterDescription != descText) {filterDescription = descText;}
	}

	/**
	 *  {@inheritDoc}
	 */		
	public void setApplicationData(Object appData) {
		if (applicationData != appData) {applicationData = appData;}
	}

	/**
	 *  {@inheritDoc}
	 */		
	public Object getApplicationData()			{return applicationData;}

	/**
	 *  {@inheritDoc}
	 */		
	public Locale getLocale()					{return locale;}

	/**
	 *  {@inheritDoc}
	 */		
	public int getMaxOutputObservations() {return maxObservations;}
	
	/**
	 *  {@inheritDoc}
	 */		
	public Object getRootFilterObject() {return treeDelegate.getRootFilterObject();}
	
	/**
	 *  {@inheritDoc}
	 */		
	public FilterElementProviderList getFilterItemProviderList()
	{return null;}

	/**
	 *  {@inheritDoc}
	 */		
	public void setLocale(Locale loc) {
		if (locale != loc) {locale = loc;}
	}
	
	/**
	 *  {@inheritDoc}
	 */		
	public void setMaxOutputObservations(int maxObsCount) {
		if (maxObservations != maxObsCount) {maxObservations = maxObsCount;}
	}

	//******************************************************************************************************
	//protected methods
	//******************************************************************************************************
	protected void createUserValues(FilterLogicTestNodeInterface test) {
		// Replaces raw entries of the test's value list, in place, with FilterValueInterface
		// objects. Entries that already are FilterValueInterface stay as they are, and a
		// conversion returning null leaves the raw entry. A null test, item or list does nothing.
		// Example with a plain item: ["10", fv] becomes [item.createUserValue("10"), fv] when that
		// call returns non-null.
		if (test != null) {
			FilterItemInterface filterItem = test.getFilterItem();
			List valueList = test.getTestValuesList();
		
			if (filterItem != null && valueList != null) {
				// An expanded item is preferred because its createUserValue accepts any Object. A
				// plain item only converts String entries, so other raw values are left untouched.
				ExpandedFilterItemInterface expandedFilterItem = (filterItem instanceof ExpandedFilterItemInterface) ? (ExpandedFilterItemInterface)filterItem : null;
				// Caching the size is valid because the loop only calls set and never adds or
				// removes. The list must support set.
				int s = valueList.size();
				for (int i = 0; i < s; i++) {
					Object value = valueList.get(i);
					if (value instanceof FilterValueInterface) {
						continue;
					}
					if (expandedFilterItem != null) {
						FilterValueInterface fValue = expandedFilterItem.createUserValue(value);
						if ( fValue != null) {
							valueList.set(i,fValue);
						}
					} else 
						if (value instanceof String) {
						value = filterItem.createUserValue((String)value);
						if (value != null) {
							valueList.set(i,value);
						}
					}
				}
				
			}
		}
	}

    //******************************************************************************************************
    //protected inner classes
    //******************************************************************************************************
    protected class SimpleFilterLogicList implements FilterLogicListInterface {
		/**
		 * Keeps its own label and description, separate from the model's filterLabel and
		 * filterDescription; only the filter list comes from the selection tree.
		 */
		private String label = null;
		private String description = null;
		
		public SimpleFilterLogicList() {
		}
		
		public String getFilterListLabel() {
			return label;
		}
		
		public void setFilterListLabel(String lbl) {
			if ( label != lbl) {
				label = lbl;
			}
		}
		
		public String getFilterListDescription() {
			return description;
		}
		
		public void setFilterListDescription(String ldesc) {
			if ( description != ldesc) {
				description = ldesc;
			}
		}

		public List getFilterList() {
			List filterList = null;
			if ( treeDelegate != null) {
				SimpleFilterLogicTreeInterface selectionTree = treeDelegate.getSelectionTree();
				if ( selectionTree != null) {
					// The node list is refreshed first so the understood nodes reflect the tree's
					// current structure. The result is null when there is no delegate or no tree.
					selectionTree.refreshNodeList();
				    filterList = selectionTree.getUnderstoodTestNodeList();
				}
			}
			
			return filterList;		
		}
    }
}
