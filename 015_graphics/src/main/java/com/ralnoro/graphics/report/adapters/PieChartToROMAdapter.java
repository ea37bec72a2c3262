package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Values;

import java.util.List;

/**
 * Creates a Graph report element that defines a single pie graph from a
 * PieChartModel.
 */
class PieChartToROMAdapter {
    /**
     * Creates a Graph report element that defines a single pie graph from a
     * PieChartModel.
     * @param pieChartModel the pie chart model to replicate.
     * @param name the name of the graph.
     * @param chartDataList the chart data list associated with the graph.
     * @return a Graph report element that defines a single pie graph.
     */
    public static Graph toGraphElement(PieChartModel pieChartModel,
                                   String name,
                                   ChartDataList chartDataList) {
        Graph reportGraph = new Graph();
        reportGraph.setName(name);
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

        Axes axes = new Axes();
        axes.getAxes().add(GraphToROMAdapter.toAxisElement(
                pieChartModel.getColumnAxisModel(), "Category"));
        chartArea.setAxes(axes);

        Legends legends = new Legends();
        legends.getLegends().add(GraphToROMAdapter.toLegendElement(pieChartModel.getLegendModel()));
        reportGraph.setLegends(legends);
        // The list is attached as given. One Pie is added per entry, in list order, so an empty
        // list yields a graph with no pies.
        reportGraph.setChartDataList(chartDataList);

        List list = chartDataList.getChartDataElementList();
        for (int i = 0; i < list.size(); i++) {
            // Reset for each chart data entry. It becomes true at the first non-null role whose
            // type is Column or Row, in any case. A missing role list leaves it false.
            boolean hasRowOrColumn = false;
            ChartData chartData = (ChartData) list.get(i);
            String dataName = chartData.getName();
            if (chartData.getRoleList() != null) {
                List roles = chartData.getRoleList().getRoles();
                for (int j = 0; j < roles.size(); j++) {
                    Role role = (Role) roles.get(j);
                    if (role != null && (role.getRoleType().equalsIgnoreCase("Column") ||
                        role.getRoleType().equalsIgnoreCase("Row"))) {
                        hasRowOrColumn = true;
                        break;
                    }
                }
            }
            // Inside this loop the list holds at least one entry, so the automatic response
            // heading visibility passed here is always true.
            chartArea.getChartList().getCharts().add(toPieElement(
                    pieChartModel,
                    dataName,
                    hasRowOrColumn,
                    i,
                    list.size() > 0));

        }
        return reportGraph;
    }

    /**
     * Creates a Pie report element for a single pie chart from a pie chart
     * model.
     * @param pieChartModel the pie model to replicate.
     * @param dataName the name of the data set to use for the pie chart.
     * @param hasRowOrColumn indicates whether the pie chart has column or row
     * roles in order to determine the visibility of the slice outlines.
     * @param pieNum the position of the pie chart in the array of data roles.
     * @param automaticResponseHeadingVisibility the response heading visibility
     *  to be used if the response heading visibility policy of the pie chart model has
     *  a value of automatic.
     * @return a Pie report element that defines a single pie chart.
     */
    private static Pie toPieElement(PieChartModel pieChartModel,
                                         String dataName,
                                         boolean hasRowOrColumn,
                                         int pieNum,
                                         boolean automaticResponseHeadingVisibility) {
        Pie pie = new Pie();
        // The name comes from the entry's index in the chart data list, so the third entry gets
        // "PieChart2" and names stay distinct within one graph.
        pie.setName("PieChart" + pieNum);
        pie.setChartData(dataName);

        if (pieChartModel.getStackRole() == 1) {
            pie.setStack("On");
        }
        // shortValue keeps only the low 16 bits, so counts outside the short range wrap. For
        // example, 70000 becomes 4464.
        pie.setAcross(new Integer(pieChartModel.getAcross()).shortValue());
        pie.setDown(new Integer(pieChartModel.getDown()).shortValue());
        if (pieChartModel.isReverseDirection()) {
            pie.setDirection("Clockwise");
        } else {
            pie.setDirection("CounterClockwise");
        }

        // Policy ON forces the heading on and OFF forces it off. Any other policy uses the
        // value passed in by the caller.
        if (pieChartModel.getResponseLabelVisiblePolicy() == GraphConstants.ON) {
            pie.setShowResponseHeading(true);
        }
        else if (pieChartModel.getResponseLabelVisiblePolicy() == GraphConstants.OFF) {
            pie.setShowResponseHeading(false);
        }
        else {
            pie.setShowResponseHeading(automaticResponseHeadingVisibility);
        }

        pie.setHoleSize(pieChartModel.getDonutHoleSize());

        // These placements are the defaults. Only the two specific placement codes below replace
        // them with Arrow or Best.
        String outsidePlacement =
                "Outside";
        int outsideContent = 0;
        int insideContent = 0;
        if (pieChartModel.getOutsideSliceLabelPlacement() == 11309) {
            outsidePlacement = "Arrow";
        }

        String insidePlacement =
                "Inside";
        if (pieChartModel.getInsideSliceLabelPlacement() == 11310) {
            insidePlacement = "Best";
        }

        // Each content code selects which of the slice, label and percent positions receive the
        // outside placement. Codes not listed leave all three unset.
        switch (pieChartModel.getOutsideSliceLabelContent()) {
            case 10602:
                pie.setSliceLabelPosition(outsidePlacement);
                break;
            case 10603:
                pie.setLabelPosition(outsidePlacement);
                break;
            case 10608:
                pie.setPercentLabelPosition(outsidePlacement);
                break;
            case 10609:
                pie.setLabelPosition(outsidePlacement);
                pie.setSliceLabelPosition(outsidePlacement);
                break;
            case 10610:
                pie.setSliceLabelPosition(outsidePlacement);
                pie.setPercentLabelPosition(outsidePlacement);
                break;
            case 10611:
                pie.setLabelPosition(outsidePlacement);
                pie.setSliceLabelPosition(outsidePlacement);
                pie.setPercentLabelPosition(outsidePlacement);
                break;
            case 10612:
                pie.setLabelPosition(outsidePlacement);
                pie.setPercentLabelPosition(outsidePlacement);
                break;
        }

        // This switch runs after the outside one. When both contents name the same label, the
        // inside placement overwrites the outside placement. Content codes not listed here set
        // nothing.
        switch (pieChartModel.getInsideSliceLabelContent()) {
            case 10602:
                pie.setSliceLabelPosition(insidePlacement);
                break;
            case 10603:
                pie.setLabelPosition(insidePlacement);
                break;
            case 10608:
                pie.setPercentLabelPosition(insidePlacement);
                break;
            case 10609:
                pie.setLabelPosition(insidePlacement);
                pie.setSliceLabelPosition(insidePlacement);
                break;
            case 10610:
                pie.setSliceLabelPosition(insidePlacement);
                pie.setPercentLabelPosition(insidePlacement);
                break;
            case 10611:
                pie.setLabelPosition(insidePlacement);
                pie.setSliceLabelPosition(insidePlacement);
                pie.setPercentLabelPosition(insidePlacement);
                break;
            case 10612:
                pie.setLabelPosition(insidePlacement);
                pie.setPercentLabelPosition(insidePlacement);
                break;
        }

        // Placement codes not listed leave the subgroup label position unset.
        switch (pieChartModel.getSubgroupLabelModel().getPlacement()) {
            case 1:
                pie.setSubgroupLabelPosition("North");
                break;
            case 5:
                pie.setSubgroupLabelPosition("South");
                break;
            case 7:
                pie.setSubgroupLabelPosition("West");
                break;
            case 3:
                pie.setSubgroupLabelPosition("East");
                break;
            case 10601:
                pie.setSubgroupLabelPosition("Hide");
                break;
        }

        pie.setSortOrder(GraphConstants.SORT.toJSPAttribute(
                pieChartModel.getSliceOrder()));
        pie.setStartAngle(pieChartModel.getStartAngle());

        Text donutText =
                GraphToROMAdapter.toTextElement(
                        pieChartModel.getDonutHoleLabelTextStyle());
        donutText.setString(pieChartModel.getDonutHoleLabel());
        pie.setDonutLabel(donutText);

        // A null array leaves explode values unset. An empty array still sets an empty Values, and
        // the entries keep their array order.
        if (pieChartModel.getExplodedCategories() != null)
        {
            String explodedCategories[] =  pieChartModel.getExplodedCategories();
            Values explodeValues = new Values();
            for (int i = 0; i < explodedCategories.length; i++) {
                explodeValues.getValues().add(explodedCategories[i]);
            }
            pie.setExplodeValues(explodeValues);
        }
        pie.setGroupLabels(GraphToROMAdapter.toTextElement(pieChartModel.getResponseLabelTextStyle()));
        // Same rule as the exploded categories: null skips, and empty gives an empty Values.
        if (pieChartModel.getInvisibleCategories() != null)
        {
            String invisibleCategories[] =  pieChartModel.getInvisibleCategories();
            Values invisibleValues = new Values();
            for (int i = 0; i < invisibleCategories.length; i++) {
                invisibleValues.getValues().add(invisibleCategories[i]);
            }
            pie.setInvisibleValues(invisibleValues);
        }
        pie.setLabels(GraphToROMAdapter.toTextElement(pieChartModel.getInsideSliceLabelTextStyle()));

        // Whether the data has row or column roles is passed with the frame line style, which ties
        // outline visibility to that check.
        pie.setOutline(GraphToROMAdapter.toLineElement(
                pieChartModel.getFrameLineStyle(),
                hasRowOrColumn));

        return pie;
    }
}
