/*
 * Builds a pane holding one label component per grouping variable and places those labels in a
 * single row or column. The constructors take the variables either from the root info of a value
 * tree or from an array. For each variable they ask a factory for a component, then add each
 * non-null one to the content panel and record it in componentMap under that variable. The default
 * factory makes StringComponent labels, with action support when an action provider is given. The
 * static helpers size and place the labels for a Swing direction, and getLabelZoneList reports
 * their bounds in a chosen ancestor's coordinates.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.util.ActionUIFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

  public class LabelPane extends HierarchicalPane {
    /**
     * A factory may return null for a variable; both constructor loops then skip that variable, so
     * it gets no component and no map entry.
     */
    public interface LabelComponentFactory {
       public JComponent newLabelComponent(Variable variable);
    }

    public static class DefaultLabelComponentFactory implements LabelComponentFactory {
        /**
         * Passes no action provider, so the action UI factory, view and support filter all stay
         * null.
         */
        public DefaultLabelComponentFactory(TextStyle textStyle, Channel channel) {
           this(textStyle, null, null, channel);
        }
        public DefaultLabelComponentFactory(TextStyle textStyle, com.ralnoro.actionprovider.SwingActionProvider actionProvider, JComponent parentedComponent, Channel channel) {
           super();
           // The factory keeps its own TextStyle and applies the given style onto it only when one
           // is supplied, so a null style leaves the new instance's defaults.
           TextStyle ts = new TextStyle();
           if (textStyle!=null)
              ts.apply(textStyle);
           this.textStyle = ts;
           this.actionProvider = actionProvider;
           this.channel = channel;
           // The three action helpers are built together only when a provider exists; otherwise
           // all three are null and are passed to each StringComponent as null.
           if (this.actionProvider!=null) {
              actionUIFactory = new ActionUIFactory();
              actionProviderView = new GenericActionProviderView(parentedComponent);
              actionSupportFilter = new com.ralnoro.actionprovider.ActionSupportFilter("OLAP_TABLEVIEW_SUPPORT", "TITLE_AREA", actionProviderView);
           } else {
              actionUIFactory=null;
              actionProviderView=null;
              actionSupportFilter=null;
           }
        }
        /**
         * For an OLAPLevelVariable, the model comes from the variable's factory result set, and a
         * GraphOLAPDataSet is replaced by its delegate model. The attribute map then gets the
         * model and the column name under "uniqueLevelName". For any other variable, both model
         * and attributes stay null.
         */
        public JComponent newLabelComponent(Variable variable) {
           com.ralnoro.storage.olap.OLAPDataSetInterface model = null;
           HashMap actionSupportFilterAttributes = null;
           if (variable instanceof OLAPLevelVariable) {
              OLAPLevelVariable olapVariable = (OLAPLevelVariable)variable;
              model = (com.ralnoro.storage.olap.OLAPDataSetInterface)olapVariable.getFactory().getResultSet();
              if (model instanceof GraphOLAPDataSet)
                 model = ((GraphOLAPDataSet)model).getDelegateModel();
              actionSupportFilterAttributes = new HashMap();
              actionSupportFilterAttributes.put("model", model);
              actionSupportFilterAttributes.put("uniqueLevelName", variable.getColumnName());
              // The "dataItem" attribute is added only for this adapter type, by calling
              // getBusinessQuery on the model and then the static findDataItem.
              if (model instanceof com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter) {
               // Resolve the data item for this level via reflection; failures leave it unset.
               try {
                Method m;
                Object q;
                m = model.getClass().getMethod("getBusinessQuery", null);
                q = m.invoke(model, null);
                // The parameter types are looked up by name and must match findDataItem's
                // signature exactly; the call passes a null target because the method is invoked
                // statically.
                m = Class.forName("com.ralnoro.swing.visuals.olaptableview.OLAPCellRendererManager").getMethod("findDataItem", new Class[]{ Class.forName("com.ralnoro.iquery.metadata.business.BusinessQuery"), OLAPDataSetInterface.class, String.class });
                Object d;
                  d = m.invoke(null, new Object[]{ q, model, variable.getColumnName() });
                  actionSupportFilterAttributes.put("dataItem", d);
                } catch (SecurityException e) {
                } catch (NoSuchMethodException e) {
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                } catch (ClassNotFoundException e) {
                }
              }
           }
           // Every call builds a new StringComponent showing the variable's label, with no
           // selection model and no index array.
           return new StringComponent(variable.getLabel(), textStyle, (ListSelectionModel)null, (int []) null, actionUIFactory, actionSupportFilter, actionProvider, actionSupportFilterAttributes, model, new StringComponent.CellNodeInfo(null, false, false), channel);
        }
        private final GenericActionProviderView actionProviderView;
        private final ActionUIFactory actionUIFactory;
        private final ActionSupportFilter actionSupportFilter;
        private final TextStyle textStyle;
        private final com.ralnoro.actionprovider.SwingActionProvider actionProvider;
        private final Channel channel;
     }

    public LabelPane(ValueTree valueTree, TextStyle textStyle, Channel channel) {
       // Uses the default factory without an action provider.
       this(valueTree, (LabelComponentFactory)null, textStyle, (com.ralnoro.actionprovider.SwingActionProvider)null, channel);
    }

    public LabelPane(ValueTree valueTree, TextStyle textStyle, com.ralnoro.actionprovider.SwingActionProvider actionProvider, Channel channel) {
       // Uses the default factory and wires the given action provider into each label.
       this(valueTree, (LabelComponentFactory)null, textStyle, actionProvider, channel);
    }

    public LabelPane(ValueTree valueTree, LabelComponentFactory labelComponentFactory, Channel channel) {
       this(valueTree, labelComponentFactory, (TextStyle)null, (com.ralnoro.actionprovider.SwingActionProvider)null, channel);
    }

    /**
     * Shared constructor for the value-tree forms. When no factory is given, it builds the default
     * one with this pane as the parented component for the action view.
     */
    private LabelPane(ValueTree valueTree, LabelComponentFactory labelComponentFactory, TextStyle textStyle, com.ralnoro.actionprovider.SwingActionProvider actionProvider, Channel channel) {
       super(valueTree);
       if (labelComponentFactory!=null)
          this.labelComponentFactory = labelComponentFactory;
       else
          this.labelComponentFactory = new DefaultLabelComponentFactory(textStyle, actionProvider, this, channel);
       // Expects the tree root to be a DataTreeGroupNode whose value is a DataTreeInfo; any other
       // shape fails with a ClassCastException.
       DataTreeGroupNode rootNode = (DataTreeGroupNode)valueTree.getRoot();
       DataTreeInfo valueTreeInfo = (DataTreeInfo)rootNode.getValue();
       int groupVariableCount = valueTreeInfo.getGroupVariableCount();
          // The array holds every group variable, including those whose factory returned null, so
          // later code must tolerate variables with no component.
          variables = new Variable[groupVariableCount];
          for (int variableIndex=0;variableIndex<groupVariableCount;variableIndex++) {
             Variable variable = valueTreeInfo.getGroupVariableAt(variableIndex);
             variables[variableIndex] = variable;
             JComponent component = this.labelComponentFactory.newLabelComponent(variable);
             if (component!=null) {
                contentPanel.add(component);
                componentMap.put(variable, component);
             }
          }
    }

    public LabelPane(Variable []variables, TextStyle textStyle, Channel channel) {
       // The default factory made here has no action provider.
       this(variables, new DefaultLabelComponentFactory(textStyle, channel), channel);
    }

    public LabelPane(Variable []variables, LabelComponentFactory labelComponentFactory, Channel channel) {
       // No value tree is passed to the superclass for this form.
       super(null);
       if (labelComponentFactory!=null)
          this.labelComponentFactory = labelComponentFactory;
       else
          this.labelComponentFactory = new DefaultLabelComponentFactory((TextStyle)null, (com.ralnoro.actionprovider.SwingActionProvider)null, (JComponent)null, channel);
          // A null array leaves variables null and adds no components, so getLabelZoneList then
          // returns null.
          if (variables==null) {
             this.variables = null;
             return;
          }
       this.variables = new Variable[variables.length];
       // The pane keeps a copy of the array, so later changes to the caller's array do not reach
       // it.
       System.arraycopy(variables, 0, this.variables, 0, variables.length);
       for (int i=0;i<variables.length;i++) {
          Variable variable = variables[i];
          JComponent component = this.labelComponentFactory.newLabelComponent(variable);
          if (component!=null) {
             contentPanel.add(component);
             componentMap.put(variable, component);
          }
       }
    }

    public Variable[] getVariables() {
       // Returns the internal array itself, not a copy.
       return variables;
    }

    public JComponent getLabelComponent(Variable variable) {
       return (JComponent)componentMap.get(variable);
    }

    /**
     * Returns null when there are no variables, when the pane is hidden, or when either dimension
     * is below 1.
     */
    public LabelZoneList getLabelZoneList(JComponent parentComponent) {
          if (variables==null)
             return null;
          if (!isVisible())
             return null;
          Rectangle bounds = getBounds();
          if (bounds.width<1||bounds.height<1)
             return null;

          bounds = getBounds();
          int xOffset = bounds.x;
          int yOffset = bounds.y;
          // Adds the x and y of each ancestor, stopping below parentComponent. For example, a pane
          // at (5,10) inside a panel at (20,0) that sits in parentComponent gives an offset of
          // (25,10).
          Component component = getParent();
          while (component!=null) {
             if (component==parentComponent)
                break;
             bounds = component.getBounds();
             xOffset+=bounds.x;
             yOffset+=bounds.y;
             component = component.getParent();
          }
          // If parentComponent is not an ancestor, the walk ends at null and the offset restarts
          // from zero.
          if (component==null) {
             xOffset=0;
             yOffset=0;
          }

          // The labels are children of the content panel, so its origin is added too.
          bounds = contentPanel.getBounds();
          xOffset+=bounds.x;
          yOffset+=bounds.y;

          LabelZoneList labelZoneList = null;
          // Each zone is prepended, so the list comes out in reverse order. Labels for variables
          // A, B and C yield C, then B, then A, and variables without a component are left out.
          for (int i=0;i<variables.length;i++) {
             LabelZoneList labelZone;
             JComponent labelComponent = getLabelComponent(variables[i]);
             if (labelComponent!=null) {
                // Component.getBounds returns a new Rectangle, so shifting it here does not move
                // the label.
                bounds = labelComponent.getBounds();
                bounds.x+=xOffset;
                bounds.y+=yOffset;
                labelZone = new LabelZoneList(bounds, variables[i].getColumnName(), variables[i].getLabel(), null, labelZoneList);
                labelZoneList = labelZone;
                }
             }

          return labelZoneList;
       }

    /**
     * The size is the number of content components times the largest preferred size along the
     * stacking axis. For example, three labels with a largest size of 80x20 give 80x60 for NORTH
     * or SOUTH and 240x20 for EAST or WEST. A null pane, no components or any other direction
     * gives 0x0.
     */
    public static Dimension getPreferredSize(LabelPane labelPane, int direction) {
       if (labelPane!=null) {
          Dimension maxComponentSize = HierarchicalPane.getMaxContentPanelComponentPreferredSize(labelPane);
          Component []components = labelPane.getContentPanelComponents();
          if (components!=null) {
             int componentCount = components.length;
             if (componentCount>0) {
                switch (direction) {
                   case SwingConstants.NORTH:
                   case SwingConstants.SOUTH:
                      return new Dimension(maxComponentSize.width, componentCount*maxComponentSize.height);
                   case SwingConstants.EAST:
                   case SwingConstants.WEST:
                      return new Dimension(componentCount*maxComponentSize.width, maxComponentSize.height);
                   }
             }
          }
       }
       return new Dimension(0, 0);
    }

    /**
     * Gives every component a cell of the same size, stacking the cells downward for NORTH or
     * SOUTH and rightward for EAST or WEST. Null entries are skipped without advancing the
     * position.
     */
    public static void doLayout(LabelPane labelPane, int direction, int maxComponentWidth, int maxComponentHeight) {
       if (labelPane==null)
          return;
       Component []components = labelPane.getContentPanelComponents();
       if (components==null)
          return;
       int componentCount = components.length;
       if (componentCount==0)
          return;
       int x = 0;
       int y = 0;
       int w, h;
       // Any direction other than NORTH or SOUTH, including values that are not compass constants,
       // is laid out horizontally.
       boolean isVertical = (direction==SwingConstants.NORTH||direction==SwingConstants.SOUTH);
       if (isVertical) {
          w = maxComponentWidth;
          h = maxComponentHeight*componentCount;
       } else {
          w = maxComponentWidth*componentCount;
          h = maxComponentHeight;
       }
       for (int i=0;i<componentCount;i++) {
          AlignableComponentConstraints c = new AlignableComponentConstraints();
          Component component = components[i];
          if (component!=null) {
             if (isVertical) {
                c.setBounds(new Rectangle(x, y, w, maxComponentHeight));
                y+=maxComponentHeight;
             } else {
                c.setBounds(new Rectangle(x, y, maxComponentWidth, h));
                x+=maxComponentWidth;
             }
             // An alignable component receives the constraints and is left to place itself; any
             // other component has its bounds set directly.
             if (component instanceof AlignableComponentInterface)
                ((AlignableComponentInterface)component).setAlignableComponentConstraints(c);
             else
                component.setBounds(c.getBounds());
          }
       }
       // The content panel is sized to the whole strip, for example 3 x 20 = 60 pixels tall for a
       // vertical layout with 20-pixel cells.
       labelPane.setContentPanelBounds(0, 0, w, h);
       // For NORTH or WEST the pane is then flipped along the stacking axis; SOUTH and EAST keep
       // the top-down or left-right placement.
       boolean isReverse = (direction==SwingConstants.NORTH||direction==SwingConstants.WEST);
       if (isReverse) {
          if (isVertical)
             labelPane.flipY();
          else
             labelPane.flipX();
       }
    }

    /**
     * The factory is fixed at construction; all the constructors ensure it is never null.
     */
    private final LabelComponentFactory labelComponentFactory;
    private final Variable []variables;
}
