/*
 * Converts a report object model Graph into a ScatterPlot component in two passes: styling and
 * data binding. adapt creates the component and applies its size and common graph settings.
 * setScatterPlotModel then copies the graph's attribute extensions, chart entries, frame, walls,
 * axes and legends onto the plot model. setDataModel binds each chart data role to a plot variable
 * through a table model adapter. The per-chart overloads write into the model's shared data
 * element style arrays by chart position and grow those arrays when needed, and one dpiScale value
 * read from the graph is passed to every text, axis and legend setter.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Box;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.HighLow;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class encapsulates the capability to adapt a Report Object Model (ROM) into a ScatterPlot
 * component.
 */
public class ScatterPlotAdapter extends RelationalGraphAdapter {
	/**
	 * The component is sized and given the common graph settings before its model is styled, and
	 * the data model is bound by setDataModel before it is attached to the component.
	 */
	public static ScatterPlot adapt(Graph reportGraph) {
		ScatterPlot scatterPlot = new ScatterPlot();
		setComponentSize(reportGraph, scatterPlot);
		GraphAdapter.adapt(scatterPlot, reportGraph);
		setScatterPlotModel(scatterPlot.getGraphModel(), reportGraph);

		// This table model decides how setDataModel finds variables: a
		// BusinessQueryToTableModelAdapter is reused for all chart data, and any other model makes
		// setDataModel look up a query adapter for each chart data.
		ScatterPlotTableDataModel dataModel = new ScatterPlotTableDataModel(createTableModelAdapter(reportGraph));
		setDataModel(dataModel, reportGraph);
		scatterPlot.setDataModel(dataModel);
		return scatterPlot;
	}

	public static void setScatterPlotModel(ScatterPlotModel scatterPlotModel, Graph graph) {
		String styleBy = null;
		// dpiScale stays 0 unless the "style:dpiScale" extension is present and non-null.
		double dpiScale = 0;
		if (graph.getAttributeExtensions().containsKey("style:dpiScale") && graph.getAttributeExtensions().getProperty("style:dpiScale") != null) {
			// The extension string is parsed as a double, so a non-numeric value throws
			// NumberFormatException out of this method and out of adapt.
			dpiScale = (new Double(graph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue());
		}
		if (graph.getAttributeExtensions().containsKey("style:antiAlias") && graph.getAttributeExtensions().getProperty("style:antiAlias") != null) {
			// Only an explicit "false", in any letter case, turns antialiased text off; any other
			// value leaves the model's current setting.
			if (graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")) {
				scatterPlotModel.setAntialiasedText(false);
			}
		}

		GraphAdapter.setGraphModel(scatterPlotModel, graph);

		ChartArea chartArea = graph.getChartAreaList().getChartArea();
		List charts = chartArea.getChartList().getCharts();
		// plotNum advances only for Plot, HighLow and Box charts, so other chart kinds take no
		// style slot; for charts [Plot, other, Box] the Plot uses slot 0 and the Box uses slot 1.
		int plotNum = 0;
		for (int i = 0; i < charts.size(); ++i) {
			ViewElement chart = (ViewElement)charts.get(i);
			if (chart instanceof Plot) {
				setScatterPlotModel(scatterPlotModel, (Plot)chart, dpiScale, plotNum++);
			} else if (chart instanceof HighLow) {
				setScatterPlotModel(scatterPlotModel, (HighLow)chart, dpiScale, plotNum++);
			} else if (chart instanceof Box) {
				setScatterPlotModel(scatterPlotModel, (Box)chart, dpiScale, plotNum++);
			}
		}
		if (chartArea.getChartBorderLine() != null) {
			GraphAdapter.setLineStyle(scatterPlotModel.getFrameLineStyle(), chartArea.getChartBorderLine());
		}
		Walls walls = chartArea.getWalls();
		if (null!=walls) {
			GraphAdapter.setAxisWallModel(scatterPlotModel.getAxisWallModel(), walls);
		}

		Iterator iter = null;
		if (chartArea.getAxes() != null) {
			List axes = chartArea.getAxes().getAxes();
			for (iter = axes.iterator(); iter.hasNext();) {
				AxisModel axisModel = null;
				Axis axis = (Axis) iter.next();
				// An axis with no role, or with the Response role, becomes a Y axis: position
				// "Right" selects the secondary Y2 axis and any other position selects the primary
				// Y axis.
				if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")) {
					if ("Right".equalsIgnoreCase(axis.getPosition())) {
						GraphAdapter.setAxisModel(scatterPlotModel.getY2AxisModel(), axis, dpiScale);
					} else {
						GraphAdapter.setAxisModel(scatterPlotModel.getYAxisModel(), axis, dpiScale);
					}
				} else {
					// A Category axis configures the X axis and also both the row and column
					// matrix axes from the same element; axes with any other role are not applied.
					if (axis.getRole().equalsIgnoreCase("Category")) {
						GraphAdapter.setAxisModel(scatterPlotModel.getXAxisModel(), axis, dpiScale);
						GraphAdapter.setGraphMatrixAxisModel(scatterPlotModel.getRowAxisModel(), axis, dpiScale);
						GraphAdapter.setGraphMatrixAxisModel(scatterPlotModel.getColumnAxisModel(), axis, dpiScale);
					}
				}
				if (axisModel != null) {
					GraphAdapter.setAxisModel(axisModel, axis, dpiScale);
				}
			}
		}
		
		if (graph.getLegends() != null) {
			List legends = graph.getLegends().getLegends();
			for (iter = legends.iterator(); iter.hasNext();) {
				Legend legend = (Legend) iter.next();
				LegendModel legendModel = null;
				// A legend with no role configures both the shape and the color legend; Shape or
				// Color roles target only one, and other roles are ignored.
				if (legend.getRole() == null) {
					GraphAdapter.setLegendModel(scatterPlotModel.getShapeLegendModel(), legend, dpiScale);
					GraphAdapter.setLegendModel(scatterPlotModel.getColorLegendModel(), legend, dpiScale);
				} else {
					if (legend.getRole().equalsIgnoreCase("Shape")) {
						legendModel = scatterPlotModel.getShapeLegendModel();
					} else if (legend.getRole().equalsIgnoreCase("Color")) {
						legendModel = scatterPlotModel.getColorLegendModel();
					}
					if (legendModel != null) {
						GraphAdapter.setLegendModel(legendModel, legend, dpiScale);
					}
				}
			}
		}
	}

	/**
	 * Maps axis names to positions, maps each plot's chart data name to its response axis
	 * position, and then walks every chart data's roles to set the X, Y, Y2, group, row, column,
	 * label, size and color variables.
	 */
	public static void setDataModel(ScatterPlotTableDataModel tmScatterPlotDataModel, Graph reportGraph) {

		BusinessQueryToTableModelAdapter bqtma = null;
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		// This list records variable IDs across all chart data, so a variable that appears again
		// in a later role or chart data is bound only by its first role.
		ArrayList roleVariables = new ArrayList();

		// Get response axis positions
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataToAxisPosition = new HashMap();
		// A chart area with no axes gives an empty list, so every plot falls back to the "Left"
		// position below.
		List axes = chartArea.getAxes() != null ? chartArea.getAxes().getAxes() : new ArrayList();
		Axis firstResponseAxis = null;
		for (int i = 0; i < axes.size(); i++) {
			Axis axis = (Axis)axes.get(i);
			nameToAxisPosition.put( axis.getName(), axis.getPosition());
			if (firstResponseAxis == null && (axis.getRole()==null || axis.getRole().equalsIgnoreCase("Response"))) { 
				firstResponseAxis =  axis;
			}
		}

        // map each chart data name to the position of its response axis
		List charts = chartArea.getChartList().getCharts();
		for (int i = 0; i < charts.size(); i++) {
			if (charts.get(i) instanceof Plot) {
				Plot plot = (Plot)charts.get(i);
				// A plot whose response axis name has no known position defaults to "Left", which
				// sends its response roles to the Y variable.
				String axisPosition = "Left";
				if (nameToAxisPosition.get(plot.getResponseAxis())!=null) {
					axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
				}
				// Only Plot charts are mapped here, so chart data used only by HighLow or Box
				// charts gets a null position, and their response roles go to Y because "Right"
				// never equals null.
				dataToAxisPosition.put( plot.getChartData(), axisPosition);
			}
		}
        
		// Row and column roles are honoured only for the first chart data in the list; in later
		// chart data they match no branch, but their variable IDs are still recorded.
		boolean firstChartData = true;
		for (Iterator chartIter = chartDataList.iterator(); chartIter.hasNext();) {
			ChartData chartData = (ChartData)chartIter.next();
			String dataName = chartData.getName();
			String axisPosition = (String) dataToAxisPosition.get(dataName);
			List roles = chartData.getRoleList().getRoles();
			Iterator iter = roles.iterator();

			// When no query data name matches this chart data's data name, bqtma keeps the adapter
			// from the previous chart data, or stays null for the first one.
			if (tmScatterPlotDataModel.getModel() instanceof BusinessQueryToTableModelAdapter) {
				bqtma = (BusinessQueryToTableModelAdapter)(tmScatterPlotDataModel).getModel();
			} else {
				try {
					List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
					for (int i = 0; i < iqDataList.size(); i++) {
						IQData iqData = (IQData)iqDataList.get(i);
						if (iqData.getName().equals(chartData.getDataName())) {
							bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
							break;
						}
					}
				} catch (MetadataException e) {
				}
			}

			while (iter.hasNext()) {
				Role role = (Role) iter.next();
				if (roleVariables.contains(role.getVariableID())) {
					continue;
				} else {
					roleVariables.add(role.getVariableID());
				}
				// Role types are matched case-insensitively, and both "category" and "x" feed the
				// X variable.
				if (role.getRoleType().equalsIgnoreCase(("category"))) {
					tmScatterPlotDataModel.setXVariable(
							newPlotVariable(
									tmScatterPlotDataModel.getXVariable(),
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("x"))) {
					tmScatterPlotDataModel.setXVariable(
							newPlotVariable(
									tmScatterPlotDataModel.getXVariable(),
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("response"))) {
					// A response role goes to Y2 only when this chart data's plot uses a
					// Right-positioned axis; "y" and "y2" roles pick their variable directly,
					// without checking the axis.
					if ("Right".equalsIgnoreCase(axisPosition)) {
						tmScatterPlotDataModel.setY2Variable(
								newPlotVariable(
										tmScatterPlotDataModel.getY2Variable(),
										role,
										bqtma));
					} else {
						tmScatterPlotDataModel.setYVariable(
								newPlotVariable(
										tmScatterPlotDataModel.getYVariable(),
										role,
										bqtma));
					}
				} else if (role.getRoleType().equalsIgnoreCase(("y"))) {
					tmScatterPlotDataModel.setYVariable(
							newPlotVariable(
									tmScatterPlotDataModel.getYVariable(),
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("y2"))) {
					tmScatterPlotDataModel.setY2Variable(
							newPlotVariable(
									tmScatterPlotDataModel.getY2Variable(),
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("subgroup"))) {
					// The group variable is built from the role alone, so a later subgroup role
					// with a different variable ID replaces the earlier one; the same holds for
					// top marker label, size and color.
					tmScatterPlotDataModel.setGroupVariable(
							newClassificationVariable(
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("row")) && firstChartData) {
					tmScatterPlotDataModel.setRowVariable(
							newClassificationVariable(
									tmScatterPlotDataModel.getRowVariable(),
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("column")) && firstChartData) {
					tmScatterPlotDataModel.setColumnVariable(
							newClassificationVariable(
									tmScatterPlotDataModel.getColumnVariable(),
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase("top_marker_label")) {
					tmScatterPlotDataModel.setTopMarkerLabelVariable(
							newVariable(
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("size"))) {
					tmScatterPlotDataModel.setSizeVariable(
							newVariable(
									role,
									bqtma));
				} else if (role.getRoleType().equalsIgnoreCase(("color"))) {
					tmScatterPlotDataModel.setColorVariable(
							newVariable(
									role,
									bqtma));
				}
			}
			firstChartData = false;
		}
	}


	/**
	 * Styles slot plotNumber of the shared fill, line and marker style arrays from this plot's
	 * area, line and marker, and applies its label and needle settings to the whole model.
	 */
	public static void setScatterPlotModel(ScatterPlotModel scatterPlotModel, Plot plot, double dpiScale, int plotNumber) {
		if (plot.getLabelPosition() != null) {
		}
		if (plot.getNeedleOrientation() != null) {
		}
		if (plot.getArea() != null) {
			FillStyle[] fillStyles = scatterPlotModel.getDataElementStyles().getFillStyles();
			if (plotNumber >= fillStyles.length) {
				FillStyle[] tempFillStyles = fillStyles;
				// The array grows to plotNumber + 1, existing styles are copied, and a new default
				// style fills the last slot; for a 2-element array and plotNumber 2 the result has
				// 3 elements, with index 2 new.
				fillStyles = new FillStyle[plotNumber + 1];
				FillStyle tempFillStyle = new FillStyle();
				System.arraycopy(tempFillStyles, 0, fillStyles, 0, tempFillStyles.length);
				fillStyles[plotNumber] = tempFillStyle;
				// The grown copy must be stored back on the model, because the local variable now
				// points to a different array from the model's.
				scatterPlotModel.getDataElementStyles().setFillStyles(fillStyles);
			}
			GraphAdapter.setFillStyle(fillStyles[plotNumber], plot.getArea(), 0);
		}
		// Labels apply only when their text is visible, and the same text style goes to both the
		// top and the bottom marker labels; 10605 is the content code that toPlotElement does not
		// treat as hidden.
		if (plot.getLabels() != null && plot.getLabels().getTextVisible()) {
			GraphAdapter.setTextStyle(scatterPlotModel.getTopMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(scatterPlotModel.getBottomMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
			scatterPlotModel.setTopMarkerLabelContent(10605);
		}
		if (plot.getLine() != null) {
			StrokeLineStyle[] lineStyles = scatterPlotModel.getDataElementStyles().getLineStyles();
			if (plotNumber >= lineStyles.length) {
				StrokeLineStyle[] tempLineStyles = lineStyles;
				lineStyles = new StrokeLineStyle[plotNumber + 1];
				StrokeLineStyle tempLineStyle = new StrokeLineStyle();
				System.arraycopy(tempLineStyles, 0, lineStyles, 0, tempLineStyles.length);
				lineStyles[plotNumber] = tempLineStyle;
				scatterPlotModel.getDataElementStyles().setLineStyles(lineStyles);
			}
			GraphAdapter.setStrokeLineStyle(lineStyles[plotNumber], plot.getLine());
		}
		if (plot.getMarker() != null) {
			MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
			if (plotNumber >= markerStyles.length) {
				MarkerStyle[] tempMarkerStyles = markerStyles;
				markerStyles = new MarkerStyle[plotNumber + 1];
				MarkerStyle tempMarkerStyle = new MarkerStyle();
				System.arraycopy(tempMarkerStyles, 0, markerStyles, 0, tempMarkerStyles.length);
				markerStyles[plotNumber] = tempMarkerStyle;
				scatterPlotModel.getDataElementStyles().setMarkerStyles(markerStyles);
			}
			GraphAdapter.setMarkerStyle(markerStyles[plotNumber], plot.getMarker());
		}
		if (plot.getNeedle() != null) {
			// The needle line style and the interpolation flag are model-wide, so the last plot
			// with a needle sets them for all plots.
			GraphAdapter.setLineStyle(scatterPlotModel.getNeedleLineStyle(), plot.getNeedle());
			scatterPlotModel.setInterpolationEnabled(plot.getNeedle().getLineVisible());
			MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
			for (int i=0; i<markerStyles.length; i++) {
				// Every marker style gets interpolation 40007, which toPlotElement in
				// ScatterPlotToROMAdapter checks on the first marker style to write a needle back
				// out.
				markerStyles[i].setInterpolation(40007);
			}
		}
	}


	/**
	 * Applies HighLow labels to both marker label styles and styles slot plotNumber of the marker
	 * array, growing it the same way as the Plot overload.
	 */
	private static void setScatterPlotModel(ScatterPlotModel scatterPlotModel, HighLow highLow, double dpiScale, int plotNumber) {
		if (highLow.getLabels() != null) {
			GraphAdapter.setTextStyle(scatterPlotModel.getTopMarkerLabelTextStyle(), highLow.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(scatterPlotModel.getBottomMarkerLabelTextStyle(), highLow.getLabels(), dpiScale);
		}
		if (highLow.getMarker() != null) {
			MarkerStyle[] markerStyles = scatterPlotModel.getDataElementStyles().getMarkerStyles();
			if (plotNumber >= markerStyles.length) {
				MarkerStyle[] tempMarkerStyles = markerStyles;
				markerStyles = new MarkerStyle[plotNumber + 1];
				MarkerStyle tempMarkerStyle = new MarkerStyle();
				System.arraycopy(tempMarkerStyles, 0, markerStyles, 0, tempMarkerStyles.length);
				markerStyles[plotNumber] = tempMarkerStyle;
				scatterPlotModel.getDataElementStyles().setMarkerStyles(markerStyles);
			}
			GraphAdapter.setMarkerStyle(markerStyles[plotNumber], highLow.getMarker());
		}
	}


	private static void setScatterPlotModel(ScatterPlotModel scatterPlotModel, Box box, double dpiScale, int plotNumber) {
		// Sets interpolation 40009 on the first marker style whatever plotNumber is, so the last
		// Box chart processed overrides any needle interpolation on that style.
		scatterPlotModel.getDataElementStyles().getMarkerStyles()[0].setInterpolation(40009);
		if (box.getLabels() != null) {
			GraphAdapter.setTextStyle(scatterPlotModel.getTopMarkerLabelTextStyle(), box.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(scatterPlotModel.getBottomMarkerLabelTextStyle(), box.getLabels(), dpiScale);
		}
	}
}
