/*
 * Draws a line plot by handing all rendering to a ScatterPlotMatrix, which looks up its data by
 * the role keys this class registers on a ScatterPlotMatrixModel. The constructor wires these
 * roles, installs a LinePlotModel, applies a style and records a snapshot of the data-related
 * options. applyDataModel turns the current table or OLAP data model into a DataSource keyed by
 * those roles and passes it to the matrix. When the graph model changes, applyGraphModel compares
 * the snapshot with the model and either rebuilds the DataSource or only reconstructs the matrix.
 * Style and color-scheme methods push settings into the nested axis, legend and label models while
 * change events are suppressed.
 */
package com.ralnoro.graphics.components.lineplot;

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
 * A line plot graph component that draws its data through a scatter plot
 * matrix.
 */
public class LinePlot extends Graph {
    /**
     * Prefix passed with each key to RB.getStringResource, as in getExtendedBeanInfo.
     */
    public static final String RB_KEY = "LinePlot.";

	/**
	 * Stays null until setDataModel is called; applyDataModel and updateDataModelListeners read it
	 * and treat null as "no data".
	 */
	private transient LinePlotDataModel dataModel;
	/**
	 * Assigned only through setGraphModel, which also pushes it into matrixModel so that the plot
	 * model and the matrix never diverge.
	 */
	private transient LinePlotModel linePlotModel;
	/**
	 * Performs the drawing; the paint, repaint, locale and image-map methods delegate to it.
	 */
	private final transient ScatterPlotMatrix matrix;
	private final transient ScatterPlotMatrixModel matrixModel;
	/**
	 * Holds the missing policy and data-related custom options that were in effect when the
	 * current DataSource was built; applyGraphModel compares against it to decide whether the data
	 * must be rebuilt.
	 */
	private final transient DataModelMomento dataModelMomento = new DataModelMomento();
	
	/**
	 * Role keys: each DataSource stores its variable definitions under these strings, and
	 * matrixModel is told the same strings, so a definition is drawn only if it is stored under
	 * the exact constant registered below.
	 */
	private static final String COLUMN = "columnVariable";
	private static final String ROW = "rowVariable";
	private static final String X = "xVariable";
	private static final String Y = "yVariable";
	private static final String Y2 = "y2Variable";
	private static final String COLOR = "colorVariable";
	private static final String STYLE = "styleVariable";
	private static final String GROUP = "groupVariable";
	private static final String TOP_MARKER_LABEL = "topMarkerLabelVariable";
	/**
	 * The bottom-marker role is registered as the matrix's below-value role, so its key string
	 * differs from the constant's name.
	 */
	private static final String BOTTOM_MARKER_LABEL = "belowValueVariable";
	private static final String SORT = "sortVariable";
	private static final String SELECTION = "selectionVariable";
	/**
	 * The three axis selection roles are filled only by the OLAP path; the table path uses the
	 * single SELECTION role instead.
	 */
	private static final String X_SELECTION = "xselectionVariable";
	private static final String Y_SELECTION = "yselectionVariable";
	private static final String Y2_SELECTION = "y2selectionVariable";

    /* Bound properties: dataModel, graphModel */

	/**
	 * Constructs a LinePlot.
	 */
	public LinePlot() {
		// Passes null for both arguments, so the default style is used and no data model is set.
		this(null, null);
	}

	/**
	 * Constructs a line plot for the specified line plot data model.
	 * 
	 * @param dataModel
	 *            a LinePlotDataModel
	 */
	public LinePlot(LinePlotDataModel dataModel) {
		// A null style makes the main constructor fall back to getDefaultGraphStyle.
		this(dataModel, null);
	}

	/**
	 * Constructs a line plot for the specified line plot data model using the
	 * specified GraphStyle. If null, the default line plot style is used.
	 * 
	 * @param dataModel
	 *            a LinePlotDataModel
	 * @param graphStyle
	 *            a GraphStyle
	 */
	public LinePlot(LinePlotDataModel dataModel, GraphStyle graphStyle) {
		
        // Every role is registered before the matrix is created, so the matrix starts out with a
        // complete role mapping.
        matrixModel = new ScatterPlotMatrixModel();
		matrixModel.setColumnRole(COLUMN);
		matrixModel.setRowRole(ROW);
		matrixModel.setXRole(X);
		matrixModel.setYRole(Y);
		matrixModel.setY2Role(Y2);
		matrixModel.setColorRole(COLOR);
		matrixModel.setGroupRole(GROUP);
		matrixModel.setShapeRole(STYLE);
		matrixModel.setSortRole(SORT);
		matrixModel.setAboveValueRole(TOP_MARKER_LABEL);
		matrixModel.setBelowValueRole(BOTTOM_MARKER_LABEL);
		matrixModel.setSelectionRole(SELECTION);
		matrixModel.setXSelectionRole(X_SELECTION);
		matrixModel.setYSelectionRole(Y_SELECTION);
		matrixModel.setY2SelectionRole(Y2_SELECTION);
		// The matrix shares this graph's channel.
		matrix = new ScatterPlotMatrix(matrixModel, getChannel());
		
        // the model must exist before the style is applied to it
		setGraphModel(new LinePlotModel());
        
		// Requires linePlotModel to be set already, because applyGraphStyle reads its axis and
		// legend models.
		applyGraphStyle(graphStyle != null ? graphStyle : getDefaultGraphStyle());

		// Snapshot taken after the style is applied, so the first applyGraphModel compares against
		// the options the constructor left in place.
		dataModelMomento.apply(linePlotModel);

        // always start designTime plot with default data source
        if (designTime) {
            // A design-time plot gets sample data with X as a classification and Y as an analysis
            // variable; an IllegalStateException here is ignored so that construction still
            // finishes.
            try {
                DataSource dataSource = new DataSource(new TableModelVariableFactory(new Util.DesignTimePlotTableData(), getLocale()), true, false);
                dataSource.setVariableDefinition(X, Util.newVariableDefinition(new ClassificationVariable("X")));
                dataSource.setVariableDefinition(Y, Util.newVariableDefinition(new AnalysisVariable("Y")));
                matrix.setDataSource(dataSource);
            } catch (IllegalStateException ise) {
            	//for designTime
            }
        }

		// setDataModel fires a "dataModel" property change, so it is only called when there is a
		// model to report.
		if (dataModel != null) {
			setDataModel(dataModel);
		}

		// The matrix is registered as the drawn graph only after its data source and model are in
		// place.
		setGraph(matrix);
	}
	
    /** @hide */
	public void prepareToPaint() {
		// Delegates to the matrix, which holds the layout and data state.
		matrix.prepareToPaint();
	}
	
    /** @hide */
    public void setAutoRepaintEnabled(boolean value) {
    	// Repainting is controlled by the matrix, not by this component.
    	matrix.setAutoRepaintEnabled(value);
    }
    
	public boolean isAutoRepaintEnabled() {
		return matrix.isAutoRepaintEnabled();
	}

	/**
	 * Returns the ExtendedBeanInfo for this class.
	 *
	 * @return ExtendedBeanInfo
	 */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Only the short description is filled, read from the resources under RB_KEY.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
        return ebi;
    }
    
    //**************************************************//
    //Section for style and color operations            //
    //**************************************************//
    
    /**
     * Applies a GraphStyle to this Graph.
     *
     * @param graphStyle
     *            graphStyle to apply.
     */
    public final void applyGraphStyle(GraphStyle graphStyle) {

        // A null style leaves everything unchanged and fires no event.
        if (graphStyle == null) {
            return;
        }

        // Suppresses the change events that each nested apply call could cause; one combined event
        // is fired at the end.
        disablePropertyChange();

        // The base class styles its own parts first; this method then styles the line-plot parts
        // that the base class does not know about.
        super.applyGraphStyle(graphStyle);
        
        GraphMatrixAxisModel rowMatrixAxisModel = linePlotModel.getRowAxisModel();
        GraphMatrixAxisModel columnMatrixAxisModel = linePlotModel.getColumnAxisModel();

		// The column and row matrix axes are styled together by Util.
		Util.applyGraphStyle(graphStyle, columnMatrixAxisModel, rowMatrixAxisModel);

        LineStyle axisLineStyle = graphStyle.getAxisLineStyle();
        StrokeLineStyle gridLineStyle = graphStyle.getGridLineStyle();
        TickStyle majorTickStyle = graphStyle.getMajorTickStyle();
        TickStyle minorTickStyle = graphStyle.getMinorTickStyle();
        TextStyle valueTextStyle = graphStyle.getValueTextStyle();
        TextStyle labelTextStyle = graphStyle.getLabelTextStyle();
        TextStyle dataLabelTextStyle = graphStyle.getDataLabelTextStyle();

        // The needle line takes the axis line style.
        linePlotModel.getNeedleLineStyle().apply(axisLineStyle);

        // The X, Y and Y2 axes receive the same seven style parts, so all three axes look alike.
        AxisModel xAxisModel = linePlotModel.getXAxisModel();
        xAxisModel.getAxisLineStyle().apply(axisLineStyle);
        xAxisModel.getValueTextStyle().apply(valueTextStyle);
        xAxisModel.getLabelTextStyle().apply(labelTextStyle);
        xAxisModel.getGridLineStyle().apply(gridLineStyle);
        xAxisModel.getMajorTickStyle().apply(majorTickStyle);
        xAxisModel.getMinorTickStyle().apply(minorTickStyle);

        AxisModel yAxisModel = linePlotModel.getYAxisModel();
        yAxisModel.getAxisLineStyle().apply(axisLineStyle);
        yAxisModel.getValueTextStyle().apply(valueTextStyle);
        yAxisModel.getLabelTextStyle().apply(labelTextStyle);
        yAxisModel.getGridLineStyle().apply(gridLineStyle);
        yAxisModel.getMajorTickStyle().apply(majorTickStyle);
        yAxisModel.getMinorTickStyle().apply(minorTickStyle);

        AxisModel y2AxisModel = linePlotModel.getY2AxisModel();
        y2AxisModel.getAxisLineStyle().apply(axisLineStyle);
        y2AxisModel.getValueTextStyle().apply(valueTextStyle);
        y2AxisModel.getLabelTextStyle().apply(labelTextStyle);
        y2AxisModel.getGridLineStyle().apply(gridLineStyle);
        y2AxisModel.getMajorTickStyle().apply(majorTickStyle);
        y2AxisModel.getMinorTickStyle().apply(minorTickStyle);

        // Wall and floor fills are styled separately from the axes.
        AxisWallModel axisWallModel = linePlotModel.getAxisWallModel();
        axisWallModel.getWallFillStyle().apply(graphStyle.getWallFillStyle());
        axisWallModel.getFloorFillStyle().apply(graphStyle.getFloorFillStyle());

        // Both legends, color and line, receive the same text, background, frame and shadow
        // styles.
        LegendModel legModel = linePlotModel.getColorLegendModel();
        legModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        legModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        legModel.getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
        legModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
        legModel.getShadowStyle().apply(graphStyle.getLegendShadowStyle());
        
        legModel = linePlotModel.getLineLegendModel();
        legModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        legModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
        legModel.getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
        legModel.getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
        legModel.getShadowStyle().apply(graphStyle.getLegendShadowStyle());

        // Top and bottom marker labels share the data label text style.
        linePlotModel.getBottomMarkerLabelTextStyle().apply(dataLabelTextStyle);
        linePlotModel.getTopMarkerLabelTextStyle().apply(dataLabelTextStyle);

        enablePropertyChange();
        // A single event with an empty name, old value null and new value this tells listeners
        // that many properties may have changed at once.
        firePropertyChange("", null, this);
    }

    /**
     * Applies a ColorScheme to this Graph.
     *
     * @param colorScheme
     *            colorScheme to apply
     */
    public void applyColorScheme(ColorScheme colorScheme) {

        // A null scheme leaves everything unchanged and fires no event.
        if (colorScheme == null) {
            return;
        }

        // Events are suppressed here for the same reason as in applyGraphStyle and are re-enabled
        // before one combined event.
        disablePropertyChange();

        super.applyColorScheme(colorScheme);

        // Util applies the scheme to each nested model; the needle and marker labels are handled
        // below by hand.
        Util.applyColorScheme(colorScheme, linePlotModel.getColumnAxisModel(), linePlotModel.getRowAxisModel());
        Util.applyColorScheme(colorScheme, linePlotModel.getColorLegendModel());
        Util.applyColorScheme(colorScheme, linePlotModel.getLineLegendModel());
        Util.applyColorScheme(colorScheme, linePlotModel.getXAxisModel());
        Util.applyColorScheme(colorScheme, linePlotModel.getYAxisModel());
        Util.applyColorScheme(colorScheme, linePlotModel.getY2AxisModel());
        Util.applyColorScheme(colorScheme, linePlotModel.getAxisWallModel());

        // A null scheme color leaves the current needle color unchanged instead of clearing it.
        if (colorScheme.getAxisLineColor() != null) {
            linePlotModel.getNeedleLineStyle().setColor(colorScheme.getAxisLineColor());
        }
        
        // Data label and shadow colors are applied only when the scheme defines them, so each can
        // be set on its own.
        Color vc = colorScheme.getDataLabelColor();
        Color sc = colorScheme.getShadowColor();
        AdvancedTextStyle thePtTop = linePlotModel.getBottomMarkerLabelTextStyle();
        AdvancedTextStyle thePtBottom = linePlotModel.getTopMarkerLabelTextStyle();
        if (vc != null) {
        	thePtTop.setColor(vc);
        	thePtBottom.setColor(vc);
        }
        if (sc != null) {
        	thePtBottom.getShadowStyle().setColor(sc);
        	thePtTop.getShadowStyle().setColor(sc);
        }

        enablePropertyChange();
        firePropertyChange("", null, this);
    }
    
	public void setLocale(Locale value) {
		// The matrix draws the text, so it must receive the locale as well as the component.
		matrix.setLocale(value);
		super.setLocale(value);
	}

    //****************************************//
    //Section for getters and setters          //
    //****************************************//
	
	/**
	 * Sets a GraphModel for this Graph object.
	 * 
	 * @param newGraphModel
	 *            GraphModel value to set
	 */
	public final void setGraphModel(LinePlotModel newGraphModel) throws IllegalArgumentException {
		//method declared final because constructor should be calling this method
		super.setGraphModel(newGraphModel);
		// On the first call from the constructor the old model is null.
		LinePlotModel oldGraphModel = linePlotModel;
		linePlotModel = newGraphModel;
		// The matrix model receives both the line plot model and its scatter plot model; if this
		// step were skipped the matrix would keep drawing with the previous model.
		matrixModel.setGraphModel(linePlotModel);
		matrixModel.setScatterPlotModel(linePlotModel.getScatterPlotModel());
		// The event fires after the matrix model has been updated, so listeners already see a
		// consistent state.
		firePropertyChange("graphModel", oldGraphModel, newGraphModel);
	}

	/**
	 * @see com.ralnoro.graphics.components.GraphModel
	 * @return LinePlotModel
	 */
	public final LinePlotModel getGraphModel() {
		return linePlotModel;
	}

	/**
	 * Sets the LinePlotDataModel information.
	 * 
	 * @param newDataModel
	 *            LinePlotDataModel for Graph
	 */
	public final void setDataModel(LinePlotDataModel newDataModel) {
		// No null check: null clears the data model, and applyDataModel then builds no data
		// source.
		LinePlotDataModel oldDataModel = dataModel;
		this.dataModel = newDataModel;
		firePropertyChange("dataModel", oldDataModel, dataModel);
	}

	/**
	 * Gets the LinePlotDataModel information.
	 */
	public final LinePlotDataModel getDataModel() {
		// Returns the field as it was last set, which may be null.
		return dataModel;
	}

    /**
     * Merges the image map entries of all matrix cells into one: each non-null entry is first
     * translated by this component, the first is copied and the others are added to the copy; with
     * [null, a, b] the result is a copy of a with b added.
     */
    public final PlotImageMapInfo getImageMapInfo() {
    	PlotImageMapInfo2 imageMapInfo2 = null;
        PlotImageMapInfo2[] array = matrix.getImageMapInfo();
        if (array != null) {
            for (int ii = 0; ii < array.length; ii++) {
            	if (array[ii] != null) {
            		array[ii].translate(this);
            		if (imageMapInfo2 == null) {
            			imageMapInfo2 = new PlotImageMapInfo2(array[ii]);
            		} else {
                        imageMapInfo2.add(array[ii]);
            		}
            	}
            }
            // Null when the matrix returns no array or when every entry is null.
            return imageMapInfo2;
        }
        return imageMapInfo2;
    }
    
	/**
	 * Returns early while matrix is still unassigned, since every step below uses it.
	 */
	protected void applyDataModel() {
        if (matrix == null) return;
        
		// The snapshot is refreshed first, so later applyGraphModel calls compare against the
		// options this data source is built with.
		dataModelMomento.apply(linePlotModel);

        // clear the selection models held by the previous data sources
        DataSource sds = matrix.getSelectionDataSource();
        if (sds != null) {
            matrix.setSelectionDataSource(null);
            sds.setSelectionModel(null);
        }
        DataSource ds = matrix.getDataSource();
        if (ds != null) {
            ds.setSelectionModel(null);
        }

        try {
            getName();
	        // May return null (no model or empty data, with the message options off) or throw
	        // ComponentsMessageException.
	        DataSource dataSource = _newDataSource(dataModel, linePlotModel, getLocale(), getListSelectionListener());
	        
	        if (dataSource != null) {
				// For table data with a selection model, a second DataSource over the same table
				// carries the selection (flag true), while the main source gets the same model
				// with flag false; role definitions are copied so that both sources describe the
				// same columns.
				if (dataModel instanceof LinePlotTableDataModel) {
	
					// need to add selection data source
					LinePlotTableDataModel tableDataModel = (LinePlotTableDataModel) dataModel;
					if (tableDataModel.getSelectionModel() != null) {
						DataSource selectionDataSource = new DataSource(new TableModelVariableFactory(tableDataModel.getModel(), getLocale()), true, false);
						selectionDataSource.setSelectionModel(tableDataModel.getSelectionModel(), true);
						dataSource.setSelectionModel(tableDataModel.getSelectionModel(), false);
						setSelectionVarDef(dataSource, selectionDataSource, COLUMN);
						setSelectionVarDef(dataSource, selectionDataSource, ROW);
						setSelectionVarDef(dataSource, selectionDataSource, X);
						setSelectionVarDef(dataSource, selectionDataSource, Y);
						setSelectionVarDef(dataSource, selectionDataSource, Y2);
						setSelectionVarDef(dataSource, selectionDataSource, GROUP);
						setSelectionVarDef(dataSource, selectionDataSource, COLOR);
						setSelectionVarDef(dataSource, selectionDataSource, STYLE);
						setSelectionVarDef(dataSource, selectionDataSource, TOP_MARKER_LABEL);
						setSelectionVarDef(dataSource, selectionDataSource, BOTTOM_MARKER_LABEL);
						matrix.setSelectionDataSource(selectionDataSource);
					}
					
	            }

	            // When a rules context exists, exception highlighting is applied to the source and
	            // the rule target is looked up among the X, Y and Y2 roles; the matrix model is
	            // updated only when a target is found.
	            if (dataModel != null && dataModel.getRulesContext() != null) {
	                final String nameInfo = RPFUtil.applyExceptionHighlighting(dataModel.getRulesContext(), dataSource);
		            final String ruleTargetVarID = RPFUtil.findRuleTargetVariableNameID(dataSource, new String[]{X, Y, Y2}, nameInfo);
	                if (ruleTargetVarID != null) {
	    	            matrixModel.setRuleTargetIdentifier(ruleTargetVarID);
	                }
	            }
	        }
	
	        // A null data source is passed as well, leaving the matrix with no data.
	        matrix.setDataSource(dataSource);
        } catch (Util.ComponentsMessageException ce) {
        	// Message exceptions are not rethrown; the matrix shows the localized text in place of
        	// a plot.
        	matrix.setDataSource(null, ce.getLocalizedMessage());
       	} catch (RuntimeException re) {
           	// Any other runtime failure clears the matrix data before being rethrown, so no stale
           	// source stays drawn.
           	matrix.setDataSource(null);
        	throw re;
        }
	}

	/**
	 * Only a missing policy of 10202 changes the source: it removes rows that are missing a value
	 * in any of the COLUMN, ROW or GROUP roles; every other policy leaves the source as it is, and
	 * a null source is ignored.
	 */
	private static void _applyDataSourceWhereProcessing(final DataSource dataSource, final LinePlotModel linePlotModel) {
		if (dataSource != null) {
			switch (linePlotModel.getMissingPolicy()) {
			case 10202:
				dataSource.removeIfAnyMissing(new Object[] {COLUMN, ROW, GROUP});
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Copies the definition at index 0 of a role from one source to the other; roles with no
	 * definition are skipped, and a failed copy is ignored only when the missing-data-column
	 * message option is disabled.
	 */
	private void setSelectionVarDef(DataSource fromDataSource, DataSource toDataSource, Object role) {
    	VariableDefinition vd = fromDataSource.getVariableDefinition(role, 0);
		if (vd != null) {
			try {
				toDataSource.setVariableDefinition(role, vd);
			} catch (IllegalStateException e) {
				if (!linePlotModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED)) {
					throw e;
				}
			}
		}
	}
	
	/**
	 * Picks the builder by the data model's type; null, or any type other than the table and OLAP
	 * models, yields null unless the null-model message option makes the null case throw.
	 */
	private static DataSource _newDataSource(LinePlotDataModel dataModel, LinePlotModel model, Locale locale, ListSelectionListener listener) {
		final DataSource dataSource;
	
		if (dataModel == null) {
			if (model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
			} else {
				dataSource = null;
			}
		} else {
	 		if (dataModel instanceof LinePlotTableDataModel) {
				dataSource = _newDataSource((LinePlotTableDataModel)dataModel, model, locale, listener);
	 		} else if (dataModel instanceof LinePlotOLAPDataModel) {
				dataSource = _newDataSource((LinePlotOLAPDataModel)dataModel, model, locale, listener);
	 		} else {
	 			dataSource = null;
	 		}
		}
		
		return dataSource;
	}
	
	/**
	 * Builds a source from a Swing TableModel; a null model or a table with zero rows or zero
	 * columns yields null, or throws a message exception when the matching custom option is
	 * enabled (for example 0 rows with the zero-data option → "zeroDataValues.txt").
	 */
	private static DataSource _newDataSource(LinePlotTableDataModel dataModel, LinePlotModel model, Locale locale, ListSelectionListener listener) {
		DataSource dataSource;
		
		TableModel tableModel = dataModel.getModel();
		if (tableModel == null) {
			if (model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("nullModel.txt", locale);
			} else {
				dataSource = null;
			}
		} else if (tableModel.getColumnCount() == 0 || tableModel.getRowCount() == 0) {
			if (model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
			} else {
				dataSource = null;
			}
		} else {
			// Each role is set from the matching variable of the data model; the resource key
			// names the role in any missing-column message.
			dataSource = new DataSource(new TableModelVariableFactory(dataModel.getModel(), locale), true, false);
			
			final boolean isMissingDataColumnMessageEnabled = !model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
			
			Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, Util.newVariableDefinition(dataModel.getColumnVariable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, Util.newVariableDefinition(dataModel.getRowVariable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, X, "xRole.txt", locale, Util.newVariableDefinition(dataModel.getXVariable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, Y, "yRole.txt", locale, Util.newVariableDefinition(dataModel.getYVariable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, Y2, "y2Role.txt", locale, Util.newVariableDefinition(dataModel.getY2Variable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, SORT, "sortRole.txt", locale, Util.newVariableDefinition(dataModel.getSortVariable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, GROUP, "groupRole.txt", locale, Util.newVariableDefinition(dataModel.getGroupVariable(), 2), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, COLOR, "colorRole.txt", locale, Util.newVariableDefinition(dataModel.getColorVariable()), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, STYLE, "shapeRole.txt", locale, Util.newVariableDefinition(dataModel.getStyleVariable(), 2), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, TOP_MARKER_LABEL, "topMarkerLabelRole.txt", locale, Util.newVariableDefinition(dataModel.getTopMarkerLabelVariable(), 2), isMissingDataColumnMessageEnabled);
			Util.setVariableDefinition(dataSource, BOTTOM_MARKER_LABEL, "bottomMarkerLabelRole.txt", locale, Util.newVariableDefinition(dataModel.getBottomMarkerLabelVariable(), 2), isMissingDataColumnMessageEnabled);
			
			// X is chosen automatically when undefined; Y is chosen automatically only when both Y
			// and Y2 are undefined, so a Y2-only model keeps its Y empty.
			boolean autoX = false;
			boolean autoY = false;
			if ((dataSource.getVariableDefinition(X) == null)) {
				autoX = true;
			}
			if ((dataSource.getVariableDefinition(Y) == null) && (dataSource.getVariableDefinition(Y2) == null)) {
				autoY = true;
			}
			if (autoX || autoY) {
				// nv1 and nv2 hold the chosen X and Y column indices, with -1 meaning "still to be
				// found"; an axis that is already defined gets the column count, a non-negative
				// value that makes every search below skip it (5 columns with X defined → nv1 =
				// 5). av1 and av2 hold the indices the other axis's search must avoid.
				int nv1 = autoX ? -1 : tableModel.getColumnCount();
				int nv2 = autoY ? -1 : tableModel.getColumnCount();
				int[] av1 = autoX ? null : Util.getColumnIndices(tableModel, dataSource.getVariableDefinition(X));
				int[] av2 = autoY ? null : Util.getColumnIndices(tableModel, dataSource.getVariableDefinition(Y));
				// First, columns whose name matches the localized X or Y role label are looked
				// for, each excluding the other axis's columns.
				if (nv1 < 0) {
					String name = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "xRole.txt");
					nv1 = Util.seekNamedColumn(tableModel, name, av2);
					av1 = (nv1 >= 0) ? new int[]{nv1} : null;
				}
				if (nv2 < 0) {
					String name = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "yRole.txt");
					nv2 = Util.seekNamedColumn(tableModel, name, av1);
					av2 = (nv2 >= 0) ? new int[]{nv2} : null;
				}
				// If neither axis was found by name, X takes the first numeric column found and Y
				// a second numeric column excluding it; if seekNumberColumn gives 1 and then 3,
				// the swap leaves X = 1 and Y = 3. With only one numeric column, it stays with Y.
				if ((nv1 < 0) && (nv2 < 0)) {
					nv2 = Util.seekNumberColumn(tableModel);
					if (nv2 >= 0) {
						nv1 = Util.seekNumberColumn(tableModel, new int[]{nv2});
						if (nv1 >= 0) {
							int temp = nv2;
							nv2 = nv1;
							nv1 = temp;
						} else {
							av2 = (nv2 >= 0) ? new int[]{nv2} : null;
						}
					}
				} else if (nv2 < 0) {
					nv2 = Util.seekNumberColumn(tableModel, av1);
					av2 = (nv2 >= 0) ? new int[]{nv2} : null;
				} else if (nv1 < 0) {
					nv1 = Util.seekNumberColumn(tableModel, av2);
					av1 = (nv1 >= 0) ? new int[]{nv1} : null;
				}
				// Fallback chain for X: a date column, then a string column, then a non-null
				// column outside Y, then any non-null column, and finally column 0, so X always
				// ends with an index.
				if (nv1 < 0) {
					nv1 = Util.seekDateColumn(tableModel, av2);
					if (nv1 < 0) {
						nv1 = Util.seekStringColumn(tableModel, av2);
					}
					if (nv1 < 0) {
						nv1 = Util.seekNonNullColumn(tableModel, av2);
					}
					if (nv1 < 0) {
						nv1 = Util.seekNonNullColumn(tableModel, null);
					}
					if (nv1 < 0) {
						nv1 = 0;
					}
					av1 = (nv1 >= 0) ? new int[]{nv1} : null;
				}
				// Same chain for Y, avoiding X's columns, ending at column 0.
				if (nv2 < 0) {
					nv2 = Util.seekDateColumn(tableModel, av1);
					if (nv2 < 0) {
						nv2 = Util.seekStringColumn(tableModel, av1);
					}
					if (nv2 < 0) {
						nv2 = Util.seekNonNullColumn(tableModel, av1);
					}
					if (nv2 < 0) {
						nv2 = Util.seekNonNullColumn(tableModel);
					}
					if (nv2 < 0) {
						nv2 = 0;
					}
				}
				// Only the axes chosen automatically are written, as definitions by column index.
				if (autoX) {
					dataSource.setVariableDefinition(X, new VariableDefinition(new Integer(nv1), null, null, 0));
				}
				if (autoY) {
					dataSource.setVariableDefinition(Y, new VariableDefinition(new Integer(nv2), null, null, 0));
				}
			}
			
			// A sort variable replaces the SORT definition set earlier with one that carries a
			// sort value: the ClassificationVariable's own sort, or otherwise 10401; the column is
			// chosen by name when one is set, else by index.
			Variable sv = dataModel.getSortVariable();
			if (sv != null) {
	               Integer sort = (sv instanceof ClassificationVariable) ? new Integer(((ClassificationVariable)sv).getSort()) : new Integer(10401);
	               VariableDefinition catSortVarDef;
	               if (sv.getColumnName() != null) {
		               catSortVarDef = new VariableDefinition(sv.getColumnName(), sv.getFormat(),
	                                       sv.getInformat(), sv.getLabel(), sort, null, null, null, null, null, 0);
	               } else {
	                       catSortVarDef = new VariableDefinition(new Integer(sv.getColumnIndex()), sv.getFormat(),
	                                       sv.getInformat(), sv.getLabel(), sort, null, null, null, null, null, 0);
	               }
	               dataSource.setVariableDefinition(SORT, catSortVarDef);
			}

			//add selection definitions
			if (dataModel.getSelectionModel() != null) {
				dataSource.setSelectionModel(dataModel.getSelectionModel(), false);

		        // add role for selection
				SelectionVariableDefinition selections = new SelectionVariableDefinition("isSelected", dataModel.getSelectionModel(), null, 0);
				Util.setVariableDefinition(dataSource, SELECTION, null, null, selections, isMissingDataColumnMessageEnabled);
			}
			
			// apply the missing value policy
			_applyDataSourceWhereProcessing(dataSource, model);
		}
		
		return dataSource;
	}
	
	/**
	 * Builds a source from an OLAP data set; a null or empty set yields null unless its message
	 * option is enabled, and missing result metadata also yields null.
	 */
	private static DataSource _newDataSource(LinePlotOLAPDataModel dataModel, LinePlotModel model, Locale locale, ListSelectionListener listener) {
		OLAPDataSetInterface olapDataSet = dataModel.getModel();
		try {
			if (olapDataSet == null) {
				if (model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
					throw new Util.ComponentsMessageException("nullModel.txt", locale);
				}
			} else if (olapDataSet.getCellCount() == 0) {
				if (model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
					throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
				}
			} else {
				// The graph info attached to the data set is expected to be an
				// OLAPVariableFactory; it supplies the metadata, hierarchy names and measure
				// names.
				OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory) GraphOLAPDataSet.getGraphInfo(olapDataSet);
				ResultSetMetadataInterface metaData = gtkOLAPFactory.getResultSetMetadata();
				if (metaData != null) {
					DataSource dataSource = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(olapDataSet, gtkOLAPFactory, locale), true, false);
					
					final boolean isMissingDataColumnMessageEnabled = !model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
					
					// The selection model is set even when it is null.
					ListSelectionModel selectionModel = dataModel.getSelectionModel();
					dataSource.setSelectionModel(selectionModel, false);

					// The names of hierarchies 0 and 1 later become the COLUMN and ROW
					// classifications; the group and X steps below remove names from the ends of
					// these lists, so whatever remains afterwards becomes the panel columns and
					// rows.
					List tableColumnHierarchyNames = gtkOLAPFactory.getHeirarchyNames(0);
					List tableRowHierarchyNames = gtkOLAPFactory.getHeirarchyNames(1);
					List xMeasureNames = null;
					List yMeasureNames = null;
					List y2MeasureNames = null;
					
					// Measure assignment: explicit X, Y or Y2 variables are validated against the
					// measures; a single measure goes to Y; with pairing enabled and an even count
					// the measures alternate, e.g. [a,b,c,d] → X [a,c], Y [b,d]; otherwise the
					// first measure is X and the rest are Y, e.g. [a,b,c] → X [a], Y [b,c].
					List measureNames = gtkOLAPFactory.getMeasureNames();
					if (dataModel.getXVariable() != null || dataModel.getYVariable() != null || dataModel.getY2Variable() != null) {
						xMeasureNames = Util.newValidatedList(dataModel.getXVariable(), measureNames, gtkOLAPFactory, "xRole.txt", locale);
						yMeasureNames = Util.newValidatedList(dataModel.getYVariable(), measureNames, gtkOLAPFactory, "yRole.txt", locale);
						y2MeasureNames = Util.newValidatedList(dataModel.getY2Variable(), measureNames, gtkOLAPFactory, "y2Role.txt", locale);
						Util.setOLAPMeasures(dataSource, gtkOLAPFactory, X, xMeasureNames, "xRole.txt", locale, isMissingDataColumnMessageEnabled);
						Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y, yMeasureNames, "yRole.txt", locale, isMissingDataColumnMessageEnabled);
						Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y2, y2MeasureNames, "y2Role.txt", locale, isMissingDataColumnMessageEnabled);
						Util.setOLAPSelections(dataSource, selectionModel, X_SELECTION, xMeasureNames, isMissingDataColumnMessageEnabled);
						Util.setOLAPSelections(dataSource, selectionModel, Y_SELECTION, yMeasureNames, isMissingDataColumnMessageEnabled);
						Util.setOLAPSelections(dataSource, selectionModel, Y2_SELECTION, y2MeasureNames, isMissingDataColumnMessageEnabled);
						
					} else if (measureNames.size() == 1) {
						yMeasureNames = measureNames;
						Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y, yMeasureNames, "yRole.txt", locale, isMissingDataColumnMessageEnabled);
						Util.setOLAPSelections(dataSource, selectionModel, Y_SELECTION, measureNames, isMissingDataColumnMessageEnabled);
					} else if (dataModel.isPairingEnabled() && (measureNames.size() % 2) == 0) {
						// pair the measures as x, y
						xMeasureNames = new ArrayList();
						yMeasureNames = new ArrayList();
						for (int ii = 0; ii < measureNames.size(); ii += 2) {
							xMeasureNames.add(measureNames.get(ii+0));
							yMeasureNames.add(measureNames.get(ii+1));
						}
	                    Util.setOLAPMeasures(dataSource, gtkOLAPFactory, X, xMeasureNames, "xRole.txt", locale, isMissingDataColumnMessageEnabled);
	                    Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y, yMeasureNames, "yRole.txt", locale, isMissingDataColumnMessageEnabled);
						Util.setOLAPSelections(dataSource, selectionModel, X_SELECTION, xMeasureNames, isMissingDataColumnMessageEnabled);
						Util.setOLAPSelections(dataSource, selectionModel, Y_SELECTION, yMeasureNames, isMissingDataColumnMessageEnabled);
					} else {
						// first measure is x, the rest are y
						xMeasureNames = new ArrayList();
						xMeasureNames.add(measureNames.remove(0));
						yMeasureNames = measureNames;
	                    Util.setOLAPMeasures(dataSource, gtkOLAPFactory, X, xMeasureNames, "xRole.txt", locale, isMissingDataColumnMessageEnabled);
	                    Util.setOLAPMeasures(dataSource, gtkOLAPFactory, Y, yMeasureNames, "yRole.txt", locale, isMissingDataColumnMessageEnabled);
	    				Util.setOLAPSelections(dataSource, selectionModel, X_SELECTION, xMeasureNames, isMissingDataColumnMessageEnabled);
	    				Util.setOLAPSelections(dataSource, selectionModel, Y_SELECTION, yMeasureNames, isMissingDataColumnMessageEnabled);
					}

			        // Grouping is used only when grouping is enabled and Y plus Y2 hold exactly
			        // one measure in total; the group then takes the last column hierarchy, or
			        // failing that the last row hierarchy.
			        String groupVariable = null;
                    // is grouping enabled for this datamodel
					if (dataModel.isGroupEnabled() && ((yMeasureNames != null ? yMeasureNames.size() : 0)+(y2MeasureNames != null ? y2MeasureNames.size() : 0)) == 1) {
						// only one measure and grouping is enabled
						if (tableColumnHierarchyNames.size() > 0) {
							groupVariable = (String)tableColumnHierarchyNames.remove(tableColumnHierarchyNames.size()-1);
						} else if (tableRowHierarchyNames.size() > 0) {
							groupVariable = (String)tableRowHierarchyNames.remove(tableRowHierarchyNames.size()-1);
						}
					}
					
                    // look for x variables if none of the measures defined them
					final int xMeasuresCount = xMeasureNames != null ? xMeasureNames.size() : 0;
                    if (xMeasuresCount == 0) {
                        String xVariable = null;
                        if (tableColumnHierarchyNames.size() > 0) {
                            xVariable = (String)tableColumnHierarchyNames.remove(tableColumnHierarchyNames.size()-1);
                        } else if (tableRowHierarchyNames.size() > 0) {
                            xVariable = (String)tableRowHierarchyNames.remove(tableRowHierarchyNames.size()-1);
                        }

                        if (xVariable == null && groupVariable != null) {
                            // take from group variable that was previously found
                            xVariable = groupVariable;
                            groupVariable = null;
                        }

                        if (xVariable == null) {
        					throw new Util.ComponentsMessageException("RequiredXDataNotFound.txt", locale);
                        }

                        final ClassificationVariableDefinition x = new ClassificationVariableDefinition(xVariable, null, null, 0);
                        Util.setVariableDefinition(dataSource, X, "xRole.txt", locale, x, isMissingDataColumnMessageEnabled);
                    }
                    
                    if (groupVariable != null) {
						final ClassificationVariableDefinition group = new ClassificationVariableDefinition(groupVariable, null, null, 0);
						Util.setVariableDefinition(dataSource, GROUP, "groupRole.txt", locale, group, isMissingDataColumnMessageEnabled);
                    }

                    // The remaining column names are chained from last to first, each definition
                    // built with the one made before it as an argument, so for [A,B,C] the head is
                    // A holding B holding C.
                    ClassificationVariableDefinition tableColumns = null;
                    if (tableColumnHierarchyNames.size() > 0) {
                        for (int ii = tableColumnHierarchyNames.size()-1; ii >= 0; --ii) {
                            final ClassificationVariableDefinition cv = new ClassificationVariableDefinition((String)tableColumnHierarchyNames.get(ii), null, 
                            		tableColumns, 0);
                            tableColumns = cv;
                        }

                        Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale, tableColumns, isMissingDataColumnMessageEnabled);
                    }
                    
                    // Row hierarchies are chained the same way into the ROW role.
                    ClassificationVariableDefinition tableRows = null;
                    if (tableRowHierarchyNames.size() > 0) {
                        for (int ii = tableRowHierarchyNames.size()-1; ii >= 0; --ii) {
                            final ClassificationVariableDefinition cv = new ClassificationVariableDefinition((String)tableRowHierarchyNames.get(ii), null, 
                            		tableRows, 0);
                            tableRows = cv;
                        }

                        Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale, tableRows, isMissingDataColumnMessageEnabled);
                    }
					
					// As in the table path, the missing policy is applied after all roles are set.
					_applyDataSourceWhereProcessing(dataSource, model);
					return dataSource;
				}
			}
		} catch (OLAPException oe) {
			// An OLAPException becomes a message exception when that option is enabled; otherwise
			// it is printed and the method returns null.
			if (model.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED)) {
				throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt", locale);
			} else {
				System.err.println(oe.getLocalizedMessage());
				oe.printStackTrace();
			}
		}

		return null;
	}

	/** @hide */
	protected void applyGraphModel() {
		// At design time, or when the missing policy and data options match the snapshot, only the
		// matrix is reconstructed; otherwise the data source is rebuilt. For example, a change of
		// style alone leads to reconstruct.
		super.applyGraphModel();
	    if (designTime || !dataModelMomento.isApplyDataModel(linePlotModel, matrix.getDataSource())) {
	        matrix.reconstruct();
	    } else {
	    	applyDataModel();
	    }
	}

	/**
	 * Snapshot of the graph model settings that affect how a DataSource is built.
	 */
	private static class DataModelMomento {
		/**
		 * Mask of the custom options that decide whether an empty or null model throws; other
		 * options are left out of the comparison.
		 */
		private static final long dataOptions 
		= GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED
		| GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED
		;
		private int missingPolicy;
		private long customOptions;
		
		public DataModelMomento() {}
		
		public DataModelMomento(LinePlotModel linePlotModel) {
			apply(linePlotModel);
		}
		
		public void apply(LinePlotModel linePlotModel) {
			// Only the bits in dataOptions are kept, so a change in any other custom option does
			// not trigger a rebuild.
			customOptions = linePlotModel.getCustomOptions()&dataOptions;
			missingPolicy = linePlotModel.getMissingPolicy();
		}
		
		public boolean isApplyDataModel(LinePlotModel linePlotModel, DataSource dataSource) {
			// A missing policy change counts only while a data source exists; with no data there
			// is nothing to filter again.
			if (dataSource != null && missingPolicy != linePlotModel.getMissingPolicy()) {return true;}
			if (customOptions != (linePlotModel.getCustomOptions()&dataOptions)) {return true;}
			return false;
		}
		
		/** @hide */
		public boolean equals(Object obj) {
			if (this == obj) {return true;}
			if (obj != null && getClass().equals(obj.getClass())) {
				DataModelMomento arg = (DataModelMomento) obj;
				return customOptions == arg.customOptions
				&& missingPolicy==arg.missingPolicy
				&& super.equals(arg);
			} else {
				return false;
			}
		}
	}

	/**
	 * A selection change only refreshes the matrix; the data source is not rebuilt.
	 */
	protected void selectionChanged() {
		matrix.refresh();
	}

	/**
	 * Passes the backing model and selection model of a table or OLAP data model to the listener
	 * update; any other or null data model passes two nulls.
	 */
	protected void updateDataModelListeners() {
		Object model = null;
		Object selectionModel = null;
		if (dataModel instanceof LinePlotTableDataModel) {
			LinePlotTableDataModel tm = (LinePlotTableDataModel)dataModel;
			model = tm.getModel();
			selectionModel = tm.getSelectionModel();
		} else if (dataModel instanceof LinePlotOLAPDataModel) {
			LinePlotOLAPDataModel om = (LinePlotOLAPDataModel)dataModel;
			model = om.getModel();
			selectionModel = om.getSelectionModel();
		}
		updateDataModelListeners(model,selectionModel);
	}

}
