/*
 * Builds and maintains a line chart component whose cells are drawn by a bar-line chart matrix. A
 * LineChartModel supplies the display settings and a LineChartDataModel supplies the data. When
 * data is applied, a DataSource is built from either a Swing TableModel or an OLAP data set. Each
 * input variable is bound to one of the role names the constructor also registers on the matrix
 * model, rows with missing values are filtered, and the result is handed to the matrix.
 * applyGraphModel compares a snapshot of the data-related settings to decide between rebuilding
 * the data source and only reconstructing the matrix, while graph styles and color schemes are
 * pushed into the axis, legend, wall and label sub-models.
 */
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.cell.AnalysisVariableDefinition;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.RPFUtil;
import com.ralnoro.graphics.util.cell.SelectionVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.VariableFactory;
import com.ralnoro.graphics.util.cell.barlinechart.BarLineChartMatrix;
import com.ralnoro.graphics.util.cell.barlinechart.BarLineChartMatrixModel;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * The <code>LineChart</code> class produces a line chart graph that
 * shows the relationship between two or more sets 
 * of data, each set represented by a line.
 * <p>The line charts are drawn in the cells of a graph matrix.
 * Graph settings and other optional data are provided for the entire graph. 
 * The <code>LineChart</code> has the following elements:
 * <ul>
 * <li>Data model</li>
 * <li>Graph model</li>
 * <li>Graph matrix</li>
 * <li>Category axis</li>
 * <li>Response axis</li>
 * <li>Label outside the marker area</li>
 * <li>Subgroup</li>
 * </ul>
 * <br>	 <code>LineChart</code> uses a <code>LineChartModel</code> for storing and organizing the settings
 *       for the graph and a <code>LineChartDataModel</code> for storing
 *       and organizing the data for the graph.
 * <br>	 <b>Graph Matrix</b>:
 * The matrix enables multiple line charts to be drawn, one line graph in each cell,
 * split by the column and row variables.<br>
 */

public class LineChart extends Graph {
	
	/**
	 * Prefix for this component's resource lookups; getExtendedBeanInfo pairs it with
	 * "shortDescription.txt".
	 */
	public static final String RB_KEY = "LineChart.";
	/**
	 * Current settings model, assigned by setGraphModel during construction, so applyGraphStyle,
	 * applyColorScheme and applyDataModel can read its sub-models afterwards.
	 */
	private transient LineChartModel lineChartModel;
	/**
	 * Current data model, or null; only the table and OLAP subtypes lead to a data source being
	 * built.
	 */
	private transient LineChartDataModel dataModel;
    /**
     * Matrix that draws one chart per cell and holds the DataSource produced by applyDataModel.
     */
    private final transient BarLineChartMatrix matrix;
    /**
     * Carries the role names, graph model and removal flag that the matrix reads; the matrix is
     * constructed from it.
     */
    private final transient BarLineChartMatrixModel matrixModel;	
    /**
     * Snapshot of the data-related settings as of the last data application; as a field
     * initializer it exists before the constructor body calls apply on it.
     */
    private final transient DataModelMomento dataModelMomento = new DataModelMomento();
	
    /**
     * Role names: each is registered on the matrix model in the constructor and is also the key
     * under which variables are defined in the data source, so both sides must use the same
     * constant.
     */
    private static final String COLUMN = "columnVariable";
    private static final String ROW = "rowVariable";
    private static final String CATEGORY = "categoryVariable";
    private static final String CATEGORY_SORT = "categorySortVariable";
    private static final String STYLE_BY = "styleByVariable";
    private static final String SUBGROUP = "subgroupVariable";
    private static final String RESPONSE = "responseVariable";
    private static final String RESPONSE2 = "response2Variable";
    private static final String OUTSIDE_MARKER_LABEL = "outsideMarkerLabelVariable";
    private static final String SELECTION = "selectionVariable";
    private static final String LINE_SELECTION = "lineSelectionVariable";
    private static final String LINE2_SELECTION = "line2Selection2Variable";
    
	/**
     * <code>LineChart</code> constructor with no data model and no graph style.
     */
    public LineChart() {
    	this((LineChartDataModel) null, (GraphStyle) null);
    }
	/**
     * <code>LineChart</code> constructor with data model passed in and no graph style.
     * @param dataModel the line chart data model
     */
    public LineChart(LineChartDataModel dataModel) {
        this(dataModel, (GraphStyle) null);
    }
    /**
     * <code>LineChart</code> constructor with data model and graphStyle passed in.
     * @param dataModel the line chart data model
     * @param graphStyle the line chart graph style
     */
    public LineChart(LineChartDataModel dataModel, GraphStyle graphStyle) {
    	
    	// create matrix model
        matrixModel = new BarLineChartMatrixModel();
        // The matrix model must exist and know every role before the matrix is built and before
        // setGraphModel, which writes the graph model into it.
        matrixModel.setColumnRole(COLUMN);
        matrixModel.setRowRole(ROW);
        matrixModel.setCategoryRole(CATEGORY);
        matrixModel.setCategorySortRole(CATEGORY_SORT);
        matrixModel.setStyleByRole(STYLE_BY);
    	matrixModel.setSubgroupRole(SUBGROUP);
        matrixModel.setLineRole(RESPONSE);
        matrixModel.setLine2Role(RESPONSE2);
        matrixModel.setOutsideMarkerLabelRole(OUTSIDE_MARKER_LABEL);
        matrixModel.setSelectionRole(SELECTION);
        matrixModel.setLineSelectionRole(LINE_SELECTION);
        matrixModel.setLine2SelectionRole(LINE2_SELECTION); 
        // create matrix
        matrix = new BarLineChartMatrix(matrixModel, getChannel());
        
        // set LineChartModel as the default. For the base GraphComponent class to use
        setGraphModel(new LineChartModel());
          
        // applyGraphStyle reads sub-models of lineChartModel, so it must follow setGraphModel; a
        // null style falls back to the default style.
        applyGraphStyle(graphStyle != null ? graphStyle : getDefaultGraphStyle());
        // Records the starting data-related settings so the first applyGraphModel call has a
        // baseline to compare against.
        dataModelMomento.apply(lineChartModel);
        
        // if LineChart in design-time mode,
        // visually show LineChart using design-time data
        
        if (designTime) {
            // Design-time preview: one category and one response are bound to built-in design-time
            // table data; if the data source throws IllegalStateException, the matrix simply gets
            // no preview data.
            try {
                DataSource ds = new DataSource(new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()), true, true);
                ds.setVariableDefinition(CATEGORY, Util.newVariableDefinition(new ClassificationVariable("Category"), 2));
                ds.setVariableDefinition(RESPONSE, Util.newVariableDefinition(new AnalysisVariable("Response"), 1));
                matrix.setDataSource(ds);
            } catch (IllegalStateException e) {
                // ignore
            }
        }

        // A null argument leaves dataModel unset, in which case later data application finds no
        // data model.
        if (dataModel != null) {
        	setDataModel(dataModel); 
        }

        // set correct graph into GraphComponent
        setGraph(matrix);
        
    }
    /**
     * Painting preparation is done entirely by the matrix for all its cells.
     */
    public void prepareToPaint() {
        matrix.prepareToPaint();
    }
	/**
	 * Auto-repaint state lives only in the matrix; this component keeps no copy of it.
	 */
	public void setAutoRepaintEnabled(boolean b) {
		matrix.setAutoRepaintEnabled(b);
	}
    public boolean isAutoRepaintEnabled() {
    	return matrix.isAutoRepaintEnabled();
    }
    /**
     * The bean info carries only a localized short description looked up under RB_KEY.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo extendedBeanInfo;

        extendedBeanInfo = new ExtendedBeanInfo();
        extendedBeanInfo.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
        return extendedBeanInfo;
    }
    /**
     * @see com.ralnoro.graphics.components.Graph#setLocale(java.util.Locale)
     */

    public void setLocale(Locale locale) {
    	// The matrix receives the locale before the superclass handles it.
    	matrix.setLocale(locale);
    	super.setLocale(locale);

    }
    /**
     * Set the graph model for the LineChart.
     * @param graphModel the line chart graph model
     */
    public final void setGraphModel(LineChartModel graphModel) throws IllegalArgumentException {
        // The superclass gets the model first; then the field is swapped and the matrix model
        // receives both the whole model and its bar-line sub-model. graphModel must not be null,
        // since its bar-line sub-model is read here. The change event carries the previous model
        // as the old value.
        super.setGraphModel(graphModel);
        LineChartModel oldValue = lineChartModel;
        lineChartModel = graphModel;
        matrixModel.setGraphModel(lineChartModel);
        matrixModel.setBarLineChartModel(lineChartModel.getBarLineChartModel());
        
        firePropertyChange("graphModel" , oldValue, lineChartModel);  //NON-NLS-1
    }
    /**
     * Get the current graph model for the LineChart.
     * @return the graph model
     */
    public final LineChartModel getGraphModel() {
        return lineChartModel;
    }      
    /**
     * Set the data model for the LineChart.
     * <p>
     * @param dataModel the data model for the line chart graph
     * @see LineChartDataModel
     */
    public final void setDataModel(LineChartDataModel dataModel) {
        // Only stores the model and fires "dataModel"; the data source itself is rebuilt in
        // applyDataModel, not here.
        LineChartDataModel oldValue = this.dataModel;
        this.dataModel = dataModel;
        firePropertyChange("dataModel" , oldValue, this.dataModel);  //NON-NLS-1        
    }
    /**
     * Get the current data model for the LineChart.
     * @return the data model
     */
    public final LineChartDataModel getDataModel() {
        return dataModel;
    }
    /*
     * Apply data model: rebuild the data source and hand it to the matrix.
     */
    protected void applyDataModel() {
    	
        // matrix is a final field, so it can be null only while the superclass constructor is
        // still running, before this constructor assigns it; the guard turns any call in that
        // window into a no-op.
        if (matrix == null) {
            return;
        }
         
        // remember the data related model settings, so applyGraphModel()
        // can tell whether the data source must be rebuilt
        
        dataModelMomento.apply(lineChartModel);
        
        try {
            // _newDataSource returns null when there is no usable data and the matching message
            // option is off; the null is then handed to the matrix, leaving the chart empty.
            DataSource ds = _newDataSource(dataModel, lineChartModel, getLocale());
            if (ds != null) {
                // Clears the matrix-level removal flag first, so a TRUE left by an earlier build
                // does not survive when the current settings call for no removal or for removal
                // inside the data source.
                matrixModel.setMatrixRemoveMissingEnabled(null);
                // Frequency-count responses, created when no response is defined and statistics
                // are enabled, skip missing-response removal entirely.
                if (!(ds.getVariableDefinition(RESPONSE, 0) instanceof FreqVariableDefinition)) {
                    // A data structure of VariableFactory.OLAP is treated as OLAP, and missing responses are
                    // never removed for OLAP data.
                    boolean olap = ds.getVariableFactory().getDataStructure() == VariableFactory.OLAP;
                    if (!olap && !lineChartModel.isMissingResponseEnabled()) {
                        VariableDefinition categoryDef = ds.getVariableDefinition(CATEGORY, 0);
                        // The category counts as unsorted when it has no definition, no sort
                        // value, or sort code 10400.
                        boolean unsorted = (categoryDef == null) || (categoryDef.getSort() == null) || (categoryDef.getSort().intValue() == 10400);
                        // Under uniform policy OFF, or when the category is sorted, rows whose
                        // RESPONSE and RESPONSE2 are both missing are dropped from the data source
                        // here. Otherwise the removal is left to the matrix through the flag
                        // below.
                        if ((lineChartModel.getUniformPolicy() == GraphConstants.OFF) || !unsorted) {
                            // For example, with uniform policy OFF and missing responses not
                            // enabled, a row whose response and response2 are both missing is
                            // removed here, whatever the category sort.
                            ds.removeIfAllMissing(new Object[] { RESPONSE, RESPONSE2 });
                        }
                        else {
                            // For example, with uniform policy not OFF and a category whose sort
                            // is null, no rows are removed from the data source; the matrix is
                            // told to do the removal instead.
                            matrixModel.setMatrixRemoveMissingEnabled(Boolean.TRUE);
                        }
                    }
                }
            }
            
            // if there is a rules context, apply the exception highlights
            // and use it to set the ruleTargetIdentifier in the MetaData
            if ( ( null != dataModel ) && ( null != dataModel.getRulesContext() ) ) {
                
                // Exception highlighting is applied to the data source and yields a subset string,
                // which is used to find the rule target among the two response roles; the
                // identifier reaches the matrix model only when one is found.
                String subsetString = RPFUtil.applyExceptionHighlighting( dataModel.getRulesContext(), ds );
                
                final String[] roleNames = { RESPONSE, RESPONSE2 };
                String ruleTargetVarID = RPFUtil.findRuleTargetVariableNameID( ds, roleNames, subsetString); 
                if ( null != ruleTargetVarID ) {
                matrixModel.setRuleTargetIdentifier(ruleTargetVarID);
                }
            }
            
            // Handed over only after filtering and highlighting, so the matrix sees the final data
            // source; ds may be null at this point.
            matrix.setDataSource(ds);
        } catch (Util.ComponentsMessageException cme) {
            // Handle data model exceptions by informing
            // the user. 
            matrix.setDataSource(null, cme.getLocalizedMessage());
            
        } catch (RuntimeException re) {
        	
            // Any other runtime failure clears the matrix before propagating, so data from the
            // previous build is not left on screen.
            matrix.setDataSource(null);
            throw re;
        }
    }

    /**
     * Removes rows according to the missing policy: 10200 drops rows missing the category, 10202
     * drops rows missing any of column, row, category or subgroup, and any other value keeps all
     * rows. A null data source is ignored.
     */
    private static void _applyDataSourceWhereProcessing(DataSource ds, LineChartModel lineModel) {
        if (ds != null) {
            switch (lineModel.getMissingPolicy()) {
            case 10200:
                ds.removeIfAnyMissing(new Object[] { CATEGORY });
                break;
            case 10202:
                ds.removeIfAnyMissing(new Object[] { COLUMN, ROW, CATEGORY, SUBGROUP });
                break;
            default:
                break;
            }
        }
    }

    
    /**
     * Dispatches on the data model's runtime type. A null data model raises the nullDataModel
     * message when that custom option is on and otherwise yields null; a data model of any other
     * type also yields null.
     */
    private static DataSource _newDataSource(LineChartDataModel dataModel, LineChartModel lineChartModel, Locale locale) {
        if (dataModel == null) {
            if (lineChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
            }
            return null;
        }
        DataSource ds = null;
        
        //if LineChartTableDataModel
        if (dataModel instanceof LineChartTableDataModel) {
            ds = _newDataSource((LineChartTableDataModel) dataModel, lineChartModel, locale);
        }
        //if LineChartOLAPDataModel
        else if (dataModel instanceof LineChartOLAPDataModel) {
            // Create a data source for OLAP data models.
            ds = _newDataSource((LineChartOLAPDataModel) dataModel, lineChartModel, locale);            
        }
        
        
        return ds;
    }
    private static DataSource _newDataSource(LineChartTableDataModel dataModel, LineChartModel lineModel, Locale locale) {
        // A null model or an empty table (zero columns or zero rows) raises a message only when
        // the matching custom option is on; otherwise control falls through to the final return
        // null.
        TableModel model = dataModel.getModel();
        
        if (model == null) {
            if (lineModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("nullModel.txt", locale);
            }
            
        }
        else if ((model.getColumnCount() == 0) || (model.getRowCount() == 0)) {
            if ((lineModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED))) {
                throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
            }
        }
        else {
            // Create a DataSource.
            DataSource ds = new DataSource(new TableModelVariableFactory(model, locale), true, dataModel.isStatisticEnabled());
            // Collect variable settings.
            boolean showMessage = !lineModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
            
            // Set each variable into the data source.
            Util.setVariableDefinition(ds, COLUMN, "columnRole.txt", locale, Util.newVariableDefinition(dataModel.getColumnVariable(), 2), showMessage);
            // Each role is bound through Util.setVariableDefinition with a resource key for its
            // message; showMessage is the inverse of the missing-data-column-message-disabled
            // option.
            Util.setVariableDefinition(ds, ROW, "rowRole.txt", locale, Util.newVariableDefinition(dataModel.getRowVariable(), 2), showMessage);
            Util.setVariableDefinition(ds, CATEGORY, "categoryRole.txt", locale, Util.newVariableDefinition(dataModel.getCategoryVariable(), 2), showMessage);
            Util.setVariableDefinition(ds, SUBGROUP, "subgroupRole.txt", locale, Util.newVariableDefinition(dataModel.getSubgroupVariable(), 10), showMessage);
            Util.setVariableDefinition(ds, RESPONSE, "responseRole.txt", locale, Util.newVariableDefinition(dataModel.getResponseVariable(), 1), showMessage);
            Util.setVariableDefinition(ds, RESPONSE2, "response2Role.txt", locale, Util.newVariableDefinition(dataModel.getResponse2Variable(), 1), showMessage);
            
            AnalysisVariable outsideVar = null;
            // Both responses are combined when the outside marker label is derived from a
            // statistic.
            AnalysisVariable[] responseVars = { dataModel.getResponseVariable(), dataModel.getResponse2Variable()};
            // set the Outside Marker Label role based on what is specified in the outsideMarkerLabel
            // from the line chart model.
            switch ( lineModel.getOutsideMarkerLabelContent()) {
               // Content 10200 uses the data model's own outside marker label variable; 10608,
               // 10614 and 10615 build a label variable from the responses with percent of sum,
               // sum and mean respectively; any other value binds no label role.
               case 10200:
                   Util.setVariableDefinition(ds, OUTSIDE_MARKER_LABEL, "outsideMarkerLabelRole.txt", locale, Util.newVariableDefinition(dataModel.getOutsideMarkerLabelVariable(), 4), showMessage);
                   break;
               case 10608:
                   outsideVar = Util.newAnalysisVaraible(responseVars, GraphConstants.STATISTIC_PERCENT_OF_SUM);
                   break;
               case 10614:
                   outsideVar = Util.newAnalysisVaraible(responseVars, GraphConstants.STATISTIC_SUM);
                   break;
               case 10615:
                   outsideVar = Util.newAnalysisVaraible(responseVars, GraphConstants.STATISTIC_MEAN);
                   break;
               default:
                   break;                 
            }
            // A derived label variable is bound with no message key and no locale.
            if (outsideVar != null) {
                // Set the outside marker label in the data source.
                Util.setVariableDefinition(ds, OUTSIDE_MARKER_LABEL, null, null, Util.newVariableDefinition(outsideVar, 0), showMessage);
            }
            

            // With no category defined, a column is picked automatically: the string search runs
            // first, then the date, number and non-null searches, each only while the previous one
            // returned a negative index, and column 0 when all fail. For example, if the string
            // search returns -1 and the date search returns 3, column 3 becomes the category.
            if (ds.getVariableDefinition(CATEGORY) == null) {
                int columnIndex = -1;
                columnIndex = Util.seekStringColumn(model);
                if (columnIndex < 0) {
                    columnIndex = Util.seekDateColumn(model);
                }
                if (columnIndex < 0) {
                    columnIndex = Util.seekNumberColumn(model);
                }
                if (columnIndex < 0) {
                    columnIndex = Util.seekNonNullColumn(model);
                }
                if (columnIndex < 0) {
                    columnIndex = 0;
                }
                Util.setVariableDefinition(ds, CATEGORY, null, null, Util.newVariableDefinition(new ClassificationVariable(columnIndex), 2), showMessage);
            }
            // When neither response is defined, a statistics-enabled model counts rows through a
            // frequency definition; otherwise building stops with a message exception.
            if ((ds.getVariableDefinition(RESPONSE) == null) && (ds.getVariableDefinition(RESPONSE2) == null)) {
                if (dataModel.isStatisticEnabled()) {
                    Util.setVariableDefinition(ds, RESPONSE, "responseRole.txt", locale, new FreqVariableDefinition(), showMessage);
                } else {
                    throw new Util.ComponentsMessageException("RequiredResponseDataNotFound.txt", locale);
                }
            }
            // Set the category sort variable into the data source.
            Variable v = dataModel.getCategorySortVariable();
            
            if (v != null) {
                
                // The sort comes, in order of preference, from the sort variable itself if it is a
                // classification variable, else from the category variable's sort, else the code
                // 10401.
                Integer sort = (v instanceof ClassificationVariable) ? new Integer(((ClassificationVariable) v).getSort()) : (dataModel.getCategoryVariable() != null) ? new Integer(
                        dataModel.getCategoryVariable().getSort()) : new Integer(10401);
                        
                // The statistic is the analysis variable's own, null for a classification
                // variable, and STATISTIC_SUM for any other variable type.
                Integer statistic = (v instanceof AnalysisVariable) ? new Integer(((AnalysisVariable) v).getStatistic()) : (v instanceof ClassificationVariable) ? null
                        : new Integer(GraphConstants.STATISTIC_SUM);
                        
                // The definition references its column by name when one is set, otherwise by
                // index; the same pattern is used for the style-by definition below.
                AnalysisVariableDefinition avd = (v.getColumnName() != null) ? new AnalysisVariableDefinition(v.getColumnName(), v.getFormat(), v.getInformat(), v.getLabel(), sort,
                        statistic, null, null, null, null, null, 0) : new AnalysisVariableDefinition(new Integer(v.getColumnIndex()), v.getFormat(), v
                        .getInformat(), v.getLabel(), sort, statistic, null, null, null, null, null, 0);
                
                Util.setVariableDefinition(ds, CATEGORY_SORT, "categorySortRole.txt", locale, avd, showMessage);
                
            }
            // Set the style by variable into the data source.
            if (dataModel.getSubgroupVariable() != null) {
                // A subgroup always drives the style-by legend; a separate style-by variable is
                // read only when no subgroup is set.
                Util.setLegendVariable(ds, STYLE_BY, SUBGROUP);
            } else {
                v = dataModel.getStyleByVariable();
                if (v != null) {
                    Integer sort = new Integer(10401);
                    // Style-by uses the fixed sort code 10401; only analysis variables bring their
                    // own statistic, all others get STATISTIC_NONE.
                    Integer statistic = (v instanceof AnalysisVariable) ? new Integer(((AnalysisVariable) v).getStatistic()) : new Integer(GraphConstants.STATISTIC_NONE);
                    
                    // The last argument is 2 for a classification variable and 0 for any other
                    // variable.
                    AnalysisVariableDefinition styleByAVariableDefinition = (v.getColumnName() != null) ? new AnalysisVariableDefinition(v.getColumnName(), v.getFormat(), v
                            .getInformat(), v.getLabel(), sort, statistic, null, null, null, null, null,
                            (v instanceof ClassificationVariable) ? 2 : 0) : new AnalysisVariableDefinition(new Integer(v
                            .getColumnIndex()), v.getFormat(), v.getInformat(), v.getLabel(), sort, statistic, null, null, null, null, null,
                            (v instanceof ClassificationVariable) ? 2 : 0);
                    
                    Util.setVariableDefinition(ds, STYLE_BY, "styleByRole.txt", locale, styleByAVariableDefinition, showMessage);
                }
            }
            if (dataModel.getSelectionModel() != null) {
                
                // The selection model is registered on the data source and also exposed as a
                // selection role named "selected".
                ds.setSelectionModel(dataModel.getSelectionModel(), false);
                
                SelectionVariableDefinition selections = new SelectionVariableDefinition("selected", dataModel.getSelectionModel(), null, 0);
                
                Util.setVariableDefinition(ds, SELECTION, null, null, selections, showMessage);
                
            }
            
            // Row removal runs after every role is bound, because policy 10202 checks the column,
            // row and subgroup roles as well as the category.
            _applyDataSourceWhereProcessing(ds, lineModel);
            return ds;
        }
        // Reached for a null or empty model when no message exception was raised.
        return null;
    }
    /*
     * Create a data source for OLAP data models.
     */
    private static DataSource _newDataSource(LineChartOLAPDataModel olapDataModel, LineChartModel lineChartModel, Locale locale) {
        
        // Same null and empty checks as the table path, with emptiness judged by a cell count of
        // zero.
        OLAPDataSetInterface model = olapDataModel.getModel();
        
        try {
            
            if (model == null) {
                if (lineChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("nullModel.txt", locale);
                }
                
            }
            else if (model.getCellCount() == 0L) {
                if (lineChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
                }
            }
            else {
                
                // Import the data into the Data Source.
                OLAPVariableFactory graphInfo = (OLAPVariableFactory) GraphOLAPDataSet.getGraphInfo(model);
                
                // The graph info object both lists the hierarchies and measures and feeds the OLAP
                // variable factory; without result-set metadata no data source is built and null
                // is returned.
                ResultSetMetadataInterface metadataInterface = graphInfo.getResultSetMetadata();
                
                if (metadataInterface != null) {
                	
                    // Create a DataSource for an OLAP model.
                    DataSource ds = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(model, graphInfo, locale), true, false);
                    
                    boolean showMessage = !lineChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
                    
                    String categoryV = null;
                    String svr = null;
                    List rows, columns, responses, response2s, styleBys;
                    rows = columns = responses = response2s = styleBys = null;
                    
                    // axis 0 holds the column hierarchies, axis 1 the row hierarchies
                    rows = graphInfo.getHeirarchyNames(1);
                    columns = graphInfo.getHeirarchyNames(0);
                    // Responses default to all measure names, while response2s stays null unless a
                    // response variable is given.
                    responses = graphInfo.getMeasureNames();
                    
                    // Set the response and response2 variable into the data source.
                    if ((olapDataModel.getResponseVariable() != null) || (olapDataModel.getResponse2Variable() != null)) {
                        
                        List meas = responses;
                        
                        // When either response variable is set, both lists are replaced by lists
                        // validated against the full measure list.
                        responses = Util.newValidatedList(olapDataModel.getResponseVariable(), meas, graphInfo,
                                "responseRole.txt", locale);
                        response2s = Util.newValidatedList(olapDataModel.getResponse2Variable(), meas, graphInfo,
                                "response2Role.txt", locale);
                        
                    }
                    
                    // A null list counts as zero measures.
                    int rcount = responses != null ? responses.size() : 0;
                    int r2count = response2s != null ? response2s.size() : 0;
                    
                    // A subgroup hierarchy is taken only when subgrouping is enabled and exactly
                    // one measure is plotted in total; it is the last column hierarchy, or the
                    // last row hierarchy when there are no column hierarchies.
                    if (olapDataModel.isSubgroupEnabled() && ((rcount + r2count) == 1)) {
                        
                        if (columns.size() > 0) {
                            
                            svr = (String) columns.remove(columns.size() - 1);
                            
                        } else if (rows.size() > 0) {
                            
                            svr = (String) rows.remove(rows.size() - 1);
                        }
                        
                    }
                    
                    // Style-by measures are considered only when no subgroup hierarchy was taken.
                    if ((svr == null) && (olapDataModel.getStyleByVariable() != null)) {
                        
                        // Set the style by variable into the data source.
                        styleBys = Util.newValidatedList(olapDataModel.getStyleByVariable(), graphInfo
                        		.getMeasureNames(), graphInfo, "styleByRole.txt", locale);
                        
                    }
                    
                    // The category is the last remaining column hierarchy, else the last row
                    // hierarchy. For example, columns [Year, Quarter], rows [Region], one measure
                    // and subgrouping enabled give subgroup Quarter, category Year, no column
                    // variable, and Region as the row variable.
                    if (columns.size() > 0) {
                        
                        
                        categoryV = (String) columns.remove(columns.size() - 1);
                        
                    }else if (rows.size() > 0) {
                        
                        
                        categoryV = (String) rows.remove(rows.size() - 1);
                        
                    }
                    
                    // Set the category variable into the data source.
                    if(categoryV == null && svr != null){

                        // If the subgroup consumed the only hierarchy, that hierarchy becomes the
                        // category instead and no subgroup is set.
                        categoryV = svr;
                        svr = null;

                    }
                    if (categoryV != null) {
                        
                        
                        ClassificationVariableDefinition cv = new ClassificationVariableDefinition(categoryV, null, null, 0);
                        
                        
                        Util.setVariableDefinition(ds, CATEGORY, "categoryRole.txt", locale,
                        		cv, showMessage);
                        
                        if (svr != null) {
                            
                            // Set the subgroup variable into the data source.
                            ClassificationVariableDefinition bcv = new ClassificationVariableDefinition(svr, null, null, 0);
                            
                            Util.setVariableDefinition(ds, SUBGROUP, "subgroupRole.txt", locale,
                            		bcv, showMessage);
                            
                            // As in the table path, the subgroup doubles as the style-by legend
                            // variable.
                            Util.setLegendVariable(ds, STYLE_BY, SUBGROUP);
                            
                        } else if (styleBys != null) {
                            
                            // Set the style by variable into the data source.
                            Util.setOLAPMeasures(ds, graphInfo, STYLE_BY, styleBys, "styleByRole.txt", locale,
                            		showMessage);
                            
                        }
                        if (columns.size() > 0) {
                            
                            ClassificationVariableDefinition fcv = null;
                            
                            // Set the column variable into the data source.
                            for (int i = columns.size() - 1; i >= 0; i--) {
                                
                                // Built from the last remaining hierarchy back to the first, each
                                // definition receiving the one built before it, so fcv ends as the
                                // definition for the first column hierarchy; rows are chained the
                                // same way below.
                                fcv = new ClassificationVariableDefinition((String) columns.get(i), null, fcv, 0);
                                
                            }
                            
                            Util.setVariableDefinition(ds, COLUMN, "columnRole.txt", locale, fcv,
                            		showMessage);
                            
                        }
                        if (rows.size() > 0) {
                            
                            // Set the row variable into the data source.
                            ClassificationVariableDefinition frv = null;
                            
                            for (int i = rows.size() - 1; i >= 0; i--) {
                                
                                frv = new ClassificationVariableDefinition((String) rows.get(i), null, frv, 0);
                                
                            }
                            
                            Util.setVariableDefinition(ds, ROW, "rowRole.txt", locale, frv, showMessage);
                        }
                        
                        // Responses and their selections are bound only when at least one measure
                        // is plotted; the selection model feeds a separate selection role for each
                        // response list.
                        if ((rcount + r2count) > 0) {
                            
                            // Set the response and response2 variables into the data source.
                            Util.setOLAPMeasures(ds, graphInfo, RESPONSE, responses, "responseRole.txt", locale, showMessage);
                            
                            Util.setOLAPMeasures(ds, graphInfo, RESPONSE2, response2s, "response2Role.txt", locale,
                            		showMessage);

                            if (olapDataModel.getSelectionModel() != null) {
                                
                                ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
                                
                                ds.setSelectionModel(selectionModel, false);
                                
                                Util.setOLAPSelections(ds, selectionModel, LINE_SELECTION, responses, showMessage);
                                Util.setOLAPSelections(ds, selectionModel, LINE2_SELECTION, response2s, showMessage);
                                
                            }

                        }
                        
                    } else {
                        
                        // With no hierarchy left for a category, no chart can be built and a
                        // message exception is raised.
                        throw new Util.ComponentsMessageException("RequiredCategoryDataNotFound.txt", locale);
                    }
                    
                    // Row removal runs last, as in the table path.
                    _applyDataSourceWhereProcessing(ds, lineChartModel);
                    
                    return ds;
                    
                }
            }
            
        }catch(OLAPException oe) {
            
            // An OLAP failure becomes a message exception when that custom option is on; otherwise
            // it is printed to standard error and null is returned, which leaves the matrix
            // without data.
            if ((lineChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED))) {
                
                throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt", locale);
                
            }
            
            // otherwise, output error message instead
            
            System.err.println(oe.getLocalizedMessage());
            
            oe.printStackTrace();
            
        }
        
        return null;
        
    }
    
    /*
     * Rebuild the data source if data related settings changed,
     * otherwise just reconstruct the matrix.
     */
    protected void applyGraphModel() {
        // The superclass applies the model first. At design time, or when the data-related
        // settings are unchanged, only the matrix is reconstructed; otherwise the data source is
        // rebuilt, which also refreshes the snapshot.
        super.applyGraphModel();
        
        if (designTime || !dataModelMomento.isApplyDataModel(lineChartModel, matrix.getDataSource())) {
            matrix.reconstruct();
        } else {
            applyDataModel();
        }
    }
    /**
     * Return the image map information for the current state of the line chart.
     * @return an image map information object
     */
    public final ChartImageMapInfo getImageMapInfo() {
        // Each non-null cell map is translated into this component's coordinates; the first is
        // copied and the rest are added into that copy. The result is null when the matrix returns
        // no maps or only null entries.
        ChartImageMapInfo2 imageMapInfo = null;
        ChartImageMapInfo2[] imageMapInfos = matrix.getImageMapInfo();
        if (imageMapInfos != null) {
            for (int i = 0 ; i < imageMapInfos.length; i++) {
                if (imageMapInfos[i] != null) {
                    imageMapInfos[i].translate(this);
                    if (imageMapInfo == null) {
                        imageMapInfo = new ChartImageMapInfo2(imageMapInfos[i]);
                    } else {
                        imageMapInfo.add(imageMapInfos[i]);
                    }
                }
            }
        }
        return imageMapInfo;
    }

    
    /**
     * Apply the color scheme to the line chart.
     * @param colorScheme the color scheme to apply
     */
    public void applyColorScheme(ColorScheme colorScheme) {
        // A null scheme changes nothing and fires no event.
        if (colorScheme == null) {
            return;
        }
        // Property changes are disabled while the sub-models are updated, and a single event with
        // an empty property name is fired afterwards.
        disablePropertyChange();
        
        super.applyColorScheme(colorScheme);
        
        // Colors go to the column and row panel axes, the legend, all three chart axes, the axis
        // wall and the outside marker label text.
        Util.applyColorScheme(colorScheme, lineChartModel.getColumnAxisModel(), lineChartModel.getRowAxisModel());
        Util.applyColorScheme(colorScheme, lineChartModel.getLegendModel());
        Util.applyColorScheme(colorScheme, lineChartModel.getCategoryAxisModel());
        Util.applyColorScheme(colorScheme, lineChartModel.getResponseAxisModel());
        Util.applyColorScheme(colorScheme, lineChartModel.getResponse2AxisModel());
        Util.applyColorScheme(colorScheme, lineChartModel.getAxisWallModel());
   		Util.applyColorSchemeToValueText(colorScheme, lineChartModel.getOutsideMarkerLabelTextStyle());
    	
        enablePropertyChange();
        firePropertyChange("", null, this); //NON-NLS-1
    }
    /**
     * Apply the graph style to the line chart.
     * @param graphStyle the graph style to apply
     */
    public final void applyGraphStyle(GraphStyle graphStyle) {
        // A null style changes nothing; as with color schemes, one event with an empty property
        // name is fired after all updates.
        if (graphStyle == null) {
            return;
        }
        disablePropertyChange();
        
        super.applyGraphStyle(graphStyle);

        AxisModel categoryAxis = lineChartModel.getCategoryAxisModel();
        AxisModel valueAxis = lineChartModel.getResponseAxisModel();
        AxisModel value2Axis = lineChartModel.getResponse2AxisModel();
        LegendModel legendModel = lineChartModel.getLegendModel();
        GraphMatrixAxisModel rowPanelAxis = lineChartModel.getRowAxisModel();
        GraphMatrixAxisModel columnPanelAxis = lineChartModel.getColumnAxisModel();
        
        // Column and row panel axes are styled through Util; the category axis and both response
        // axes each receive the same six styles below.
        Util.applyGraphStyle(graphStyle, columnPanelAxis, rowPanelAxis);

        
        categoryAxis.getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        categoryAxis.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        categoryAxis.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        categoryAxis.getGridLineStyle().apply(graphStyle.getGridLineStyle());
        categoryAxis.getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        categoryAxis.getMinorTickStyle().apply(graphStyle.getMinorTickStyle());

        valueAxis.getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        valueAxis.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        valueAxis.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        valueAxis.getGridLineStyle().apply(graphStyle.getGridLineStyle());
        valueAxis.getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        valueAxis.getMinorTickStyle().apply(graphStyle.getMinorTickStyle());

        value2Axis.getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        value2Axis.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        value2Axis.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        value2Axis.getGridLineStyle().apply(graphStyle.getGridLineStyle());
        value2Axis.getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        value2Axis.getMinorTickStyle().apply(graphStyle.getMinorTickStyle());

        // Each response baseline is styled only when it carries a line style.
        StrokeLineStyle baseLineStyle = lineChartModel.getResponseAxisBaselineModel().getLineStyle();
        if (baseLineStyle != null) {
        	baseLineStyle.apply(graphStyle.getAxisLineStyle());
        }
        baseLineStyle = lineChartModel.getResponse2AxisBaselineModel().getLineStyle();
        if (baseLineStyle != null) {
        	baseLineStyle.apply(graphStyle.getAxisLineStyle());
        }
        
        lineChartModel.getAxisWallModel().getWallFillStyle().apply(graphStyle.getWallFillStyle());
            lineChartModel.getAxisWallModel().getFloorFillStyle().apply(graphStyle.getFloorFillStyle());

        legendModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        legendModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        legendModel.getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
        legendModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
        legendModel.getShadowStyle().apply(graphStyle.getLegendShadowStyle());

        // Outside marker labels take the style's data label text style.
        lineChartModel.getOutsideMarkerLabelTextStyle().apply(graphStyle.getDataLabelTextStyle());
        
        enablePropertyChange();
        firePropertyChange("", null, this); //NON-NLS-1
    }

    /**
     * Snapshot of the LineChartModel settings that change how the data source is built;
     * applyGraphModel compares it with the current model to decide whether to rebuild.
     */
    private static class DataModelMomento {
		// custom option bits that affect how the data source is built
		private static final long dataOptions = 
			GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED | 
			GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;
		
        private int missingPolicy;
        private boolean missingResponseEnabled;
        private int uniformPolicy;
        private int outsideMarkerLabelContent;
        
        private long customOptions;
        
        public DataModelMomento() {
        }
        public DataModelMomento(LineChartModel model) {
            apply(model);
        }        
        public void apply(LineChartModel model) {
            
        	// Only the two message option bits are kept, so no other custom option can trigger a
        	// rebuild.
        	customOptions = model.getCustomOptions() & dataOptions;
            missingResponseEnabled = model.isMissingResponseEnabled();
            uniformPolicy = model.getUniformPolicy();
            missingPolicy = model.getMissingPolicy();
            outsideMarkerLabelContent = model.getOutsideMarkerLabelContent();
            
        }
        /**
         * With a data source present, a rebuild is needed when the missing policy, uniform policy,
         * missing-response flag or outside marker label content changed; custom options are not
         * compared. Without one, only the masked custom options matter: for example, when a null
         * data model produced no data source and the null-model message option is then turned on,
         * the masked bits differ, so data is reapplied and the message can appear.
         */
        public boolean isApplyDataModel(LineChartModel model, DataSource dataSource) {
            
        	if (dataSource != null) {
            	if ( 	(missingPolicy == model.getMissingPolicy()) && 
                		(uniformPolicy == model.getUniformPolicy()) && 
                		(missingResponseEnabled == model.isMissingResponseEnabled()) &&
                		(outsideMarkerLabelContent == model.getOutsideMarkerLabelContent()) ){
                    return false;
                }
                return true;
            }
            if (customOptions != (model.getCustomOptions() & dataOptions)) {
                return true;
            }
            return false;

        }
        public boolean equals(Object object) {
        	
            if (this == object) {
                return true;
            }
            if (object == null || !getClass().equals(object.getClass())) {
                return false;
            }
            final DataModelMomento other = (DataModelMomento) object;
            if ( 	(customOptions != other.customOptions) || 
            		(missingResponseEnabled != other.missingResponseEnabled) ||
            		(uniformPolicy != other.uniformPolicy) ||
            		(missingPolicy != other.missingPolicy) ||
            		(outsideMarkerLabelContent != other.outsideMarkerLabelContent) ||
            		!super.equals(other)) {
                return false;
            }
            return true;
        }
       
    }
    /** 
     * See Javadoc documentation for the <code>selectionChanged</code> method
     * in the Graph superclass class.
     * @see Graph#selectionChanged
     */
    protected void selectionChanged() {
        // A selection change only redraws the matrix cells; the data source is not rebuilt.
        matrix.refresh(); // indicates that selection was possibly modified
    }
    /*
     * Register listeners on the current data model's model and selection model.
     */
    protected void updateDataModelListeners() {
        // The underlying model and selection model are read from whichever data model subtype is
        // set; both stay null for a null data model or any other type, and are passed to the
        // base-class update as they are.
        Object model = null;
        Object selectionModel = null;
        if (dataModel instanceof LineChartTableDataModel) {
        	LineChartTableDataModel lineChartTableDataModel = (LineChartTableDataModel) dataModel;
            model = lineChartTableDataModel.getModel();
            selectionModel = lineChartTableDataModel.getSelectionModel();
        } else if (dataModel instanceof LineChartOLAPDataModel) {
        	LineChartOLAPDataModel lineChartOLAPDataModel = (LineChartOLAPDataModel) dataModel;
            model = lineChartOLAPDataModel.getModel();
            selectionModel = lineChartOLAPDataModel.getSelectionModel();
        }
        updateDataModelListeners(model, selectionModel);
    }
	  
}
