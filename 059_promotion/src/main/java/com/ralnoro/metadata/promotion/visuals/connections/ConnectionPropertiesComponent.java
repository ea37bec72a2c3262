package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.visuals.AbstractPromotionPanel;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.workspace.WsTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;

/**
 * This Component is the default component for displaying properties to the user.
 */
public class ConnectionPropertiesComponent extends AbstractPromotionPanel {
  
  protected WsTable       _table;
  protected JScrollPane   _scrollPane;
  protected AbstractPropertiesTableModel _model;
  

  /**
   * Constructor.
   * 
   * @param model
   */
  public ConnectionPropertiesComponent(AbstractPropertiesTableModel model) {
    super();
    _model = model;
    initialize();
    layoutWidgets();
  }
  
  /**
   * This method is used to set the objects that will be used.
   * 
   * @param sourceData
   * @param targetObject
   */
   public void loadComponent(Object sourceData, Object targetObject) {
      // The model clears and rebuilds its rows and then fires its populated event, which refreshes
      // this table.
      _model.setPropertyData(sourceData, targetObject);
  }

   /**
    * Returns the header information for this panel.
    * 
    * @return
    */
   public String getLabel() {
     return RB.getStringResource("ConnectionPropertiesComponent.Label.txt");
   }
   
   /**
    * initializes this component.
    * 
    */
  private void initialize() {
    _table = new WsTable(_model);
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    // Uses the inactive text field background so the read-only table looks like disabled input.
    _table.setBackground(UIManager.getColor("TextField.inactiveBackground"));
    _table.setRowHeaderVisible(false);
    _table.setRowHoldingEnabled(false);
    _table.setColumnHidingEnabled(false);
    _table.setColumnHoldingEnabled(false);
    _table.setColumnsReorderable(false);
    _table.setSortingEnabled(false);
    _table.setCellSelectionEnabled(false);
    // Editing is turned off to match the model, whose store and model transfer methods do nothing.
    _table.setEditable(false);
    _table.setModel(_model);
    _scrollPane = new JScrollPane(_table);
  }
  
  /**
   * Layout of the component.
   * 
   */
  private void layoutWidgets() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);
  
    // Scroll pane
    gbc = new GridBagConstraints();
    // The scroll pane is the only child. Both weights and the BOTH fill let it take all the space.
    gbc.gridx = 0; gbc.gridy = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1; gbc.weighty = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = LayoutConstants.EMPTY_INSETS;
    gbl.setConstraints(_scrollPane, gbc);
    add(_scrollPane);
  }
}
