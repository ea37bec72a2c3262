package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.ResultDetails.ResultLimit;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.util.ValueItem;
import com.ralnoro.workspace.WAPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 *  This panel is used to allow the user to set choices 
 *  for the search results returned. 
 *  
 *  It allows the user to :
 *    1. Set the number of results to be returned.
 *    2. Order the results by Name, Type, Last modified date, 
 *       Created date and Description   
 */

public class ResultsConfigurationComponent extends WAPanel {

    private static final long serialVersionUID = 1L;
    // GUI Widgets
    /**
     * Panel containing Result Limit and Sort order
     */
    protected JPanel _resultPanel;
    /**
     * SAS label for the Result Limit control
     */
    protected JLabel _resultLimitLabel;
    /**
     * Control used to set the Result Limit
     */
    protected ComboBox _resultLimitOptions;
    
    /**
     * Default model for the result limit.
     */
    protected DefaultComboBoxModel<ResultLimit> limitModel;
    
    /**
     * Result limit
     */
    protected ResultLimit _resultLimit = ResultDetails.ResultLimit.UNLIMITED;

    // GUI Widgets
    /**
     * SAS label for the sort order control
     */
    protected JLabel _sortOrderLabel;
    /**
     * Control for Sort order
     */
    protected ComboBox _sortOrder;

    /**
     * Default model for the sort order.
     */
    protected DefaultComboBoxModel<ValueItem> sortModel;

    /**
     * Sort order
     */
    protected SortOrder _order[] = SortOrder.getDefaultOrder();
    
    /**
     * Constructor for the control.
     */
    public ResultsConfigurationComponent() {
        // This uses the field defaults: an UNLIMITED result limit and SortOrder.getDefaultOrder().
        initialize();
        layoutWidgets();
    }
    
    /**
     * Constructor for the control.
     * @param resultLimit - Result limit
     * @param order - Sort order
     */
    public ResultsConfigurationComponent(final ResultLimit resultLimit,
                    final SortOrder order[])
    {
        // The fields are set before initialize because initialize selects these values in the
        // combos.
        _resultLimit = resultLimit;
        _order = order;
        initialize();
        layoutWidgets();
    }

    /**
     * Initialize the widgets 
     */
    protected void initialize() {
        final TitledBorder resultsBorder = BorderFactory.createTitledBorder(
                RB.getStringResource("ResultsConfigurationComponent.ResultsBorder.txt"));
        setBorder(resultsBorder);
        _resultLimitLabel = new JLabel(RB.getStringResource("ResultsConfigurationComponent.LimitLabel.txt"));
        // The limit combo lists every ResultLimit constant in declaration order. Its model is
        // installed before setLimitIndexValue, so the lookup and the selection use the same model.
        _resultLimitOptions = new ComboBox();
        // Initialize the combo box with the ResultLimit values
        limitModel = new DefaultComboBoxModel<ResultLimit> (ResultDetails.ResultLimit.values());
        // Set the Model
        _resultLimitOptions.setModel(limitModel);
        _resultLimitOptions.setToolTipText(RB.getStringResource("ResultsConfigurationComponent.ResultLimit.Tooltip.txt"));
        // Set the label for the widget
        _resultLimitLabel.setLabelFor(_resultLimitOptions);
        // set default selection in Combo Box
        setLimitIndexValue(_resultLimit);

        _sortOrderLabel = new JLabel(RB.getStringResource("ResultsConfigurationComponent.SortLabel.txt"));
        _sortOrder = new ComboBox();
        // Initialize the sort model
        sortModel = new DefaultComboBoxModel<ValueItem>();
        // This must run before setOrderIndexValue, which selects by the fixed positions 0 to 4
        // that are created here.
        createSortOptions();
        
        // Set the model
        _sortOrder.setModel(sortModel);
        _sortOrder.setToolTipText(RB.getStringResource("ResultsConfigurationComponent.SortOptions.Tooltip.txt"));
        // Set the label for the widget
        _sortOrderLabel.setLabelFor(_sortOrder);
        setOrderIndexValue(_order);

    }
    /*
     * Layout the widgets
     */
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAPanel#layoutWidgets()
     */
    @Override
    protected void layoutWidgets() {
        super.layoutWidgets();

        setLayout(new GridBagLayout());

        // Row 0 holds the limit and row 1 the sort order. Only the sort combo has weighty 1.0, so
        // it takes any extra height.
        add(_resultLimitLabel, 
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    new Insets(5, 5, 0, 0), 0, 0));
        add(_resultLimitOptions, 
                new GridBagConstraints(1, 0, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                    new Insets(5, 5, 0, 5), 0, 0));
        add(_sortOrderLabel, 
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    new Insets(10, 5, 10, 0), 0, 0));
        add(_sortOrder, 
                new GridBagConstraints(1, 1, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                    new Insets(10, 5, 10, 5), 0, 0));
    }
    
    /**
     * Set the index of Limit Options Combo box, based on the value.
     */
    private void setLimitIndexValue(final ResultLimit limit) {
        // A limit not in the model, such as null, gives index -1 and clears the selection.
        _resultLimitOptions.setSelectedIndex(limitModel.getIndexOf(limit));
    }
    
    /**
     * Create sort order options.
     */
    private void createSortOptions() {
        // Sort by name
        final ValueItem nameSort = new ValueItem(SortOrder.SORT_BY_NAME, 
                        new SortOrder[] { SortOrder.NAME, SortOrder.TYPE });
        // Each item pairs a label key with the primary sort key followed by tie-breakers; for
        // example, type sort is [TYPE, NAME]. The order of addElement calls fixes indexes 0 to 4.
        sortModel.addElement(nameSort);
        // Sort by type
        final ValueItem typeSort = new ValueItem(SortOrder.SORT_BY_TYPE, 
                        new SortOrder[] { SortOrder.TYPE, SortOrder.NAME });
        sortModel.addElement(typeSort);
        // Sort by description
        final ValueItem descSort = new ValueItem(SortOrder.SORT_BY_DESC, 
                        new SortOrder[] { SortOrder.DESCRIPTION, SortOrder.NAME,SortOrder.TYPE });
        sortModel.addElement(descSort);
        // Sort by createDate
        final ValueItem crDateSort = new ValueItem(SortOrder.SORT_BY_CREATEDATE, 
                        new SortOrder[] { SortOrder.CREATED_DATE, SortOrder.NAME, SortOrder.TYPE });
        sortModel.addElement(crDateSort);
        // Sort by modifiedDate
        final ValueItem mdDateSort = new ValueItem(SortOrder.SORT_BY_MODIFIEDDATE, 
                        new SortOrder[] { SortOrder.MODIFIED_DATE, SortOrder.NAME, SortOrder.TYPE });
        sortModel.addElement(mdDateSort);

    }
    
    /**
     * Set the index of the Sort Order combo box, based on the value.
     */
    private void setOrderIndexValue(final SortOrder order[]) {
        if (order == null) {
            return;
        }
        
        // Only order[0] is read, so the array must hold at least one non-null element. An array
        // with a different tail still maps to the preset for its first key. Unlisted keys leave
        // the selection unchanged.
        switch(order[0]) {
        
        case NAME:
            _sortOrder.setSelectedIndex(0);
            break;
        case TYPE:
            _sortOrder.setSelectedIndex(1);
            break;
        case DESCRIPTION:
            _sortOrder.setSelectedIndex(2);
            break;
        case CREATED_DATE:
            _sortOrder.setSelectedIndex(3);
            break;
        case MODIFIED_DATE:
            _sortOrder.setSelectedIndex(4);
            break;
        default:
            break;
        }
    }
 
    /**
     * Reset the data to default. 
     */
    public void resetValues() {
        // This restores the constructor values, not the user's last choice.
        setLimitIndexValue(_resultLimit);
        setOrderIndexValue(_order);
    }
    
    /**
     * Get the sort order, based on user selection
     * @return sort order.
     */
    public SortOrder [] getSortOrder() {
        // This needs a selected item. The model holds only ValueItems whose value is a SortOrder
        // array.
        final Object obj  = this._sortOrder.getSelectedItem();
        final ValueItem item = (ValueItem) obj;
        
        return (SortOrder []) item.getValue();

    }

    /**
     * Get the limit to be set in Result, based on user selection
     * @return result limit.
     */
    public ResultLimit getResultLimit() {
        // Returns null when no limit is selected.
        final Object limitObj = this._resultLimitOptions.getSelectedItem();
        return (ResultLimit) limitObj;
        
    }

    /**
     * Set the values, based on  
     * user defined properties.
     */
    public void setPreviousValues(final ResultLimit resultLimit, final SortOrder[] _order) {

        // A null argument falls back to the value given at construction.
        if (resultLimit != null) {
            this.setLimitIndexValue(resultLimit);
        }  else {
            this.setLimitIndexValue(_resultLimit);
        }
        // Here _order is the parameter, which shadows the field; this._order is the construction
        // default.
        if (_order != null) {
            this.setOrderIndexValue(_order);
        } else {
            this.setOrderIndexValue(this._order);
        }
    }
}
