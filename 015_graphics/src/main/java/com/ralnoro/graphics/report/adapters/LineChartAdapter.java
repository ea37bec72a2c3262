/*
 * Converts a report-model Graph into a configured LineChart component. adapt creates the chart,
 * applies shared size and graph settings, and fills the LineChartModel from the chart area's
 * plots, axes, walls and legends. It then builds a table data model and binds it to the graph's
 * roles. The per-plot setLineChartModel overload grows the fill, marker and line style arrays so
 * each plot index has its own slot. setDataModel maps each chart data's roles onto category,
 * subgroup, row, column and response variables, and routes a response to the second axis when its
 * plot points at a right-positioned axis.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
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
 * Holds only static methods; the unqualified calls to newClassificationVariable,
 * newAnalysisVariable and newSummarizedVariable resolve to methods inherited through
 * RelationalGraphAdapter.
 */
public class LineChartAdapter extends RelationalGraphAdapter
{
    /**
     * Builds the chart in a fixed order: component size and generic graph settings, then
     * line-specific styling, then the data model. Reversing the category axis is switched off
     * last, so whatever earlier steps set, the returned chart runs its category axis in the normal
     * direction.
     */
    public static LineChart adapt(Graph reportGraph)
    {
        LineChart lineChart = new LineChart();

        GraphAdapter.setComponentSize(reportGraph, lineChart);    
        GraphAdapter.adapt(lineChart, reportGraph);  
        // setDataModel below also writes to this same model instance (missing policy, category
        // labels), so the styling pass runs first and the role pass adds to it.
        setLineChartModel(lineChart.getGraphModel(), reportGraph);  

        // The table model built by RelationalGraphAdapter is what the data model wraps;
        // setDataModel reuses it as its business-query adapter when it is a
        // BusinessQueryToTableModelAdapter.
        LineChartTableDataModel dataModel = new LineChartTableDataModel(RelationalGraphAdapter.createTableModelAdapter(reportGraph));
        
        setDataModel(dataModel, lineChart.getGraphModel(), reportGraph); 

        lineChart.getGraphModel().getCategoryAxisModel().setReverseDirection(false);
        lineChart.setDataModel(dataModel); 

        return lineChart;        
    }

    /**
     * Copies chart-wide styling from the Graph. dpiScale stays 0.0 when the style:dpiScale
     * extension is absent or null, and a non-numeric value makes Double.valueOf throw
     * NumberFormatException. Each Plot in the chart list is styled at the next line index, and
     * axes are routed to model axes by role and position.
     */
    public static void setLineChartModel(LineChartModel lineChartModel, Graph graph)
    {
        double [] transparencies = GraphAdapter.findTransparencies(graph);
        // Index 1 of the transparencies array is the wall transparency; index 0 is not used in
        // this method.
        double wallTransparency = transparencies[1];
        
        double dpiScale = 0.0;
        if(graph.getAttributeExtensions().containsKey("style:dpiScale") && (graph.getAttributeExtensions().getProperty("style:dpiScale") != null))
            dpiScale = (Double.valueOf(graph.getAttributeExtensions().getProperty("style:dpiScale"))).doubleValue();  

        // Only an explicit "false", in any case, turns text antialiasing off; any other value
        // leaves the model's setting as it was.
        if(graph.getAttributeExtensions().containsKey("style:antiAlias") && (graph.getAttributeExtensions().getProperty("style:antiAlias") != null) && (graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")))
            lineChartModel.setAntialiasedText(false);
        
        lineChartModel.getResponseAxisBaselineModel().setPosition(Double.NaN);
        lineChartModel.getResponse2AxisBaselineModel().setPosition(Double.NaN);
        
        GraphAdapter.setGraphModel(lineChartModel, graph);        
        
        ChartArea chartArea = graph.getChartAreaList().getChartArea();
        List charts = chartArea.getChartList().getCharts();
        // lineNum counts only Plot elements, so other chart types in the list take no style slot;
        // e.g. charts [Plot, other, Plot] give the plots indices 0 and 1.
        int lineNum = 0;
        for(int i = 0; i < charts.size(); i++)
        {
        	ViewElement element = (ViewElement)charts.get(i);
        	
            if(element instanceof Plot)
            {
            	setLineChartModel(lineChartModel,(Plot)element, dpiScale, lineNum++);
            }        	
        }

        if(chartArea.getChartBorderLine() != null)
            GraphAdapter.setLineStyle(lineChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
        
        Walls walls = chartArea.getWalls();
        if(walls != null)
            GraphAdapter.setAxisWallModel(lineChartModel.getAxisWallModel(), walls, wallTransparency);            
        
        if(chartArea.getAxes() != null)
        {
            List axes = chartArea.getAxes().getAxes();
            Iterator iter = axes.iterator();
            while(iter.hasNext()) 
            {
                Axis axis = (Axis)iter.next();
                // axes without a role are treated as response axes
                if((axis.getRole() != null) && !axis.getRole().equalsIgnoreCase("Response"))
                {
                	// A Category axis drives the category axis and both matrix axes (row and
                	// column). Any other non-response role changes no axis model and only takes
                	// part in the baseline check below.
                	if(axis.getRole().equalsIgnoreCase("Category"))
                	{
                        GraphAdapter.setAxisModel(lineChartModel.getCategoryAxisModel(), axis, dpiScale);  
                        
                        GraphAdapter.setGraphMatrixAxisModel(lineChartModel.getRowAxisModel(), axis, dpiScale);  
                		GraphAdapter.setGraphMatrixAxisModel(lineChartModel.getColumnAxisModel(), axis, dpiScale);
                	}

                    // For every non-response axis, a hidden axis or a hidden axis line hides the
                    // primary response baseline; nothing here turns it back on.
                    if(!axis.isVisible() || ((axis.getLine() != null) && !axis.getLine().getLineVisible()))
                        lineChartModel.getResponseAxisBaselineModel().setVisible(false);  
                }
                else
                {
                	// Response axes are split by position: only "Right", in any case, feeds the
                	// secondary response axis, while "Left", null or any other value feeds the
                	// primary one.
                	if("Right".equalsIgnoreCase(axis.getPosition()))
                		GraphAdapter.setAxisModel(lineChartModel.getResponse2AxisModel(), axis, dpiScale);
                	else 
                		GraphAdapter.setAxisModel(lineChartModel.getResponseAxisModel(), axis, dpiScale);
                }
            }            
        } 

        if(graph.getLegends() != null)
        {
            List legends = graph.getLegends().getLegends();
            Iterator iter = legends.iterator();
            LegendModel legendModel = lineChartModel.getLegendModel();   
            // All legends are written into the chart's single legend model, in list order.
            while(iter.hasNext()) 
            {
                Legend legend = (Legend)iter.next();
                GraphAdapter.setLegendModel(legendModel, legend, dpiScale);  
            }
        }
    }      
    
    /**
     * Binds report roles to the data model's variables in two passes. The first pass maps each
     * plot's chart data name to the position of its response axis. The second walks every
     * ChartData and assigns variables from its roles. Flags gathered across all chart data
     * (missing values, statistic sort, explicit role sort) are applied at the end.
     */
    public static void setDataModel(LineChartTableDataModel tmLineChartDataModel, LineChartModel lineChartModel, Graph reportGraph)
    {
        BusinessQueryToTableModelAdapter bqtma = null;    
        
        // frequencyRole keeps the last Frequency role seen and is not reset between chart data, so
        // one found in an earlier chart data still affects the responses of later ones.
        Role frequencyRole = null;
        List roles = reportGraph.getRoles();
        Iterator iter = roles.iterator();
        Role role;
        boolean sortStatistic = false;
        boolean missingEnabled = false;
        AnalysisVariable responseVariable = null;
        AnalysisVariable sortResponseVariable = null;
        
        
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        HashMap nameToAxisPosition = new HashMap();
        HashMap dataToAxisPosition = new HashMap();   
        // A chart area without an Axes element is treated as having no axes.
        List axes = (chartArea.getAxes() != null) ? chartArea.getAxes().getAxes() : Collections.EMPTY_LIST;
        Axis firstResponseAxis = null;
        Axis axis;
        // Records each axis name's position, and keeps the first axis whose role is null or
        // Response as firstResponseAxis.
        for(int i = 0; i < axes.size(); i++)
        {
        	axis = (Axis)axes.get(i);
            nameToAxisPosition.put(axis.getName(), axis.getPosition());
            if((firstResponseAxis == null) && ((axis.getRole() == null) || axis.getRole().equalsIgnoreCase("Response")))
            	firstResponseAxis = axis;
        }
        List charts = chartArea.getChartList().getCharts();
        Plot plot;
        // Maps each plot's chart data name to its response axis position, defaulting to "Left"
        // when the plot names no axis or an unknown one; e.g. a plot on axis "Y2" whose position
        // is "Right" maps its data to "Right".
        for(int i = 0; i < charts.size(); i++)
        {
        	if(charts.get(i) instanceof Plot)
        	{
        		plot = (Plot)charts.get(i);
        		String axisPosition = "Left";
        		if(nameToAxisPosition.get(plot.getResponseAxis()) != null)
        			axisPosition = (String)nameToAxisPosition.get(plot.getResponseAxis());
                dataToAxisPosition.put(plot.getChartData(), axisPosition);        		
        	}
        }
        
        
        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        Iterator chartDataListIter = chartDataList.iterator();
        ChartData chartData;
        String dataName;
        String axisPosition;
        Role workingRole = null;
        // firstChartData restricts row and column roles to the first ChartData. roleSortEnabled
        // becomes true once any role in any chart data has an ascending or descending sort order.
        boolean firstChartData = true;
        boolean roleSortEnabled = false;
        while(chartDataListIter.hasNext())
        {
            chartData = (ChartData)chartDataListIter.next();
            dataName = chartData.getName();
            // Null when no plot references this chart data; the response placement below then
            // treats it like "Left".
            axisPosition = (String)dataToAxisPosition.get(dataName);
            
        
            // The roles are scanned twice. This first pass finds the Frequency role before any
            // response variable is built, so the response branch sees it whatever the role order.
            roles = chartData.getRoleList().getRoles();
            iter = roles.iterator();
            while(iter.hasNext())
            {
            	role = (Role)iter.next();
                if("Frequency".equalsIgnoreCase(role.getRoleType()))
                    frequencyRole = role;
            }
            
            iter = roles.iterator();
            // Reuses the data model's own business-query adapter when it has one. Otherwise it
            // searches the report's IQData for an entry named like this chart data's data name and
            // wraps that entry's first business query. If nothing matches or a MetadataException
            // occurs, bqtma keeps its value from the previous chart data, or null.
            if(tmLineChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter)
                bqtma = (BusinessQueryToTableModelAdapter)tmLineChartDataModel.getModel();
            else
            {
                try
                {
                    List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
                    IQData iqData;
                    for(int i = 0; i < iqDataList.size(); i++)
                    {
                        iqData = (IQData)iqDataList.get(i);
                        if(iqData.getName().equals(chartData.getDataName()))
                        {
                            bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                            break;
                        }
                    }
                }
                catch(MetadataException m) {}
            }
            
            while(iter.hasNext())
            {
                role = (Role)iter.next();
                
                // Prefix match, so both plain and Statistic forms of ascending and descending
                // count as an explicit sort.
                if((role.getSortOrder() != null) && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending")))
                    roleSortEnabled = true;
                
                if(role.getRoleType().equalsIgnoreCase("category"))
                {
                    if(role.getMissingEnabled())
                        missingEnabled = true;
                    
                    if((role.getSortOrder() != null) && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
                        sortStatistic = true;
                    
                    // A statistic-sorted category role always replaces the category variable. Any
                    // other category role sets it only while the data model has no category
                    // variable yet, including one set by an earlier chart data.
                    if((role.getSortOrder() != null) && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
                    {
                        sortStatistic = true; 
                        workingRole = role;
                    	tmLineChartDataModel.setCategoryVariable(newClassificationVariable(workingRole, bqtma));
                    }
                    else if(!(tmLineChartDataModel.getCategoryVariable() != null))
                    {
                    	workingRole = role;
                    	tmLineChartDataModel.setCategoryVariable(RelationalGraphAdapter.newClassificationVariable(workingRole, bqtma));
                    }
                }
                else if(!role.getRoleType().equalsIgnoreCase("response") && !role.getRoleType().equalsIgnoreCase("frequency"))
                {
                    if(role.getRoleType().equalsIgnoreCase("subgroup"))
                    {
                    	workingRole = role;
                        tmLineChartDataModel.setSubgroupVariable(RelationalGraphAdapter.newClassificationVariable(workingRole, bqtma));
                        if(role.getMissingEnabled() )
                            missingEnabled = true;
                    }
                    else if(role.getRoleType().equalsIgnoreCase("row") && firstChartData)
                    	tmLineChartDataModel.setRowVariable(RelationalGraphAdapter.newClassificationVariable(tmLineChartDataModel.getRowVariable(), role, bqtma));
                    else if(role.getRoleType().equalsIgnoreCase("column") && firstChartData)
                    	tmLineChartDataModel.setColumnVariable(RelationalGraphAdapter.newClassificationVariable(tmLineChartDataModel.getColumnVariable(), role, bqtma));                    		
                }
                else if(!role.getRoleType().equalsIgnoreCase("frequency"))
                {
                	if("Right".equalsIgnoreCase(axisPosition))
                	{	
                        if(frequencyRole != null) 		
                        	tmLineChartDataModel.setResponse2Variable(newSummarizedVariable(role, frequencyRole, bqtma));	
                        else																																		
                            tmLineChartDataModel.setResponse2Variable(RelationalGraphAdapter.newAnalysisVariable(tmLineChartDataModel.getResponse2Variable(), role, bqtma));	
                        
                        if(tmLineChartDataModel.getResponse2Variable() instanceof AnalysisVariableList)
                        {
                            AnalysisVariable[] av = ((AnalysisVariableList)tmLineChartDataModel.getResponse2Variable()).asArray();
                            // An empty list leaves responseVariable as it was from an earlier
                            // role.
                            if(av.length > 0)	
                                responseVariable = av[av.length - 1];  
                        }
                        else					
                            responseVariable = tmLineChartDataModel.getResponse2Variable();
                	}
                	else
                	{
                        if(frequencyRole != null) 		
                        	tmLineChartDataModel.setResponseVariable(newSummarizedVariable(role, frequencyRole, bqtma));	
                        else																																		
                            tmLineChartDataModel.setResponseVariable(RelationalGraphAdapter.newAnalysisVariable(tmLineChartDataModel.getResponseVariable(), role, bqtma));	
                        
                        if(tmLineChartDataModel.getResponseVariable() instanceof AnalysisVariableList)
                        {
                            AnalysisVariable[] av = ((AnalysisVariableList)tmLineChartDataModel.getResponseVariable()).asArray();
                            if(av.length > 0)	
                                responseVariable = av[av.length - 1];  
                        }
                        else					
                            responseVariable = tmLineChartDataModel.getResponseVariable();
                	}
                }
                // When GraphAdapter.isString reports the variable as a string, a category role's
                // midpoint values become the category axis labels in their given order.
                if("Category".equalsIgnoreCase(role.getRoleType()) && (role.getCategorization() != null) && (role.getCategorization().getMidpointValues() != null) && GraphAdapter.isString(role.getVariableID(), reportGraph)) 
                { 
                    Values values = role.getCategorization().getMidpointValues();
                    String [] categories = new String [values.getValues().size()];
                    for(int i = 0; i < values.getValues().size(); i++)
                        categories[i] = ((Value)values.getValues().get(i)).getString();

                    lineChartModel.getCategoryAxisModel().setCategories(categories);
                }    
            }
            // sort categories by the last response variable of this chart data
            if(sortStatistic)
            {
                sortResponseVariable = responseVariable;
                // Reset so that a later chart data changes the sort key only if it has its own
                // statistic-sorted category role.
                sortStatistic = false;
            }
            firstChartData = false;
        }
        
        // If a Frequency role exists but no chart data produced a response on either axis, the
        // frequency role itself becomes the primary response.
        if((frequencyRole != null) && (tmLineChartDataModel.getResponseVariable() == null) && (tmLineChartDataModel.getResponse2Variable() == null))
        	tmLineChartDataModel.setResponseVariable(newAnalysisVariable(tmLineChartDataModel.getResponseVariable(), frequencyRole, bqtma));
        
        if(missingEnabled)
            lineChartModel.setMissingPolicy(GraphConstants.ON);
        
        if(sortResponseVariable != null)
        	tmLineChartDataModel.setCategorySortVariable(sortResponseVariable);
        
        // Statistics are turned off only when no role asked for a sort, both a primary response
        // and a subgroup exist, and the business query does not return distinct values.
        if(!roleSortEnabled && (tmLineChartDataModel.getResponseVariable() != null) && (tmLineChartDataModel.getSubgroupVariable() != null ) && !bqtma.getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES))	
            tmLineChartDataModel.setStatisticEnabled(false);
    }
    
    /**
     * Applies one Plot's styling to slot lineNum of the model's shared fill, marker and line style
     * arrays. Skip-missing, interpolation, area fill, markers and label content are model-wide
     * flags, so each plot can only switch them on, and that affects every line.
     */
    public static void setLineChartModel (LineChartModel lineChartModel, Plot plot, double dpiScale, int lineNum)
    {
        // Once any plot shows breaks, skip-missing stays on; a plot without breaks never turns it
        // off.
        if(plot.getBreaksVisible())
            lineChartModel.setSkipMissing(true);
  
        /* plot.getLabelPosition: currently no effect */
        if(plot.getLabelPosition() != null)
        {
        }

        if(plot.getArea() != null)
        {
            FillStyle [] fillStyles = lineChartModel.getDataElementStyles().getFillStyles();
            // A short array is grown to lineNum + 1 with a new style only at lineNum, and earlier
            // entries are kept; e.g. 3 fill styles and lineNum 4 give length 5, with slot 3 left
            // null.
            if(lineNum >= fillStyles.length)
            {
                FillStyle[] newFillStyles = new FillStyle [lineNum + 1];
                FillStyle newFillStyle = new FillStyle();
                System.arraycopy(fillStyles, 0, newFillStyles, 0, fillStyles.length);
                newFillStyles[lineNum] = newFillStyle;
                lineChartModel.getDataElementStyles().setFillStyles(newFillStyles);
                fillStyles = newFillStyles;
            }
            GraphAdapter.setFillStyle(fillStyles[lineNum], plot.getArea(), 0);
        }
        
        if(plot.getInterpolationList() != null)
        {
            List interpolations = plot.getInterpolationList().getInterpolations();
            if(!interpolations.isEmpty())
            {
                /* only the first interpolation is used */
                Interpolation interpolation = (Interpolation)interpolations.get(0);
                
                // Step picks 40005 for Right, 40004 for Center and 40003 for any other placement;
                // Join gives 40002, Spline 40006, and None or an unmatched type keeps 40000. Step
                // is matched ignoring case, the other types exactly. LineChartToROMAdapter maps
                // these codes back.
                int markerInterpolation = 40000;
                if(interpolation.getInterpolationType().equalsIgnoreCase("Step"))
                {
                    if(interpolation.getStepPlacement().equalsIgnoreCase("Right"))
                        markerInterpolation = 40005;
                    else if(interpolation.getStepPlacement().equalsIgnoreCase("Center"))
                        markerInterpolation = 40004;
                    else
                        markerInterpolation = 40003;
                }
                else if(interpolation.getInterpolationType().equals("Join"))
                    markerInterpolation = 40002;
                else if(interpolation.getInterpolationType().equals("Spline"))
                	markerInterpolation = 40006;
                else if(interpolation.getInterpolationType().equals("None"))
                	markerInterpolation = 40000;
               
                MarkerStyle[] markerStyles = lineChartModel.getDataElementStyles().getMarkerStyles();
                // A newly created marker slot gets its code before insertion, so the local array
                // is not refreshed; the marker branch below re-reads the array from the model.
                if(lineNum >= markerStyles.length)
                {
                    MarkerStyle[] newMarkerStyles = new MarkerStyle [lineNum + 1];
                    MarkerStyle newMarkerStyle = new MarkerStyle();
                    newMarkerStyle.setInterpolation(markerInterpolation);
                    System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
                    newMarkerStyles[lineNum] = newMarkerStyle;
                    lineChartModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
                }
                else
                    markerStyles[lineNum].setInterpolation(markerInterpolation);
                
                lineChartModel.setInterpolationEnabled(true);
                
                if(interpolation.isFilled())
                	lineChartModel.setFillAreaEnabled(true);
            }
        }    
        
        if(plot.getLabels() != null)
        {
        	// Visible label text selects 10603 and hidden text selects 10601;
        	// LineChartToROMAdapter treats only 10603 as visible.
        	if(plot.getLabels().getTextVisible())
        		lineChartModel.setOutsideMarkerLabelContent(10603);
        	else
        		lineChartModel.setOutsideMarkerLabelContent(10601);
            GraphAdapter.setTextStyle(lineChartModel.getOutsideMarkerLabelTextStyle(), plot.getLabels(), dpiScale);
        }
        if(plot.getLine() != null)
        {
            StrokeLineStyle [] lineStyles =  lineChartModel.getDataElementStyles().getLineStyles();
            if(lineNum >= lineStyles.length)
            {
                StrokeLineStyle[] newLineStyles = new StrokeLineStyle [lineNum + 1];
                StrokeLineStyle newLineStyle = new StrokeLineStyle();
                System.arraycopy(lineStyles, 0, newLineStyles, 0, lineStyles.length);
                newLineStyles[lineNum] = newLineStyle;
                lineChartModel.getDataElementStyles().setLineStyles(newLineStyles);
                lineStyles = newLineStyles;
            }
            GraphAdapter.setStrokeLineStyle(lineStyles[lineNum], plot.getLine());
        }        

        if(plot.getMarker() != null)
        {
            // Markers are only switched on here; a plot with a hidden marker still has its marker
            // style copied into its slot.
            if(plot.getMarker().getMarkerVisible()) 
                lineChartModel.setMarkerEnabled(true);     
    
            MarkerStyle [] markerStyles =  lineChartModel.getDataElementStyles().getMarkerStyles();
            if(lineNum >= markerStyles.length)
            {
                MarkerStyle[] newMarkerStyles = new MarkerStyle [lineNum + 1];
                MarkerStyle newMarkerStyle = new MarkerStyle();
                System.arraycopy(markerStyles, 0, newMarkerStyles, 0, markerStyles.length);
                newMarkerStyles[lineNum] = newMarkerStyle;
                lineChartModel.getDataElementStyles().setMarkerStyles(newMarkerStyles);
                markerStyles = newMarkerStyles;
            }
            // Reads the array back from the model so the slot written is the one now stored,
            // whether or not it was just grown.
            GraphAdapter.setMarkerStyle(lineChartModel.getDataElementStyles().getMarkerStyles()[lineNum],plot.getMarker());             
        }
    }    
}
