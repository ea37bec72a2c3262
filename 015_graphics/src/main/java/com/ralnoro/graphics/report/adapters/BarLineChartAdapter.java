/*
 * Converts a report-model Graph into a displayable BarLineChart. adapt is the entry point: it
 * creates the chart, applies shared graph settings through GraphAdapter, fills the
 * BarLineChartModel from the graph's chart area, axes and legends, and then builds a
 * BarLineChartTableDataModel whose variables come from the graph's roles and chart data. The Graph
 * overload of setBarLineChartModel reads the graph-wide parts and passes the first chart (if it is
 * a Bar) and the second chart (if it is a Plot) to the Bar and Plot overloads, together with a dpi
 * scale. setDataModel runs after the table model is created, because it takes the business query
 * adapter from that model when the model is one.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Utility adapter that adapts a report model graph instance and returns an
 * functionally equivalent BarLineChart instance that can be used for display 
 */
public class BarLineChartAdapter extends RelationalGraphAdapter {

	/** Returns a new BarLineChart instance built from the given report model graph instance */
	public static BarLineChart adapt(Graph reportGraph) {
		BarLineChart barLineChart = new BarLineChart();		
		GraphAdapter.setComponentSize(reportGraph, barLineChart);
		GraphAdapter.adapt(barLineChart, reportGraph);
		// Visual settings are applied before the data model, so the category axis state they set,
		// such as value text visibility, is already in place for the check below.
		setBarLineChartModel(barLineChart.getGraphModel(), reportGraph);
		BarLineChartTableDataModel dataModel = new BarLineChartTableDataModel(createTableModelAdapter(reportGraph));
		// The category axis is set to its normal direction after the model settings, so this holds
		// whatever the settings above left in place.
		barLineChart.getGraphModel().getCategoryAxisModel().setReverseDirection(false);
		setDataModel(dataModel, barLineChart.getGraphModel(), reportGraph);
		ClassificationVariable cat = dataModel.getCategoryVariable();
		ClassificationVariable sub = dataModel.getSubgroupVariable();
		ClassificationVariable col = dataModel.getColumnVariable();
		// When the category and subgroup roles resolve to the same variable and a column variable
		// also exists, the column variable is moved onto the category axis, but only if the
		// category axis value labels are hidden. For example, category=Region, subgroup=Region and
		// group=Year with hidden values makes Year the category.
		if ( (cat != null) && (sub != null) && (cat.equals(sub)) && (col != null)) {
			if (!barLineChart.getGraphModel().getCategoryAxisModel().getValueTextStyle().isVisible()){
				// Re-assign grouping variable to the category variable
				dataModel.setCategoryVariable(dataModel.getColumnVariable());
				// The column variable is cleared so the same variable is not used twice, and bar
				// stacking is switched off.
				dataModel.setColumnVariable(null);
				barLineChart.getGraphModel().setStackBarPolicy(GraphConstants.OFF);
				AxisModel catAxis = barLineChart.getGraphModel().getCategoryAxisModel();
				GraphMatrixAxisModel grpAxis = barLineChart.getGraphModel().getColumnAxisModel();
				// The category axis takes over the column axis's text styles, label and
				// visibility, so it looks the way the column axis was configured.
				catAxis.getValueTextStyle().apply(grpAxis.getValueTextStyle());
				catAxis.getLabelTextStyle().apply(grpAxis.getLabelTextStyle());
				catAxis.setLabel(grpAxis.getLabel());
				catAxis.setVisible(grpAxis.isVisible());
				// When GraphAdapter finds categories for the Group categorization, they become the
				// category list. A null result leaves the axis categories unchanged.
				String categorization[] = GraphAdapter.getCategorization("Group", reportGraph);
				if(categorization != null){
					catAxis.setCategories(categorization);
				}
			}
		}
		// The data model is attached only after any reassignment, so the chart receives the final
		// variables.
		barLineChart.setDataModel(dataModel);
		return barLineChart;
	}
	
	/**
	 * Copies graph-wide display settings, the first two charts, the chart area frame, the walls,
	 * the axes and the legends into the model.
	 */
	public static void setBarLineChartModel(BarLineChartModel barLineChartModel, Graph reportGraph){
		double[] transparencies = GraphAdapter.findTransparencies(reportGraph);
		// Only element 1 of the returned transparency array is used here, for the walls.
		double wallTransparency = transparencies[1];
		// dpiScale stays 0.0 when the graph has no style:dpiScale extension. A non-numeric value
		// makes the Double constructor throw NumberFormatException.
		double dpiScale = 0.0;
		if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale")!=null) {
			dpiScale = (new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale"))).doubleValue();
		}
		// Anti-aliased text is switched off only for an explicit, case-insensitive "false". Any
		// other value leaves the model's setting alone.
		if (reportGraph.getAttributeExtensions().containsKey("style:antiAlias") &&
			reportGraph.getAttributeExtensions().getProperty("style:antiAlias")!=null &&
			reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")) {
			barLineChartModel.setAntialiasedText(false);
		}
        // Shared settings are applied before the chart-specific ones, so where they overlap the
        // calls below win.
        GraphAdapter.setGraphModel(barLineChartModel, reportGraph);
        // Dimension code 10100 is used for a 2D view and 10101 otherwise.
        if(reportGraph.isView2D()) {
        	barLineChartModel.setDimension(10100);
        }
        else {
        	barLineChartModel.setDimension(10101);
        }
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		List charts = chartArea.getChartList().getCharts();
		// Only the first chart is read as bars and only the second as a line plot. A chart of the
		// wrong type in either slot is skipped, and charts beyond the second are not read here.
		if (!charts.isEmpty()) {
			ViewElement element = (ViewElement)charts.get(0);
			if (element instanceof Bar) {
                Bar bar = (Bar)element;
                setBarLineChartModel(barLineChartModel, bar, dpiScale);
			}
			if (charts.size() > 1) {
				element = (ViewElement)charts.get(1);
				if (element instanceof Plot) {
					Plot plot = (Plot)element;
			        setBarLineChartModel(barLineChartModel, plot, dpiScale);
				}
			}
        }
		if (chartArea.getChartBorderLine() != null) {
		    GraphAdapter.setLineStyle(barLineChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
		}
		Walls walls = chartArea.getWalls();
		if (walls != null) {
			GraphAdapter.setAxisWallModel(barLineChartModel.getAxisWallModel(), walls, wallTransparency);
		}
		if (chartArea.getAxes() != null) {
			List axes = chartArea.getAxes().getAxes();
			Iterator iter = axes.iterator();
			while (iter.hasNext()) {
				Axis axis = (Axis)iter.next();
				// An axis with no role counts as a response axis. A Right position sends it to the
				// secondary response axis model, and any other position, including null, sends it
				// to the primary one.
				if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")) {
					AxisModel axisModel;
					if("Right".equalsIgnoreCase(axis.getPosition())) {
						axisModel = barLineChartModel.getResponse2AxisModel();
					}
					else {
						axisModel = barLineChartModel.getResponseAxisModel();
					}
		            GraphAdapter.setAxisModel(axisModel, axis, dpiScale);
				} else {
					// A Category axis configures the category axis and both matrix axes from the
					// same settings.
					if (axis.getRole().equalsIgnoreCase("Category")) {
			            GraphAdapter.setAxisModel(barLineChartModel.getCategoryAxisModel(), axis, dpiScale);
			            GraphAdapter.setGraphMatrixAxisModel(barLineChartModel.getRowAxisModel(), axis, dpiScale);
			            GraphAdapter.setGraphMatrixAxisModel(barLineChartModel.getColumnAxisModel(), axis, dpiScale);
					}
					// Any non-response axis that is hidden, or whose line is hidden, hides the
					// response axis baseline. Nothing in this method turns the baseline back on.
					if ((axis.isVisible() == false) || (axis.getLine() != null && axis.getLine().getLineVisible() == false)) {
						barLineChartModel.getResponseAxisBaselineModel().setVisible(false);
					}
				}
			}
		}
		if (reportGraph.getLegends() != null) {
			List legends = reportGraph.getLegends().getLegends();
			Iterator iter = legends.iterator();
			// All legends are applied, in list order, to the one legend model.
			LegendModel legendModel = barLineChartModel.getLegendModel();
			while (iter.hasNext()) {
				Legend legend = (Legend)iter.next();
			    GraphAdapter.setLegendModel(legendModel, legend, dpiScale);
			}
		}
    }
	
	/**
	 * Reads the graph's roles and chart data and sets classification and analysis variables on the
	 * data model. The graph-level role list is handled first, and its response roles feed the bar
	 * variables. Each further chart data then contributes line response variables from its own
	 * roles. The sort and missing-value flags gathered along the way are applied at the end.
	 */
	public static void setDataModel(BarLineChartTableDataModel tmBarLineChartDataModel, BarLineChartModel barLineChartModel, Graph reportGraph) {
        BusinessQueryToTableModelAdapter bqtma = null;
        Role frequencyRole = null;		
		List roles = reportGraph.getRoles();
		boolean sortBarStatistic = false;
		boolean sortLineStatistic = false;
		boolean missingEnabled = false;
		boolean roleSortEnabled = false;
		AnalysisVariable barResponseVariable = null;
		AnalysisVariable lineResponseVariable = null;
		AnalysisVariable sortBarResponseVariable = null;
		AnalysisVariable sortLineResponseVariable = null;
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		// nameToAxisPosition maps an axis name to its position. dataToAxisPosition maps a chart's
		// data to the position of the axis that chart uses, so a response role can be routed to
		// the left or right response variable.
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataToAxisPosition = new HashMap();
		List axes = chartArea.getAxes() != null ? chartArea.getAxes().getAxes() : Collections.EMPTY_LIST;
		Axis firstResponseAxis = null;
		for (int i=0; i<axes.size(); i++) {
			Axis axis = (Axis) axes.get(i);
			nameToAxisPosition.put(axis.getName(), axis.getPosition());
			if( firstResponseAxis == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))){
				firstResponseAxis = axis;
			}
		}
		List charts = chartArea.getChartList().getCharts();
		String styleBy = null;
		// The styleBy setting is read from the first chart, and only when that chart is a Bar.
		if (!charts.isEmpty()) {
			ViewElement element = (ViewElement)charts.get(0);
			if (element instanceof Bar) {
				Bar bar = (Bar)element;
				styleBy = bar.getStyleBy();
			}
		}
		for (int i=0; i<charts.size(); i++){
			if (!(charts.get(i) instanceof Chart)){
				continue;
			}
			Chart chart = (Chart)charts.get(i);
			String axisPosition = null;
			if (chart instanceof Bar) {
				axisPosition = (String) nameToAxisPosition.get(((Bar)chart).getResponseAxis());
			}
			if (chart instanceof Plot) {
				axisPosition = (String) nameToAxisPosition.get(((Plot)chart).getResponseAxis());
			}
			// A chart that names no response axis, or names an axis that is not in the list, is
			// treated as being on the left.
			if (axisPosition == null) {
				axisPosition = "Left";
			}
			dataToAxisPosition.put(chart.getChartData(), axisPosition);
		}
		// If several Frequency roles exist, the last one in the list is kept. It is found before
		// the main pass so that every response role can be summarized by it.
		Iterator iter = roles.iterator();
		while (iter.hasNext()) {
			Role role = (Role)iter.next();
			if ("Frequency".equalsIgnoreCase(role.getRoleType())) {
				frequencyRole = role;
			}
		}
		iter = roles.iterator();
		// The business query adapter is reused from the table model when possible. Otherwise it is
		// built from the IQData whose name matches the first chart data's data name, and it stays
		// null when none matches.
		if (tmBarLineChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter) {
			bqtma = (BusinessQueryToTableModelAdapter)tmBarLineChartDataModel.getModel();
		}
		else {
			try {
			List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
			for(int i=0; i<iqDataList.size(); i++) {
				IQData iqData = (IQData)iqDataList.get(i);
					if (iqData.getName().equals(((ChartData)chartDataList.get(0)).getDataName())) {
						bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
						break;
					}
				}
			} catch (MetadataException e) {
				// A MetadataException is ignored, which leaves bqtma with whatever value it had
				// when the exception occurred.
				;
			}
		}
		while (iter.hasNext()) {
			Role role = (Role)iter.next();
			// Every graph-level role uses the axis position of the first chart data. A missing
			// entry gives null, which the Right checks below treat as left.
			String axisPosition = (String) dataToAxisPosition.get( ((ChartData)chartDataList.get(0)).getName() );
			// Any sort order that starts with ascending or descending counts as an explicit role
			// sort, whether it is statistic based or not.
			if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending"))) {
				roleSortEnabled = true;
			}
			if (role.getRoleType().equalsIgnoreCase("category")) {
			    tmBarLineChartDataModel.setCategoryVariable(newClassificationVariable(role, bqtma));
                if (role.getMissingEnabled()) {
    				missingEnabled = true;
                }
				// A statistic sort on the category only raises a flag here. The sort variable is
				// taken from the bar response later.
				if (role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) ) {
					sortBarStatistic = true;
				}
			}
			else if (role.getRoleType().equalsIgnoreCase("response")) {
				// With a frequency role, the response is summarized by it. Without one, an
				// analysis variable is built from the current variable and the role.
				if("Right".equalsIgnoreCase(axisPosition)) {
					if (frequencyRole != null) {
						tmBarLineChartDataModel.setBarResponse2Variable(newSummarizedVariable(role, frequencyRole, bqtma));
					}
					else {
						tmBarLineChartDataModel.setBarResponse2Variable(newAnalysisVariable(tmBarLineChartDataModel.getBarResponse2Variable(), role, bqtma));
					}
					// When the result is an AnalysisVariableList, its last element becomes the bar
					// response remembered for statistic sorting; otherwise the variable itself
					// does. An empty list leaves the remembered value unchanged.
					if (tmBarLineChartDataModel.getBarResponse2Variable() instanceof AnalysisVariableList) {
						AnalysisVariable[] av = ((AnalysisVariableList)tmBarLineChartDataModel.getBarResponse2Variable()).asArray();
						if (av.length > 0) {
							barResponseVariable = av[av.length-1];
						}
					}
					else {
						barResponseVariable = tmBarLineChartDataModel.getBarResponse2Variable();
					}
				}
				else {
					if (frequencyRole != null) {
						tmBarLineChartDataModel.setBarResponseVariable(newSummarizedVariable(role, frequencyRole, bqtma));
					}
					else {
						tmBarLineChartDataModel.setBarResponseVariable(newAnalysisVariable(tmBarLineChartDataModel.getBarResponseVariable(), role, bqtma));
					}
					if (tmBarLineChartDataModel.getBarResponseVariable() instanceof AnalysisVariableList) {
						AnalysisVariable[] av = ((AnalysisVariableList)tmBarLineChartDataModel.getBarResponseVariable()).asArray();
						if (av.length > 0) {
							barResponseVariable = av[av.length-1];
						}
					}
					else {
						barResponseVariable = tmBarLineChartDataModel.getBarResponseVariable();
					}
				}
			}
			else if (role.getRoleType().equalsIgnoreCase("line_response")) {
				if (frequencyRole != null) {
					tmBarLineChartDataModel.setLineResponseVariable(newSummarizedVariable(role, frequencyRole, bqtma));
				}
				else {
					tmBarLineChartDataModel.setLineResponseVariable(newAnalysisVariable(tmBarLineChartDataModel.getLineResponseVariable(), role, bqtma));
				}
			}
			else if (role.getRoleType().equalsIgnoreCase("group")) {
				// Group and column roles both feed the column variable, and each call receives the
				// current column variable.
				tmBarLineChartDataModel.setColumnVariable(newClassificationVariable(tmBarLineChartDataModel.getColumnVariable(), role, bqtma));
			}
			else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
			    tmBarLineChartDataModel.setSubgroupVariable(newClassificationVariable(role, bqtma));
                if (role.getMissingEnabled()) {
    				missingEnabled = true;
                }
			}
			else if (role.getRoleType().equalsIgnoreCase("row")) {
				tmBarLineChartDataModel.setRowVariable(newClassificationVariable(tmBarLineChartDataModel.getRowVariable(), role, bqtma));
			}
			else if (role.getRoleType().equalsIgnoreCase("column")) {
				tmBarLineChartDataModel.setColumnVariable(newClassificationVariable(tmBarLineChartDataModel.getColumnVariable(), role, bqtma));
			}
			// For a category role with midpoint values whose variable GraphAdapter.isString
			// accepts, those values become the category axis labels in the same order. For
			// example, midpoints A, C, B give the categories {A, C, B}.
			if("Category".equalsIgnoreCase(role.getRoleType()) && role.getCategorization()!=null &&
					role.getCategorization().getMidpointValues()!=null &&
					GraphAdapter.isString(role.getVariableID(), reportGraph)){
				Values values = role.getCategorization().getMidpointValues();
		        String[] categories = new String[values.getValues().size()];
		        for (int i=0; i<values.getValues().size(); i++) {
		        	categories[i] = ((Value)values.getValues().get(i)).getString();
		        }
		        barLineChartModel.getCategoryAxisModel().setCategories(categories);
			}           
		}
		//Process the remaining chart data as line responses
		if(chartDataList.size() > 1) {
			Iterator chartDataListIter = chartDataList.iterator();
			//Skip first dataset since it's already been processed
			if(chartDataListIter.hasNext()) chartDataListIter.next();
			while (chartDataListIter.hasNext()) {
				ChartData chartData = (ChartData)chartDataListIter.next();
				roles = chartData.getRoleList().getRoles();
				String axisPosition = (String) dataToAxisPosition.get( chartData.getName() );
				iter = roles.iterator();
				while (iter.hasNext()) {
					Role role = (Role)iter.next();
					// A Frequency role in this chart data replaces the one found so far.
					// frequencyRole is never reset between chart data, so an earlier one carries
					// over when a later chart data has none.
					if ("Frequency".equalsIgnoreCase(role.getRoleType())) {
						frequencyRole = role;
					}
				}
				iter = roles.iterator();
				while (iter.hasNext()) {
					Role role = (Role)iter.next();
		            if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending"))) {
						roleSortEnabled = true;
					}
					// A statistic-sorted category role here replaces the category variable and
					// flags the line response for sorting.
					if (role.getRoleType().equalsIgnoreCase("category") && 
							role.getSortOrder() != null && 
							(role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) ) {
						tmBarLineChartDataModel.setCategoryVariable(newClassificationVariable(role, bqtma));
						sortLineStatistic = true;
					}
					if (role.getRoleType().equalsIgnoreCase("response")) {
						if("Right".equalsIgnoreCase(axisPosition)) {
							if (frequencyRole != null) {
								tmBarLineChartDataModel.setLineResponse2Variable(newSummarizedVariable(role, frequencyRole, bqtma));
							}
							else {
								tmBarLineChartDataModel.setLineResponse2Variable(newAnalysisVariable(tmBarLineChartDataModel.getLineResponse2Variable(), role, bqtma));
							}
							if (tmBarLineChartDataModel.getLineResponse2Variable() instanceof AnalysisVariableList) {
								AnalysisVariable[] av = ((AnalysisVariableList)tmBarLineChartDataModel.getLineResponse2Variable()).asArray();
								if (av.length > 0) {
									lineResponseVariable = av[av.length-1];
								}
							}
							else {
								lineResponseVariable = tmBarLineChartDataModel.getLineResponse2Variable();
							}
						}
						else {
							if (frequencyRole != null) {
								tmBarLineChartDataModel.setLineResponseVariable(newSummarizedVariable(role, frequencyRole, bqtma));
							}
							else {
								tmBarLineChartDataModel.setLineResponseVariable(newAnalysisVariable(tmBarLineChartDataModel.getLineResponseVariable(), role, bqtma));
							}
							if (tmBarLineChartDataModel.getLineResponseVariable() instanceof AnalysisVariableList) {
								AnalysisVariable[] av = ((AnalysisVariableList)tmBarLineChartDataModel.getLineResponseVariable()).asArray();
								if (av.length > 0) {
									lineResponseVariable = av[av.length-1];
								}
							}
							else {
								lineResponseVariable = tmBarLineChartDataModel.getLineResponseVariable();
							}
						}
					}			
				}
		        // Each flag is consumed once per chart data: the latest line or bar response seen
		        // at that point becomes the sort variable, and the flag is cleared. A
		        // sortBarStatistic flag set by the graph-level roles is only read here, so it
		        // takes effect only when there is more than one chart data.
		        if (sortLineStatistic) {
		        	sortLineResponseVariable = lineResponseVariable;
		        	sortLineStatistic = false;
		        }
		        if (sortBarStatistic) {
		        	sortBarResponseVariable = barResponseVariable;
		        	sortBarStatistic = false;
		        }
			}
		}
		// Special case for creating a BarLineChart when freq role exists but there are no response vars
		if(frequencyRole != null &&
		   tmBarLineChartDataModel.getBarResponseVariable() == null && 
		   tmBarLineChartDataModel.getBarResponse2Variable() == null &&
		   tmBarLineChartDataModel.getLineResponseVariable() == null &&
		   tmBarLineChartDataModel.getLineResponse2Variable() == null) {
			// When there is a frequency role but no response of any kind, the frequency role
			// itself becomes the bar response, so the chart still has values to draw.
			tmBarLineChartDataModel.setBarResponseVariable(newAnalysisVariable(tmBarLineChartDataModel.getBarResponseVariable(), frequencyRole, bqtma));
		}
		// Missing values are shown if either the category role or the subgroup role enables them.
		if (missingEnabled) {
			barLineChartModel.setMissingPolicy(GraphConstants.ON);
		}
		// Styling by category uses the category variable as it stands after both passes.
		if (styleBy != null && styleBy.equalsIgnoreCase("Category")) {
			tmBarLineChartDataModel.setStyleByVariable(tmBarLineChartDataModel.getCategoryVariable());
		}
        // A bar-based statistic sort takes precedence over a line-based one.
        if (sortBarResponseVariable != null) {
        	tmBarLineChartDataModel.setCategorySortVariable(sortBarResponseVariable);	
        }
        else if (sortLineResponseVariable != null) {
        	tmBarLineChartDataModel.setCategorySortVariable(sortLineResponseVariable);
        }

        // Statistics are turned off only when no role asks for a sort, the bar, line and subgroup
        // variables are all present, and the query does not return distinct values.
        if (!roleSortEnabled && 
        		tmBarLineChartDataModel.getBarResponseVariable() != null && 
        		tmBarLineChartDataModel.getLineResponseVariable() != null &&
        		tmBarLineChartDataModel.getSubgroupVariable() != null &&
        		!bqtma.getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES)) {
        	tmBarLineChartDataModel.setStatisticEnabled(false);
        }
	}
	
	/**
	 * Applies the first chart's bar settings. Bar widths and spaces are resolved against the
	 * height returned by GraphAdapter.getHeight.
	 */
	public static void setBarLineChartModel(BarLineChartModel barLineChartModel, Bar bar, double dpiScale) {
    	int height = GraphAdapter.getHeight(bar);
        // Block maps to shape code 10300 and Cylinder to 10301. Any other shape leaves the model's
        // default.
        if (bar.getBarShape() != null) {
        	if (bar.getBarShape().equalsIgnoreCase("Block")) {
                barLineChartModel.setBarShape(10300);
            }
            else if (bar.getBarShape().equalsIgnoreCase("Cylinder")) {
                barLineChartModel.setBarShape(10301);
            }
        }
        if (bar.getBarSpace() != null) {
            barLineChartModel.setBarWidthSpace(new GraphAdapter.GraphLength(bar.getBarSpace(), height));
        }
        if (bar.getBarWidth() != null) {
            barLineChartModel.setBarWidth(new GraphAdapter.GraphLength(bar.getBarWidth(), height));
        }
        // Zero-height bars are hidden only when the bar excludes them; otherwise the model's
        // setting is kept.
        if (!bar.getIncludeZeroHeightBars()) {
        	barLineChartModel.setZeroHeightBarsVisible(false);
        }
        String labelPosition = null;
        if (bar.getLabelPosition() != null) {
        	labelPosition = bar.getLabelPosition();
        }
        if (bar.getLabelStatistic() != null) {
        	String labelStatistic = bar.getLabelStatistic();
        	  // A missing position, or Top, Right or Outside, puts the statistic label outside the
        	  // bar, while Bottom, Left or Inside put it inside. Any other position sets neither.
        	  // Statistic names other than None, Default, Sum, Mean and Percentage set nothing.
        	  if (labelPosition == null || (labelPosition.equalsIgnoreCase("Top") || 
    			  							labelPosition.equalsIgnoreCase("Right") || 
    			  							labelPosition.equalsIgnoreCase("Outside"))) {
	        	if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default")) {
	                barLineChartModel.setOutsideBarLabelContent(10603);
	        	}
	            else if (labelStatistic.equalsIgnoreCase("Sum")) {
	                barLineChartModel.setOutsideBarLabelContent(10614);
	            }
	            else if (labelStatistic.equalsIgnoreCase("Mean")) {
	                barLineChartModel.setOutsideBarLabelContent(10615);
	            }
	            else if (labelStatistic.equalsIgnoreCase("Percentage")) {
	                barLineChartModel.setOutsideBarLabelContent(10608);
	            }
        	}
        	else if (labelPosition.equalsIgnoreCase("Bottom") ||  
		      				labelPosition.equalsIgnoreCase("Left") || 
		      				labelPosition.equalsIgnoreCase("Inside")) {
	        		if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default")) {
	        			barLineChartModel.setInsideBarLabelContent(10603);
	        		}
		            else if (labelStatistic.equalsIgnoreCase("Sum")) {
		            	barLineChartModel.setInsideBarLabelContent(10614);
		            }
		            else if (labelStatistic.equalsIgnoreCase("Mean")) {
		            	barLineChartModel.setInsideBarLabelContent(10615);
		            }
		            else if (labelStatistic.equalsIgnoreCase("Percentage")) {
		            	barLineChartModel.setInsideBarLabelContent(10608);
		            }
        	}
        }
        else if (bar.getLabels() != null && bar.getLabels().getTextVisible()) {
    		barLineChartModel.setOutsideBarLabelContent(10603);
        }
        // Any stack value other than On or Off, for example Auto, gives AUTO. A null stack value
        // leaves the policy untouched.
        if (bar.getStack() != null) {
        	if (bar.getStack().equalsIgnoreCase("On")) {
                barLineChartModel.setStackBarPolicy(GraphConstants.ON);
            }
            else if (bar.getStack().equalsIgnoreCase("Off")) {
                barLineChartModel.setStackBarPolicy(GraphConstants.OFF);
            }
            else {
                barLineChartModel.setStackBarPolicy(GraphConstants.AUTO);
            }
        }
        // A threshold of exactly 0 is treated as no threshold.
        if (bar.getThresholdValue() != 0) {
            barLineChartModel.setResponseAxisUpperThreshold(bar.getThresholdValue());
        }
        if (bar.getErrorBarFill() != null) {
			GraphAdapter.setFillStyle(barLineChartModel.getDataElementStyles().getErrorFillStyles(), bar.getErrorBarFill(), 0.0);
		}
        if (bar.getFill() != null) {
			GraphAdapter.setFillStyle(barLineChartModel.getBackgroundFillStyle(), bar.getFill(), 0.0);
		}
        // Because this runs after the statistic block, it replaces any outside label content
        // chosen above whenever labels are present: 10603 for visible text and 10601 for hidden
        // text. An outside statistic chosen above therefore lasts only when there are no labels,
        // while inside content is not touched here.
        if (bar.getLabels() != null) {
        	if (bar.getLabels().getTextVisible()) {
        		barLineChartModel.setOutsideBarLabelContent(10603);
        	}
        	else {
        		barLineChartModel.setOutsideBarLabelContent(10601);
        	}
	        // The inside and outside bar labels get the same text style.
	        GraphAdapter.setAdvancedTextStyle(barLineChartModel.getInsideBarLabelTextStyle(), bar.getLabels(), dpiScale);
		    GraphAdapter.setAdvancedTextStyle(barLineChartModel.getOutsideBarLabelTextStyle(), bar.getLabels(), dpiScale);
		}
        if (bar.getOutline() != null) {
            GraphAdapter.setLineStyle(barLineChartModel.getDataElementStyles().getOutlineLineStyle(), bar.getOutline());
        }
        // The one threshold fill is used for both the upper and the lower threshold.
        if (bar.getThresholdFill() != null) {
        	GraphAdapter.setFillStyle(barLineChartModel.getDataElementStyles().getUpperThresholdFillStyle(), bar.getThresholdFill(), 0.0);
        	GraphAdapter.setFillStyle(barLineChartModel.getDataElementStyles().getLowerThresholdFillStyle(), bar.getThresholdFill(), 0.0);
        }
	}
	
	/**
	 * Applies the second chart's line plot settings: marker visibility and style, label content
	 * and style, and line stroke.
	 */
	public static void setBarLineChartModel(BarLineChartModel barLineChartModel, Plot plot, double dpiScale) {
        if (plot.getMarker() != null) {
        	// Marker visibility is set, on or off, only when a marker is present. With no marker,
        	// the model keeps its default.
        	if (plot.getMarker().getMarkerVisible()) {
        		barLineChartModel.setMarkerEnabled(true);
        	}
        	else {
        		barLineChartModel.setMarkerEnabled(false);
        	}
            GraphAdapter.setMarkerStyle(barLineChartModel.getDataElementStyles().getMarkerStyles(), plot.getMarker());          
		}
		if (plot.getLabels() != null) {
			// Marker labels use the same content codes as bar labels: 10603 when text is visible
			// and 10601 otherwise.
			if (plot.getLabels().getTextVisible()) {
        		barLineChartModel.setOutsideMarkerLabelContent(10603);
        	}
        	else {
        		barLineChartModel.setOutsideMarkerLabelContent(10601);
        	}
			GraphAdapter.setAdvancedTextStyle(barLineChartModel.getOutsideMarkerLabelTextStyle(), plot.getLabels(), dpiScale);          
		}
		if (plot.getLine() != null) {
			GraphAdapter.setStrokeLineStyle(barLineChartModel.getDataElementStyles().getLineStyles(), plot.getLine());
		}
	}
	
}
