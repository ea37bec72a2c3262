package com.ralnoro.graphics.components.barlinechart;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Concrete graph class for a BarLineChart. Provides methods for applying graph styles 
 * and ColorSchemes. Takes the models ( graph and data ), places the data into a 
 * non-visual DataSource object and delegates to a 
 * BarLineChartMatrix visual object containing one or more Charts.
 */
public class BarLineChart extends Graph {

	/**
	 * The <code>RB_KEY</code> constant is the prefix key the resource bundle 
	 * files within this package use.
	 */
	public static final String RB_KEY = "BarLineChart.";
	//
	// graph object views
	//
	private transient BarLineChartModel barLineChartModel;
	private transient BarLineChartDataModel dataModel;
	private final transient BarLineChartMatrix matrix;
	private final transient BarLineChartMatrixModel matrixModel;
	//
	// cached copies of model properties used to determine if data should be reloaded
	//
	private final transient DataModelMomento dataModelMomento = new DataModelMomento();
	//
	// matrixModel role strings
	//
	private static final String COLUMN = "columnVariable";
	private static final String ROW = "rowVariable";
	private static final String CATEGORY = "categoryVariable";
	private static final String CATEGORY_SORT = "categorySortVariable";
	private static final String STYLE_BY = "styleByVariable";
	private static final String SUBGROUP = "subgroupVariable";
	private static final String BAR_RESPONSE = "barResponseVariable";
	private static final String BAR_RESPONSE2 = "barResponse2Variable";
	private static final String LINE_RESPONSE = "lineResponseVariable";
	private static final String LINE_RESPONSE2 = "lineResponse2Variable";
	private static final String OUTSIDE_BAR_LABEL = "outsideBarLabelVariable";
	private static final String INSIDE_BAR_LABEL = "insideBarLabelVariable";
	private static final String OUTSIDE_MARKER_LABEL = "outsideMarkerLabelVariable";
	private static final String SELECTION = "selectionVariable";
	private static final String BAR_SELECTION = "barSelectionVariable";
	private static final String BAR2_SELECTION = "bar2SelectionVariable";
	private static final String LINE_SELECTION = "lineSelectionVariable";
	private static final String LINE2_SELECTION = "line2SelectionVariable";

	/**
	 * Construct a new BarLineChart with the default BarLineChartModel and no 
	 * BarLineChartDataModel. A data model can be provided later by a call to 
	 * {@link #setDataModel}.
	 */
	public BarLineChart()
	{
		this( null, null );
	}

	/**
	 * Construct a new BarLineChart with the given BarLineChartDataModel and the default 
	 * BarLineChartModel.
	 * @param barLineChartDataModel The BarLineChartDataModel to use as the data source of
	 * the new BarLineChart. 
	 */
	public BarLineChart( final BarLineChartDataModel barLineChartDataModel )
	{
		this( barLineChartDataModel, null );
	}

	/**
	 * Construct a new BarLineChart with the provided data model and using properties 
	 * from the given graph style.
	 * @param barLineChartDataModel The data model to graph or null if one is not 
	 * available at construction time.
	 * @param defaultGraphStyle The graph style from which default property values 
	 * are to be initialized or null in which case the default graph style is used.
	 */
	public BarLineChart( final BarLineChartDataModel barLineChartDataModel, final GraphStyle defaultGraphStyle )
	{
		//
		// construct the Matrix layer ( Graph  -delegates-to-> ChartMatrix )
		//
		this.matrixModel = new BarLineChartMatrixModel();
		// Each role string also keys the matching variable definition in the DataSource, so the
		// two must stay identical.
		this.matrixModel.setColumnRole( COLUMN );
		this.matrixModel.setRowRole( ROW );
		this.matrixModel.setCategoryRole( CATEGORY );
		this.matrixModel.setCategorySortRole( CATEGORY_SORT );
		this.matrixModel.setStyleByRole( STYLE_BY );
		this.matrixModel.setSubgroupRole( SUBGROUP );
		this.matrixModel.setBarRole( BAR_RESPONSE );
		this.matrixModel.setBar2Role( BAR_RESPONSE2 );
		this.matrixModel.setLineRole( LINE_RESPONSE );
		this.matrixModel.setLine2Role( LINE_RESPONSE2 );
		this.matrixModel.setOutsideBarLabelRole( OUTSIDE_BAR_LABEL );
		this.matrixModel.setInsideBarLabelRole( INSIDE_BAR_LABEL );
		this.matrixModel.setOutsideMarkerLabelRole( OUTSIDE_MARKER_LABEL );
		this.matrixModel.setSelectionRole( SELECTION );
		this.matrixModel.setBarSelectionRole( BAR_SELECTION );
		this.matrixModel.setBar2SelectionRole( BAR2_SELECTION );
		this.matrixModel.setLineSelectionRole( LINE_SELECTION );
		this.matrixModel.setLine2SelectionRole( LINE2_SELECTION );
		//
		this.matrix = new BarLineChartMatrix( this.matrixModel, super.getChannel() );
		//
		final BarLineChartModel barLineChartModel = new BarLineChartModel();
		// This must run before applyGraphStyle, which reads style targets from
		// this.barLineChartModel.
		this.setGraphModel( barLineChartModel );
		this.applyGraphStyle( defaultGraphStyle != null ? defaultGraphStyle : super.getDefaultGraphStyle() );
		// The baseline snapshot is taken after the style is applied, so later model changes are
		// measured against the constructed state.
		this.dataModelMomento.apply( this.barLineChartModel );
//
// Design time ? Endow with sample data.
//
		if ( this.designTime ) {
			// The sample data gives a design-time preview. If it cannot be built, construction
			// goes on without it.
			try {
				final DataSource dataSource = new DataSource( new TableModelVariableFactory( new Util.DesignTimeChartTableData(), super.getLocale() ), true, true );
				dataSource.setVariableDefinition( CATEGORY, Util.newVariableDefinition( new ClassificationVariable( "Category" ), 2 ) );
				dataSource.setVariableDefinition( BAR_RESPONSE, Util.newVariableDefinition( new AnalysisVariable( "Response" ), 1 ) );
				dataSource.setVariableDefinition( LINE_RESPONSE2, Util.newVariableDefinition( new AnalysisVariable( "Response" ), 1 ) );
				this.matrix.setDataSource( dataSource );
			}
			catch ( final IllegalStateException exception ) {
			}
		}
//
// install the data model
//
		if ( barLineChartDataModel != null ) {
			// setDataModel only stores the model and fires a property change; the data source is
			// built by applyDataModel.
			this.setDataModel( barLineChartDataModel );
		}
//
// install the matrix as the graph's view
//
		super.setGraph( this.matrix );
	}

//---------------------------------------------------------------------------
// Graph Methods.
//---------------------------------------------------------------------------
	/**
	 * Prepares the graph for being painted by delegating to the matrix.
	 */
	public void prepareToPaint()
	{
		this.matrix.prepareToPaint();
	}
	/**
	 * Set whether the matrix repaints automatically upon changes.
	 * @param enabled Boolean value to enable or disable automatic repainting.
	 */
	public void setAutoRepaintEnabled( final boolean enabled )
	{
		this.matrix.setAutoRepaintEnabled( enabled );
	}
	/**
	 * Return true if the matrix repaints automatically upon changes.
	 */
	public boolean isAutoRepaintEnabled()
	{
		return( this.matrix.isAutoRepaintEnabled() );
	}
//---------------------------------------------------------------------------
// BeanInfo ( Bean Introspection Model )
//---------------------------------------------------------------------------
	/**
	 * Return the Bean description for the <code>BarLineChart</code> class.
	 * @return An instance of {@link ExtendedBeanInfo}.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		final ExtendedBeanInfo eb = new ExtendedBeanInfo();
		eb.shortDescription = RB.getStringResource( RB_KEY, "shortDescription.txt" );
		return( eb );
	}
	/**
	 * Set the default Locale for this graph object.
	 */
	public void setLocale( final Locale locale )
	{
		this.matrix.setLocale( locale );
		super.setLocale( locale );
	}
	/**
	 * Set the <code>BarLineChartModel</code> to render with.
	 * @param barLineChartModel model instance.
	 */
	public final void setGraphModel( final BarLineChartModel barLineChartModel ) throws IllegalArgumentException
	{
		// The superclass is told first; the local field and the matrix model follow, and the
		// property change fires last with the previous model.
		super.setGraphModel( barLineChartModel );
		final BarLineChartModel oldBarLineChartModel = this.barLineChartModel;
		this.barLineChartModel = barLineChartModel;
		this.matrixModel.setGraphModel( this.barLineChartModel );
		// The matrix model receives both the model and its inner chart model.
		this.matrixModel.setBarLineChartModel( this.barLineChartModel.getBarLineChartModel() );
		firePropertyChange( "graphModel", oldBarLineChartModel, this.barLineChartModel );
	}
	/**
	 * Get the <code>BarLineChartModel</code> associated with this 
	 * <code>BarLineChart</code>.
	 * @return Model instance used to render the BarLineChart.
	 */
	public final BarLineChartModel getGraphModel()
	{
		return( this.barLineChartModel );
	}
	/**
	 * Set <code>BarLineChartDataModel</code> for this <code>BarLineChart</code>.
	 * This replaces any previous <code>BarLineChartDataModel</code>.
	 * @param barLineChartDataModel Model instance.
	 * @see #getDataModel()
	 */
	public final void setDataModel( final BarLineChartDataModel barLineChartDataModel )
	{
		final BarLineChartDataModel oldDataModel = this.dataModel;
		this.dataModel = barLineChartDataModel;
		firePropertyChange( "dataModel", oldDataModel, this.dataModel );
	}
	/**
	 * Return the <code>BarLineChartDataModel</code> for this <code>BarLineChart</code>.
	 * @return Model instance.
	 * @see #setDataModel(BarLineChartDataModel)
	 */
	public final BarLineChartDataModel getDataModel()
	{
		return( this.dataModel );
	}
	/**
	 * Build a DataSource from the data model and install it in the matrix.
	 */
	protected void applyDataModel()
	{
//
// nothing to apply to yet
//
		if ( this.matrix == null ) {
			return;
		}
//
// cache the data relevant model properties
//
		this.dataModelMomento.apply( this.barLineChartModel );
		try {
//
// Build a DataSource from the DataModel
//
			final DataSource dataSource = _newDataSource( this.dataModel, this.barLineChartModel, super.getLocale() );
			if ( dataSource != null ) {
//
// remove missing responses, either per matrix cell or from the data source
//
				this.matrixModel.setMatrixRemoveMissingEnabled( null );
				final VariableDefinition varDef = dataSource.getVariableDefinition( BAR_RESPONSE, 0 );
				// Frequency responses skip missing-response removal entirely. The same holds for
				// OLAP data and whenever missing responses are enabled.
				if ( ! ( varDef instanceof FreqVariableDefinition ) ) {
					// data structure VariableFactory.OLAP is OLAP data
					final boolean isOLAPData = ( dataSource.getVariableFactory().getDataStructure() == VariableFactory.OLAP );
					if ( ! isOLAPData ) {
						if ( ! this.barLineChartModel.isMissingResponseEnabled() ) {
							final VariableDefinition cvd = dataSource.getVariableDefinition( CATEGORY, 0 );
							// The category counts as unsorted when it has no definition, no sort,
							// or sort code 10400.
							final boolean categorySortIsNone = ( cvd == null || cvd.getSort() == null || cvd.getSort().intValue() == 10400 );
							// Missing responses are removed per matrix cell when the uniform
							// policy is not OFF and the category is unsorted. Otherwise rows
							// whose four responses are all missing are removed from the data
							// source itself.
							if ( this.barLineChartModel.getUniformPolicy() != GraphConstants.OFF && categorySortIsNone ) {
								this.matrixModel.setMatrixRemoveMissingEnabled( Boolean.TRUE );
							}
							else {
								dataSource.removeIfAllMissing( new Object[] { BAR_RESPONSE, BAR_RESPONSE2, LINE_RESPONSE, LINE_RESPONSE2 } );
							}
						}
					}
				}
//
// apply + highlight exception rule targets
//
				if ( this.dataModel != null && this.dataModel.getRulesContext() != null ) {
					final String nameInfo = RPFUtil.applyExceptionHighlighting( this.dataModel.getRulesContext(), dataSource );
					final String ruleTargetVarID = RPFUtil.findRuleTargetVariableNameID( dataSource, new String[] { BAR_RESPONSE, BAR_RESPONSE2, LINE_RESPONSE, LINE_RESPONSE2 }, nameInfo );
					// Only a found target replaces the identifier. When none is found, a value set
					// by an earlier load stays in the matrix model.
					if ( ruleTargetVarID != null ) {
						this.matrixModel.setRuleTargetIdentifier( ruleTargetVarID );
					}
				}
			}
//
// Apply the DataSource to the back-end renderer.
//
			this.matrix.setDataSource( dataSource );
		}
		catch ( final Util.ComponentsMessageException exception ) {
			// Message exceptions leave the matrix empty and show the localized text in place of a
			// chart.
			this.matrix.setDataSource( null, exception.getLocalizedMessage() );
		}
		catch ( final RuntimeException exception ) {
//
// clear the data source and rethrow
//
			this.matrix.setDataSource( null );
			throw( exception );
		}
	}
//---------------------------------------------------------------------------
// DataSource processing + Conversion Methods.
//---------------------------------------------------------------------------
	private static void _applyDataSourceWhereProcessing( final DataSource dataSource, final BarLineChartModel barLineChartModel )
	{
//
// apply missing removals
//
		if ( dataSource != null ) {
			// Missing policies other than the two listed leave the data untouched.
			switch ( barLineChartModel.getMissingPolicy() )
			{
				case 10200 :
					dataSource.removeIfAnyMissing( new Object[] { CATEGORY } );
					break;
				case 10202 :
					dataSource.removeIfAnyMissing( new Object[] { COLUMN, ROW, CATEGORY, SUBGROUP } );
					break;
			}
		}
	}
	private static DataSource _newDataSource( final BarLineChartDataModel dataModel, final BarLineChartModel barLineChartModel, final Locale locale )
	{
//
// no data model
//
		if ( dataModel == null ) {
			// A missing data model yields either a message or no data source, depending on the
			// custom option.
			if ( barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED ) ) {
				throw( new Util.ComponentsMessageException( "nullDataModel.txt", locale ) );
			}
			return( null );
		}
//
// build the DataSource for the kind of data model
//
		DataSource dataSource = null;
		// Data models of other types produce no data source.
		if ( dataModel instanceof BarLineChartTableDataModel ) {
			dataSource = _newDataSource( (BarLineChartTableDataModel)dataModel, barLineChartModel, locale );
		}
		else {
			if ( dataModel instanceof BarLineChartOLAPDataModel ) {
				dataSource = _newDataSource( (BarLineChartOLAPDataModel)dataModel, barLineChartModel, locale );
			}
		}
		return( dataSource );
	}
	private static DataSource _newDataSource( final BarLineChartTableDataModel tableDataModel, final BarLineChartModel barLineChartModel, final Locale locale )
	{
		final TableModel tableModel = tableDataModel.getModel();
		// A missing table model yields either a message or no data source.
		if ( tableModel == null ) {
			if ( barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED ) ) {
				throw( new Util.ComponentsMessageException( "nullModel.txt", locale ) );
			}
			return( null );
		}
//
// On zero data values invalid
//
		if ( tableModel.getColumnCount() == 0 || tableModel.getRowCount() == 0 ) {
			if ( barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED ) ) {
				throw( new Util.ComponentsMessageException( "zeroDataValues.txt", locale ) );
			}
			return( null );
		}
//
// construct DataSource
//
		final DataSource dataSource = new DataSource( new TableModelVariableFactory( tableModel, locale ), true, tableDataModel.isStatisticEnabled() );
		// The custom option disables the message, so the flag is inverted here.
		final boolean missingDataColumnMessageEnabled = ! barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED );
//
// set variable matrix roles
//
		Util.setVariableDefinition( dataSource, COLUMN, "columnRole.txt", locale, Util.newVariableDefinition( tableDataModel.getColumnVariable(), 2 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, ROW, "rowRole.txt", locale, Util.newVariableDefinition( tableDataModel.getRowVariable(), 2 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, CATEGORY, "categoryRole.txt", locale, Util.newVariableDefinition( tableDataModel.getCategoryVariable(), 2 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, SUBGROUP, "subgroupRole.txt", locale, Util.newVariableDefinition( tableDataModel.getSubgroupVariable(), 10 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, BAR_RESPONSE, "barResponseRole.txt", locale, Util.newVariableDefinition( tableDataModel.getBarResponseVariable(), 1 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, BAR_RESPONSE2, "barResponse2Role.txt", locale, Util.newVariableDefinition( tableDataModel.getBarResponse2Variable(), 1 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, LINE_RESPONSE, "lineResponseRole.txt", locale, Util.newVariableDefinition( tableDataModel.getLineResponseVariable(), 1 ), missingDataColumnMessageEnabled );
		Util.setVariableDefinition( dataSource, LINE_RESPONSE2, "lineResponse2Role.txt", locale, Util.newVariableDefinition( tableDataModel.getLineResponse2Variable(), 1 ), missingDataColumnMessageEnabled );
//
// Bar chart's outside bar label?
//
		final AnalysisVariable[] brva = new AnalysisVariable[] { tableDataModel.getBarResponseVariable(), tableDataModel.getBarResponse2Variable() };
		AnalysisVariable olv = null;
		switch ( barLineChartModel.getOutsideBarLabelContent() )
		{
			// Content 10200 uses the explicit label variable. The other listed codes derive an
			// analysis variable from the responses, and any code not listed leaves the label role
			// unset.
			case 10200:
				Util.setVariableDefinition( dataSource, OUTSIDE_BAR_LABEL, "outsideBarLabelRole.txt", locale, Util.newVariableDefinition( tableDataModel.getOutsideBarLabelVariable(), 4 ), missingDataColumnMessageEnabled );
				break;
			case 10608:
				olv = Util.newAnalysisVaraible( brva, GraphConstants.STATISTIC_PERCENT_OF_SUM );
				break;
			case 10614:
				olv = Util.newAnalysisVaraible( brva, GraphConstants.STATISTIC_SUM );
				break;
			case 10615:
				olv = Util.newAnalysisVaraible( brva, GraphConstants.STATISTIC_MEAN );
				break;
		}
		if ( olv != null ) {
			// Derived labels pass no resource key or locale.
			Util.setVariableDefinition( dataSource, OUTSIDE_BAR_LABEL, null, null, Util.newVariableDefinition( olv, 0 ), missingDataColumnMessageEnabled );
		}
//
// Bar chart's inside bar label?
//
		AnalysisVariable ilv = null;
		switch ( barLineChartModel.getInsideBarLabelContent() )
		{
			case 10200:
				Util.setVariableDefinition( dataSource, INSIDE_BAR_LABEL, "insideBarLabelRole.txt", locale, Util.newVariableDefinition( tableDataModel.getInsideBarLabelVariable(), 6 ), missingDataColumnMessageEnabled );
				break;
			case 10608:
				ilv = Util.newAnalysisVaraible( brva, GraphConstants.STATISTIC_PERCENT_OF_SUM );
				break;
			case 10614:
				ilv = Util.newAnalysisVaraible( brva, GraphConstants.STATISTIC_SUM );
				break;
			case 10615:
				ilv = Util.newAnalysisVaraible( brva, GraphConstants.STATISTIC_MEAN );
				break;
		}
		if ( ilv != null ) {
			Util.setVariableDefinition( dataSource, INSIDE_BAR_LABEL, null, null, Util.newVariableDefinition( ilv, 2 ), missingDataColumnMessageEnabled );
		}
//
// Line chart's outside marker label?
//
		final AnalysisVariable[] lrva = new AnalysisVariable[] { tableDataModel.getLineResponseVariable(), tableDataModel.getLineResponse2Variable() };
		AnalysisVariable tmv = null;
		switch ( barLineChartModel.getOutsideMarkerLabelContent() )
		{
			case 10200:
				Util.setVariableDefinition( dataSource, OUTSIDE_MARKER_LABEL, "outsideMarkerLabelRole.txt", locale, Util.newVariableDefinition( tableDataModel.getOutsideMarkerLabelVariable(), 4 ), missingDataColumnMessageEnabled );
				break;
			case 10608:
				tmv = Util.newAnalysisVaraible( lrva, GraphConstants.STATISTIC_PERCENT_OF_SUM );
				break;
			case 10614:
				tmv = Util.newAnalysisVaraible( lrva, GraphConstants.STATISTIC_SUM );
				break;
			case 10615:
				tmv = Util.newAnalysisVaraible( lrva, GraphConstants.STATISTIC_MEAN );
				break;
		}
		if ( tmv != null ) {
			Util.setVariableDefinition( dataSource, OUTSIDE_MARKER_LABEL, null, null, Util.newVariableDefinition( tmv, 0 ), missingDataColumnMessageEnabled );
		}
//
// No category given: pick a default column
//
		if ( dataSource.getVariableDefinition( CATEGORY ) == null ) {
			int index = -1;
			index = Util.seekStringColumn( tableModel );
			if ( index < 0 ) {
				index = Util.seekDateColumn( tableModel );
			}
			if ( index < 0 ) {
				index = Util.seekNumberColumn( tableModel );
			}
			if ( index < 0 ) {
				index = Util.seekNonNullColumn( tableModel );
			}
			if ( index < 0 ) {
//
// fall back to the first column
//
				index = 0;
			}
			Util.setVariableDefinition( dataSource, CATEGORY, null, null, Util.newVariableDefinition( new ClassificationVariable( index ), 2 ), missingDataColumnMessageEnabled );
		}
//
// No response given: use frequencies if statistics are enabled, otherwise throw
//
		if ( dataSource.getVariableDefinition( BAR_RESPONSE ) == null && dataSource.getVariableDefinition( LINE_RESPONSE ) == null &&
				dataSource.getVariableDefinition( BAR_RESPONSE2 ) == null && dataSource.getVariableDefinition( LINE_RESPONSE2 ) == null ) {
			if ( tableDataModel.isStatisticEnabled() ) {
				Util.setVariableDefinition( dataSource, BAR_RESPONSE, "barResponseRole.txt", locale, new FreqVariableDefinition(), missingDataColumnMessageEnabled );
			}
			else {
				throw( new Util.ComponentsMessageException( "RequiredResponseDataNotFound.txt", locale ) );
			}
		}
//
// category sorting variables set
//
		Variable catSortVariable = tableDataModel.getCategorySortVariable();
		if ( catSortVariable != null ) { // use category's sort as default if the sort variable is not a classification variable
			// The sort comes from the sort variable when it is a classification variable,
			// otherwise from the category variable, otherwise code 10401. The statistic comes from
			// the sort variable when it is an analysis variable. It is null for a classification
			// variable and STATISTIC_SUM for any other kind.
			final Integer sort = ( catSortVariable instanceof ClassificationVariable ) ? new Integer( ( (ClassificationVariable)catSortVariable ).getSort() ) : ( ( tableDataModel.getCategoryVariable() != null ) ? new Integer( tableDataModel.getCategoryVariable().getSort() ) : new Integer( 10401 ) );
			final Integer statistic = ( catSortVariable instanceof AnalysisVariable ) ? new Integer( ( (AnalysisVariable)catSortVariable ).getStatistic() ) : ( ( catSortVariable instanceof ClassificationVariable ) ? null : new Integer( GraphConstants.STATISTIC_SUM ) );
			// The sort variable is looked up by column name when one is set, and by column index
			// otherwise.
			final AnalysisVariableDefinition catSortVarDef = ( catSortVariable.getColumnName() != null ) ?
//
// sort variable by column name
//
				new AnalysisVariableDefinition( catSortVariable.getColumnName(), catSortVariable.getFormat(), catSortVariable.getInformat(), catSortVariable.getLabel(), sort, statistic, null, null, null, null, null, 0 ) :
//
// sort variable by column index
//
				new AnalysisVariableDefinition( new Integer( catSortVariable.getColumnIndex() ), catSortVariable.getFormat(), catSortVariable.getInformat(), catSortVariable.getLabel(), sort, statistic, null, null, null, null, null, 0 );
			Util.setVariableDefinition( dataSource, CATEGORY_SORT, "categorySortRole.txt", locale, catSortVarDef, missingDataColumnMessageEnabled );
		}
//
// set sub-group & style-variable mappings
//
		if ( tableDataModel.getSubgroupVariable() != null ) {
			Util.setLegendVariable( dataSource, STYLE_BY, SUBGROUP );
		}
		else {
			final Variable styleByVariable = tableDataModel.getStyleByVariable();
			if ( styleByVariable != null ) {
				// The style-by sort is always code 10401. Classification variables get a last
				// argument of 2 and all others get 0.
				final Integer sort = new Integer( 10401 );
				final Integer statistic = ( styleByVariable instanceof AnalysisVariable ) ? new Integer( ( (AnalysisVariable)styleByVariable ).getStatistic() ) : new Integer( GraphConstants.STATISTIC_NONE );
				final AnalysisVariableDefinition styleByVarDef = ( styleByVariable.getColumnName() != null ) ?
//
// style by variable by column name
//
					new AnalysisVariableDefinition( styleByVariable.getColumnName(), styleByVariable.getFormat(), styleByVariable.getInformat(), styleByVariable.getLabel(), sort, statistic, null, null, null, null, null, ( styleByVariable instanceof ClassificationVariable ) ? 2 : 0 ) :
//
// style by variable by column index
//
					new AnalysisVariableDefinition( new Integer( styleByVariable.getColumnIndex() ), styleByVariable.getFormat(), styleByVariable.getInformat(), styleByVariable.getLabel(), sort, statistic, null, null, null, null, null, ( styleByVariable instanceof ClassificationVariable ) ? 2 : 0 );
				Util.setVariableDefinition( dataSource, STYLE_BY, "styleByRole.txt", locale, styleByVarDef, missingDataColumnMessageEnabled );
			}
		}
//
// create and set Selection for the created dataSource
//
		if ( tableDataModel.getSelectionModel() != null ) {
			dataSource.setSelectionModel( tableDataModel.getSelectionModel(), false );
			final SelectionVariableDefinition selections = new SelectionVariableDefinition( "selected", tableDataModel.getSelectionModel(), null, 0 );
			Util.setVariableDefinition( dataSource, SELECTION, null, null, selections, missingDataColumnMessageEnabled );
		}
//
// apply where processing
//
		_applyDataSourceWhereProcessing( dataSource, barLineChartModel );
		return( dataSource );
	}
	private static DataSource _newDataSource( final BarLineChartOLAPDataModel olapDataModel, final BarLineChartModel barLineChartModel, final Locale locale )
	{
		final OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();
		try {
			// A missing OLAP model yields either a message or no data source.
			if ( olapDataSetInterface == null ) {
				if ( barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED ) ) {
					throw( new Util.ComponentsMessageException( "nullModel.txt", locale ) );
				}
				return( null );
			}
			// An OLAP model with no cells yields either a message or no data source.
			if ( olapDataSetInterface.getCellCount() == 0l ) {
				if ( barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED ) ) {
					throw( new Util.ComponentsMessageException( "zeroDataValues.txt", locale ) );
				}
				return( null );
			}
//
// To construct a DataSource from an OLAPDataSetInterface object,
// an OLAPVariableFactory object must be constructed.
//
			final OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory)GraphOLAPDataSet.getGraphInfo( olapDataSetInterface );
			final ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory.getResultSetMetadata();
			// Without result set metadata no data source is built and no message is shown.
			if ( resultSetMetadataInterface == null ) {
				return( null );
			}
			// Statistics are always off for OLAP data.
			final DataSource dataSource = new DataSource( new com.ralnoro.graphics.util.cell.OLAPVariableFactory( olapDataSetInterface, gtkOLAPFactory, locale ), true, false );
			final boolean missingDataColumnMessageEnabled = ! barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED );
//
// column ( 0 ) and row ( 1 ) hierarchies
//
			String categoryHierarchyName = null, subgroupHierarchyName = null;
			// Hierarchy names are consumed from these lists in a fixed order: first the subgroup,
			// then the category, then whatever is left goes to the column and row roles.
			final List ch = gtkOLAPFactory.getHeirarchyNames( 0 );
			final List rh = gtkOLAPFactory.getHeirarchyNames( 1 );
//
// Available measures of the model
//
			List barMeasureNames = gtkOLAPFactory.getMeasureNames();
			List barMeasure2Names = null;
			List lineMeasureNames = null;
			List lineMeasure2Names = null;
			List styleByNames = null;
//
// Explicit responses given: validate them against the available measures
//
			if ( olapDataModel.getBarResponseVariable() != null || olapDataModel.getBarResponse2Variable() != null || olapDataModel.getLineResponseVariable() != null || olapDataModel.getLineResponse2Variable() != null ) {
				// The full measure list is kept in names so every role is validated against all
				// available measures, not against a list already narrowed for another role.
				final List names = barMeasureNames;
				barMeasureNames = Util.newValidatedList( olapDataModel.getBarResponseVariable(), names, gtkOLAPFactory, "barResponseRole.txt", locale );
				barMeasure2Names = Util.newValidatedList( olapDataModel.getBarResponse2Variable(), names, gtkOLAPFactory, "barResponse2Role.txt", locale );
				lineMeasureNames = Util.newValidatedList( olapDataModel.getLineResponseVariable(), names, gtkOLAPFactory, "lineResponseRole.txt", locale );
				lineMeasure2Names = Util.newValidatedList( olapDataModel.getLineResponse2Variable(), names, gtkOLAPFactory, "lineResponse2Role.txt", locale );
			}
//
// No responses given: with several measures, the last one becomes the bar
// response and the others line responses
//
			else {
				// With no explicit responses and more than one measure, the last measure becomes
				// the only bar response and the rest become line responses. For example, measures
				// A, B, C give line responses A, B and bar response C. A single measure stays the
				// bar response. The remove call changes the list returned by getMeasureNames,
				// which lineMeasureNames now refers to.
				if ( barMeasureNames.size() > 1 ) {
					lineMeasureNames = barMeasureNames;
					barMeasureNames = new ArrayList();
					barMeasureNames.add( lineMeasureNames.remove( lineMeasureNames.size() - 1 ) );
				}
			}
			final int barMeasureCount = ( barMeasureNames != null ) ? barMeasureNames.size() : 0;
			final int barMeasure2Count = ( barMeasure2Names != null ) ? barMeasure2Names.size() : 0;
			final int lineMeasureCount = ( lineMeasureNames != null ) ? lineMeasureNames.size() : 0;
			final int lineMeasure2Count = ( lineMeasure2Names != null ) ? lineMeasure2Names.size() : 0;
//
// subgroup: if there is exactly one measure, use the last column
// ( or else row ) hierarchy as subgroup
//
			if ( olapDataModel.isSubgroupEnabled() && ( barMeasureCount + barMeasure2Count + lineMeasureCount + lineMeasure2Count ) == 1 ) {
				if ( ch.size() > 0 ) {
					subgroupHierarchyName = (String)ch.remove( ch.size() - 1 );
				}
				else
				if ( rh.size() > 0 ) {
					subgroupHierarchyName = (String)rh.remove( rh.size() - 1 );
				}
			}
//
// Style By has been specified in the OLAPDataModel and no subgroup was
// installed: obtain the list of valid measures.
//
			if ( subgroupHierarchyName == null && olapDataModel.getStyleByVariable() != null ) {
				// Style-by measures are used only when no subgroup was taken, because the two are
				// mutually exclusive.
				styleByNames = Util.newValidatedList( olapDataModel.getStyleByVariable(), gtkOLAPFactory.getMeasureNames(), gtkOLAPFactory, "styleByRole.txt", locale );
			}
//
// category: the last column hierarchy, or else the last row hierarchy
//
			if ( ch.size() > 0 ) {
				categoryHierarchyName = (String)ch.remove( ch.size() - 1 );
			}
			else
			if ( rh.size() > 0 ) {
				categoryHierarchyName = (String)rh.remove( rh.size() - 1 );
			}
//
// no hierarchy left for the category: use the subgroup hierarchy instead
//
			if ( categoryHierarchyName == null && subgroupHierarchyName != null ) {
				categoryHierarchyName = subgroupHierarchyName;
				subgroupHierarchyName = null;
			}
//
// category role required to begin building up hierarchies
//
			if ( categoryHierarchyName != null ) {
//
// category role
//
				final ClassificationVariableDefinition category = new ClassificationVariableDefinition( categoryHierarchyName, null, null, 0 );
				Util.setVariableDefinition( dataSource, CATEGORY, "categoryRole.txt", locale, category, missingDataColumnMessageEnabled );
//
// StyleBy subgroup or sub-measure -- mutually exclusive choice
//
				if ( subgroupHierarchyName != null ) {
					final ClassificationVariableDefinition subgroup = new ClassificationVariableDefinition( subgroupHierarchyName, null, null, 0 );
					Util.setVariableDefinition( dataSource, SUBGROUP, "subgroupRole.txt", locale, subgroup, missingDataColumnMessageEnabled );
					Util.setLegendVariable( dataSource, STYLE_BY, SUBGROUP );
				}
				else
				if ( styleByNames != null ) {
					Util.setOLAPMeasures( dataSource, gtkOLAPFactory, STYLE_BY, styleByNames, "styleByRole.txt", locale, missingDataColumnMessageEnabled );
				}
//
// column: if there is at least one more hierarchy
//
				if ( ch.size() > 0 ) {
					ClassificationVariableDefinition columns = null;
					// The loop walks backwards so each new definition wraps the one built before
					// it. The first hierarchy in the list ends up at the head of the chain: for A,
					// B the result is A linked to B.
					for ( int i = ch.size() - 1; i >= 0; i-- ) {
						columns = new ClassificationVariableDefinition( (String)ch.get( i ), null, columns, 0 );
					}
					Util.setVariableDefinition( dataSource, COLUMN, "columnRole.txt", locale, columns, missingDataColumnMessageEnabled );

				}
//
// row: if there is at least one more hierarchy
//
				if ( rh.size() > 0 ) {
					ClassificationVariableDefinition rows = null;
					for ( int i = rh.size() - 1; i >= 0; i-- ) {
						rows = new ClassificationVariableDefinition( (String)rh.get( i ), null, rows, 0 );
					}
					Util.setVariableDefinition( dataSource, ROW, "rowRole.txt", locale, rows, missingDataColumnMessageEnabled );
				}
//
// At least one measure
//
				if ( ( barMeasureCount + barMeasure2Count + lineMeasureCount + lineMeasure2Count ) > 0 ) {
//
// response
//
					Util.setOLAPMeasures( dataSource, gtkOLAPFactory, BAR_RESPONSE, barMeasureNames, "barResponseRole.txt", locale, missingDataColumnMessageEnabled );
					Util.setOLAPMeasures( dataSource, gtkOLAPFactory, BAR_RESPONSE2, barMeasure2Names, "barResponse2Role.txt", locale, missingDataColumnMessageEnabled );
					Util.setOLAPMeasures( dataSource, gtkOLAPFactory, LINE_RESPONSE, lineMeasureNames, "lineResponseRole.txt", locale, missingDataColumnMessageEnabled );
					Util.setOLAPMeasures( dataSource, gtkOLAPFactory, LINE_RESPONSE2, lineMeasure2Names, "lineResponse2Role.txt", locale, missingDataColumnMessageEnabled );
//
// selections
//
					if ( olapDataModel.getSelectionModel() != null ) {
						final ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
						dataSource.setSelectionModel( selectionModel, false );
						Util.setOLAPSelections( dataSource, selectionModel, BAR_SELECTION, barMeasureNames, missingDataColumnMessageEnabled );
						Util.setOLAPSelections( dataSource, selectionModel, BAR2_SELECTION, barMeasure2Names, missingDataColumnMessageEnabled );
						Util.setOLAPSelections( dataSource, selectionModel, LINE_SELECTION, lineMeasureNames, missingDataColumnMessageEnabled );
						Util.setOLAPSelections( dataSource, selectionModel, LINE2_SELECTION, lineMeasure2Names, missingDataColumnMessageEnabled );
					}
				}
//
// apply where processing
//
				_applyDataSourceWhereProcessing( dataSource, barLineChartModel );
				return( dataSource );
			}
			else {
//
// minimum requirement not met. Throw an error message
//
				throw( new Util.ComponentsMessageException( "RequiredCategoryDataNotFound.txt", locale ) );
			}
		}
		catch ( final OLAPException e ) {
			// With the option set, the OLAP failure becomes a message. Otherwise it is printed and
			// no data source is returned.
			if ( barLineChartModel.isCustomOptionEnabled( GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED ) ) {
				throw( new Util.ComponentsMessageException( "olapExceptionEncounteredZeroDataValues.txt", locale ) );
			}
			System.err.println( e.getLocalizedMessage() );
			e.printStackTrace();
		}
		return( null );
	}
	/**
	 * Override of the <code>Graph</code> processing to check for data model 
	 * changes.
	 */
	protected void applyGraphModel()
	{
		super.applyGraphModel();
//
// Only reload the data if a data relevant model property has changed,
// otherwise just reconstruct the matrix.
//
		if ( ! this.designTime && this.dataModelMomento.isApplyDataModel( this.barLineChartModel, this.matrix.getDataSource() ) ) {
			applyDataModel();
		}
		else {
			this.matrix.reconstruct();
		}
	}
	/**
	 * Return the image map info of the matrix translated into the coordinate 
	 * space of this Graph.
	 */
	public final ChartImageMapInfo getImageMapInfo()
	{
		ChartImageMapInfo2 chartImageMapInfo = null;
		// Each non-null entry is translated into this graph's coordinate space in place. The first
		// entry is copied and the rest are appended, and the result is null when there are no
		// entries.
		final ChartImageMapInfo2[] matrixImageMapInfos = this.matrix.getImageMapInfo();
		if ( matrixImageMapInfos != null ) {
			for ( int ii = 0; ii < matrixImageMapInfos.length; ii++ ) {
				if ( matrixImageMapInfos[ ii ] != null ) {
					matrixImageMapInfos[ ii ].translate( this );
					if ( chartImageMapInfo == null ) {
						chartImageMapInfo = new ChartImageMapInfo2( matrixImageMapInfos[ ii ] );
					}
					else {
						chartImageMapInfo.add( matrixImageMapInfos[ ii ] );
					}
				}
			}
			return( chartImageMapInfo );
		}
		return( chartImageMapInfo );
	}
//---------------------------------------------------------------------------
// GraphStyle + ColorScheme Methods.
//---------------------------------------------------------------------------
	/**
	 * Apply the provided color scheme to the <code>BarLineChart</code>.
	 * @param scheme The color scheme to apply to this <code>BarLineChart</code>.
	 */
	public void applyColorScheme( final ColorScheme scheme )
	{
		if ( scheme == null ) {
			return;
		}
		// Property changes are suppressed during the bulk update and replaced by one event at the
		// end.
		super.disablePropertyChange();
		super.applyColorScheme( scheme );
//
// apply chart's color scheme
//
		Util.applyColorScheme( scheme, this.barLineChartModel.getColumnAxisModel(), this.barLineChartModel.getRowAxisModel() );
		Util.applyColorScheme( scheme, this.barLineChartModel.getLegendModel() );
		Util.applyColorScheme( scheme, this.barLineChartModel.getCategoryAxisModel() );
		Util.applyColorScheme( scheme, this.barLineChartModel.getResponseAxisModel() );
		Util.applyColorScheme( scheme, this.barLineChartModel.getResponse2AxisModel() );
		Util.applyColorScheme( scheme, this.barLineChartModel.getAxisWallModel() );
		Util.applyColorSchemeToValueText( scheme, this.barLineChartModel.getInsideBarLabelTextStyle() );
		Util.applyColorSchemeToValueText( scheme, this.barLineChartModel.getOutsideBarLabelTextStyle() );
		Util.applyColorSchemeToValueText( scheme, this.barLineChartModel.getOutsideMarkerLabelTextStyle() );
//
// done + restore
//
		super.enablePropertyChange();
		super.firePropertyChange( "", null, this );
	}
	/**
	 * Apply the provided graph style to the <code>BarLineChart</code>.
	 * @param graphStyle The graph style to apply to this chart.
	 */
	public final void applyGraphStyle( final GraphStyle graphStyle )
	{
		if ( graphStyle == null ) {
			return;
		}
		// Property changes are suppressed while every style is copied, then a single event is
		// fired.
		super.disablePropertyChange();
		super.applyGraphStyle( graphStyle );
		final AxisModel categoryAxisModel = this.barLineChartModel.getCategoryAxisModel();
		final AxisModel responseAxisModel = this.barLineChartModel.getResponseAxisModel();
		final AxisModel response2AxisModel = this.barLineChartModel.getResponse2AxisModel();
		final LegendModel legendModel = this.barLineChartModel.getLegendModel();
		final GraphMatrixAxisModel rowMatrixAxisModel = this.barLineChartModel.getRowAxisModel();
		final GraphMatrixAxisModel columnMatrixAxisModel = this.barLineChartModel.getColumnAxisModel();
//
// apply to all axis and legend styles
//
		Util.applyGraphStyle( graphStyle, columnMatrixAxisModel, rowMatrixAxisModel );
//
//
		categoryAxisModel.getAxisLineStyle().apply( graphStyle.getAxisLineStyle() );
		categoryAxisModel.getValueTextStyle().apply( graphStyle.getValueTextStyle() );
		categoryAxisModel.getLabelTextStyle().apply( graphStyle.getLabelTextStyle() );
		categoryAxisModel.getGridLineStyle().apply( graphStyle.getGridLineStyle() );
		categoryAxisModel.getMajorTickStyle().apply( graphStyle.getMajorTickStyle() );
		categoryAxisModel.getMinorTickStyle().apply( graphStyle.getMinorTickStyle() );
//
//
		responseAxisModel.getAxisLineStyle().apply( graphStyle.getAxisLineStyle() );
		responseAxisModel.getValueTextStyle().apply( graphStyle.getValueTextStyle() );
		responseAxisModel.getLabelTextStyle().apply( graphStyle.getLabelTextStyle() );
		responseAxisModel.getGridLineStyle().apply( graphStyle.getGridLineStyle() );
		responseAxisModel.getMajorTickStyle().apply( graphStyle.getMajorTickStyle() );
		responseAxisModel.getMinorTickStyle().apply( graphStyle.getMinorTickStyle() );
//
//
		response2AxisModel.getAxisLineStyle().apply( graphStyle.getAxisLineStyle() );
		response2AxisModel.getValueTextStyle().apply( graphStyle.getValueTextStyle() );
		response2AxisModel.getLabelTextStyle().apply( graphStyle.getLabelTextStyle() );
		response2AxisModel.getGridLineStyle().apply( graphStyle.getGridLineStyle() );
		response2AxisModel.getMajorTickStyle().apply( graphStyle.getMajorTickStyle() );
		response2AxisModel.getMinorTickStyle().apply( graphStyle.getMinorTickStyle() );
//
//
		StrokeLineStyle baseLineStyle = this.barLineChartModel.getResponseAxisBaselineModel().getLineStyle();
		if ( baseLineStyle != null ) {
			baseLineStyle.apply( graphStyle.getAxisLineStyle() );
		}
		baseLineStyle = this.barLineChartModel.getResponse2AxisBaselineModel().getLineStyle();
		if ( baseLineStyle != null ) {
			baseLineStyle.apply( graphStyle.getAxisLineStyle() );
		}
//
// plot wall
//
		this.barLineChartModel.getAxisWallModel().getWallFillStyle().apply( graphStyle.getWallFillStyle() );
		this.barLineChartModel.getAxisWallModel().getFloorFillStyle().apply( graphStyle.getFloorFillStyle() );
//
//
		legendModel.getValueTextStyle().apply( graphStyle.getValueTextStyle() );
		legendModel.getLabelTextStyle().apply( graphStyle.getLabelTextStyle() );
		legendModel.getBackgroundFillStyle().apply( graphStyle.getLegendBackgroundFillStyle() );
		legendModel.getFrameLineStyle().apply( graphStyle.getFrameLineStyle() );
		legendModel.getShadowStyle().apply( graphStyle.getLegendShadowStyle() );
//
//
		this.barLineChartModel.getOutsideBarLabelTextStyle().apply( graphStyle.getDataLabelTextStyle() );
		this.barLineChartModel.getInsideBarLabelTextStyle().apply( graphStyle.getDataLabelTextStyle() );
		this.barLineChartModel.getOutsideMarkerLabelTextStyle().apply( graphStyle.getDataLabelTextStyle() );
//
// done
//
		super.enablePropertyChange();
		super.firePropertyChange( "", null, this );
	}
//---------------------------------------------------------------------------
// DataModelMomento.
//---------------------------------------------------------------------------
//
// Data Model is only reloaded if one of these properties has changed.
//
	private static class DataModelMomento
	{
		/**
		 * Only the null-model and zero-data message options are tracked, because those are the
		 * only custom options that change what _newDataSource returns.
		 */
		private static final long dataOptions = GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED | GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;
		private int missingPolicy;
		private boolean missingResponseEnabled;
		private int uniformPolicy;
		private int outsideBarLabelContent;
		private int insideBarLabelContent;
		private int outsideMarkerLabelContent;
		private long customOptions;
		//
		public DataModelMomento()
		{
		}
		public DataModelMomento( final BarLineChartModel barLineChartModel )
		{
			this.apply( barLineChartModel );
		}
		public void apply( final BarLineChartModel barLineChartModel )
		{
			this.customOptions = barLineChartModel.getCustomOptions() & DataModelMomento.dataOptions;
			this.missingResponseEnabled = barLineChartModel.isMissingResponseEnabled();
			this.uniformPolicy = barLineChartModel.getUniformPolicy();
			this.missingPolicy = barLineChartModel.getMissingPolicy();
			this.outsideBarLabelContent = barLineChartModel.getOutsideBarLabelContent();
			this.insideBarLabelContent = barLineChartModel.getInsideBarLabelContent();
			this.outsideMarkerLabelContent = barLineChartModel.getOutsideMarkerLabelContent();
		}
		/**
		 * With a loaded data source, only the missing, uniform and label-content properties decide
		 * whether to reload. With no data source, only the tracked custom option bits do, since
		 * they decide whether a message is shown instead of a chart.
		 */
		public boolean isApplyDataModel( final BarLineChartModel barLineChartModel, final DataSource dataSource )
		{
			if ( dataSource != null ) {
				if ( this.missingPolicy != barLineChartModel.getMissingPolicy() ||
						this.uniformPolicy != barLineChartModel.getUniformPolicy() ||
						this.missingResponseEnabled != barLineChartModel.isMissingResponseEnabled() ||
						this.outsideBarLabelContent != barLineChartModel.getOutsideBarLabelContent() ||
						this.insideBarLabelContent != barLineChartModel.getInsideBarLabelContent() ||
						this.outsideMarkerLabelContent != barLineChartModel.getOutsideMarkerLabelContent() ) {
					return( true );
				}
			}
			else
			if ( this.customOptions != ( barLineChartModel.getCustomOptions() & DataModelMomento.dataOptions ) ) {
				return( true );
			}
			return( false );
		}
		public boolean equals( final Object obj )
		{
			if ( this == obj ) {
				return( true );
			}
			if ( obj == null || ! this.getClass().equals( obj.getClass() ) ) {
				return( false );
			}
			final DataModelMomento arg = (DataModelMomento)obj;
			if ( this.customOptions != arg.customOptions ||
					this.missingResponseEnabled != arg.missingResponseEnabled ||
					this.uniformPolicy != arg.uniformPolicy ||
					this.missingPolicy != arg.missingPolicy ||
					this.outsideBarLabelContent != arg.outsideBarLabelContent ||
					this.insideBarLabelContent != arg.insideBarLabelContent ||
					this.outsideMarkerLabelContent != arg.outsideMarkerLabelContent ||
					! super.equals( arg ) ) {
				return( false );
			}
			return( true );
		}
	}
//---------------------------------------------------------------------------
// Interaction Processing methods: Selections
//---------------------------------------------------------------------------
	/**
	 * Feedback from event processing that the selection has been modified.
	 */
	protected void selectionChanged()
	{
		this.matrix.refresh();
	}
	/**
	 * Update the listeners on the model and selection model of the dataModel.
	 */
	protected void updateDataModelListeners()
	{
		// Data models of other types clear the listeners by passing nulls.
		Object model = null, selectionModel = null;
		if ( this.dataModel instanceof BarLineChartTableDataModel ) {
			final BarLineChartTableDataModel tm = (BarLineChartTableDataModel)this.dataModel;
			model = tm.getModel();
			selectionModel = tm.getSelectionModel();
		}
		else
		if ( this.dataModel instanceof BarLineChartOLAPDataModel ) {
			final BarLineChartOLAPDataModel om = (BarLineChartOLAPDataModel)this.dataModel;
			model = om.getModel();
			selectionModel = om.getSelectionModel();
		}
		updateDataModelListeners( model, selectionModel );
	}
}
