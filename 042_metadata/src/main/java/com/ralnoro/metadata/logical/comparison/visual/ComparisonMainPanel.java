package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.comparison.AttributeComparisonResult;
import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonControllerInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.logical.images.IconFactory;
import com.ralnoro.metadata.logical.table.DefaultMergeImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.tools.tablecomparator.PromotionComparisonNodeInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

/**
 * ComparisonMainPanel is derived from WAPanel and is used as a main panel within ComparisonDialog.
 * <p> This panel contains ComparisonCheckBoxTree<p>
 *
 * @see ComparisonResultNodeInterface
 */
public class ComparisonMainPanel extends WAPanel implements ComparisonTreeNodeSelectionListener {

  // logger taken from the comparison controller
  protected static Log LOGGER = null;

  /**
   * Internal header name for the icon column; the renderers find that column by this name
   * (case-insensitive), so it must differ from every localized header.
   */
  private static final String OBJECT_COLUMN = "#Object#";
  private static final String
      ATTRIBNAME_NAME_COLUMN = RB.getStringResource("ComparisonDialog.AttribName.Colheader.txt");
  private static final String
      ATTRIBNAME_ORIGVAL_COLUMN = RB.getStringResource("ComparisonDialog.OrigVal.Colheader.txt");
  private static final String
      ATTRIBNAME_TARGETVAL_COLUMN = RB.getStringResource("ComparisonDialog.TargetVal.Colheader.txt");

  private static final Color COLOR_FOR_NEW = Color.YELLOW;
  private static final Color COLOR_FOR_MODIFIED = new Color(97, 210, 243);
  private static final Color COLOR_FOR_DELETED = new Color(165, 174, 175);
  private static final Color COLOR_FOR_HEADER = Color.GRAY;

  private ComparisonResultNodeInterface _selectedCRN;
  private NodeSummaryPanel _pnlSummary;

  //UI objects
  private JScrollPane _scrDetails = null; //the window were table or summary is displayed

  private JTable _tabDetails =  null;
  private String _currentTableName = null;

  private String _currentAssoName = null;
  
  private ComparisonControllerInterface _comparisonController = null;
  private IconFactory _iconFactory;
  private List _objectsToCompare;

  ComparisonCheckBoxTreeManager _treeManager; // created in intialize();

  /**
   * SELECTED and UNSELECTED must stay distinct single bits, so that OR-ing both gives 3, which
   * moveDataToStore reads as a mixed selection.
   */
  private static int SELECTED = 1;
  private static int UNSELECTED = 2;

  // bit flags (SELECTED / UNSELECTED) collected from the checked / unchecked nodes
  private int _selectionStatusNew;
  private int _selectionStatusDeleted;

  /**
   * Custom constructor
   *
   * @param comparisonController comparison controller
   * @param objectsToCompare List of selected tables for comparison
   * @param iconFactory Factory class that generates icons for tree nodes
   *
   * @throws MetadataPromotionException
   */
  public ComparisonMainPanel(
      ComparisonControllerInterface comparisonController,
      List objectsToCompare,
      IconFactory iconFactory
  ) throws RemoteException, MdException, ComparisonConfigurationException,
          MetadataPromotionException {
    this._comparisonController = comparisonController;
    // LOGGER is static, so each new panel replaces the logger seen by all instances.
    this.LOGGER = comparisonController.getLogger();
    this._objectsToCompare = objectsToCompare;
    this._iconFactory = iconFactory;
    // All fields must be set before this call: initialize() reads the object list, icon factory
    // and controller.
    initialize();
  }

  /**
   * Traverse topmost level of _objectsToCompare and reinitialize checked objects which need it.
   */
  private void initObjectsToCompare() {
    // Needs _treeManager, which initialize() creates; every list element must be a
    // DefaultMergeImportItem or a ClassCastException is thrown.
    DefaultMergeImportItem importItem = null;
    for (Object object : this._objectsToCompare) {
      importItem = (DefaultMergeImportItem) object;
      // Only checked items are reinitialized, and only those that report they need it.
      if (_treeManager.isTableNodeChecked(importItem) && importItem.isReinitilizationRequired()) {
        importItem.renitilize();
      }
    }
  }

  /**
   * Method sets list of tables &amp; its column details to display
   *
   *
   * @throws RemoteException, MetadataPromotionException
   */
  public void loadUIData()
      throws RemoteException, MetadataPromotionException, MdException, ComparisonConfigurationException {

    // reinitialize checked objects that require it before comparing
    initObjectsToCompare();
    List<String> listComparedObjects = _comparisonController
        .getObjectComparison(this._objectsToCompare);
    // No compared objects is treated as the objects having been deleted and aborts the load before
    // the tree is filled.
    if (listComparedObjects == null || listComparedObjects.size() == 0) {
      throw new IllegalArgumentException(
          RB.getStringResource("ComparisonMainPanel.ObjectsToCompare.Deleted.txt")
      );
    }
    _treeManager.loadUIData();
    // The tree is loaded first so a default path exists to select; a null path is ignored by
    // treePathSelected.
    treePathSelected(_treeManager.setDefaultTreePathSelected());
  }

  /**
   * This function builds the main Panel
   */
  @Override
  protected synchronized void initialize() {

    super.initialize();

    int margin = 5;
    int currentX = margin;
    int currentY = margin;

    JLabel lblTableCaption = new JLabel();
    // The first element alone fixes the displayed type and package version for the whole dialog;
    // an empty list throws IndexOutOfBoundsException.
    ImportItemInterface slo = (ImportItemInterface) this._objectsToCompare.get(0);
    String type = slo.getTypeInterface().getDisplayType();
    int version = slo.getImportOperation().getPackageFileVersion();

    LabelView lblColumns = new LabelView();
    lblColumns.setLineWrap(true);
    lblColumns.setWrapStyleWord(true);
    lblColumns.setText(Message.format(RB.getStringResource("ComparisonMainPanel.Comparison.dialog.info.text.at.top.fmt"), new Object[]{type}));
    // packages written before 9.2 get a different info text
    if(version < 9200){
      // Replaces the text set just above when the package version is below 9200, e.g. 9100.
      lblColumns.setText(Message.format(RB.getStringResource("ComparisonMainPanel.Comparison.dialog.info.packagebefore92.text.at.top.fmt"), new Object[]{type}));
    }
    lblColumns.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    lblColumns.setPreferredSpanSize(new Dimension(40, 50));

    // Tree with the compared objects
    _treeManager = new ComparisonCheckBoxTreeManager(this, _comparisonController, _iconFactory);
    final JScrollPane scrColumns = new JScrollPane(_treeManager.getTree());
    scrColumns.setPreferredSize(new Dimension(200, 330));
    // Width grows by the tree width plus margin: 5 + 205 = 210.
    currentX += 200 + margin;

    // Table displays details for the selection from scrColumns. Eg: selecting table will display
    // table details like column names, data length etc. Selecting columns will display column properties
    _scrDetails = new JScrollPane();
    _scrDetails.setPreferredSize(new Dimension(200, 120));

    JPanel pnlDetails = new JPanel();
    pnlDetails.setLayout(new BorderLayout());
    pnlDetails.setMaximumSize(new Dimension(200, 170));
    pnlDetails.setPreferredSize(new Dimension(200, 170));
    pnlDetails.setMinimumSize(new Dimension(200, 170));

    lblTableCaption.setText(RB.getStringResource("ComparisonMainPanel.details.table.caption.txt"));
    lblTableCaption.setSize(60, 30);
    lblTableCaption.setBorder(new EmptyBorder(6, 2, 3, 0));
    pnlDetails.add(lblTableCaption, BorderLayout.NORTH);
    pnlDetails.add(_scrDetails, BorderLayout.CENTER);
    // Second column step: 210 + 205 = 415 is the final preferred width.
    currentX += 200 + margin;
    // Height is a fixed 5 + 605 = 610, independent of the component heights set above.
    currentY += 600 + margin;

    _pnlSummary = new NodeSummaryPanel(); // table comparison summary
    _pnlSummary.setversion(version);
    // Split window into 2 parts: tree - top : details - bottom
    JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    // A negative location lets the split pane place the divider from the components' preferred
    // sizes.
    splitPane.setDividerLocation(-1);
    splitPane.setTopComponent(scrColumns);
    splitPane.setBottomComponent(pnlDetails);

    setLayout(new BorderLayout());
    add(lblColumns, BorderLayout.NORTH);
    add(splitPane, BorderLayout.CENTER);
    setPreferredSize(new Dimension(currentX, currentY));
    setMinimumSize(new Dimension(currentX, currentY));
  }

  /**
   * Method is a callback function. It gets invoked every time a tree path is selected.
   *
   * @param path selected tree path
   */
  @Override
  public void treePathSelected(TreePath path) {
    // A null path leaves the current detail view unchanged.
    if (path!=null) {
      final Object nodeObject =  path.getLastPathComponent();
      if (nodeObject instanceof ComparisonTreeNode)
      {
        boolean isCompactColumnWidth = false;
        ComparisonTreeNode ctn = (ComparisonTreeNode) nodeObject;
        
        // Empty default model: a logical object without attribute comparisons, or a node of any
        // other type, shows an empty table.
        ComparisonTableModel tm = new ComparisonTableModel(0,0);
        if (ctn.isNodeTypeLogicalObject()) {
          _selectedCRN = ctn.getComparisonResultNode();
          isCompactColumnWidth = true;

          List<AttributeComparisonResult> attributeComparisons =
              ctn.getComparisonResultNode().getAttributeComparisons();
          if (attributeComparisons != null) {

            String[] colHeaders = {ComparisonMainPanel.OBJECT_COLUMN,
                ATTRIBNAME_NAME_COLUMN,
                ATTRIBNAME_ORIGVAL_COLUMN,
                ATTRIBNAME_TARGETVAL_COLUMN};

            // create table model
            tm = new ComparisonTableModel(colHeaders, attributeComparisons.size());
            insertDataToTAbleModel(tm,
                attributeComparisons.toArray(
                    new AttributeComparisonResult[attributeComparisons.size()]
                ));
          }
        }

        else if (ctn.isNodeTypeAssociation()) {
          _pnlSummary.buildSummary(ctn);
          _scrDetails.setViewportView(_pnlSummary);
          // Null model keeps the summary panel in the viewport instead of replacing it with a
          // table.
          tm = null;
        }

        if (tm != null) {
          _tabDetails = new JTable(tm);
          // _tabDetails must be assigned before this call, because the method reads the field
          // rather than a parameter.
          finalizeVisualsForTable(isCompactColumnWidth, ctn.isNodeTypeAssociation());
          _scrDetails.setViewportView(_tabDetails);
        }
      }
    }
  }
  
  /**
   * Sets visual appearance - renderers, header renderer etc.
   * 
   * @param isCompactColumnWidth
   * @param isAssociationTypeObject
   */
  private void finalizeVisualsForTable(boolean isCompactColumnWidth, boolean isAssociationTypeObject) {
      TableColumnModel tcm = _tabDetails.getColumnModel();
      if (tcm != null) {
        Enumeration<TableColumn> columns = tcm.getColumns();
        if (columns != null && columns.hasMoreElements()) {
          TableCellRenderer headerRenderer = new TableCellRenderer() {
            private JButton rendererIconButton = new JButton();

            @Override
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value,
                                                           boolean isSelected,
                                                           boolean hasFocus,
                                                           int row, int column) {
              rendererIconButton.setIcon(_iconFactory.getInformationIcon());
              return rendererIconButton;
            }
          };
  
          TableCellRenderer headerRendererForAssociationTypeObject = new ComparisonTableHeaderCellRenderer();
          
          TableColumn tc;
          while (columns.hasMoreElements()) {
            tc = columns.nextElement();
            String header = null;
            Object objHeader = tc.getHeaderValue();
            if (objHeader instanceof String) {
              header = (String) objHeader;
            }

            // The icon column is fixed at 18 pixels and gets the information-icon header.
            if (OBJECT_COLUMN.equalsIgnoreCase(header)) {
              tc.setMaxWidth(18);
              tc.setMinWidth(18);
              tc.setPreferredWidth(18);
              tc.setHeaderRenderer(headerRenderer);
            }
            
            if (isAssociationTypeObject){ // table header for association type object
              tc.setHeaderRenderer (headerRendererForAssociationTypeObject);
            }
            // Every column gets its own renderer instance.
            tc.setCellRenderer(new ComparisonTableCellRenderer());
          }
        }
      }
  }

  /**
   * Method inserts comparison results to the table model as a matrix.
   * Rows - attributes, columns - real objects.
   *
   * @param dtm Table model
   * @param attribComparisons Attribute comparison results array
   */
  private void insertDataToTAbleModel(
      final ComparisonTableModel dtm,
      final AttributeComparisonResult[] attribComparisons) {
    if (attribComparisons != null) {
      try {
        // column holding the comparison result itself (rendered as an icon)
        int iObjCol = locateColumn(dtm, ComparisonMainPanel.OBJECT_COLUMN);
        // column holding the attribute name
        int iNameCol = locateColumn(dtm, ComparisonMainPanel.ATTRIBNAME_NAME_COLUMN);
        /// column containing source2 value of the attribute
        int iSrc1ValCol = locateColumn(dtm, ComparisonMainPanel.ATTRIBNAME_TARGETVAL_COLUMN);
        // column containing source1 value of the attribute
        int iSrc2ValCol = locateColumn(dtm, ComparisonMainPanel.ATTRIBNAME_ORIGVAL_COLUMN);

        // The model was created with one row per comparison, so rowIndex always addresses an
        // existing row.
        for (int rowIndex = 0; rowIndex < attribComparisons.length; rowIndex++) {
          dtm.setValueAt(attribComparisons[rowIndex], rowIndex, iObjCol);
          dtm.setValueAt(attribComparisons[rowIndex].getName(), rowIndex, iNameCol);
          // The source2 value goes under the target-value header and the source1 value under the
          // original-value header; the index variable names are the reverse of the getters they
          // receive.
          dtm.setValueAt(attribComparisons[rowIndex].getSource2Val(), rowIndex, iSrc1ValCol);
          dtm.setValueAt(attribComparisons[rowIndex].getSource1Val(), rowIndex, iSrc2ValCol);
        }
      } catch (Exception e) {
        System.out.println(e.getMessage());
      }
    }
  }

  /**
   * Method inserts comparison results to the table model as a matrix.
   * Rows - attributes, columns - real objects.
   *
   * @param dtm Table model
   * @param comparisonResults comparison results array
   */
  private void insertDataToTAbleModel(final ComparisonTableModel dtm,
                                      final ComparisonResultNodeInterface[] comparisonResults) {
    if (comparisonResults != null) {
      List<AttributeComparisonResult> lstAttribCmpResults;
      AttributeComparisonResult[] attribCmpResults;
      String attribName;

      for (int row = 0; row < comparisonResults.length; row++) {
        int colIndex = dtm.findColumn(ComparisonMainPanel.OBJECT_COLUMN);
        if (colIndex != -1) {
          dtm.setValueAt(comparisonResults[row], row, colIndex);
        }

        lstAttribCmpResults = comparisonResults[row].getAttributeComparisons();
        if (lstAttribCmpResults != null) {
          attribCmpResults =
              lstAttribCmpResults.toArray(new AttributeComparisonResult[lstAttribCmpResults.size()]);
          for (int attribIndex = 0; attribIndex < attribCmpResults.length; attribIndex++) {
            attribName = attribCmpResults[attribIndex].getName();
            int iCol = dtm.findColumn(attribName);
            if (iCol != -1) {
              dtm.setValueAt(attribCmpResults[attribIndex], row, iCol);
            }
          }
        }

      }
    }
  }

  /**
   * Returns the index of the named column, appending it when missing so the result is never -1.
   */
  private int locateColumn(final ComparisonTableModel dtm, final String colName) {
    int index = dtm.findColumn(colName);
    if (index == -1) {
      dtm.addColumn(colName);
      index = dtm.findColumn(colName);
    }
    return index;
  }

  /**
   * Subclass of DefaultTableModel with overriding cellEditable: it is not editable.
   *
   */
  private class ComparisonTableModel extends DefaultTableModel {

    public ComparisonTableModel(int row, int col) {
      super(row, col);
    }

    public ComparisonTableModel(Object[] columnsNames, int rowCount) {
      super(columnsNames, rowCount);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
      // Comparison results are read-only in the details table.
      return false;
    }
  }


  /**
   * Internal class. Responsible for drawing cells representing value of
   * particular attribute.
   *
   * In most cases only values are printed without any decoration.
   * The first column (icons) is an exception.
   *
   * For attribute values another table is created and inserted into the cell.
   * That second table contains one row and two columns representing
   * the two values.
   *
   */
  private class ComparisonTableCellRenderer extends JTable implements TableCellRenderer {
    // here used JLabel to contain both icons and text by simply
    // calling different methods
    private JLabel defaultRenderer = new JLabel();

    public ComparisonTableCellRenderer() {
      // The renderer is itself a one-row, two-column table; it has no header and does not stretch
      // its columns.
      super(1, 2);
      super.setTableHeader(null);
      super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    @Override
    public Component getTableCellRendererComponent(
        final JTable table, final Object value,
        final boolean isSelected, final boolean hasFocus,
        final int row, final int column) {

      // The column is matched by header name, not index, so the icon logic still finds it if
      // columns are moved.
      if (ComparisonMainPanel.OBJECT_COLUMN.equalsIgnoreCase(table.getColumnName(column))) {
        if (value instanceof AttributeComparisonResult) {
          Icon icon = null;
          AttributeComparisonResult acr = (AttributeComparisonResult) value;
          // MATCHED shows success; otherwise the new icon appears only when the selected node's
          // import state is 1, and the attention icon in every other case.
          if (ComparisonResultNodeInterface.Result.MATCHED.equals(acr.getResult())) {
            icon = _iconFactory.getSuccessIcon();
          } else {
            if (_selectedCRN instanceof PromotionComparisonNodeInterface) {

              PromotionComparisonNodeInterface.ImportState importState =
                  ((PromotionComparisonNodeInterface) _selectedCRN).getImportstate();
              if (importState != null) {
                int state = importState.getImportState();
                if (state == 1) {
                  icon = _iconFactory.getNewIcon();
                }
              }
            }
            if (icon == null) {
              icon = _iconFactory.getAttentionIcon();
            }

          }

          if (icon != null) {
            defaultRenderer.setIcon(icon);
          }
        }

        else if (value instanceof PromotionComparisonNodeInterface) {
          Icon icon = null;
          PromotionComparisonNodeInterface pcn = (PromotionComparisonNodeInterface) value;
          PromotionComparisonNodeInterface.ImportState importState = pcn.getImportstate();
          if (importState != null) {
            // State 1 shows the new icon, 2 the attention icon, and any other value the deleted
            // icon.
            int state = importState.getState();
            if (state == 1) {
              icon = _iconFactory.getNewIcon();
            } else if (state == 2) {
              icon = _iconFactory.getAttentionIcon();
            } else {
              icon = _iconFactory.getDeletedIcon();
            }
          }
          if (icon != null) {
            defaultRenderer.setIcon(icon);
          }
        }

        // One shared label serves every icon cell; its icon is only replaced, never cleared, when
        // a value yields none.
        return defaultRenderer;
      }


      if (value instanceof AttributeComparisonResult) {
        //when value contains an Attribute then the whole table will be drawn,
        //as a subtable in a column with just one row and two columns
        final AttributeComparisonResult att =
            (AttributeComparisonResult) value;

        // The leading space pads the text from the cell border; source2 goes left, source1 right,
        // matching the target/original order of the outer table.
        setValueAt(" " + att.getSource2Val(), 0, 0);
        setValueAt(" " + att.getSource1Val(), 0, 1);

        TableColumn tableColumn = table.getColumn(table.getColumnName(column));
        tableColumn.getHeaderRenderer();

        return this;
      }

      if (value instanceof ComparisonResultNodeInterface) {
        //add space to the begining in order to add empty space to the left
        defaultRenderer.setText(" " + ((ComparisonResultNodeInterface)value).getObjectName());
      } else {
        //add space to the begining in order to add empty space to the left
        defaultRenderer.setText(" " + (String) value);
      }

      return defaultRenderer;
    }

    /**
     * The renderer is painted once per cell, so property-change notifications are suppressed, as
     * DefaultTableCellRenderer does.
     */
    @Override
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    }

    @Override
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    }
  }

  /**
   * Internal class. Header renderer for association type objects; it renders an empty panel.
   * 
   */
  private class ComparisonTableHeaderCellRenderer implements TableCellRenderer {
    private JButton rendererIconButton = new JButton();
    private JPanel rendererPanel = new JPanel();
    private JButton btnHeader;
    private JButton btnExisting;
    private JButton btnNew;
    
    

    @Override
    public Component getTableCellRendererComponent(
        final JTable table, final Object value,
        final boolean isSelected, final boolean hasFocus,
        final int row, final int column) {
      
      table.getColumnName(column); 

      // Always returns the same empty panel, so association headers draw blank.
      return rendererPanel;
    }
  }

  /**
   * Method get color for showing type of comparison
   *
   * @param res result of comparison
   * @param loc location of the compared object
   *
   * @return color based on comparison
   *
   */
  private Color getRenderingColor(
      final ComparisonResultNodeInterface.Result res, final ComparisonResultNodeInterface.Location loc) {
    Color color = null;
    switch (res) {
      case UNMACHED:
        switch (loc) {
          case SOURCE1:
            color = ComparisonMainPanel.COLOR_FOR_NEW;
            break;
          case SOURCE2:
            color = ComparisonMainPanel.COLOR_FOR_DELETED;
            break;
          case BOTH:
            color = ComparisonMainPanel.COLOR_FOR_MODIFIED;
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
    return color;
  }

  /**
   * Move data (state of checkbox) from UI to object for promotion, Extend moveDataToStore(): traverse tree starting from root node,
   * go through all tables, adjust states for option "Keep all deleted objects unchanged" and "Keep all new objects unchanged"
   *
   * Effects:
   *  The ImportStates are changed
   */
  @Override
  public void moveDataToStore() throws MdException, RemoteException {
    Object root = _treeManager.getRootObject();
    if (root instanceof ComparisonTreeNode) {
      ComparisonTreeNode rootNode = (ComparisonTreeNode) root;

      Enumeration<ComparisonTreeNode> allTableNodes = (Enumeration) rootNode.children();
      if (allTableNodes != null && allTableNodes.hasMoreElements()) {
        while (allTableNodes.hasMoreElements()) {
          // Flags are reset for each top-level table node, so one table's checkbox states do not
          // leak into the next table's options.
          _selectionStatusDeleted = 0;
          _selectionStatusNew = 0;
          ComparisonTreeNode tableNode = allTableNodes.nextElement();
          // Walks the table's descendants first; this sets their import states and fills both flag
          // fields that the checks below read.
          getImportStatesOfAllSubordinateNodes(tableNode);

          PromotionComparisonNodeInterface pcn = null;
          ComparisonResultNodeInterface crn = tableNode.getComparisonResultNode();
          if (crn instanceof PromotionComparisonNodeInterface) {
            pcn = (PromotionComparisonNodeInterface) crn;
          }
          if (pcn != null) {
            ImportItemInterface importItem = pcn.getImportItem();
            if (importItem instanceof PublicObjectPromotionOptions) {
              PublicObjectPromotionOptions options = (PublicObjectPromotionOptions) importItem;
              // Flags are 3 when the table had both checked and unchecked deleted objects (MIXED),
              // 1 when all were checked (ON) and 2 when none were (OFF); 0 means it had none, and
              // the option is left as it was.
              if ((_selectionStatusDeleted & ComparisonMainPanel.SELECTED) == ComparisonMainPanel.SELECTED)  {
                if ((_selectionStatusDeleted & ComparisonMainPanel.UNSELECTED)
                    == ComparisonMainPanel.UNSELECTED)  {
                  // both selected and unselected nodes => mixed option
                  options.setStateOfKeepDeletedOption(PublicObjectPromotionOptions.SelectionState.MIXED);
                } else { // all nodes selected
                  options.setStateOfKeepDeletedOption(PublicObjectPromotionOptions.SelectionState.ON);
                }
              }
              else { // no node selected
                if ((_selectionStatusDeleted & ComparisonMainPanel.UNSELECTED)
                    == ComparisonMainPanel.UNSELECTED)  {
                  options.setStateOfKeepDeletedOption(PublicObjectPromotionOptions.SelectionState.OFF);
                }
              }

              // Same mapping as above for new objects: 3 gives MIXED, 1 gives ON, 2 gives OFF, and
              // 0 leaves the keep-new option unchanged.
              if ((_selectionStatusNew & ComparisonMainPanel.SELECTED) == ComparisonMainPanel.SELECTED)  {
                if ((_selectionStatusNew & ComparisonMainPanel.UNSELECTED)
                    == ComparisonMainPanel.UNSELECTED)  {
                  // both selected and unselected nodes => mixed option
                  options.setStateOfKeepNewOption(PublicObjectPromotionOptions.SelectionState.MIXED);
                } else { // all nodes selected
                  options.setStateOfKeepNewOption(PublicObjectPromotionOptions.SelectionState.ON);
                }
              }
              else { // no node selected
                if ((_selectionStatusNew & ComparisonMainPanel.UNSELECTED)
                    == ComparisonMainPanel.UNSELECTED)  {
                  options.setStateOfKeepNewOption(PublicObjectPromotionOptions.SelectionState.OFF);
                }
              }
            }
          }
        }
      }
    }
    // Runs after the tree states are written, so the base class stores the updated values.
    super.moveDataToStore();
  }

  private Map<String, Integer> getImportStatesOfAllSubordinateNodes(ComparisonTreeNode parentNode) {
    Map<String, Integer> mpImportStates = new HashMap<String, Integer>();
    if (parentNode != null) {
      // Starts with the children, so the table node's own import state is never changed here.
      Enumeration<ComparisonTreeNode> children = (Enumeration) parentNode.children();
      if (children != null) {
        while (children.hasMoreElements()) {
          updateImportStateIfChanged(mpImportStates, children.nextElement());
        }
      }
    }

    return mpImportStates.isEmpty() ? null : mpImportStates;
  }

  /**
   * Update _selectionStatusNew & _selectionStatusDeleted, update ImportState depending on selection (checkbox) state
   *
   * @param mpChangedStates
   * @param descendentNode
   */
  private void updateImportStateIfChanged(Map<String, Integer> mpChangedStates,
                                          ComparisonTreeNode descendentNode) {
    if (descendentNode.isNodeTypeLogicalObject()) {
      PromotionComparisonNodeInterface.ImportState state =
              descendentNode.getImportState();
      if (state != null) {
        PromotionComparisonNodeInterface.ImportState newState = null;

        if (descendentNode.isImportItem()) {
          boolean isSelected = this._treeManager.isNodeSelected(descendentNode);

          ComparisonResultNodeInterface compNode =
              descendentNode.getComparisonResultNode();
          PromotionComparisonNodeInterface.ImportState origImportState =
          ((PromotionComparisonNodeInterface)compNode).getImportstate();
          if (origImportState != null) {
            ComparisonResultNodeInterface.Location location = compNode.getLocation();
            // SOURCE2 nodes count toward the keep-deleted option and SOURCE1 nodes toward
            // keep-new; BOTH and other locations set no flag, though their import state is still
            // updated below.
            if (location == ComparisonResultNodeInterface.Location.SOURCE2)  {
              if(isSelected) {
                _selectionStatusDeleted |= ComparisonMainPanel.SELECTED;             
              }
              else {
                _selectionStatusDeleted |= ComparisonMainPanel.UNSELECTED;             
              }
            }
            else if (location == ComparisonResultNodeInterface.Location.SOURCE1)  {
              if(isSelected) {
              _selectionStatusNew |= ComparisonMainPanel.SELECTED;
            }
              else {
              _selectionStatusNew |= ComparisonMainPanel.UNSELECTED;
              }
            }
          }
          // The import state follows the checkbox even when the original import state is null and
          // no flag was set above.
          if (isSelected) {
            newState = PromotionComparisonNodeInterface.ImportState.ON;
          } else {
            newState = PromotionComparisonNodeInterface.ImportState.OFF;
          }

          if (newState != null) {
              descendentNode.setImportState(newState);
          }
        }
      }
    }

    // Recursion reaches every descendant, including nodes that are not logical objects, since
    // those can hold logical objects below them.
    Enumeration<ComparisonTreeNode> children = (Enumeration) descendentNode.children();
    if (children != null) {
      while (children.hasMoreElements()) {
        updateImportStateIfChanged(mpChangedStates, children.nextElement());
      }
    }
  }
}
