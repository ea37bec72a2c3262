/*
 * Builds an area bar chart component by wiring a cell matrix to two models: an appearance model
 * (AreaBarChartModel) that is handed to the matrix model, and a data model whose table is turned
 * into a DataSource in applyDataModel. The constructor fixes six role names on the matrix model,
 * and every DataSource built here uses the same six names as variable keys, so the matrix can find
 * each variable by role. When a table gives no category, width or height variable, applyDataModel
 * picks columns by their declared class or falls back to frequency counts. Style changes go
 * through applyGraphStyle, which writes into the current appearance model, so a model must already
 * be set when it runs.
 */
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.areabarchart.AreaBarChartMatrix;
import com.ralnoro.graphics.util.cell.areabarchart.AreaBarChartMatrixModel;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Area bar chart component. The chart is drawn by an AreaBarChartMatrix that
 * takes its data from the AreaBarChartDataModel and its appearance from the
 * AreaBarChartModel.
 */
public class AreaBarChart extends Graph {

	/**
	 * Current appearance model; applyGraphStyle reads it without a null check, so it must be set
	 * before a style is applied.
	 */
	private transient AreaBarChartModel areaBarChartModel;
	private transient AreaBarChartDataModel dataModel;
	private transient AreaBarChartMatrix matrix;
	/**
	 * Created with the field so that the constructor can set roles on it before the matrix is
	 * built.
	 */
	private transient AreaBarChartMatrixModel matrixModel = new AreaBarChartMatrixModel();

	/**
	 * Role keys shared by the matrix model and by every DataSource built below; changing one
	 * string on only one side leaves that role without data.
	 */
	private static final String COLUMN = "columnVariable";
	private static final String ROW = "rowVariable";
	private static final String CATEGORY = "categoryVariable";
	private static final String SUBGROUP = "subgroupVariable";
	private static final String HEIGHT = "heightVariable";
	private static final String WIDTH = "widthVariable";

	// Constructor instantiating AreaBarChart with default model and style
	public AreaBarChart() {
		this(null, null);
	}

	// Constructor instantiating AreaBarChart with model
	public AreaBarChart(AreaBarChartDataModel areabarChartDataModel) {
		this(areabarChartDataModel, null);
	}

	// Constructor instantiating AreaBarChart with model and style
	public AreaBarChart(AreaBarChartDataModel areaBarChartDataModel, GraphStyle defaultGraphStyle) {
		// Set the roles of the matrix's model.
		matrixModel.setColumnRole(COLUMN);
		matrixModel.setRowRole(ROW);
		matrixModel.setCategoryRole(CATEGORY);
		matrixModel.setSubgroupRole(SUBGROUP);
		matrixModel.setHeightRole(HEIGHT);
		matrixModel.setWidthRole(WIDTH);
		// The matrix is built only after all six roles are set, and it is then given the model
		// that carries those roles.
		matrix = new AreaBarChartMatrix(getChannel());
		matrix.setModel(matrixModel);
		// Set the chart's model that contains the graphical characteristics
		setGraphModel(areaBarChartModel != null ? areaBarChartModel : new AreaBarChartModel());
		// Set the chart's style
		applyGraphStyle(defaultGraphStyle == null ? getDefaultGraphStyle() : defaultGraphStyle);
		// At design time apply default data
		if (designTime) {
			// An IllegalStateException from building the sample data is swallowed, so the chart is
			// still constructed, only without design-time data.
			try {
				// Sample data defines only category, height and width; the other three roles stay
				// undefined.
				DataSource dataSource = new DataSource(new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()), true, true);
				dataSource.setVariableDefinition(CATEGORY, Util.newVariableDefinition(new ClassificationVariable("Category")));
				dataSource.setVariableDefinition(HEIGHT, Util.newVariableDefinition(new AnalysisVariable("Response")));
				dataSource.setVariableDefinition(WIDTH, Util.newVariableDefinition(new AnalysisVariable("Response")));
				matrix.setDataSource(dataSource);
			} catch (IllegalStateException _e) {
				// ignore
			} // endtry
		} // endif
	
		// Set the chart's data model, if it exists
		if (areaBarChartDataModel != null) {
			// Only stores the model and fires a change; the matrix's data source is built later,
			// in applyDataModel.
			setDataModel(areaBarChartDataModel);
		} // endif
		// Place the chart's cell matrix as the graph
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
 
	/**
	 * Stores the new model, passes it to the superclass, hands it to the matrix model and then
	 * fires "graphModel" with the old and new values.
	 */
	public final void setGraphModel(AreaBarChartModel newAreabarChartModel) throws IllegalArgumentException {
		// Keep the old model for the change notification
		AreaBarChartModel oldAreabarChartModel = areaBarChartModel;
		// Set the chart model
		areaBarChartModel = newAreabarChartModel;
		super.setGraphModel(newAreabarChartModel);
		// Update matrix's internal model
		matrixModel.setAreabarChartModel(areaBarChartModel);
		// Notify listeners
		firePropertyChange("graphModel", oldAreabarChartModel, areaBarChartModel);
	}

	public final AreaBarChartModel getGraphModel() {
	   return areaBarChartModel;
	}

	/**
	 * After the superclass applies the model, the matrix is rebuilt so that it draws with the
	 * current appearance settings.
	 */
	protected void applyGraphModel() {
		super.applyGraphModel();
		matrix.reconstruct();
	}

	/**
	 * Only stores the model and fires "dataModel"; nothing here rebuilds the matrix data.
	 */
	public final void setDataModel(AreaBarChartDataModel newDataModel) {
		// Keep the old model for the change notification
		AreaBarChartDataModel oldDataModel = dataModel;
		// Set the data model
		dataModel = newDataModel;
		// Notify listeners
		firePropertyChange("dataModel", oldDataModel, dataModel);
	}

	public final AreaBarChartDataModel getDataModel() {
	   return dataModel;
	}

	/**
	 * Returns without action while matrix is still null; otherwise builds a DataSource from the
	 * table and hands it to the matrix, or hands it null when the model is not a table model or
	 * the table has no columns.
	 */
	protected void applyDataModel() {
	    if(matrix == null) return;
		DataSource dataSource = null;
		if (dataModel instanceof AreaBarChartTableDataModel) {
			AreaBarChartTableDataModel tableDataModel = (AreaBarChartTableDataModel)dataModel;
			TableModel tableModel = tableDataModel.getModel();
			if (tableModel != null && tableModel.getColumnCount() > 0) {
				dataSource = new DataSource(new TableModelVariableFactory(tableModel, getLocale()), true, true);
				// Each getter can return null; a null entry is what triggers the column search
				// below.
				dataSource.setVariableDefinition(COLUMN, Util.newVariableDefinition(tableDataModel.getColumnVariable()));
				dataSource.setVariableDefinition(ROW, Util.newVariableDefinition(tableDataModel.getRowVariable()));
				dataSource.setVariableDefinition(CATEGORY, Util.newVariableDefinition(tableDataModel.getCategoryVariable()));
				dataSource.setVariableDefinition(SUBGROUP, Util.newVariableDefinition(tableDataModel.getSubgroupVariable()));
				dataSource.setVariableDefinition(HEIGHT, Util.newVariableDefinition(tableDataModel.getHeightVariable()));
				dataSource.setVariableDefinition(WIDTH, Util.newVariableDefinition(tableDataModel.getWidthVariable()));
				// Without a category variable use the first String column, else the first Number column
				if (dataSource.getVariableDefinition(CATEGORY) == null) {
					int index = -1;
					int columnCount = tableModel.getColumnCount();
					for (int ii=0; index < 0 && ii < columnCount; ++ii) {
						Class dataClass;
						// The Class object is resolved once and cached in a static field; a
						// ClassNotFoundException is rethrown as NoClassDefFoundError.
						if (stringClass == null) {
							try {
								dataClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							} // endtry
							stringClass = dataClass;
						} else {
							dataClass = stringClass;
						} // endif
						if (dataClass.isAssignableFrom(tableModel.getColumnClass(ii))) {
							index = ii;
						} // endif
					} // endfor
					if (index < 0) {
						for (int ii=0; index < 0 && ii < columnCount; ++ii) {
							Class dataClass;
							if (numberClass == null) {
								try {
									dataClass = Class.forName("java.lang.Number");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								} // endtry
								numberClass = dataClass;
							} else {
								dataClass = numberClass;
							} // endif
							if (dataClass.isAssignableFrom(tableModel.getColumnClass(ii))) {
								index = ii;
							} // endif
						} // endfor
					} // endif
					// If no column matches either class, the category stays undefined.
					if (index >= 0) {
						dataSource.setVariableDefinition(CATEGORY, new ClassificationVariableDefinition(new Integer(index), null, null, null, new Integer(10400), null, 0));
					} // endif
				} // endif
				// Missing width and height variables take the next Number columns, else frequencies
				if (dataSource.getVariableDefinition(WIDTH) == null || dataSource.getVariableDefinition(HEIGHT) == null) {
					int index = -1;
					int columnCount = tableModel.getColumnCount();
					for (int ii=0; index < 0 && ii < columnCount; ++ii) {
						Class dataClass;
						if (numberClass == null) {
							try {
								dataClass = Class.forName("java.lang.Number");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							} // endtry
							numberClass = dataClass;
						} else {
							dataClass = numberClass;
						} // endif
						if (dataClass.isAssignableFrom(tableModel.getColumnClass(ii))) {
							index = ii;
						} // endif
					} // endfor
					// When width takes a column, index moves one past it, so that the height
					// search below starts after the width column.
					if (dataSource.getVariableDefinition(WIDTH) == null) {
						if (index >= 0) {
							dataSource.setVariableDefinition(WIDTH, new ClassificationVariableDefinition(new Integer(index), null, null, null, new Integer(10400), null, 0));
							++index;
						} else {
							// With no Number column, width falls back to frequency counts.
							dataSource.setVariableDefinition(WIDTH, new FreqVariableDefinition());
						} // endif
					} // endif
					// Trace for (String, Integer, Double): width takes column 1, index becomes 2,
					// and height takes column 2. For (String, Integer), the height search starts
					// at 2, finds nothing, and height falls back to frequencies.
					if (dataSource.getVariableDefinition(HEIGHT) == null) {
						int ii = index;
						for (index = -1; index < 0 && ii < columnCount; ++ii) {
							Class dataClass;
							if (numberClass == null) {
								try {
									dataClass = Class.forName("java.lang.Number");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								} // endtry
								numberClass = dataClass;
							} else {
								dataClass = numberClass;
							} // endif
							if (dataClass.isAssignableFrom(tableModel.getColumnClass(ii))) {
								index = ii;
							} // endif
						} // endfor
						if (index >= 0) {
							dataSource.setVariableDefinition(HEIGHT, new ClassificationVariableDefinition(new Integer(index), null, null, null, new Integer(10400), null, 0));
						} else {
							dataSource.setVariableDefinition(HEIGHT, new FreqVariableDefinition());
						} // endif
					} // endif
				} // endif
			} // endif
		} // endif
		matrix.setDataSource(dataSource);
	}

 	/**
 	 * Copies colours and styles from the style into both axes, the axis wall and the legend.
 	 * Events are suppressed during the copy and replaced by one change event with an empty name,
 	 * old value null and new value this.
 	 */
 	public final void applyGraphStyle(GraphStyle graphStyle) {
 		// Nothing to apply without a style
 		if (graphStyle == null) {
 			return;
		} // endif
		disablePropertyChange();
		super.applyGraphStyle(graphStyle);
		areaBarChartModel.getWidthAxisModel().getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
		areaBarChartModel.getWidthAxisModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
		areaBarChartModel.getWidthAxisModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
		// Grid lines take the axis line style, and major ticks take only the axis line colour;
		// there is no separate grid style in GraphStyle.
		areaBarChartModel.getWidthAxisModel().getGridLineStyle().apply(graphStyle.getAxisLineStyle());
		areaBarChartModel.getWidthAxisModel().getMajorTickStyle().getLineStyle().setColor(graphStyle.getAxisLineStyle().getColor());
		areaBarChartModel.getHeightAxisModel().getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
		areaBarChartModel.getHeightAxisModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
		areaBarChartModel.getHeightAxisModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
		areaBarChartModel.getHeightAxisModel().getGridLineStyle().apply(graphStyle.getAxisLineStyle());
		areaBarChartModel.getHeightAxisModel().getMajorTickStyle().getLineStyle().setColor(graphStyle.getAxisLineStyle().getColor());
		areaBarChartModel.getAxisWallModel().getWallFillStyle().apply(graphStyle.getWallFillStyle());
		areaBarChartModel.getLegendModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
		areaBarChartModel.getLegendModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
		areaBarChartModel.getLegendModel().getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
		areaBarChartModel.getLegendModel().getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
		enablePropertyChange();
		firePropertyChange("", null, this);
	}

	/**
	 * A selection change only refreshes the matrix; its data source is not rebuilt.
	 */
	protected void selectionChanged() {
		matrix.refresh();
	}

	/**
	 * Passes the table model as the object to listen to when the data model is a table model, and
	 * null otherwise; no selection model is ever passed from here.
	 */
	protected void updateDataModelListeners() {
		Object model = null;
		ListSelectionModel selectionModel = null;
		if (dataModel instanceof AreaBarChartTableDataModel) {
			AreaBarChartTableDataModel tm = (AreaBarChartTableDataModel)dataModel;
			model = tm.getModel();
		} // endif
		updateDataModelListeners(model, selectionModel);
	}

	/**
	 * Lazily filled caches for the String and Number class lookups used by applyDataModel, shared
	 * by all instances.
	 */
	private static Class stringClass;
	private static Class numberClass;
}
