package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.PlotImageMapInfo2;
import com.ralnoro.graphics.util.cell.RPFUtil;
import com.ralnoro.graphics.util.cell.SelectionVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotMatrix;
import com.ralnoro.graphics.util.cell.scatterplot.ScatterPlotMatrixModel;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * The <code>ScatterPlot</code> class displays the relationship between
 * two sets of data. By default this is relationship between two analysis
 * variables. However, either X or Y can be a classification variable. 
 * Data can be broken into groups and color coded, row, column, shape, and
 * size can identify specific observations. This plot supports 2 Y, or
 * response, axes. Other features like needles can be added to enhance the
 * display.
 * 
 * @see ScatterPlotModel
 * @see ScatterPlotDataModel
 * @see ScatterPlotTableDataModel 
 * @see ScatterPlotOLAPDataModel 
 */
public class ScatterPlot extends Graph {

	//
	// Property I18N properties file path:
	//
	public static final String RB_KEY = "ScatterPlot.";

	private transient ScatterPlotDataModel dataModel;

	private transient ScatterPlotModel scatterPlotModel;

	private final transient ScatterPlotMatrix matrix;

	private final transient ScatterPlotMatrixModel matrixModel;

	private final transient DataModelMomento dataModelMomento;

	/**
	 * Role keys shared by the matrix model and every data source built here. BOTTOM_MARKER_LABEL
	 * maps to the matrix's below-value role and TOP_MARKER_LABEL to its above-value role.
	 */
	private static final String COLUMN = "columnVariable";
	private static final String ROW = "rowVariable";
	private static final String X = "xVariable";
	private static final String Y = "yVariable";
	private static final String Y2 = "y2Variable";
	private static final String COLOR = "colorVariable";
	private static final String SHAPE = "shapeVariable";
	private static final String SIZE = "sizeVariable";
	private static final String GROUP = "groupVariable";
	private static final String TOP_MARKER_LABEL = "topMarkerLabelVariable";
	private static final String BOTTOM_MARKER_LABEL = "belowValueVariable";
	private static final String SORT = "sortVariable";
	private static final String SELECTION = "selectionVariable";
	private static final String X_SELECTION = "xselectionVariable";
	private static final String Y_SELECTION = "yselectionVariable";
	private static final String Y2_SELECTION = "y2selectionVariable";
	private static final String SIZE_SELECTION = "sizeselectionVariable";

	/**
	 * Constructs and initializes a new scatter plot.
	 */
	public ScatterPlot() {
		this(null, null);
	} // end ScatterPlot()

	/**
	 * Constructs and initializes a new scatter plot.
	 * 
	 * @param scatterPlotDataModel The model of the data to display.
	 */
	public ScatterPlot(ScatterPlotDataModel scatterPlotDataModel) {
		this(scatterPlotDataModel, null);
	} // end ScatterPlot()

	/**
	 * Constructs and initializes a new scatter plot.
	 * 
	 * @param scatterPlotDataModel The model of the data to display.
	 * @param defaultGraphStyle The default graph style to apply.
	 */
	public ScatterPlot(ScatterPlotDataModel scatterPlotDataModel,
			GraphStyle defaultGraphStyle) {
		// Construct and initialize the matrix model and matrix:
		dataModelMomento = new DataModelMomento();
		matrixModel = new ScatterPlotMatrixModel();
		// These role keys must match the keys used for variable definitions in the data sources,
		// and both use the constants above.
		matrixModel.setColumnRole(COLUMN);
		matrixModel.setRowRole(ROW);
		matrixModel.setXRole(X);
		matrixModel.setYRole(Y);
		matrixModel.setY2Role(Y2);
		matrixModel.setColorRole(COLOR);
		matrixModel.setShapeRole(SHAPE);
		matrixModel.setSizeRole(SIZE);
		matrixModel.setGroupRole(GROUP);
		matrixModel.setAboveValueRole(TOP_MARKER_LABEL);
		matrixModel.setBelowValueRole(BOTTOM_MARKER_LABEL);
		matrixModel.setSortRole(SORT);
		matrixModel.setSelectionRole(SELECTION);
		matrixModel.setXSelectionRole(X_SELECTION);
		matrixModel.setYSelectionRole(Y_SELECTION);
		matrixModel.setY2SelectionRole(Y2_SELECTION);
		matrixModel.setSizeSelectionRole(SIZE_SELECTION);
		matrix = new ScatterPlotMatrix(matrixModel, getChannel());
		// The graph model must be set before the style is applied, because applyGraphStyle reads
		// scatterPlotModel. The snapshot is then taken from the styled model.
		setGraphModel(new ScatterPlotModel());
		applyGraphStyle((defaultGraphStyle != null) ? defaultGraphStyle
				: getDefaultGraphStyle());
		dataModelMomento.apply(scatterPlotModel);
		// At design time the matrix gets a placeholder table with a classification X and an
		// analysis Y. If those definitions are rejected, the matrix is left without data.
		if (designTime) {
			try {
				DataSource dataSource = new DataSource(
						new TableModelVariableFactory(
								new Util.DesignTimePlotTableData(), getLocale()),
						true, false);
				dataSource.setVariableDefinition(X, Util
						.newVariableDefinition(new ClassificationVariable("X")));
				dataSource.setVariableDefinition(Y, Util
						.newVariableDefinition(new AnalysisVariable("Y")));
				matrix.setDataSource(dataSource);
			} catch (IllegalStateException e) {
			}
		} // end if ( designTime )
		if (scatterPlotDataModel != null) {
			setDataModel(scatterPlotDataModel);
		} // end if ( scatterPlotDataModel != null )
		// The matrix is installed last, after the style and data are in place.
		setGraph(matrix);
	} // end ScatterPlot()

	/**
	 * Interface to render to a canvas.
	 */
	public void prepareToPaint() {
		matrix.prepareToPaint();
	} // end prepareToPaint()

	/**
	 * Enables/disables automatic graph repaint.
	 * 
	 * @param autoRepaintEnabled true to enable automatic repaint; false to
	 *            disable.
	 */
	public void setAutoRepaintEnabled(boolean autoRepaintEnabled) {
		matrix.setAutoRepaintEnabled(autoRepaintEnabled);
	} // end setAutoRepaintEnabled()

	/**
	 * Returns true if and only if automatic graph repaint is enabled.
	 * 
	 * @return true if and only if automatic graph repaint is enabled.
	 */
	public boolean isAutoRepaintEnabled() {
		return matrix.isAutoRepaintEnabled();
	} // end isAutoRepaintEnabled()

	/**
	 * Returns the visual bean config info for this class.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		return ebi;
	} // end getExtendedBeanInfo()

	/**
	 * Sets the locale of this component to the specified locale.
	 */
	public void setLocale(Locale locale) {
		matrix.setLocale(locale);
		super.setLocale(locale);
	} // end setLocale()

	/**
	 * Sets the scatter plot model.
	 */
	public final void setGraphModel(ScatterPlotModel newScatterPlotModel)
			throws IllegalArgumentException {
		// Called from the constructor after matrixModel exists. The matrix model receives both the
		// graph model and its inner scatter plot model.
		super.setGraphModel(newScatterPlotModel);
		ScatterPlotModel oldScatterPlotModel = scatterPlotModel;
		scatterPlotModel = newScatterPlotModel;
		matrixModel.setGraphModel(scatterPlotModel);
		matrixModel.setScatterPlotModel(scatterPlotModel.getScatterPlotModel());
		firePropertyChange("graphModel", oldScatterPlotModel,
				newScatterPlotModel);
	} // end setGraphModel()

	/**
	 * Return the scatter plot model.
	 */
	public final ScatterPlotModel getGraphModel() {
		return scatterPlotModel;
	} // end getGraphModel()

	/**
	 * Sets the scatter plot data model.
	 */
	public final void setDataModel(ScatterPlotDataModel newDataModel) {
		// Only records the model and fires dataModel; data is built in applyDataModel.
		ScatterPlotDataModel oldDataModel = dataModel;
		dataModel = newDataModel;
		firePropertyChange("dataModel", oldDataModel, dataModel);
	} // end setDataModel()

	/**
	 * Return the scatter plot data model.
	 */
	public final ScatterPlotDataModel getDataModel() {
		return dataModel;
	} // end getDataModel()

	/**
	 * Applies a graph style to the scatter plot. This method does not retain a
	 * reference to the graph style and no change observable by the requester
	 * occurs.
	 */
	public final void applyGraphStyle(GraphStyle graphStyle) {
		// A null style is ignored. Change events are suspended during the many updates, and a
		// single event with an empty name is fired at the end.
		if (graphStyle == null) {
			return;
		} // end if ( graphStyle == null )
		disablePropertyChange();
		super.applyGraphStyle(graphStyle);
		// Do common apply:
		GraphMatrixAxisModel rowMatrixAxisModel = scatterPlotModel
				.getRowAxisModel();
		GraphMatrixAxisModel columnMatrixAxisModel = scatterPlotModel
				.getColumnAxisModel();
		Util.applyGraphStyle(graphStyle, columnMatrixAxisModel,
				rowMatrixAxisModel);
		AxisModel axisModel;
		LegendModel legModel;
		AxisWallModel axisWallModel;
		// Get iteration styles:
		LineStyle axisLineStyle = graphStyle.getAxisLineStyle();
		StrokeLineStyle gridLineStyle = graphStyle.getGridLineStyle();
		TickStyle majorTickStyle = graphStyle.getMajorTickStyle();
		TickStyle minorTickStyle = graphStyle.getMinorTickStyle();
		TextStyle valueTextStyle = graphStyle.getValueTextStyle();
		TextStyle labelTextStyle = graphStyle.getLabelTextStyle();
		TextStyle dataLabelTextStyle = graphStyle.getDataLabelTextStyle();
		// Handle the apply of the special model objects:
		scatterPlotModel.getNeedleLineStyle().apply(axisLineStyle);
		// Do common apply of axis model objects:
		axisModel = scatterPlotModel.getXAxisModel();
		axisModel.getAxisLineStyle().apply(axisLineStyle);
		axisModel.getValueTextStyle().apply(valueTextStyle);
		axisModel.getLabelTextStyle().apply(labelTextStyle);
		axisModel.getGridLineStyle().apply(gridLineStyle);
		axisModel.getMajorTickStyle().apply(majorTickStyle);
		axisModel.getMinorTickStyle().apply(minorTickStyle);
		axisModel = scatterPlotModel.getYAxisModel();
		axisModel.getAxisLineStyle().apply(axisLineStyle);
		axisModel.getValueTextStyle().apply(valueTextStyle);
		axisModel.getLabelTextStyle().apply(labelTextStyle);
		axisModel.getGridLineStyle().apply(gridLineStyle);
		axisModel.getMajorTickStyle().apply(majorTickStyle);
		axisModel.getMinorTickStyle().apply(minorTickStyle);
		axisModel = scatterPlotModel.getY2AxisModel();
		axisModel.getAxisLineStyle().apply(axisLineStyle);
		axisModel.getValueTextStyle().apply(valueTextStyle);
		axisModel.getLabelTextStyle().apply(labelTextStyle);
		axisModel.getGridLineStyle().apply(gridLineStyle);
		axisModel.getMajorTickStyle().apply(majorTickStyle);
		axisModel.getMinorTickStyle().apply(minorTickStyle);
		axisWallModel = scatterPlotModel.getAxisWallModel();
		axisWallModel.getWallFillStyle().apply(graphStyle.getWallFillStyle());
		axisWallModel.getFloorFillStyle().apply(graphStyle.getFloorFillStyle());
		legModel = scatterPlotModel.getColorLegendModel();
		// Both legends take the same label, value, background, frame and shadow styles.
		legModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
		legModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
		legModel.getBackgroundFillStyle().apply(
				graphStyle.getLegendBackgroundFillStyle());
		legModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
		legModel.getShadowStyle().apply(graphStyle.getLegendShadowStyle());
		legModel = scatterPlotModel.getShapeLegendModel();
		legModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
		legModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
		legModel.getBackgroundFillStyle().apply(
				graphStyle.getLegendBackgroundFillStyle());
		legModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
		legModel.getShadowStyle().apply(graphStyle.getLegendShadowStyle());
		// Both marker labels share the data label text style.
		scatterPlotModel.getBottomMarkerLabelTextStyle().apply(dataLabelTextStyle);
		scatterPlotModel.getTopMarkerLabelTextStyle().apply(dataLabelTextStyle);
		enablePropertyChange();
		firePropertyChange("", null, this);
	} // end applyGraphStyle()

	/**
	 * Applies a color scheme to the graph. This method does not retain a
	 * reference to the color scheme and no change observable by the requester
	 * occurs.
	 */
	public void applyColorScheme(ColorScheme scheme) {
		// A null scheme is ignored, and any null color in the scheme leaves the current color as
		// it is.
		if (scheme == null) {
			return;
		} // end if ( scheme == null )
		disablePropertyChange();
		super.applyColorScheme(scheme);
		// Do common apply:
		Util.applyColorScheme(scheme, scatterPlotModel.getColumnAxisModel(),
				scatterPlotModel.getRowAxisModel());
		Util.applyColorScheme(scheme, scatterPlotModel.getColorLegendModel());
		Util.applyColorScheme(scheme, scatterPlotModel.getShapeLegendModel());
		Util.applyColorScheme(scheme, scatterPlotModel.getXAxisModel());
		Util.applyColorScheme(scheme, scatterPlotModel.getYAxisModel());
		Util.applyColorScheme(scheme, scatterPlotModel.getY2AxisModel());
		Util.applyColorScheme(scheme, scatterPlotModel.getAxisWallModel());
		// Needles follow the axis line color, just as applyGraphStyle gives them the axis line
		// style.
		if (scheme.getAxisLineColor() != null) {
			scatterPlotModel.getNeedleLineStyle().setColor(
					scheme.getAxisLineColor());
		} // end if ( scheme.getAxisLineColor() != null )
		Color vc = scheme.getDataLabelColor();
		Color sc = scheme.getShadowColor();
		AdvancedTextStyle bottomLabel = scatterPlotModel
				.getBottomMarkerLabelTextStyle();
		AdvancedTextStyle topLabel = scatterPlotModel
				.getTopMarkerLabelTextStyle();
		if (vc != null) {
			bottomLabel.setColor(vc);
			topLabel.setColor(vc);
		} // end if ( vc != null )
		if (sc != null) {
			topLabel.getShadowStyle().setColor(sc);
			bottomLabel.getShadowStyle().setColor(sc);
		} // end if ( sc != null )
		enablePropertyChange();
		firePropertyChange("", null, this);
	} // end applyColorScheme()

	/**
	 * Returns image map info for various objects.
	 * 
	 * @see PlotImageMapInfo
	 */
	public final PlotImageMapInfo getImageMapInfo() {
		// Null entries are skipped. Each usable entry is first translated relative to this
		// component; the first is copied into a new result and later ones are merged into it.
		// Returns null when there are none.
		PlotImageMapInfo2 plotImageMapInfo = null;
		PlotImageMapInfo2[] matrixImageMapInfos = matrix.getImageMapInfo();
		if (matrixImageMapInfos != null) {
			for (int ii = 0; ii < matrixImageMapInfos.length; ii++) {
				if (matrixImageMapInfos[ii] == null) {
					continue;
				} // end if ( matrixImageMapInfos[ii] == null )
				matrixImageMapInfos[ii].translate(this);
				if (plotImageMapInfo == null) {
					plotImageMapInfo = new PlotImageMapInfo2(
							matrixImageMapInfos[ii]);
				} // end if ( plotImageMapInfo == null )
				else {
					plotImageMapInfo.add(matrixImageMapInfos[ii]);
				} // end else
			} // end for
		} // end if ( matrixImageMapInfos != null )
		return plotImageMapInfo;
	} // end getImageMapInfo()

	/**
	 * Applies the data model to the matrix. This method does not retain a
	 * reference to the data model.
	 */
	protected void applyDataModel() {
		// matrix is final and set in the constructor, so it is null only for calls that arrive
		// before that assignment, and those are ignored.
		if (matrix == null) {
			return;
		} // end if ( matrix == null )
		// The snapshot is taken before building, so later checks in applyGraphModel compare
		// against the settings used here.
		dataModelMomento.apply(scatterPlotModel);
		// Calculate the new data source:
		// -- cancel any existing data source:
		DataSource sds = matrix.getSelectionDataSource();
		if (sds != null) {
			matrix.setSelectionDataSource(null);
			// -- explicitly clear model listeners to avoid false positives:
			sds.setSelectionModel(null);
		} // end if ( sds != null )
		DataSource ds = matrix.getDataSource();
		if (ds != null) {
			// -- explicitly clear model listeners to avoid false positives:
			ds.setSelectionModel(null);
		} // end if ( ds != null )
		// -- obtain new data source:
		try {
			// -- obtain name:
			getName();
			DataSource dataSource = _newDataSource(dataModel, scatterPlotModel,
					getLocale(), getListSelectionListener());
			// Do the exception style fill if appropriate:
			if (dataSource != null) {
				// Do the special selection variable def. if needed:
				if (dataModel instanceof ScatterPlotTableDataModel) {
					ScatterPlotTableDataModel tableDataModel = (ScatterPlotTableDataModel) dataModel;
					if (tableDataModel.getSelectionModel() != null) {
						// This second source over the same table reports selections into the
						// shared model (true) while the main source only listens (false). The role
						// definitions are copied to it from the main source.
						DataSource selectionDataSource = new DataSource(
								new TableModelVariableFactory(tableDataModel
										.getModel(), getLocale()), true, false);
						// -- set reporting off this data source:
						selectionDataSource
								.setSelectionModel(
										tableDataModel.getSelectionModel(),
										true);
						// -- make the other data source listen to this one:
						dataSource
								.setSelectionModel(
										tableDataModel.getSelectionModel(),
										false);
						// Now set up variable definitions in the selection data
						// source if applicable:
						setSelectionVarDef(dataSource, selectionDataSource,
								COLUMN);
						setSelectionVarDef(dataSource, selectionDataSource,
								ROW);
						setSelectionVarDef(dataSource, selectionDataSource, X);
						setSelectionVarDef(dataSource, selectionDataSource, Y);
						setSelectionVarDef(dataSource, selectionDataSource, Y2);
						setSelectionVarDef(dataSource, selectionDataSource,
								GROUP);
						setSelectionVarDef(dataSource, selectionDataSource,
								COLOR);
						setSelectionVarDef(dataSource, selectionDataSource,
								SIZE);
						setSelectionVarDef(dataSource, selectionDataSource,
								SHAPE);
						setSelectionVarDef(dataSource, selectionDataSource,
								TOP_MARKER_LABEL);
						setSelectionVarDef(dataSource, selectionDataSource,
								BOTTOM_MARKER_LABEL);
						matrix.setSelectionDataSource(selectionDataSource);
						// -- note we leave it up the user to figure out when
						// to remove this
						// data source.
					} // end if ( tableDataModel.getSelectionModel() != null )
				} // end if ( dataModel instanceof ...TableDataModel )
				// Exception highlighting runs only when there is a rules context. The rule target
				// is looked up among X, Y and Y2, and when none is found the matrix model keeps
				// its previous target.
				if ((dataModel != null) && (dataModel.getRulesContext() != null)) {
					String varList = RPFUtil.applyExceptionHighlighting(dataModel.getRulesContext(), dataSource);
					String targetVar = RPFUtil.findRuleTargetVariableNameID(dataSource, 
							new String[]{ X, Y, Y2 }, varList);
					if (targetVar != null) matrixModel.setRuleTargetIdentifier(targetVar);
				}
			} // end if ( dataSource != null )
			// -- use the new data source:
			matrix.setDataSource(dataSource);
		} // end try
		catch (Util.ComponentsMessageException e) {
			// -- use the empty state:
			matrix.setDataSource(null, e.getLocalizedMessage());
		} // end catch
		catch (RuntimeException e) {
			// -- use the empty state:
			matrix.setDataSource(null);
			throw (e);
		} // end catch
	} // end applyDataModel

	private static void _applyDataSourceWhereProcessing(DataSource dataSource,
			ScatterPlotModel scatterPlotModel) {
		if (dataSource == null) {
			return;
		} // end if ( dataSource == null )
		// Only missing policy 10202 filters, dropping observations that lack a value in any of the
		// column, row or group roles. Every other policy keeps all rows.
		switch (scatterPlotModel.getMissingPolicy()) {
		case 10202:
			dataSource.removeIfAnyMissing(new Object[] { COLUMN, ROW, GROUP });
			break;
		default:
			break;
		} // end switch
	} // end _applyDataSourceWhereProcessing()

	// For internal use only.
	private void setSelectionVarDef(DataSource fromDataSource,
			DataSource toDataSource, Object role) {
		// Only the first definition of the role (index 0) is copied, and roles with no definition
		// are skipped.
		VariableDefinition varDef = fromDataSource.getVariableDefinition(role,
				0);
		if (varDef != null) {
			// A definition the selection source rejects is ignored only when missing-data-column
			// messages are disabled; otherwise the failure propagates.
			try {
				toDataSource.setVariableDefinition(role, varDef);
			} // end try
			catch (IllegalStateException e) {
				if (!scatterPlotModel
						.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED)) {
					throw (e);
				} // end if ( ... )
			} // end catch
		} // end if ( varDef != null )
	} // end setSelectionVarDef()

	// For internal use only.
	private static DataSource _newDataSource(ScatterPlotDataModel dataModel,
			ScatterPlotModel scatterPlotModel, Locale locale,
			ListSelectionListener listSelectionListener) {
		// A null data model shows a message only when that option is on. Otherwise it yields null
		// and the empty state without a message.
		if (dataModel == null) {
			if (scatterPlotModel
					.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
			} // end if ( ... )
			return null;
		} // end if ( dataModel == null )
		DataSource dataSource = null;
		// The casts pick the typed overloads; without them this call would resolve to this same
		// method again. Data models of any other type yield no data source.
		if (dataModel instanceof ScatterPlotTableDataModel) {
			dataSource = _newDataSource(
					(ScatterPlotTableDataModel) dataModel, scatterPlotModel,
					locale, listSelectionListener);
		} // end if ( dataModel instanceof ScatterPlotTableDataModel )
		else if (dataModel instanceof ScatterPlotOLAPDataModel) {
			dataSource = _newDataSource(
					(ScatterPlotOLAPDataModel) dataModel, scatterPlotModel,
					locale, listSelectionListener);
		} // end if ( dataModel instanceof ScatterPlotOLAPDataModel )
		return dataSource;
	} // end _newDataSource()

	// For internal use only.
	private static DataSource _newDataSource(
			ScatterPlotTableDataModel tableDataModel,
			ScatterPlotModel scatterPlotModel, Locale locale,
			ListSelectionListener listSelectionListener) {
		TableModel tableModel = tableDataModel.getModel();
		if (tableModel == null) {
			if (scatterPlotModel
					.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("nullModel.txt", locale);
			} // end if ( ... )
			return null;
		} // end if ( tableModel == null )
		// A table with no columns or no rows is treated like a missing model: a message when
		// enabled, otherwise null.
		if ((tableModel.getColumnCount() == 0)
				|| (tableModel.getRowCount() == 0)) {
			if (scatterPlotModel
					.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
			} // end if ( ... )
			return null;
		} // end if ( ( tableModel.getColumnCount() == 0 ) || ( tableModel
		// .getRowCount() == 0 ) )
		DataSource dataSource = new DataSource(new TableModelVariableFactory(
				tableDataModel.getModel(), locale), true, false);
		boolean missingDataColumnMessageEnabled = !scatterPlotModel
				.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
		Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
				.getColumnVariable()), missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, ROW, "rowRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getRowVariable()), missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, X, "xRole.txt", locale,
				Util.newVariableDefinition(tableDataModel.getXVariable()),
				missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, Y, "yRole.txt", locale,
				Util.newVariableDefinition(tableDataModel.getYVariable()),
				missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, Y2, "y2Role.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getY2Variable()), missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, SORT, "sortRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getSortVariable()), missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, GROUP, "groupRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getGroupVariable(), 2),
				missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, COLOR, "colorRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getColorVariable()), missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, SIZE, "sizeRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getSizeVariable(), 1),
				missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, SHAPE, "shapeRole.txt",
				locale, Util.newVariableDefinition(tableDataModel
						.getShapeVariable(), 2),
				missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, TOP_MARKER_LABEL,
				"topMarkerLabelRole.txt", locale, Util
						.newVariableDefinition(tableDataModel
								.getTopMarkerLabelVariable(), 2),
				missingDataColumnMessageEnabled);
		Util.setVariableDefinition(dataSource, BOTTOM_MARKER_LABEL,
				"bottomMarkerLabelRole.txt", locale, Util
						.newVariableDefinition(tableDataModel
								.getBottomMarkerLabelVariable(), 2),
				missingDataColumnMessageEnabled);
		// Y counts as auto only when both Y and Y2 are undefined, so a lone Y2 blocks automatic Y.
		boolean autoX = (dataSource.getVariableDefinition(X) == null);
		boolean autoY = ((dataSource.getVariableDefinition(Y) == null) && (dataSource
				.getVariableDefinition(Y2) == null));
		//
		// Auto x and auto y:
		//
		if (autoX || autoY) {
			// When a role is already defined, its index starts at the column count, a non-negative
			// value outside the table. None of the searches below then runs for it and it is never
			// written back, so only the auto roles get an index from this block.
			int xIndex = (autoX ? (-1) : tableModel.getColumnCount());
			int yIndex = (autoY ? (-1) : tableModel.getColumnCount());
			// The columns of an explicitly defined role are avoided so the auto role picks a
			// different column where it can.
			int[] avoidX = autoX ? null : Util.getColumnIndices(tableModel,
					dataSource.getVariableDefinition(X));
			int[] avoidY = autoY ? null : Util.getColumnIndices(tableModel,
					dataSource.getVariableDefinition(Y));
			// The first choice is a column whose name matches the localized X or Y role label from
			// the Graph resources, avoiding the column the other role already holds.
			if (xIndex < 0) {
				String xName = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "xRole.txt");
				xIndex = Util.seekNamedColumn(tableModel, xName, avoidY);
				avoidX = (xIndex >= 0) ? new int[] { xIndex } : null;
			} // end if ( xIndex < 0 )
			if (yIndex < 0) {
				String yName = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "yRole.txt");
				yIndex = Util.seekNamedColumn(tableModel, yName, avoidX);
				avoidY = (yIndex >= 0) ? new int[] { yIndex } : null;
			} // end if ( yIndex < 0 )
			// With no named columns, the first numeric column is found, then a second numeric one
			// excluding it. When both exist they are swapped so X gets the one found first: if the
			// first search yields 2 and the second 5, X ends as 2 and Y as 5. With only one
			// numeric column it stays on Y, and X falls through to the fallbacks below.
			if ((xIndex < 0) && (yIndex < 0)) {
				yIndex = Util.seekNumberColumn(tableModel);
				if (yIndex >= 0) {
					xIndex = Util.seekNumberColumn(tableModel,
							new int[] { yIndex });
					if (xIndex >= 0) {
						int tmp = yIndex;
						yIndex = xIndex;
						xIndex = tmp;
					} // end if ( xIndex >= 0 )
					else {
						avoidY = (yIndex >= 0) ? new int[] { yIndex } : null;
					} // end else
				} // end if ( yIndex >= 0 )
			} // end if ( ( xIndex < 0 ) && ( yIndex < 0 ) )
			else if (yIndex < 0) {
				yIndex = Util.seekNumberColumn(tableModel, avoidX);
				avoidY = (yIndex >= 0) ? new int[] { yIndex } : null;
			} // end else if ( yIndex < 0 )
			else if (xIndex < 0) {
				xIndex = Util.seekNumberColumn(tableModel, avoidY);
				avoidX = (xIndex >= 0) ? new int[] { xIndex } : null;
			} // end else if ( xIndex < 0 )
			// Fallback order for X is a date column, a string column, a column with non-null data
			// other than Y's, any non-null column even Y's, and finally column 0. X therefore
			// always ends non-negative, and X and Y can land on the same column.
			if (xIndex < 0) {
				xIndex = Util.seekDateColumn(tableModel, avoidY);
				if (xIndex < 0) {
					xIndex = Util.seekStringColumn(tableModel, avoidY);
				} // end if ( xIndex < 0 )
				if (xIndex < 0) {
					xIndex = Util.seekNonNullColumn(tableModel, avoidY);
				} // end if ( xIndex < 0 )
				if (xIndex < 0) {
					xIndex = Util.seekNonNullColumn(tableModel, null);
				} // end if ( xIndex < 0 )
				if (xIndex < 0) {
					xIndex = 0;
				} // end if ( xIndex < 0 )
				avoidX = (xIndex >= 0) ? new int[] { xIndex } : null;
			} // end if ( xIndex < 0 )
			// Y uses the same fallback order while avoiding X, and also ends at column 0 at worst.
			if (yIndex < 0) {
				yIndex = Util.seekDateColumn(tableModel, avoidX);
				if (yIndex < 0) {
					yIndex = Util.seekStringColumn(tableModel, avoidX);
				} // end if ( yIndex < 0 )
				if (yIndex < 0) {
					yIndex = Util.seekNonNullColumn(tableModel, avoidX);
				} // end if ( yIndex < 0 )
				if (yIndex < 0) {
					yIndex = Util.seekNonNullColumn(tableModel);
				} // end if ( yIndex < 0 )
				if (yIndex < 0) {
					yIndex = 0;
				} // end if ( yIndex < 0 )
			} // end if ( yIndex < 0 )
			// Only auto roles are written, as plain index definitions with no format, informat or
			// label.
			if (autoX) {
				dataSource.setVariableDefinition(X, new VariableDefinition(
						new Integer(xIndex), null, null, 0));
			} // end if ( autoX )
			if (autoY) {
				dataSource.setVariableDefinition(Y, new VariableDefinition(
						new Integer(yIndex), null, null, 0));
			} // end if ( autoY )
		} // end if ( ( autoX ) || ( autoY ) )
		Variable sv = tableDataModel.getSortVariable();
		// Classification sort variables keep their own sort order, and any other variable type
		// uses the fixed sort code 10401. A column name takes precedence over a column index.
		if (sv != null) {
			Integer sort = (sv instanceof ClassificationVariable) ? new Integer(
					((ClassificationVariable) sv).getSort()) : new Integer(
					10401);
			VariableDefinition catSortVarDef = (sv.getColumnName() != null) ? new VariableDefinition(
					sv.getColumnName(), sv.getFormat(), sv.getInformat(), sv
							.getLabel(), sort, null, null, null, null, null,
					0) : new VariableDefinition(
					new Integer(sv.getColumnIndex()), sv.getFormat(), sv
							.getInformat(), sv.getLabel(), sort, null, null,
					null, null, null, 0);
			dataSource.setVariableDefinition(SORT, catSortVarDef);
		} // end if ( sv != null )
		if (tableDataModel.getSelectionModel() != null) {
			dataSource.setSelectionModel(tableDataModel.getSelectionModel(),
					false);
			// Selection is exposed as an extra variable built from the table's selection model,
			// and the data source only listens to that model.
			SelectionVariableDefinition selections = new SelectionVariableDefinition(
					"isSelected", tableDataModel.getSelectionModel(), null,
					0);
			Util.setVariableDefinition(dataSource, SELECTION, null, null,
					selections, missingDataColumnMessageEnabled);
		} // end if ( tableDataModel.getSelectionModel() != null )
		// Missing value filtering runs last, after every role, including auto X and Y, is defined.
		_applyDataSourceWhereProcessing(dataSource, scatterPlotModel);
		return dataSource;
	} // end _newDataSource()

	// For internal use only.
	private static DataSource _newDataSource(
			ScatterPlotOLAPDataModel olapDataModel,
			ScatterPlotModel scatterPlotModel, Locale locale,
			ListSelectionListener listSelectionListener) {
		OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();
		try {
			if (olapDataSetInterface == null) {
				if (scatterPlotModel
						.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
					throw new Util.ComponentsMessageException("nullModel.txt", locale);
				} // end if ( ... )
				return null;
			} // end if ( olapDataSetInterface == null )
			if (olapDataSetInterface.getCellCount() == 0) {
				if (scatterPlotModel
						.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
					throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
				} // end if ( ... )
				return null;
			} // end if ( olapDataSetInterface.getCellCount() == 0 )
			OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory) GraphOLAPDataSet
					.getGraphInfo(olapDataSetInterface);
			ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory
					.getResultSetMetadata();
			// Without result set metadata no data source is built, and no message is raised
			// whatever the options are.
			if (resultSetMetadataInterface == null) {
				return null;
			} // end if ( resultSetMetadataInterface == null )
			DataSource dataSource = new DataSource(
					new com.ralnoro.graphics.util.cell.OLAPVariableFactory(
							olapDataSetInterface, gtkOLAPFactory, locale),
					true, false);
			boolean missingDataColumnMessageEnabled = !scatterPlotModel
					.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
			// -- mark selection model for listeners
			ListSelectionModel selectionModel = olapDataModel.getSelectionModel();
			// The OLAP data source only listens to the selection model (false flag) and does not
			// report into it.
			dataSource.setSelectionModel(selectionModel, false);
			String groupHierarchyName = null;
			// -- axis 0 holds the column hierarchies, axis 1 the row hierarchies
			List columnHierarchyNames = gtkOLAPFactory.getHeirarchyNames(0);
			List rowHierarchyNames = gtkOLAPFactory.getHeirarchyNames(1);
			List xMeasures = null;
			List yMeasures = null;
			List y2Measures = null;
			List sizeMeasures = null;
			List measureNames = gtkOLAPFactory.getMeasureNames();
			// Setting any of the X, Y, Y2 or size variables turns off automatic measure
			// assignment, and each role then gets its validated list.
			if ((olapDataModel.getXVariable() != null)
					|| (olapDataModel.getYVariable() != null)
					|| (olapDataModel.getY2Variable() != null)
					|| (olapDataModel.getSizeVariable() != null)) {
				xMeasures = Util.newValidatedList(olapDataModel
						.getXVariable(), measureNames, gtkOLAPFactory, "xRole.txt",
						locale);
				yMeasures = Util.newValidatedList(olapDataModel
						.getYVariable(), measureNames, gtkOLAPFactory, "yRole.txt",
						locale);
				y2Measures = Util.newValidatedList(olapDataModel
						.getY2Variable(), measureNames, gtkOLAPFactory,
						"y2Role.txt", locale);
				sizeMeasures = Util.newValidatedList(olapDataModel.getSizeVariable(), measureNames, gtkOLAPFactory,
						"sizeRole.txt", locale);
				Util.setOLAPMeasures(dataSource, gtkOLAPFactory, X, xMeasures,
						"xRole.txt", locale,
						missingDataColumnMessageEnabled);
				Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y, yMeasures,
						"yRole.txt", locale,
						missingDataColumnMessageEnabled);
				Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y2, y2Measures,
						"y2Role.txt", locale,
						missingDataColumnMessageEnabled);
				Util.setOLAPMeasures(dataSource, gtkOLAPFactory, SIZE, sizeMeasures,
						"sizeRole.txt", locale,
						missingDataColumnMessageEnabled);
				Util.setOLAPSelections(dataSource, selectionModel, X_SELECTION,
						xMeasures, missingDataColumnMessageEnabled);
				Util.setOLAPSelections(dataSource, selectionModel, Y_SELECTION,
						yMeasures, missingDataColumnMessageEnabled);
				Util.setOLAPSelections(dataSource, selectionModel, Y2_SELECTION,
						y2Measures, missingDataColumnMessageEnabled);
				Util.setOLAPSelections(dataSource, selectionModel,
						SIZE_SELECTION, sizeMeasures,
						missingDataColumnMessageEnabled);
			} // end if ( ... )
			else {
				// With no measure role set, measures are assigned automatically. A single measure
				// goes to Y alone, leaving X to come from a hierarchy below.
				if (measureNames.size() == 1) {
					yMeasures = measureNames;
					Util.setOLAPMeasures(dataSource, gtkOLAPFactory,
							Y, yMeasures,
							"yRole.txt", locale,
							missingDataColumnMessageEnabled);
					Util.setOLAPSelections(dataSource, selectionModel,
                        Y_SELECTION, measureNames,
                            missingDataColumnMessageEnabled);
				} // end if ( measureNames.size() == 1 )
				else if (olapDataModel.isPairingEnabled()
						&& ((measureNames.size() % 2) == 0)) {
					xMeasures = new ArrayList();
					yMeasures = new ArrayList();
					// Pairing walks the measures two at a time: for a, b, c, d, X gets a and c and
					// Y gets b and d, one X per Y. It runs only for an even count, so ii + 1 is
					// always in range.
					for (int ii = 0; ii < measureNames.size(); ii += 2) {
						xMeasures.add(measureNames.get(ii));
						yMeasures.add(measureNames.get(ii + 1));
					} // end for
					Util.setOLAPMeasures(dataSource, gtkOLAPFactory,
							X, xMeasures,
							"xRole.txt", locale,
							missingDataColumnMessageEnabled);
					Util.setOLAPMeasures(dataSource, gtkOLAPFactory,
							Y, yMeasures, "yRole.txt", locale,
							missingDataColumnMessageEnabled);
					Util.setOLAPSelections(dataSource, selectionModel,
							X_SELECTION, xMeasures,
							missingDataColumnMessageEnabled);
					Util.setOLAPSelections(dataSource, selectionModel,
							Y_SELECTION, yMeasures,
							missingDataColumnMessageEnabled);
				} // end else if ( ... )
				else {
					// Otherwise the first measure becomes the only X and all the rest become Y.
					// This removes it from the measureNames list itself.
					xMeasures = new ArrayList();
					xMeasures.add(measureNames.remove(0));
					yMeasures = measureNames;
					Util.setOLAPMeasures(dataSource, gtkOLAPFactory,
							X, xMeasures,
							"xRole.txt", locale,
							missingDataColumnMessageEnabled);
					Util.setOLAPMeasures(dataSource, gtkOLAPFactory,
							Y, yMeasures, "yRole.txt", locale,
							missingDataColumnMessageEnabled);
					Util.setOLAPSelections(dataSource, selectionModel,
							X_SELECTION, xMeasures,
							missingDataColumnMessageEnabled);
					Util.setOLAPSelections(dataSource, selectionModel,
							Y_SELECTION, yMeasures,
							missingDataColumnMessageEnabled);
				} // end else
			} // end else
			int xMeasureCount = ((xMeasures != null) ? xMeasures.size() : 0);
			int yMeasureCount = ((yMeasures != null) ? yMeasures.size() : 0);
			int y2MeasureCount = ((y2Measures != null) ? y2Measures.size() : 0);
			// A group is taken only when grouping is enabled and exactly one Y or Y2 measure is
			// plotted. It takes the last column hierarchy, or the last row hierarchy when there
			// are no column hierarchies, before X picks its own. For columns A, B, C with
			// grouping, the group is C, X is B and A stays a column.
			if (olapDataModel.isGroupEnabled()
					&& ((yMeasureCount + y2MeasureCount) == 1)) {
				if (columnHierarchyNames.size() > 0) {
					groupHierarchyName = (String) columnHierarchyNames
							.remove(columnHierarchyNames.size() - 1);
				} else if (rowHierarchyNames.size() > 0) {
					groupHierarchyName = (String) rowHierarchyNames
							.remove(rowHierarchyNames.size() - 1);
				}
			} // end if ( ... )
			// With no X measure, X is a classification on the last remaining column hierarchy,
			// then the last row hierarchy, then the hierarchy reserved for the group, which then
			// stops being a group. With none of these a message exception is thrown whatever the
			// custom options are.
			if (xMeasureCount == 0) {
				String xHierarchyName = null;
				if (columnHierarchyNames.size() > 0) {
					xHierarchyName = (String) columnHierarchyNames
							.remove(columnHierarchyNames.size() - 1);
				} else if (rowHierarchyNames.size() > 0) {
					xHierarchyName = (String) rowHierarchyNames
							.remove(rowHierarchyNames.size() - 1);
				}
				if (xHierarchyName == null) {
					xHierarchyName = groupHierarchyName;
					if (xHierarchyName != null) {
						groupHierarchyName = null;
					} // end if ( xHierarchyName != null )
				} // end if ( xHierarchyName == null )
				if (xHierarchyName == null) {
					throw new Util.ComponentsMessageException(
							"RequiredXDataNotFound.txt", locale);
				} // end if ( xHierarchyName == null )
				ClassificationVariableDefinition x = new ClassificationVariableDefinition(
						xHierarchyName, null, null, 0);
				Util.setVariableDefinition(dataSource, X, "xRole.txt",
						locale, x, missingDataColumnMessageEnabled);
			} // end if ( xMeasureCount == 0 )
			if (groupHierarchyName != null) {
				ClassificationVariableDefinition group = new ClassificationVariableDefinition(
						groupHierarchyName, null, null, 0);
				Util
						.setVariableDefinition(dataSource, GROUP,
								"groupRole.txt", locale, group,
								missingDataColumnMessageEnabled);
			} // end if ( groupHierarchyName != null )
			// Remaining column hierarchies are chained from the last to the first, so the
			// definition for the first name holds the one for the next: for A, B, the definition
			// for A holds B's.
			if (columnHierarchyNames.size() > 0) {
				ClassificationVariableDefinition columns = null;
				for (int ii = columnHierarchyNames.size() - 1; ii >= 0; ii -= 1) {
					columns = new ClassificationVariableDefinition(
							(String) columnHierarchyNames.get(ii), null,
							columns, 0);
				} // end for
				Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt",
						locale, columns,
						missingDataColumnMessageEnabled);
			} // end if ( columnHierarchyNames.size() > 0 )
			// Row hierarchies are chained the same way.
			if (rowHierarchyNames.size() > 0) {
				ClassificationVariableDefinition rows = null;
				for (int ii = rowHierarchyNames.size() - 1; ii >= 0; ii -= 1) {
					rows = new ClassificationVariableDefinition(
							(String) rowHierarchyNames.get(ii), null, rows, 0);
				} // end for
				Util.setVariableDefinition(dataSource, ROW, "rowRole.txt",
						locale, rows,
						missingDataColumnMessageEnabled);
			} // end if ( rowHierarchyNames.size() > 0 )
			_applyDataSourceWhereProcessing(dataSource, scatterPlotModel);
			return dataSource;
		} // end try
		catch (OLAPException e) {
			if (scatterPlotModel
					.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt",
						locale);
			} // end if ( ... )
			System.err.println( e.getLocalizedMessage() );
			e.printStackTrace();
		} // end catch
		return null;
	} // end _newDataSource()

	/**
	 * Apply any changes to the model.
	 * 
	 * @see #setGraphModel(ScatterPlotModel)
	 */
	protected void applyGraphModel() {
		super.applyGraphModel();
		// At design time the placeholder data is kept and only the matrix is rebuilt. At run time
		// data is rebuilt only when a setting held in the snapshot has changed.
		if (!designTime && dataModelMomento.isApplyDataModel(scatterPlotModel, matrix.getDataSource()) ) {
			applyDataModel();
		} // end if ( dataModelMomento.isApplyDataModel( ...
		else {
			matrix.reconstruct();
		} // end else
	} // end applyGraphModel()

	/**
	 * When the selection part of the model on a data model set is set this
	 * method is called. This indicates to the graph it must repaint itself.
	 */
	protected void selectionChanged() {
		matrix.refresh();
	} // end selectionChanged()

	/**
	 * Associates the appropriate selection listener with the model for updates.
	 */
	protected void updateDataModelListeners() {
		Object model = null;
		Object selectionModel = null;
		// Other data model types, and null, register with no model and no selection model.
		if (dataModel instanceof ScatterPlotTableDataModel) {
			ScatterPlotTableDataModel tm = (ScatterPlotTableDataModel) dataModel;
			model = tm.getModel();
			selectionModel = tm.getSelectionModel();
		} // end if ( dataModel instanceof ScatterPlotTableDataModel )
		else if (dataModel instanceof ScatterPlotOLAPDataModel) {
			ScatterPlotOLAPDataModel om = (ScatterPlotOLAPDataModel) dataModel;
			model = om.getModel();
			selectionModel = om.getSelectionModel();
		} // end if ( dataModel instanceof ScatterPlotOLAPDataModel )
		updateDataModelListeners(model, selectionModel);
	} // end updateDataModelListeners()

	/**
	 * Snapshot of the model settings last used to build the data source, compared with the current
	 * model to decide whether data must be rebuilt.
	 */
	private static class DataModelMomento {

		/**
		 * Only these two option bits affect data source building, so the snapshot masks the
		 * options with them and unrelated option changes do not force a rebuild.
		 */
		private static final long dataOptions = GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED
				|
				GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;

		private int missingPolicy;
		private long customOptions;

		public DataModelMomento() {
		}

		public DataModelMomento(ScatterPlotModel scatterPlotModel) {
			apply(scatterPlotModel);
		}

		public void apply(ScatterPlotModel scatterPlotModel) {
			customOptions = (scatterPlotModel.getCustomOptions() & dataOptions);
			missingPolicy = scatterPlotModel.getMissingPolicy();
		}

		/**
		 * With a data source present, only a change of missing policy forces a rebuild, because
		 * that filter is applied while building. Without one, only the message option bits matter:
		 * they decide whether a null or empty model shows a message or stays blank, so toggling
		 * one must rebuild to show or clear it.
		 */
		public boolean isApplyDataModel(ScatterPlotModel scatterPlotModel,
				DataSource dataSource) {
			if (dataSource != null) {
				if (missingPolicy != scatterPlotModel.getMissingPolicy()) {
					return true;
				}
				return false;
			}
			if (customOptions != (scatterPlotModel.getCustomOptions() & dataOptions)) {
				return true;
			}
			return false;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if ((obj != null) && getClass().equals(obj.getClass())) {
				DataModelMomento arg = (DataModelMomento) obj;
				if (customOptions != arg.customOptions) {
					return false;
				}
				if (missingPolicy != arg.missingPolicy) {
					return false;
				}
				return super.equals(arg);
			}
			return false;
		}
	}
} // end class ScatterPlot
