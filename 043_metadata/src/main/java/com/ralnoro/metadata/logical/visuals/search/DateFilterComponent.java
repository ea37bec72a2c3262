package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.metadata.logical.DateParser;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.DateFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.DatePicker;
import com.ralnoro.swing.visuals.DateRangeEditor;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Defines a filter that allows creation or modification filtering. Based on the
 * selection made in the UI, a request is made for a resource to return metadata
 * objects which were created or modified within the specified date range.
 *
 * @sassdk.book metaapu
 * @sassdk.title DateFilterComponent
 */
public class DateFilterComponent
  extends AbstractFilterComponent 
  implements ActionListener
{
  
  private static final long serialVersionUID = 1L;
  protected JRadioButton _createdButton;
  protected JRadioButton _modifiedButton;
  protected DateRangeEditor _dateEditor;
  private boolean _searching = false;
  /**
   * Like _searching, this is assigned only after the superclass constructor has run initialize and
   * layoutWidgets; during those calls it still reads false.
   */
  private boolean _enabled = true;

  /**
   * Default constructor
   * 
   * @sassdk.desc Constructs the DateFilterComponent.
   * @sassdk.param No parameters.
   * @sassdk.gentestcode
   */
  public DateFilterComponent()
  {
  }
  
  /**
   * Convenience constructor
   * 
   * @param forSearch whether or not we are used in search scenarios
   * 
   * @sassdk.desc Constructs the DateFilterComponent.
   * @sassdk.param forSearch whether or not we are used in search scenarios.
   */
  public DateFilterComponent(boolean forSearch)
  {
    this();
    // Set after construction, so only methods called later, such as loadInitialData, see the
    // value.
    _searching = forSearch;
  }
  
  /**
   * Sets up the configuration of this panel
   * 
   * @sassdk.desc Sets up the configuration of this panel.
   * @sassdk.param No parameters.
   * @sassdk.return_value No return value.
   */
  protected void initialize()
  {
    super.initialize();
    
    _createdButton = new JRadioButton();
    _modifiedButton = new JRadioButton();
    // Modified is the default selection, matching resetValues and createFilter's fallback type.
    _modifiedButton.setSelected(true);
    
    Util.configureMnemonicForButton(_createdButton, RB.getStringResource("DateFilterComponent.CreatedDate.txt"));
    _createdButton.setToolTipText(RB.getStringResource("DateFilterComponent.CreatedButton.tooltip.txt"));

    Util.configureMnemonicForButton(_modifiedButton, RB.getStringResource("DateFilterComponent.ModifiedDate.txt"));
    _modifiedButton.setToolTipText(RB.getStringResource("DateFilterComponent.ModifiedButton.tooltip.txt"));

    ButtonGroup group = new ButtonGroup();
    group.add(_createdButton);
    group.add(_modifiedButton);
    
    _dateEditor = new DateRangeEditor(DateTypes.DATE,
        true,
        RB.getStringResource("DateFilterComponent.BeginRange.txt"),
        RB.getStringResource("DateFilterComponent.EndRange.txt"),
        false, Locale.getDefault());
    
    // With nulls allowed, setValue(null) clears the range and createFilter can return no filter.
    _dateEditor.setNullAllowed(true);
    
    Component[] comp = _dateEditor.getComponents(); 
    
    // Only the first JComboBox among the editor's direct children gets the listener. createFilter
    // and actionPerformed inspect the same first combo.
    for (int i = 0; i < comp.length; i++)
    {
      Component c = comp[i];
      
      if (c instanceof JComboBox)
      {
        JComboBox rangeCombo = (JComboBox) c;
        rangeCombo.addActionListener(this);
        break;
      }
    }
  }
  
  /**
   * Implemented to create components and layout widgets.
   * 
   * @sassdk.desc Creates components and lays out widgets in this instance.
   * @sassdk.param No parameters.
   * @sassdk.return_value No return value.
   */
  protected void layoutWidgets ()
  {
    super.layoutWidgets();
    setLayout(new GridBagLayout());

    JPanel dateButtonPanel = new JPanel();
    dateButtonPanel.setLayout(new BoxLayout(dateButtonPanel, BoxLayout.X_AXIS));
    dateButtonPanel.add(_createdButton);
    dateButtonPanel.add(_modifiedButton);

    setLayout(new GridBagLayout());
    add(dateButtonPanel, new GridBagConstraints(0, 0, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
    add(_dateEditor, new GridBagConstraints(0, 1, GridBagConstraints.RELATIVE, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
  }

  /**
   * Returns the title for this panel. 
   */
  public String getLabel()
  {
    return RB.getStringResource("DateFilterComponent.Label.txt");
  }
  
  /**
   * Loads the initial data for this widget.
   * 
   * @sassdk.desc Loads the initial data for this widget.
   * @sassdk.param No parameters.
   * @sassdk.return_value No return value.
   */
  public void loadInitialData () throws ServiceException, RemoteException
  {
    final DateParser parser = DateParser.getInstance();
    // Copied so that inserting the blank item does not change the parser's list, which
    // isSupportedRange compares against.
    final List<ValueItem> rangeOptions = new ArrayList<ValueItem>(parser.getRangeOptions());
    
    if (_searching)
    {
        //provide the user with the option of having no date range or fixed date
        //range
        ValueItem blankDate = new ValueItem();
        // The blank item is not in the parser's list, so isSupportedRange rejects it and
        // createFilter sets no range label for it.
        rangeOptions.add(0, blankDate);
    }

    _dateEditor.setRangeTypeOptions(rangeOptions);

    // Casting through Object compiles whatever getMinEditor declares. It throws ClassCastException
    // at run time unless the editor is a DatePicker.
    DatePicker minEditor = (DatePicker) (Object) _dateEditor.getMinEditor();
    minEditor.setRelativeOptions(parser.getRelativeFromDateOptions());

    final DatePicker maxEditor = (DatePicker) (Object) _dateEditor.getMaxEditor();
    maxEditor.setRelativeOptions(parser.getRelativeToDateOptions());
    
    // isEnabled returns the editable flag from setEditable, so the pickers follow editability.
    minEditor.setEnabled(isEnabled());
    maxEditor.setEnabled(isEnabled());
  }
  
  /**
   * Called to update our state using the previously specified filter.
   * 
   * @param filter the previous filter
   * 
   * @sassdk.desc Updates our state using the previously specified filter.
   * @sassdk.return_value No return value.
   * 
   * @sassdk.param filter the previous filter.
   */
  public void setPreviousValues(SearchFilter filter) throws ServiceException, RemoteException 
  {
    if (filter instanceof DateFilter)
    {
      DateFilter dateFilter = (DateFilter) filter;
      
      // Any type other than CREATED_DATE selects the modified button.
      if (dateFilter.getType() == DateFilter.DateType.CREATED_DATE)
        _createdButton.setSelected(true);
      else
        _modifiedButton.setSelected(true);
      
      Date beginDate = dateFilter.getBeginDatePeriod();
      Date endDate = dateFilter.getEndDatePeriod();

      // A missing begin or end date stays null in the array, giving an open-ended range.
      Date[] value = new Date[2];
      if(beginDate != null)
        value[0] = beginDate;
      if(endDate != null)
        value[1] = endDate;
        
      _dateEditor.setValue(null);
      _dateEditor.setValue(value);
    }
    else
    {
      //simply reset UI to defaults
      resetValues();
    }
  }
  
  /**
   * Called to reset the UI to factory settings
   * 
   * @sassdk.desc Resets the UI to factory settings.
   * @sassdk.param No parameters.
   * @sassdk.return_value No return value.
   */
  public void resetValues()
  {
    _modifiedButton.setSelected(true);
    // The range-type combo selection is not reset here, only the dates.
    _dateEditor.setValue(null);
  }
  
  /**
   * Creates an instance of a search filter based on the current state
   * of the UI.
   * 
   * @see DateFilter
   * @return the search filter
   * 
   * @sassdk.desc Creates an instance of a search filter based on the current
   *              state of the UI.
   * @sassdk.return_value the search filter.
   * @sassdk.param No parameters.
   */
  public SearchFilter createFilter() throws ServiceException, RemoteException
  {
    Object value = _dateEditor.getValue();

    // Anything other than a Date[] yields no filter, which addToSearch and getFilters skip.
    if (value == null || !(value instanceof Date[]))
      return null;

    Date[] dateRange = (Date[]) value;

    // The value must hold at least two entries, begin and end; either may be null.
    Date beginDate = dateRange[0];
    Date endDate = dateRange[1];
    
    DateFilter.DateType type = DateFilter.DateType.MODIFIED_DATE;

    if (_createdButton.isSelected())
      type = DateFilter.DateType.CREATED_DATE;
    
    DateFilter dateFilter = new DateFilter(type, beginDate, endDate);
    
    Component[] comp = _dateEditor.getComponents();

    for (int i = 0; i < comp.length; i++)
    {
      Component c = comp[i];
      
      if (c instanceof JComboBox)
      {
        JComboBox combo = (JComboBox) c;
        Object obj = combo.getSelectedItem();
        
        if (obj instanceof ValueItem)
        {
          ValueItem item = (ValueItem) obj;
          
          // A label is attached only for items in the parser's own range options that have a
          // non-null label. The loop stops at the first ValueItem combo either way.
          if (isSupportedRange(item))
          {
            String label = item.getLabel();
            if (label != null)
            {
              dateFilter.setDateRangeLabel(label);
              break;
            }
          }

          break;
        }
      }
    }
    
    return dateFilter;
  }

  private boolean isSupportedRange(ValueItem item)
  {
    DateParser parser = DateParser.getInstance();
    List<ValueItem> options = parser.getRangeOptions();
    // Membership uses ValueItem.equals against the parser's list, not the combo's list, which may
    // hold the extra blank item.
    return options != null && options.contains(item);
  }
  
  /**
   * Clears the date range when the selected range option has no label
   * (the blank option).
   */
  public void actionPerformed(ActionEvent e)
  {
    Component[] comp = _dateEditor.getComponents();

    for (int i = 0; i < comp.length; i++)
    {
      Component c = comp[i];
      
      if (c instanceof JComboBox)
      {
        JComboBox combo = (JComboBox) c;
        Object obj = combo.getSelectedItem();
        
        if (obj instanceof ValueItem)
        {
          ValueItem item = (ValueItem) obj;
          String label = item.getLabel();
          
          // A label-less item clears the dates; any other selection leaves the dates to the
          // editor.
          if (label == null)
            _dateEditor.setValue(null);
          
          break;
        }
      }
    }

  }
  
  /**
   * Called to update our state using the previous search.
   * 
   * @param search
   *        the previous search
   * 
   * @sassdk.desc Updates our state using the previous search.
   * @sassdk.return_value No return value.
   * 
   * @sassdk.param search the previous search.
   */
  public void setPreviousValues(Search search) throws ServiceException, RemoteException 
  {
    List<SearchFilter> filters = search.getFilters();
    
    // With no filters, or no DateFilter among them, the UI is left as it is, unlike
    // setPreviousValues(SearchFilter), which resets it.
    if (filters == null)
      return;
    
    //use the first DateFilter of the search
    for(SearchFilter filter : filters)
    {
      if (filter instanceof DateFilter)
      {
        setPreviousValues(filter);
        break;
      }
    }
    
  }
  
  /**
   * Call this method to allow or prevent the user from modifying the
   * properties of this panel.
   * 
   * @param bEditable if true, allows editing; if false, disables all the 
   * UI components.
   */
  public void setEditable(boolean bEditable)
  {
    // isEnabled is overridden to return this flag, so it reports editability rather than the state
    // set by setEnabled.
    _enabled = bEditable;
    
    // The widgets are created in initialize, so null checks cover calls made before they exist.
    if (_createdButton != null)
      _createdButton.setEnabled(bEditable);
    
    if (_modifiedButton != null)
      _modifiedButton.setEnabled(bEditable);
    
    if (_dateEditor != null)
      _dateEditor.setEnabled(bEditable);
  }
  
  /**
   * Returns true if this panel is editable, false otherwise.
   */
  public boolean isEnabled()
  {
    return _enabled;
  }
  
}
