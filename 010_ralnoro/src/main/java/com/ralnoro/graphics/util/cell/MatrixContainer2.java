/*
 * Supplies a Swing panel base for matrix chart layouts that accepts children only through the two
 * named add overloads, one for scroll bars and one for HierarchicalPane, which also pushes the
 * anti-aliasing flags fixed at construction; every generic add or remove throws. Subclasses lay
 * out through a LayoutStrategy, which reads the container's bounds and insets and can call
 * disablePanes to collapse every pane and abort with a RuntimeException carrying a message id.
 * Each registered BoundedRangeModel gets a ScrollModelProjection, kept in a lazily created
 * hashtable keyed by model, that turns scroll-bar state into a pixel view size and offset; a
 * change on a registered model invalidates its projection and triggers revalidate and repaint.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Component;
import java.awt.Insets;
import java.awt.MenuComponent;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BoundedRangeModel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class MatrixContainer2 extends JPanel {

    // Returns the components of the matrix cells
    //
    public abstract Component[] getMatrixCellComponents();

    /** The image map of the container's cells; subclasses that draw charts return theirs. */
    public Object getImageMapInfo() {
        return null;
    }

    // Abstract base class that is common to each Matrix* layout strategy class.
    //
    public abstract static class LayoutStrategy {
            
        /**
         * May be null; the helpers below then fall back to an empty rectangle, empty insets or
         * doing nothing, so a strategy can run unattached.
         */
        final MatrixContainer2 container;
        
        public LayoutStrategy(MatrixContainer2 container) {
            this.container = container;
        }

        public abstract void layout();

        protected Rectangle getBounds() {
            if(container != null)
                return container.getBounds();
            else
                return new Rectangle(0,0,0,0);
        }

        protected Insets getInsets() {
            if(container != null)
                return container.getInsets();
            else
                return new Insets(0,0,0,0);
        }

        /**
         * When attached, this hides all panes and, if messageID is non-null, throws, so layout
         * code after this call does not run.
         */
        protected void disablePanes(String messageID) throws RuntimeException {
            if (container != null)
              container.disablePanes(messageID);
        }

    }

    /**
     * Returns the Channel passed to the constructor
     */
    protected Channel getChannel() {
        return channel;
    }


    public static final String INSUFFICIENT_SPACE = "InsufficientDisplaySpace.ex.txt";
    public static final String BLANK_MESSAGE = "BlankMessage.txt";

    protected static int MARGIN = 5;                    // Margin in pixels

    private final transient boolean isTextAntiAliasingEnabled;
    private final transient boolean isAntiAliasingEnabled;
    private transient double scaleX = 1.0;   // The scale factors
    private transient double scaleY = 1.0;

    private transient double scrollX = 0.0;  // The scroll positions
    private transient double scrollY = 0.0;

    private final Channel channel;

    public MatrixContainer2(boolean isAntiAliasingEnabled, boolean isTextAntiAliasingEnabled, Channel channel) {
        super();
        this.isAntiAliasingEnabled = isAntiAliasingEnabled;
        this.isTextAntiAliasingEnabled = isTextAntiAliasingEnabled;
        this.channel = channel;
    } 
    
    protected static Variable[] newLabelVariables(AxisModel axisModel, DataSource dataset, Object role) {
        return newLabelVariables(axisModel, dataset, new Object[] { role });
    }

    /**
     * Variables are gathered role by role and concatenated in role order; for example, roles
     * giving 2 and 1 variables yield 3. If any were found and the axis model has a label, they are
     * all replaced by a single NumericVariable carrying that label. A null roles array, or roles
     * with no variables, return null even when a label exists; getLabel is only called when
     * variables were found.
     */
    protected static Variable[] newLabelVariables(AxisModel axisModel, DataSource dataset, Object[] roles) {
        if(roles != null) {

            Variable[] labelVariables = (Variable[])null;

            for(int i = 0; i < roles.length; i++)
                labelVariables = _mergeVariables(labelVariables, dataset.getVariable(roles[i]));

            if(labelVariables != null && axisModel.getLabel() != null) {
                
                NumericVariable labelVariable = new NumericVariable();
                
                labelVariable.setLabel(axisModel.getLabel());
                
                return new Variable[] { labelVariable };
            } else
                return labelVariables;

        } else
            return null;
    } 
    
    /**
     * Returns an input array itself when the other is null, and a new array only when both exist,
     * first's elements before second's (lengths 2 and 3 give 5).
     */
    private static Variable[] _mergeVariables(Variable[] first, Variable[] second) {
            
            if(second == null)
                return first;
            
            if(first == null)
                return second;

            Variable[] mergedVars = new Variable[first.length + second.length];
            
            System.arraycopy(first, 0, mergedVars, 0, first.length);
            System.arraycopy(second, 0, mergedVars, first.length, second.length);
            
            return mergedVars;
    }
    
    public JScrollBar add(JScrollBar c, String name) {

    if(c != null) {
        c.setName(name);
        // super.add calls the inherited Container.add directly, so the overridden add(Component)
        // below, which throws, is not reached; a null scroll bar adds nothing and returns null.
        return (JScrollBar)super.add(c);
    }
    else
        return null;

    }

    public HierarchicalPane add(HierarchicalPane comp, String name) {

    if(comp != null) {
        comp.setName(name);    
        // Flags are applied before the pane joins the hierarchy, so it draws with the container's
        // settings from its first paint.
        comp.applyAntialiasing(isAntiAliasingEnabled, isTextAntiAliasingEnabled);
        return (HierarchicalPane)super.add(comp);
    } else
        return null;
    
    }


    /**
     * Negative sizes are clamped to zero in the caller's rectangle itself, and any zero-area
     * result hides the pane; for example width -4, height 10 becomes width 0 and the pane is
     * hidden but still gets the bounds.
     */
    public static void applyPaneBounds(HierarchicalPane c, Rectangle b) {

    if(c != null && b != null) {    
      
        if(b.width < 0)
            b.width = 0;
        
        if(b.height < 0)
            b.height = 0;
        
        c.setVisible(b.width > 0 && b.height > 0);
        c.setBounds(b.x, b.y, b.width, b.height);
    }

    }

    /**
     * Same clamping and hiding rule as applyPaneBounds, for scroll bars.
     */
    public static void applyScrollBarBounds(JScrollBar c, Rectangle b) {

    if(c != null && b != null) {    
      
        if(b.width < 0)
            b.width = 0;
        
        if(b.height < 0)
            b.height = 0;
        
        c.setVisible(b.width > 0 && b.height > 0);
        c.setBounds(b.x, b.y, b.width, b.height);
    }

    }

    /**
     * Panes are always hidden first; only a non-null messageID then aborts with a RuntimeException
     * wrapping a Matrix.MatrixLayoutErrorMessage.
     */
    public void disablePanes(String messageID) throws RuntimeException {

    disablePanes();
    
    if(messageID != null)
        throw new RuntimeException(new Matrix.MatrixLayoutErrorMessage(messageID));

    }

    /**
     * Only HierarchicalPane children are collapsed; scroll bars keep their bounds. One shared zero
     * rectangle serves every pane because applyPaneBounds only changes negative sizes.
     */
    protected void disablePanes() {

        Component[] children = getComponents();
    
    if(children != null && children.length > 0) {
            
        Rectangle invisible = new Rectangle(0,0,0,0);
            
        for(int i = 0; i < children.length; i++) {
        
            if(children[i] instanceof HierarchicalPane)
        applyPaneBounds((HierarchicalPane )children[i], invisible);
        
        }
    }

    }
    
    static final String ADD_NOT_SUPPORTED    = "add assignment not supported for this class.";
    static final String REMOVE_NOT_SUPPORTED = "remove assignment not supported for this class.";

    //
    // Management of BoundedRangeModels and their corresponding transforms
    //

    private Hashtable /*<BoundedRangeModel, ScrollModelProjection>*/ scrollModel2ScrollModelProjection = null;

    /**
     * Looks up the projection for the model that fired; models not in the map are ignored, and a
     * registered one invalidates its projection and requests a fresh layout and paint of the
     * enclosing container.
     */
    class ScrollModelListener implements ChangeListener {

       public void stateChanged(ChangeEvent e) {

           ScrollModelProjection smp = (ScrollModelProjection)scrollModel2ScrollModelProjection.get(e.getSource());
           if(smp != null) {
               smp.invalidate();
               MatrixContainer2.this.revalidate();
               MatrixContainer2.this.repaint();
           }

      }

    }

    public class ScrollModelProjection {
 
       private BoundedRangeModel scrollModel = null;

       /**
        * The -1 values mark state not yet computed from a scroll model.
        */
       private double scale  = -1.0; 
       private double scroll = -1.0;      // normalized scroll location
       private int viewportSize = -1;     // this component's size in pixels
       private boolean isValid = false;

       private ChangeListener scrollModelListener = null;

       private ScrollModelProjection(BoundedRangeModel scrollModel) {
         
           this.scrollModel = scrollModel;
           if(this.scrollModel != null)
               this.scrollModel.addChangeListener(scrollModelListener = new ScrollModelListener());
       }

       public BoundedRangeModel getModel() { return scrollModel; }

       private void detach() {

           if(scrollModel != null) {
        
               if(scrollModelListener != null) {
                   scrollModel.removeChangeListener(scrollModelListener);
                   scrollModelListener = null;
               }

               scrollModel = null;
           }
       }

       public void invalidate() {
           isValid = false;
       }

       /**
        * Scale is range over extent, at least 1; scroll is the value's position within range minus
        * extent, clamped to 0..1, and keeps its last value when range does not exceed extent. For
        * example min 0, max 100, extent 25, value 30 gives scale 4 and scroll 30/75 = 0.4. Returns
        * false once detached.
        */
       private final boolean updateState() {

           if(scrollModel != null) {

               int range  = scrollModel.getMaximum() - scrollModel.getMinimum();
               int value  = scrollModel.getValue() - scrollModel.getMinimum();
               int extent = scrollModel.getExtent();

               scale = Math.max(1.0, (double)range / (double)extent);

               if(range > extent)
                   scroll = Math.max(0.0, Math.min(1.0, (double)value / (double)(range - extent)));

               return true;
           }

           return false;
       }

       /**
        * Zoomed means the model's range is larger than its visible extent, that is, scale above 1.
        */
       public boolean isZoomed() {
           if(scrollModel == null)
               return false;
           else if(scrollModel.getMaximum() - scrollModel.getMinimum() > scrollModel.getExtent())
               return true;
           else
              return false;
       }

       /**
        * Negative sizes are stored as 0.
        */
       public void setViewportSize(int size) {
           viewportSize = Math.max(0, size);
       }

       public int getViewportSize() {
           return viewportSize;
       }

       /**
        * The full scrollable size in pixels: a 200-pixel viewport at scale 4 gives 800.
        */
       public int calculateViewSize() {
     
           if(!isValid)
               updateState();

           return (int)((double)viewportSize * scale);
       }

       public int calculateViewScroll() {

           if(!isValid)
               updateState();

           int viewSize = (int)((double)viewportSize * scale);

           // The hidden part of the view is viewSize minus viewSize / scale; the offset moves
           // through it by the scroll fraction, negated so the content shifts left or up. With
           // 800, scale 4 and scroll 0.4: (800 - 200) * 0.4 = 240, returned as -240.
           return (int)-(((double)viewSize - (double)viewSize / scale) * scroll);
       }
    }

    /**
     * Returns the existing projection for a model already present, so each model gets one
     * projection and one listener; a null model returns null without creating the map.
     */
    public ScrollModelProjection putScrollModel(BoundedRangeModel scrollModel) {

    if(scrollModel != null) {
        
            if(scrollModel2ScrollModelProjection == null)
                scrollModel2ScrollModelProjection = new Hashtable();
            else {
                ScrollModelProjection smp = (ScrollModelProjection)scrollModel2ScrollModelProjection.get(scrollModel);
                if(smp != null)
                    return smp;
            }

            ScrollModelProjection smp = new ScrollModelProjection(scrollModel);
            scrollModel2ScrollModelProjection.put(scrollModel, smp);
            return smp;
    }
    else
        return null;

    }

    public ScrollModelProjection removeScrollModel(BoundedRangeModel scrollModel) {

    if(scrollModel != null && scrollModel2ScrollModelProjection != null) {
            // Detaching removes the change listener, so the removed model no longer causes
            // relayout or repaint of this container.
            ScrollModelProjection oldScrollModelProjection = (ScrollModelProjection)scrollModel2ScrollModelProjection.remove(scrollModel);
            if(oldScrollModelProjection != null)
                oldScrollModelProjection.detach();
            return oldScrollModelProjection;
    }
    else
        return null;
    
    }

    /**
     * Removes each registered model through removeScrollModel, so each projection is detached as
     * well.
     */
    public void removeAllScrollModels() {

    if(scrollModel2ScrollModelProjection != null) {
            Enumeration keys = scrollModel2ScrollModelProjection.keys();
            while(keys.hasMoreElements())
                removeScrollModel((BoundedRangeModel)keys.nextElement());

    }

    }
        
    //
    // Disable all calls to {add|remove}
    //

    public Component add(Component comp) {
        // Every generic add overload throws, leaving the named JScrollBar and HierarchicalPane
        // overloads as the only way to add children.
        throw new IllegalStateException(ADD_NOT_SUPPORTED);
    }
   
    public Component add(Component comp, int index) {
        throw new IllegalStateException(ADD_NOT_SUPPORTED);
    }
   
    public Component add(String name, Component comp) {
        throw new IllegalStateException(ADD_NOT_SUPPORTED);
    }    
    
    public void add(Component comp, Object constraints) {
        throw new IllegalStateException(ADD_NOT_SUPPORTED);
    }
   
    public void add(Component comp, Object constraints, int index) {
        throw new IllegalStateException(ADD_NOT_SUPPORTED);
    }
   
    public void add(PopupMenu popup) {
        throw new IllegalStateException(ADD_NOT_SUPPORTED);
    }
    
    /**
     * Every remove overload throws as well.
     */
    public void remove(Component comp) {
        throw new IllegalStateException(REMOVE_NOT_SUPPORTED);
    }

    public void remove(int index) {
        throw new IllegalStateException(REMOVE_NOT_SUPPORTED);
    }

    public void remove(MenuComponent popup) {
        throw new IllegalStateException(REMOVE_NOT_SUPPORTED);
    }
}
