package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentConnectionInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.AbstractPromotionPanel;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.GenericComparator;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A panel for a {@link ConnectionTypeInterface}.  This panel simply shows users
 * what part of the import operation could not be determined automatically and it
 * shows information associated with the selected value.
 * 
 */
public abstract class InformationalConnectionPanel extends WsDescriptionWizardTab
                                                   implements ConnectionPanelInterface,
                                                              ListSelectionListener,
                                                              ChangeListener {

    /** the Log object */
    protected Log _log;
    /** the ConnectionType that this connection panel is showing info about */
    protected ConnectionTypeInterface _connectionType;
    /** the ImportOperation that this connection panel is part of */
    protected ImportOperationInterface _importOperation;
    /** points that must be connected in order to make the import part of the overall wizard work */
    protected List _connectionPoints;
    /** the dependent connection listing all the different resources that depend on the missing resource */
    protected DependentConnectionInterface _dependentConnection;
    /** Component that knows in detail how the _dependentConnection is being used */
    private DependentObjectsComponent _dependentComponent;
    /** list containing the connectionPoints and the _dependentConnection */
    protected List _connections;
    /** helps lay out the mapping grid */
    private ProportionalSpacePartitioner _rowPartitioner;
    /** the table that shows all of the what (types) is missing and where (paths) it is missing */
    protected PromotionTable _mappingTable;
    /** The TableModel used to show all of the types that are missing and the paths where they are missing */
    private AbstractTableModel _tableModel;
    /** the title text for all of the mappings (or lack of mappings) */
    protected String _borderLabel;
    /** the border holding the info about all of the missing resources */
    private Border _mappingBorder;
    /** the main operations panel */
    private JPanel _mainPanel;
    private JPanel _mappingTablePanel;
    private AutoSizingGridLayout _mappingLayout;
    /** JTabbedPane that shows all of the informative components */
    private JTabbedPane _infoTabber;
    /** Map of all informative components for this panel */
    private Map _infoComponentsMap;
    /** all of the source connections shown in the mapping table (keys are the sources, values are null) */
    private Map _targetMapping;
    /** used to layout the missing map table and associated table controls */
    private JPanel _mappingPanel;
    /** label for the table - used to show what the table data means - i.e. the name of the source of this panel */
    protected JLabel _sourceLabel;
    /** the value associated with the _sourceLabel - i.e., the name of the source */ 
    protected JLabel _sourceLabelValue;
    /** label for the table - used to show what the table data means - i.e. the name of the target of this panel */
    protected JLabel _targetLabel;
    /** the value associated with the _targetLabel - i.e., the name of the target */ 
    protected JLabel _targetLabelValue;
    /** the table CellEditor */
    protected TableCellEditor _cellEditor;
    /** the table renderer */
    protected TableCellRenderer _tableRenderer;
    /** the table transform to use */
    protected TransformInterface _tableTransform;
    
    // constructor
    /**
     * Create a new InformationalConnectionPanel for the given import operation and connection type
     * @param importOperation the ImportOperation that this connection panel is part of
     * @param connectionType the ConnectionType that this connection panel is showing info about
     */
    public InformationalConnectionPanel(ImportOperationInterface importOperation, ConnectionTypeInterface connectionType) {

        // The fields must be set before initialize() runs, because initialize reads
        // _importOperation for the help topic. A null importOperation or connectionType fails here
        // with a NullPointerException.
        super();
        _importOperation = importOperation;
        _log = importOperation.getLogger();
        _connectionType = connectionType;
        _connectionPoints = connectionType.getSourceConnections();
        // initialize and layoutWidgets call abstract or overridable methods (getPanelDescription,
        // getHelpTopicSuffix, getPanelBorderLabel, getTableCellRenderer) while the object is still
        // being constructed. Subclass overrides therefore run before the subclass's own fields are
        // initialized and must not rely on them.
        initialize();
        layoutWidgets();
    }   // end CONSTRUCTOR
    
    //=============================================================
    // abstract methods
    //=============================================================

    /**
     * @return the part of the help topic to use for this panel - usually the last portion of the
     *         listed topic - i.e. 'wizard_info.htm'
     */
    public abstract String getHelpTopicSuffix();
    
    /**
     * @return a String to use inside of a JLabel as the description
     */
    public abstract String getPanelDescription();
    
    /**
     * @return a String to use as the title of this panel.
     */
    public abstract String getPanelTitle();

    /**
     * @return the label to use for this panel's border
     */
    public abstract String getPanelBorderLabel();
    
    /**
     * Get the value associated with the source column for the given sourceValue
     * @param sourceValue the source value to use to get the display value
     * @return the value associated with the source column for the given sourceValue
     */
    public abstract String getTableSourceColumnValue(SourceConnectionInterface sourceValue);
    
    /**
     * Get the value associated with the target column for the given sourceValue
     * @param sourceValue the source value to use to get the display value
     * @return the value associated with the target column for the given sourceValue
     */
    public abstract String getTableTargetColumnValue(SourceConnectionInterface sourceValue);
    
    //=============================================================
    // exposed methods
    //=============================================================
    
    /**
     * @return the unique name of this panel
     */
    public final String getPanelName() {
        
        return _connectionType.getPanelName();
    }   // end getPanelName
    
    public final ConnectionTypeInterface getConnectionType() {
        
        return _connectionType;
    }   // end getConnectionType
    
    public final List getConnectionPoints() {
        
        return _connectionPoints;
    }   // end getConnectionPoints
    
    /**
     * @return the column name to show for the source column
     */
    public String getTableSourceColumnName() {
        
        return RB.getStringResource("AbstractConnectionPanel.SourceColumn.txt"); //$NON-NLS-1$
    }   // end getTableSourceColumnName
    
    /**
     * @return the column name to show for the target column
     */
    public String getTableTargetColumnName() {
        
        return RB.getStringResource("AbstractConnectionPanel.TargetColumn.txt"); //$NON-NLS-1$
    }   // end getTableTargetColumnName
    
    //=============================================================
    // base class methods
    //=============================================================
    /** 
     * Initialize the local variables of this component.
     */
    public void initialize() {
        
        // The description is set before super.initialize() so it is already in place when the base
        // class initializes.
        this.setDescription(this.getPanelDescription());
        
        super.initialize();

        // send the appropriate help topic
        this.setHelpProduct("promotion"); //$NON-NLS-1$
        String prefix = null;
        // promotion type TYPE_COPY_PASTESPECIAL uses the paste special help topics
        if (_importOperation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL) {
            prefix = "pastespec_"; //$NON-NLS-1$
        }
        else {
            prefix = "imp_"; //$NON-NLS-1$
        }
        // For example, a suffix of "missresourceswin" gives "imp_missresourceswin", or
        // "pastespec_missresourceswin" for promotion type TYPE_COPY_PASTESPECIAL.
        this.setHelpTopic(prefix + getHelpTopicSuffix()); 

        _mainPanel = new JPanel();
        _infoTabber = new JTabbedPane();
        _mappingTable = new PromotionTable();
        
        // set up the model for the mappings table
        _mappingTable.setModel(new DefaultTableModel());
        // A height of 75 matches the minimum row height given to the row partitioner in
        // layoutWidgets and populatePanel.
        _mappingTable.setPreferredScrollableViewportSize(new Dimension(200, 75));
        
        // set up renderers/editors for the table
        _tableRenderer = getTableCellRenderer();
        
    }   // end initialize
    
    /** Do the layout of various widgets in this component and nest anything else
     *  necessary.
     */
    public void layoutWidgets() {
        
      super.layoutWidgets();

      //-------------------------------------------------------------
      // Setup the layout for this panel.
      //-------------------------------------------------------------
      this.setLayout(new BorderLayout());
      
      //-------------------------------------------------------------
      // Add the widgets to _mainPanel.
      //-------------------------------------------------------------

      AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(1, 1, 5, 5, true, true, true);
      mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
      _mainPanel.setLayout(mainLayout);
      
      _mappingPanel = new JPanel();
      _mappingLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
      _mappingLayout.setIgnoreSizeOfNonVisibleComponents(true);
      // These are the starting limits: the second entry is capped at 125. populatePanel rebuilds
      // the partitioner with a cap taken from the table's preferred height, so any change here
      // should also be made there.
      int[] min = new int[] { 0, 75, 75 };
      int[] max = new int[] { Integer.MAX_VALUE, 125, Integer.MAX_VALUE };
      double[] relSize = new double[] { -2.0, .5, .5 };
      _rowPartitioner = new ProportionalSpacePartitioner(relSize, 
                                                         min,
                                                         max,
                                                         true);
      _mappingLayout.setRowSpacePartitioner(_rowPartitioner);
      _mappingPanel.setLayout(_mappingLayout);
      _mappingBorder = Util.getGroupBoxBorder(this.getPanelBorderLabel(), 0, 5, 5, 5);
      _mappingPanel.setBorder(_mappingBorder);

      _mappingTablePanel = new JPanel();
      AutoSizingGridLayout mappingTableLayout = new AutoSizingGridLayout(1, 1, 5, 5, true, true, true);
      mappingTableLayout.setIgnoreSizeOfNonVisibleComponents(true);
      _mappingTablePanel.setLayout(mappingTableLayout);
      
      // The table panel is added before the tabbed pane, so the table sits above the detail tabs
      // in the two-row grid.
      _mappingPanel.add(_mappingTablePanel);

      _mappingPanel.add(_infoTabber);

      _mainPanel.add(_mappingPanel);
      
      this.add(_mainPanel, BorderLayout.CENTER);

    }   // end layoutWidgets
    
    /**
     * Exchange/Populate the data between the model and the user interface.
     * This panel is informative only, so only populating is done.
     *
     * @param bSaveToModel
     *            if TRUE, nothing is done; if FALSE, the panel is
     *            populated FROM the data model TO the GUI.
     * @return always TRUE
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        
        // this panel is used only for informative purposes, so we don't do any exchange, only populate
        if (!bSaveToModel) {
            
            populatePanel();
        }   // end if

        return true;
        
    }   // end doDataExchange
    
    /**
     * Populate the panel with the appropriate values (usually from the model)
     */
    public void populatePanel() {

        //-------------------------------------------------------------
        // fill the mappings table.
        //-------------------------------------------------------------
        _targetMapping = null;
        // Clears the scroll pane left by an earlier call, so that repeated population does not
        // stack tables. _targetMapping was reset just above, so the map is rebuilt from
        // _connectionPoints.
        _mappingTablePanel.removeAll();
        Map mapping = getMappingsForTarget();
        // Unless getMappingsForTarget is overridden, this is never null. An empty or null
        // connection list gives an empty map and a table with no rows.
        if (mapping != null) {

            // A fresh model is built on each population. The sorting adapter below wraps it, and
            // the table shows the rows through that adapter.
            _tableModel = new TableModel();

            // load the table information
            if (_mappingTable == null) {
                _mappingTable = new PromotionTable();
            }   // end if
            _mappingTable.setPreferredScrollableViewportSize(new Dimension(200, 75));
            SortableTableModelAdapter sortingModel = new SortableTableModelAdapter(_tableModel);
            SortingComparator myComparator = new SortingComparator();
            sortingModel.setDefaultComparator(myComparator);
            
            _mappingTable.setModel(sortingModel);
            _mappingTable.getEditController().setEditEnabled(false);
            _mappingTable.setCellRenderer(-1, -1, _tableRenderer);
            // select the first row if there is one
            int rowCount = _mappingTable.getRowCount();
            if (rowCount > 0) {
                _mappingTable.setRowSelectionInterval(0, 0);
            }

            JScrollPane tableScroll = new JScrollPane(_mappingTable);
            _mappingTablePanel.add(tableScroll);
            
            _mappingTable.getRowHeader().sizeRowsToFit(false, true);

        }   // end if
        
        //
        // fill out the tabs with the detail information
        //
        this.getInfoTabber().removeAll();
        Map comps = getInformativeComponents();
        if (comps != null) {
            
            Set keyset = comps.keySet();
            // The tabbed pane was emptied above, so count is always the index of the tab just
            // added and can be used for the mnemonic calls.
            int count = 0;
            Iterator iter = keyset.iterator();
            while (iter.hasNext()) {
                
                // Keys must be Strings and values must be JComponents; anything else fails these
                // casts.
                String key = (String)iter.next();
                JPanel tabPanel = new JPanel();
                tabPanel.setLayout(new AutoSizingGridLayout(1, 1, 5, 5, true, true, true));
                tabPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
                // The same component instances come back on every call. Adding one to a new
                // tabPanel detaches it from the panel built on the previous call.
                tabPanel.add((JComponent)comps.get(key));
                String label = Util.getLabelWithoutMnemonic(key);
                int index = Util.getDisplayedMnemonicIndex(key);
                this.getInfoTabber().addTab(label, tabPanel);
                if (index != -1) {
                    // indicate the displayed mnemonic information for the tab
                    int mnemonic = Util.getDisplayedMnemonic(key);
                    this.getInfoTabber().setDisplayedMnemonicIndexAt(count, index);
                    this.getInfoTabber().setMnemonicAt(count, mnemonic);
                }   // end if
                
                count++;
                
            }   // end while
    
        }   // end if
        
        // let the table row grow up to the preferred height of the table and its header
        int prefSize = 0;
        if (_mappingTable != null) {
            // The extra 4 pixels is padding. For example, a table of preferred height 160 with a
            // 20-pixel header gives a cap of 184.
            prefSize = _mappingTable.getPreferredSize().height + _mappingTable.getTableHeader().getPreferredSize().height + 4;
        }
        int[] min = new int[] { 0, 75, 75 };
        // Math.max keeps the cap at least equal to the 75 minimum. A short table, for example 0 +
        // 20 + 4 = 24, still gets a cap of 75.
        int[] max = new int[] { Integer.MAX_VALUE, Math.max(75, prefSize), Integer.MAX_VALUE };
        double[] relSize = new double[] { -2.0, .5, .5 };
        _rowPartitioner = new ProportionalSpacePartitioner(relSize, 
                                                         min,
                                                         max,
                                                         true);
        _mappingLayout.setRowSpacePartitioner(_rowPartitioner);
        
        // we want to listen for tab changes if this is the first time the user is seeing this
        // so that we can update the resource/detail tab contents as necessary
        if (!this.hasBeenShown()) {
            
            // The listener is registered only on the first showing, so later populations do not
            // add it again. updateTab then loads the tab that is initially selected.
            _infoTabber.getModel().addChangeListener(this);
            
            updateTab();
            
        }   // end if

        // use an invoke later so that the selection change event is fired after all of the rows are created
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // _mappingTable is read when run() executes, not when the Runnable is created.
                _mappingTable.getRowModel().getSelectionModel().addListSelectionListener(InformationalConnectionPanel.this);
            }   // end run
        });         
        
        // This must come after the hasBeenShown() check above, otherwise the tab listener would
        // never be added.
        this.setHasBeenShown(true);
        
    }   // end populatePanel
    
    /**
     * @return the cell renderer to use for the _mappingTable
     */
    protected TableCellRenderer getTableCellRenderer() {
        
        MyTableCellRenderer renderer = new MyTableCellRenderer();
        renderer.setTransform(getTargetTableTransform());
        
        return renderer;
    }   // end getTableCellRenderer
    
    /**
     * @return a cached instance of the ObjectToStringTransform that <b>must</b> be used
     *         for the target table from the model transforms to the GUI transforms.  
     */
    protected TransformInterface getTargetTableTransform() {

        // The transform is created lazily and cached. Its null string is set to "", so null cells
        // render as empty text.
        if (_tableTransform == null) {
            _tableTransform = new ObjectToStringTransform();
            ((ObjectToStringTransform)_tableTransform).setNullString(""); //$NON-NLS-1$
        }   // end if
        
        return _tableTransform;
        
    }   // end getTargetTableTransform
    
    /**
     * Return the components that provide informative details for the wizard step that
     * is being worked on.  Each element is a component that will be added to a JTabbedPane
     * in a panel.  The component passed in will not be wrapped, just simply added directly to
     * a JPanel within the JTabbedPane using an AutoSizingGridLayout.
     * <p>
     * Each key is the label that should be used for the tab in the JTabbedPane.  The label<br/>
     * can be just text that matches the label of the corresponding component in the map<br/>
     * <pre>
     *   KEY     = Label of component
     *   COMP    = Component to add
     * </pre>
     * or it can contain a ampersand, '&', in the text which means that a mnenonic index and displayed mnemonic
     * should be created from the information.
     * <p>
     * <b>Unless overridden, this component's Map will contain one component, the dependent connection details.</b>
     * 
     * @return the components that provide informative details for the step being worked on
     */
    public Map getInformativeComponents() {
        
        if (_infoComponentsMap == null) {
            // A LinkedHashMap keeps insertion order, and tabs are added in that order. An override
            // should call this method first so the dependent-objects tab stays first.
            _infoComponentsMap = new LinkedHashMap(1);
        }   // end if

        // Guaranteed to be the first entry in the Map, a component that shows details about the dependent connection
        if (_dependentComponent == null) {
            // This runs only once. An entry put later under the same label replaces this component
            // but keeps its position in the map.
            _dependentComponent = new DependentObjectsComponent();
            _infoComponentsMap.put(_dependentComponent.getLabel(), _dependentComponent);
        }   // end if
        
        return _infoComponentsMap;
        
    }   // end getInformativeComponents

    /**
     * Get all of the source connections of the connection type<br/>
     * 
     * The map will be keyed as<br/>
     * KEY = Source<br/>
     * VALUE = null
     * 
     * @return a Map with source -> null
     */
    public Map getMappingsForTarget() {
        
        
        // The map is cached until populatePanel sets _targetMapping back to null.
        if (_targetMapping == null) {
            _targetMapping = new LinkedHashMap();
            
            if (_connectionPoints != null) {
                
                Iterator iter = _connectionPoints.iterator();
                while (iter.hasNext()) {
                    
                    Object obj = iter.next();

                    // Only SourceConnectionInterface elements become rows. Equal connections
                    // collapse into one key, and therefore one row.
                    if (obj instanceof SourceConnectionInterface) {
                        
                        SourceConnectionInterface source = (SourceConnectionInterface)obj;
                        _targetMapping.put(source, null);
                        
                    }   // end if
                    
                }   // end while

            }   // end if

        }   // end if
        
        return _targetMapping;
        
    }   // end getMappingsForTarget
    
    /**
    * Gets the JTabbedPane that shows all informative panels in this connection panel.
    */
    public JTabbedPane getInfoTabber() {

      return _infoTabber;
    }   // end getInfoTabber
    
    //=============================================================
    // listener methods
    //=============================================================
    
    /**
     * Notification that the selection in the mapping table changed, so the
     * selected informative tab is updated.
     * 
     * @see #updateTab()
     */
    public void valueChanged(ListSelectionEvent e) {
        
        // we only care about listening to value changed events in this panel for the mapping table
        if ((e != null) && !e.getValueIsAdjusting()) {
            
            Object source = e.getSource();
            if (_mappingTable != null && source == _mappingTable.getRowModel().getSelectionModel()) {
                updateTab(); 
            }   // end if

        }   // end if
        
    }   // end valueChanged
    
    public void stateChanged(ChangeEvent e) {
    
        if (e != null) {
            Object source = e.getSource();
            // A change of the selected tab reloads that tab for the current table row.
            if (source == _infoTabber.getModel()) {
                updateTab();
            }
        }
        
    }   // end stateChanged
    
    protected void updateTab() {
        
        // populatePanel wraps every informative component in a JPanel. The real component is the
        // first child of that wrapper.
        Component comp = getInfoTabber().getSelectedComponent();
        if (comp instanceof JPanel) {
            JPanel panel = (JPanel)comp;
            if (panel.getComponentCount() > 0) {
                comp = panel.getComponent(0);
                if (comp instanceof AbstractPromotionPanel && _mappingTable != null) {
                    int row = _mappingTable.getSelectedRow();
                    // A row of -1 means no row is selected, and the tab is left as it is.
                    if (row != -1) {
                        Map map = getMappingsForTarget();
                        // Rows are looked up by their position in the map's key order.
                        Object[] values = map.keySet().toArray();
                        Object value = values[row];
                        ((AbstractPromotionPanel)comp).loadComponent(value, null);            
                    }   // end if
                }
            }   // end if
        }
        
    }   // end updateTab
    
    
    //=====================================================================
    // CLASSES
    //=====================================================================
    
    /**
     * A DefaultTableCellRenderer that allows a transform on the value before 
     * setting it into the cell renderer
     */
    class MyTableCellRenderer extends DefaultTableCellRenderer {
        
      private TransformInterface _transform;

      public MyTableCellRenderer() { super(); }   // end CONSTRUCTOR

    /**
     * Set the transform to use for this cell renderer
     * @param transform transform to set
     * @see #setValue(Object)
     */
      public void setTransform(TransformInterface transform) {
          
          _transform = transform;
          
      }   // end setTransform
      
     /**
      * Set the value in the cell renderer<br/>
      * If the transform is null, the value is not modified<br/>
      * If an exception is thrown by the transform, the value is not modified.
      * 
      * @param value the value to show in the cell
      * @see #setTransform(TransformInterface)
      */
      protected void setValue(Object value) {    

         // If the transform throws a TransformException, the original value is shown unchanged.
         if (_transform != null) {
             try {
                 value = _transform.transform(value);
             }   // end try
             catch(TransformException te) {
                 // do nothing
             }   // end catch
         }   // end if
          
         // A null value, whether given or produced by the transform, renders as an empty string.
         setText((value == null ? "" : value.toString())); //$NON-NLS-1$

      }   // end setValue

    }   // end inner class MyTableCellRenderer

    /**
     * Comparator to use to sort rows within this panel's table
     */
    class SortingComparator extends GenericComparator {
        
        public SortingComparator() {
            
        }   // end CONSTRUCTOR
        
        /**
         * Compare the two elements
         * 
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(Object first, Object second) {
            
            int compare = super.compare(first, second);
            
            // A result of Integer.MAX_VALUE from the superclass means the two values could not be
            // compared. In that case the comparison falls back to their toString() values.
            if (compare == Integer.MAX_VALUE) {

                Object compA = makeObjectsComparable(first);
                Object compB = makeObjectsComparable(second);
                // nothing is null so it is safe to do the compare
                if (compA != null && compB != null) {
                    // A recursive call on two Strings. If either value is null, the
                    // Integer.MAX_VALUE result is returned as it is.
                    return compare(compA, compB);
                }
                
            }   // end if
                        
            return compare;
            
        }   // end compare
        
        /**
         * @param value a value that we don't know how to compare with the other parameter
         * @return the toString value of the given value, or null if the value is null
         * @see #compare(Object, Object)
         */
        private Object makeObjectsComparable(Object value) {
            
            if (value != null) {
                
                return value.toString();
            
            }   // end if
            
            return null;
            
        }   // end makeObjectsComparable
        
    }   // end inner class SortingComparator

    /**
     * A read-only table model showing the source and target column values of
     * each source connection.
     */
    class TableModel extends AbstractTableModel {

        /**
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        public int getColumnCount() {
            
            // There are always exactly two columns: index 0 is the source and any other index is
            // the target.
            return 2;
            
        }   // end getColumnCount

        /**
         * @see javax.swing.table.TableModel#getRowCount()
         */
        public int getRowCount() {

            Map map = getMappingsForTarget();
            return (map == null ? 0 : map.size());
            
        }   // end getRowCount

        /**
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        public String getColumnName(int col) {
            
            if (col == 0) {
                return getTableSourceColumnName();
            }   // end if
            return getTableTargetColumnName();
            
        }   // end getColumnName

        /**
         * Get the value at the given row and col position<br/>
         * If col is 0, getTableSourceColumnValue is called<br/>
         * Otherwise, getTableTargetColumnValue is called<br/>
         * 
         * @see #getTableSourceColumnValue(SourceConnectionInterface)
         * @see #getTableTargetColumnValue(SourceConnectionInterface)
         */
        public Object getValueAt(int row, int col) {

            Map map = getMappingsForTarget();
            // The keys are copied on every call, and row must be less than the map size.
            Object[] values = map.keySet().toArray();
            Object value = values[row];
            if (value instanceof SourceConnectionInterface) {

                SourceConnectionInterface sourceValue = (SourceConnectionInterface)value;
                if (col == 0) {
                    return getTableSourceColumnValue(sourceValue);
                }
                return getTableTargetColumnValue(sourceValue);

            }   // end if
            
            // This is reached only if an override of getMappingsForTarget puts keys that are not
            // SourceConnectionInterface.
            return RB.getStringResource("Common.Unknown.txt"); //$NON-NLS-1$

        }   // end getValueAt

        /**
         * @see javax.swing.table.TableModel#getColumnClass(int)
         */
        public Class getColumnClass(int column) {
            
            if (column == 0) {
                return SourceConnectionInterface.class;
            }   // end if
            
            return String.class;
            
        }   // end getColumnClass

        /**
         * @see javax.swing.table.TableModel#isCellEditable(int, int)
         */
        public boolean isCellEditable(int row, int col) {

            // Cells are never editable; populatePanel also disables table editing.
            return false;
            
        }   // end isCellEditable

        /**
         * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
         */
        public void setValueAt(Object value, int row, int col) {

            // do nothing, read-only table
            
        }   // end setValueAt

    }   // end inner class TableModel
    
}   // end InformationalConnectionPanel
