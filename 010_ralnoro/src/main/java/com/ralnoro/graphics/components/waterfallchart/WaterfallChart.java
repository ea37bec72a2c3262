/*
 * Provides a waterfall chart component that draws through a BarLineChartMatrix, with the role
 * names set on its BarLineChartMatrixModel doubling as the keys of the DataSource variable
 * definitions. Two models are held: a WaterfallChartModel for appearance and options, and a
 * WaterfallChartDataModel (table or OLAP) for data. applyDataModel turns the data model into a
 * DataSource through the _newDataSource overloads, which assign each role, then apply
 * missing-value filtering before the matrix receives the source. applyGraphModel compares a
 * DataModelMomento snapshot of data-affecting options to decide between rebuilding the DataSource
 * and only reconstructing the matrix. Style and color scheme methods push values into sub-models
 * with property events suppressed, then fire a single change.
 */
package com.ralnoro.graphics.components.waterfallchart;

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

/** WaterfallChart is a component that displays category values along the category axis and response
 * values along the response axis.<p>
 * Each property has associated getter and setter (accessor) methods in the JavaBeans style. See WaterfallChartModel for more details.
 *   
 * @see WaterfallChartModel
 * @see WaterfallChartTableDataModel
 * @see WaterfallChartOLAPDataModel
 */
public class WaterfallChart extends Graph {
	
	/**
	 * Resource bundle identifier
	 */
	public static final String RB_KEY = "WaterfallChart.";
	
    /**
     * Assigned only through setGraphModel, which also hands it to matrixModel; applyGraphStyle and
     * applyColorScheme dereference it, so it must be set before either runs.
     */
    private transient WaterfallChartModel waterfallChartModel;
    /**
     * May be null; _newDataSource then returns null or throws the null-data-model message,
     * depending on the custom options.
     */
    private transient WaterfallChartDataModel dataModel;
    /**
     * Built in the constructor once every role name is on matrixModel; applyDataModel returns
     * early while this is still unassigned.
     */
    private final transient BarLineChartMatrix matrix;  
    private final transient BarLineChartMatrixModel matrixModel;
    /**
     * Holds the data-affecting options as they were when the DataSource was last built, so
     * applyGraphModel can tell whether a graph model change needs new data.
     */
    private final transient WaterfallChart.DataModelMomento dataModelMomento = new WaterfallChart.DataModelMomento();
    /**
     * Each role string is used both as a matrix model role and as a DataSource variable key, so a
     * role set in the constructor and a key used in _newDataSource must stay identical.
     */
    private final static String COLUMN = "columnVariable";
    private final static String ROW = "rowVariable";
    private final static String CATEGORY = "categoryVariable";
    private final static String SUBGROUP = "subgroupVariable";
    private final static String RESPONSE = "responseVariable";
    private final static String CATEGORY_SORT = "categorySortVariable";
    private final static String STYLE_BY = "styleByVariable";
    private final static String OUTSIDE_BAR_LABEL = "outsideBarLabelVariable";
    private final static String SELECTION = "selectionVariable";
    private final static String BAR_SELECTION = "barSelectionVariable";
    
    /**
     * Snapshot of the WaterfallChartModel settings that change how the DataSource is built, as
     * opposed to how it is drawn.
     */
    private static class DataModelMomento {
        /**
         * Only the null-model and zero-data-values message bits are compared, so toggling any
         * other custom option never forces a data rebuild.
         */
        private static final long dataOptions = GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED | GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;
        private long customOptions;
        private boolean missingResponseEnabled;
        private int missingPolicy;
		private int outsideBarLabelContent;

        public DataModelMomento() {}

        public DataModelMomento(WaterfallChartModel waterfallChartModel) {
            this.apply(waterfallChartModel);
        }

        public void apply(WaterfallChartModel waterfallChartModel) {
            // Masked with dataOptions so that later comparisons in isApplyDataModel see only the
            // message bits.
            customOptions = (waterfallChartModel.getCustomOptions() & dataOptions);
            missingResponseEnabled = waterfallChartModel.isMissingResponseEnabled();
            missingPolicy = waterfallChartModel.getMissingPolicy();
            outsideBarLabelContent = waterfallChartModel.getOutsideBarLabelContent();
            return;
        }

        /**
         * With an existing DataSource, a rebuild is needed only when the missing policy, the
         * missing-response flag or the outside bar label content differ; the custom option bits
         * are ignored then. With no DataSource, only a change in the masked message bits counts.
         * For example, if the null-model bit was stored as set and the model now clears it, the
         * masked values differ, this returns true, and the chart rebuilds to drop the message.
         */
        public boolean isApplyDataModel(WaterfallChartModel waterfallChartModel, DataSource dataSource) {
            if (dataSource != null) {
                if (missingPolicy == waterfallChartModel.getMissingPolicy() && missingResponseEnabled == waterfallChartModel.isMissingResponseEnabled() && outsideBarLabelContent == waterfallChartModel.getOutsideBarLabelContent())
                    return false;
                return true;
            }
            if (customOptions != (waterfallChartModel.getCustomOptions() & dataOptions))
                return true;
            return false;
        }

        /**
         * Compares the four snapshot fields of two mementos.
         */
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || (getClass() != obj.getClass()))
                return false;
            final WaterfallChart.DataModelMomento other = (WaterfallChart.DataModelMomento)obj;
            if (customOptions != other.customOptions || missingResponseEnabled != other.missingResponseEnabled || missingPolicy != other.missingPolicy || outsideBarLabelContent != other.outsideBarLabelContent || !super.equals(other))
                return false;
            return true;
        }
    }    
    
    public WaterfallChart() {
        // No data model and no explicit style: the chart starts empty and uses
        // getDefaultGraphStyle.
        this(null, null);
    }

    public WaterfallChart(WaterfallChartDataModel waterfallChartDataModel) {
        this(waterfallChartDataModel, null);
    }

    /** Creates a chart for the given data model; when no GraphStyle is given the default GraphStyle is applied.*/
    public WaterfallChart(WaterfallChartDataModel waterfallChartDataModel, GraphStyle defaultGraphStyle) {
        // matrixModel must exist before setGraphModel, which calls matrixModel.setGraphModel, and
        // its roles must be set before the matrix is created from it.
        matrixModel = new BarLineChartMatrixModel();
        matrixModel.setColumnRole(COLUMN);
        matrixModel.setRowRole(ROW);
        matrixModel.setCategoryRole(CATEGORY);
		matrixModel.setCategorySortRole(CATEGORY_SORT);
		matrixModel.setStyleByRole(STYLE_BY);
        matrixModel.setSubgroupRole(SUBGROUP);
        matrixModel.setBarRole(RESPONSE);
        matrixModel.setOutsideBarLabelRole(OUTSIDE_BAR_LABEL);
        matrixModel.setSelectionRole(SELECTION);
        matrixModel.setBarSelectionRole(BAR_SELECTION);
        // The matrix shares this component's channel from Graph.
        matrix = new BarLineChartMatrix(matrixModel, getChannel());
        // Must follow matrixModel creation and precede applyGraphStyle, which reads
        // waterfallChartModel.
        setGraphModel(new WaterfallChartModel());
        applyGraphStyle((defaultGraphStyle != null)? defaultGraphStyle : getDefaultGraphStyle());
        // Taken after the style is applied, so the first applyGraphModel compares against the
        // current options and does not rebuild data needlessly.
        dataModelMomento.apply(waterfallChartModel); //cache options so not to reset on first use
        // At design time, sample table data fills the CATEGORY and RESPONSE roles so the chart
        // shows something; an IllegalStateException means no sample data is available, and the
        // chart stays empty.
        if (designTime) {
            try {
                DataSource dataSource = new DataSource(new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()), true, true);
                dataSource.setVariableDefinition(CATEGORY, Util.newVariableDefinition(new ClassificationVariable("Category"), 2));
                dataSource.setVariableDefinition(RESPONSE, Util.newVariableDefinition(new AnalysisVariable("Response"), 1));
                matrix.setDataSource(dataSource);
            } catch (IllegalStateException ex) {
                // no design time sample data
            }
        }
        // setDataModel only stores the model and fires a property change; the DataSource itself is
        // built by applyDataModel.
        if (waterfallChartDataModel != null) {
            setDataModel(waterfallChartDataModel);
        }
        // The matrix becomes the drawn graph only after models, style and any data have been set.
        setGraph(matrix);
    }
    
    public void prepareToPaint() {
        matrix.prepareToPaint();
    }

    public void setAutoRepaintEnabled(boolean b) {
        matrix.setAutoRepaintEnabled(b);
    }

    public boolean isAutoRepaintEnabled() {
        return matrix.isAutoRepaintEnabled();
    }
        
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
        return ebi;
    }
    
    /**
     * The matrix gets the locale before the superclass; getLocale is also what applyDataModel
     * passes for formatting and for message lookup.
     */
    public void setLocale(Locale locale) {
        matrix.setLocale(locale);
        super.setLocale(locale);
    }
    
    /**
     * Sets the model for this component.
     *
     * @param newWaterfallChartModel the WaterfallChart model
     * @see #getGraphModel()
     */
    public final void setGraphModel(WaterfallChartModel newWaterfallChartModel) throws IllegalArgumentException {
    	// The superclass is updated first, then the local field, then the matrix model gets both
    	// the whole model and its bar-line sub-model, so all three refer to the same instance
    	// before the change event fires.
    	super.setGraphModel(newWaterfallChartModel);
    	WaterfallChartModel oldWaterfallChartModel = waterfallChartModel;
        waterfallChartModel = newWaterfallChartModel;
        matrixModel.setGraphModel(waterfallChartModel);
        matrixModel.setBarLineChartModel(waterfallChartModel.getBarLineChartModel());
        firePropertyChange("graphModel", oldWaterfallChartModel, waterfallChartModel);
    }

    /**
     * Returns the model of this component.
     *
     * @return the model of this component.
     * @see #setGraphModel(WaterfallChartModel)
     */
    public final WaterfallChartModel getGraphModel() {
        return waterfallChartModel;
    }

    /**
     * Sets the specified data model for this WaterfallChart component.
     *
     * @param newDataModel the WaterfallChart data model
     * @see #getDataModel()
     */
    public final void setDataModel(WaterfallChartDataModel newDataModel) {
        // No DataSource is built here; listeners of the "dataModel" property receive the old and
        // new values.
        WaterfallChartDataModel oldDataModel = dataModel;
        dataModel = newDataModel;
        firePropertyChange("dataModel", oldDataModel, dataModel);
    }

    /**
     * Returns the data model of this component.
     *
     * @return the data model of this component.
     * @see #setDataModel(WaterfallChartDataModel)
     */
    public final WaterfallChartDataModel getDataModel() {
        return dataModel;
    }

    /**
     * Builds a data source from the attached <code>WaterfallChartDataModel</code> and hands it to the chart matrix.
     *
     * @see #setDataModel(WaterfallChartDataModel)
     */
    protected void applyDataModel() {
        // Returns early while the final matrix field is still unassigned.
        if (matrix == null)
            return;
        // The snapshot is taken before building, so even a failed build records the options used,
        // and applyGraphModel will not retry until those options change.
        dataModelMomento.apply(waterfallChartModel);
        try {
			// Can be null when a model is missing and its message option is off; the matrix then
			// receives null and draws no data.
			DataSource dataSource = _newDataSource(dataModel, waterfallChartModel, getLocale());			
			// When the data model carries a rules context, exception highlighting is applied to
			// the new source, and a rule target found among the RESPONSE role variables is passed
			// to the matrix model.
			if ((dataModel != null) && (dataModel.getRulesContext() != null)) {
	            String nameInfo = RPFUtil.applyExceptionHighlighting(dataModel.getRulesContext(), dataSource);
		        String ruleTargetVarID = RPFUtil.findRuleTargetVariableNameID(dataSource, new String[] {RESPONSE}, nameInfo);
		        if (ruleTargetVarID != null)
		        	matrixModel.setRuleTargetIdentifier(ruleTargetVarID);
			}
            matrix.setDataSource(dataSource);
        } catch (Util.ComponentsMessageException e) {
            // A message exception is not rethrown; its localized text is handed to the matrix to
            // show in place of the chart.
            matrix.setDataSource(null, e.getLocalizedMessage());
        } catch (RuntimeException ex) {
            // Any other runtime failure clears the data so the matrix draws nothing stale, then
            // propagates to the caller.
            matrix.setDataSource(null);
            throw ex;
        }
    }

    /**
     * Removes rows from the finished DataSource according to the model's missing-data settings; a
     * null source is ignored. Missing policy 10200 drops rows missing the category, 10202 drops
     * rows missing any of column, row, category or subgroup, and any other value keeps all rows.
     */
    private static void _applyDataSourceWhereProcessing(DataSource dataSource, WaterfallChartModel waterfallChartModel) {
        if (dataSource != null) {
            switch (waterfallChartModel.getMissingPolicy()) {
                case 10200 : {
                    dataSource.removeIfAnyMissing(new Object[] {CATEGORY});
                    break;
	            }
	            case 10202 : {
	                dataSource.removeIfAnyMissing(new Object[] {COLUMN, ROW, CATEGORY, SUBGROUP});
	                break;
	            }
	            default : break;
            }
            // A frequency response has no values to test, so the all-missing response filter is
            // skipped for it.
            if (!(dataSource.getVariableDefinition(RESPONSE, 0) instanceof FreqVariableDefinition)) {
                // A data structure of VariableFactory.OLAP is treated as OLAP. OLAP sources keep rows whose responses
                // are all missing.
                boolean isOLAPData = dataSource.getVariableFactory().getDataStructure() == VariableFactory.OLAP;
                // For non-OLAP data with missing responses disabled, a row is dropped only when
                // every response value in it is missing.
                if (!isOLAPData && !waterfallChartModel.isMissingResponseEnabled()) //if missing response not enabled
                    dataSource.removeIfAllMissing(new Object[] {RESPONSE});
            }
        }
    }
    
    /**
     * Dispatches on the data model type; a type other than the table or OLAP models yields null. A
     * null data model throws the nullDataModel message when that option is on, and returns null
     * otherwise.
     */
    private static DataSource _newDataSource(WaterfallChartDataModel dataModel, WaterfallChartModel waterfallChartModel, Locale locale) {
        if (dataModel == null) {
            if (waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
            }
        } else {
            DataSource dataSource = null;
            if (dataModel instanceof WaterfallChartTableDataModel) {
                dataSource = _newDataSource((WaterfallChartTableDataModel)dataModel, waterfallChartModel, locale);
            } else if (dataModel instanceof WaterfallChartOLAPDataModel) {
                dataSource = _newDataSource((WaterfallChartOLAPDataModel)dataModel, waterfallChartModel, locale);
            }
            return dataSource;
        }
        return null;
    }

    /**
     * Builds a DataSource from a Swing TableModel. A null table throws nullModel, and a table with
     * no columns or no rows throws zeroDataValues, when the matching message option is on;
     * otherwise either case returns null.
     */
    private static DataSource _newDataSource(WaterfallChartTableDataModel tableDataModel, WaterfallChartModel waterfallChartModel, Locale locale) {
        TableModel tableModel = tableDataModel.getModel();
        if (tableModel == null) {
            if (waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("nullModel.txt", locale);
            }
        } else {
            if ((tableModel.getColumnCount() == 0) || (tableModel.getRowCount() == 0)) {
                if (waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
                }
            } else {
                // The third argument passes the data model's statistic flag, which also decides
                // below whether a missing response is an error.
                DataSource dataSource = new DataSource(new TableModelVariableFactory(tableModel, locale), true, tableDataModel.isStatisticEnabled());               
                // The option is a disable flag, so it is inverted: missing-column messages are
                // shown unless it is set.
                boolean missingDataColumnMessageEnabled = !waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
                // Each role is registered with a resource key naming the role for messages; the
                // trailing number passed to newVariableDefinition differs per role and is kept as
                // given.
                Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, Util.newVariableDefinition(tableDataModel.getColumnVariable(), 2), missingDataColumnMessageEnabled);
                Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, Util.newVariableDefinition(tableDataModel.getRowVariable(), 2), missingDataColumnMessageEnabled);
                Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale, Util.newVariableDefinition(tableDataModel.getCategoryVariable(), 2), missingDataColumnMessageEnabled);
                Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale, Util.newVariableDefinition(tableDataModel.getResponseVariable(), 1), missingDataColumnMessageEnabled);
                
                // Single-entry array holding the response variable, used as input for derived
                // outside bar label statistics.
                AnalysisVariable definedLabelValues[] = new AnalysisVariable[] {tableDataModel.getResponseVariable()};
                AnalysisVariable outsideLabelVariable = null;
                // Outside bar label content 10200 uses the data model's own label variable; 10608,
                // 10614 and 10615 derive a label from the response as percent of sum, sum or mean;
                // any other value adds no label role.
                switch (waterfallChartModel.getOutsideBarLabelContent()) {
                	case 10200 : {
                		Util.setVariableDefinition(dataSource, OUTSIDE_BAR_LABEL, "outsideBarLabelRole.txt", locale, Util.newVariableDefinition(tableDataModel.getOutsideBarLabelVariable(), 4), !waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED));
                		break;
                	}
	            	case 10608 : {
	            		outsideLabelVariable = Util.newAnalysisVaraible(definedLabelValues, GraphConstants.STATISTIC_PERCENT_OF_SUM);
	            		break;
	            	}
	            	case 10614 : {
	            		outsideLabelVariable = Util.newAnalysisVaraible(definedLabelValues, GraphConstants.STATISTIC_SUM);
	            		break;
	            	}
	            	case 10615 : {
	            		outsideLabelVariable = Util.newAnalysisVaraible(definedLabelValues, GraphConstants.STATISTIC_MEAN);
	            		break;
	            	}
	            	default : { break; }
	            	
                }
                // A derived label is registered without a role message key or locale.
                if (outsideLabelVariable != null)
                	Util.setVariableDefinition(dataSource, OUTSIDE_BAR_LABEL, null, null, Util.newVariableDefinition(outsideLabelVariable, 0), !waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED));
                // No category was given, so a column is chosen: the first search that finds one
                // wins, in the order string, date, number, then any non-null column, with column 0
                // as the last resort. If the string search returns index 1, column 1 becomes the
                // category and the other searches are not run.
                if (dataSource.getVariableDefinition(CATEGORY) == null) {
                	// no category given: fall back to the first suitable column
                	int index = -1;
                	index = Util.seekStringColumn(tableModel);
                	if (index < 0) index = Util.seekDateColumn(tableModel);
                	if (index < 0) index = Util.seekNumberColumn(tableModel);
                	if (index < 0) index = Util.seekNonNullColumn(tableModel);
                	if (index < 0) index = 0;                    
                    Util.setVariableDefinition(dataSource, CATEGORY, null, null, Util.newVariableDefinition(new ClassificationVariable(index), 2), missingDataColumnMessageEnabled);
                }
                // Without a response variable, a table without statistics is an error; with
                // statistics on, a FreqVariableDefinition fills the role, which also exempts it
                // from the all-missing response filter.
                if (dataSource.getVariableDefinition(RESPONSE) == null) {
                    if (!tableDataModel.isStatisticEnabled()) {
                        throw new Util.ComponentsMessageException("RequiredResponseDataNotFound.txt", locale);
                    }
                    Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale, new FreqVariableDefinition(), missingDataColumnMessageEnabled);
                } 
                
                // The category sort definition takes its sort from the sort variable when it is a
                // classification variable, otherwise from the category variable, otherwise 10401.
                Variable catSortVariable = tableDataModel.getCategorySortVariable();
                if (catSortVariable != null) {
    				Integer sort = (catSortVariable instanceof ClassificationVariable) ?
    					new Integer(((ClassificationVariable)catSortVariable).getSort()) :
    					(tableDataModel.getCategoryVariable() != null) ? 
    					new Integer(tableDataModel.getCategoryVariable().getSort()) : 
    					new Integer(10401);
                    // An analysis variable keeps its own statistic, and a classification variable
                    // gets none. Any other Variable gets STATISTIC_SUM.
                    Integer statistic = (catSortVariable instanceof AnalysisVariable) ? new Integer(((AnalysisVariable)catSortVariable).getStatistic()) : (catSortVariable instanceof ClassificationVariable) ? null : new Integer(GraphConstants.STATISTIC_SUM);
					// Referenced by column name when one is set, otherwise by column index.
					AnalysisVariableDefinition catSortVarDef = (catSortVariable.getColumnName() != null) ?
						new AnalysisVariableDefinition(catSortVariable.getColumnName(), catSortVariable.getFormat(), catSortVariable.getInformat(), catSortVariable.getLabel(), sort, statistic, null, null, null, null, null, 0) :
						new AnalysisVariableDefinition(new Integer(catSortVariable.getColumnIndex()), catSortVariable.getFormat(), catSortVariable.getInformat(), catSortVariable.getLabel(), sort, statistic, null, null, null, null, null, 0);
                    Util.setVariableDefinition(dataSource, CATEGORY_SORT, "categorySortRole.txt", locale, catSortVarDef, missingDataColumnMessageEnabled);
                }
                
				// Expects a ClassificationVariable or an AnalysisVariable; it is defined by column
				// name when set, otherwise by column index.
				Variable styleByVariable = tableDataModel.getStyleByVariable();
                if (styleByVariable != null) {
					// Style-by always uses sort 10401. A classification variable gets statistic
					// STATISTIC_NONE and a last argument of 2. An analysis variable keeps its own statistic
					// and passes 0.
					Integer sort = new Integer(10401);
					Integer statistic = (styleByVariable instanceof ClassificationVariable) ? new Integer(GraphConstants.STATISTIC_NONE) : new Integer(((AnalysisVariable)styleByVariable).getStatistic());
					AnalysisVariableDefinition styleByVarDef = (styleByVariable.getColumnName() != null) ?
						new AnalysisVariableDefinition(styleByVariable.getColumnName(), styleByVariable.getFormat(), styleByVariable.getInformat(), styleByVariable.getLabel(), sort, statistic, null, null, null, null, null, (styleByVariable instanceof ClassificationVariable) ? 2 : 0):
						new AnalysisVariableDefinition(new Integer(styleByVariable.getColumnIndex()), styleByVariable.getFormat(), styleByVariable.getInformat(), styleByVariable.getLabel(), sort, statistic, null, null, null, null, null, (styleByVariable instanceof ClassificationVariable) ? 2 : 0);
                    Util.setVariableDefinition(dataSource, STYLE_BY, "styleByRole.txt", locale, styleByVarDef, missingDataColumnMessageEnabled);
                }            

                // The selection model is attached to the source and also exposed as the SELECTION
                // role through a variable named "selected".
                if (tableDataModel.getSelectionModel() != null) {
                    dataSource.setSelectionModel(tableDataModel.getSelectionModel(), false);
                    SelectionVariableDefinition selections = new SelectionVariableDefinition("selected", tableDataModel.getSelectionModel(), null, 0);
                    Util.setVariableDefinition(dataSource, SELECTION, null, null, selections, missingDataColumnMessageEnabled);
                    
                }
                // Filtering runs last so every role, including category and response fallbacks,
                // exists when rows are tested.
                _applyDataSourceWhereProcessing(dataSource, waterfallChartModel);
                return dataSource;
            }
        }
        return null;
    }

    /**
     * Builds a DataSource from an OLAP data set. A null set or one with zero cells throws the
     * matching message when its option is on, and returns null otherwise; missing result set
     * metadata also returns null.
     */
    private static DataSource _newDataSource(WaterfallChartOLAPDataModel olapDataModel, WaterfallChartModel waterfallChartModel, Locale locale) {
        OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();
        try {
            if (olapDataSetInterface == null) {
                if (waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("nullModel.txt", locale );
                }
            } else if (olapDataSetInterface.getCellCount() == 0) {
                if (waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
                }
            } else {
                OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory)GraphOLAPDataSet.getGraphInfo(olapDataSetInterface);
                ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory.getResultSetMetadata();
                if (resultSetMetadataInterface != null) {	                
                    DataSource dataSource = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(olapDataSetInterface, gtkOLAPFactory, locale), true, false);

                    boolean missingDataColumnMessageEnabled = !waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
                    String categoryHierarchyName = null;
                    // Axis 0 supplies the column hierarchies and axis 1 the row hierarchies.
                    List columnHierarchyNames =  gtkOLAPFactory.getHeirarchyNames(0);
                    List rowHierarchyNames =  gtkOLAPFactory.getHeirarchyNames(1);
                    List measureNames = gtkOLAPFactory.getMeasureNames();
                    List styleByNames = null;
                    
                    if (olapDataModel.getStyleByVariable() != null) {
                        // Style-by names are validated against the full measure list before
                        // measureNames may be narrowed to the response measures below, so style-by
                        // can name measures that are not responses.
                        styleByNames = Util.newValidatedList(olapDataModel.getStyleByVariable(), measureNames, gtkOLAPFactory, "styleByRole.txt", locale);
                    }
                                     
                    // An explicit response replaces the full measure list with its validated
                    // subset; otherwise every measure is a response.
                    if (olapDataModel.getResponseVariable() != null) {
                        measureNames = Util.newValidatedList(olapDataModel.getResponseVariable(), measureNames, gtkOLAPFactory, "responseRole.txt", locale);
                    }
                    
                    // With zero measures, no RESPONSE role and no bar selections are set.
                    final int measureCount = (measureNames != null) ?  measureNames.size() : 0;
                    
                    // The innermost column hierarchy becomes the category, or the innermost row
                    // hierarchy when there are no column hierarchies; it is removed from its list
                    // so it is not used twice. For columns [Year, Quarter] and rows [Region],
                    // Quarter is the category, Year the column and Region the row.
                    if (columnHierarchyNames.size() > 0) {
                        categoryHierarchyName = (String)columnHierarchyNames.remove(columnHierarchyNames.size() - 1);
                    } else if (rowHierarchyNames.size() > 0) {
                        categoryHierarchyName = (String)rowHierarchyNames.remove(rowHierarchyNames.size() - 1);
                    }
                    
                    if (categoryHierarchyName != null) {
                        ClassificationVariableDefinition category =  new ClassificationVariableDefinition(categoryHierarchyName, null, null, 0);
                        Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale, category, missingDataColumnMessageEnabled);
                        
                        if (columnHierarchyNames.size() > 0) {
	                        ClassificationVariableDefinition columns = null;
                            // Built from the last name back to the first, each definition wrapping
                            // the previous one, so for [A, B] the result is A holding B.
                            for (int ii = columnHierarchyNames.size() - 1; ii >= 0; ii--) {
                                columns = new ClassificationVariableDefinition((String)columnHierarchyNames.get(ii), null, columns, 0);
                            }
                            Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, columns, missingDataColumnMessageEnabled);
                        }
                        
                        if (rowHierarchyNames.size() > 0) {
	                        ClassificationVariableDefinition rows = null;
                            for (int ii = rowHierarchyNames.size() - 1; ii >= 0; ii--) {
                                rows = new ClassificationVariableDefinition((String)rowHierarchyNames.get(ii), null, rows, 0);
                            }
                            Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, rows, missingDataColumnMessageEnabled);
                        }
                        
                        // Selections are set per measure under BAR_SELECTION, unlike the table
                        // path, which uses SELECTION.
                        if (measureCount > 0) {// Set defined measure order onto DataSource
                        	Util.setOLAPMeasures(dataSource, gtkOLAPFactory, RESPONSE, measureNames, "responseRole.txt", locale, missingDataColumnMessageEnabled);
                            if (olapDataModel.getSelectionModel() != null) {
                            	ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
                                dataSource.setSelectionModel(selectionModel, false);
                                Util.setOLAPSelections(dataSource, selectionModel, BAR_SELECTION, measureNames, missingDataColumnMessageEnabled);
                            }
                        }
                        if (styleByNames != null) {
                            Util.setOLAPMeasures(dataSource, gtkOLAPFactory, STYLE_BY, styleByNames, "styleByRole.txt", locale, missingDataColumnMessageEnabled);
                        }
                        _applyDataSourceWhereProcessing(dataSource, waterfallChartModel);
                        return dataSource;
                    } else {
                        // Without any column or row hierarchy there is no category, and this
                        // message is thrown regardless of custom options.
                        throw new Util.ComponentsMessageException("RequiredCategoryDataNotFound.txt", locale);	                    
                    }
                }
            }
	        } catch (OLAPException ex) {
	            // With the OLAP exception message option on, the failure becomes a message shown
	            // in place of the chart; otherwise it is written to standard error and null is
	            // returned.
	            if (waterfallChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED)) {
		            throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt", locale);
	            } else {
		            /* messages suppressed */
	                System.err.println(ex.getLocalizedMessage());
	                System.err.println(ex.getStackTrace());
	            }
	        }
        return null;
    }
    
    protected void applyGraphModel() {
        // The superclass applies its part first; then either the matrix is rebuilt from the
        // existing DataSource, at design time or when no data-affecting option changed, or a new
        // DataSource is built.
        super.applyGraphModel();
        if (designTime || !dataModelMomento.isApplyDataModel(waterfallChartModel, matrix.getDataSource()))
            matrix.reconstruct();
        else
            applyDataModel();
    }
    
    /**
     * Merges the matrix image map entries into one, skipping null entries; each entry is
     * translated to this component's coordinates before merging, the first becomes the base copy
     * and later ones are added to it. Returns null when the matrix has no entries or all are null.
     */
    public final ChartImageMapInfo getImageMapInfo() {
        ChartImageMapInfo2 chartImageMapInfo = null;
        ChartImageMapInfo2 matrixImageMapInfos[] = matrix.getImageMapInfo();
        if (matrixImageMapInfos != null) {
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
        }
        return chartImageMapInfo;
    }

    /**
     * Apply the specified color scheme to this component including the component's model and all
     * of its child models.
     * @param scheme color scheme
     */
    public void applyColorScheme(ColorScheme scheme) {
        // A null scheme is ignored; events are held back during the bulk update and replaced by
        // one change event with an empty property name and this component as the new value.
        if (scheme == null) return;
        disablePropertyChange();
        super.applyColorScheme(scheme);
        // Column and row matrix axes are styled together, then the legend, the category and
        // response axes, the axis wall and the outside bar label text.
        Util.applyColorScheme(scheme, waterfallChartModel.getColumnAxisModel(), waterfallChartModel.getRowAxisModel());
        Util.applyColorScheme(scheme, waterfallChartModel.getLegendModel());
        Util.applyColorScheme(scheme, waterfallChartModel.getCategoryAxisModel());
        Util.applyColorScheme(scheme, waterfallChartModel.getResponseAxisModel());
        Util.applyColorScheme(scheme, waterfallChartModel.getAxisWallModel());
        Util.applyColorSchemeToValueText(scheme, waterfallChartModel.getOutsideBarLabelTextStyle());
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    /**
     This method applies the values of the specified graph style parameter on top of this object, changing the
     existing values. This applies the GraphStyle to the matrix axes, the category and response axes
     (axisLineStyle, valueTextStyle, labelTextStyle, gridLineStyle, majorTickStyle, minorTickStyle),
     the response axis baseline, the axis wall, the legend and the outside bar labels.

     @param  graphStyle  the GraphStyle instance whose values are being copied onto this component.
     @see com.ralnoro.graphics.components.GraphStyle
     */    
    public final void applyGraphStyle(GraphStyle graphStyle) {
        // A null style is ignored; like applyColorScheme, it suppresses events during the copy and
        // fires one change event at the end.
        if (graphStyle == null)
            return;
        disablePropertyChange();
        super.applyGraphStyle(graphStyle);
        AxisModel categoryAxisModel = waterfallChartModel.getCategoryAxisModel();
        AxisModel responseAxisModel = waterfallChartModel.getResponseAxisModel();
        LegendModel legendModel = waterfallChartModel.getLegendModel();
        GraphMatrixAxisModel rowMatrixAxisModel = waterfallChartModel.getRowAxisModel();
        GraphMatrixAxisModel columnMatrixAxisModel = waterfallChartModel.getColumnAxisModel();
        Util.applyGraphStyle(graphStyle, columnMatrixAxisModel, rowMatrixAxisModel);
        categoryAxisModel.getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        categoryAxisModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        categoryAxisModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        categoryAxisModel.getGridLineStyle().apply(graphStyle.getGridLineStyle());
        categoryAxisModel.getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        categoryAxisModel.getMinorTickStyle().apply(graphStyle.getMinorTickStyle());
        responseAxisModel.getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        responseAxisModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        responseAxisModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        responseAxisModel.getGridLineStyle().apply(graphStyle.getGridLineStyle());
        responseAxisModel.getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        responseAxisModel.getMinorTickStyle().apply(graphStyle.getMinorTickStyle());    
        // The baseline line style can be null, in which case the baseline is skipped; otherwise it
        // takes the axis line style.
        StrokeLineStyle baseLineStyle = waterfallChartModel.getResponseAxisBaselineModel().getLineStyle();
        if (baseLineStyle != null)
        	baseLineStyle.apply(graphStyle.getAxisLineStyle());
        waterfallChartModel.getAxisWallModel().getWallFillStyle().apply(graphStyle.getWallFillStyle());
        waterfallChartModel.getAxisWallModel().getFloorFillStyle().apply(graphStyle.getFloorFillStyle());
        legendModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        legendModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        legendModel.getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
        legendModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
        legendModel.getShadowStyle().apply(graphStyle.getLegendShadowStyle());	
        // Outside bar labels take the style's data label text style.
        waterfallChartModel.getOutsideBarLabelTextStyle().apply(graphStyle.getDataLabelTextStyle());
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    /**
     * Notification that the selection property has been changed. Repaint the graphic.
     */
    protected void selectionChanged() {
        // A selection change only refreshes the matrix; the DataSource is not rebuilt.
        matrix.refresh();
    }


    /**
     * Picks the underlying model and selection model from the table or OLAP data model; a null or
     * other data model passes nulls to the superclass listener update.
     */
    protected void updateDataModelListeners() {
        Object model = null;
        Object selectionModel = null;
        if (dataModel instanceof WaterfallChartTableDataModel) {
            WaterfallChartTableDataModel tm = (WaterfallChartTableDataModel) dataModel;
            model = tm.getModel();
            selectionModel = tm.getSelectionModel();
        } else if (dataModel instanceof WaterfallChartOLAPDataModel) {
	        WaterfallChartOLAPDataModel om = (WaterfallChartOLAPDataModel)dataModel;
            model = om.getModel();
            selectionModel = om.getSelectionModel();
        }
        updateDataModelListeners(model, selectionModel);
    }
}
