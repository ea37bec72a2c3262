/*
 * Holds matrix-wide pie chart settings in the inherited property bag: the category, style-by,
 * subgroup, response and selection roles, a pie chart model and a rule target identifier. Setters
 * store values under the string keys below. Getters read them through SimplePropertyBag.Util with
 * propertyDefaults as the fallback. getPieChartModel also passes the PieChartModel class, resolved
 * by lookupClass on first use and cached in pieChartModelClass.
 */
package com.ralnoro.graphics.util.cell.piechart;

import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;

public class PieChartMatrixModel extends MatrixModel {
   /**
    * Each key string has the same text as the matching key in PieChartCellModel, so both models
    * store these settings under the same names.
    */
   public static final Object CATEGORY_ROLE = "categoryRole";
   public static final Object STYLE_BY_ROLE = "styleByRole";
   public static final Object SUBGROUP_ROLE = "subgroupRole";
   public static final Object RESPONSE_ROLE = "responseRole";
   public static final Object SELECTION_ROLE = "selectionRole";
   public static final Object ORIENTATION = "orientation";
   public static final Object PIE_CHART_MODEL = "pieChartModel";
   public static final Object RULE_TARGET_IDENTIFIER = "ruleTargetIdentifier";
   /**
    * Stays null until getPieChartModel first runs; later calls reuse it without calling
    * Class.forName again.
    */
   static Class pieChartModelClass;

   public void setCategoryRole(Object value) {
      this.properties.set(CATEGORY_ROLE, value);
   }

   public Object getCategoryRole() {
      return SimplePropertyBag.Util.getObject(this.properties, CATEGORY_ROLE, this.propertyDefaults);
   }

   public void setStyleByRole(Object value) {
      this.properties.set(STYLE_BY_ROLE, value);
   }

   public Object getStyleByRole() {
      return SimplePropertyBag.Util.getObject(this.properties, STYLE_BY_ROLE, this.propertyDefaults);
   }

   public void setSubgroupRole(Object value) {
      this.properties.set(SUBGROUP_ROLE, value);
   }

   public Object getSubgroupRole() {
      return SimplePropertyBag.Util.getObject(this.properties, SUBGROUP_ROLE, this.propertyDefaults);
   }

   public void setResponseRole(Object value) {
      this.properties.set(RESPONSE_ROLE, value);
   }

   public Object getResponseRole() {
      return SimplePropertyBag.Util.getObject(this.properties, RESPONSE_ROLE, this.propertyDefaults);
   }

   public void setSelectionRole(Object value) {
      this.properties.set(SELECTION_ROLE, value);
   }

   public Object getSelectionRole() {
      return SimplePropertyBag.Util.getObject(this.properties, SELECTION_ROLE, this.propertyDefaults);
   }

   public void setPieChartModel(PieChartModel value) {
      this.properties.set(PIE_CHART_MODEL, value);
   }

   public PieChartModel getPieChartModel() {
      // A failure to resolve the class is rethrown as NoClassDefFoundError, so this getter
      // declares no checked exception.
      return (PieChartModel) SimplePropertyBag.Util.getObject(this.properties, PIE_CHART_MODEL, this.propertyDefaults, pieChartModelClass == null ? (pieChartModelClass = lookupClass("com.ralnoro.graphics.components.piechart.PieChartModel")) : pieChartModelClass);
   }

   public void setRuleTargetIdentifier(String value) {
      this.properties.set(RULE_TARGET_IDENTIFIER, value);
   }

   public String getRuleTargetIdentifier() {
      // getString applies the same default fallback as the object getters.
      return SimplePropertyBag.Util.getString(this.properties, RULE_TARGET_IDENTIFIER, this.propertyDefaults);
   }

   // Resolves a class by name; callers cache the result in a static field
   static Class lookupClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
