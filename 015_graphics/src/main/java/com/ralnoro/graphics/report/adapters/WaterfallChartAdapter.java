/*
 * Builds a waterfall chart component from a report graph description. adapt creates the chart and
 * runs the shared graph pass on it. It then fills the chart's style model (bar settings, axes,
 * walls, legends) and afterwards its table data model, whose variables are bound to the report's
 * roles. The style pass reads an optional dpi scale from the graph's attribute extensions and
 * hands it to the axis, legend and label styling calls. The data pass walks every chart data
 * element and finds a query adapter for each one; it also writes back into the chart model, hiding
 * the legend and setting the missing policy.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.report.models.graph.Waterfall;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Adapts a report graph that holds a waterfall chart into a
 * WaterfallChart component, its model and its table data model.
 */
public class WaterfallChartAdapter extends RelationalGraphAdapter {
    
    /**
     * The component gets the shared graph settings first, then the waterfall style, and only then
     * its data model. That data model wraps a table model adapter built from the same graph and is
     * filled by setDataModel before being attached.
     */
    public static WaterfallChart adapt(Graph STYreportGraph) {
        WaterfallChart waterfallChart = new WaterfallChart();
        GraphAdapter.adapt(waterfallChart, STYreportGraph);
        
        // The style pass must precede setDataModel, because setDataModel can hide the legend model
        // that this pass has just configured, when bars are styled by response.
        setWaterfallChartModel(waterfallChart.getGraphModel(), STYreportGraph);
        WaterfallChartTableDataModel dataModel =
                new WaterfallChartTableDataModel
                    (createTableModelAdapter(STYreportGraph));
        setDataModel(dataModel, waterfallChart.getGraphModel(),
                     STYreportGraph);
        waterfallChart.setDataModel(dataModel);
        
        return waterfallChart;
    }

    public static void setWaterfallChartModel(
            WaterfallChartModel waterfallChartModel, Graph STYreportGraph) {
        
        // dpiScale stays 0.0 when the graph has no "style:dpiScale" extension or its value is
        // null. Whatever value results is passed unchanged to every axis, legend and label styling
        // call below. A non-numeric value makes the Double constructor throw
        // NumberFormatException.
        double dpiScale = 0.0;
        
        if ((STYreportGraph.getAttributeExtensions().
                containsKey("style:dpiScale")) && 
                (STYreportGraph.getAttributeExtensions().
                        getProperty("style:dpiScale")
                        != null)) {
            dpiScale = new Double(STYreportGraph.getAttributeExtensions().getProperty("style:dpiScale"));
        }
        
        waterfallChartModel.setAntialiasedText(false);
        waterfallChartModel.setColorPaletteType(11802);
        GraphAdapter.setGraphModel(waterfallChartModel, STYreportGraph);

        // determine the view
        if (STYreportGraph.isView2D()) {
            waterfallChartModel.setDimension(10100);
        } else {
            waterfallChartModel.setDimension(10101);
        }

        ChartArea styChartArea =
                STYreportGraph.getChartAreaList().getChartArea();

        // Only the first chart in the chart area is consulted. An empty list, or a first chart
        // that is not a Waterfall, leaves the bar, label, trendline and fill settings at the
        // model's defaults.
        List charts = styChartArea.getChartList().getCharts();
        if (!charts.isEmpty()) {
            ViewElement styChart = (ViewElement) charts.get(0);
            // Casting to Object lets this instanceof test compile whatever the static relation
            // between ViewElement and Waterfall is.
            if ((Object) styChart instanceof Waterfall) {
                setWaterfallChartModel(waterfallChartModel,
                        (Waterfall) (Object) styChart,
                        dpiScale);
            }
        }

        // The frame line style and the axis wall model are changed only when the chart area
        // supplies a border line or walls; otherwise they keep their current settings.
        if (styChartArea.getChartBorderLine() != null) {
            GraphAdapter.setLineStyle(
                    waterfallChartModel.getFrameLineStyle(),
                    styChartArea.getChartBorderLine());
        }

        Walls styWalls = styChartArea.getWalls();
        if (styWalls != null) {
            GraphAdapter.setAxisWallModel(
                    waterfallChartModel.getAxisWallModel(), styWalls);
        }

        if (styChartArea.getAxes() != null) {
            List<Axis> styAxes = styChartArea.getAxes().getAxes();
            for (Iterator iter = styAxes.iterator(); iter.hasNext();) {
                Axis styAxis= (Axis)iter.next();
                
                // Axes whose role is null or "Response" (case ignored) style the response axis
                // model. A "Category" axis styles the category axis and is also applied to the row
                // and column matrix axes. Any non-response axis that is hidden, or whose line is
                // hidden, turns off the response-axis baseline. For example, an invisible
                // "Category" axis still gets its styling copied and also hides that baseline.
                if ((styAxis.getRole() != null) && 
                        !styAxis.getRole().equalsIgnoreCase("Response")) {
                    if (styAxis.getRole().equalsIgnoreCase("Category")) {
                        GraphAdapter.setAxisModel(waterfallChartModel.getCategoryAxisModel(), styAxis, dpiScale);
                        GraphAdapter.setGraphMatrixAxisModel(waterfallChartModel.getRowAxisModel(), styAxis, dpiScale);
                        GraphAdapter.setGraphMatrixAxisModel(waterfallChartModel.getColumnAxisModel(), styAxis, dpiScale);
                    }
                    if (!styAxis.isVisible() || 
                            ((styAxis.getLine() != null) && 
                                    !styAxis.getLine().getLineVisible())) {
                        waterfallChartModel.getResponseAxisBaselineModel().setVisible(false);
                    }
                } else {
                    GraphAdapter.setAxisModel(waterfallChartModel.getResponseAxisModel(), styAxis, dpiScale);
                }
            }
        }

        // Every legend in the list is applied, in list order, to the chart model's single legend
        // model, with the same dpi scale used for the axes.
        if (STYreportGraph.getLegends() != null) {
            List<Legend> styLegends = STYreportGraph.getLegends().getLegends();
            LegendModel legendModel = waterfallChartModel.getLegendModel();
            for (Iterator iter = styLegends.iterator(); iter.hasNext();) {
                Legend styLegend = (Legend)iter.next();
                GraphAdapter.setLegendModel(legendModel, styLegend, dpiScale);
            }
        }

    }

    /**
     * State declared here persists across all chart data elements: rFrequency, missingEnabled,
     * bqtma and stymav keep the last value any element gave them. The category, response, row and
     * column variables accumulate on the data model itself. Results feed the style-by variable,
     * the category sort variable, the legend visibility and the missing policy at the end.
     */
    public static void setDataModel(
            WaterfallChartTableDataModel tmWaterfallChartDataModel,
            WaterfallChartModel waterfallChartModel,
            Graph STYreportGraph) {
        
        BusinessQueryToTableModelAdapter bqtma = null;
        Role rFrequency = null;
        boolean hasSortStatistic = false;
        boolean missingEnabled = false;
        boolean roleSortEnabled = false;
        com.ralnoro.graphics.components.AnalysisVariable stymav = null;
        com.ralnoro.graphics.components.AnalysisVariable sortavThatMayUseStatistic = null;

        ChartArea styChartArea =
                STYreportGraph.getChartAreaList().getChartArea();

        // positions of the response axes (and of axes without a role)
        Vector styPositionList = new Vector();

        if (styChartArea.getAxes() != null) {
            List<Axis> styAxes = styChartArea.getAxes().getAxes();
            for ( Iterator iter = styAxes.iterator() ; iter.hasNext() ; ) {
                Axis styAxis = (Axis)iter.next(); 
                if ((styAxis.getRole() == null) || 
                        styAxis.getRole().equalsIgnoreCase("Response")) {
                    if (styPositionList == null) {
                        styPositionList = new Vector();
                    }
                    styPositionList.add(styAxis.getPosition());
                }
            }
        }


        // styleBy comes from the first chart only when it is a Waterfall. A null styleBy fails the
        // "RESPONSE" check at the end, because equalsIgnoreCase on the literal returns false for
        // null.
        List charts = styChartArea.getChartList().getCharts();
        String styleBy = null;
        if (!charts.isEmpty()) {
            ViewElement styChart = (ViewElement) charts.get(0);
            if ((Object) styChart instanceof Waterfall) {
                styleBy = ((Waterfall) (Object) styChart).getStyleBy();
            }
        }

        // Only the first chart data element may contribute row and column roles; group, category,
        // response and frequency roles are taken from every element.
        boolean topChartData = true;

        List<ChartData> chartDataList = 
                STYreportGraph.getChartDataList().getChartDataElementList();
        Iterator chartDataListIter = chartDataList.iterator(); 
        while (chartDataListIter.hasNext()) {
            ChartData styChartData = (ChartData)chartDataListIter.next(); 

            List<Role> styRoles = styChartData.getRoleList().getRoles();


            // If the data model already wraps a BusinessQueryToTableModelAdapter, it is reused for
            // every element. Otherwise the IQData entry whose name equals the element's data name
            // is wrapped around that entry's first business query. When nothing matches, or a
            // MetadataException is thrown, bqtma keeps the previous element's adapter, or null for
            // the first element.
            if (tmWaterfallChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter) {
                bqtma = (BusinessQueryToTableModelAdapter)
                        tmWaterfallChartDataModel.getModel();
            } else {
                try {
                    List<IQData> iqDataList = 
                            STYreportGraph.getSASReport().getData().getIQDataList();
                    for (int i=0;i < iqDataList.size();i++) {
                        IQData iqData = iqDataList.get(i);
                        if (iqData.getName().equals(styChartData.getDataName())) {
                            bqtma = new BusinessQueryToTableModelAdapter(
                                    iqData.getBusinessQuery(0));
                            break;
                        }
                    }
                } catch (MetadataException e) {
                    // not sure what we can do now
                }
            }

            // first get the frequency role
            for ( Iterator iter = styRoles.iterator() ; iter.hasNext() ; ) {
                // Recorded before the main loop, so the last role whose type equals "Frequency"
                // (case ignored) wins. Comparing from the literal tolerates a null role type in
                // this loop.
                Role styRole = (Role)iter.next(); 

                if ("Frequency".equalsIgnoreCase(styRole.getRoleType())) {
                    rFrequency = styRole;
                }
            }


            for ( Iterator iter = styRoles.iterator() ; iter.hasNext() ; ) {
                Role styRole = (Role)iter.next(); 
                if ((styRole.getSortOrder() != null) &&
                        ((styRole.getSortOrder().toLowerCase().startsWith("ascending")) ||
                                (styRole.getSortOrder().toLowerCase().startsWith("descending")))) {
                    roleSortEnabled = true;
                }

                // Every role must have a non-null role type from here on, since each branch calls
                // equalsIgnoreCase on it.
                if (styRole.getRoleType().equalsIgnoreCase("category")) {
                    if (styRole.getMissingEnabled()) missingEnabled = true;
                    // A category role sorted by "AscendingStatistic" or "DescendingStatistic"
                    // always replaces the category variable and raises hasSortStatistic. Any other
                    // category role is taken only while no category variable is set, across
                    // elements too. Example: roles Region (unsorted), then Product
                    // (AscendingStatistic) end with Product; if both are unsorted, the result is
                    // Region.
                    if ((styRole.getSortOrder() != null) &&
                            (styRole.getSortOrder().equalsIgnoreCase("AscendingStatistic") ||
                                    styRole.getSortOrder().equalsIgnoreCase("DescendingStatistic"))) {
                        hasSortStatistic = true;
                        tmWaterfallChartDataModel.setCategoryVariable(RelationalGraphAdapter.
                                newClassificationVariable(
                                styRole, bqtma));
                    } else if (tmWaterfallChartDataModel.getCategoryVariable() == null) {
                        tmWaterfallChartDataModel.setCategoryVariable(RelationalGraphAdapter.
                                newClassificationVariable(
                                styRole, bqtma));
                    }
                } else if (styRole.getRoleType().equalsIgnoreCase(
                        "response")) {
                    // The current response variable is passed in, so repeated response roles can
                    // yield an AnalysisVariableList. stymav then tracks the list's last member, or
                    // the single variable; an empty list leaves stymav unchanged.
                    com.ralnoro.graphics.components.AnalysisVariable bar = 
                            tmWaterfallChartDataModel.getResponseVariable();
                    tmWaterfallChartDataModel.setResponseVariable(RelationalGraphAdapter.
                            newAnalysisVariable(bar, styRole,
                            bqtma));
                    if (tmWaterfallChartDataModel.getResponseVariable() instanceof AnalysisVariableList) {
                        AnalysisVariableList avl = (AnalysisVariableList)tmWaterfallChartDataModel.getResponseVariable();
                        AnalysisVariable[] av =
                            avl.asArray();
                        if (av.length > 0) {
                            stymav = av[av.length-1];
                        }
                    } else {
                        stymav =
                            
                                tmWaterfallChartDataModel.getResponseVariable();
                    }
                } else if (styRole.getRoleType().equalsIgnoreCase("group")) {
                    // A group role becomes the row variable only when the chart area orientation
                    // is "Horizontal" (case ignored); any other orientation, including null, makes
                    // it the column variable.
                    if ((styChartArea.getOrientation() != null) && (styChartArea.getOrientation().equalsIgnoreCase("Horizontal"))) {
                        tmWaterfallChartDataModel.setRowVariable(
                                RelationalGraphAdapter.newClassificationVariable(
                                        tmWaterfallChartDataModel.getRowVariable(),
                                        styRole,
                                        bqtma));
                    } else {
                      tmWaterfallChartDataModel.setColumnVariable(
                            RelationalGraphAdapter.newClassificationVariable(
                                    tmWaterfallChartDataModel.getColumnVariable(),
                                    styRole,
                                    bqtma));
                    }
                } else if (styRole.getRoleType().equalsIgnoreCase("row") && topChartData) {
                    tmWaterfallChartDataModel.setRowVariable(
                            RelationalGraphAdapter.newClassificationVariable(
                                    tmWaterfallChartDataModel.getRowVariable(),
                                    styRole,
                                    bqtma));

                } else if (styRole.getRoleType().equalsIgnoreCase("column") && topChartData ) {
                  tmWaterfallChartDataModel.setColumnVariable(
                            RelationalGraphAdapter.newClassificationVariable(
                                    tmWaterfallChartDataModel.getColumnVariable(),
                                    styRole,
                                    bqtma));
                } else if (styRole.getRoleType().equalsIgnoreCase("frequency")) {
                   rFrequency = styRole;
                }
            }

            // The category sort variable is whatever stymav holds after this element's roles are
            // processed. That is the last response seen, which can come from an earlier element
            // when this one has none. The flag is cleared so each element decides afresh.
            if (hasSortStatistic) {
                sortavThatMayUseStatistic = stymav;
                hasSortStatistic = false;
            }

            // Cleared after the first element, so row and column roles of later elements are
            // ignored.
            topChartData = false;

         } // while chartDataListIter

        // When bars are styled by response and a response variable was found, the last response
        // variable drives the styling and the legend is hidden.
        if ("RESPONSE".equalsIgnoreCase(styleBy) && (stymav != null)) {
            tmWaterfallChartDataModel.setStyleByVariable(stymav);
            waterfallChartModel.getLegendModel().setVisible(false);
        }

        // A frequency role is used as the response only when no response role produced a response
        // variable.
        if ((rFrequency != null) && (tmWaterfallChartDataModel.getResponseVariable() == null)) {
            tmWaterfallChartDataModel.setResponseVariable(RelationalGraphAdapter.newAnalysisVariable(
                    tmWaterfallChartDataModel.getResponseVariable(), rFrequency, bqtma));
        }

        // Missing values are turned on if any category role in any element enabled them; otherwise
        // the model's missing policy is left untouched.
        if (missingEnabled) waterfallChartModel.setMissingPolicy(GraphConstants.ON);

        if ((rFrequency != null) && (tmWaterfallChartDataModel.getResponseVariable() == null)) {
            tmWaterfallChartDataModel.setResponseVariable(RelationalGraphAdapter.newAnalysisVariable(
                    tmWaterfallChartDataModel.getResponseVariable(), rFrequency,  bqtma));
        }

        // This is set only when some element had a statistic-sorted category; the variable is then
        // the stymav captured for that element.
        if (sortavThatMayUseStatistic != null) {
              tmWaterfallChartDataModel.setCategorySortVariable(sortavThatMayUseStatistic);
        }

     }

    /**
     * Copies the Waterfall element's attributes onto the chart model. Each attribute is applied
     * only when present (non-null, or for the initial value not NaN); otherwise the model keeps
     * its current setting. Unrecognized bar shape, label statistic and trendline names are
     * ignored.
     */
    public static void setWaterfallChartModel(
            WaterfallChartModel waterfallChartModel,
            com.ralnoro.report.models.graph.Waterfall styWaterfall, double dpiScale) {

        if (styWaterfall.getBarShape() != null) {
            if (styWaterfall.getBarShape().equalsIgnoreCase("Block")) {
                waterfallChartModel.setBarShape(10300);
            } else if (styWaterfall.getBarShape().equalsIgnoreCase("Cylinder")) {
                waterfallChartModel.setBarShape(10301);        
            }
        }

        if (styWaterfall.getBarSpace() != null) {
            waterfallChartModel.setBarWidthSpace(new GraphAdapter.GraphLength(styWaterfall.getBarSpace()));
        }

        if (styWaterfall.getBarWidth() != null) {
            waterfallChartModel.setBarWidth(new GraphAdapter.GraphLength(styWaterfall.getBarWidth()));
        }

        // Zero-height bars and the final bar are only ever switched off here, never on, so a true
        // flag leaves the model's default in place.
        if (!styWaterfall.getIncludeZeroHeightBars()) {
            waterfallChartModel.setZeroHeightBarsVisible(false);
        }

        String labelPosition = null;
        if (styWaterfall.getLabelPosition() != null) {
            labelPosition = styWaterfall.getLabelPosition();
        }

        // A label statistic is used only for outside labels, meaning a null position or "Top",
        // "Right" or "Outside". "None" and "Default" select the same content. Bottom, Left and
        // Inside positions set nothing. Example: a null position with "Mean" selects the mean
        // content, while "Inside" with "Sum" leaves the content unchanged. Without a statistic,
        // visible label text selects the same content as "None".
        if (styWaterfall.getLabelStatistic() != null) {
            String labelStatistic = styWaterfall.getLabelStatistic();
            if ((labelPosition == null) || (labelPosition.equalsIgnoreCase("Top") ||
                    labelPosition.equalsIgnoreCase("Right") ||
                    labelPosition.equalsIgnoreCase("Outside"))) {
                if (labelStatistic.equalsIgnoreCase("None") ||
                        labelStatistic.equalsIgnoreCase("Default")) {
                    waterfallChartModel.setOutsideBarLabelContent(10603);
                } else if (labelStatistic.equalsIgnoreCase("Sum")){
                    waterfallChartModel.setOutsideBarLabelContent(10614);
                } else if (labelStatistic.equalsIgnoreCase("Mean")) {
                    waterfallChartModel.setOutsideBarLabelContent(10615);
                } else if (labelStatistic.equalsIgnoreCase("Percentage")) {
                    waterfallChartModel.setOutsideBarLabelContent(10608);
                }                
            } else if (labelPosition.equalsIgnoreCase("Bottom") ||
                    labelPosition.equalsIgnoreCase("Left")) {
                // TODO - allow this
            } else if (labelPosition.equalsIgnoreCase("Inside")) {
                // TODO - allow this too
            }
        } else if ((styWaterfall.getLabels() != null) &&
                    styWaterfall.getLabels().getTextVisible()) {
            waterfallChartModel.setOutsideBarLabelContent(10603);
        }

        // "None", "Base" and "Value" each map to their own trendline type; any other name leaves
        // the model's trendline unchanged.
        if (styWaterfall.getTrendlineType() != null) {
            if (styWaterfall.getTrendlineType().equalsIgnoreCase("None")) {
                waterfallChartModel.setTrendlineType(11900);
            } else if (styWaterfall.getTrendlineType().equalsIgnoreCase("Base")) {
                waterfallChartModel.setTrendlineType(11902);
            } else if (styWaterfall.getTrendlineType().equalsIgnoreCase("Value")) {
                waterfallChartModel.setTrendlineType(11901);
            }
        }

        if (!styWaterfall.isShowFinalBar()) {
            waterfallChartModel.setFinalBarEnabled(false);
        }

        // NaN marks an absent initial value, so any real number, including 0, sets the initial bar
        // height.
        if (!Double.isNaN(styWaterfall.getInitialBarValue())) {
            waterfallChartModel.setInitialBarHeight(styWaterfall.getInitialBarValue());
        }

        // The background, initial-bar and final-bar fills all pass 0.0 as the last argument rather
        // than dpiScale.
        if (styWaterfall.getFill() != null) {
            GraphAdapter.setFillStyle(
                    waterfallChartModel.getBackgroundFillStyle(),
                    styWaterfall.getFill(), 0.0);
        }

        // The outside label text style is applied whenever a labels element exists, even when no
        // label content was chosen above.
        if (styWaterfall.getLabels() != null) {
            GraphAdapter.setAdvancedTextStyle(
                    waterfallChartModel.getOutsideBarLabelTextStyle(), 
                    styWaterfall.getLabels(), dpiScale);
        }

        if (styWaterfall.getOutline() != null) {
            GraphAdapter.setLineStyle(waterfallChartModel.getDataElementStyles().getOutlineLineStyle(),
                    styWaterfall.getOutline());
        }

        if (styWaterfall.getInitialBarFill() != null) {
            GraphAdapter.setFillStyle(
                    waterfallChartModel.getInitialBarFillStyle(),
                    styWaterfall.getInitialBarFill(), 0.0);
        }

        if (styWaterfall.getFinalBarFill() != null) {
            GraphAdapter.setFillStyle(
                    waterfallChartModel.getFinalBarFillStyle(),
                    styWaterfall.getFinalBarFill(), 0.0);
        }

        // The initial and final bar IDs are taken from the text of the corresponding label
        // elements.
        if (styWaterfall.getInitialBarLabel() != null) {
            waterfallChartModel.setInitialBarID(styWaterfall.getInitialBarLabel().getString());
        }

        if (styWaterfall.getFinalBarLabel() != null) {
            waterfallChartModel.setFinalBarID(styWaterfall.getFinalBarLabel().getString());
        }
    }
}
