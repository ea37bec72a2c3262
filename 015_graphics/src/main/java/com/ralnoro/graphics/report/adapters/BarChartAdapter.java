/*
 * Turns a report Graph description into a BarChart component. adapt creates the chart, sizes it
 * and applies the generic graph settings. It then fills the bar model from the report's chart
 * area, first bar, axes and legends, and binds each chart-data role to the category, response,
 * group, subgroup, row or column variables of a table data model. Last, it may move a group
 * variable onto the category axis. The order matters: that last step reads category-axis settings
 * that the model step must already have written.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BarChartAdapter  extends RelationalGraphAdapter
{
	/**
	 * Builds the chart in a fixed order: size and generic settings, then bar-specific model
	 * settings, then variable binding, then an optional fold of the group variable into the
	 * category, and only then attaches the data model.
	 */
	public static BarChart adapt(Graph reportGraph)
	{
		BarChart barChart = new BarChart();
		setComponentSize(reportGraph, barChart);
		GraphAdapter.adapt(barChart, reportGraph); 
		
		setBarChartModel(barChart.getGraphModel(), reportGraph);  

		// The table model comes from the report graph; setDataModel later checks whether it is a
		// BusinessQueryToTableModelAdapter to decide where to read query metadata from.
		BarChartTableDataModel dataModel = new BarChartTableDataModel(createTableModelAdapter(reportGraph));
		
		setDataModel(dataModel, barChart.getGraphModel(), reportGraph);
		
		// Reverse direction is always cleared here, whatever the axis settings applied earlier.
		barChart.getGraphModel().getCategoryAxisModel().setReverseDirection(false);
		
	    // setBarChartModel sets orientation 0 for a "Horizontal" chart area and 1 for any other
	    // non-null value, so this first branch handles horizontal charts, where setDataModel bound
	    // group roles as row variables.
	    if (dataModel == null || barChart.getGraphModel().getOrientation() != 1)
	    {
		    if (dataModel != null)
		    {
			    ClassificationVariable cat = dataModel.getCategoryVariable();
			    ClassificationVariable sub = dataModel.getSubgroupVariable();
			    ClassificationVariable col = dataModel.getRowVariable();
			    if (cat != null && sub != null)
			    {
			    	// When category and subgroup carry the same label and a row variable exists,
			    	// the category role is treated as a duplicate. If its value labels are hidden,
			    	// the row variable takes the category slot, stacking is turned off and the row
			    	// axis look is copied onto the category axis.
			    	if (cat.getLabel().equals(sub.getLabel()) && col != null)
			    	{
			    		// If no category axis labels then this must really be a row variable
			    		if (!barChart.getGraphModel().getCategoryAxisModel().getValueTextStyle().isVisible())
			    		{
			    			dataModel.setCategoryVariable(dataModel.getRowVariable());
			    			dataModel.setRowVariable(null);
			    			barChart.getGraphModel().setStackBarPolicy(GraphConstants.OFF);
			    			AxisModel catAxis = barChart.getGraphModel().getCategoryAxisModel();
			    			GraphMatrixAxisModel grpAxis = barChart.getGraphModel().getRowAxisModel();
			    			catAxis.getValueTextStyle().apply(grpAxis.getValueTextStyle()); 
			    			catAxis.getLabelTextStyle().apply(grpAxis.getLabelTextStyle()); 
			    			catAxis.setLabel(grpAxis.getLabel()); 				
			    			catAxis.setVisible(grpAxis.isVisible());
							// A "Group" categorization, when present, replaces the category values
							// with the group's own list.
							String[] groupCategorization = GraphAdapter.getCategorization("Group", reportGraph);
							if (groupCategorization != null) catAxis.setCategories(groupCategorization);		    			
			    		}
			    	}
			    }
		    }
	    }
        else
        {
		    if (dataModel != null)
		    {
			    ClassificationVariable cat = dataModel.getCategoryVariable();
			    ClassificationVariable sub = dataModel.getSubgroupVariable();
			    ClassificationVariable col = dataModel.getColumnVariable();
			    if (cat != null && sub != null)
			    {
			    	// Vertical counterpart of the fold above: here the group roles were bound as
			    	// column variables, so the column variable and column axis are used.
			    	if (cat.equals(sub) && col != null)
			    	{
			    		// If no category axis labels then this must really be a column variable
			    		if (!barChart.getGraphModel().getCategoryAxisModel().getValueTextStyle().isVisible())
			    		{
			    			dataModel.setCategoryVariable(dataModel.getColumnVariable());
			    			dataModel.setColumnVariable(null);
			    			barChart.getGraphModel().setStackBarPolicy(GraphConstants.OFF);
			    			AxisModel catAxis = barChart.getGraphModel().getCategoryAxisModel();
			    			GraphMatrixAxisModel grpAxis = barChart.getGraphModel().getColumnAxisModel();
			    			catAxis.getValueTextStyle().apply(grpAxis.getValueTextStyle()); 
			    			catAxis.getLabelTextStyle().apply(grpAxis.getLabelTextStyle()); 
			    			catAxis.setLabel(grpAxis.getLabel()); 				
			    			catAxis.setVisible(grpAxis.isVisible());
							String[] groupCategorization = GraphAdapter.getCategorization("Group", reportGraph);
							if (groupCategorization != null) catAxis.setCategories(groupCategorization);		    			
			    		}
			    	}
			    }
		    }
        }
	
		// Attached last so the chart sees the variable assignment after any fold.
		barChart.setDataModel(dataModel);
		return barChart;
	}
	
	/**
	 * Sets every model-level property from the report graph. The DPI scale read here is passed to
	 * each axis, label and legend helper.
	 */
	public static void setBarChartModel(BarChartModel barChartModel, Graph reportGraph)
	{ 
		double[] transparencies = GraphAdapter.findTransparencies(reportGraph);
		// Index 1 of the transparency array is the value used for the walls.
		double wallTransparency = transparencies[1];
		
		// Stays 0.0 when the extension is absent. A non-numeric value makes the Double constructor
		// throw NumberFormatException.
		double dpiScale = 0.0D;
		
		if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null) 
		{
			String dpiScaleStr = reportGraph.getAttributeExtensions().getProperty("style:dpiScale");
			dpiScale = new Double(dpiScaleStr).doubleValue();
		}	
		
		// Antialiased text is only ever switched off, and only for the text "false" in any case;
		// any other value leaves the model's setting.
		if (reportGraph.getAttributeExtensions().containsKey("style:antiAlias") && reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null && reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
		{
			barChartModel.setAntialiasedText(false);
		}
		
		
		/*GraphModel Parameters*/
		GraphAdapter.setGraphModel(barChartModel, reportGraph);
		
		// 2D and 3D views each select one of two fixed dimension codes.
		if (reportGraph.isView2D())
			barChartModel.setDimension(10100);
		else
			barChartModel.setDimension(10101);
		
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		
		// Only the first chart element is inspected; bar settings and orientation apply only when
		// it is a Bar.
		List charts = chartArea.getChartList().getCharts();
		if (!charts.isEmpty())
		{
			ViewElement element = (ViewElement)charts.get(0);
			if (element instanceof Bar)
			{ 
				setBarChartModel(barChartModel, (Bar) element, dpiScale);
				
				// A null orientation leaves whatever orientation the model already holds.
				if (chartArea.getOrientation() != null)
				{
                  if (chartArea.getOrientation().equalsIgnoreCase("Horizontal"))
                	  barChartModel.setOrientation(0);
                  else
                	  barChartModel.setOrientation(1);
				}

			}
		}
		
		
		if (chartArea.getChartBorderLine() != null)
			setLineStyle(barChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
		
		Walls walls = chartArea.getWalls();
		
		if (walls != null)
			GraphAdapter.setAxisWallModel(barChartModel.getAxisWallModel(), walls, wallTransparency);
		 
		// Axes with no role or role "Response" feed the primary response axis, or the secondary
		// one when positioned "Right".
		if(chartArea.getAxes() != null)
		{
			List axes = chartArea.getAxes().getAxes(); 
			Iterator iter = axes.iterator();
			while (iter.hasNext())
			{
				Axis axis = (Axis)iter.next(); 
				if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))
				{
					if ("Right".equalsIgnoreCase(axis.getPosition())) //if doesn't exist, will be null
					{
						setAxisModel(barChartModel.getResponse2AxisModel(), axis, dpiScale);
					}
					else
					{
						setAxisModel(barChartModel.getResponseAxisModel(), axis, dpiScale);
					}
				}
				else
				{
					if (axis.getRole().equalsIgnoreCase("Category"))
					{
						// A category axis configures the category, row and column axis models
						// alike, so group axes share its look.
						setAxisModel(barChartModel.getCategoryAxisModel(), axis, dpiScale);
						setGraphMatrixAxisModel(barChartModel.getRowAxisModel(), axis, dpiScale);
						setGraphMatrixAxisModel(barChartModel.getColumnAxisModel(), axis, dpiScale);			
					}
			
					// Any non-response axis, category included, that is hidden or has an invisible
					// line hides the response-axis baseline.
					if ( !axis.isVisible()
					  || (  ( axis.getLine() != null ) && ( axis.getLine().getLineVisible() == false ) ) )
					{
						barChartModel.getResponseAxisBaselineModel().setVisible(false);
					}
				}
			} 
		}  
 
	     
		// All legends write into the single legend model in turn, so later legends overwrite any
		// settings they share with earlier ones.
		if (reportGraph.getLegends() != null)
		{
			List legends = reportGraph.getLegends().getLegends();
			Iterator iter = legends.iterator();
			LegendModel legendModel= barChartModel.getLegendModel();
			while (iter.hasNext())
			{
				Legend legend = (Legend)iter.next();
			    setLegendModel(legendModel, legend, dpiScale);
			}
		}
	}
	
	/**
	 * Binds roles to data-model variables. Axis names are first mapped to positions, each bar's
	 * chart data is then mapped to a position, and finally every ChartData's roles are walked.
	 * Flags, the frequency role and the query adapter carry over from one ChartData to the next.
	 */
	public static void setDataModel(BarChartTableDataModel tmBarChartDataModel, BarChartModel barChartModel, Graph reportGraph)
	{
		BusinessQueryToTableModelAdapter bqtma = null;
		ChartData chartData;
		boolean firstChartData = true;
		Role role;
		Role frequencyRole = null;
		boolean sortStatistic = false;
		boolean missingEnabled = false;
		boolean roleSortEnabled = false;
		AnalysisVariable responseVariable = null;
		AnalysisVariable sortResponseVariable = null;
		
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataToAxisPosition = new HashMap();
		
	    List axes = chartArea.getAxes() != null ? chartArea.getAxes().getAxes() : new ArrayList();
	    Axis firstResponseAxis = null;
	    for (int i=0; i<axes.size(); i++)
	    {
	    	Axis axis = (Axis)axes.get(i); 
	    	// Duplicate axis names keep the position of the last axis in the list.
	    	nameToAxisPosition.put(axis.getName(), axis.getPosition()); //to be used to mate axes and data
	    	if (firstResponseAxis == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")))
	    	   firstResponseAxis = axis;
	    }
 
		List charts = chartArea.getChartList().getCharts();
		String styleBy = null;
		if (!charts.isEmpty())
		{
			ViewElement element = (ViewElement)charts.get(0);
			if (element instanceof Bar)
			{ 
				// Style-by is taken from the first chart only, matching setBarChartModel.
				styleBy = ((Bar) element).getStyleBy();
			}
		}
		
	    for (int i=0; i<charts.size(); i++)
	    {
	    	if (charts.get(i) instanceof Bar)
	    	{
	    		Bar bar = (Bar)charts.get(i); 
	    		// Defaults to "Left" when the bar names no known axis. Example: a bar whose
	    		// response axis is "A2", where axis A2 has position "Right", maps its chart data
	    		// to "Right". Chart data that no bar references gets a null position and falls to
	    		// the primary response.
	    		String axisPosition = "Left";
	    		if (nameToAxisPosition.get(bar.getResponseAxis()) != null) axisPosition = (String)nameToAxisPosition.get(bar.getResponseAxis());
	    		dataToAxisPosition.put(bar.getChartData(), axisPosition);
	    	}
	    }
		
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		Iterator chartDataListIter = chartDataList.iterator();
		
		while (chartDataListIter.hasNext())
		{
			chartData = (ChartData)chartDataListIter.next();
			
			String dataName = chartData.getName();
			String axisPosition = (String)dataToAxisPosition.get(dataName);
			
			List roles = chartData.getRoleList().getRoles();
			Iterator iter = roles.iterator();
			// find the frequency role, if any
			while (iter.hasNext())
			{
				role = (Role)iter.next();
				if ("Frequency".equalsIgnoreCase(role.getRoleType()))
				{
					frequencyRole = role;
				}
			}
			
			iter = roles.iterator();
			
			// Query metadata comes from the data model's own adapter when it has one. Otherwise it
			// comes from the IQData whose name matches this chart data, using its first business
			// query.
			if (tmBarChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter)
				bqtma = (BusinessQueryToTableModelAdapter)tmBarChartDataModel.getModel();
			else
			{
				try 
				{
					List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
					for (int i=0; i< iqDataList.size(); i++)
					{
						IQData iqData = (IQData)iqDataList.get(i);
						if (iqData.getName().equals(chartData.getDataName()))
						{
							bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0)) ;
							break;
						}
					}
				} 
				catch (MetadataException e) {
				}
			}
			
			while (iter.hasNext())
			{
				role = (Role)iter.next();  
				// Any role whose sort order starts with ascending or descending counts, including
				// "AscendingStatistic" and "DescendingStatistic".
				if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || 
						role.getSortOrder().toLowerCase().startsWith("descending")) )
					roleSortEnabled = true;
				if (role.getRoleType().equalsIgnoreCase("category"))
				{
					if (role.getMissingEnabled())
						missingEnabled = true;
					// A statistic-sorted category always replaces the current category variable;
					// other category roles bind only if none is set yet.
					if (role.getSortOrder() != null && 
							(role.getSortOrder().equalsIgnoreCase("AscendingStatistic") ||
									role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
					{
						sortStatistic = true;
						tmBarChartDataModel.setCategoryVariable(newClassificationVariable(role, bqtma));
					}
					else if (tmBarChartDataModel.getCategoryVariable() == null)
						tmBarChartDataModel.setCategoryVariable(newClassificationVariable(role, bqtma));
				}
				else if (role.getRoleType().equalsIgnoreCase("response"))
				{
					// Responses for chart data on the right axis go to the secondary response
					// variable. Without a frequency role, newAnalysisVariable receives the
					// existing variable along with the role.
					if ("Right".equalsIgnoreCase(axisPosition))
					{
						if(frequencyRole != null)
		                     tmBarChartDataModel.setResponse2Variable(newSummarizedVariable(role, frequencyRole, bqtma));
		                else
		                     tmBarChartDataModel.setResponse2Variable(newAnalysisVariable(tmBarChartDataModel.getResponse2Variable(), role, bqtma));
					
						// responseVariable tracks the most recently bound analysis variable; for a
						// list it is the last element, and an empty list leaves it unchanged.
						if (tmBarChartDataModel.getResponse2Variable() instanceof AnalysisVariableList)
						{
							AnalysisVariable[] av = ((AnalysisVariableList)tmBarChartDataModel.getResponse2Variable()).asArray();
							if (av.length > 0) responseVariable = av[av.length - 1];
						}
						else
							responseVariable = tmBarChartDataModel.getResponse2Variable();
					}
					else
					{
						if(frequencyRole != null)
			 		       tmBarChartDataModel.setResponseVariable(newSummarizedVariable(role, frequencyRole, bqtma));
					    else
		    			   tmBarChartDataModel.setResponseVariable(newAnalysisVariable(tmBarChartDataModel.getResponseVariable(), role, bqtma));
	 
						if (tmBarChartDataModel.getResponseVariable() instanceof AnalysisVariableList)
						{
							AnalysisVariable[] av = ((AnalysisVariableList)tmBarChartDataModel.getResponseVariable()).asArray();
							if (av.length > 0) responseVariable = av[av.length - 1];
						}
						else
							responseVariable = tmBarChartDataModel.getResponseVariable();
					}
				}
				else if (role.getRoleType().equalsIgnoreCase("group"))
				{
					// Horizontal charts put group roles on rows and others on columns, matching
					// the two fold branches in adapt.
					if (chartArea.getOrientation() != null && chartArea.getOrientation().equalsIgnoreCase("Horizontal"))
						tmBarChartDataModel.setRowVariable(newClassificationVariable(tmBarChartDataModel.getRowVariable(), role, bqtma));
					else
						tmBarChartDataModel.setColumnVariable(newClassificationVariable(tmBarChartDataModel.getColumnVariable(), role, bqtma));
				}
				else if (role.getRoleType().equalsIgnoreCase("subgroup"))
				{
					// Only the first subgroup role binds, and only it can enable the missing-value
					// policy.
					if (tmBarChartDataModel.getSubgroupVariable() == null)
					{
						tmBarChartDataModel.setSubgroupVariable(newClassificationVariable(role, bqtma));		
						if (role.getMissingEnabled())
							missingEnabled = true;
					}
				}
				else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData)
				{
					tmBarChartDataModel.setRowVariable(newClassificationVariable(tmBarChartDataModel.getRowVariable(), role, bqtma));
				}
				else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData)
				{
					tmBarChartDataModel.setColumnVariable(newClassificationVariable(tmBarChartDataModel.getColumnVariable(), role, bqtma));					
				}
				// For string-valued categories, the midpoint values become the axis categories in
				// their listed order; other variable types leave the axis categories unchanged.
				if ("Category".equalsIgnoreCase(role.getRoleType()) && role.getCategorization() != null && role.getCategorization().getMidpointValues() != null)
				{
					if (GraphAdapter.isString(role.getVariableID(), reportGraph))
					{
						Values values = role.getCategorization().getMidpointValues();
						String[] categories = new String[values.getValues().size()];
						for (int i=0; i< values.getValues().size(); i++)
						{
							categories[i] = ((Value)values.getValues().get(i)).getString();
						}
						barChartModel.getCategoryAxisModel().setCategories(categories);
					}
				}
 			} 			
			
		    // sortStatistic is reset for each ChartData. The sort variable is the response bound
		    // last in a ChartData that had a statistic-sorted category, and a later such ChartData
		    // replaces it.
		    if (sortStatistic)
		    {
		    	sortResponseVariable = responseVariable;
		    	sortStatistic = false;
		    }
		    
			firstChartData = false;
		}  			

		// The missing policy is turned on if any category role, or the first subgroup role,
		// enabled missing values.
		if (missingEnabled)
			barChartModel.setMissingPolicy(GraphConstants.ON);
		
		if (styleBy != null && styleBy.equalsIgnoreCase("Category"))
		   tmBarChartDataModel.setStyleByVariable(tmBarChartDataModel.getCategoryVariable());
		
		// When a frequency role exists but no response was bound, the frequency role itself
		// becomes the response.
		if (frequencyRole != null && tmBarChartDataModel.getResponseVariable() == null && tmBarChartDataModel.getResponse2Variable() == null)
			tmBarChartDataModel.setResponseVariable(newAnalysisVariable(tmBarChartDataModel.getResponseVariable(), frequencyRole, bqtma));
		
		if (sortResponseVariable != null)
		    tmBarChartDataModel.setCategorySortVariable(sortResponseVariable);
		
		// With no role sort, a response and a subgroup, statistics stay on only if the query
		// returns distinct values.
		if (!roleSortEnabled && tmBarChartDataModel.getResponseVariable() != null && tmBarChartDataModel.getSubgroupVariable() != null)
		{
    	    // statistics stay enabled only when the query returns distinct values
 	        if (! bqtma.getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES))
    	    {
 	    		tmBarChartDataModel.setStatisticEnabled(false);
    	    }
		}
	} 

	/**
	 * Applies one Bar element's settings. The bar height from getHeight is the reference that
	 * GraphLength uses to resolve the bar space and width values.
	 */
	public static void setBarChartModel(BarChartModel barChartModel, Bar bar, double dpiScale)
	{
		int height = getHeight(bar);
		
		// Shapes other than Block and Cylinder leave the model's shape unchanged.
		if (bar.getBarShape() != null)
		{
			if (bar.getBarShape().equalsIgnoreCase("Block"))
				barChartModel.setBarShape(10300);
			else if (bar.getBarShape().equalsIgnoreCase("Cylinder"))
				barChartModel.setBarShape(10301);
		}
		if (bar.getBarSpace() != null)
			barChartModel.setBarWidthSpace(new GraphAdapter.GraphLength(bar.getBarSpace(), height));
		if (bar.getBarWidth() != null)
			barChartModel.setBarWidth(new GraphAdapter.GraphLength(bar.getBarWidth(), height));
		if (!bar.getIncludeZeroHeightBars())
			barChartModel.setZeroHeightBarsVisible(false);
		// Positions null, Top, Right and Outside set the outside label content; Bottom, Left and
		// Inside set the inside content; any other position sets neither. Unknown statistics are
		// ignored.
		String labelPosition = null;
		if (bar.getLabelPosition() != null)
			labelPosition = bar.getLabelPosition();
		if (bar.getLabelStatistic() != null)
		{
			String labelStatistic = bar.getLabelStatistic();
			if (  labelPosition == null
			   || labelPosition.equalsIgnoreCase("Top")
			   || labelPosition.equalsIgnoreCase("Right")
			   || labelPosition.equalsIgnoreCase("Outside"))
			{
				if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default"))
					barChartModel.setOutsideBarLabelContent(10603);
				else if (labelStatistic.equalsIgnoreCase("Sum"))
					barChartModel.setOutsideBarLabelContent(10614);
				else if (labelStatistic.equalsIgnoreCase("Mean"))
					barChartModel.setOutsideBarLabelContent(10615);
				else if (labelStatistic.equalsIgnoreCase("Percentage"))
					barChartModel.setOutsideBarLabelContent(10608);
			}
			else if (labelPosition.equalsIgnoreCase("Bottom") || labelPosition.equalsIgnoreCase("Left") || labelPosition.equalsIgnoreCase("Inside"))
			{
				if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default"))
					barChartModel.setInsideBarLabelContent(10603);
				else if (labelStatistic.equalsIgnoreCase("Sum"))
					barChartModel.setInsideBarLabelContent(10614);
				else if (labelStatistic.equalsIgnoreCase("Mean"))
					barChartModel.setInsideBarLabelContent(10615);
				else if (labelStatistic.equalsIgnoreCase("Percentage"))
					barChartModel.setInsideBarLabelContent(10608);
			}
		}
		else if (bar.getLabels() != null && bar.getLabels().getTextVisible())
		{
			barChartModel.setOutsideBarLabelContent(10603);
		}
		if (bar.getStack() != null)
		{
			// Any stack value other than On or Off means AUTO; a null stack leaves the policy
			// unchanged.
			if (bar.getStack().equalsIgnoreCase("On"))
				barChartModel.setStackBarPolicy(GraphConstants.ON);
			else if (bar.getStack().equalsIgnoreCase("Off"))
				barChartModel.setStackBarPolicy(GraphConstants.OFF);
			else
				barChartModel.setStackBarPolicy(GraphConstants.AUTO);
		}
		// A threshold of 0.0 is treated as unset, so it leaves the upper threshold unchanged.
		if (bar.getThresholdValue() != 0.0)
			barChartModel.setResponseAxisUpperThreshold(bar.getThresholdValue());
			
		// The uniform policy is only ever switched off here.
		if (!bar.getUniform())
			barChartModel.setUniformPolicy(GraphConstants.OFF);
		if (bar.getErrorBarFill() != null)
			GraphAdapter.setFillStyle(barChartModel.getDataElementStyles().getErrorFillStyles(), bar.getErrorBarFill(), 0.0D);
		if (bar.getFill() != null)
			GraphAdapter.setFillStyle(barChartModel.getBackgroundFillStyle(), bar.getFill(), 0.0D);			
		// One label style is applied to both inside and outside bar labels.
		if (bar.getLabels() != null)
		{
			setAdvancedTextStyle(barChartModel.getInsideBarLabelTextStyle(), bar.getLabels(), dpiScale);			
			setAdvancedTextStyle(barChartModel.getOutsideBarLabelTextStyle(), bar.getLabels(), dpiScale);			
		}
		if (bar.getOutline() != null)
			setLineStyle(barChartModel.getDataElementStyles().getOutlineLineStyle(), bar.getOutline());
		
		// The same threshold fill is used above and below the threshold.
		if (bar.getThresholdFill() != null)
		{
			setFillStyle(barChartModel.getDataElementStyles().getUpperThresholdFillStyle(), bar.getThresholdFill(), 0.0D);
			setFillStyle(barChartModel.getDataElementStyles().getLowerThresholdFillStyle(), bar.getThresholdFill(), 0.0D);
		}
	}

}
