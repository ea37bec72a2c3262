/*
 * Builds the promotion panel for source code repository connections: the constructor hands the
 * operation, type and counter to the base connection panel, then creates a repository manager
 * component bound to the operation and this panel and registers it as an informative component.
 * Labels, title and description come from resource-bundle keys. After the base panel populates,
 * the last information tab is selected, and validation warnings go through a suppressible warning
 * dialog under one fixed key.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.DependentConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * Creates a UI to display information from back-end plug-in.
 * 
 */
@SASScope
public class SourceCodeRepositoryConnectionPanel extends AbstractConnectionPanel
{
  /**
   * Key under which validation warnings are shown as suppressible, so that suppressing one
   * suppresses later warnings passed through displayValidationWarningMessage.
   */
  private static final String VALIDATION_KEY = "SCR_DIRECTORIES_KEY";
  
  private SourceCodeRepositoryManagerComponent _comp;
  
  public SourceCodeRepositoryConnectionPanel(ImportOperationInterface operation,
                                             DependentConnectionTypeInterface type,
                                             Integer counter)
  {
    super(operation, type, counter);
    // Created only after super(...) has run, because the component is given this panel as an
    // argument.
    _comp = new SourceCodeRepositoryManagerComponent(operation, this);
    addInformativeComponent(_comp);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getHelpTopicSuffix()
   */
  public String getHelpTopicSuffix()
  {
    return "screpwin";
  }
  
  public String getDefaultSelectionValue()
  {
    return RB.getStringResource("SCRP.SelTrgtPath.txt");
  }
  
  public String getPanelBorderLabel()
  {
    return RB.getStringResource("SCRP.BorderLbl.txt");
  }
  
  public String getPanelDescription()
  {
    return RB.getStringResource("SCRCG.PanelDesc.txt");
  }
  
  public String getPanelTitle()
  {
    return RB.getStringResource("SCRCG.Title.txt");
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.visuals.connections.DefaultConnectionPanel#populatePanel()
   */
  @Override
  public void populatePanel()
  {
    super.populatePanel();
    try
    {
      // The count guard skips selection when there are no tabs; with three tabs, index 2 (the
      // last) is selected.
      int count = getInfoTabber().getTabCount();
      if(count > 0)
      {
        getInfoTabber().setSelectedIndex(count-1);
      }
    }
    catch (IndexOutOfBoundsException ignore)
    {
      // no items to select
    }
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#displayValidationWarningMessage(java.lang.String)
   */
  protected boolean displayValidationWarningMessage(String message)
  {
    return displaySuppressibleWarningMessage(message, VALIDATION_KEY);
  }
}
