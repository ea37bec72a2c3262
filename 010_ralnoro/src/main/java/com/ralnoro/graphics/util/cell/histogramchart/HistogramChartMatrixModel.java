/*
 * Stores the settings of a histogram chart matrix as entries of the inherited property bag, keyed
 * by the string constants below: data source, the x, y, color and probe roles, a graph model and a
 * bivariate flag. Each getter reads its entry with SimplePropertyBag.Util and passes
 * propertyDefaults, so an unset entry falls back to its default. The data source and graph model
 * getters also pass the expected Class. That Class is resolved by name through lookupClass on
 * first use and then kept in a static field.
 */
package com.ralnoro.graphics.util.cell.histogramchart;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.SimplePropertyBag;

public class HistogramChartMatrixModel extends MatrixModel {
   /**
    * These string values are the keys actually stored in the bag, so renaming one leaves any value
    * stored under the old key unreachable.
    */
   public static final Object DATA_SOURCE = "dataSource";
   public static final Object X_ROLE = "xRole";
   public static final Object Y_ROLE = "yRole";
   public static final Object COLOR_ROLE = "colorRole";
   public static final Object PROBE_ROLE = "probeRole";
   public static final Object BIVARIATE_HISTOGRAM = "bivariateHistogram";
   public static final Object GRAPH_MODEL = "graphModel";
   /**
    * Both fields are filled lazily by getDataSource and getGraphModel and stay null until the
    * first such call.
    */
   static Class dataSourceClass;
   static Class graphModelClass;

   public void setXRole(Object value) {
      this.properties.set(X_ROLE, value);
   }

   public Object getXRole() {
      return SimplePropertyBag.Util.getObject(this.properties, X_ROLE, this.propertyDefaults);
   }

   public void setYRole(Object value) {
      this.properties.set(Y_ROLE, value);
   }

   public Object getYRole() {
      return SimplePropertyBag.Util.getObject(this.properties, Y_ROLE, this.propertyDefaults);
   }

   public void setColorRole(Object value) {
      this.properties.set(COLOR_ROLE, value);
   }

   public Object getColorRole() {
      return SimplePropertyBag.Util.getObject(this.properties, COLOR_ROLE, this.propertyDefaults);
   }

   public void setProbeRole(Object value) {
      this.properties.set(PROBE_ROLE, value);
   }

   public Object getProbeRole() {
      return SimplePropertyBag.Util.getObject(this.properties, PROBE_ROLE, this.propertyDefaults);
   }

   public void setDataSource(DataSource value) {
      this.properties.set(DATA_SOURCE, value);
   }

   public DataSource getDataSource() {
      // The Class argument tells the bag what type the value must have. A ClassNotFoundException
      // while resolving it surfaces as NoClassDefFoundError, an Error, so callers need not catch a
      // checked exception.
      return (DataSource) SimplePropertyBag.Util.getObject(this.properties, DATA_SOURCE, this.propertyDefaults, dataSourceClass == null ? (dataSourceClass = lookupClass("com.ralnoro.graphics.util.cell.DataSource")) : dataSourceClass);
   }

   public void setGraphModel(GraphModel value) {
      this.properties.set(GRAPH_MODEL, value);
   }

   public GraphModel getGraphModel() {
      return (GraphModel) SimplePropertyBag.Util.getObject(this.properties, GRAPH_MODEL, this.propertyDefaults, graphModelClass == null ? (graphModelClass = lookupClass("com.ralnoro.graphics.components.GraphModel")) : graphModelClass);
   }

   public void setBivariateHistogram(Boolean flag) {
      this.properties.set(BIVARIATE_HISTOGRAM, flag);
   }

   public Boolean getBivariateHistogram() {
      // The flag is read through getBoolean rather than getObject, with the same default fallback.
      return SimplePropertyBag.Util.getBoolean(this.properties, BIVARIATE_HISTOGRAM, this.propertyDefaults);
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
