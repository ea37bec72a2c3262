/*
 * Converts a report Graph description into a configured PieChart component. adapt sizes the chart
 * and applies the shared graph settings first. Next, setPieChartModel copies style attributes, the
 * first Pie chart element, Category axes and legends onto the chart's PieChartModel. Last,
 * setDataModel binds each chart data role to a variable of a PieChartTableDataModel, which is then
 * attached to the chart. setDataModel runs after the Pie settings, so a category role's statistic
 * sort order replaces the slice order taken from the Pie element.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.piechart.OtherThreshold;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points only; no instance state is used, and every call works on the models passed
 * in.
 */
public class PieChartAdapter extends RelationalGraphAdapter {

	/**
	 * Label content flags are distinct powers of two, so a sum of them is the same as a bitwise OR
	 * and identifies one combination; getContent maps each possible sum.
	 */
	private static final int RESPONSE = 4;
	private static final int CATEGORY = 2;
	private static final int PERCENT = 8;

	/**
	 * The steps run in a fixed order: base graph settings, then the pie model, then the data
	 * model. setDataModel reads and changes the pie model already set up here, so the pie model
	 * must be configured first.
	 */
	public static PieChart adapt(Graph reportGraph) {

		PieChart pieChart = new PieChart();

		GraphAdapter.setComponentSize(reportGraph, pieChart);
		GraphAdapter.adapt(pieChart, reportGraph);

		setPieChartModel(pieChart.getGraphModel(), reportGraph);
		PieChartTableDataModel dataModel = new PieChartTableDataModel(RelationalGraphAdapter.createTableModelAdapter(reportGraph));
		setDataModel(dataModel, pieChart.getGraphModel(), reportGraph);
		pieChart.setDataModel(dataModel);

		return pieChart;
	}

	public static void setPieChartModel(PieChartModel pieChartModel, Graph reportGraph) {

		// Stays 0 when the style:dpiScale extension is absent. A value that is not numeric makes
		// the Double constructor throw NumberFormatException.
		double dpiScale = 0;

		if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null) {
			dpiScale = (new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale"))).doubleValue();
		}

		// Antialiased text is only ever turned off here; any other value leaves the model's
		// setting unchanged.
		if (reportGraph.getAttributeExtensions().containsKey("style:antiAlias") && reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null) {
			if (reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false")) {
				pieChartModel.setAntialiasedText(false);
			}
		}

		// 10100 = 2D, 10101 = 3D
		if (reportGraph.isView2D()) {
			pieChartModel.setDimension(10100);
		} else {
			pieChartModel.setDimension(10101);
		}

		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

		// Only the first chart in the chart area is read, and only when it is a Pie; other element
		// types leave the pie settings untouched.
		List charts = chartArea.getChartList().getCharts();
		if (!charts.isEmpty()) {
			ViewElement element = (ViewElement) charts.get(0);

			if (element instanceof Pie) {
				setPieChartModel(pieChartModel, (Pie) element, dpiScale);
			}

		}

		if (chartArea.getAxes() != null) {

			List axes = chartArea.getAxes().getAxes();
			Iterator iter = axes.iterator();
			while (iter.hasNext()) {
				Axis axis = (Axis) iter.next();

				// Each Category axis is applied to both the row and the column axis model, since a
				// pie has no separate value axis. Axes with other roles are skipped.
				if (axis.getRole().equalsIgnoreCase("Category")) {
					GraphAdapter.setGraphMatrixAxisModel(pieChartModel.getRowAxisModel(), axis, dpiScale);
					GraphAdapter.setGraphMatrixAxisModel(pieChartModel.getColumnAxisModel(), axis, dpiScale);
				}
			}
		}

		if (reportGraph.getLegends() != null) {
			List legends = reportGraph.getLegends().getLegends();

			// Every legend is written into the same LegendModel in list order, so a later legend
			// is applied on top of an earlier one.
			Iterator iter = legends.iterator();
			LegendModel legendModel = pieChartModel.getLegendModel();
			while (iter.hasNext()) {
				Legend legend = (Legend) iter.next();
				GraphAdapter.setLegendModel(legendModel, legend, dpiScale);
			}
		}

	}

	/**
	 * Walks every ChartData element and its roles, building the category, response, subgroup, row
	 * and column variables. Some state carries across elements: frequencyRole, the resolved query
	 * adapter and the missing and sort flags. firstChartData limits row and column roles to the
	 * first element.
	 */
	public static void setDataModel(PieChartTableDataModel tmPieChartDataModel, com.ralnoro.graphics.components.piechart.PieChartModel pieChartModel, Graph reportGraph) {
		BusinessQueryToTableModelAdapter bqtma = null;
		Role frequencyRole = null;
		boolean missingEnabled = false;
		boolean roleSortEnabled = false;
		boolean firstChartData = true;
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		for (Iterator chartDataListIter = chartDataList.iterator(); chartDataListIter.hasNext();) {
			ChartData chartData = (ChartData) chartDataListIter.next();
			List roles = chartData.getRoleList().getRoles();
			Iterator iter = roles.iterator();
			// Frequency roles are collected before the main role pass so that a response role can
			// be summarized by them. When there are several, the last one found wins, and it is
			// not reset between chart data elements.
			while (iter.hasNext()) {
				Role role = (Role) iter.next();
				if ("Frequency".equalsIgnoreCase(role.getRoleType())) {
					frequencyRole = role;
				}
			}

			Role role;
			iter = roles.iterator();
			// The query adapter comes from the table model when that model is one. Otherwise it
			// comes from the first IQData whose name equals this chart data's data name, using its
			// business query 0. With no match or a MetadataException, bqtma keeps the value from
			// an earlier element, or null.
			if (tmPieChartDataModel.getModel() instanceof BusinessQueryToTableModelAdapter) {
				bqtma = (BusinessQueryToTableModelAdapter) tmPieChartDataModel.getModel();
			} else {
				try {
					List iqDataList = reportGraph.getSASReport().getData().getIQDataList();

					for (int i = 0; i < iqDataList.size(); i++) {
						IQData iqData = (IQData) iqDataList.get(i);

						if (iqData.getName().equals(chartData.getDataName())) {
							bqtma = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
							break;
						}

					}
				} catch (MetadataException ex) {

				}
			}
			while (iter.hasNext()) {
				role = (Role) iter.next();
				// Any role whose sort order starts with ascending or descending, in any case,
				// marks sorting as enabled. This also covers AscendingStatistic and
				// DescendingStatistic.
				if (role.getSortOrder() != null) {
					if (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending")) {
						roleSortEnabled = true;
					}
				}

				// Only the first category role across all chart data becomes the category
				// variable. A later category role matches none of the branches below and is
				// ignored.
				if (tmPieChartDataModel.getCategoryVariable() == null && role.getRoleType().equalsIgnoreCase("category")) {

					tmPieChartDataModel.setCategoryVariable(RelationalGraphAdapter.newClassificationVariable(role, bqtma));

					if (role.getMissingEnabled()) {
						missingEnabled = true;
					}

					if (role.getSortOrder() != null) {

						if (role.getSortOrder().equalsIgnoreCase("AscendingStatistic")) {
							pieChartModel.setSliceOrder(10401);
						} else if (role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) {
							pieChartModel.setSliceOrder(10402);
						}
					}

					if (role.getOtherType() != null) {

						if (role.getOtherType().equalsIgnoreCase("Count")) {
							// A Count threshold is truncated to an int and becomes text; for
							// example, an other value of 5.7 gives "5 slices". Any other type
							// passes the raw number.
							pieChartModel.setOtherThreshold(new OtherThreshold(Integer.toString((int) role.getOtherValue()) + " slices"));
						} else {
							pieChartModel.setOtherThreshold(new OtherThreshold(role.getOtherValue()));
						}
					}

					// Checked after the threshold is set, so a disabled other bucket always ends
					// with "0 percent", overriding any Count or value threshold above.
					if (!role.getOtherEnabled()) {
						pieChartModel.setOtherThreshold(new OtherThreshold("0 percent"));
					}
				} else if (role.getRoleType().equalsIgnoreCase("response")) {
					// With a frequency role present, the response becomes a summarized variable
					// weighted by it. Otherwise the existing response variable is passed in
					// together with the new role.
					if (frequencyRole != null) {
						tmPieChartDataModel.setResponseVariable(RelationalGraphAdapter.newSummarizedVariable(role, frequencyRole, bqtma));

					} else {
						tmPieChartDataModel.setResponseVariable(RelationalGraphAdapter.newAnalysisVariable(tmPieChartDataModel.getResponseVariable(), role, bqtma));
					}

				} else if (role.getRoleType().equalsIgnoreCase("group")) {
					// Group and column roles both feed the column variable.
					tmPieChartDataModel.setColumnVariable(RelationalGraphAdapter.newClassificationVariable(tmPieChartDataModel.getColumnVariable(), role, bqtma));

				} else if (tmPieChartDataModel.getSubgroupVariable() == null && role.getRoleType().equalsIgnoreCase("subgroup")) {
					tmPieChartDataModel.setSubgroupVariable(RelationalGraphAdapter.newClassificationVariable(role, bqtma));

					if (role.getMissingEnabled()) {
						missingEnabled = true;
					}
				} else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData) {

					// Row and column roles are honoured only in the first chart data element.
					tmPieChartDataModel.setRowVariable(RelationalGraphAdapter.newClassificationVariable(tmPieChartDataModel.getRowVariable(), role, bqtma));

				} else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData) {
					tmPieChartDataModel.setColumnVariable(RelationalGraphAdapter.newClassificationVariable(tmPieChartDataModel.getColumnVariable(), role, bqtma));

				}
			}

			firstChartData = false;
		}
		// A frequency role alone, with no response role, serves as the response variable.
		if (frequencyRole != null && tmPieChartDataModel.getResponseVariable() == null) {

			tmPieChartDataModel.setResponseVariable(RelationalGraphAdapter.newAnalysisVariable(tmPieChartDataModel.getResponseVariable(), frequencyRole, bqtma));

		}

		if (missingEnabled) {
			pieChartModel.setMissingPolicy(GraphConstants.ON);

		}

		// Statistics are switched off only when no role asked for sorting, both a response and a
		// subgroup exist, and the business query does not return distinct values.
		if (!roleSortEnabled
				&& tmPieChartDataModel.getResponseVariable() != null
				&& tmPieChartDataModel.getSubgroupVariable() != null
				&& !bqtma.getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES)) {
			tmPieChartDataModel.setStatisticEnabled(false);
		}

		// Runs last because the stack role depends on the final type of the response variable.
		setStackRole(reportGraph, tmPieChartDataModel, pieChartModel);

	}

	private static void setStackRole(Graph reportGraph, PieChartTableDataModel tmPieChartDataModel, PieChartModel pieChartModel) {
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		List charts = chartArea.getChartList().getCharts();

		if (!charts.isEmpty()) {
			ViewElement element = (ViewElement) charts.get(0);

			if (element instanceof Pie) {

				if (((Pie) element).getStack() != null) {
					// Stacking takes effect only when the Pie's stack attribute is On and the
					// response is an AnalysisVariableList.
					if (((Pie) element).getStack().equalsIgnoreCase("On") && tmPieChartDataModel.getResponseVariable() instanceof AnalysisVariableList) {
						pieChartModel.setStackRole(1);
					}
				}
			}
		}

	}

	/**
	 * Zero, null or false attribute values mostly leave the model's defaults in place. The order
	 * matters: the sort order and start angle checks come after the Japanese-style block, so an
	 * explicit value overrides it.
	 */
	public static void setPieChartModel(com.ralnoro.graphics.components.piechart.PieChartModel pieChartModel, com.ralnoro.report.models.graph.Pie pie, double dpiScale) {

		if (pie.getAcross() != 0) {
			pieChartModel.setAcross(pie.getAcross());
		}

		// Clockwise sets reverse direction to true. Any unrecognised direction leaves it
		// unchanged.
		if (pie.getDirection() != null) {
			if (pie.getDirection().equalsIgnoreCase("Clockwise")) {
				pieChartModel.setReverseDirection(true);
			} else if (pie.getDirection().equalsIgnoreCase("CounterClockWise")) {
				pieChartModel.setReverseDirection(false);
			}
		}

		if (pie.getDown() != 0) {
			pieChartModel.setDown(pie.getDown());
		}

		if (pie.getShowResponseHeading()) {
			pieChartModel.setResponseLabelVisiblePolicy(GraphConstants.ON);
		} else {
			pieChartModel.setResponseLabelVisiblePolicy(GraphConstants.OFF);
		}

		if (pie.getHoleSize() != 0) {
			// The hole size is truncated to an int, so 12.9 becomes 12.
			pieChartModel.setDonutHoleSize((int) pie.getHoleSize());

		}

		// Japanese style sets reverse direction, the same slice order code that Descending gives
		// below, and a start angle of PI/2.
		if (pie.getUseJapaneseStyle()) {
			pieChartModel.setReverseDirection(true);
			pieChartModel.setSliceOrder(10402);
			pieChartModel.setStartAngle(Math.PI / 2.0);
		}

		// Label content is accumulated as a sum of the CATEGORY, RESPONSE and PERCENT flags
		int outsideContent = 0;
		int insideContent = 0;
		boolean outsideArrow = false;
		boolean insideBest = false;
		// Each of the three label kinds adds its flag to at most one side, because Best matches
		// none of the later tests. Hide and unknown values add nothing.
		if (pie.getLabelPosition() != null) {
			if (pie.getLabelPosition().equalsIgnoreCase("Best")) {
				insideContent += RESPONSE;
				insideBest = true;
			} else if (pie.getLabelPosition().equalsIgnoreCase("Outside")) {
				outsideContent += RESPONSE;
			} else if (pie.getLabelPosition().equalsIgnoreCase("Inside")) {
				insideContent += RESPONSE;
			} else if (pie.getLabelPosition().equalsIgnoreCase("Arrow")) {
				outsideContent += RESPONSE;
				outsideArrow = true;
			} else if (pie.getLabelPosition().equalsIgnoreCase("Hide")) {

			}
		}

		if (pie.getSliceLabelPosition() != null) {
			if (pie.getSliceLabelPosition().equalsIgnoreCase("Best")) {
				insideContent += CATEGORY;
				insideBest = true;

			}
			if (pie.getSliceLabelPosition().equalsIgnoreCase("Outside")) {
				outsideContent += CATEGORY;
			} else if (pie.getSliceLabelPosition().equalsIgnoreCase("Inside")) {
				insideContent += CATEGORY;
			} else if (pie.getSliceLabelPosition().equalsIgnoreCase("Arrow")) {
				outsideContent += CATEGORY;
				outsideArrow = true;
			} else if (pie.getSliceLabelPosition().equalsIgnoreCase("Hide")) {

			}
		}

		if (pie.getPercentLabelPosition() != null) {
			if (pie.getPercentLabelPosition().equalsIgnoreCase("Best")) {
				insideContent += PERCENT;
				insideBest = true;
			}
			if (pie.getPercentLabelPosition().equalsIgnoreCase("Outside")) {
				outsideContent += PERCENT;
			} else if (pie.getPercentLabelPosition().equalsIgnoreCase("Inside")) {
				insideContent += PERCENT;
			} else if (pie.getPercentLabelPosition().equalsIgnoreCase("Arrow")) {
				outsideContent += PERCENT;
				outsideArrow = true;
			} else if (pie.getPercentLabelPosition().equalsIgnoreCase("Hide")) {

			}
		}

		// Worked example: a Best response label gives 4 and an Inside category label gives 2, so
		// the inside sum is 6 and getContent returns 10609; insideBest then picks placement 11310.
		pieChartModel.setInsideSliceLabelContent(getContent(insideContent));
		// Placement is set only when that side shows some content.
		if (insideContent != 0) {
			pieChartModel.setInsideSliceLabelPlacement(insideBest ? 11310 : 10200);
		}

		pieChartModel.setOutsideSliceLabelContent(getContent(outsideContent));
		if (outsideContent != 0) {
			pieChartModel.setOutsideSliceLabelPlacement(outsideArrow ? 11309 : 10200);
		}

		if (pie.getMatchColor()) {
		}

		if (pie.getPieHeight() != null) {

		}

		if (pie.getUseProportionalPies()) {
		}

		// Each known compass name maps to its own placement code, and Hide maps to 10601. Any
		// other non-null value falls back to 10200, while null leaves the placement unchanged.
		if (pie.getSubgroupLabelPosition() != null) {
			if (pie.getSubgroupLabelPosition().equalsIgnoreCase("North")) {
				pieChartModel.getSubgroupLabelModel().setPlacement(1);
			} else if (pie.getSubgroupLabelPosition().equalsIgnoreCase("South")) {
				pieChartModel.getSubgroupLabelModel().setPlacement(5);
			} else if (pie.getSubgroupLabelPosition().equalsIgnoreCase("East")) {
				pieChartModel.getSubgroupLabelModel().setPlacement(3);
			} else if (pie.getSubgroupLabelPosition().equalsIgnoreCase("West")) {
				pieChartModel.getSubgroupLabelModel().setPlacement(7);
			} else if (pie.getSubgroupLabelPosition().equalsIgnoreCase("Hide")) {
				pieChartModel.getSubgroupLabelModel().setPlacement(10601);
			}else{
				pieChartModel.getSubgroupLabelModel().setPlacement(10200);
			}

		}

		if (pie.getSortOrder() != null) {
			if (pie.getSortOrder().equalsIgnoreCase("Ascending")) {
				pieChartModel.setSliceOrder(10401);
			} else if (pie.getSortOrder().equalsIgnoreCase("Descending")) {
				pieChartModel.setSliceOrder(10402);
			} else if (pie.getSortOrder().equalsIgnoreCase("None")) {
				pieChartModel.setSliceOrder(10400);
			}
		}

		if (pie.getStartAngle() != 0.0) {
			pieChartModel.setStartAngle(pie.getStartAngle());
		}

		if (pie.getDonutLabel() != null) {
			pieChartModel.setDonutHoleLabel(pie.getDonutLabel().getString());

			GraphAdapter.setAdvancedTextStyle(pieChartModel.getDonutHoleLabelTextStyle(), pie.getDonutLabel(), dpiScale);
		}

		// The string of each explode Value is copied into an array in list order. An empty list
		// gives an empty array.
		if (pie.getExplodeValues() != null) {
			List explodeList = pie.getExplodeValues().getValues();

			String[] s = new String[explodeList.size()];
			for (int i = 0; i < explodeList.size(); i++) {
				s[i] = ((Value) explodeList.get(i)).getString();
			}
			pieChartModel.setExplodedCategories(s);
		}

		if (pie.getFill() != null) {
			// The fill style is applied with 0.0 in place of dpiScale.
			GraphAdapter.setFillStyle(pieChartModel.getDataElementStyles().getFillStyles(), pie.getFill(), 0.0);
		}

		if (pie.getGroupLabels() != null) {

			// Group label styling is shared by the response label and by the label text of both
			// the column and row axes.
			GraphAdapter.setTextStyle(pieChartModel.getResponseLabelTextStyle(), pie.getGroupLabels(), dpiScale);
			GraphAdapter.setTextStyle(pieChartModel.getColumnAxisModel().getLabelTextStyle(), pie.getGroupLabels(), dpiScale);
			GraphAdapter.setTextStyle(pieChartModel.getRowAxisModel().getLabelTextStyle(), pie.getGroupLabels(), dpiScale);

		}

		if (pie.getInvisibleValues() != null) {
			List invisibleList = pie.getInvisibleValues().getValues();

			String[] s = new String[invisibleList.size()];
			for (int i = 0; i < invisibleList.size(); i++) {
				s[i] = ((Value) invisibleList.get(i)).getString();
			}

			pieChartModel.setInvisibleCategories(s);
		}

		if (pie.getLabels() != null) {
			// One label style is applied to five text styles: both slice label styles, subgroup
			// values, and both axis value styles.
			GraphAdapter.setTextStyle(pieChartModel.getOutsideSliceLabelTextStyle(), pie.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(pieChartModel.getInsideSliceLabelTextStyle(), pie.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(pieChartModel.getSubgroupLabelModel().getValueTextStyle(), pie.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(pieChartModel.getColumnAxisModel().getValueTextStyle(), pie.getLabels(), dpiScale);
			GraphAdapter.setTextStyle(pieChartModel.getRowAxisModel().getValueTextStyle(), pie.getLabels(), dpiScale);

		}

		if (pie.getOutline() != null) {
			GraphAdapter.setLineStyle(pieChartModel.getFrameLineStyle(), pie.getOutline());
		}

	}

	// Maps a sum of label content flags to the slice label content code
	private static int getContent(int value) {
		// The flag sums can only be even numbers from 0 to 14, and each one has a case. For
		// example, 14 (all three flags) maps to 10611. Any other input keeps the initial 10601,
		// the same result as 0.
		int content = 10601;
		switch (value) {
		case 0:
			content = 10601;
			break;
		case 2:
			content = 10602;
			break;
		case 4:
			content = 10603;
			break;
		case 6:
			content = 10609;
			break;
		case 8:
			content = 10608;
			break;
		case 10:
			content = 10610;
			break;
		case 12:
			content = 10612;
			break;
		case 14:
			content = 10611;
			break;

		}
		return content;
	}

}
