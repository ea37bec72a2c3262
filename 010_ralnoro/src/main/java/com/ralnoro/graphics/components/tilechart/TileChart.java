/*
 * Draws a tile chart by wrapping a TileChartMatrix and its TileChartMatrixModel, whose roles are
 * bound to the fixed role keys declared below. Applying the data model builds a DataSource from
 * either a Swing TableModel or an OLAP data set. Each role gets a variable definition, missing
 * color and size roles are filled by searching the columns or measures, and a grouping tree of the
 * ID levels is handed to the matrix model. Graph style and graph model changes are written into
 * the shared TileChartModel. A small memento of data-related custom option bits decides whether a
 * graph model change rebuilds the data source or only reconstructs the matrix. Errors raised as
 * message exceptions become text shown by the matrix in place of the chart.
 */
package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.RPFUtil;
import com.ralnoro.graphics.util.cell.SelectionVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.tilechart.TileChartMatrix;
import com.ralnoro.graphics.util.cell.tilechart.TileChartMatrixModel;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The component which graphically represents the data model specified by the
 * {@link #setDataModel(TileChartDataModel) dataModel} property.
 * <p>
 * The TileChart is effected primarily by its {@link TileChartModel graphModel} and
 * {@link TileChartDataModel dataModel} properties.
 * <p>
 * Data is retrieved from its data model, which can come from two main sources:
 * {@link TileChartTableDataModel table data} or {@link TileChartOLAPDataModel olap data}.
 * </p>
 */
public class TileChart extends Graph {

  /**
   * Current graph model, shared by reference with matrixModel through setGraphModel.
   */
  private transient TileChartModel tileChartModel;
  private transient TileChartDataModel dataModel;
  /**
   * Assigned once in the constructor; applyDataModel returns early while it is still null.
   */
  private final transient TileChartMatrix matrix;
  private final transient TileChartMatrixModel matrixModel;
  /**
   * Holds the masked data-related custom option bits recorded at the last data application,
   * compared in applyGraphModel.
   */
  private final transient DataModelMomento dataModelMomento = new DataModelMomento();
  
  /**
   * Role keys used both as DataSource variable names and as matrix model roles, so the builders
   * and the constructor must use the same strings.
   */
  private static final String ID = "idVariable";
  private static final String SIZE = "sizeVariable";
  private static final String COLOR = "colorVariable";
  private static final String AUX = "auxVariable";
  private static final String WEB_LINK = "webLinkVariable";
  private static final String SIZE_SELECTION = "sizeSelectionVariable";
  private static final String COLOR_SELECTION = "colorSelectionVariable";
  
  /**
   * Constructs a new <code>TileChart</code> with no data model and
   * the default graph style.
   */
  public TileChart() {
    this(null, null);
  }
  
  /**
   * Constructor that sets the data model of the <code>TileChart</code> to the
   * data model specified by the tileChartDataModel argument.
   * @param tileChartDataModel
   */
  public TileChart(TileChartDataModel tileChartDataModel) {
    this(tileChartDataModel, null);
  }
  
  /**
   * Constructor that allows for setting the graph style.
   * @param tileChartDataModel
   * @param defaultGraphStyle
   */
  public TileChart(TileChartDataModel tileChartDataModel, GraphStyle defaultGraphStyle) {
    
    // matrixModel must exist before setGraphModel runs, because setGraphModel hands the new model
    // to it.
    matrixModel = new TileChartMatrixModel();
    
    matrixModel.setIdRole(ID);
    matrixModel.setSizeRole(SIZE);
    matrixModel.setColorRole(COLOR);
    matrixModel.setAuxRole(AUX);
    matrixModel.setWebLinkRole(WEB_LINK);
    matrixModel.setSizeSelectionRole(SIZE_SELECTION);
    matrixModel.setColorSelectionRole(COLOR_SELECTION);
    
    // The matrix paints on this graph's channel and reads its roles from the model configured just
    // above.
    matrix = new TileChartMatrix(getChannel());
    matrix.setModel(matrixModel);
    
    // The graph model must be set before applyGraphStyle, which writes edge, label, status line
    // and legend styles into tileChartModel.
    setGraphModel(new TileChartModel());
    applyGraphStyle((defaultGraphStyle == null) ? getDefaultGraphStyle() : defaultGraphStyle);

    // Records the starting option bits, so that the first applyGraphModel rebuilds data only if
    // those bits change later.
    dataModelMomento.apply(tileChartModel);

    // At design time a sample table source with an Id classification column and a Size analysis
    // column is installed so the chart shows something; an IllegalStateException while building it
    // is ignored and leaves the matrix without data.
    if (designTime) {
      try {
        DataSource dataSource = new DataSource
          (new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()), true, true);
        dataSource.setVariableDefinition
          (ID, Util.newVariableDefinition(new ClassificationVariable("Id")));
        dataSource.setVariableDefinition
          (SIZE, Util.newVariableDefinition(new AnalysisVariable("Size")));
        matrix.setDataSource(dataSource);
      } catch (IllegalStateException e) {}
    }
    
    // This only stores the data model and fires a property change; the DataSource itself is built
    // in applyDataModel.
    if (tileChartDataModel != null)
      setDataModel(tileChartDataModel);
    
    // Registers the matrix as the graph this component displays.
    setGraph(matrix);
  }
  
  /**
   * This Graph is valid for painting without parameters.
   */
  public void prepareToPaint() {
    // All painting state lives in the matrix, so preparation is delegated to it.
    matrix.prepareToPaint();
  }
  
  /**
   * Implementation of the Graph setAutoRepaintEnabled method.
   */
  public void setAutoRepaintEnabled(boolean b) {
    matrix.setAutoRepaintEnabled(b);
  }

  /**
   * Implementation of the Graph isAutoRepaintEnabled method.
   */
  public boolean isAutoRepaintEnabled() {
    return matrix.isAutoRepaintEnabled();
  }

  /**
   * Sets the <code>locale</code> to be used by this component for the
   * purpose of data retrieval and rendering.
   * @param locale the locale
   */
  public void setLocale(Locale locale) {
    // The matrix formats data with its own locale, so it is updated together with the component's
    // locale.
    matrix.setLocale(locale);
    super.setLocale(locale);
  }

  /* "graphModel" property setters and getters */
  /**
   * Sets the graph model.
   * @param newTileChartModel The new tile chart graph model to set.
   * @throws IllegalArgumentException If the graph model is rejected.
   */
  public final void setGraphModel(TileChartModel newTileChartModel) throws IllegalArgumentException{
    // The superclass gets the model first, so if it rejects it with IllegalArgumentException the
    // local field and the matrix model stay unchanged.
    super.setGraphModel(newTileChartModel);
    
    TileChartModel oldTileChartModel = tileChartModel;
    tileChartModel = newTileChartModel;
    
    // The matrix model holds the same TileChartModel instance, so later edits to the graph model
    // reach the matrix directly.
    matrixModel.setTileChartModel(tileChartModel);
    
    firePropertyChange("graphModel", oldTileChartModel, tileChartModel);
  }

  /**
   * Gets the graph model.
   * @return The graph model.
   */
  public final TileChartModel getGraphModel() {
    return this.tileChartModel;
  }
  
  /**
   * Applies the graph model. The data model is reapplied when no data source
   * is set and the data-related custom options have changed; otherwise the
   * matrix is reconstructed.
   */
  protected void applyGraphModel() {
    super.applyGraphModel();
    
    // The data is rebuilt only outside design time, when the matrix has no data source and the
    // null-model or zero-data message bits differ from the memento. For example, a chart left
    // empty because the null-model message was off is rebuilt once that option is turned on, so
    // the message can be raised and shown. In every other case the existing matrix is
    // reconstructed.
    if (!designTime && dataModelMomento.isApplyDataModel(tileChartModel, matrix.getDataSource()))
      applyDataModel();
    else {
      matrix.reconstruct();
    }
  }
  
  /* "dataModel" property setter and getter */
  /**
   * Sets the <code>dataModel</code> property (of type
   * <code>TileChartDataModel</code>) to the specified data model.
   * @param newDataModel the new data model
   */
  public final void setDataModel(TileChartDataModel newDataModel) {
    // No data source is built here; rebuilding happens when applyDataModel runs.
    TileChartDataModel oldDataModel = dataModel;
    dataModel = newDataModel;
    firePropertyChange("dataModel", oldDataModel, dataModel);
  }
  
  /**
   * Gets the value of the <code>dataModel</code> property (of type
   * <code>TileChartDataModel</code>) which is the data model that provides
   * the data for this <code>TileChart</code>.
   * @return the data model
   */
  public final TileChartDataModel getDataModel() {
    return dataModel;
  }

  /** 
   * This method returns an ChartImageMapInfo object containing information that can be used
   * to map pixels in an graph image to information such as identifiers and labels of graph
   * elements that are at the given pixels.  Methods on the ChartImageMapInfo object may
   * then be used to retrieve the various pieces of information.
   * Returns null if the matrix provides no image map information.
   */
  public final ChartImageMapInfo getImageMapInfo() {
    // Merges the per-cell image map entries of the matrix into a single object, or returns null
    // when the matrix has none.
    ChartImageMapInfo2 chartImageMapInfo = null;
    ChartImageMapInfo2[] matrixImageMapInfos = matrix.getImageMapInfo();
    if (matrixImageMapInfos == null) {
      return chartImageMapInfo;
    }
    
    // Null entries are skipped. Each remaining entry is translated into this component's
    // coordinates before merging; the first is copied into a new ChartImageMapInfo2 and later ones
    // are added to it, so an array of only nulls also yields null.
    for (int ii = 0; ii < matrixImageMapInfos.length; ii++) {
      if (matrixImageMapInfos[ii] == null)
        continue;
      matrixImageMapInfos[ii].translate(this);
      if (chartImageMapInfo == null)
        chartImageMapInfo = new ChartImageMapInfo2(matrixImageMapInfos[ii]);
      else
        chartImageMapInfo.add(matrixImageMapInfos[ii]);
    }
    
    return chartImageMapInfo;
  }
  
  /**
   * Applies the data model property to the TileChart.
   *
   */
  protected void applyDataModel() {
    // Guards calls that arrive before the constructor has assigned the matrix.
    if (matrix == null) {
      return;
    }
    
    // The cell is recreated before a new data source is attached.
    matrix.recreateCell();
    // The memento is updated before building, so the option state of this attempt is recorded even
    // if building throws.
    dataModelMomento.apply(tileChartModel);
    
    try {
      // Empty root; a builder adds the grouping tree as its first child, or adds nothing.
      DefaultMutableTreeNode tree = new DefaultMutableTreeNode();

      DataSource dataSource =
        _newDataSource(dataModel, tileChartModel, getLocale(), getListSelectionListener(), tree);

      if (dataSource != null) {
        // The detail level equals the number of ID variables; for example, an OLAP source with
        // region and city levels gives 2.
        Variable[] idVar = dataSource.getVariable(ID);
        if (idVar != null) matrixModel.getTileChartModel().setDetailLevel(idVar.length);
        if (dataModel instanceof TileChartOLAPDataModel) {
          matrixModel.setActionProvider(getActionProvider());
        }
      }

      // OLAP data models get the action provider even when no data source could be built.
      if (dataModel instanceof TileChartOLAPDataModel) {
        matrixModel.setActionProvider(getActionProvider());
      }
      
      // The root is a non-leaf only if a builder added a tree, and its first child is cast to
      // DataTreeGroupNode for the matrix model.
      if (!tree.isLeaf()) {
        DataTreeGroupNode root = (DataTreeGroupNode) tree.getChildAt(0);
        matrixModel.setDataTree(root);
        // Exception highlighting from the data model's rules context is applied only when a data
        // model exists.
        if (dataModel != null)
          RPFUtil.applyExceptionHighlighting(dataModel.getRulesContext(), dataSource);
      }
      
      // set dataSource of matrix.
      matrix.setDataSource(dataSource);
    }

    catch (Util.ComponentsMessageException e) {
      // Message exceptions are not propagated; the matrix clears its data and shows the localized
      // text instead.
      matrix.setDataSource(null, e.getLocalizedMessage());
    }
    catch (RuntimeException e) {
      // Any other runtime failure clears the data source so no stale data stays on screen, then
      // rethrows.
      matrix.setDataSource(null);
      throw e;
    }
  }

  ///////////////////////
  // DataSource related.
  //

  // Placeholder for where processing; currently does nothing.
  private static void _applyDataSouirceWhereProcessing(DataSource dataSource,
                                                     TileChartModel tileChartModel) {

  }

  /**
   * Dispatches on the data model type. A null model throws the null-data-model message when that
   * option is on and otherwise returns null; a model of any other type also yields null.
   */
  private static DataSource _newDataSource(TileChartDataModel dataModel,
                                              TileChartModel tileChartModel,
                                              Locale locale,
                                              ListSelectionListener listSelectionListener,
                                              DefaultMutableTreeNode tree) {
    if (dataModel == null) {
      if (tileChartModel.isCustomOptionEnabled
          (GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
        throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
      }
      return null;
    }

    DataSource dataSource = null;

    if (dataModel instanceof TileChartTableDataModel) {
      dataSource = _newDataSource((TileChartTableDataModel)dataModel, tileChartModel, locale, listSelectionListener, tree);
    }
    else if (dataModel instanceof TileChartOLAPDataModel) {
      dataSource = _newDataSource((TileChartOLAPDataModel)dataModel, tileChartModel, locale, listSelectionListener, tree);
    }
    
    return dataSource;
  }
  
  /**
   * Builds the table-backed source. A null table, or one with zero columns or zero rows, throws
   * the matching message when its option is on, and otherwise falls through to return null.
   */
  private static DataSource _newDataSource(TileChartTableDataModel tableDataModel,
                                              TileChartModel tileChartModel,
                                              Locale locale,
                                              ListSelectionListener listSelectionListener,
                                              DefaultMutableTreeNode tree) {
    TableModel tableModel = tableDataModel.getModel();
    if (tableModel == null) {
      if (tileChartModel.isCustomOptionEnabled
          (GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
        throw new Util.ComponentsMessageException("nullModel.txt", locale);
      }
    }
    else if (tableModel.getColumnCount() == 0 || tableModel.getRowCount() == 0) {
      if (tileChartModel.isCustomOptionEnabled
          (GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
        throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
      }
    }
    else {
      DataSource dataSource =
        new DataSource(new TableModelVariableFactory(tableDataModel.getModel(), locale), true, true);
      
      // The option disables missing-column messages, hence the negation to get an enabled flag.
      boolean missingDataColumnMessageEnabled = !tileChartModel.isCustomOptionEnabled
        (GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
      
      ///////////////////////
      // classification roles
      Util.setVariableDefinition(dataSource, ID, "idRole.txt", locale,
                                 Util.newVariableDefinition(tableDataModel.getIdVariable(),
                                   2),
                                 missingDataColumnMessageEnabled);

      // Each explicit role from the table data model is registered under its role key, with the
      // role's resource key passed for missing-column reporting.
      Util.setVariableDefinition(dataSource, COLOR, "colorRole.txt", locale,
                                 Util.newVariableDefinition(tableDataModel.getColorVariable(),
                                   1),
                                 missingDataColumnMessageEnabled);

      Util.setVariableDefinition(dataSource, SIZE, "sizeRole.txt", locale,
                                 Util.newVariableDefinition(tableDataModel.getSizeVariable(),
                                   1),
                                 missingDataColumnMessageEnabled);

      Util.setVariableDefinition(dataSource, AUX, "auxRole.txt", locale,
                                 Util.newVariableDefinition(tableDataModel.getAuxVariable(),
                                   2),
                                 missingDataColumnMessageEnabled);

      Util.setVariableDefinition(dataSource, WEB_LINK, "webLinkRole.txt", locale,
                                 Util.newVariableDefinition(tableDataModel.getWebLinkVariable(),
                                   2),
                                 missingDataColumnMessageEnabled);

      // Without an explicit ID, the first search that succeeds picks the column, in the order
      // string, date, number, non-null; if all fail, column 0 is used. For example, a table with
      // only numeric columns gets a numeric ID column.
      if (dataSource.getVariableDefinition(ID) == null) {
        int index = -1;
        index = Util.seekStringColumn(tableModel);
        if (index < 0) index = Util.seekDateColumn(tableModel);
        if (index < 0) index = Util.seekNumberColumn(tableModel);
        if (index < 0) index = Util.seekNonNullColumn(tableModel);
        if (index < 0) index = 0;
        Util.setVariableDefinition(dataSource, ID, null, null,
                                   Util.newVariableDefinition
                                   (new ClassificationVariable(index),
                                    2),
                                   missingDataColumnMessageEnabled);
      }

      // A role counts as automatic when no definition was registered for it above.
      boolean autoColor = (dataSource.getVariableDefinition(COLOR) == null);
      boolean autoSize = (dataSource.getVariableDefinition(SIZE) == null);
      if (autoColor || autoSize) {
        // An explicit role gets the column count as its index, a non-negative value that skips its
        // searches, and its columns go into an avoid list so the other role's search does not
        // reuse them.
        int colorIndex = autoColor ? -1 : tableModel.getColumnCount();
        int sizeIndex = autoSize ? -1 : tableModel.getColumnCount();
        int[] avoidColor = autoColor ? null :
          Util.getColumnIndices(tableModel, dataSource.getVariableDefinition(COLOR));
        int[] avoidSize = autoSize ? null :
          Util.getColumnIndices(tableModel, dataSource.getVariableDefinition(SIZE));
        
        // Automatic color is first sought by a column named like the localized color role,
        // avoiding the size columns; a match becomes the avoid list for the size search.
        if (colorIndex < 0) {
          String colorName = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "colorRole.txt");
          colorIndex = Util.seekNamedColumn(tableModel, colorName, avoidSize);
          avoidColor = (colorIndex < 0) ? null : new int[] {colorIndex};
        }
        if (sizeIndex < 0) {
          String sizeName = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "sizeRole.txt");
          sizeIndex = Util.seekNamedColumn(tableModel, sizeName, avoidColor);
          avoidSize = (sizeIndex < 0) ? null : new int[] {sizeIndex};
        }
        // When neither role matched by name, one numeric column becomes size and color is sought
        // among the numeric columns other than that one; if no numeric column exists both stay
        // negative.
        if (colorIndex < 0 && sizeIndex < 0) {
          sizeIndex = Util.seekNumberColumn(tableModel);
          avoidSize = (sizeIndex < 0) ? null : new int[] {sizeIndex};
          if (sizeIndex >= 0)
            colorIndex = Util.seekNumberColumn(tableModel, avoidSize);
        }
        else {
          // When exactly one role was found, the other is sought among numeric columns excluding
          // the found one.
          if (sizeIndex < 0)
            sizeIndex = Util.seekNumberColumn(tableModel, avoidColor);
          else if (colorIndex < 0)
            colorIndex = Util.seekNumberColumn(tableModel, avoidSize);
        }
        // An automatic role with no column falls back to a FreqVariableDefinition; otherwise it is
        // bound to the found column index.
        if (autoColor) {
          if (colorIndex < 0) {
            Util.setVariableDefinition(dataSource, COLOR, "colorRole.txt", locale,
                                       new FreqVariableDefinition(),
                                       missingDataColumnMessageEnabled);
          }
          else {
            dataSource.setVariableDefinition
              (COLOR, new VariableDefinition(new Integer(colorIndex), null, null,
                                             0));
          }
        }
        if (autoSize) {
          if (sizeIndex < 0) {
            Util.setVariableDefinition(dataSource, SIZE, "sizeRole.txt", locale,
                                       new FreqVariableDefinition(),
                                       missingDataColumnMessageEnabled);
          }
          else {
            dataSource.setVariableDefinition
              (SIZE, new VariableDefinition(new Integer(sizeIndex), null, null,
                                            0));
          }
        }
      }
          
      //////////
      // Tree
      //
      {
        // Builds the grouping tree: every ID variable becomes a group variable, and color and size
        // become analysis variables of the processor.
        VariableProcessor vp = new VariableProcessor();
        
        Variable[] idVars = dataSource.getVariable(ID);
        if (idVars != null) {
          for (int iii = 0; iii < idVars.length; iii++) {
            // Each ID variable is copied through connectFrom into a new variable of the same kind;
            // any variable that is not a StringVariable is cast to NumericVariable.
            if (idVars[iii] instanceof StringVariable) {
              StringVariable newIdVar = new StringVariable();
              newIdVar.connectFrom((StringVariable) idVars[iii]);
              vp.addGroupVariable(newIdVar);
            }
            else {
              NumericVariable newIdVar = new NumericVariable();
              newIdVar.connectFrom((NumericVariable) idVars[iii]);
              vp.addGroupVariable(newIdVar);
            }
          }
        }

        // Only the first COLOR and SIZE variables are used, and both are cast to NumericVariable;
        // the auto-fill above gives both roles a definition.
        NumericVariable color = new NumericVariable();
        color.connectFrom((NumericVariable) dataSource.getVariable(COLOR, 0));
        vp.addVariable(color);
        
        NumericVariable size = new NumericVariable();
        size.connectFrom((NumericVariable) dataSource.getVariable(SIZE, 0));
        vp.addVariable(size);
        
        // The tree is attached only when the processor produced one, which keeps the root a leaf
        // otherwise.
        if (vp.getTree() != null)
          tree.add(vp.getTree());
      }
          
      // Selection
      if (tableDataModel.getSelectionModel() != null) {
        // One table selection model drives both selection roles, one named for size and one for
        // color.
        dataSource.setSelectionModel(tableDataModel.getSelectionModel(), false);
        SelectionVariableDefinition sizeSelection = new SelectionVariableDefinition
          ("size",
           tableDataModel.getSelectionModel(),
           null, 0);
        Util.setVariableDefinition(dataSource, SIZE_SELECTION, null, null, sizeSelection,
                                   missingDataColumnMessageEnabled);
        SelectionVariableDefinition colorSelection = new SelectionVariableDefinition
          ("color",
           tableDataModel.getSelectionModel(),
           null, 0);
        Util.setVariableDefinition(dataSource, COLOR_SELECTION, null, null, colorSelection,
                                   missingDataColumnMessageEnabled);
      }
    
      _applyDataSouirceWhereProcessing(dataSource, tileChartModel);
      return dataSource;
    }
    // Reached only for a null or empty table whose message option is off.
    return null;
  }


  /**
   * Builds the OLAP-backed source. A null data set or zero cells throws the matching message when
   * its option is on; otherwise, like a data set without result set metadata, it yields null.
   */
  private static DataSource _newDataSource(TileChartOLAPDataModel olapDataModel,
                                          TileChartModel tileChartModel,
                                          Locale locale,
                                          ListSelectionListener listSelectionListener,
                                          DefaultMutableTreeNode tree) {
    OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();
    try {
      if (olapDataSetInterface == null) {
        if (tileChartModel.isCustomOptionEnabled
            (GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
          throw new Util.ComponentsMessageException("nullModel.txt", locale);
        }
      }

      else if (olapDataSetInterface.getCellCount() == 0) {
        if (tileChartModel.isCustomOptionEnabled
            (GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
          throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
        }
      }
      else {

        // The graph info of the data set is cast to OLAPVariableFactory, which supplies level
        // names, measure names, metadata and the tree.
        OLAPVariableFactory gtkOLAPFactory =
          (OLAPVariableFactory) GraphOLAPDataSet.getGraphInfo(olapDataSetInterface);
        ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory.getResultSetMetadata();
        if (resultSetMetadataInterface != null) {
          // Unlike the table source, the last constructor flag here is false.
          DataSource dataSource =
            new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory
                           (olapDataSetInterface, gtkOLAPFactory, locale), true, false);
          
          boolean missingDataColumnMessageEnabled = !tileChartModel.isCustomOptionEnabled
            (GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
        
          // Column axis (0) levels come first, then row axis (1) levels, forming one ordered list
          // of ID levels.
          List columnLevelNames = gtkOLAPFactory.getLevelNames(0);
          List rowLevelNames = gtkOLAPFactory.getLevelNames(1);

          List catSubLevelNames = new ArrayList();

          boolean isRaggedOrUnbalanced = false;
          if (columnLevelNames.size() > 0) {
            catSubLevelNames.addAll(columnLevelNames);
            isRaggedOrUnbalanced = gtkOLAPFactory.isRaggedOrUnbalanced(0);
          }
          if (rowLevelNames.size() > 0) {
            catSubLevelNames.addAll(rowLevelNames);
            isRaggedOrUnbalanced |= gtkOLAPFactory.isRaggedOrUnbalanced(1);
          }

          // With no levels at all the required-ID message is thrown whatever the options are.
          if (catSubLevelNames.size() == 0) {
            throw new Util.ComponentsMessageException("RequiredIDDataNotFound.txt", locale);
          }

          /////////////////////////////////////////
          // ID role
          if (catSubLevelNames.size() > 0) {
            ClassificationVariableDefinition ids = null;
            // The chain is built backwards, each new definition receiving the previous one. For
            // levels Region, Country, City, the loop creates City, then Country with City, then
            // Region with Country, so the head is the first level.
            for (int i = catSubLevelNames.size() - 1; i >= 0; i--) {
              String levelName = (String) catSubLevelNames.get(i);
              ids =
                new ClassificationVariableDefinition(levelName, null, ids, 0);
            }
            Util.setVariableDefinition(dataSource, ID, "idRole.txt", locale, ids,
                                       missingDataColumnMessageEnabled);
          }

          // Without explicit variables, the last measure is used for color and
          // the one before it (if any) for size.
          List sizeNames = null;
          List colorNames = null;
      
          List measureNames = gtkOLAPFactory.getMeasureNames();
          // With neither size nor color given, the defaults come from the measure list; with only
          // one given, it serves both roles, and each list is validated against the available
          // measures.
          if (olapDataModel.getSizeVariable() == null &&
              olapDataModel.getColorVariable() == null) {
            if (measureNames.size() > 0) {
              sizeNames = new ArrayList();
              colorNames = new ArrayList();
              colorNames.add(measureNames.get(measureNames.size() - 1));
              // For measures Sales, Profit, Units, color gets Units and size gets Profit; with
              // only Sales, both get Sales.
              sizeNames.add(measureNames.get(measureNames.size() > 1 ?
                  measureNames.size() - 2 : measureNames.size() - 1));
            }
          }
          else {
            com.ralnoro.graphics.components.Variable sizeVariable =
              (olapDataModel.getSizeVariable() != null) ? olapDataModel.getSizeVariable() :
              olapDataModel.getColorVariable();
            com.ralnoro.graphics.components.Variable colorVariable =
              (olapDataModel.getColorVariable() != null) ? olapDataModel.getColorVariable() :
              sizeVariable;

            sizeNames = Util.newValidatedList(sizeVariable, measureNames, gtkOLAPFactory, "sizeRole.txt", locale);
            colorNames = Util.newValidatedList(colorVariable, measureNames, gtkOLAPFactory, "colorRole.txt", locale);
          }

          // Both lists stay null only when no variable was given and there are no measures; then
          // measures and selections are skipped.
          if (sizeNames != null || colorNames != null) {
            Util.setOLAPMeasures(dataSource, gtkOLAPFactory, SIZE, sizeNames, "sizeRole.txt", locale,
                                 missingDataColumnMessageEnabled);
            Util.setOLAPMeasures(dataSource, gtkOLAPFactory, COLOR, colorNames, "colorRole.txt", locale,
                                 missingDataColumnMessageEnabled);

            // The selection roles use the same measure lists as their size and color roles.
            if (olapDataModel.getSelectionModel() != null) {
              ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
              dataSource.setSelectionModel(selectionModel, false);
              Util.setOLAPSelections(dataSource, selectionModel, SIZE_SELECTION, sizeNames,
                                     missingDataColumnMessageEnabled);
              Util.setOLAPSelections(dataSource, selectionModel, COLOR_SELECTION, colorNames,
                                     missingDataColumnMessageEnabled);
            }
          }
          
          ///////////////////////////////
          //
          // Tree
          //
          tree.add(gtkOLAPFactory.getTree());
          
          _applyDataSouirceWhereProcessing(dataSource, tileChartModel);
          return dataSource;
        }
      }
    }
    catch (OLAPException e) {
      // An OLAPException becomes a message when its option is on; otherwise it is printed to
      // standard error and the method returns null.
      if (tileChartModel.isCustomOptionEnabled
          (GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED))
        throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt", locale);
      System.err.println(e.getLocalizedMessage());
      e.printStackTrace();
    }

    // Returned for a null or empty data set with its message option off, for missing metadata, and
    // after a printed OLAPException.
    return null;
  }


  /**
   * Applies the given graph style to the chart this panel is displaying:
   * the outline line style is used for the tile edges, the label text style
   * for the tile title labels and the status line, along with the legend styles.
   *
   * @param graphStyle the graphic style to apply
   */
  public void applyGraphStyle(GraphStyle graphStyle) {
    // A null style leaves the chart unchanged.
    if (graphStyle == null) {
      return;
    }
    // Property change events are suppressed during the many style writes and replaced by the
    // single event fired at the end.
    disablePropertyChange();
    super.applyGraphStyle(graphStyle);
    // The outline line style goes to tile edge index 0.
    tileChartModel.setTileEdgeStyle(graphStyle.getDataElementStyles().getOutlineLineStyle(), 0);
    // limit effect of applyGraphStyle to title text style
    if(tileChartModel.getTileLabelStyle(1) != null) {
      // Tile label index 1, when present, gets the label font and color with fixed values 2, true
      // and 0.0, plus a new ShadowStyle copying the label shadow's color, offsets and softness.
      AdvancedTextStyle ats = new AdvancedTextStyle(graphStyle.getLabelTextStyle().getFont(),
                                                  graphStyle.getLabelTextStyle().getColor(), 
                                                  2, true, 0.0);
      ShadowStyle ss = new ShadowStyle(graphStyle.getLabelTextStyle().getShadowStyle().getColor(),
                                         graphStyle.getLabelTextStyle().getShadowStyle().getOffsetX(),
                                         graphStyle.getLabelTextStyle().getShadowStyle().getOffsetY(), 
                                         graphStyle.getLabelTextStyle().getShadowStyle().getSoftness());
      ats.setShadowStyle(ss);
      tileChartModel.getTileLabelStyle(1).apply(ats);

    }

    // The status line and the legend value, label, background, frame and shadow styles are taken
    // from the matching graph style entries.
    tileChartModel.getStatusLineTextStyle().apply(graphStyle.getLabelTextStyle());
    
    tileChartModel.getLegendModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
    tileChartModel.getLegendModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
    tileChartModel.getLegendModel().getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
    tileChartModel.getLegendModel().getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
    tileChartModel.getLegendModel().getShadowStyle().apply(graphStyle.getLegendShadowStyle());

    enablePropertyChange();
    // Fired with an empty property name and this component as the new value, after events were
    // enabled again.
    firePropertyChange("", null, this);
  }

  /**
   * Returns an array of String values for the tiles of the current layout of the TileChart.
   * @return the tile values for this layout
   */
  public String[] getTileValues(){
    // Values come from the matrix model's current layout.
    return matrixModel.getTileValues();
  }

  /**
   * Returns an array of String values for the ID labels of the current layout of the TileChart,
   * or an empty array if there are none.
   * @return the labels for this layout
   */
  public String[] getIDLabels(){
    // A null result from the matrix model becomes an empty array, so callers never get null.
    String[] ids = matrixModel.getIDLabels();
    if (ids == null){
      ids = new String[0];
    }
    return ids;
  }

  /**
   * Records the data-related custom options so that a change in them
   * can trigger reapplying the data model.
   */
  private static class DataModelMomento {

    /**
     * Only the null-model and zero-data message bits are tracked; changing any other option,
     * including the missing-column one, never triggers a data rebuild through this class.
     */
    private static final long dataOptions =
      GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED |
      GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;

    private long customOptions;

    public DataModelMomento() {
    }

    public DataModelMomento(TileChartModel tileChartModel) {
      apply(tileChartModel);
    }

    public void apply(TileChartModel tileChartModel) {
      // Stores just the masked bits, so unrelated option changes leave the memento equal.
      customOptions = tileChartModel.getCustomOptions() & dataOptions;
    }

    public boolean isApplyDataModel(TileChartModel tileChartModel,
                                    DataSource dataSource) {
      // An existing data source always means reconstruct instead of rebuild, whatever the options.
      if (dataSource != null) {
        return false;
      }
      // Any difference in the tracked bits since the last apply calls for rebuilding the data.
      if (customOptions != (tileChartModel.getCustomOptions() & dataOptions)) {
        return true;
      }
      return false;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || !this.getClass().equals(obj.getClass())) {
        return false;
      }
      DataModelMomento arg = (DataModelMomento)obj;
      return (this.customOptions == arg.customOptions && super.equals(arg));
    }
  }
  
  /**
   * Forward the selection change from selection model to where the tiles are painted.
   */
  protected void selectionChanged() {
    // Repaints the tiles so the new selection state is drawn.
    matrix.refresh();
  }

  /**
   * Updates the listeners on the model and selection model of the current data model.
   */
  protected void updateDataModelListeners() {
    // Both stay null when the data model is null or of another type, and are passed on as null.
    Object model = null;
    Object selectionModel = null;
    
    if (dataModel instanceof TileChartTableDataModel) {
      TileChartTableDataModel tm =
        (TileChartTableDataModel) dataModel;
      model = tm.getModel();
      selectionModel = tm.getSelectionModel();
    }
    else if (dataModel instanceof TileChartOLAPDataModel) {
      TileChartOLAPDataModel om =
        (TileChartOLAPDataModel) dataModel;
      model = om.getModel();
      selectionModel = om.getSelectionModel();
    }
    // Hands the model and selection model of either data model kind to the superclass's listener
    // bookkeeping.
    updateDataModelListeners(model, selectionModel);
  }
}
