package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromptingTypeInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.visuals.AbstractPromotionPanel;
import com.ralnoro.metadata.promotion.visuals.SuppressibleMessageDialog;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The import wizard's page for one connection or substitution type: a table with a row for each
 * source value and the target chosen for it (table column 1), and tabs of details
 * (AbstractPromotionPanel components) for the selected row. The map of getMappingsForTarget
 * holds the rows (source to target, in order); the target column is edited as getSelectionType
 * and setTableSelectionType say.
 */
public abstract class AbstractPromptingPanel extends WsDescriptionWizardTab
      implements PromptingPanelInterface, ListSelectionListener, ChangeListener
{
   protected Log _log;
   protected ImportOperationInterface _importOperation;
   protected PromptingTypeInterface _promptingType;
   /** the table of the sources (column 0) and their targets (column 1) */
   protected PromotionTable _mappingTable;
   /** renderer and editor of the target column; null leaves the table's own */
   protected TableCellRenderer _tableRenderer;
   protected TableCellEditor _cellEditor;

   private JTabbedPane _infoTabber;
   private JPanel _mappingTablePanel;
   private Map<String, AbstractPromotionPanel> _infoComponents = new LinkedHashMap<String, AbstractPromotionPanel>();
   private List<Object> _rows = new ArrayList<Object>();

   public AbstractPromptingPanel(ImportOperationInterface operation, PromptingTypeInterface type)
   {
      super();
      _importOperation = operation;
      _promptingType = type;
      _log = operation.getLogger();
   }

   /** @return the part of the help topic after "imp_" or "pastespec_" */
   public abstract String getHelpTopicSuffix();

   public abstract String getPanelDescription();

   public abstract String getPanelTitle();

   /** @return the title of the border around the table */
   public abstract String getPanelBorderLabel();

   /** @return the text that the target column shows for a source that has no target */
   public abstract String getDefaultSelectionValue();

   /** @return the rows: each source value and its target (null: none yet) */
   public abstract Map getMappingsForTarget();

   public abstract int getSelectionType();

   /** Installs the target column's renderer and editor as getSelectionType says. */
   public abstract void setTableSelectionType();

   /** Fills in targets that the user left open or typed (the map is changed in place). */
   public void updateMap(Map mapping)
   {
   }

   /** @return the values that the target of the source can be chosen from */
   protected abstract List getTargetValuesList(Object sourceKey);

   public String getPanelName()
   {
      return _promptingType.getPanelName();
   }

   /** Adds a tab of details for the selected row, labelled by the component's label. */
   public void addInformativeComponent(AbstractPromotionPanel component)
   {
      _infoComponents.put(component.getLabel(), component);
   }

   public JTabbedPane getInfoTabber()
   {
      return _infoTabber;
   }

   public void initialize()
   {
      setDescription(getPanelDescription());
      super.initialize();
      setHelpProduct("promotion");
      setHelpTopic((_importOperation.getPromotionType() == ImportOperationInterface.TYPE_COPY_PASTESPECIAL ? "pastespec_" : "imp_") + getHelpTopicSuffix());

      _infoTabber = new JTabbedPane();
      _mappingTable = new PromotionTable();
      _mappingTable.setPreferredScrollableViewportSize(new Dimension(200, 75));
   }

   public void layoutWidgets()
   {
      super.layoutWidgets();
      setLayout(new BorderLayout());

      JPanel mappingPanel = new JPanel(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
      mappingPanel.setBorder(Util.getGroupBoxBorder(getPanelBorderLabel(), 0, 5, 5, 5));
      _mappingTablePanel = new JPanel(new AutoSizingGridLayout(1, 1, 5, 5, true, true, true));
      mappingPanel.add(_mappingTablePanel);
      mappingPanel.add(_infoTabber);

      JPanel mainPanel = new JPanel(new AutoSizingGridLayout(1, 1, 5, 5, true, true, true));
      mainPanel.add(mappingPanel);
      add(mainPanel, BorderLayout.CENTER);
   }

   /**
    * Fills the table from getMappingsForTarget and the tabs from the informative components.
    */
   public void populatePanel()
   {
      _rows = new ArrayList<Object>(getMappingsForTarget().keySet());
      _mappingTablePanel.removeAll();
      _mappingTable.setModel(new MappingTableModel());
      setTableSelectionType();
      _mappingTablePanel.add(new JScrollPane(_mappingTable));
      if (_rows.size() > 0)
      {
         _mappingTable.setRowSelectionInterval(0, 0);
      }

      _infoTabber.removeAll();
      int count = 0;
      for (Map.Entry<String, AbstractPromotionPanel> entry : _infoComponents.entrySet())
      {
         String key = entry.getKey();
         JPanel tabPanel = new JPanel(new AutoSizingGridLayout(1, 1, 5, 5, true, true, true));
         tabPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
         tabPanel.add(entry.getValue());
         _infoTabber.addTab(Util.getLabelWithoutMnemonic(key), tabPanel);
         int index = Util.getDisplayedMnemonicIndex(key);
         if (index != -1)
         {
            _infoTabber.setDisplayedMnemonicIndexAt(count, index);
            _infoTabber.setMnemonicAt(count, Util.getDisplayedMnemonic(key));
         }
         count++;
      }

      if (!hasBeenShown())
      {
         _infoTabber.getModel().addChangeListener(this);
         _mappingTable.getSelectionModel().addListSelectionListener(this);
      }
      updateTab();
      setHasBeenShown(true);
   }

   /**
    * Shows the mappings (false), or keeps what the user chose (true).
    */
   public boolean doDataExchange(boolean bSaveToModel)
   {
      if (bSaveToModel)
      {
         if (_mappingTable.isEditing())
         {
            _mappingTable.getCellEditor().stopCellEditing();
         }
         updateMap(getMappingsForTarget());
      }
      else
      {
         populatePanel();
      }
      return true;
   }

   /**
    * Makes the target column a list of the getTargetValuesList values (first entry: none).
    */
   protected void configureComboBox()
   {
      final JComboBox combo = new JComboBox();
      _cellEditor = new DefaultCellEditor(combo)
      {
         private static final long serialVersionUID = 1L;

         public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
               int column)
         {
            combo.removeAllItems();
            combo.addItem(getDefaultSelectionValue());
            for (Object target : getTargetValuesList(_rows.get(row)))
            {
               combo.addItem(target);
            }
            return super.getTableCellEditorComponent(table, value == null ? getDefaultSelectionValue() : value,
                  isSelected, row, column);
         }

         public Object getCellEditorValue()
         {
            Object value = super.getCellEditorValue();
            return getDefaultSelectionValue().equals(value) ? null : value;
         }
      };
      _tableRenderer = new DefaultTableCellRenderer()
      {
         private static final long serialVersionUID = 1L;

         protected void setValue(Object value)
         {
            super.setValue(value == null ? getDefaultSelectionValue() : value);
         }
      };
   }

   /** @return the target column's renderer of SELECTION_TYPE_CUSTOM (none here) */
   protected TableCellRenderer getTableCellRenderer()
   {
      return null;
   }

   /** @return the target column's editor of SELECTION_TYPE_CUSTOM (none here) */
   protected TableCellEditor getTableCellEditor()
   {
      return null;
   }

   /** Shows the error; the page then stays. */
   protected boolean displayErrorMessage(String message)
   {
      JOptionPane.showMessageDialog(this, message, getPanelTitle(), JOptionPane.ERROR_MESSAGE);
      return false;
   }

   /** @return whether the user goes on in spite of the warning */
   protected boolean displayValidationWarningMessage(String message)
   {
      return JOptionPane.showConfirmDialog(this, message, getPanelTitle(), JOptionPane.YES_NO_OPTION,
            JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
   }

   /**
    * Shows the warning with a box to show it no more in this operation (kept under the key).
    *
    * @return whether the user goes on
    */
   protected boolean displaySuppressibleWarningMessage(String message, String key)
   {
      return SuppressibleMessageDialog.displayWarningDialog(message,
            RB.getStringResource("AbstractConnectionPanel.DoNotShowAgain.txt"), key, _importOperation) == 0;
   }

   public void valueChanged(ListSelectionEvent e)
   {
      if (!e.getValueIsAdjusting())
      {
         updateTab();
      }
   }

   public void stateChanged(ChangeEvent e)
   {
      updateTab();
   }

   /** Loads the selected tab with the selected row's source and target. */
   protected void updateTab()
   {
      Component comp = _infoTabber.getSelectedComponent();
      int row = _mappingTable.getSelectedRow();
      if (comp instanceof JPanel && ((JPanel) comp).getComponentCount() > 0 && row >= 0 && row < _rows.size())
      {
         comp = ((JPanel) comp).getComponent(0);
         if (comp instanceof AbstractPromotionPanel)
         {
            Object source = _rows.get(row);
            ((AbstractPromotionPanel) comp).loadComponent(source, getMappingsForTarget().get(source));
         }
      }
   }

   /** Repaints the table after mappings changed outside it. */
   protected void refreshTable()
   {
      if (_mappingTable.getModel() instanceof MappingTableModel)
      {
         ((MappingTableModel) _mappingTable.getModel()).fireTableDataChanged();
      }
   }

   /** @return the text of a row's source */
   protected String getSourceDisplayValue(Object source)
   {
      if (source instanceof SourceConnectionInterface)
      {
         return ((SourceConnectionInterface) source).getDisplayName();
      }
      if (source instanceof SubstitutionInterface)
      {
         return ((SubstitutionInterface) source).getSourceValue();
      }
      return String.valueOf(source);
   }

   /**
    * The rows of getMappingsForTarget: the source's text and its target, which the user edits.
    */
   class MappingTableModel extends AbstractTableModel
   {
      private static final long serialVersionUID = 1L;

      public int getRowCount()
      {
         return _rows.size();
      }

      public int getColumnCount()
      {
         return 2;
      }

      public String getColumnName(int column)
      {
         return RB.getStringResource(column == 0 ? "AbstractConnectionPanel.SourceColumn.txt"
               : "AbstractConnectionPanel.TargetColumn.txt");
      }

      public Object getValueAt(int row, int column)
      {
         Object source = _rows.get(row);
         if (column == 0)
         {
            return getSourceDisplayValue(source);
         }
         return getMappingsForTarget().get(source);
      }

      public boolean isCellEditable(int row, int column)
      {
         return column == 1;
      }

      @SuppressWarnings("unchecked")
      public void setValueAt(Object value, int row, int column)
      {
         if (column == 1)
         {
            getMappingsForTarget().put(_rows.get(row), value);
            fireTableCellUpdated(row, column);
         }
      }
   }
}
