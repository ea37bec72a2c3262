/*
 * Builds an advanced filter dialog for the search held by a search folder, seeded with that
 * search's keyword and responsibilities filters. The constructor reads the search and its current
 * filters, then adds one filter panel of each kind preloaded with them. The starting filters are
 * kept so the reset action can put the panels back to them. validateData and onCancel keep the
 * results configuration's sort order and limit, so a cancel restores the last accepted values.
 * Editability set through setSearchEditable is applied each time the dialog loads its data.
 */
package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.visuals.search.DefaultAdvancedFilterDialog;
import com.ralnoro.metadata.logical.visuals.search.FilterComponentInterface;
import com.ralnoro.metadata.logical.visuals.search.KeywordsFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.ResponsibilitiesFilterComponent;
import com.ralnoro.services.information.search.KeywordFilter;
import com.ralnoro.services.information.search.ResponsibilitiesFilter;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchFolder;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public class SearchAdvancedFilterDialog extends DefaultAdvancedFilterDialog
{
  private ResultDetails.ResultLimit _resultLimit;
  private SortOrder[] _order;
  private ResultDetails.ResultLimit _prvLimit = null;
  private SortOrder[] _prvOrder = null;
  private KeywordFilter _startingKeywordFilter=null;
  private ResponsibilitiesFilter _startingResponsibleFilter=null;	
  private Search _search;
  private SearchFolder _searchFolder;
  /**
   * Starts as editable and changes only through setSearchEditable. It is read when data is loaded,
   * so it must be set before the dialog loads to take effect.
   */
  private boolean isEditable =true;
  
public SearchAdvancedFilterDialog(String title,SearchFolder searchFolder,Dialog dlgOwner)
{
	super(title,dlgOwner);
	_searchFolder=searchFolder;	
 	buildAdvancedDialog();
}
protected void buildAdvancedDialog()
{
	try
	{
		_search=_searchFolder.getSearch();
    _order=_search.getResultDetails().getSortOrder();
    _resultLimit=_search.getResultDetails().getResultLimit();		
		getFilterinfo();
	}
	catch(Exception e)
	{
		// A failure while reading the search is shown to the user, but both filter panels are
		// still added; if getFilterinfo did not finish, they get null starting filters.
		MessageUtil.displayMessage(e.getLocalizedMessage(),MessageUtil.ERROR_MESSAGE);
	}
	addFilterPanel(new KeywordsFilterComponent(), _startingKeywordFilter);
	addFilterPanel(new ResponsibilitiesFilterComponent(), _startingResponsibleFilter);
}
protected void getFilterinfo() throws RemoteException
{
	List<SearchFilter> filtersList = _search.getFilters();
	SearchFilter[] searchFilters = null;
	// A null filter list leaves both starting filters null. When the list holds more than one
	// filter of a kind, each later one overwrites the earlier, so the last of each type is used.
	if (filtersList != null)
	{
		searchFilters = filtersList.toArray(new SearchFilter[filtersList.size()]);
		int len = searchFilters.length;
		for (int index = 0; index < len; index++)
		{
			SearchFilter sc = searchFilters[index];
			if (sc instanceof ResponsibilitiesFilter)
			{
				ResponsibilitiesFilter rfilter = (ResponsibilitiesFilter) sc;	
				_startingResponsibleFilter=rfilter;
			}
			else if (sc instanceof KeywordFilter)
			{
				KeywordFilter keywordFilter = (KeywordFilter)sc;
				_startingKeywordFilter=keywordFilter; 
			}
		}
	}	
}
public boolean doDataExchange(boolean bSaveToModel)
{
  super.doDataExchange(bSaveToModel);

  if (! bSaveToModel)
  {
    setEditable(isEditable);
  }   
  return true;
}
public boolean validateData()
{
	super.validateData();	
    
	if (isDisplayingResultsConfiguration())
	{
		// Remembers the accepted sort order and limit so a later cancel can put the results panel
		// back to them.
		_prvOrder = _resultsPanel.getSortOrder();
	    _prvLimit = _resultsPanel.getResultLimit();
	}
	return true;
}
protected boolean onCancel()
{
  super.onCancel();
  
  if (isDisplayingResultsConfiguration())
  {
  	// Restores the values saved by the last validateData; if it has not run yet, both values
  	// passed are null.
  	_resultsPanel.setPreviousValues(_prvLimit,_prvOrder);
  }
  return true;
}
protected ActionListener getResetAction()
{
	return new ResetAction();
}
private class ResetAction implements ActionListener
{
	public void actionPerformed(ActionEvent e)
	{
		resetAllValues();
	}
}
protected void resetAllValues()
{
    try
	{
		// Puts each keyword or responsibilities panel back to the filter captured when the dialog
		// was built, not to the last accepted one. Other panel types in the map are left
		// unchanged.
		Map<FilterComponentInterface, SearchFilter> filterPanels=_basePanel.getFilterPanelMap();
		for(FilterComponentInterface panel : filterPanels.keySet())
		{			
			if(panel instanceof KeywordsFilterComponent)
			{
			 	panel.setPreviousValues(_startingKeywordFilter);
			}
			else if(panel instanceof ResponsibilitiesFilterComponent)
			{
			 	panel.setPreviousValues(_startingResponsibleFilter);			 
			}
		}
	}	
	catch(Exception e)
	{
		MessageUtil.displayMessage(e.getLocalizedMessage(),MessageUtil.ERROR_MESSAGE);
	}
	if(isDisplayingResultsConfiguration())
	{		
		_resultsPanel.resetValues();
	}
}
public void setEditable(boolean bEditable)
{
	super.setEditable(bEditable);

  try
	{
		// Only keyword and responsibilities panels are switched, and any other panel in the map
		// keeps its current state.
		Map<FilterComponentInterface, SearchFilter> filterPanels=_basePanel.getFilterPanelMap();
		for(FilterComponentInterface panel : filterPanels.keySet())
		{			
			if(panel instanceof KeywordsFilterComponent)
			{
			 	panel.setEditable(bEditable);
			}
			else if(panel instanceof ResponsibilitiesFilterComponent)
			{
			 	panel.setEditable(bEditable);			 
			}
		}
	}	
	catch(Exception e)
	{
		MessageUtil.displayMessage(e.getLocalizedMessage(),MessageUtil.ERROR_MESSAGE);
	}
	
	if(isDisplayingResultsConfiguration())
	{
	  _resultsPanel.setEditable(bEditable);
	}
}
public void setSearchEditable(boolean bEditable)
{
	isEditable = bEditable;
}
}
