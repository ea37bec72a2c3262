/*
 * Turns a pie chart data model, either a Swing table or an OLAP data set, into a DataSource of
 * role-keyed variable definitions and hands it to a PieChartMatrix for drawing. The constructor
 * wires a PieChartMatrixModel (role names), the matrix, a PieChartModel and a style, in an order
 * where each step needs the one before it. applyDataModel rebuilds the DataSource through the
 * _newDataSource overloads, which dispatch on the data model type, fill in defaults and apply
 * missing-value filtering. applyGraphModel uses a DataModelMomento snapshot of the data-related
 * model settings to choose between rebuilding the DataSource and only reconstructing the matrix.
 */
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.RPFUtil;
import com.ralnoro.graphics.util.cell.SelectionVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.piechart.PieChartMatrix;
import com.ralnoro.graphics.util.cell.piechart.PieChartMatrixModel;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * This class is used for specifying a pie chart.
 *
 * <p>The PieChart component creates a PieChartModel and uses the PieChartDataModel passed into 
 * the constructor, and makes those models available through the methods provided. You can create PieChartTableDataModel 
 * or PieChartOLAPDataModel objects. This component also provides methods
 * that you can use to customize the appearance of the pie chart.
 * </p>
 */
public class PieChart extends Graph {
  /**
   * Prefix for this component's resource bundle keys; getExtendedBeanInfo pairs it with
   * "shortDescription.txt".
   */
  public static final String RB_KEY = "PieChart.";

  private transient PieChartModel pieChartModel;

  private transient PieChartDataModel dataModel;

  /**
   * Final and assigned in the constructor, so it is null only while construction has not yet
   * reached that assignment; applyDataModel checks for that.
   */
  private final transient PieChartMatrix matrix;

  private final transient PieChartMatrixModel matrixModel;

  /**
   * Holds the missing policy and data-related option bits that were last applied, so
   * applyGraphModel can tell whether a model change needs a new DataSource.
   */
  private final transient DataModelMomento dataModelMomento = new DataModelMomento();

  /**
   * The constructor for PieChart initializes the PieChartDataModel, PieChartMatrixModel, and
   * PieChartModel.
   */
  public PieChart() {
    this(null, null);
  }

  /**
   * The constructor for PieChart initializes the PieChartDataModel, PieChartMatrixModel, and PieChartModel to values that are specified by either a
   * client application or a Bean builder.
   * 
   * @param pieChartDataModel The model for data used in the appearance of the PieChart component.
   */
  public PieChart(PieChartDataModel pieChartDataModel) {
    this(pieChartDataModel, null);
  }

  /**
   * The constructor for PieChart initializes the PieChartDataModel, PieChartMatrixModel, and PieChartModel to values that are specified by either a
   * client application or a Bean builder.
   * 
   * @param pieChartDataModel The model for data used in the appearance of the PieChart component.
   * @param defaultGraphStyle The style to apply; the default graph style is used when null.
   */
  public PieChart(PieChartDataModel pieChartDataModel, GraphStyle defaultGraphStyle) {
    // Order matters here: matrixModel must exist before setGraphModel, which passes the model to
    // it, and pieChartModel must be set before applyGraphStyle, which reads its sub-models.
    super();

    // Each role gets its key string, the same key later used for the DataSource variable
    // definitions, so the matrix can find each variable by role.
    matrixModel = new PieChartMatrixModel();
    matrixModel.setColumnRole(COLUMN);
    matrixModel.setStyleByRole(STYLE_BY);
    matrixModel.setRowRole(ROW);
    matrixModel.setCategoryRole(CATEGORY);
    matrixModel.setSubgroupRole(SUBGROUP);
    matrixModel.setResponseRole(RESPONSE);
    matrixModel.setSelectionRole(SELECTION);

    matrix = new PieChartMatrix(getChannel());
    matrix.setModel(matrixModel);

    setGraphModel(new PieChartModel());

    applyGraphStyle(defaultGraphStyle == null ? getDefaultGraphStyle() : defaultGraphStyle);

    // Snapshots the styled model so the first applyGraphModel compares against the settings that
    // are in place now.
    dataModelMomento.apply(pieChartModel);

    // In design mode the chart gets sample table data with category, response and style-by
    // variables; if that setup throws IllegalStateException, the chart goes on without it.
    if (designTime) {
      try {
        final DataSource dataSource = new DataSource(new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()), true, true);
        dataSource.setVariableDefinition(CATEGORY, Util.newVariableDefinition(new ClassificationVariable("Category"), 2));
        dataSource.setVariableDefinition(RESPONSE, Util.newVariableDefinition(new AnalysisVariable("Response"), 1));
        dataSource.setVariableDefinition(STYLE_BY, Util.newVariableDefinition(
            new ClassificationVariable("Category", null, null, null, 10401), 2));
        matrix.setDataSource(dataSource);
      } catch (IllegalStateException error) {
        // Design-time sample data could not be set up; continue without it
      }
    }

    if (pieChartDataModel != null) {
      setDataModel(pieChartDataModel);
    }

    // The matrix is handed to the superclass last, once its model, style and any sample data are
    // in place.
    setGraph(matrix);
  }

  public void prepareToPaint() {
    matrix.prepareToPaint();
  }

  public void setAutoRepaintEnabled(final boolean autoRepaintEnabled) {
    matrix.setAutoRepaintEnabled(autoRepaintEnabled);
  }

  public boolean isAutoRepaintEnabled() {
    return matrix.isAutoRepaintEnabled();
  }

  /**
   * Bean info carries only a short description, read from the resource bundle under RB_KEY.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");

    return ebi;
  }

  /**
   * Sets the locale used to determine how to display currency, the date and time, and numeric values.
   * 
   * @param locale The current locale used for the display of data.
   */
  public void setLocale(Locale locale) {
    // The matrix gets the locale before the superclass does.
    matrix.setLocale(locale);
    super.setLocale(locale);
  }

  /**
   * Specifies the PieChartModel for the PieChart.
   * 
   * @param newPieChartModel A model that specifies the type of pie chart.
   */
  public final void setGraphModel(final PieChartModel newPieChartModel) throws IllegalArgumentException {
    // The superclass gets the model first; then this class keeps it and passes it to the matrix
    // model, and the change event carries the previous model as its old value.
    super.setGraphModel(newPieChartModel);

    final PieChartModel oldPieChartModel = pieChartModel;
    pieChartModel = newPieChartModel;

    matrixModel.setPieChartModel(pieChartModel);

    firePropertyChange("graphModel", oldPieChartModel, newPieChartModel);
  }

  /**
   * Returns the PieChartModel for the PieChart.
   * 
   * @return The PieChartModel for this PieChart.
   */
  public final PieChartModel getGraphModel() {
    return pieChartModel;
  }

  /**
   * Specifies the PieChartDataModel for this PieChart. You can create PieChartTableDataModel or PieChartOLAPDataModel objects using their constructor methods or their
   * interface to populate the pie chart model.
   * 
   * @param newDataModel A model for this pie chart.
   */
  public final void setDataModel(final PieChartDataModel newDataModel) {
    // Only stores the model and fires "dataModel"; the DataSource is built later by
    // applyDataModel, not here.
    final PieChartDataModel oldDataModel = dataModel;
    dataModel = newDataModel;

    firePropertyChange("dataModel", oldDataModel, dataModel);
  }

  /**
   * Returns the PieChartDataModel for the PieChart.
   * 
   * @return The PieChartDataModel for this PieChart.
   */
  public final PieChartDataModel getDataModel() {
    return dataModel;
  }

  /**
   * Collects the matrix's image map entries into one. Each non-null entry is translated relative
   * to this component, which changes the entries in the returned array. The first is copied into a
   * new ChartImageMapInfo2 and later ones are added to it. Returns null when the matrix returns
   * null or every entry is null.
   */
  public final ChartImageMapInfo getImageMapInfo() {
    final ChartImageMapInfo2[] matrixImageMapInfos = matrix.getImageMapInfo();
    if (matrixImageMapInfos != null) {
      ChartImageMapInfo2 chartImageMapInfo = null;
      for (int ii = 0; ii < matrixImageMapInfos.length; ii++) {
        if (matrixImageMapInfos[ii] != null) {
          matrixImageMapInfos[ii].translate(this);

          if (chartImageMapInfo == null) {
            chartImageMapInfo = new ChartImageMapInfo2(matrixImageMapInfos[ii]);
          } else {
            chartImageMapInfo.add(matrixImageMapInfos[ii]);
          }
        }
      }

      return chartImageMapInfo;
    } else {
      return null;
    }
  }

  /**
   * Rebuilds the DataSource from the current data model and chart model, applies rule highlighting
   * when the data model has a rules context, and installs the result in the matrix.
   */
  protected void applyDataModel() {
    DataSource dataSource = null;
    if (matrix == null)
      return;

    // Records the settings this build uses, so applyGraphModel's later comparison is against this
    // build.
    this.dataModelMomento.apply(this.pieChartModel);
    
    try {
      dataSource = _newDataSource(this.dataModel, this.pieChartModel, this.getLocale(), this.getListSelectionListener());
      
      // Exception highlighting is applied to the new DataSource, and the rule target is looked for
      // only among the RESPONSE variables; when one is found its identifier goes to the matrix
      // model.
      if (this.dataModel != null && this.dataModel.getRulesContext() != null) {
        String nameInfo = RPFUtil.applyExceptionHighlighting(this.dataModel.getRulesContext(), dataSource);
        String ruleTargetVarID = RPFUtil.findRuleTargetVariableNameID(dataSource, new String[] { RESPONSE }, nameInfo);
        if (ruleTargetVarID != null) {
          this.matrixModel.setRuleTargetIdentifier(ruleTargetVarID);
        }
      }
    } catch (Util.ComponentsMessageException error) {
      // A message exception becomes a null DataSource carrying its localized text for the matrix.
      matrix.setDataSource(null, error.getLocalizedMessage());
    } catch (RuntimeException error) {
      // Any other runtime failure clears the matrix's data before propagating, so the matrix does
      // not keep data from an earlier build.
      matrix.setDataSource(null);
      throw error;
    }

    matrix.setDataSource(dataSource);
  }

  /**
   * Removes observations with missing values according to the model's missing policy: 10200 checks
   * only CATEGORY, 10202 checks COLUMN, ROW, CATEGORY and SUBGROUP, and any other policy keeps all
   * observations. A null DataSource is ignored.
   */
  private static void _applyDataSourceWhereProcessing(final DataSource dataSource, final PieChartModel pieChartModel) {
    if (dataSource != null) {
      switch (pieChartModel.getMissingPolicy()) {
      case 10200:
        dataSource.removeIfAnyMissing(new Object[] { CATEGORY });
        break;

      case 10202:
        dataSource.removeIfAnyMissing(new Object[] { COLUMN, ROW, CATEGORY, SUBGROUP });
        break;
        
      default:
        // Do nothing
        break;
      }

      final boolean responseIsFreq = (dataSource.getVariableDefinition(RESPONSE, 0) instanceof FreqVariableDefinition);
    }
  }

  /**
   * A null data model yields either a "nullDataModel.txt" message exception, when the null-model
   * message option is set, or a null DataSource. Data model types other than the table and OLAP
   * models also yield null.
   */
  private static DataSource _newDataSource(final PieChartDataModel dataModel, final PieChartModel pieChartModel, final Locale locale,
      final ListSelectionListener listSelectionListener) {
    if (dataModel == null) {
      if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
        throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
      } else {
        return null;
      }
    }

    DataSource dataSource = null;
    if (dataModel instanceof PieChartTableDataModel) {
      dataSource = _newDataSource((PieChartTableDataModel) dataModel, pieChartModel, locale, listSelectionListener);
    } else if (dataModel instanceof PieChartOLAPDataModel) {
      dataSource = _newDataSource((PieChartOLAPDataModel) dataModel, pieChartModel, locale, listSelectionListener);
    }

    return dataSource;
  }

  /**
   * Table path. A null TableModel follows the same option rule as a null data model. A table with
   * zero rows or zero columns yields a "zeroDataValues.txt" message or null, depending on the
   * zero-data option.
   */
  private static DataSource _newDataSource(final PieChartTableDataModel tableDataModel, final PieChartModel pieChartModel, final Locale locale,
      final ListSelectionListener listSelectionListener) {
    final TableModel tableModel = tableDataModel.getModel();
    if (tableModel == null) {
      if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
        throw new Util.ComponentsMessageException("nullModel.txt", locale);
      } else {
        return null;
      }
    } else {
      if ((tableModel.getColumnCount() != 0) && (tableModel.getRowCount() != 0)) {
        // Create the data source
        final DataSource dataSource = new DataSource(new TableModelVariableFactory(tableModel, locale), true, tableDataModel.isStatisticEnabled());
        // The missing-column message is on unless the model's custom options include the disable
        // flag; every setVariableDefinition call here gets this value.
        final boolean missingDataColumnMessageEnabled = !pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);

        // Assign the variable definitions
        Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, Util.newVariableDefinition(tableDataModel.getColumnVariable(), 2),
            missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, Util.newVariableDefinition(tableDataModel.getRowVariable(), 2),
            missingDataColumnMessageEnabled);
        Util.setVariableDefinition(dataSource, SUBGROUP, "subgroupRole.txt", locale,
            Util.newVariableDefinition(tableDataModel.getSubgroupVariable(), 10), missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale, Util.newVariableDefinition(tableDataModel.getCategoryVariable(), 2),
            missingDataColumnMessageEnabled);

        Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale, Util.newVariableDefinition(tableDataModel.getResponseVariable(), 1),
            missingDataColumnMessageEnabled);

        // Category variable default
        if (dataSource.getVariableDefinition(CATEGORY) == null) {
          // Find a string column
          int index = -1;
          // The category default is chosen in order: first string column, else first date column,
          // else first number column, else first non-null column, else column 0. For example, with
          // columns (Integer, String) the String column at index 1 becomes the category.
          index = Util.seekStringColumn(tableModel);

          // If no string column, find a date column
          if (index < 0) {
            index = Util.seekDateColumn(tableModel);
          }

          // If no date column, find a number column
          if (index < 0) {
            index = Util.seekNumberColumn(tableModel);
          }

          if (index < 0) {
            index = Util.seekNonNullColumn(tableModel);
          }

          if (index < 0) {
            index = 0;
          }

          // Set default category
          Util.setVariableDefinition(dataSource, CATEGORY, null, null, Util.newVariableDefinition(new ClassificationVariable(index), 2),
              missingDataColumnMessageEnabled);
        }

        // Response variable default
        if (dataSource.getVariableDefinition(RESPONSE) == null) {
          // Without statistics a response column is required; with them, a FreqVariableDefinition
          // takes the response role.
          if (tableDataModel.isStatisticEnabled() == false) {
            throw new Util.ComponentsMessageException("RequiredResponseDataNotFound.txt", locale);
          } else {
            Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale, new FreqVariableDefinition(), missingDataColumnMessageEnabled);
          }
        }

        // Style by variable default
        Util.setLegendVariable(dataSource, STYLE_BY, CATEGORY);

        // Process selection information
        if (tableDataModel.getSelectionModel() != null) {
          // The table's selection model goes both to the DataSource and, as a "selected" variable,
          // to the SELECTION role.
          dataSource.setSelectionModel(tableDataModel.getSelectionModel(), false);
          SelectionVariableDefinition selections = new SelectionVariableDefinition("selected", tableDataModel.getSelectionModel(), null, 0);
          Util.setVariableDefinition(dataSource, SELECTION, null, null, selections, missingDataColumnMessageEnabled);
        }

        // Missing-value filtering runs last, after every role, including defaults, has a
        // definition.
        _applyDataSourceWhereProcessing(dataSource, pieChartModel);

        return dataSource;
      } else {
        if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
          throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
        } else {
          return null;
        }
      }
    }
  }

  /**
   * OLAP path. Hierarchies are taken from the end of the column list, or from the row list if that
   * is empty, for category and optionally subgroup; the rest become nested column and row levels,
   * and the measures become the response. If the OLAP layer throws, the result is a message
   * exception when the OLAP exception message option is set, or null after printing the error.
   */
  private static DataSource _newDataSource(final PieChartOLAPDataModel olapDataModel, final PieChartModel pieChartModel, final Locale locale,
      final ListSelectionListener listSelectionListener) {
    OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();
    try {
      if (olapDataSetInterface == null) {
        if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
          throw new Util.ComponentsMessageException("nullModel.txt", locale);
        } else {
          return null;
        }
      } else if (olapDataSetInterface.getCellCount() == 0) {
        // An empty data set (zero cells) follows the same option rule as the table path's empty
        // table.
        if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
          throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
        } else {
          return null;
        }
      } else {
        final OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory) GraphOLAPDataSet.getGraphInfo(olapDataSetInterface);
        final ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory.getResultSetMetadata();
        // Without result set metadata no DataSource is built, and control reaches the final return
        // null.
        if (resultSetMetadataInterface == null) {
          // Do nothing
        } else {
          DataSource dataSource = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(olapDataSetInterface, gtkOLAPFactory, locale), true, false);
          final boolean missingDataColumnMessageEnabled = !pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
          
          // Hierarchies for the category and subgroup variables
          String categoryHierarchyName = null;
          String subgroupHierarchyName = null;
          
          // Create the data source again from the OLAP data set
          dataSource = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(olapDataSetInterface, gtkOLAPFactory, locale), true, false);
          
          // Index 0 gives the column hierarchy names and 1 the row hierarchy names; names removed
          // from these lists below are not reused as column or row levels.
          List columnHierarchyNames = gtkOLAPFactory.getHeirarchyNames(0);
          List rowHierarchyNames = gtkOLAPFactory.getHeirarchyNames(1);
          List measureNames = gtkOLAPFactory.getMeasureNames();
          
          // Get the response variable
          if (olapDataModel.getResponseVariable() != null) {
            List names = measureNames;
            // When a response variable is assigned, the measure list is replaced by a list checked
            // against the available measures.
            measureNames = Util.newValidatedList(olapDataModel.getResponseVariable(), names, gtkOLAPFactory, "responseRole.txt", locale);
          }
          
          int measureCount = ((measureNames != null) ? measureNames.size() : 0);
          
          // Set up the category variable
          if (columnHierarchyNames.size() > 0) {
            // Category takes the last column hierarchy, or the last row hierarchy if there are no
            // column hierarchies.
            categoryHierarchyName = (String) columnHierarchyNames.remove(columnHierarchyNames.size() - 1);
          } else if (rowHierarchyNames.size() > 0) {
            categoryHierarchyName = (String) rowHierarchyNames.remove(rowHierarchyNames.size() - 1);
          }
          
          // Set up the subgroup hierarchy, only if subgroup is enabled and if there is only one measure
          if (olapDataModel.isSubgroupEnabled() && measureCount == 1) {
            if (columnHierarchyNames.size() > 0) {
              subgroupHierarchyName = (String) columnHierarchyNames.remove(columnHierarchyNames.size() - 1);
            } else if (rowHierarchyNames.size() > 0) {
              subgroupHierarchyName = (String) rowHierarchyNames.remove(rowHierarchyNames.size() - 1);
            }
            
            // If this customOption is enabled, switch the subgroup and category hierarchies
            if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLAP_PIE_CHART_ASSIGN_SUBGROUP_HIERARCHY_FIRST) && subgroupHierarchyName != null) {
              String swap = subgroupHierarchyName;
              subgroupHierarchyName = categoryHierarchyName;
              categoryHierarchyName = swap;
            }
          }
          
          if (categoryHierarchyName != null) {
            ClassificationVariableDefinition category = new ClassificationVariableDefinition(categoryHierarchyName, null, null, 0);
            Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale, category, missingDataColumnMessageEnabled);
            
            // The style-by role is tied to the category and, when a subgroup exists, set again
            // with SUBGROUP.
            Util.setLegendVariable(dataSource, STYLE_BY, CATEGORY);
            
            // Set the subgroup variable if there is one
            if (subgroupHierarchyName != null) {
              ClassificationVariableDefinition subgroup = new ClassificationVariableDefinition(subgroupHierarchyName, null, null, 0);
              Util.setVariableDefinition(dataSource, SUBGROUP, "subgroupRole.txt", locale, subgroup, missingDataColumnMessageEnabled);
              
              Util.setLegendVariable(dataSource, STYLE_BY, SUBGROUP);
            }
            
            // Process the column hierarchy names
            if (columnHierarchyNames.size() > 0) {
              ClassificationVariableDefinition columns = null;
              // Built from last to first so each definition links to the one for the next name;
              // for [A, B], B is built with no link, then A linked to B, and A's definition is
              // what gets assigned.
              for (int i = columnHierarchyNames.size() - 1; i >= 0; i--) {
                columns = new ClassificationVariableDefinition((String) columnHierarchyNames.get(i), null, columns, 0);
              }
              
              // Set the variable definition
              Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, columns, missingDataColumnMessageEnabled);
            }
            
            // Process the row hierarchy names
            if (rowHierarchyNames.size() > 0) {
              ClassificationVariableDefinition rows = null;
              for (int i = rowHierarchyNames.size() - 1; i >= 0; i--) {
                rows = new ClassificationVariableDefinition((String) rowHierarchyNames.get(i), null, rows, 0);
              }
              
              // Set the variable definition
              Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, rows, missingDataColumnMessageEnabled);
            }
            
            // Measures, and the selections that depend on their names, are set only when at least
            // one measure exists.
            if (measureCount > 0) {
              Util.setOLAPMeasures(dataSource, gtkOLAPFactory, RESPONSE, measureNames, "responseRole.txt", locale, missingDataColumnMessageEnabled);
              
              // Set up the selection model
              if (olapDataModel.getSelectionModel() != null) {
                ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
                dataSource.setSelectionModel(selectionModel, false);
                Util.setOLAPSelections(dataSource, selectionModel, SELECTION, measureNames, missingDataColumnMessageEnabled);
              }
            }
            
            _applyDataSourceWhereProcessing(dataSource, pieChartModel);
          
            return dataSource;
          } else {
            // With no column or row hierarchy there is nothing to use as the category, so the
            // build fails with a message.
            throw new Util.ComponentsMessageException("RequiredCategoryDataNotFound.txt", locale);
          }
        }
      }
    } catch (OLAPException e) {
      if (pieChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED)) {
        throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt", locale);
      } else {
        System.err.println(e.getLocalizedMessage());
        e.printStackTrace();
        
        return null;
      }
    }
    
    return null;
  }

  /**
   * After the superclass applies the model, a changed data setting (outside design mode) triggers
   * a full DataSource rebuild; otherwise the existing data is kept and the matrix is only
   * reconstructed.
   */
  protected void applyGraphModel() {
    super.applyGraphModel();

    if (!designTime && this.dataModelMomento.isApplyDataModel(this.pieChartModel, this.matrix.getDataSource())) {
      applyDataModel();
    } else {
      this.matrix.reconstruct();
    }
  }

  /**
   * Applies presentation attributes from a style to this component.
   * 
   * @param graphStyle The style to be applied to this component.
   */
  public final void applyGraphStyle(final GraphStyle graphStyle) {
    // A null style is ignored.
    if (graphStyle == null) {
      return;
    }

    // Change events are held back while the many sub-styles are updated, then a single event with
    // an empty property name and this component as the new value reports them all.
    disablePropertyChange();

    super.applyGraphStyle(graphStyle);

    final GraphMatrixAxisModel rowMatrixAxisModel = pieChartModel.getRowAxisModel();
    final GraphMatrixAxisModel columnMatrixAxisModel = pieChartModel.getColumnAxisModel();

    Util.applyGraphStyle(graphStyle, columnMatrixAxisModel, rowMatrixAxisModel);

    // Label text style goes to the response, donut hole, subgroup label and legend label texts;
    // value text style goes to the subgroup values, the inside and outside slice labels and the
    // legend values.
    pieChartModel.getResponseLabelTextStyle().apply(graphStyle.getLabelTextStyle());
    pieChartModel.getDonutHoleLabelTextStyle().apply(graphStyle.getLabelTextStyle());
    pieChartModel.getSubgroupLabelModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
    pieChartModel.getSubgroupLabelModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
    pieChartModel.getInsideSliceLabelTextStyle().apply(graphStyle.getValueTextStyle());
    pieChartModel.getOutsideSliceLabelTextStyle().apply(graphStyle.getValueTextStyle());
    pieChartModel.getLegendModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
    pieChartModel.getLegendModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
    pieChartModel.getLegendModel().getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
    pieChartModel.getLegendModel().getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
    pieChartModel.getLegendModel().getShadowStyle().apply(graphStyle.getLegendShadowStyle());

    enablePropertyChange();
    firePropertyChange("", null, this);
  }

  /**
   * A null scheme is ignored; like applyGraphStyle, it suppresses change events during the update
   * and fires one combined event at the end.
   */
  public void applyColorScheme(final ColorScheme scheme) {
    if (scheme == null) {
      return;
    }

    disablePropertyChange();

    super.applyColorScheme(scheme);

    Util.applyColorScheme(scheme, pieChartModel.getColumnAxisModel(), pieChartModel.getRowAxisModel());
    Util.applyColorScheme(scheme, pieChartModel.getLegendModel());
    Util.applyColorSchemeToValueText(scheme, pieChartModel.getInsideSliceLabelTextStyle());
    Util.applyColorSchemeToValueText(scheme, pieChartModel.getSubgroupLabelModel().getValueTextStyle());
    Util.applyColorSchemeToLabelText(scheme, pieChartModel.getSubgroupLabelModel().getLabelTextStyle());
    Util.applyColorSchemeToLabelText(scheme, pieChartModel.getDonutHoleLabelTextStyle());
    Util.applyColorSchemeToLabelText(scheme, pieChartModel.getOutsideSliceLabelTextStyle());
    Util.applyColorSchemeToLabelText(scheme, pieChartModel.getResponseLabelTextStyle());

    enablePropertyChange();
    firePropertyChange("", null, this);
  }

  /**
   * Snapshot of the chart model settings that decide whether a DataSource must be rebuilt.
   */
  private static class DataModelMomento {
    /**
     * Only these three option bits affect the DataSource built when data is null or empty; changes
     * to other custom option bits never cause a rebuild through this snapshot.
     */
    private static final long dataOptions = GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED | GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED
        | GraphConstants.CUSTOM_OPTION_OLAP_PIE_CHART_ASSIGN_SUBGROUP_HIERARCHY_FIRST;

    private int missingPolicy;
    private long customOptions;

    public DataModelMomento() {
    }

    public DataModelMomento(final PieChartModel pieChartModel) {
      apply(pieChartModel);
    }

    /**
     * Stores the masked custom options and the missing policy of the given model.
     */
    public void apply(final PieChartModel pieChartModel) {
      this.customOptions = pieChartModel.getCustomOptions() & DataModelMomento.dataOptions;
      this.missingPolicy = pieChartModel.getMissingPolicy();
    }

    /**
     * With a DataSource in place only a missing policy change matters, since filtering depends on
     * it. Without one only the masked options matter: for example, if a null model produced no
     * DataSource and the null-model message option is then turned on, the masked bits differ, a
     * rebuild runs, and the message exception reaches the matrix.
     */
    public boolean isApplyDataModel(final PieChartModel pieChartModel, final DataSource dataSource) {
      if (dataSource != null) {
        if (this.missingPolicy != pieChartModel.getMissingPolicy()) {
          return true;
        } else {
          return false;
        }
      } else {
        if (this.customOptions != (pieChartModel.getCustomOptions() & DataModelMomento.dataOptions)) {
          return true;
        } else {
          return false;
        }
      }
    }

    /**
     * Two snapshots compare equal only if both fields match and the superclass equality also
     * holds.
     */
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      } else {
        if ((other != null) && this.getClass().equals(other.getClass())) {
          final DataModelMomento arg = (DataModelMomento) other;

          if ((this.customOptions == arg.customOptions) && (this.missingPolicy == arg.missingPolicy) && super.equals(arg)) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      }
    }
  }

  /**
   * Role keys shared by the matrix model roles and the DataSource variable definitions; a role's
   * variables are found in both places by the same key.
   */
  private static final String COLUMN = "columnVariable";
  private static final String ROW = "rowVariable";
  private static final String CATEGORY = "categoryVariable";
  private static final String STYLE_BY = "styleByVariable";
  private static final String SUBGROUP = "subgroupVariable";
  private static final String RESPONSE = "responseVariable";
  private static final String SELECTION = "selectionVariable";

  /**
   * Selection changes only refresh the matrix; the DataSource is not rebuilt.
   */
  protected void selectionChanged() {
    matrix.refresh();
  }

  /**
   * Finds the underlying model and selection model for either data model type and passes them to
   * the superclass; for a null or other data model both are null.
   */
  protected void updateDataModelListeners() {
    Object model = null;
    Object selectionModel = null;

    if (dataModel instanceof PieChartTableDataModel) {
      PieChartTableDataModel tm = (PieChartTableDataModel) dataModel;
      model = tm.getModel();
      selectionModel = tm.getSelectionModel();
    } else if (dataModel instanceof PieChartOLAPDataModel) {
      PieChartOLAPDataModel om = (PieChartOLAPDataModel) dataModel;
      model = om.getModel();
      selectionModel = om.getSelectionModel();
    }

    updateDataModelListeners(model, selectionModel);
  }
}
