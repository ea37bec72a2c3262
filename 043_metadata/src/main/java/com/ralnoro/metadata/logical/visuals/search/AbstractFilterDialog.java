package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.UnderlineIcon;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Allows multiple filter widgets to be added to a search dialog.
 */
public abstract class AbstractFilterDialog extends WAStandardDialog
{

  private static final long serialVersionUID = 1L;
  protected JPanel _headerPanel;
  protected LabelView _headerLabel;
  protected JButton _headerResetButton;
  public BaseFilterPanel _basePanel = null;
  protected boolean _previouslyLoaded = false;
  protected String _title;
 
  /**
   * Constructor which creates a dialog which is modal.
   */
  public AbstractFilterDialog(String title, Dialog dlgOwner)
  {
    // Both constructors pass true, so every subclass dialog is modal and show() blocks until it
    // closes.
    super(dlgOwner, true);
    _title = title;
  }

  /**
   * Constructor which creates a dialog which is modal.
   */
  public AbstractFilterDialog(String title, Frame frameOwner)
  {
    super(frameOwner, true);
    _title = title;
  }
  
  /**
   * Called to initialize our dialog.
   */
  protected void initializeDialog()
  {
    setTitle(_title);
    setResizable(true);
    setOKButtonVisible(true);
    setCancelButtonVisible(true);
    setHelpButtonVisible(true);
    _basePanel = new BaseFilterPanel();
    // _basePanel must exist before addFilterPanel, loadFilterData and the other delegating methods
    // are used; calling them earlier throws NullPointerException.
    super.initialize();
  }
  
  /**
   * Implemented to create components and layout widgets.
   */
  protected void layoutWidgets ()
  {
    super.layoutWidgets();
    
    //configure the header panel
    configureHeaderPanel();
  }
  
  /**
   * Adds a filter panel to this dialog's filter panel.  The filter panel must not be null.
   */
  public void addFilterPanel(FilterComponentInterface panel)
  {
    _basePanel.addFilterPanel(panel);
  }

  /**
   * Called to add an existing filter panel to this dialog's filter panel.
   */
  public void addFilterPanel(FilterComponentInterface panel, SearchFilter filter)
  {
    _basePanel.addFilterPanel(panel, filter);
  }

  /**
   * Configures the area above the filter panel
   */
  protected void configureHeaderPanel()
  {
    _headerPanel = new JPanel();
    add(_headerPanel);
    AutoSizingGridLayout headerLayout = new AutoSizingGridLayout(1, -1);
    headerLayout.setFillCell(true);
    headerLayout.setUseColumnRemainder(true);
    headerLayout.setRemainderColumn(1);
    _headerPanel.setLayout(headerLayout);
    
    _headerLabel = new LabelView();
    _headerLabel.setText( RB.getStringResource("AbstractFilterDialog.Header.txt"));
    _headerLabel.setPreferredSpanSize(new Dimension(-101, -1));
    _headerPanel.add(_headerLabel);
    
    _headerResetButton = new JButton();
    Util.configureMnemonicForButton(_headerResetButton, RB.getStringResource("AbstractFilterDialog.ResetDefaults.txt"));
    _headerResetButton.setRolloverIcon(new UnderlineIcon(true));
    _headerResetButton.setIcon(new UnderlineIcon(false));
    _headerResetButton.setMargin(new Insets(0, 0, 0, 0));
    _headerResetButton.setBorderPainted(false);
    _headerResetButton.setContentAreaFilled(false);
    _headerResetButton.setVerticalAlignment(SwingConstants.BOTTOM);
    _headerResetButton.setForeground(SystemColor.blue);
    _headerResetButton.addActionListener(getResetAction());
    _headerPanel.add(_headerResetButton);
  }
  
  protected ActionListener getResetAction()
  {
    return new ResetAction();
  }
  
  public boolean doDataExchange (boolean bSaveToModel)
  {
    // Loading happens once, on the first load-direction exchange; saving does nothing here. The
    // flag is set before setPreviousValues because that method returns early while it is false.
    if (!bSaveToModel && !_previouslyLoaded)
    {
      loadFilterData();
      _previouslyLoaded = true;
      setPreviousValues();
    }
    
    return true;
  }

  /**
   * Loads the initial filter values for the base filter panel
   */
  public void loadFilterData()
  {
    // Failures are shown to the user rather than propagated, so the dialog still opens with
    // whatever data did load.
    try
    {
      //load the current data into the filter panels
      _basePanel.loadInitialData();
      
    }
    catch (Exception ex)
    {
      String msg = ex.getLocalizedMessage();
      MessageUtil.displayMessage(msg, MessageUtil.ERROR_MESSAGE);
    }
  }
  
  /**
   * Called to update each filter panel with the previous search data.
   */
  public void setPreviousValues()
  {
    
    if (!_previouslyLoaded)
      return;
    
    try
    {
      Map<FilterComponentInterface, SearchFilter> filterPanels = _basePanel.getFilterPanelMap();
      for (FilterComponentInterface panel : filterPanels.keySet())
      {
        SearchFilter filter = filterPanels.get(panel);
        // The stored filter is null for panels whose filter has not been created yet or whose
        // createFilter returned null.
        panel.setPreviousValues(filter);
      }
    }
    catch (Exception ex)
    {
      String msg = ex.getLocalizedMessage();
      MessageUtil.displayMessage(msg, MessageUtil.ERROR_MESSAGE);
    }
  }

  /**
   * Implements a hook to validate our data and create our search filter(s).
   */
  public boolean validateData() {
    try
    {
      // This stores each panel's new filter in the base panel's map. Any exception is reported and
      // yields false, so validation fails.
      _basePanel.createFilters();
      return true;
    }
    catch (Exception ex)
    {
      String msg = ex.getLocalizedMessage();
      MessageUtil.displayMessage(msg, MessageUtil.ERROR_MESSAGE);
      return false;
    }
  }
 
  public void show()
  {
    // For a modal dialog this returns only after the dialog is closed, so the code below sees the
    // final return value.
    super.show();
    
    // The stored filters are pushed back into the panels only when the return value is CANCEL.
    if (getReturnValue() == WAStandardDialog.CANCEL)
    {
      //update filter panel with the stored search filter values (for next time)
      setPreviousValues();
    }
    
  }
  
  /**
   * Returns the filter panels (sub panels) of this dialog.
   * 
   * @return a list of filter panels
   */
  public List<FilterComponentInterface> getFilterPanels()
  {
   return _basePanel.getFilterPanels(); 
  }

  /**
   * Returns the filters defined by the UI
   * @return the filters defined by the UI
   */
  public List<SearchFilter> getFilters()
  {
    return _basePanel.getFilters();
  }
  
  /**
   * This class implements the reset action for the reset defaults button
   */
  private class ResetAction implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      resetAllValues();
    }

    private void resetAllValues()
    {
      // This resets only the panels' UI. Filters already stored in the map stay until
      // createFilters runs again.
      _basePanel.reset();
    }
  }
  
  public void setEditable(boolean bEditable)
  {
    super.setEditable(bEditable);
    
    // The button is created in configureHeaderPanel, so it is null until layout has run.
    if (_headerResetButton != null)
      _headerResetButton.setEnabled(bEditable);
  }
}
