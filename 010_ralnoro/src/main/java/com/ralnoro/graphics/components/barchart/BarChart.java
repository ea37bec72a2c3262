/*
 * Builds a bar chart component that turns a table or OLAP data model, together with a
 * BarChartModel of appearance and data settings, into a DataSource whose variable definitions are
 * keyed by role strings, and hands that source to a BarLineChartMatrix that draws it. The
 * constructor registers the same role strings with the matrix model, installs a fresh graph model,
 * applies a style and records a snapshot of the data-related settings. When the graph model
 * changes, applyGraphModel compares the current settings with that snapshot and either rebuilds
 * the data source through applyDataModel and the _newDataSource helpers, or asks the matrix to
 * reconstruct. Style, color scheme, locale, repaint, image map and listener calls are passed on to
 * the model's axis, legend and label parts or to the matrix.
 */
package com.ralnoro.graphics.components.barchart;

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
 * This class is a Bar Chart.
 * The basic Bar Chart graph has a single required response variable and a single
 * category variable. A default style is applied when none is given.
 * <P>
 * @see com.ralnoro.graphics.components.Graph
 * @see com.ralnoro.graphics.components.GraphStyle
 * @see com.ralnoro.beans.ExtendedBeanInfo
 */
public class BarChart extends Graph {

    /**
     * Snapshot of the data-related BarChartModel settings from the last data source build;
     * applyGraphModel compares it with the live model to decide whether the data source must be
     * rebuilt.
     */
    private final transient DataModelMomento dataModelMomento = new DataModelMomento();

    // Model data.
    private transient BarChartModel barChartModel;
    /**
     * Holds the table or OLAP data model that _newDataSource reads; it may be null, in which case
     * no data source is built unless the null-model message option turns that into an error.
     */
    private transient BarChartDataModel dataModel;
    
    // Chart matrix.
    private final transient BarLineChartMatrix matrix;
    /**
     * Maps role strings to the matrix's parts; the graph model and bar line chart model are
     * attached to it by setGraphModel.
     */
    private final transient BarLineChartMatrixModel matrixModel;
    
    /**
     * Each role string names a variable definition in the DataSource and the matching role in the
     * matrix model, so a renamed string must keep both sides equal or the matrix will not find the
     * data.
     */
    private static final String COLUMN = "columnVariable";
    private static final String ROW = "rowVariable";
    private static final String CATEGORY = "categoryVariable";
    private static final String SUBGROUP = "subgroupVariable";
    private static final String RESPONSE = "responseVariable";
    private static final String RESPONSE2 = "response2Variable";
    private static final String CATEGORY_SORT = "categorySortVariable";
    private static final String STYLE_BY = "styleByVariable";
    private static final String OUTSIDE_BAR_LABEL = "outsideBarLabelVariable";
    private static final String INSIDE_BAR_LABEL = "insideBarLabelVariable";
    private static final String SELECTION = "selectionVariable";
    private static final String BAR_SELECTION = "barSelectionVariable";
    private static final String BAR2_SELECTION = "bar2SelectionVariable"; 
    
    /**
     * Prefix for resource lookups; getExtendedBeanInfo combines it with "shortDescription.txt".
     */
    public static final String RB_KEY = "BarChart.";


    /**
     * Constructs a <code>BarChart</code> component.
     */
    public BarChart() {
        // Delegates with no data model and no style, so getDefaultGraphStyle supplies the look.
        this(null, null);
    }


    /**
     * Constructs a <code>BarChart</code> component with the specified data model.
     * 
     * @param barChartDataModel   a BarChartDataModel object.
     */
    public BarChart(BarChartDataModel barChartDataModel) {
        // Delegates with a null style, which the full constructor replaces with
        // getDefaultGraphStyle.
        this(barChartDataModel, null);
    }


    /**
     * Constructs a <code>BarChart</code> component with the specified data model and default graph style.
     * 
     * @param barChartDataModel         a BarChartDataModel object.
     * @param defaultGraphStyle         a default GraphStyle object. The default value is null.
     */
    public BarChart(BarChartDataModel barChartDataModel, GraphStyle defaultGraphStyle) {
        // Order matters here: matrixModel and matrix must exist before setGraphModel, which writes
        // to matrixModel, and barChartModel must be set before applyGraphStyle, which reads its
        // axis and legend models.
        super();

        // Create the chart matrix.
        matrixModel = new BarLineChartMatrixModel();
        // Every role below uses the same constant that the _newDataSource helpers use when they
        // store variable definitions, which is how the matrix links a definition to a chart part.
        matrixModel.setColumnRole(COLUMN);
        matrixModel.setRowRole(ROW);
        matrixModel.setCategoryRole(CATEGORY);
        matrixModel.setCategorySortRole(CATEGORY_SORT);
        matrixModel.setStyleByRole(STYLE_BY);
        matrixModel.setSubgroupRole(SUBGROUP);
        matrixModel.setBarRole(RESPONSE);
        matrixModel.setBar2Role(RESPONSE2);
        matrixModel.setOutsideBarLabelRole(OUTSIDE_BAR_LABEL);
        matrixModel.setInsideBarLabelRole(INSIDE_BAR_LABEL);
        matrixModel.setSelectionRole(SELECTION);
        matrixModel.setBarSelectionRole(BAR_SELECTION);
        matrixModel.setBar2SelectionRole(BAR2_SELECTION);

        // The matrix is built on the component's channel and fed only through setDataSource later,
        // so it starts with no data.
        matrix = new BarLineChartMatrix(matrixModel, getChannel());

        // Create the bar chart model.
        setGraphModel( new BarChartModel() );

        // Apply the default style.
        applyGraphStyle(defaultGraphStyle != null ? defaultGraphStyle : getDefaultGraphStyle());
        
        // Apply the data model.
        dataModelMomento.apply(barChartModel); // apply our initial state(s)
        // The sample source uses built-in design-time table data, and an IllegalStateException
        // while building it leaves the matrix without data instead of failing construction.
        if (designTime) {
            // Provide some default look in design time.
            try {
                DataSource dataSource = new DataSource(new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()), true, true);
                dataSource.setVariableDefinition(CATEGORY, Util.newVariableDefinition(new ClassificationVariable("Category"), 2));
                dataSource.setVariableDefinition(RESPONSE,Util.newVariableDefinition(new AnalysisVariable("Response"), 1));
                matrix.setDataSource(dataSource);
            } catch(IllegalStateException e) {
                // do nothing
            }
        }

        // Setting a data model here only stores it and fires a property change, since setDataModel
        // does not build a data source itself.
        if (barChartDataModel != null) {
            setDataModel(barChartDataModel);
        }

        // Display the matrix.
        setGraph(matrix);
    }


    /**
     * Provides a hint to the Graph that provides users with more control over the rendering performance. 
     * Calling this method initializes and performs some reconstruction of the rendering code paths. If desired,
     * you can pay the cost of the overhead upfront so that you have more control over the onset of 
     * render overhead.
     */
    public void prepareToPaint() {
        // Forwards straight to the matrix, which holds all rendering state.
        matrix.prepareToPaint();
    }


    /**
     * Turn off the automatic and expensive repainting if you intend to make many changes without repainting in between:
     * <blockquote><pre>
     * axis.setAutoRepaintEnabled(false);
     * axis.setA(newA);
     * axis.setB(newB);
     * axis.setC(newC);
     * axis.setAutoRepaintEnabled(true);
     * </pre></blockquote>
     * The source of updates is from within the individual components that make up the component. All components are
     * correctly updated upon re-enabling.
     * 
     * @param b   the autoRepaint boolean value - true or false
     */
    public void setAutoRepaintEnabled(boolean b) {
        // The flag lives only on the matrix, so this setter and isAutoRepaintEnabled always agree
        // with it.
        matrix.setAutoRepaintEnabled(b);
    }


    /**
     * Returns whether automatic repainting is enabled.
     * 
     * @return the autoRepaint boolean value - true or false
     */
    public boolean isAutoRepaintEnabled() {
        // Reads the flag back from the matrix rather than from a field of this class.
        return matrix.isAutoRepaintEnabled();
    }


    /**
     * Returns the extended <code>BeanInfo</code> containing the short description of this component.
     * 
     * @return an ExtendedBeanInfo object.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // The description is looked up with RB_KEY as prefix, so the resource bundle needs an
        // entry under that prefix.
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");

        return ebi;
    }


    /**
     * @see Graph#setLocale(java.util.Locale)
     */
    public void setLocale(Locale locale) {
        // The matrix gets the locale before the superclass does.
        matrix.setLocale(locale);
        super.setLocale(locale);
    }


    /**
     * Sets the graph model for this component.
     * 
     * @param newBarChartModel   a BarChartModel object.
     * 
     * @throws IllegalArgumentException   if barChartModel is null or it is a different type than the instance created.
     */
    public final void setGraphModel(BarChartModel newBarChartModel) throws IllegalArgumentException {
        // The superclass call comes first, so if it throws, barChartModel and matrixModel keep the
        // previous model.
        super.setGraphModel(newBarChartModel);
        BarChartModel oldBarChartModel = barChartModel;
        barChartModel = newBarChartModel;

        // This only need be set when the graph model changes.
        matrixModel.setGraphModel(barChartModel);
        // The matrix model gets both the graph model and its embedded bar line chart model; both
        // must come from the same BarChartModel.
        matrixModel.setBarLineChartModel(barChartModel.getBarLineChartModel());
        
        // Listeners receive the previous model, which is null on the first call from the
        // constructor.
        firePropertyChange("graphModel", oldBarChartModel, barChartModel);
    }


    public final BarChartModel getGraphModel() {
        return barChartModel;
    }


    /**
     * Sets the data model for this component.
     * 
     * @param newDataModel   a BarChartDataModel object.
     */
    public final void setDataModel(BarChartDataModel newDataModel) {
        // Only stores the model and notifies listeners; building the DataSource happens in
        // applyDataModel.
        BarChartDataModel oldDataModel = dataModel;
        dataModel = newDataModel;
        firePropertyChange("dataModel", oldDataModel, dataModel);
    }


    /**
     * Returns the stored model, which may be null.
     */
    public final BarChartDataModel getDataModel() {
        return dataModel;
    }


    /**
     * Apply the current BarChartModel and BarChartDataModel settings to the graph.
     * This is called automatically when a conditional data, or appearance model property changes.
     */
    protected void applyDataModel() {
        // If constructing, graphModel was null ignored.
        // Just return safely until constructed.
        if (matrix == null) {
            // Until the constructor assigns matrix, no data source can be built or shown, so the
            // call is ignored.
            return;
        }
        // The snapshot is refreshed before building, so the next applyGraphModel compares against
        // the settings used here.
        dataModelMomento.apply(barChartModel); // apply our current state(s)
        try {    
            // A null result means there is no data to show; it skips the missing-value and rule
            // steps below and is passed straight to the matrix.
            DataSource dataSource = _newDataSource(dataModel, barChartModel, this.getLocale());
            // The steps below change only a data source that was actually built.
            if (dataSource != null) {
            
                // Remove categories where all responses are missing, either in the matrix or in the data source.
                matrixModel.setMatrixRemoveMissingEnabled(null);
                // A response made by FreqVariableDefinition is counted by statistics, so no
                // missing removal is set up for it. None is set up either when the factory reports
                // data structure VariableFactory.OLAP or when missing responses are enabled.
                if (!(dataSource.getVariableDefinition(RESPONSE, 0) instanceof FreqVariableDefinition)) {
                    // The factory's reported data structure decides this; for OLAP data neither
                    // removal path is set up.
                    boolean isOLAPData = (dataSource.getVariableFactory().getDataStructure()==VariableFactory.OLAP);
                    if (!isOLAPData && !barChartModel.isMissingResponseEnabled()) {
                        VariableDefinition cvd = dataSource.getVariableDefinition(CATEGORY, 0);
                        // Example: a category with sort 10401 makes categorySortIsNone false, so
                        // removal falls to the data source; a null definition, a null sort or sort
                        // 10400 make it true.
                        boolean categorySortIsNone = cvd == null ||
                                                     cvd.getSort() == null || 
                                                     cvd.getSort().intValue() == 10400;
                        // The matrix does the removal only when the category has no definition, no
                        // sort, or sort 10400, and the uniform policy is not OFF. Otherwise rows
                        // whose responses are all missing are removed from the data source itself.
                        if (barChartModel.getUniformPolicy()!=GraphConstants.OFF && categorySortIsNone) {
                            // The matrix flag was reset to null above, so it is TRUE only when
                            // this branch runs in the current build, never left over from an
                            // earlier one.
                            matrixModel.setMatrixRemoveMissingEnabled(Boolean.TRUE);
                        } else {
                            // when sorting do not use matrix.removeMissingEnabled
                            dataSource.removeIfAllMissing(new Object[] {RESPONSE,RESPONSE2});
                        }
                    }
                }
                
                // Rules are applied only when a data model with a rules context exists; the rules
                // change the data source before the matrix receives it.
                if ( (this.dataModel != null) && (this.dataModel.getRulesContext() != null) ) {
                    // apply field rules to the data source
                    String nameInfo = RPFUtil.applyExceptionHighlighting( this.dataModel.getRulesContext(), dataSource );
                    // The rule target is searched only among the two response roles, using the
                    // name info returned by the highlighting step.
                    String ruleTargetVarID = RPFUtil.findRuleTargetVariableNameID( dataSource, 
                            new String[] {RESPONSE, RESPONSE2}, nameInfo );
                    // set the affected highlight names on the bar chart so it can detect stat changes when brushing.
                    if (ruleTargetVarID != null) {
	                    // When no target variable is found, the matrix model keeps any identifier
	                    // set by an earlier build.
	                    matrixModel.setRuleTargetIdentifier( ruleTargetVarID );
                    }
                }                  

            }
            // The matrix receives the finished source, or null when none was built.
            matrix.setDataSource(dataSource);
        }
        catch (Util.ComponentsMessageException e) {
            // A message exception clears the data and shows the exception's localized text in the
            // matrix instead of the chart.
            matrix.setDataSource(null, e.getLocalizedMessage());
        }
        catch (RuntimeException e) {
            // Any other runtime failure clears the matrix data before the exception is rethrown to
            // the caller.
            matrix.setDataSource(null);
            throw e;
        }
    }


    /**
     * Applies the model's missing policy after all roles are defined: 10200 drops data with a
     * missing category, 10202 drops data missing any of column, row, category or subgroup, and
     * other values drop nothing.
     */
    private static void _applyDataSourceWhereProcessing(DataSource dataSource, BarChartModel barChartModel) {
        if (dataSource != null) {
            // The roles passed must already have definitions in the source; both helpers call this
            // method just before returning.
            switch(barChartModel.getMissingPolicy()) {
                case 10200:
                    dataSource.removeIfAnyMissing(new Object[] {CATEGORY});
                break;
                case 10202:
                    dataSource.removeIfAnyMissing(new Object[] {COLUMN, ROW, CATEGORY, SUBGROUP});
                break;
            }
        }
    }


    /**
     * Dispatches on the data model's class; a data model that is neither the table nor the OLAP
     * type yields null, and so does a null model when the null-model message option is off.
     */
    private static DataSource _newDataSource(BarChartDataModel dataModel, BarChartModel barChartModel, Locale locale) {
        if (dataModel == null) {
            if ( barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED) ) {
                throw new Util.ComponentsMessageException("nullDataModel.txt",locale);
            }
            // With the option off, a null data model shows an empty chart instead of a message.
            return null;
        }

        // Stays null for an unsupported data model type.
        DataSource dataSource = null;

        // Table data model.
        if (dataModel instanceof BarChartTableDataModel) {
            dataSource = _newDataSource( (BarChartTableDataModel) dataModel, barChartModel, locale);
        }
        // OLAP data model.
        else if (dataModel instanceof BarChartOLAPDataModel) {
            dataSource = _newDataSource( (BarChartOLAPDataModel) dataModel, barChartModel, locale);
        }
        // The returned source already has where processing applied, because each typed helper
        // applies it itself.
        return dataSource;
    }


    /**
     * Builds a source from a Swing TableModel: each role that has a variable gets a definition,
     * then a category and a response are filled in when missing, followed by sort, style-by,
     * selection and missing-value removal.
     */
    private static DataSource _newDataSource(BarChartTableDataModel tableDataModel, BarChartModel barChartModel, Locale locale) {

        TableModel tableModel = tableDataModel.getModel();
        // A null table model throws only when the null-model message option is on; otherwise
        // control reaches the final return null.
        if (tableModel == null) {
            if ( barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED) ) {
                throw new Util.ComponentsMessageException("nullModel.txt",locale);
            }
        } else if (tableModel.getColumnCount() == 0 || tableModel.getRowCount() == 0) {
            // A table with no columns or no rows is treated like empty data: a message when that
            // option is on, null otherwise.
            if ( barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED) ) {
                throw new Util.ComponentsMessageException("zeroDataValues.txt",locale);
            }
        } else { // data looks ok

            // The last argument lets statistics be computed by the source, which is also what
            // permits the frequency response below.
            DataSource dataSource = new DataSource(new TableModelVariableFactory(tableModel, locale), true, tableDataModel.isStatisticEnabled());
    
            // The custom option disables the message, so the flag is its negation and is passed to
            // every Util.setVariableDefinition call.
            boolean missingDataColumnMessageEnabled = !barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);

            // Column and row variables feed the matrix's cell grid; null variables are passed on
            // as they are.
            ClassificationVariable column = tableDataModel.getColumnVariable();
            ClassificationVariable row = tableDataModel.getRowVariable();
            Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt",
                locale, Util.newVariableDefinition(column,2),
                missingDataColumnMessageEnabled);
            Util.setVariableDefinition(dataSource, ROW, "rowRole.txt",
                locale, Util.newVariableDefinition(row,2),
                missingDataColumnMessageEnabled);

            Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt",
                locale, Util.newVariableDefinition(tableDataModel.getCategoryVariable(),2),
                missingDataColumnMessageEnabled);
            Util.setVariableDefinition(dataSource, SUBGROUP, "subgroupRole.txt",
                locale, Util.newVariableDefinition(tableDataModel.getSubgroupVariable(), 10),
                missingDataColumnMessageEnabled);
            Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt",
                locale, Util.newVariableDefinition(tableDataModel.getResponseVariable(),1),
                missingDataColumnMessageEnabled);
            Util.setVariableDefinition(dataSource, RESPONSE2, "response2Role.txt",
                locale, Util.newVariableDefinition(tableDataModel.getResponse2Variable(),1),
                missingDataColumnMessageEnabled);

            // Both responses are handed together to Util.newAnalysisVaraible, so computed labels
            // are based on both response variables.
            AnalysisVariable[] rva = { tableDataModel.getResponseVariable(), tableDataModel.getResponse2Variable() };
            AnalysisVariable olv = null;
            // Content 10200 takes a label column from the data model. Contents 10608, 10614 and
            // 10615 derive an analysis variable from both response variables, with statistic
            // STATISTIC_PERCENT_OF_SUM, STATISTIC_SUM or STATISTIC_MEAN. Any other value sets no
            // outside label.
            switch(barChartModel.getOutsideBarLabelContent()) {
                case 10200:
                    Util.setVariableDefinition(dataSource, OUTSIDE_BAR_LABEL, "outsideBarLabelRole.txt",
                        locale, Util.newVariableDefinition(tableDataModel.getOutsideBarLabelVariable(),4),
                        missingDataColumnMessageEnabled);            
                break;
                    
                case 10608:
                    olv = Util.newAnalysisVaraible(rva, GraphConstants.STATISTIC_PERCENT_OF_SUM);
                break;
    
                case 10614:
                    olv = Util.newAnalysisVaraible(rva, GraphConstants.STATISTIC_SUM);
                break;
    
                case 10615:
                    olv = Util.newAnalysisVaraible(rva, GraphConstants.STATISTIC_MEAN);
                break;
            }
            // A computed label variable is stored without a resource key or locale, unlike the
            // column-based case 10200.
            if (olv != null) {
                Util.setVariableDefinition(dataSource, OUTSIDE_BAR_LABEL, null, null, Util.newVariableDefinition(olv, 0), missingDataColumnMessageEnabled);
            }

            AnalysisVariable ilv = null;
            switch(barChartModel.getInsideBarLabelContent()) {
                case 10200:
                    Util.setVariableDefinition(dataSource, INSIDE_BAR_LABEL, "insideBarLabelRole.txt",
                        locale, Util.newVariableDefinition(tableDataModel.getInsideBarLabelVariable(),4),
                        missingDataColumnMessageEnabled);
                break;
    
                case 10608:
                    ilv = Util.newAnalysisVaraible(rva, GraphConstants.STATISTIC_PERCENT_OF_SUM);
                break;
    
                case 10614:
                    ilv = Util.newAnalysisVaraible(rva, GraphConstants.STATISTIC_SUM);
                break;
    
                case 10615:
                    ilv = Util.newAnalysisVaraible(rva, GraphConstants.STATISTIC_MEAN);
                break;
            }
            // Inside labels use 2 as the last argument where outside labels use 0; the two
            // switches are otherwise alike.
            if (ilv != null) {
                Util.setVariableDefinition(dataSource, INSIDE_BAR_LABEL, null, null, Util.newVariableDefinition(ilv, 2), missingDataColumnMessageEnabled);
            }
    
            // When no category was given, a column is picked in this order: first string column,
            // then date, number, any non-null column, else column 0. Example: with no string
            // column and a date column at index 3, index becomes 3.
            if (dataSource.getVariableDefinition(CATEGORY)==null) {
                int index = -1;
                index = Util.seekStringColumn(tableModel);
                if (index < 0) {
                    index = Util.seekDateColumn(tableModel);
                }
                if (index < 0) {
                    index = Util.seekNumberColumn(tableModel);
                }
                if (index < 0) {
                    index = Util.seekNonNullColumn(tableModel);
                }
                if (index < 0) {
                	index = 0;
                }
    
                Util.setVariableDefinition(dataSource, CATEGORY, null, null, 
                		Util.newVariableDefinition(new ClassificationVariable(index), 2),
                		missingDataColumnMessageEnabled);
            }
    
            // This check runs after both response roles were set, so it fires only when neither
            // response variable produced a definition.
            if (dataSource.getVariableDefinition(RESPONSE)==null &&
                dataSource.getVariableDefinition(RESPONSE2)==null) {
                // Without statistics enabled a frequency response cannot be computed, so missing
                // responses become an error message.
                if (!tableDataModel.isStatisticEnabled()) {
                	throw new Util.ComponentsMessageException("RequiredResponseDataNotFound.txt",locale);
                }
                // Let statistics calculate the response.
                Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt",
                    locale, new FreqVariableDefinition(),missingDataColumnMessageEnabled);
            }
    
            // Sort comes from the sort variable when it is a ClassificationVariable, else from the
            // category variable, else 10401. Statistic comes from an AnalysisVariable, is null for
            // a ClassificationVariable, and is STATISTIC_SUM for any other type. The column name is used
            // when set, otherwise the column index.
            Variable catSortVariable = tableDataModel.getCategorySortVariable();
            if (catSortVariable != null) {
                // For example, an AnalysisVariable as sort variable with statistic S, while the
                // category variable has sort k, gives sort k and statistic S; with no category
                // variable the sort becomes 10401.
                Integer sort = catSortVariable instanceof ClassificationVariable ? new Integer(((ClassificationVariable)catSortVariable).getSort()) :
                               tableDataModel.getCategoryVariable()!=null ? new Integer(tableDataModel.getCategoryVariable().getSort()) : new Integer(10401);
                Integer statistic  = catSortVariable instanceof AnalysisVariable ? 
                					 new Integer(((AnalysisVariable)catSortVariable).getStatistic()) : 
                					 catSortVariable instanceof ClassificationVariable ? null : new Integer(GraphConstants.STATISTIC_SUM);

                // Both branches pass the same format, informat, label, sort and statistic; only
                // the column reference changes.
                AnalysisVariableDefinition catSortVarDef =
                    catSortVariable.getColumnName() != null ?
                        new AnalysisVariableDefinition(
                            catSortVariable.getColumnName(), catSortVariable.getFormat(), catSortVariable.getInformat(), catSortVariable.getLabel(), 
                            sort, statistic,
                            null, null, null, null, null, 0) :
                        new AnalysisVariableDefinition(
                            new Integer(catSortVariable.getColumnIndex()), catSortVariable.getFormat(), catSortVariable.getInformat(), catSortVariable.getLabel(),
                            sort, statistic,
                            null, null, null, null, null, 0);

                // The sort definition is stored only when a sort variable was given; otherwise
                // CATEGORY_SORT stays undefined.
                Util.setVariableDefinition(dataSource, CATEGORY_SORT, "categorySortRole.txt", locale, catSortVarDef,
                    missingDataColumnMessageEnabled);
            }

            // A subgroup takes precedence: when it is set, any style-by variable of the data model
            // is ignored.
            if (tableDataModel.getSubgroupVariable() != null) {
                //apply subgroup to styleBy so legends can show
                Util.setLegendVariable(dataSource, STYLE_BY, SUBGROUP);
            }
            else {
                // Style-by always uses sort 10401. Its statistic is the AnalysisVariable's own, or
                // STATISTIC_NONE otherwise. The last argument is 2 for a ClassificationVariable and 0 for
                // anything else.
                Variable styleByVariable = tableDataModel.getStyleByVariable();
                if (styleByVariable != null) {
                    Integer sort = new Integer(10401);
                    Integer statistic = styleByVariable instanceof AnalysisVariable ? new Integer(((AnalysisVariable)styleByVariable).getStatistic()) : new Integer(GraphConstants.STATISTIC_NONE);
                    // As with the sort variable, the column name is used when present and the
                    // column index otherwise.
                    AnalysisVariableDefinition styleByVarDef =
                        styleByVariable.getColumnName() != null ?
                            new AnalysisVariableDefinition(
                                styleByVariable.getColumnName(), styleByVariable.getFormat(), styleByVariable.getInformat(), styleByVariable.getLabel(), 
                                sort, statistic,
                                null,
                                null, null, null, null, styleByVariable instanceof ClassificationVariable ? 2 : 0) :
                            new AnalysisVariableDefinition(
                                new Integer(styleByVariable.getColumnIndex()), styleByVariable.getFormat(), styleByVariable.getInformat(), styleByVariable.getLabel(), 
                                sort, statistic,
                                null,
                                null, null, null, null, styleByVariable instanceof ClassificationVariable ? 2 : 0);
                    // STYLE_BY is defined here only when there is no subgroup and a style-by
                    // variable is given.
                    Util.setVariableDefinition(dataSource, STYLE_BY, "styleByRole.txt", locale, 
                            styleByVarDef, missingDataColumnMessageEnabled);
                }
            }

            // The selection model is attached to the source and also exposed as a "selected"
            // variable so the matrix can show the selection.
            if (tableDataModel.getSelectionModel() != null) {
                dataSource.setSelectionModel( tableDataModel.getSelectionModel(), false);
                SelectionVariableDefinition selections = new SelectionVariableDefinition("selected",tableDataModel.getSelectionModel(),null,0);
                Util.setVariableDefinition(dataSource, SELECTION, null, null,  selections, missingDataColumnMessageEnabled);
            }

            // Missing-value rows are dropped only after every role is defined, since the removal
            // looks at those roles.
            _applyDataSourceWhereProcessing(dataSource, barChartModel);
    
            return dataSource;
        }
        // Reached only for a null or empty table model when the matching message option is off.
        return null;
    }


    /**
     * Builds a source from an OLAP data set: measures become the two response roles, the last
     * column hierarchy or else the last row hierarchy becomes the category, and the hierarchies
     * still left become column and row nesting.
     */
    private static DataSource _newDataSource(BarChartOLAPDataModel olapDataModel, BarChartModel barChartModel, Locale locale) {
        OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();

        try {
            // Null and empty data sets follow the same option rules as the table case.
            if (olapDataSetInterface == null) {
                if ( barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED) ) {
                	throw new Util.ComponentsMessageException("nullModel.txt",locale);
                }
            }
            else if (olapDataSetInterface.getCellCount() == 0){
                if ( barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED) ) {
                	throw new Util.ComponentsMessageException("zeroDataValues.txt",locale);
                }
            }
            else { // data looks ok.

                // The data set's graph info is cast to OLAPVariableFactory, which supplies
                // hierarchy names, measure names and metadata for the steps below.
                OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory)GraphOLAPDataSet.getGraphInfo(olapDataSetInterface);
                ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory.getResultSetMetadata();
                // Without result set metadata nothing is built, and control reaches the final
                // return null.
                if (resultSetMetadataInterface != null) {

                    // The last argument is false, so this source never computes statistics, unlike
                    // the table case where the data model decides.
                    DataSource dataSource = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(olapDataSetInterface, gtkOLAPFactory, locale), true, false);

                    boolean missingDataColumnMessageEnabled = !barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);

                    String categoryHierarchyName = null;
                    String subgroupHierarchyName = null;
                    // Index 0 gives the column hierarchy names and index 1 the row names; items
                    // are taken off the ends of these lists below to assign subgroup and category.
                    List columnHierarchyNames = gtkOLAPFactory.getHeirarchyNames(0);
                    List rowHierarchyNames = gtkOLAPFactory.getHeirarchyNames(1);
                    List measureNames = gtkOLAPFactory.getMeasureNames();
                    List measure2Names = null;
                    List styleByNames = null;
    
                    // Without any response variable every measure goes to RESPONSE and RESPONSE2
                    // gets none; with one, both lists are validated against all measure names and
                    // ordered by the variables.
                    if (olapDataModel.getResponseVariable() != null || olapDataModel.getResponse2Variable() != null) {
                        // Order the measures.
                        List names = measureNames;
                        measureNames = Util.newValidatedList(olapDataModel.getResponseVariable(), names, gtkOLAPFactory, "responseRole.txt", locale);
                        measure2Names = Util.newValidatedList(olapDataModel.getResponse2Variable(), names, gtkOLAPFactory, "response2Role.txt", locale);
                    }
    
                    // A null list counts as zero measures.
                    int measureCount = measureNames != null ? measureNames.size() : 0; 
                    int measure2Count = measure2Names != null ? measure2Names.size() : 0; 

                    // A subgroup is taken only with exactly one measure in total. Example: columns
                    // [A, B], rows [C], one measure: subgroup becomes B, category becomes A, and C
                    // becomes the row nesting.
                    if (olapDataModel.isSubgroupEnabled() && measureCount + measure2Count == 1) {
                        if (columnHierarchyNames.size() > 0) {
                            subgroupHierarchyName = (String)columnHierarchyNames.remove(columnHierarchyNames.size()-1);
                        }
                        else if (rowHierarchyNames.size() > 0) {
                            subgroupHierarchyName = (String)rowHierarchyNames.remove(rowHierarchyNames.size()-1);
                        }
                    }

                    // Style-by measures are used only when no subgroup hierarchy was taken.
                    if (subgroupHierarchyName == null && olapDataModel.getStyleByVariable() != null) {
                        styleByNames = Util.newValidatedList(olapDataModel.getStyleByVariable(), gtkOLAPFactory.getMeasureNames(), gtkOLAPFactory, "styleByRole.txt", locale);
                    }

                    // Try to figure out the category hierarchy and measures.
                    if (columnHierarchyNames.size() > 0) {
                        // The category is taken after the subgroup, so it is the next-to-last
                        // column hierarchy when the subgroup used the last one.
                        categoryHierarchyName = (String)columnHierarchyNames.remove(columnHierarchyNames.size()-1);
                    }
                    else if (rowHierarchyNames.size() > 0) {
                        categoryHierarchyName = (String)rowHierarchyNames.remove(rowHierarchyNames.size()-1);
                    }    
                    // Example: no columns and rows [C] with subgroup enabled: C becomes the
                    // subgroup, no category is left, so C moves to the category and no subgroup
                    // remains.
                    if (categoryHierarchyName == null && subgroupHierarchyName != null) {
                        categoryHierarchyName = subgroupHierarchyName;
                        subgroupHierarchyName = null;
                    }
                    // A category hierarchy is required; without one the method ends with the
                    // required-category message below.
                    if (categoryHierarchyName != null) {
                        ClassificationVariableDefinition category = new ClassificationVariableDefinition(categoryHierarchyName, null, null, 0);
                        Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale, category, missingDataColumnMessageEnabled);

                        if (subgroupHierarchyName != null) {
                            ClassificationVariableDefinition subgroup = new ClassificationVariableDefinition(subgroupHierarchyName, null, null, 0);
                            Util.setVariableDefinition(dataSource, SUBGROUP, "subgroupRole.txt", locale, 
                                subgroup, missingDataColumnMessageEnabled);
                            //apply subgroup to styleBy so legends can show.
                            Util.setLegendVariable(dataSource, STYLE_BY, SUBGROUP);
                        }
                        else if (styleByNames != null) {
                            Util.setOLAPMeasures(dataSource, gtkOLAPFactory, STYLE_BY, styleByNames, "styleByRole.txt", locale, 
                                missingDataColumnMessageEnabled);
                        }

                        // The loop runs from the end so each definition wraps the one built before
                        // it. Example: names [X, Y] give a definition for X whose nested
                        // definition is Y.
                        if (columnHierarchyNames.size() > 0) {
                            ClassificationVariableDefinition columns = null;
                            for (int i=columnHierarchyNames.size()-1; i>=0; i--) {
                                columns = new ClassificationVariableDefinition((String)columnHierarchyNames.get(i), null, columns, 0);
                            }

                            Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, columns, 
                                missingDataColumnMessageEnabled);
                        }                  
                        // Rows are chained the same way as columns from the hierarchies still
                        // left.
                        if (rowHierarchyNames.size() > 0) {
                            ClassificationVariableDefinition rows = null;
                            for (int i=rowHierarchyNames.size()-1; i>=0; i--) {
                                rows = new ClassificationVariableDefinition((String)rowHierarchyNames.get(i), null, rows, 0);
                            }
    
                            Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, rows, 
                                missingDataColumnMessageEnabled);
                        }                    
            
                        // Responses and bar selections are set only when at least one measure was
                        // chosen.
                        if (measureCount + measure2Count > 0) {
                            Util.setOLAPMeasures(dataSource, gtkOLAPFactory, RESPONSE, measureNames, "responseRole.txt", locale, 
                                missingDataColumnMessageEnabled);
                            Util.setOLAPMeasures(dataSource, gtkOLAPFactory, RESPONSE2, measure2Names, "response2Role.txt", locale, 
                                missingDataColumnMessageEnabled);
                            // Each response list gets its own selection role, so both bar sets can
                            // show the shared selection model.
                            if (olapDataModel.getSelectionModel() != null) {
                                ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
                                dataSource.setSelectionModel( selectionModel, false);
                                Util.setOLAPSelections(dataSource, selectionModel, BAR_SELECTION, measureNames, missingDataColumnMessageEnabled );
                                Util.setOLAPSelections(dataSource, selectionModel, BAR2_SELECTION, measure2Names, missingDataColumnMessageEnabled );
                            }
                        }       
            
                        _applyDataSourceWhereProcessing(dataSource, barChartModel);
                        return dataSource;
                    }
    
                    // Reached when metadata exists but neither columns nor rows gave a category
                    // hierarchy.
                    throw new Util.ComponentsMessageException("RequiredCategoryDataNotFound.txt",locale);
                }
            }
        }
        catch (OLAPException e) {
            // An OLAP failure becomes a user message only when its option is on; otherwise it is
            // printed to standard error and no data source is returned.
            if ( barChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED) ) {
            	throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt",locale);
            } else {
	            System.err.println( e.getLocalizedMessage() );
	            e.printStackTrace();
	            return null;
            }
        }
        // Reached for null or empty data with the matching option off, or when metadata is
        // missing.
        return null;
    }


    /**
     * @see Graph#applyGraphModel()
     */
    protected void applyGraphModel() {
        // The superclass applies its own settings before this method decides whether the data must
        // be rebuilt.
        super.applyGraphModel();
        
         // In design time, or when no data-related setting changed since the last build, only the
         // matrix is reconstructed and the current source is kept.
         if( !designTime && dataModelMomento.isApplyDataModel(barChartModel, matrix.getDataSource()) ) {
            applyDataModel();
        }
        else {
            // This keeps the current data source and only rebuilds the drawing from the changed
            // model.
            matrix.reconstruct();
        }
    }


    /**
     * Gets the container of information for making image maps.
     *
     * @return a <code>ChartImageMapInfo</code> as a container of image map info.
     */
    public final ChartImageMapInfo getImageMapInfo() {
        // Stays null when the matrix reports no info or every entry is null.
        ChartImageMapInfo2 chartImageMapInfo = null;
        ChartImageMapInfo2[] matrixImageMapInfos = matrix.getImageMapInfo();
        if (matrixImageMapInfos != null) {
            // Null entries are skipped, so the result holds only the cells that reported info.
            for (int ii=0; ii<matrixImageMapInfos.length; ii++) {
                if (matrixImageMapInfos[ii] != null) {
                    // Each cell's info is translated relative to this component before merging, so
                    // all hot spots share one coordinate space.
                    matrixImageMapInfos[ii].translate(this);
                    if (chartImageMapInfo == null) {
                        // Start from a copy of the first cell's info.
                        chartImageMapInfo = new ChartImageMapInfo2( matrixImageMapInfos[ii] );
                    }
                    else {
                        // Append each hot spot set.
                        chartImageMapInfo.add( matrixImageMapInfos[ii] );
                    }
                }
            }
            // Both returns give the same variable; null from the matrix simply skips the loop.
            return chartImageMapInfo;
        }
        return chartImageMapInfo;
    }


    /**
     * Applies the specified color scheme to this object.
     *
     * @param scheme   Color scheme
     */
    public void applyColorScheme(ColorScheme scheme) {

        // A null scheme is ignored and fires no property change.
        if (scheme==null) {
            return;
        }
        // Property change is disabled for the bulk update and enabled again at the end, after
        // which one change with an empty name and this component as new value is fired.
        disablePropertyChange();
        
        // Apply to the container.
        super.applyColorScheme(scheme);

        // Apply to the components.
        Util.applyColorScheme(scheme, barChartModel.getColumnAxisModel(), barChartModel.getRowAxisModel() );
        // Legend, axes and axis wall are updated one after another, and both bar label text styles
        // take the scheme's value text colors.
        Util.applyColorScheme(scheme, barChartModel.getLegendModel() );
        Util.applyColorScheme(scheme, barChartModel.getCategoryAxisModel() );
        Util.applyColorScheme(scheme, barChartModel.getResponseAxisModel() );
        Util.applyColorScheme(scheme, barChartModel.getResponse2AxisModel() );
        Util.applyColorScheme(scheme, barChartModel.getAxisWallModel() );

        Util.applyColorSchemeToValueText(scheme, barChartModel.getInsideBarLabelTextStyle() );
        Util.applyColorSchemeToValueText(scheme, barChartModel.getOutsideBarLabelTextStyle() );

        // Must stay paired with disablePropertyChange above; returning early between the two calls
        // would leave changes disabled.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }


    /**
     * Applies the specified style definitions to this object.
     *
     * @param graphStyle   Bar Chart style definitions.
     */
    public final void applyGraphStyle(GraphStyle graphStyle) {

        // A null style is ignored, which the constructor relies on only after choosing a default.
        if (graphStyle==null) {
            return;
        }
        // Property change is disabled for the bulk update and enabled again at the end, followed
        // by one change with an empty name.
        disablePropertyChange();

        // Apply style to container.
        super.applyGraphStyle(graphStyle);
        
        // These reads need barChartModel to be set, which setGraphModel does before the
        // constructor calls this method.
        AxisModel categoryAxisModel = barChartModel.getCategoryAxisModel();
        AxisModel responseAxisModel = barChartModel.getResponseAxisModel();
        AxisModel response2AxisModel = barChartModel.getResponse2AxisModel();

        LegendModel legendModel = barChartModel.getLegendModel();
        GraphMatrixAxisModel rowMatrixAxisModel = barChartModel.getRowAxisModel();
        GraphMatrixAxisModel columnMatrixAxisModel = barChartModel.getColumnAxisModel();

        // Matrix column and row axes are styled by Util, while the category and both response axes
        // below get the same six styles each.
        Util.applyGraphStyle(graphStyle, columnMatrixAxisModel, rowMatrixAxisModel);

        // Axis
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

        response2AxisModel.getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        response2AxisModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        response2AxisModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        response2AxisModel.getGridLineStyle().apply(graphStyle.getGridLineStyle());
        response2AxisModel.getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        response2AxisModel.getMinorTickStyle().apply(graphStyle.getMinorTickStyle());

        // The baseline models may have no line style; when present they take the axis line style
        // rather than a style of their own.
        StrokeLineStyle baseLineStyle = barChartModel.getResponseAxisBaselineModel().getLineStyle();
        if (baseLineStyle != null) {
            baseLineStyle.apply(graphStyle.getAxisLineStyle()); // use the axis line style
        }
        baseLineStyle = barChartModel.getResponse2AxisBaselineModel().getLineStyle();
        if (baseLineStyle != null) {
            baseLineStyle.apply(graphStyle.getAxisLineStyle()); // use the axis line style
        }

        // Wall and floor fills come from separate style entries.
        barChartModel.getAxisWallModel().getWallFillStyle().apply(graphStyle.getWallFillStyle());
        barChartModel.getAxisWallModel().getFloorFillStyle().apply(graphStyle.getFloorFillStyle());
        
        // Legend
        legendModel.getValueTextStyle().apply( graphStyle.getValueTextStyle() );
        legendModel.getLabelTextStyle().apply( graphStyle.getLabelTextStyle() );
        legendModel.getBackgroundFillStyle().apply( graphStyle.getLegendBackgroundFillStyle() );
        legendModel.getFrameLineStyle().apply( graphStyle.getFrameLineStyle() );
        legendModel.getShadowStyle().apply( graphStyle.getLegendShadowStyle() );
        
        // Apply data text style used for labels.
        barChartModel.getOutsideBarLabelTextStyle().apply(graphStyle.getDataLabelTextStyle());
        // Both inside and outside bar labels use the one data label text style.
        barChartModel.getInsideBarLabelTextStyle().apply(graphStyle.getDataLabelTextStyle());

        // Enabled again only after all parts were updated, so listeners see one change for the
        // whole style.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }


    /**
     * Records the BarChartModel settings that change how the data source is built, so a model
     * change touching none of them does not rebuild the data.
     */
    private static class DataModelMomento {
        /**
         * Only the null-model and zero-data message options are kept from the custom options;
         * other option bits never trigger a rebuild.
         */
        private static final long dataOptions = GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED |
                                                    GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;
        /**
         * Mirrors the model getters read in apply; a new data-related setting needs a field here,
         * in apply and in isApplyDataModel.
         */
        private int missingPolicy;
        private boolean missingResponseEnabled;
        private int uniformPolicy;
        private int outsideBarLabelContent;
        private int insideBarLabelContent;
        private long customOptions;

        /**
         * Leaves every field zero or false until apply is called, which the BarChart constructor
         * does at once.
         */
        public DataModelMomento() {
            super();
        }


        /**
         * Creates an instance holding the data-related settings of the given model.
         */
        public DataModelMomento(BarChartModel barChartModel) {
            // Takes its values from the model at once, so the new snapshot matches that model.
            apply(barChartModel);
        }


        /**
         * Overwrites every field from the model; applyDataModel calls it before each rebuild so
         * later comparisons use the settings of that build.
         */
        public void apply(BarChartModel barChartModel) {
            // Masking keeps just the two message bits. Example: options with only an unrelated bit
            // set store 0 here.
            customOptions = barChartModel.getCustomOptions() & dataOptions;
            missingResponseEnabled = barChartModel.isMissingResponseEnabled();
            uniformPolicy = barChartModel.getUniformPolicy();
            missingPolicy = barChartModel.getMissingPolicy();
            outsideBarLabelContent = barChartModel.getOutsideBarLabelContent();
            insideBarLabelContent = barChartModel.getInsideBarLabelContent();
        }


        /**
         * Returns true when a rebuild is needed: with a data source, when any of the five policy
         * or label fields differs; with none, when only the masked message options differ, since
         * only those can change an empty result.
         */
        public boolean isApplyDataModel(BarChartModel barChartModel, DataSource dataSource) {

        // if the datasource is null then just verify that the messaging settings have not changed.
        if ( dataSource != null ) {

            // Custom options are not compared in this branch, so toggling a message option while
            // data is shown does not rebuild.
            if ( missingPolicy == barChartModel.getMissingPolicy() &&
                 uniformPolicy == barChartModel.getUniformPolicy() &&
                 missingResponseEnabled == barChartModel.isMissingResponseEnabled() &&
                 outsideBarLabelContent == barChartModel.getOutsideBarLabelContent() &&
                 insideBarLabelContent == barChartModel.getInsideBarLabelContent() ) {
                return false;
            }

            return true;
        }

            // The same mask as apply is used so that unrelated option bits are ignored.
            if ( customOptions == (barChartModel.getCustomOptions()&dataOptions) ) {
                return false;
            }

            return true;
        }


        /**
         * Compares all six snapshot fields and also calls the superclass equals on the argument.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || !getClass().equals(obj.getClass()) ) {
                return false;
            }
            DataModelMomento arg = (DataModelMomento) obj;
            // Any one differing field makes the snapshots unequal.
            if (customOptions != arg.customOptions ||
                missingResponseEnabled != arg.missingResponseEnabled ||
                uniformPolicy != arg.uniformPolicy ||
                missingPolicy != arg.missingPolicy ||
                outsideBarLabelContent != arg.outsideBarLabelContent ||
                insideBarLabelContent != arg.insideBarLabelContent ||
                !super.equals(arg) ) {
                return false;
            }
            return true;
        }
    }


    /**
     * Called when the selection model has been changed. Refreshes the chart matrix.
     */
    protected void selectionChanged() {
        // The data source is kept and the matrix is refreshed, so the new selection is shown
        // without rebuilding the data.
        matrix.refresh();
    }


    /**
     * Updates the data model listeners from the data model. This method is called when the <code>selectionModel</code> or <code>model</code> is changed.
     */
    protected void updateDataModelListeners() {
        // Both stay null for a null or unsupported data model, and are passed as null to the
        // superclass.
        Object model = null;
        Object selectionModel = null;

        // Table data model.
        if (dataModel instanceof BarChartTableDataModel) {
            BarChartTableDataModel tm = (BarChartTableDataModel) dataModel;
            model = tm.getModel();
            selectionModel = tm.getSelectionModel();
        }
        // OLAP data model.
        else if (dataModel instanceof BarChartOLAPDataModel) {
            BarChartOLAPDataModel om = (BarChartOLAPDataModel) dataModel;
            model = om.getModel();
            selectionModel = om.getSelectionModel();
        }

        // Hands the table or OLAP model and its selection model to the superclass overload,
        // whichever data model type is set.
        updateDataModelListeners(model, selectionModel);
    }
}
