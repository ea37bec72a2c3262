/*
 * Holds the settings a bar-and-line chart matrix reads: the data roles for categories, sorting,
 * styling, subgroups, two bar and two line series, labels and selections. It also holds a graph
 * model, a chart model, a remove-missing flag and a rule target identifier. Each setting is a pair
 * of accessors over one key in the inherited properties bag. Setters store the value directly, and
 * getters read it through SimplePropertyBag.Util together with propertyDefaults. Role values are
 * plain Objects, so this class never checks what a caller stores.
 */
package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;

public class BarLineChartMatrixModel extends MatrixModel
{
	/**
	 * The key constants are the strings used in the properties bag. A stored value is found by the
	 * string's text, not by the field name, so changing a string would separate the getters from
	 * values already set under the old key.
	 */
	public static final Object CATEGORY_ROLE = "categoryRole";
	public static final Object CATEGORY_SORT_ROLE = "categorySortRole";
	public static final Object STYLE_BY_ROLE = "styleByRole";
	public static final Object SUBGROUP_ROLE = "subgroupRole";
	public static final Object BAR_ROLE = "barRole";
	public static final Object BAR2_ROLE = "bar2Role";
	public static final Object LINE_ROLE = "lineRole";
	public static final Object LINE2_ROLE = "line2Role";
	public static final Object OUTSIDE_BAR_LABEL_ROLE = "outsideBarLabelRole";
	public static final Object INSIDE_BAR_LABEL_ROLE = "insideBarLabelRole";
	public static final Object OUTSIDE_MARKER_LABEL_ROLE = "outsideMarkerLabelRole";
	public static final Object SELECTION_ROLE = "selectionRole";
	public static final Object BAR_SELECTION_ROLE = "barSelectionRole";
	public static final Object BAR2_SELECTION_ROLE = "bar2Selection2Role";
	public static final Object LINE_SELECTION_ROLE = "lineSelectionRole";
	public static final Object LINE2_SELECTION_ROLE = "line2Selection2Role";
	public static final Object MATRIX_REMOVE_MISSING = "matrixRemoveMissingEnabled";
	public static final Object RULE_TARGET_IDENTIFIER = "ruleTargetIdentifier";
	/**
	 * Unlike the role keys, GRAPH_MODEL and BAR_LINE_CHART_MODEL hold model objects rather than
	 * role values.
	 */
	public static final Object GRAPH_MODEL = "graphModel";
	public static final Object BAR_LINE_CHART_MODEL = "barLineChartModel";

	/**
	 * Setters pass the value straight to properties without checking its type or content.
	 */
	public void setCategoryRole(Object v) {properties.set(CATEGORY_ROLE, v);  }
	/**
	 * Getters hand the key and propertyDefaults to SimplePropertyBag.Util, so the result for an
	 * unset key is decided there, not in this class.
	 */
	public Object getCategoryRole() {  return SimplePropertyBag.Util.getObject(properties, CATEGORY_ROLE, propertyDefaults); }
	public void setCategorySortRole(Object v) {properties.set(CATEGORY_SORT_ROLE, v);  }
	public Object getCategorySortRole() {  return SimplePropertyBag.Util.getObject(properties, CATEGORY_SORT_ROLE, propertyDefaults); }
	public void setStyleByRole(Object v) {properties.set(STYLE_BY_ROLE, v);  }
	public Object getStyleByRole() {  return SimplePropertyBag.Util.getObject(properties, STYLE_BY_ROLE, propertyDefaults); }
	public void setSubgroupRole(Object v) {properties.set(SUBGROUP_ROLE, v);  }
	public Object getSubgroupRole() {  return SimplePropertyBag.Util.getObject(properties, SUBGROUP_ROLE, propertyDefaults); }
	public void setBarRole(Object v) {properties.set(BAR_ROLE, v);  }
	public Object getBarRole() {  return SimplePropertyBag.Util.getObject(properties, BAR_ROLE, propertyDefaults); }
	public void setBar2Role(Object v) {properties.set(BAR2_ROLE, v);  }
	public Object getBar2Role() {  return SimplePropertyBag.Util.getObject(properties, BAR2_ROLE, propertyDefaults); }
	public void setLineRole(Object v) {properties.set(LINE_ROLE, v);  }
	public Object getLineRole() {  return SimplePropertyBag.Util.getObject(properties, LINE_ROLE, propertyDefaults); }
	public void setLine2Role(Object v) {properties.set(LINE2_ROLE, v);  }
	public Object getLine2Role() {  return SimplePropertyBag.Util.getObject(properties, LINE2_ROLE, propertyDefaults); }
	public void setOutsideBarLabelRole(Object v) {properties.set(OUTSIDE_BAR_LABEL_ROLE, v);  }
	public Object getOutsideBarLabelRole() {  return SimplePropertyBag.Util.getObject(properties, OUTSIDE_BAR_LABEL_ROLE, propertyDefaults); }
	public void setInsideBarLabelRole(Object v) {properties.set(INSIDE_BAR_LABEL_ROLE, v);  }
	public Object getInsideBarLabelRole() {  return SimplePropertyBag.Util.getObject(properties, INSIDE_BAR_LABEL_ROLE, propertyDefaults); }
	public void setOutsideMarkerLabelRole(Object v) {properties.set(OUTSIDE_MARKER_LABEL_ROLE, v);  }
	public Object getOutsideMarkerLabelRole() {  return SimplePropertyBag.Util.getObject(properties, OUTSIDE_MARKER_LABEL_ROLE, propertyDefaults); }

	/**
	 * The graph model and chart model have typed accessors, so the setter accepts only the
	 * matching type.
	 */
	public void setGraphModel(GraphModel v) { properties.set(GRAPH_MODEL, v); }
	/**
	 * The expected class is passed to the helper, and the returned Object is cast to GraphModel.
	 */
	public GraphModel getGraphModel() {  return (GraphModel) SimplePropertyBag.Util.getObject(properties, GRAPH_MODEL, propertyDefaults, GraphModel.class); }

	/**
	 * Follows the same pattern as the graph model, under the BAR_LINE_CHART_MODEL key.
	 */
	public void setBarLineChartModel(BarLineChartModel v) { properties.set(BAR_LINE_CHART_MODEL, v); }
	public BarLineChartModel getBarLineChartModel() { return (BarLineChartModel) SimplePropertyBag.Util.getObject(properties, BAR_LINE_CHART_MODEL, propertyDefaults, BarLineChartModel.class); }

	/**
	 * The selection roles mirror the series roles: one general selection, plus one for each bar
	 * and line series.
	 */
	public void setSelectionRole(Object v) {properties.set(SELECTION_ROLE, v);  }
	public Object getSelectionRole() {  return SimplePropertyBag.Util.getObject(properties, SELECTION_ROLE, propertyDefaults); }
	public void setBarSelectionRole(Object v) {properties.set(BAR_SELECTION_ROLE, v);  }
	public Object getBarSelectionRole() {  return SimplePropertyBag.Util.getObject(properties, BAR_SELECTION_ROLE, propertyDefaults); }
	public void setBar2SelectionRole(Object v) {properties.set(BAR2_SELECTION_ROLE, v);  }
	public Object getBar2SelectionRole() {  return SimplePropertyBag.Util.getObject(properties, BAR2_SELECTION_ROLE, propertyDefaults); }
	public void setLineSelectionRole(Object v) {properties.set(LINE_SELECTION_ROLE, v);  }
	public Object getLineSelectionRole() {  return SimplePropertyBag.Util.getObject(properties, LINE_SELECTION_ROLE, propertyDefaults); }
	public void setLine2SelectionRole(Object v) {properties.set(LINE2_SELECTION_ROLE, v);  }
	public Object getLine2SelectionRole() {  return SimplePropertyBag.Util.getObject(properties, LINE2_SELECTION_ROLE, propertyDefaults); }

	/**
	 * The value is stored as a Boolean object, so a caller may set null as well as true or false.
	 */
	public void setMatrixRemoveMissingEnabled(Boolean v) {properties.set(MATRIX_REMOVE_MISSING, v);  }
	/**
	 * Read through the helper's Boolean variant rather than getObject, so the caller gets a
	 * Boolean back without casting.
	 */
	public Boolean getMatrixRemoveMissingEnabled() {  return SimplePropertyBag.Util.getBoolean(properties, MATRIX_REMOVE_MISSING, propertyDefaults); }

	/**
	 * The only accessor pair typed as String, and it is read with the helper's String variant.
	 */
	public void setRuleTargetIdentifier(String v) {properties.set(RULE_TARGET_IDENTIFIER, v);  }
	public String getRuleTargetIdentifier() {  return SimplePropertyBag.Util.getString(properties, RULE_TARGET_IDENTIFIER, propertyDefaults); }
}
