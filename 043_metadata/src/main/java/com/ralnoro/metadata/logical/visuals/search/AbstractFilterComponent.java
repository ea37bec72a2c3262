/*
 * Gives each filter panel a titled border built from its label, a default way to add its filter to
 * a search, and empty hooks. The constructor runs initialize and then layoutWidgets, so subclass
 * overrides of these run before the subclass's own field initializers.
 */
package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;

import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Implements common methods for dealing with filter components.
 */
public abstract class AbstractFilterComponent
  extends JPanel
  implements FilterComponentInterface
{

  private static final long serialVersionUID = 1L;

  public AbstractFilterComponent()
  {
    // Must run before layoutWidgets, since subclasses create the widgets there that layoutWidgets
    // then places.
    initialize(); 
    layoutWidgets();
  }
  
  protected void initialize()
  {
    String compName = getLabel();
    TitledBorder keywordBorder = BorderFactory.createTitledBorder(" " + compName + " ");
    setBorder(keywordBorder);
  }
  
  protected void layoutWidgets()
  {
  }
  
  /**
   * Default implementation of addToSearch. 
   */
  public void addToSearch(Search search) throws RemoteException, ServiceException
  {
    SearchFilter filter = createFilter();
    // A null filter means this panel adds no condition, so the search is left unchanged.
    if (filter != null)
      search.addFilter(filter);
  }
  
  /**
   * Returns false.
   */
  public boolean isVerticallyResizable()
  {
    return false;
  }
  
  /**
   * Empty implementation of refreshData().
   */
  public void refreshData() throws ServiceException, RemoteException
  {
  }
  
}
