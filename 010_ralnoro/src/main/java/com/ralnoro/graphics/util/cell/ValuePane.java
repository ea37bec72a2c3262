/*
 * Builds one Swing value component for each group node of a ValueTree, then frames, measures and
 * positions those components on the pane's content panel. A ValueComponentFactory makes the
 * components: the default one yields StringComponents, the multi-style one yields
 * MultiStyleStringComponents styled by a StringVariable's value, and both attach OLAP action
 * attributes found through reflection. The constructor fills the inherited contentPanel and
 * componentMap from a breadth-first walk of the tree. The static layout methods later read
 * componentMap, give each component AlignableComponentConstraints computed in cells and scaled to
 * pixels, call applyFrame, size the content panel and flip it for reversed growth directions.
 * getChartValueZoneList and getPlotValueZoneList turn the placed components into zones in an
 * ancestor's coordinates.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.util.ActionUIFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Each group node of the tree maps to at most one component in componentMap; frameLineStyle is
 * read by applyFrame and getPreferredSize, so those calls need it non-null.
 */
public class ValuePane extends HierarchicalPane{
   public static final int COLUMN_ROLE   = 0;
   public static final int ROW_ROLE      = 1;
   public static final int CATEGORY_ROLE = 2;
   public static final int SUBGROUP_ROLE = 3;
   public static final int GROUP_ROLE    = 4;

   /**
    * Returning null means the node gets no component, so the constructor neither adds it to the
    * content panel nor records it in componentMap.
    */
   public interface ValueComponentFactory{
      public JComponent newValueComponent(TreeNode newValueNode);
   }

   /**
    * Produces a trimmed-text StringComponent for each non-root DataTreeGroupNode, carrying the
    * node's CellNodeInfo, its value indexes for selection and attributes for action filtering.
    */
   public static class DefaultValueComponentFactory implements ValueComponentFactory{
      private final TextStyle                      textStyle;
      private final ListSelectionModel             selectionModel;
      private final SwingActionProvider            actionProvider;
      private final ActionUIFactory                actionUIFactory;
      private final ActionSupportFilter            labelFilter;
      private final GenericActionProviderView      actionProviderView;
      private final Channel                        channel;


      /**
       * Builds a factory without action support, so actionUIFactory, actionProviderView and
       * labelFilter all stay null.
       */
      public DefaultValueComponentFactory(TextStyle textStyle, ListSelectionModel selectionModel, Channel channel){
         this(textStyle, selectionModel, null, null, channel);
      }

      public DefaultValueComponentFactory(TextStyle textStyle, ListSelectionModel selectionModel,
                                          SwingActionProvider actionProvider, JComponent parentedComponent, Channel channel){
         // A null text style is replaced by a new default TextStyle, so every component gets a
         // style.
         this.textStyle      = textStyle != null ? textStyle : new TextStyle();
         this.selectionModel = selectionModel;

         this.actionProvider = actionProvider;
         this.channel        = channel;
         // The action UI objects exist only together with an action provider; the label filter is
         // bound to a view parented on parentedComponent, which is this pane when the private
         // ValuePane constructor builds the factory.
         if(this.actionProvider != null){
            this.actionUIFactory = new ActionUIFactory();
            this.actionProviderView = new GenericActionProviderView(parentedComponent);
            this.labelFilter = new ActionSupportFilter("OLAP_TABLEVIEW_SUPPORT", "COLUMN_HEADER_AREA", this.actionProviderView);
         }
         else{
            this.actionUIFactory = null;
            this.actionProviderView = null;
            this.labelFilter = null;
         }
      }

      /**
       * Class object for TupleElementInterface, looked up by name on first need and cached in a
       * static field shared by every instance of this factory class.
       */
      private static Class tupleElementInterfaceClass;

      /**
       * Returns null for the root and for nodes that are not DataTreeGroupNodes; otherwise gathers
       * action attributes, selection indexes and display text for the node and wraps them in a
       * StringComponent.
       */
      public JComponent newValueComponent(TreeNode node){
         if(node instanceof DataTreeGroupNode){
            DataTreeGroupNode dtgNode = (DataTreeGroupNode)node;
            // The root's value is the DataTreeInfo, not a displayable value, so the root gets no
            // component.
            if(dtgNode == dtgNode.getRoot())
               return null;
            OLAPDataSetInterface olapDataSet = null;
            HashMap  actionSupportFilterAttributes = null;
            // Only the first grouping variable in the root's DataTreeInfo decides whether an OLAP
            // data set is available.
            DataTreeInfo info = (DataTreeInfo)((DataTreeGroupNode)dtgNode.getRoot()).getValue();
            // When the first grouping variable is an OLAP level, the data set is taken from its
            // factory's result set; otherwise olapDataSet stays null and is passed on as null.
            if((Object)info.getGroupVariableAt(0) instanceof OLAPLevelVariable){
               OLAPLevelVariable v = (OLAPLevelVariable)(Object)info.getGroupVariableAt(0);

               olapDataSet = (OLAPDataSetInterface) v.getFactory().getResultSet();
               // A GraphOLAPDataSet is unwrapped to its delegate, so the
               // BusinessQueryToOLAPDataSetAdapter test below sees the underlying data set.
               if(olapDataSet instanceof GraphOLAPDataSet)
                  olapDataSet = ((GraphOLAPDataSet)olapDataSet).getDelegateModel();
            }
            // The attribute map is created for every non-root group node and passed to the
            // component even when it stays empty.
            actionSupportFilterAttributes = new HashMap();
            // Only tuple-element values get attributes, and they are marked as not being measures.
            if(dtgNode.getValue() instanceof TupleElementInterface){
               actionSupportFilterAttributes.put("tupleElement", dtgNode.getValue());
               actionSupportFilterAttributes.put("isMeasure", Boolean.FALSE);
               // For a business-query-backed data set, the matching data item is found by
               // reflection: getBusinessQuery is called on the data set, then
               // OLAPCellRendererManager.findDataItem(BusinessQuery, TupleElementInterface) is
               // called with that query and the node's value.
               if(olapDataSet instanceof BusinessQueryToOLAPDataSetAdapter){
                  try{
                     Method getBusinessQueryMethod = olapDataSet.getClass().getMethod("getBusinessQuery", null);
                     Object businessQuery = getBusinessQueryMethod.invoke(olapDataSet, null);
                     // These classes are resolved at run time by name; if one cannot be found, the
                     // ClassNotFoundException is swallowed below and the attributes simply lack
                     // dataItem.
                     Class olapCellRendererManagerClass = Class.forName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager");
                     Class[] classes = new Class[2];
                     classes[0] = Class.forName("com.ralnoro.iquery.metadata.business.BusinessQuery");
                     Class c = tupleElementInterfaceClass;
                     if(c == null){
                        try{
                           c = Class.forName("com.ralnoro.storage.olap.TupleElementInterface");
                        }
                        catch (ClassNotFoundException cnfe){
                           // A missing TupleElementInterface class becomes an error instead of
                           // being swallowed like the other lookups in this block.
                           throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        tupleElementInterfaceClass = c;
                     }

                     classes[1] = c;
                     Method findDataItemMethod = olapCellRendererManagerClass.getMethod("findDataItem", classes);
                     // Invoked with a null receiver, so findDataItem is called as a static method.
                     Object dataItem = findDataItemMethod.invoke(null, businessQuery, dtgNode.getValue());
                     // Any reflective failure, including an exception thrown inside findDataItem
                     // and wrapped in InvocationTargetException, leaves the map holding only
                     // tupleElement and isMeasure.
                     actionSupportFilterAttributes.put("dataItem", dataItem);
                  }
                  catch(SecurityException ignore){}
                  catch(NoSuchMethodException ignore){}
                  catch(IllegalArgumentException ignore){}
                  catch(IllegalAccessException ignore){}
                  catch(InvocationTargetException ignore){}
                  catch(ClassNotFoundException ignore){}
               }
            }


            // The node's user object must be a StringComponent.CellNodeInfo or null; any other
            // type throws ClassCastException here.
            StringComponent.CellNodeInfo cellNodeInfo = (StringComponent.CellNodeInfo)dtgNode.getUserObject();
            Color backgroundColor = cellNodeInfo != null ? cellNodeInfo.backgroundColor : null;
            boolean isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled = cellNodeInfo != null ? cellNodeInfo.isAssumeWeKnowMoreAboutTheTextColorThanTheUserEnabled : false;

            // Copies the node's boxed Integer value indexes into an int array for selection; the
            // array stays null when there is no iterator or it yields nothing, so an empty array
            // is never passed on.
            int[] selectionIndexes = null;
            Iterator iter = dtgNode.getValueIndexIterator();
            if(iter != null){
               ArrayList indexList = new ArrayList();
               while(iter.hasNext())
                  indexList.add(iter.next());

               int size = indexList.size();
               if(size > 0){
                  selectionIndexes = new int[size];
                  for(int ii = 0; ii < size; ii++)
                     selectionIndexes[ii] = ((Integer)indexList.get(ii)).intValue();
               }
            }


            // The formatted value wins; otherwise the raw value's toString is used, which requires
            // the node's value to be non-null.
            String text = dtgNode.getFormattedValue();
            if(text == null)
               text = dtgNode.getValue().toString();

            // Leading and trailing whitespace is trimmed before display.
            if(text != null)
               return new StringComponent(text.trim(), textStyle, selectionModel, selectionIndexes, actionUIFactory, labelFilter, actionProvider, actionSupportFilterAttributes, olapDataSet, cellNodeInfo, channel);
         }
         // Nodes that are not DataTreeGroupNodes get no component.
         return null;
      }
   }

   /**
    * Works like DefaultValueComponentFactory, but derives each cell's background, marker style and
    * line style from a StringVariable's value at the node's first value index, using maps keyed by
    * that value.
    */
   public static class MultiStyleValueComponentFactory implements ValueComponentFactory{
      private final TextStyle                      textStyle;
      private final ListSelectionModel             selectionModel;
      private final SwingActionProvider            actionProvider;
      private final ActionUIFactory                actionUIFactory;
      private final ActionSupportFilter            labelFilter;
      private final GenericActionProviderView      actionProviderView;
      /**
       * Maps from variable value to FillStyle, MarkerStyle and LineStyle; each map is consulted
       * only when its enabled flag is true and the map is non-null.
       */
      private final HashMap value2FillStyleMap;
      private final HashMap value2MarkerStyleMap;
      private final HashMap value2LineStyleMap;
      private final boolean isFillStyleEnabled;
      private final boolean isMarkerStyleEnabled;
      private final boolean isLineStyleEnabled;
      private final StringVariable variable;
      /**
       * Background used when fill styling is off or has no map.
       */
      private final Color defaultBackgroundColor;
      private final Channel channel;


      /**
       * The style maps are stored by reference, so later changes to them affect components made
       * afterwards; the action objects are created only when actionProvider is non-null.
       */
      public MultiStyleValueComponentFactory(TextStyle textStyle, HashMap value2FillStyleMap, HashMap value2MarkerStyleMap, HashMap value2LineStyleMap, boolean isFillStyleEnabled, boolean isMarkerStyleEnabled, boolean isLineStyleEnabled, ListSelectionModel selectionModel, SwingActionProvider actionProvider, StringVariable variable, JComponent parentedComponent, Color defaultBackgroundColor, Channel channel){
         this.textStyle      = textStyle != null ? textStyle : new TextStyle();
         this.selectionModel = selectionModel;
         this.actionProvider = actionProvider;
         this.value2FillStyleMap = value2FillStyleMap;
         this.value2MarkerStyleMap = value2MarkerStyleMap;
         this.value2LineStyleMap = value2LineStyleMap;
         this.variable = variable;
         this.channel        = channel;
         this.isFillStyleEnabled = isFillStyleEnabled;
         this.isLineStyleEnabled = isLineStyleEnabled;
         this.isMarkerStyleEnabled = isMarkerStyleEnabled;
         this.defaultBackgroundColor = defaultBackgroundColor;
         if(this.actionProvider != null){
            this.actionUIFactory = new ActionUIFactory();
            this.actionProviderView = new GenericActionProviderView(parentedComponent);
            this.labelFilter = new ActionSupportFilter("OLAP_TABLEVIEW_SUPPORT", "COLUMN_HEADER_AREA", this.actionProviderView);
         }
         else{
            this.actionUIFactory = null;
            this.actionProviderView = null;
            this.labelFilter = null;
         }
      }

      /**
       * Separate static cache of the TupleElementInterface class for this factory type, filled on
       * first use.
       */
      private static Class tupleElementInterfaceClass;

      /**
       * Uses the same root check, data set lookup and attribute gathering as
       * DefaultValueComponentFactory.newValueComponent; it differs in choosing the styles and
       * background from the variable's value and in passing the text untrimmed.
       */
      public JComponent newValueComponent(TreeNode node){
         if(node instanceof DataTreeGroupNode){
            DataTreeGroupNode dtgNode = (DataTreeGroupNode)node;
            if(dtgNode == dtgNode.getRoot())
               return null;
            OLAPDataSetInterface olapDataSet = null;
            HashMap  actionSupportFilterAttributes = null;
            DataTreeInfo info = (DataTreeInfo)((DataTreeGroupNode)dtgNode.getRoot()).getValue();
            if((Object)info.getGroupVariableAt(0) instanceof OLAPLevelVariable){
               OLAPLevelVariable v = (OLAPLevelVariable)(Object)info.getGroupVariableAt(0);

               olapDataSet = (OLAPDataSetInterface) v.getFactory().getResultSet();
               if(olapDataSet instanceof GraphOLAPDataSet)
                  olapDataSet = ((GraphOLAPDataSet)olapDataSet).getDelegateModel();
            }
            actionSupportFilterAttributes = new HashMap();
            if(dtgNode.getValue() instanceof TupleElementInterface){
               actionSupportFilterAttributes.put("tupleElement", dtgNode.getValue());
               actionSupportFilterAttributes.put("isMeasure", Boolean.FALSE);
               if(olapDataSet instanceof BusinessQueryToOLAPDataSetAdapter){
                  try{
                     Method getBusinessQueryMethod = olapDataSet.getClass().getMethod("getBusinessQuery", null);
                     Object businessQuery = getBusinessQueryMethod.invoke(olapDataSet, null);
                     Class olapCellRendererManagerClass = Class.forName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager");
                     Class[] classes = new Class[2];
                     classes[0] = Class.forName("com.ralnoro.iquery.metadata.business.BusinessQuery");
                     Class c = tupleElementInterfaceClass;
                     if(c == null){
                        try{
                           c = Class.forName("com.ralnoro.storage.olap.TupleElementInterface");
                        }
                        catch (ClassNotFoundException cnfe){
                           throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        tupleElementInterfaceClass = c;
                     }

                     classes[1] = c;
                     Method findDataItemMethod = olapCellRendererManagerClass.getMethod("findDataItem", classes);
                     Object dataItem = findDataItemMethod.invoke(null, businessQuery, dtgNode.getValue());
                     actionSupportFilterAttributes.put("dataItem", dataItem);
                  }
                  catch(SecurityException ignore){}
                  catch(NoSuchMethodException ignore){}
                  catch(IllegalArgumentException ignore){}
                  catch(IllegalAccessException ignore){}
                  catch(InvocationTargetException ignore){}
                  catch(ClassNotFoundException ignore){}
               }
            }


            // Defaults are the configured background, not marked as representing a value, and no
            // marker or line style.
            Color backgroundColor = defaultBackgroundColor;
            boolean backgroundRepresentsValue = false;
            MarkerStyle markerStyle = null;
            LineStyle lineStyle = null;
            // Only the node's first value index is read, so all rows of a group take the styles of
            // that one row's value.
            int i = dtgNode.getFirstValueIndex();
            Object valueFromVariable = null;
            // A MissingValueException supplies its missing value, which then serves as the map key
            // like any other value.
            try {
               valueFromVariable = variable.value.getValue(i);
            } catch (MissingValueException e) {
               valueFromVariable = e.getMissingValue();
            }

            // With fill styling on, the map must hold a FillStyle for every value that occurs,
            // including the missing value, and the background is then flagged as representing
            // data.
            if(isFillStyleEnabled && value2FillStyleMap != null){
               backgroundColor = ((FillStyle)value2FillStyleMap.get(valueFromVariable)).getSolidFillColor();
               backgroundRepresentsValue = true;
            }

            // A value absent from the map leaves the marker or line style null.
            if(isMarkerStyleEnabled && value2MarkerStyleMap != null){
               markerStyle = (MarkerStyle)value2MarkerStyleMap.get(valueFromVariable);
            }

            if(isLineStyleEnabled && value2LineStyleMap != null){
               lineStyle = (LineStyle)value2LineStyleMap.get(valueFromVariable);
            }

            int[] selectionIndexes = null;
            Iterator iter = dtgNode.getValueIndexIterator();
            if(iter != null){
               ArrayList indexList = new ArrayList();
               while(iter.hasNext())
                  indexList.add(iter.next());

               int size = indexList.size();
               if(size > 0){
                  selectionIndexes = new int[size];
                  for(int ii = 0; ii < size; ii++)
                     selectionIndexes[ii] = ((Integer)indexList.get(ii)).intValue();
               }
            }


            // Formatted text is preferred over the raw value's toString, and the result is passed
            // on without trimming.
            String text = dtgNode.getFormattedValue();
            if(text == null)
               text = dtgNode.getValue().toString();


            // The node's own user object is not read here; a new CellNodeInfo carries the chosen
            // background, whether it represents a value, and false for its third flag.
            return new MultiStyleStringComponent(text, textStyle, markerStyle, lineStyle, selectionModel, selectionIndexes, actionUIFactory, labelFilter, actionProvider, actionSupportFilterAttributes, olapDataSet, new StringComponent.CellNodeInfo(backgroundColor, backgroundRepresentsValue, false), channel);
         }
         return null;
      }

      /**
       * Returns the map given to the constructor, not a copy.
       */
      public HashMap getValue2FillStyleMap() {
         return value2FillStyleMap;
      }

      public HashMap getValue2LineStyleMap() {
         return value2LineStyleMap;
      }

      public HashMap getValue2MarkerStyleMap() {
         return value2MarkerStyleMap;
      }
   }

   /**
    * Factory that made every component held in componentMap.
    */
   private final ValueComponentFactory valueComponentFactory;
   /**
    * Style of the cell frame; its visibility policy and pixel thickness drive applyFrame and
    * getPreferredSize.
    */
   private final LineStyle                      frameLineStyle;

   /**
    * Uses a DefaultValueComponentFactory without action support.
    */
   public ValuePane(ValueTree tree, LineStyle frameLineStyle, TextStyle textStyle, ListSelectionModel selectionModel, Channel channel){
      this(tree, null, frameLineStyle, textStyle, selectionModel, null, channel);
   }
   /**
    * Uses a DefaultValueComponentFactory that gets action support when actionProvider is non-null.
    */
   public ValuePane(ValueTree tree,  LineStyle frameLineStyle, TextStyle textStyle, ListSelectionModel selectionModel,SwingActionProvider actionProvider, Channel channel){
      this(tree, null, frameLineStyle, textStyle, selectionModel, actionProvider, channel);
   }
   /**
    * A null factory falls back to a DefaultValueComponentFactory with a default text style, no
    * selection model and no actions.
    */
   public ValuePane(ValueTree tree, LineStyle frameLineStyle, ValueComponentFactory valueComponentFactory, Channel channel){
      this(tree, valueComponentFactory, frameLineStyle, null, null, null, channel);
   }

   /**
    * Components are created before any layout: each group node, visited breadth-first, is offered
    * to the factory, and a non-null result is added to contentPanel and recorded in componentMap
    * under that node.
    */
   private ValuePane(ValueTree tree, ValueComponentFactory valueComponentFactory, LineStyle frameLineStyle, TextStyle textStyle, ListSelectionModel selectionModel, SwingActionProvider actionProvider, Channel channel){
      super(tree);
      // A supplied factory is used as is; otherwise a DefaultValueComponentFactory is built whose
      // action view is parented on this pane.
      if(valueComponentFactory != null)
         this.valueComponentFactory = valueComponentFactory;
      else
         this.valueComponentFactory = new DefaultValueComponentFactory(textStyle, selectionModel, actionProvider, this, channel);
      this.frameLineStyle   = frameLineStyle;

      // The tree's root must be a DataTreeGroupNode; breadth-first order adds parents to the
      // content panel before their children.
      DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
      for(Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements();){
         Object n = e.nextElement();
         if(n instanceof DataTreeGroupNode){
            DataTreeGroupNode node             = (DataTreeGroupNode)n;
            JComponent        valueComponent  = this.valueComponentFactory.newValueComponent(node);
            if(valueComponent != null){
               contentPanel.add(valueComponent);
               componentMap.put(node, valueComponent);
            }
         }
      }

      // Frames the new components with direction 1, which applyFrame treats as horizontal and
      // reversed; any component still under 3 pixels wide or high at this point loses its border
      // unless it is a StringComponent that keeps its frame.
      applyFrame(1);
   }

   /**
    * Gives each component a MatteBorder so that neighbouring cells share one frame line: every
    * cell draws its top and right edges, leaves also draw the bottom, and only cells on the
    * far-left edge draw the left. The four sizes are then rotated to the growth direction.
    */
   public void applyFrame(int growthDirection){
      if(tree == null)
         return;
      // Direction 3 is vertical, 5 horizontal, 7 vertical and reversed, and every other value,
      // including 1, horizontal and reversed; the layout methods use the same mapping.
      boolean isVertical = false;
      boolean isReverse  = false;
      switch(growthDirection){
         case 3:
            isVertical = true;
            isReverse  = false;
            break;
         case 5:
            isVertical = false;
            isReverse  = false;
            break;
         case 7:
            isVertical = true;
            isReverse  = true;
            break;
         default:
            isVertical = false;
            isReverse  = true;
            break;
      }

      // OFF: frame line not visible
      if(frameLineStyle.getVisibilityPolicy() == GraphConstants.OFF)
         return;

      // Thickness is truncated to whole pixels, so 1.5 px gives a 1-pixel line.
      int f = (int)frameLineStyle.getThickness().getMagnitude("px");
      DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
      for(Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements();){
         Object n = e.nextElement();
         if(n instanceof DataTreeGroupNode){
            DataTreeGroupNode node = (DataTreeGroupNode)n;

            JComponent valueComponent = (JComponent)componentMap.get(node);
            if(valueComponent != null){
               // Cells narrower or shorter than 3 pixels lose their border unless they are
               // StringComponents that refuse to have their frame turned off.
               if(  valueComponent.getSize().getWidth()  < 3 || valueComponent.getSize().getHeight() < 3 ){
                  if(!(valueComponent instanceof StringComponent) || ((StringComponent)valueComponent).canFrameBeTurnedOff()){
                     valueComponent.setBorder(null);
                     continue;
                  }
               }

               int t = f;
               int l = 0;
               int b = 0;
               int r = f;
               if(node.isLeaf()) b = f;
               // A node is on the far-left edge only if neither it nor any ancestor has a previous
               // sibling; the first child of the first top-level node qualifies, the first child
               // of the second top-level node does not.
               boolean isFarLeft = (node.getPreviousSibling() == null);
               DataTreeGroupNode parent = (DataTreeGroupNode)node.getParent();
               while(isFarLeft && parent != null){
                  isFarLeft = (parent.getPreviousSibling() == null);
                  parent = (DataTreeGroupNode)parent.getParent();
               }
               if(isFarLeft) l = f;

               Border border;
               // MatteBorder takes top, left, bottom, right; direction 5 passes (t, l, b, r)
               // unchanged, direction 3 swaps axes so the cell's top line is drawn on the left and
               // its left line on top, and the reversed cases mirror these.
               if(isVertical){
                  if(isReverse )
                     border = new MatteBorder(l, b, r, t, frameLineStyle.getColor());
                  else
                     border = new MatteBorder(l, t, r, b, frameLineStyle.getColor());
               }
               else{
                  if(isReverse )
                     border = new MatteBorder(b, l, t, r, frameLineStyle.getColor());
                  else
                     border = new MatteBorder(t, l, b, r, frameLineStyle.getColor());
               }

               valueComponent.setBorder(border);
            }
         }
      }
   }


   /**
    * Returns null for nodes that got no component, such as the root under either built-in factory.
    */
   public JComponent getValueComponent(TreeNode node){
      return (JComponent)componentMap.get(node);
   }

   /**
    * Class objects for the two zone types, looked up by name once and cached statically;
    * getValueZoneList compares its type argument against them by identity.
    */
   private static Class plotValueZoneClass;
   /**
    * Returns one PlotValueZone per placed component in the ancestor's coordinates, or null for a
    * relational tree or no tree; unlike getChartValueZoneList it does not check visibility or
    * size.
    */
   public PlotValueZone[] getPlotValueZoneList(JComponent ancestor, int role){
      Class c = plotValueZoneClass;
      if(c == null){
         try{
            c = Class.forName("com.ralnoro.graphics.components.PlotValueZone");
         }
         catch (ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
         }
         plotValueZoneClass = c;
      }
      return (PlotValueZone[])getValueZoneList(ancestor, role, c);
   }

   private static Class chartValueZoneClass;

   /**
    * Returns null when the pane is hidden or has zero width or height, so an invisible pane
    * reports no zones.
    */
   public ChartValueZone[] getChartValueZoneList(JComponent ancestor, int role){
      if(!isVisible())
         return null;

      Rectangle b = getBounds();
      if(b.width < 1 || b.height < 1)
         return null;

      Class c = chartValueZoneClass;
      if(c == null){
         try{
            c = Class.forName("com.ralnoro.graphics.components.ChartValueZone");
         }
         catch (ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
         }
         chartValueZoneClass = c;
      }
      return (ChartValueZone[])getValueZoneList(ancestor, role, c);
   }

   /**
    * A tree counts as relational unless its first grouping variable is an OLAPLevelVariable; no
    * tree or no grouping variables also count as relational.
    */
   private boolean isRelational(){
      boolean result = true;
      if(tree !=null) {
         DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
         DataTreeInfo info = (DataTreeInfo)root.getValue();
         if(info.getGroupVariableCount()>0){
            Variable v = info.getGroupVariableAt(0);
            if((Object)v instanceof OLAPLevelVariable)
               result = false;
         }
      }
      return result;
   }

   /**
    * Zones exist only for OLAP trees. Each component's bounds are moved into the ancestor's
    * coordinates by adding the x and y of this pane, of each parent up to but not including the
    * ancestor, and of the content panel.
    */
   private Object getValueZoneList(JComponent ancestor, int role, Class type){
      if(tree ==null || isRelational())
         return null;

      Rectangle bounds = getBounds();
      int xAdj = bounds.x;
      int yAdj = bounds.y;
      Component parent = getParent();

      // For example, a pane at (10, 20) inside a panel at (5, 5) whose parent is the ancestor,
      // with the content panel at (2, 0), shifts every component by (17, 25).
      while(parent != null && parent != ancestor){
         bounds = parent.getBounds();
         xAdj += bounds.x;
         yAdj += bounds.y;
         parent = parent.getParent();
      }
      // If the ancestor is not on the parent chain the walk ends at null and the offsets restart
      // from zero, leaving only the content panel offset.
      if(parent == null){
         xAdj = 0;
         yAdj = 0;
      }

      bounds = contentPanel.getBounds();
      xAdj += bounds.x;
      yAdj += bounds.y;

      ArrayList zoneList = new ArrayList();
      DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
      for(Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements();){
         // Every node, root included, is cast to DataTreeGroupNode here, so the tree must hold
         // only such nodes.
         DataTreeGroupNode node = (DataTreeGroupNode)e.nextElement();

         JComponent valueComponent = getValueComponent(node);
         if(valueComponent != null){
            bounds = valueComponent.getBounds();
            bounds.x += xAdj;
            bounds.y += yAdj;

            // A node whose value is not a tuple element yields a zone with a null tuple element.
            TupleElementInterface tupleElement = null;
            if(node.getValue() instanceof TupleElementInterface)
               tupleElement = (TupleElementInterface)node.getValue();

            Class c = chartValueZoneClass;
            if(c == null){
               try{
                  c = Class.forName("com.ralnoro.graphics.components.ChartValueZone");
               }
               catch (ClassNotFoundException cnfe){
                  throw new NoClassDefFoundError(cnfe.getMessage());
               }
               chartValueZoneClass = c;
            }
            // The type is matched by identity against the cached class; only the bounds and tuple
            // element of each zone are filled, and every ValueList argument is null.
            if(type == c){
               ValueList columnValue = null;
               ValueList rowValue = null;
               ValueList categoryValue = null;
               ValueList subgroupValue = null;
               ChartValueZone chartValueZone = new ChartValueZone(bounds, tupleElement, columnValue, rowValue, categoryValue, subgroupValue);
               zoneList.add(chartValueZone);
            }
            else{
               Class c1 = plotValueZoneClass;
               if(c1 == null){
                  try{
                     c1 = Class.forName("com.ralnoro.graphics.components.PlotValueZone");
                  }
                  catch (ClassNotFoundException cnfe){
                     throw new NoClassDefFoundError(cnfe.getMessage());
                  }
                  plotValueZoneClass = c1;
               }
               if(type == c1){
                  ValueList columnValue = null;
                  ValueList rowValue = null;
                  ValueList xValue = null;
                  ValueList yValue = null;
                  ValueList y2Value = null;
                  ValueList sizeValue = null;
                  ValueList groupValue = null;
                  PlotValueZone plotValueZone = new PlotValueZone(bounds, tupleElement, columnValue, rowValue, xValue, yValue, y2Value, sizeValue, groupValue);
                  zoneList.add(plotValueZone);
               }
               else{
                  // Any type other than the two zone classes is rejected, but only once a
                  // component is found; with no components the result below stays null.
                  throw new IllegalStateException("Bad class.");
               }
            }
         }
      }
      // The list becomes an array of the requested zone type so that the public callers can cast
      // it.
      Object result = null;
      Class c = chartValueZoneClass;
      if(c == null){
         try{
            c = Class.forName("com.ralnoro.graphics.components.ChartValueZone");
         }
         catch (ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
         }
         chartValueZoneClass = c;
      }

      if(type == c)
         result = zoneList.toArray(new ChartValueZone[zoneList.size()]);
      else{
         Class c1 = plotValueZoneClass;
         if(c1 == null){
            try{
               c1 = Class.forName("com.ralnoro.graphics.components.PlotValueZone");
            }
            catch (ClassNotFoundException cnfe){
               throw new NoClassDefFoundError(cnfe.getMessage());
            }
            plotValueZoneClass = c1;
         }
         if(type == c1)
            result = zoneList.toArray(new PlotValueZone[zoneList.size()]);
         }
      return result;
   }


   /**
    * Estimates the pane's size as a grid of equal cells: the largest preferred sizes among the
    * components set the cell size, leafCount cells lie along the leaf axis, and depth minus one
    * non-leaf levels plus one leaf level lie along the other axis.
    */
   public static Dimension getPreferredSize(ValuePane valuePane, int growthDirection){
      if(valuePane !=null && valuePane.getTree() != null){
         DataTreeGroupNode root = (DataTreeGroupNode)valuePane.getTree().getRoot();
         Dimension preferredSize = new Dimension(0,0);
         Enumeration e = root.breadthFirstEnumeration();

         // The leaf-level sizes start at -1, meaning no leaf was seen, and the frame thickness is
         // still added to them below.
         int leafLevelWidth = -1;
         int leafLevelHeight = -1;

         while(e.hasMoreElements()){
            DataTreeGroupNode node = (DataTreeGroupNode)e.nextElement();
            boolean isLeaf = node.isLeaf();

            JComponent component = valuePane.getValueComponent(node);
            if(component != null){
               Dimension ps = component.getPreferredSize();
               if(isLeaf){
                  // For directions 1 and 5 a leaf's height is tracked separately and its width
                  // joins the common maximum; for the other directions its width is tracked
                  // separately and its height joins the common maximum. Non-leaf components feed
                  // both common maxima.
                  if(growthDirection == 1 || growthDirection == 5){
                     leafLevelHeight = Math.max(ps.height, leafLevelHeight);

                     if(preferredSize.width < ps.width)
                        preferredSize.width = ps.width;
                  }
                  else{
                     leafLevelWidth = Math.max(ps.width, leafLevelWidth);

                     if(preferredSize.height < ps.height)
                        preferredSize.height = ps.height;
                  }
               }
               else{
                  if(preferredSize.height < ps.height)
                     preferredSize.height = ps.height;

                  if(preferredSize.width < ps.width)
                     preferredSize.width = ps.width;
               }
            }
         }

         // A root without children yields (0, 0).
         if(root.getChildCount() > 0){
            int frameThickness = 0;
            // With the frame visible, thickness plus one pixel is added to each cell dimension, so
            // a 1-pixel frame adds 2.
            if(valuePane.frameLineStyle.getVisibilityPolicy() != GraphConstants.OFF)
               frameThickness = (int)valuePane.frameLineStyle.getThickness().getMagnitude("px") + 1;

            preferredSize.width += frameThickness;
            preferredSize.height += frameThickness;

            leafLevelHeight += frameThickness;
            leafLevelWidth += frameThickness;

            int leafCount = root.getLeafCount();
            // getDepth counts the levels from the root to the deepest leaf, so depth minus one is
            // the number of non-leaf levels below the root.
            int depth = root.getDepth();
            switch(growthDirection){
               case 3:
               case 7:
                  // For example, direction 3 with 4 leaves, depth 2, common maximum 60 by 20, leaf
                  // width 40 and a 1-pixel frame gives (62 + 42) by 4 times 22, that is 104 by 88.
                  return new Dimension((depth - 1)*preferredSize.width + leafLevelWidth, leafCount * preferredSize.height);
               default:
                  return new Dimension(leafCount * preferredSize.width, (depth - 1)*preferredSize.height + leafLevelHeight);
            }
         }
      }
      return new Dimension(0,0);
   }

   /**
    * Counts in cells how far a tuple element's span reaches outside its own level: spanDepth minus
    * one cells on one side and span minus spanDepth on the other, with the side chosen by
    * direction. For example, span 3 and spanDepth 2 in direction 5 give top 1 and bottom 1, and
    * span 3 with spanDepth 1 gives top 0 and bottom 2.
    */
   private static Insets computeOuterMargin(DataTreeGroupNode node, int growthDirection){
      Insets outerMargin = new Insets(0, 0, 0, 0);
      Object v = node.getValue();
      if(v instanceof TupleElementInterface){
         TupleElementInterface te = (TupleElementInterface)v;
         try{
            int spanDepth = te.getSpanDepth();
            int span = te.getSpan();
            int i;
            for(i = 1; i < spanDepth; i++){
               switch(growthDirection){
                  case 3:
                  case 5:
                     outerMargin.top += 1;
                     break;
                  default:
                     outerMargin.bottom += 1;
                     break;
               }
            }
            for(i = span; i > spanDepth; i--){
               switch(growthDirection){
                  case 3:
                  case 5:
                     outerMargin.bottom += 1;
                     break;
                  default:
                     outerMargin.top += 1;
                     break;
               }
            }
         }
         catch (OLAPException e){
            // An OLAPException is printed and the margin counted before it is returned.
            e.printStackTrace();
         }
      }
      return outerMargin;
   }

   /**
    * Number of levels a node's cell covers: the tuple element's span, or 1 for other values or
    * when getSpan throws.
    */
   private static int computeLevelSpan(DataTreeGroupNode node){
      int span;
      Object v = node.getValue();
      if(v instanceof TupleElementInterface){
         TupleElementInterface te = (TupleElementInterface)v;
         try{
            span = te.getSpan();
         }
         catch (OLAPException e){
            e.printStackTrace();
            span = 1;
         }
      }
      else
         span = 1;
      return span;
   }

   /**
    * Fills path with the nodes from the root's child down to the leaf, root excluded; a leaf two
    * levels below the root gives [child, leaf]. The node passed in must not be the root itself.
    */
   private static void makePath(DataTreeGroupNode leaf, List path){
      DataTreeGroupNode node = leaf;
      path.clear();
      path.add(node);
      // Stops once the current node's parent is the root, so the root is never added.
      while(node.getParent().getParent() != null){
         node = (DataTreeGroupNode)node.getParent();
         path.add(0, node);
      }
   }

   /**
    * Extent of a node along the leaf axis: a leaf's own entry in the size map, otherwise the sum
    * of the entries of all leaves below it, so leaves of 30 and 50 give 80. Each leaf reached must
    * have an entry, or the null Integer is dereferenced.
    */
   private static int computeSize(DataTreeGroupNode node, Map leafNodeToComponentSize){
      int result = 1;

      if(!node.isLeaf()){
         result = 0;
         for(Enumeration e = node.depthFirstEnumeration(); e.hasMoreElements();){
            DataTreeGroupNode n = (DataTreeGroupNode)e.nextElement();
            if(n.isLeaf()){
               Integer I = (Integer)(leafNodeToComponentSize.get(n));
               result += I.intValue();
            }
         }
      }
      else{
         Integer I = (Integer)(leafNodeToComponentSize.get(node));
         result = I.intValue();
      }
      return result;
   }

   /**
    * Counts leaves under a node by recursing through its children, counting a leaf as 1; a node
    * with one leaf child and one child holding three leaves gives 4.
    */
   private static int computeDescendantLeafCount(DataTreeGroupNode node){
      int result = 1;
      if(!node.isLeaf()){
         result = 0;
         int childCount = node.getChildCount();
         for(int i = 0; i < childCount; i++){
            DataTreeGroupNode child = (DataTreeGroupNode)node.getChildAt(i);
            if(child.isLeaf())
               result++;
            else
               result += computeDescendantLeafCount(child);
         }
      }
      return result;
   }

   /**
    * Clears the constraints of every alignable content component, because the layout passes only
    * set constraints that are still null.
    */
   private static void _removeAlignableComponentConstraints(ValuePane valuePane){
      Component[] components = valuePane.getContentPanelComponents();
      for(int ii = 0; ii < components.length; ii++){
         if(components[ii] instanceof AlignableComponentInterface)
            ((AlignableComponentInterface)components[ii]).setAlignableComponentConstraints(null);
      }

   }

   /**
    * Lays out cells whose size along the leaf axis differs per leaf, taken in pixels from
    * leafNodeToComponentSize, while every level has the fixed pixel size constantSize. The cursor
    * along the leaf axis moves in pixels and the cursor along the level axis moves in cells.
    */
   public static void doLayout(ValuePane valuePane, int growthDirection, Map leafNodeToComponentSize, int constantSize, int componentStartOffest, int componentEndOffset, int transX, int transY){
      if(valuePane == null)
         return;
      ValueTree tree = valuePane.getTree();
      if(tree == null)
         return;
      _removeAlignableComponentConstraints(valuePane);

      DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
      DataTreeInfo dataTreeInfo = (DataTreeInfo)root.getValue();
      int levelCount            = dataTreeInfo.getGroupVariableCount();

      int componentHeight = 0;
      int componentWidth  = 0;
      boolean isVertical = false;
      boolean isReverse  = false;

      // constantSize becomes the level width for vertical directions and the level height for
      // horizontal ones; the other dimension is set per leaf below.
      switch(growthDirection){
         case 3:
            isVertical = true;
            isReverse  = false;
            componentWidth = constantSize;
            break;
         case 5:
            isVertical = false;
            isReverse  = false;
            componentHeight = constantSize;
            break;
         case 7:
            isVertical = true;
            isReverse  = true;
            componentWidth = constantSize;
            break;
         default:
            isVertical = false;
            isReverse  = true;
            componentHeight = constantSize;
            break;
      }
      DefaultMutableTreeNode[] leaves = DataTreeUtil.createLeafNodeArray(root);

      List path = new ArrayList();
      int cellX = 0;
      int cellY = 0;

      // Each leaf starts again at level zero, and the nodes on its path are placed one after
      // another along the level axis.
      for(int i = 0; i < leaves.length;){
         DataTreeGroupNode leaf = (DataTreeGroupNode) leaves[i];
         Integer I = (Integer)leafNodeToComponentSize.get(leaf);
         int leafSize = I.intValue();
         if(isVertical){
            cellX = 0;
            componentHeight = leafSize;
         }
         else{
            cellY = 0;
            componentWidth = leafSize;
         }
         makePath(leaf, path);
         for(int j = 0; j < path.size(); j++){
            DataTreeGroupNode node = (DataTreeGroupNode) path.get(j);


            // This variant requires every component to be a StringComponent, a stricter demand
            // than the AlignableComponentInterface used by _doLayout.
            StringComponent component = (StringComponent)valuePane.getValueComponent(node);
            if(component != null){
               int levelSpan = computeLevelSpan(node);
               int size = computeSize(node, leafNodeToComponentSize);
               Insets outerMargin = computeOuterMargin(node, growthDirection);

               int cellWidth;
               int cellHeight;
               int xPixels;
               int yPixels;
               int widthPixels;
               int heightPixels;

               // In vertical mode x is cells times the level width and y is already in pixels, and
               // the margin's top and bottom cell counts become left and right pixels. For
               // example, cellX 1, level width 80, span 2 and cellY 120 give a cell at (80, 120)
               // that is 160 wide.
               if(isVertical){
                  cellWidth = levelSpan;
                  cellHeight = size;
                  xPixels = cellX * componentWidth;
                  yPixels = cellY;
                  widthPixels = componentWidth * cellWidth;
                  heightPixels = cellHeight;
                  outerMargin.left = outerMargin.top * componentWidth;
                  outerMargin.right = outerMargin.bottom * componentWidth;
                  outerMargin.top = 0;
                  outerMargin.bottom = 0;
               }
               else{
                  cellWidth = size;
                  cellHeight = levelSpan;
                  xPixels = cellX;
                  yPixels = cellY * componentHeight;
                  widthPixels = cellWidth;
                  heightPixels = componentHeight * cellHeight;
                  outerMargin.top *= componentHeight;
                  outerMargin.bottom *= componentHeight;
               }

               Rectangle bounds = null;
               // A node reached again through a later leaf keeps the constraints from its first
               // placement.
               if(component.getAlignableComponentConstraints() == null){
                  bounds = new Rectangle(xPixels, yPixels, widthPixels, heightPixels);
                  AlignableComponentConstraints constraints = new AlignableComponentConstraints();
                  constraints.setBounds(bounds);
                  constraints.setOuterMargin(outerMargin);
                  component.setAlignableComponentConstraints(constraints);
               }
               // The level cursor still advances for nodes that were already placed, so deeper
               // nodes land on their own level.
               if(isVertical)
                  cellX += cellWidth;
               else
                  cellY += cellHeight;
            }
         }
         // After each leaf, the leaf-axis cursor moves by that leaf's pixel size.
         if(isVertical)
            cellY += leafSize;
         else
            cellX += leafSize;

         i++;
      }

      valuePane.applyFrame(growthDirection);

      // The content panel spans levelCount times the fixed level size by the summed size of all
      // leaves.
      if(isVertical)
         valuePane.setContentPanelBounds(transX , transY, levelCount * componentWidth, computeSize(root, leafNodeToComponentSize));
      else
         valuePane.setContentPanelBounds(transX , transY, computeSize(root, leafNodeToComponentSize), levelCount * componentHeight);

      // Reversed directions are built unreversed and then mirrored, flipping x for vertical and y
      // for horizontal.
      if(isReverse){
         if(isVertical)
            flipX(valuePane);
         else
            flipY(valuePane);
      }
   }


   /**
    * Lays out the value components, then gives the last level the size lastLevelSize.
    * componentStartOffest and componentEndOffset are ignored.
    */
   public static void doLayout(ValuePane valuePane, int growthDirection, int componentWidth, int componentHeight, int componentStartOffest, int componentEndOffset, int transX, int transY, int lastLevelSize){
      // The uniform layout is done first; null means there was no pane or tree, otherwise the
      // result is the content panel size in pixels.
      Dimension contentPanelBounds =  _doLayout(valuePane, growthDirection, componentWidth, componentHeight, componentStartOffest, componentEndOffset, transX, transY);
      if(contentPanelBounds == null)
         return;
      ValueTree tree = valuePane.getTree();


      DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
      DataTreeInfo dataTreeInfo = (DataTreeInfo)root.getValue();
      int levelCount            = dataTreeInfo.getGroupVariableCount();


      // Each leaf component's extent along the level axis becomes lastLevelSize (height for 1 and
      // 5, width for 3 and 7); every leaf must have a component, since each one is dereferenced.
      DefaultMutableTreeNode[] nodes = valuePane.getTree().getLeafNodes();
      for(int i = 0; i < nodes.length; i++){
         JComponent component = valuePane.getValueComponent(nodes[i]);
         Rectangle bounds = component.getBounds();
         switch(growthDirection){
            case 1:
            case 5:
               bounds.height = lastLevelSize;
               break;
            case 3:
            case 7:
               bounds.width = lastLevelSize;
               break;
            default:
         }
         component.setBounds(bounds);
      }

      // Non-leaf components keep their size; nodes without a component are skipped.
      for(Enumeration e = valuePane.getTree().getRoot().depthFirstEnumeration(); e.hasMoreElements();){
         TreeNode node = (TreeNode)e.nextElement();
         if(!node.isLeaf()){
            JComponent component = valuePane.getValueComponent(node);
            if(component != null){
               Rectangle bounds = component.getBounds();

               // Only directions 1 and 7 shift the non-leaf components, by the difference between
               // lastLevelSize and the normal level size. Directions 3 and 5 leave them in place.
               switch(growthDirection){
                  case 1:
                     // For example, componentHeight 20 and lastLevelSize 50 move each non-leaf
                     // component down by 30.
                     bounds.y += lastLevelSize - componentHeight;
                     break;
                  case 7:
                     bounds.x += lastLevelSize - componentWidth;
                     break;
                  default:
               }

               component.setBounds(bounds);
            }
         }
      }
      switch(growthDirection){
         case 1:
         case 5:
            // Only one level is resized, so the panel changes by lastLevelSize minus one average
            // level; a height of 60 over 3 levels gives 20, and lastLevelSize 50 makes the height
            // 90. levelCount must be non-zero here.
            int levelHeight = contentPanelBounds.height / levelCount;
            contentPanelBounds.height += lastLevelSize - levelHeight;
            break;
         case 3:
         case 7:
            int levelWidth = contentPanelBounds.width / levelCount;
            contentPanelBounds.width  += lastLevelSize - levelWidth;
            break;
         default:
      }

      // Resets the content panel to the adjusted size at the same translation.
      valuePane.setContentPanelBounds(transX , transY, contentPanelBounds.width, contentPanelBounds.height);
   }

   /**
    * componentStartOffest and componentEndOffset are ignored.
    */
   public static void doLayout(ValuePane valuePane, int growthDirection, int componentWidth, int componentHeight, int componentStartOffest, int componentEndOffset, int transX, int transY){
      // Uniform-grid layout without a last-level adjustment; the computed size is discarded.
      _doLayout(valuePane, growthDirection, componentWidth, componentHeight, componentStartOffest, componentEndOffset, transX, transY);
   }

   /**
    * Places every component on a uniform grid of componentWidth by componentHeight cells: a node
    * covers levelSpan cells along the level axis and its descendant leaf count along the leaf
    * axis. Returns the content panel size in pixels, or null when there is no pane or tree.
    */
   private static Dimension _doLayout(ValuePane valuePane, int growthDirection, int componentWidth, int componentHeight, int componentStartOffest, int componentEndOffset, int transX, int transY){
      if(valuePane == null)
         return null;

      ValueTree tree = valuePane.getTree();
      if(tree == null)
         return null;
      _removeAlignableComponentConstraints(valuePane);

      DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
      DataTreeInfo dataTreeInfo = (DataTreeInfo)root.getValue();
      int levelCount            = dataTreeInfo.getGroupVariableCount();


      boolean isVertical = false;
      boolean isReverse  = false;

      switch(growthDirection){
         case 3:
            isVertical = true;
            isReverse  = false;
            break;
         case 5:
            isVertical = false;
            isReverse  = false;
            break;
         case 7:
            isVertical = true;
            isReverse  = true;
            break;
         default:
            isVertical = false;
            isReverse  = true;
            break;
      }
      DefaultMutableTreeNode[] leaves = DataTreeUtil.createLeafNodeArray(root);
      int leafCount = leaves.length;
      List path = new ArrayList();
      Insets outerMargin = null;

      int cellX = 0;
      int cellY = 0;

      // Each leaf moves the leaf-axis cursor by exactly one cell, so all leaves get the same size.
      for(int i = 0; i < leaves.length;){
         DataTreeGroupNode leaf = (DataTreeGroupNode) leaves[i];
         makePath(leaf, path);
         if(isVertical)
            cellX = 0;
         else
            cellY = 0;

         for(int j = 0; j < path.size(); j++){
            DataTreeGroupNode node = (DataTreeGroupNode) path.get(j);

            AlignableComponentInterface component = (AlignableComponentInterface)valuePane.getValueComponent(node);
            if(component != null){
               int levelSpan = computeLevelSpan(node);
               outerMargin = computeOuterMargin(node, growthDirection);
               int descendantLeafCount = computeDescendantLeafCount(node);

               int cellWidth;
               int cellHeight;
               int xPixels;
               int yPixels;

               // For example, in direction 5 with 50 by 20 cells, a node at cellX 2 and cellY 1
               // with span 1 and 3 leaves below it gets bounds (100, 20, 150, 20).
               if(isVertical){
                  cellWidth = levelSpan;
                  cellHeight = descendantLeafCount;
                  // In vertical mode the margin's cell counts move from top and bottom to left and
                  // right and are scaled by the level width.
                  outerMargin.left = outerMargin.top * componentWidth;
                  outerMargin.right = outerMargin.bottom * componentWidth;
                  outerMargin.top = 0;
                  outerMargin.bottom = 0;
                  xPixels = cellX * componentWidth;
                  yPixels = cellY * componentHeight;
                  cellX += cellWidth;
               }
               else{
                  cellHeight = levelSpan;
                  cellWidth = descendantLeafCount;
                  outerMargin.top *= componentHeight;
                  outerMargin.bottom *= componentHeight;
                  xPixels = cellX * componentWidth;
                  yPixels = cellY * componentHeight;
                  cellY += cellHeight;
               }

               // Constraints are built once per node, on the first leaf path that reaches it,
               // while the cursors above advance on every pass.
               if(component.getAlignableComponentConstraints() == null){
                  int widthPixels = componentWidth * cellWidth;
                  int heightPixels = componentHeight * cellHeight;
                  Rectangle bounds = new Rectangle(xPixels, yPixels, widthPixels, heightPixels);
                  AlignableComponentConstraints constraints = new AlignableComponentConstraints();
                  constraints.setBounds(bounds);
                  constraints.setOuterMargin(outerMargin);
                  component.setAlignableComponentConstraints(constraints);
               }
            }
         }
         if(isVertical)
            cellY++;
         else
            cellX++;

         i++;
      }

      valuePane.applyFrame(growthDirection);

      // The panel is levelCount cells by leafCount cells; 3 levels and 4 leaves in direction 5
      // with 50 by 20 cells give 200 by 60.
      Dimension bounds = new Dimension();
      if(isVertical){
         bounds.width = levelCount * componentWidth;
         bounds.height = leafCount * componentHeight;
      }
      else{
         bounds.width = leafCount * componentWidth;
         bounds.height = levelCount * componentHeight;
      }
      valuePane.setContentPanelBounds(transX , transY, bounds.width, bounds.height);

      // Reversed directions are mirrored after the panel is sized, flipping x for vertical and y
      // for horizontal.
      if(isReverse){
         if(isVertical)
            flipX(valuePane);
         else
            flipY(valuePane);
      }
      // Returned so that the lastLevelSize overload can enlarge it.
      return bounds;
   }
}
