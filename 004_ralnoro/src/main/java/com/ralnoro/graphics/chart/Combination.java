/*
 * Exposes an Overlay2 visualization as a chart bean whose properties mostly read from and write to
 * the overlay field, then re-render through updateViewer and report the change with
 * firePropertyChange. Getters for variables and styles build a fresh wrapper on each call and
 * register this chart as its listener, so edits made on a wrapper come back through
 * propertyChange. That method matches the wrapped object against the overlay's current variables
 * and styles to decide what to re-render, which bean property name to fire and which summary role
 * to update. updateViewer renders labelled sample data at design time and real data otherwise,
 * rebuilding the model only on UPDATE_ALL or at design time. Height-variable setters keep the
 * first two names in the summary model's Response and ResponseColor roles.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.DependentVariable2;
import com.ralnoro.graphics.util.visualize.Overlay2;
import com.ralnoro.graphics.util.visualize.VisualizationException;
import com.ralnoro.sasserver.summary.SummaryInterface;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.MenuItem;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * A chart that overlays several height variables over a shared column axis.
 */
public class Combination extends Chart implements Serializable 
{
    /**
     * Fixed serialization identifier, so edits to the class body do not change the stream
     * identity; the transient popupInitialized flag is not written and reads back false.
     */
    static final long serialVersionUID = -487631897728476617L;
    
    /**
     * Returns an ExtendedBeanInfo object that describes the properties of this chart.<p> 
     */
 static public ExtendedBeanInfo getExtendedBeanInfo()
 {
    // Each outer entry describes one bean property as key/value pairs: Name plus resource-backed
    // short and long descriptions, or Name plus Hidden for properties kept out of property sheets.
    // Description texts are looked up under the resource key in each entry, which is not always
    // the property name (heightVariables uses overlayVariables keys, lineSize uses joinSize keys,
    // the axis-mapped values use leftmap and rightmap).
    String[][][] propertyMetadata =
        {
        { {"Name", "backplaneVisible"},
         {"Short description", RB.getStringResource(RB_KEY, "backplaneVisible.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "backplaneVisible.pd.txt")} },
        
        { {"Name", "backplaneColor"},
         {"Short description", RB.getStringResource(RB_KEY, "backplaneColor.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "backplaneColor.pd.txt")} },
        
        { {"Name", "columnVariable"},
         {"Short description", RB.getStringResource(RB_KEY, "columnVariable.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "columnVariable.pd.txt")} },
        
        { {"Name", "columnAxisStyle"},
          {"Short description", RB.getStringResource(RB_KEY, "columnAxisStyle.spd.txt")},
          {"Description", RB.getStringResource(RB_KEY, "columnAxisStyle.pd.txt")} },
        
        { {"Name", "groupVariable"},
         {"Short description", RB.getStringResource(RB_KEY, "groupVariable.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "groupVariable.pd.txt")} },
        
        { {"Name", "heightVariables"},
         {"Short description", RB.getStringResource(RB_KEY, "overlayVariables.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "overlayVariables.pd.txt")},
         {"Hidden","true"}},
        
        { {"Name", "leftHeightAxisStyle"},
         {"Short description", RB.getStringResource(RB_KEY, "leftHeightAxisStyle.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "leftHeightAxisStyle.pd.txt")} },
        
        { {"Name", "rightHeightAxisStyle"},
        {"Short description", RB.getStringResource(RB_KEY, "rightHeightAxisStyle.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "rightHeightAxisStyle.pd.txt")} },
        
        { {"Name", "subgroupVariable"},
         {"Short description", RB.getStringResource(RB_KEY, "subgroupVariable.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "subgroupVariable.pd.txt")} },
        
        { {"Name", "overlayLegendStyle"},
        {"Short description", RB.getStringResource(RB_KEY, "overlayLegendStyle.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "overlayLegendStyle.pd.txt")} },
        
        { {"Name", "markerSize"},
         {"Short description", RB.getStringResource(RB_KEY, "markerSize.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "markerSize.pd.txt")} }, 
        
        { {"Name", "lineSize"},
         {"Short description", RB.getStringResource(RB_KEY, "joinSize.spd.txt")},
         {"Description", RB.getStringResource(RB_KEY, "joinSize.pd.txt")} },
        
        { {"Name", "LeftAxisMappedValue"},
        {"Short description", RB.getStringResource(RB_KEY, "leftmap.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "leftmap.pd.txt")} },
        
        { {"Name", "RightAxisMappedValue"},
        {"Short description", RB.getStringResource(RB_KEY, "rightmap.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "rightmap.pd.txt")} },
        
        { {"Name", "subsetDataMode"},
        {"Short description", RB.getStringResource(RB_KEY, "subsetDataMode.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "subsetDataMode.pd.txt")} },
        
        { {"Name", "leftUserHeightLabel"},
        {"Hidden","true"}},
        
        { {"Name", "rightUserHeightLabel"},
        {"Hidden","true"}},
        
        { {"Name", "absoluteMarkerSize"},
        {"Short description", RB.getStringResource(RB_KEY, "absMarkerSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "absMarkerSize.pd.txt")} },
        
        { {"Name", "absoluteJoinSize"},
        {"Short description", RB.getStringResource(RB_KEY, "absJoinSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "absJoinSize.pd.txt")} },
        
        { {"Name", "absoluteSize"},
        {"Short description", RB.getStringResource(RB_KEY, "absoluteSize.spd.txt")},
        {"Description", RB.getStringResource(RB_KEY, "absoluteSize.pd.txt")} },
        
        { {"Name", "XVariableName"},
        {"Hidden","true"}},
        
        { {"Name", "ZVariableName"},
        {"Hidden","true"}},
        
        { {"Name", "responseColorVariableName"},
        {"Hidden","true"}},
        
        { {"Name", "responseHeightVariableName"},
        {"Hidden","true"}},
        
        { {"Name", "groupValueHotspotsEnabled"},
        {"Hidden","true"}},
        
        { {"Name", "groupValueHotspots"},
        {"Hidden","true"}},
        
        { {"Name", "columnValueHotspotsEnabled"},
        {"Hidden","true"}},
        
        { {"Name", "columnValueHotspots"},
        {"Hidden","true"}},
        
        { {"Name", "subgroupValueHotspotsEnabled"},
        {"Hidden","true"}},
        
        { {"Name", "subgroupValueHotspots"},
        {"Hidden","true"}}
    };


    // Both default input and output property names are set to the empty string, and the chart
    // description comes from the same resource bundle prefix as the property texts.
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.shortDescription = RB.getStringResource (RB_KEY, "description.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
    

 }// end of getExtendedBeanInfo()
 
 /**
  * Prefix for every resource lookup made under this chart's own keys; the design-time footnote is
  * the one lookup in this class that uses the "Chart." prefix instead.
  */
 public static final String RB_KEY = "Combination.";
 /**
  * The only store of this chart's overlay settings. A field initializer runs before the
  * constructor body, so the constructor can already hand this same object to visualization; calls
  * through either reference reach one Overlay2.
  */
 protected Overlay2 overlay =
  new Overlay2(RB.getStringResource(RB_KEY, "defaultTitle.txt"));
 /**
  * Created lazily by getPopupMenu. popupInitialized is transient, so after deserialization it
  * reads false while popup may still be set, and the next getPopupMenu call re-binds and
  * re-initializes that menu.
  */
 private ChartPopupMenu2 popup;
 private transient boolean popupInitialized;

    /**
     * visualization and overlay refer to the same object from here on, so the generic rendering in
     * updateViewer works on the overlay whose properties the setters below edit.
     */
    public Combination () {
        visualization = overlay;
        // combination chart should show ticklabels on column axis by default
        AxisStyle csAxisStyle = getColumnAxisStyle();
        // Only a NONE axis type is replaced; any other type the overlay's column legend style
        // already carries is left unchanged.
        if (csAxisStyle.getAxisType() == AxisTypes.NONE) {
            csAxisStyle.setAxisType(AxisTypes.LINE);
        }
    }

    /**
     * Order matters: sample data must exist before updateViewer, which feeds it to the
     * visualization at design time, and resetNoneVariables marks unnamed variables before
     * resetVariables runs. The final UPDATE_ALL builds the model as well as the drawing.
     */
    public void initialize () {
         sample = new CombinationSampleData ();
         resetDefaultTitle ();
         resetNoneVariables();
         visualization.resetVariables (true);
         setSize (getWidth (), getHeight ());
         updateViewer (UPDATE_ALL);
     }

    /**
     * Passes true, so asking for the menu items creates and initializes the popup if it does not
     * exist yet.
     */
    public MenuItem[] getPopupMenuItems () {
        return getPopupMenu(true).getMainMenuItems ();
    }

     /**
      * With create false this returns null when no popup exists, which lets updateViewer refresh
      * an existing menu without building one. With create true a missing popup is built,
      * initialized, added as a child component and stored. An existing popup whose flag is false,
      * as after deserialization, is re-bound to this chart and re-initialized.
      */
     private ChartPopupMenu2 getPopupMenu (boolean create) {
       ChartPopupMenu2 cpm = popup;

       if (cpm == null) {
     	  if (!create) {
     	  	return null;
     	  }
         cpm = new ChartPopupMenu2 (this);
         cpm.initialize ();
         // The flag is set before the menu is stored, so once popup is non-null in this object the
         // menu has been initialized.
         popupInitialized = true;
         add (cpm);
         popup = cpm;
       }
       else if (!popupInitialized) {
         // The popup may have been restored without a valid chart reference, so it is pointed back
         // at this chart before initialize runs.
         cpm.setChart (this);
         cpm.initialize ();
         popupInitialized = true;
       }

       return cpm;
     }

    /**
     * Two phases. The first chooses the data source: at design time, with a drawing context and
     * sample data, the sample columns are relabelled from the current variable names and the
     * sample becomes the rendered data with a design-time footnote; otherwise the footnote is
     * cleared. The second renders only when ch is non-null and isUpdatable allows it.
     */
    protected void updateViewer (int updatelevel) {
        // render a sample chart
        if (isDesignTime () && ch != null && sample != null) {
            setSampleColumnLabels();
            visualization.setRectangularData (sample);
            visualization.footnote = RB.getStringResource ("Chart.", "designTime.footnote.txt");
        }
        else {
            visualization.footnote = null;
        }

        // render the actual chart
        if (ch != null && isUpdatable ()) {
            // The label lets the VisualizationException handler leave the block with break; the
            // finally clause still runs, so the component repaints even when drawing failed.
            render:
            try {
            // Fetched without creating, so rendering alone never builds a popup menu.
            ChartPopupMenu2 cpm = getPopupMenu(false);
                // UPDATE_ALL, or any update at design time, rebuilds the model from ch before
                // drawing and refreshes the variables menu; a lighter level such as
                // UPDATE_VISUALIZATION only refreshes the visuals menu and calls makeChart.
                if (updatelevel == Chart.UPDATE_ALL
                    || isDesignTime ()) {

                    visualization.makeModel (ch);
            		if (cpm != null) {
            			cpm.updateVariablesMenu();
            		}
                }

            	if (cpm != null) {
            		cpm.updateVisualsMenu();
            	}
            	visualization.makeChart (ch);
            }
            catch (OutOfMemoryError memError) {
                // On running out of memory, the display list opened on ch is ended and the
                // visualization invalidated before the error is rethrown, so a later render does
                // not resume from a half-built state.
                ch.glEndList ();
                visualization.invalidateVisualization (ch);
                throw memError;
            }
            catch (VisualizationException e) {
                // The message is printed and rendering stops; the exception does not reach the
                // caller of updateViewer or of the setter that triggered it.
                System.out.println(e.getMessage());
                break render;
            }
            finally {
                repaint();
            }
        }
    }

     /**
      * A null array returns without updating or firing. Otherwise the overlay gets its own copy,
      * so later edits to the caller's array do not reach it, while the event carries the caller's
      * array and a null old value.
      */
     public void setMapShapes(int[] shapes) {
     	if (shapes == null) return;
     	
     	int[] map = new int[shapes.length];
	    for (int i = 0; i < shapes.length; i++) {
    		map[i] = shapes[i];
	    }
	    
	    overlay.setMapShapes(map);
        updateViewer (UPDATE_VISUALIZATION);
	    firePropertyChange ("mapShapes", null, shapes);
     }
     
     public int[] getMapShapes() {
     	return overlay.getMapShapes();
     }
    /**
     * A popup-trigger release shows the popup at the pointer unless hidePopupMenu is set, creating
     * the menu on first use; any other release ends scrolling at the release point.
     */
    public synchronized void mouseReleased (MouseEvent event)
    {
        if (!hidePopupMenu&&event.isPopupTrigger ()) {
            getPopupMenu (true).show (event.getComponent (), event.getX (), event.getY ());
            return;
        }

        visualization.stopScrolling (ch, event.getX (), event.getY ());
    }

/* BEGIN METHODS FOR PROPERTIES */

	public void propertyChange (PropertyChangeEvent pce) {
		// A null property name returns at once, without calling the base class handler.
		String propertyName = pce.getPropertyName();
		if (propertyName == null) return;
		
		Object obj = pce.getSource();

		// The source wrapper's inner style is compared with each overlay style in turn (left
		// height, right height, column, group), and the first match picks the property name to
		// fire; a wrapper that matches none of them only reaches the base class handler.
		if (obj instanceof AxisStyle) {
			AxisStyle axisStyle = (AxisStyle)obj;
			// overlay.heightLegendStyle
			if (Util.equal (axisStyle.axisStyle, overlay.getHeightLegendStyle())) {
				updateViewer (UPDATE_VISUALIZATION);			
                firePropertyChange ("leftHeightAxisStyle", null, obj);
			}
			else if (Util.equal (axisStyle.axisStyle, overlay.getHeightLegendStyle2())) {
				updateViewer (UPDATE_VISUALIZATION);			
                firePropertyChange ("rightHeightAxisStyle", null, obj);
			}
			// overlay.columnLegendStyle
			else if (Util.equal (axisStyle.axisStyle, overlay.getColumnLegendStyle())) {
				updateViewer (UPDATE_VISUALIZATION);			
                firePropertyChange ("columnAxisStyle", null, obj);
			}
			// overlay.groupLegendStyle
			else if (Util.equal (axisStyle.axisStyle, overlay.getGroupLegendStyle())) {
				updateViewer (UPDATE_VISUALIZATION);			
                firePropertyChange ("groupLegendStyle", null, obj);
			}
		}
		else if (obj instanceof LegendStyle) {
			// Only the overlay legend style is matched here; its change re-renders without
			// rebuilding the model.
			LegendStyle legendStyle = (LegendStyle)obj;
			if (Util.equal (legendStyle.legendStyle, overlay.getOverlayLegendStyle())) {
				updateViewer (UPDATE_VISUALIZATION);
				firePropertyChange ("overlayLegendStyle", null, obj);		
			}
		}
		// map the second overlay variable to the right axis; return if there is none
		else if (propertyName.equals("response2VariableName")) {
			// check for var2 
			OverlayHeightVariable[] ohv = getHeightVariables();
			// Fewer than two height variables, or an empty second slot, returns early, and these
			// early returns also skip the base class handler.
			if(ohv.length <= 1) return;
			OverlayHeightVariable var2 = ohv[1];
			if (var2 == null) return;
			var2.setOverlayAxis (2);
		}
		else if (obj instanceof Variable) {
			Variable varObj = (Variable)obj;
			
			// columnVariable
			if (Util.equal (varObj.getVariable(), overlay.getColumnVariable())) {
				setSummaryVariable("Category", varObj.getName());
				updateViewer (UPDATE_ALL);			
                firePropertyChange ("columnVariable", null, obj);
			}
			//groupVariable
			else if (Util.equal (varObj.getVariable(), overlay.getGroupVariable())) {
				setSummaryVariable("Group", varObj.getName());
				updateViewer (UPDATE_ALL);			
                firePropertyChange ("groupVariable", null, obj);
			}
			//subgroupVariable
			else if (Util.equal (varObj.getVariable(), overlay.getSubGroupVariable())) {
				setSummaryVariable("Subgroup", varObj.getName());
				updateViewer (UPDATE_ALL);			
                firePropertyChange ("subgroupVariable", null, obj);
			}
			else if (obj instanceof OverlayHeightVariable) {
				OverlayHeightVariable ohVar = (OverlayHeightVariable)obj;
				DependentVariable2 dv = ohVar.getDependentVariable2();
			
				//heightVariables
				DependentVariable2[] dvs = overlay.getHeightVariables();
				// The first height variable equal to the source decides the outcome: slot 0
				// updates the Response role, slot 1 ResponseColor, later slots only re-render and
				// fire. The break keeps duplicates from firing twice.
				for(int i=0; dvs != null && i<dvs.length; i++) {
					if (Util.equal (varObj.getVariable(), dvs[i])) {
						if (i==0 && dvs[0]!=null) {  // Var1
							setSummaryVariable("Response", dvs[0].getName());
                        }
						else if (i==1 && dvs[1]!=null) {  // Var2
							setSummaryVariable("ResponseColor", dvs[1].getName());
						}
						updateViewer (UPDATE_ALL);			
                		firePropertyChange ("heightVariables", null, obj);
                		break;
					}
				}
			}
		}
		// Reached on every path except the null-name and second-variable early returns above, so
		// the base Chart also sees most events after this class has handled them.
		super.propertyChange (pce);
	}

    /**
     * Returns null when the overlay has no column variable. Otherwise each call returns a new
     * wrapper around the overlay's variable with this chart registered as its listener, so edits
     * through the wrapper return via propertyChange.
     */
    public IndependentVariable getColumnVariable () {
		IndependentVariable columnVariable = null;
		com.ralnoro.graphics.util.visualize.IndependentVariable columnIVariable = overlay.getColumnVariable();
		if (columnIVariable == null) return null;
	    
		columnVariable = new IndependentVariable ();
	    columnVariable.setIndependentVariable (columnIVariable);
	    columnVariable.addPropertyChangeListener (this);
			
	    return columnVariable;
    }

    /**
     * The old value is captured before the overlay changes, for the event. Null clears the column
     * variable and always re-renders and fires, even when none was set; a non-null variable equal
     * to the current one returns without an event. A new one is installed, recorded in the
     * Category summary role, and the model is rebuilt.
     */
    public void setColumnVariable (IndependentVariable variable) {
		IndependentVariable oldValue = null;
		com.ralnoro.graphics.util.visualize.IndependentVariable columnIVariable = overlay.getColumnVariable();
		if (columnIVariable == null)
			oldValue = null;
		else {
		    oldValue = new IndependentVariable ();
		    oldValue.setIndependentVariable (columnIVariable);
		}
		
		if (variable == null) {
			overlay.setColumnVariable(null);
		}
		else
		{
			if (Util.equal (variable.getVariable(), overlay.getColumnVariable())) return;

		    columnIVariable = variable.getIndependentVariable ();
		    overlay.setColumnVariable (columnIVariable);
		    setSummaryVariable("Category", variable.getName());
		}
		updateViewer (UPDATE_ALL);
		firePropertyChange ("columnVariable", oldValue, variable);
    }

    /**
     * Returns when the color is null or is the very same object as the current foreground (a
     * reference comparison, not equals). Otherwise it recolors grid, value and label text of the
     * column, group, right and left axis styles, and the label and value text of the overlay
     * legend; the legend has no grid style to recolor.
     */
    public void setForegroundColor (Color newColor)
    {
        if ((newColor == null) || (newColor == getForeground ())) return;
        super.setForegroundColor (newColor);
	AxisStyle tempAxisStyle;
	GridStyle tempGridStyle;
	TextStyle tempValueStyle, tempLabelStyle;
	DiscreteColorLegendStyle tempOverlayLegendStyle;

	tempAxisStyle = getColumnAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempGridStyle.setColor(newColor);
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempValueStyle.setColor(newColor);
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempLabelStyle.setColor(newColor);

	tempAxisStyle = getGroupAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempGridStyle.setColor(newColor);
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempValueStyle.setColor(newColor);
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempLabelStyle.setColor(newColor);

	tempAxisStyle = getRightHeightAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempGridStyle.setColor(newColor);
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempValueStyle.setColor(newColor);
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempLabelStyle.setColor(newColor);

	tempAxisStyle = getLeftHeightAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempGridStyle.setColor(newColor);
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempValueStyle.setColor(newColor);
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempLabelStyle.setColor(newColor);

	tempOverlayLegendStyle = getOverlayLegendStyle();
	tempLabelStyle = tempOverlayLegendStyle.getLabelStyle();
	tempLabelStyle.setColor(newColor);
	tempValueStyle = tempOverlayLegendStyle.getValueStyle();
	tempValueStyle.setColor(newColor);

    }

    /**
     * The base class gets the font first, even a null one; null then stops. Only bold, italic and
     * family are passed to the axis and legend text styles, and the point size is not propagated.
     */
    public void setFont (Font newFont)
    {
	super.setFont (newFont);
	if (newFont == null)
	    return;

	boolean isBold = newFont.isBold();
	boolean isItalic = newFont.isItalic();

	String fontFamily = newFont.getFamily();
    // The family is cut at its first dot, so a family named "Dialog.plain" becomes "Dialog"; a
    // family without a dot is used as is.
    int dotPlace = fontFamily.indexOf(".");
    if (dotPlace != -1) {
		fontFamily = fontFamily.substring(0, dotPlace);
    }
    
	AxisStyle tempAxisStyle;
	GridStyle tempGridStyle;
	TextStyle tempValueStyle, tempLabelStyle;
	DiscreteColorLegendStyle tempOverlayLegendStyle;

	tempAxisStyle = getColumnAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempValueStyle.setBold(isBold);
	tempValueStyle.setItalic(isItalic);
	tempValueStyle.setFontFamily(fontFamily);
	tempLabelStyle.setBold(isBold);
	tempLabelStyle.setItalic(isItalic);
	tempLabelStyle.setFontFamily(fontFamily);

	tempAxisStyle = getGroupAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempValueStyle.setBold(isBold);
	tempValueStyle.setItalic(isItalic);
	tempValueStyle.setFontFamily(fontFamily);
	tempLabelStyle.setBold(isBold);
	tempLabelStyle.setItalic(isItalic);
	tempLabelStyle.setFontFamily(fontFamily);

	tempAxisStyle = getRightHeightAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempValueStyle.setBold(isBold);
	tempValueStyle.setItalic(isItalic);
	tempValueStyle.setFontFamily(fontFamily);
	tempLabelStyle.setBold(isBold);
	tempLabelStyle.setItalic(isItalic);
	tempLabelStyle.setFontFamily(fontFamily);

	tempAxisStyle = getLeftHeightAxisStyle();
	tempGridStyle = tempAxisStyle.getGridStyle();
	tempValueStyle = tempAxisStyle.getValueStyle();
	tempLabelStyle = tempAxisStyle.getLabelStyle();
	tempValueStyle.setBold(isBold);
	tempValueStyle.setItalic(isItalic);
	tempValueStyle.setFontFamily(fontFamily);
	tempLabelStyle.setBold(isBold);
	tempLabelStyle.setItalic(isItalic);
	tempLabelStyle.setFontFamily(fontFamily);

	tempOverlayLegendStyle = getOverlayLegendStyle();
	tempLabelStyle = tempOverlayLegendStyle.getLabelStyle();
	tempValueStyle = tempOverlayLegendStyle.getValueStyle();
	tempValueStyle.setBold(isBold);
	tempValueStyle.setItalic(isItalic);
	tempValueStyle.setFontFamily(fontFamily);
	tempLabelStyle.setBold(isBold);
	tempLabelStyle.setItalic(isItalic);
	tempLabelStyle.setFontFamily(fontFamily);


    }

    /**
     * A new wrapper each call, holding the overlay's column legend style and listening on this
     * chart, so changes made on it reach propertyChange.
     */
    public AxisStyle getColumnAxisStyle () {
		AxisStyle columnAxisStyle = new AxisStyle ();
		columnAxisStyle.axisStyle = overlay.getColumnLegendStyle();
		columnAxisStyle.addPropertyChangeListener (this);

		return columnAxisStyle;
	}

    /**
     * Null or a style equal to the current one does nothing. An axis style change redraws with
     * UPDATE_VISUALIZATION only, since the data model does not need rebuilding.
     */
    public void setColumnAxisStyle (AxisStyle value) {
		AxisStyle oldValue = null;
		if (value == null
			|| Util.equal (value.axisStyle, overlay.getColumnLegendStyle()))
		    return;

	    oldValue = new AxisStyle ();
		oldValue.axisStyle = overlay.getColumnLegendStyle();
			
	    overlay.setColumnLegendStyle (value.axisStyle); 
	    updateViewer (UPDATE_VISUALIZATION);
	    firePropertyChange ("columnAxisStyle", oldValue, value);
    }

    /**
     * Same pattern as getColumnVariable, for the overlay's group variable: null when unset, else a
     * new listening wrapper.
     */
    public IndependentVariable getGroupVariable () {
		IndependentVariable aVariable = null;
		com.ralnoro.graphics.util.visualize.IndependentVariable groupIVariable = overlay.getGroupVariable();
		if (groupIVariable == null) return null;
	    
		aVariable = new IndependentVariable ();
	    aVariable.setIndependentVariable (groupIVariable);
	    aVariable.addPropertyChangeListener (this);
			
	    return aVariable;
    }

    /**
     * Null clears and always fires; an equal variable returns silently; a new one is installed,
     * recorded in the Group summary role, and the model rebuilt.
     */
    public void setGroupVariable (IndependentVariable variable) {
		IndependentVariable oldValue = null;
		com.ralnoro.graphics.util.visualize.IndependentVariable groupIVariable = overlay.getGroupVariable();
		if (groupIVariable == null)
			oldValue = null;
		else {
		    oldValue = new IndependentVariable ();
		    oldValue.setIndependentVariable (groupIVariable);
		}

		if (variable == null) {
			overlay.setGroupVariable(null);
		}
		else
		{
			if (Util.equal (variable.getVariable(), overlay.getGroupVariable())) return;
				
			groupIVariable = variable.getIndependentVariable ();
	    	overlay.setGroupVariable (groupIVariable);
	    	setSummaryVariable("Group", variable.getName());
		}
		updateViewer (UPDATE_ALL);
		firePropertyChange ("groupVariable", oldValue, variable);
    }

    /**
     * A new wrapper on the group legend style with this chart as listener.
     */
    public AxisStyle getGroupAxisStyle () {
		AxisStyle aAxisStyle = new AxisStyle ();
		aAxisStyle.axisStyle = overlay.getGroupLegendStyle();
		aAxisStyle.addPropertyChangeListener (this);
		
		return aAxisStyle;
    }

    /**
     * Fires under the name groupAxisStyle; the propertyChange route for the same style fires
     * groupLegendStyle.
     */
    public void setGroupAxisStyle (AxisStyle value) {
		AxisStyle oldValue = null;
		if (value == null
			|| Util.equal (value.axisStyle, overlay.getGroupLegendStyle()))
		    return;

	    oldValue = new AxisStyle ();
		oldValue.axisStyle = overlay.getGroupLegendStyle();
			
	    overlay.setGroupLegendStyle(value.axisStyle);
	    updateViewer (UPDATE_VISUALIZATION);
	    firePropertyChange ("groupAxisStyle", oldValue, value);
    }


    /**
     * Returns null when the overlay has no height variables or varNo is at or past the end;
     * otherwise a new listening wrapper around that slot.
     */
    public OverlayHeightVariable getHeightVariable (int varNo) {
    	 com.ralnoro.graphics.util.visualize.DependentVariable[] variables = overlay.getHeightVariables ();
		 if (variables == null || variables.length <= varNo) return null;
 
    	 int dvs = variables.length;
		  
 		 OverlayHeightVariable var = new OverlayHeightVariable ();
		 var.setDependentVariable (variables[varNo]);
		 var.addPropertyChangeListener (this);
		
		return var;
    }
    
    /**
     * Out-of-range indexes do nothing. The remaining variables keep their order: removing index 1
     * from [a, b, c] gives [a, c]. Removing the only variable installs an empty array, not null,
     * and the event carries a null old value.
     */
    protected void removeHeightVariable(int index) {
    
		DependentVariable2[] variables = overlay.getHeightVariables ();
		int dvs = 0;
		if (variables != null)	dvs = variables.length;
		
		if (index < 0 || index >= dvs) return;
		
		DependentVariable2[] newOvVariables = new DependentVariable2[dvs-1];
		for (int i=0;i<index;i++) {
			newOvVariables[i] = variables[i];
		}
		
		for (int i=index+1;i<dvs;i++) {
			newOvVariables[i-1] = variables[i];
		}

		overlay.setHeightVariables (newOvVariables);
		updateViewer (UPDATE_ALL);
		firePropertyChange ("heightVariables", null, newOvVariables);

    }


    /**
     * One new listening wrapper per overlay height variable, in the same order; null when the
     * overlay has none and an empty array when it has an empty one.
     */
    public OverlayHeightVariable[] getHeightVariables () {
		DependentVariable2[] variables = overlay.getHeightVariables ();
		if (variables != null) 
		{
		    int dvs = variables.length;
		    OverlayHeightVariable[] result = new OverlayHeightVariable[dvs];
		    for (int dv = 0; dv < dvs; dv++)
		    {
				result[dv] = new OverlayHeightVariable ();
				result[dv].setDependentVariable (variables[dv]);
				result[dv].addPropertyChangeListener (this);
		    }

		    return result;
		}
		else {
			return null;
		}

    }


    /**
     * Static, so shared by every Combination instance; incremented once per setHeightVariables
     * call.
     */
    static int count = 0;
    /**
     * Has no equality check, so every call rebuilds the model and fires heightVariables with a
     * null old value. The first two entries also set the Response and ResponseColor summary roles;
     * a null array clears the overlay's height variables.
     */
    public void setHeightVariables (OverlayHeightVariable[] variables) {
    count++;
		if (variables != null)
		{
		    int dvs = variables.length;
		    DependentVariable2[] ovVariables = new DependentVariable2[dvs];
		    for (int dv = 0; dv < dvs; dv++) {
				ovVariables[dv] = ((OverlayHeightVariable)variables[dv]).getDependentVariable2();
			    if (dv==0 && variables[0]!=null) {
					setSummaryVariable("Response", variables[0].getName());
	 			}
				else if (dv==1 && variables[1]!=null) {
					setSummaryVariable("ResponseColor", variables[1].getName());
		    	}
			}
			overlay.setHeightVariables (ovVariables);
		}
		else {
			overlay.setHeightVariables (null);
		}

		updateViewer (UPDATE_ALL);
		firePropertyChange ("heightVariables", null, variables);
    }


	/**
	 * Appends one variable after the current ones; null is ignored. The summary role depends on
	 * the count before appending: adding to an empty list sets Response, adding a second sets
	 * ResponseColor, and later additions set no role.
	 */
	public void addHeightVariable (OverlayHeightVariable variable) {

		if (variable == null) return;
		
		DependentVariable2[] variables = overlay.getHeightVariables ();
		int dvs = 0;
		if (variables != null)	dvs = variables.length;

		DependentVariable2[] ovVariables = new DependentVariable2[dvs + 1];
		for (int dv = 0; dv < dvs; dv++) 
			ovVariables[dv] = variables[dv].getDependentVariable2();
				
			// Only the for statement just above is the loop body; this line and the role update
			// below run once, after the copy.
			ovVariables[dvs] = variable.getDependentVariable2();
			
			if (dvs == 0) {
				setSummaryVariable("Response", variable.getName());
			}
			else if (dvs == 1) {
				setSummaryVariable("ResponseColor", variable.getName());
			}

		overlay.setHeightVariables (ovVariables);
		
		updateViewer (UPDATE_ALL);
		firePropertyChange ("heightVariables", null, ovVariables);
	}

    /**
     * Looks the name up in the overlay's name list for the current design-time mode and uses the
     * position of the first match as an index into the height variables, so the two lists are
     * expected to line up. Returns null when the name is absent or no names exist.
     */
    public OverlayHeightVariable getHeightVariable (String name) {
		String[] names = overlay.getHeightVariablesName(isDesignTime());
		int i = -1;
		boolean flag = false;
		if (names != null) {
			int len = names.length;
			for (i=0;i<len;i++) {
				if (name.equals(names[i])) {
					flag = true;
					break;
				}
			}
		}
		
		OverlayHeightVariable varObj = null;
		if (flag) {
			com.ralnoro.graphics.util.visualize.DependentVariable[] variables = overlay.getHeightVariables ();
		   	varObj = new OverlayHeightVariable ();
		 	varObj.setDependentVariable (variables[i]);
		 	varObj.addPropertyChangeListener (this);	

		}	
		return varObj;
    }

    /**
     * Null and names already present are ignored. The new variable goes at the end; it is given
     * the SEGMENTEDBAR chart type only when no existing variable has that type, so adding to
     * [line] makes the new one segmented, while adding to [line, segmented] keeps the type a new
     * DependentVariable2 starts with.
     */
    public void addHeightVariable (String name) {
    	if (name == null) return;
    	
		String[] names = overlay.getHeightVariablesName(isDesignTime());
		int len = 0;
		if (names != null) len = names.length;
		for (int i=0;i<len;i++) {
			if (name.equals(names[i])) return;
		}
		
		DependentVariable2[] variables = overlay.getHeightVariables ();
 
		// Sized from the name list, and the loop below reads the same number of entries from the
		// variables array, relying on both having the same length.
		DependentVariable2[] ovVariables = new DependentVariable2[len + 1];
		boolean containSegmentChart = false;
		int segmentChartType = OverlayChartTypes.SEGMENTEDBAR.getValue();
		for (int i=0;i<len;i++) {
			if (variables[i].getChartType() == segmentChartType) containSegmentChart = true;
			ovVariables[i] = variables[i];
		}
		ovVariables[len] = new DependentVariable2();
		ovVariables[len].setName(name);
		if (!containSegmentChart) ovVariables[len].setChartType(segmentChartType);
			
		// Summary roles follow the position of the new variable, as in the other add method.
		if (len == 0) {
			setSummaryVariable("Response", name);
		}
		else if (len == 1) {
			setSummaryVariable("ResponseColor", name);
		}

		overlay.setHeightVariables (ovVariables);
		
		updateViewer (UPDATE_ALL);
		firePropertyChange ("heightVariables", null, ovVariables);
    }

    /**
     * Null or an unknown name does nothing. Removing from [a, b, c] by name b gives [a, c];
     * removing the only variable leaves ovVariables null, so the overlay gets null rather than the
     * empty array the index-based removal installs.
     */
    public void removeHeightVariable (String name) {
    	if (name == null) return;

		String[] names = overlay.getHeightVariablesName(isDesignTime());
		int len = 0;
		if (names != null) len = names.length;
		int index = -1;
		boolean isFind=false;
		for (int i=0;i<len;i++) {
			if (name.equals(names[i])) {
				index = i;
				isFind = true;
				break;
			}
		}

		if (!isFind) return;
				
		DependentVariable2[] variables = overlay.getHeightVariables ();
		DependentVariable2[] ovVariables = null;

		if (len > 1) {
			ovVariables = new DependentVariable2[len - 1];
			for (int i=0;i<index;i++) {
				ovVariables[i] = variables[i];			
			}

			for (int i=index+1;i<len;i++) {
				ovVariables[i-1] = variables[i];			
			}
		}
		overlay.setHeightVariables (ovVariables);

		updateViewer (UPDATE_ALL);
		firePropertyChange ("heightVariables", null, ovVariables);
    }

    /**
     * Left height axis is backed by the overlay's first height legend style; a new listening
     * wrapper is returned each call.
     */
    public AxisStyle getLeftHeightAxisStyle () {
		AxisStyle heightAxisStyle = new AxisStyle ();
		heightAxisStyle.axisStyle = overlay.getHeightLegendStyle();
		heightAxisStyle.addPropertyChangeListener (this);

		return heightAxisStyle;
    }

    /**
     * Null or an unchanged style does nothing; a change redraws without rebuilding the model.
     */
    public void setLeftHeightAxisStyle (AxisStyle value) {
		AxisStyle oldValue = null;
		if (value == null
			|| Util.equal (value.axisStyle, overlay.getHeightLegendStyle()))
		    return;
		
	    oldValue = new AxisStyle ();
		oldValue.axisStyle = overlay.getHeightLegendStyle();
			
	    overlay.setHeightLegendStyle (value.axisStyle);
	    updateViewer (UPDATE_VISUALIZATION);
	    firePropertyChange ("leftHeightAxisStyle", oldValue, value);
    }
    
    /**
     * Right height axis is backed by the overlay's second height legend style.
     */
    public AxisStyle getRightHeightAxisStyle () {
		AxisStyle heightAxisStyle = new AxisStyle ();
		heightAxisStyle.axisStyle = overlay.getHeightLegendStyle2();
		heightAxisStyle.addPropertyChangeListener (this);

		return heightAxisStyle;
    }

    /**
     * Same rules as the left axis setter, applied to the second height legend style.
     */
    public void setRightHeightAxisStyle (AxisStyle value) {
		AxisStyle oldValue = null;
		if (value == null
			|| Util.equal (value.axisStyle, overlay.getHeightLegendStyle2()))
		    return;

	    oldValue = new AxisStyle ();
		oldValue.axisStyle = overlay.getHeightLegendStyle2();
			
	    overlay.setHeightLegendStyle2 (value.axisStyle);
	    updateViewer (UPDATE_VISUALIZATION);
	    firePropertyChange ("rightHeightAxisStyle", oldValue, value);
    }

    /**
     * Null when no subgroup variable is set; otherwise a new wrapper listening on this chart.
     */
    public IndependentVariable getSubGroupVariable () {
		IndependentVariable subgroupVariable = null;
		com.ralnoro.graphics.util.visualize.IndependentVariable subGroupIVariable = overlay.getSubGroupVariable();
		if (subGroupIVariable == null) return null;
	    
		subgroupVariable = new IndependentVariable ();
	    subgroupVariable.setIndependentVariable (subGroupIVariable);
	    subgroupVariable.addPropertyChangeListener (this);
			
	    return subgroupVariable;
    }

    /**
     * Same flow as setGroupVariable; the summary role written here is spelled "SubGroup", while
     * the propertyChange route writes "Subgroup".
     */
    public void setSubGroupVariable (IndependentVariable variable) {
		IndependentVariable oldValue = null;
		com.ralnoro.graphics.util.visualize.IndependentVariable subGroupIVariable = overlay.getSubGroupVariable();
		if (subGroupIVariable == null)
			oldValue = null;
		else {
		    oldValue = new IndependentVariable ();
		    oldValue.setIndependentVariable (subGroupIVariable);
		}
		
		if (variable == null) {
			overlay.setSubGroupVariable(null);
		}
		else
		{
			if (Util.equal (variable.getVariable(), overlay.getSubGroupVariable())) return;
				
			subGroupIVariable = variable.getIndependentVariable ();
	    	overlay.setSubGroupVariable (subGroupIVariable);
			setSummaryVariable("SubGroup", variable.getName());
		}
		updateViewer (UPDATE_ALL);
		firePropertyChange ("subgroupVariable", oldValue, variable);
    }

    /**
     * A new discrete color legend wrapper around the overlay legend style, listening on this
     * chart.
     */
    public DiscreteColorLegendStyle getOverlayLegendStyle () {
		DiscreteColorLegendStyle overlayLegendStyle = new DiscreteColorLegendStyle ();
		overlayLegendStyle.setLegendStyle(overlay.getOverlayLegendStyle());
		overlayLegendStyle.addPropertyChangeListener (this);

		return overlayLegendStyle;
    }

    /**
     * Null or an equal legend style does nothing; otherwise the overlay legend is replaced and
     * redrawn.
     */
    public void setOverlayLegendStyle (DiscreteColorLegendStyle value) {
		DiscreteColorLegendStyle oldValue = null;
		if (value == null
			|| Util.equal (value.getLegendStyle(), overlay.getOverlayLegendStyle()))
		    return;

	    oldValue = new DiscreteColorLegendStyle ();
		oldValue.setLegendStyle(overlay.getOverlayLegendStyle());

	    overlay.setOverlayLegendStyle (value.getLegendStyle());
	    updateViewer (UPDATE_VISUALIZATION);
	    firePropertyChange ("overlayLegendStyle", oldValue, value);
    }

	public double getMarkerSize() {
		return overlay.getMarkerSize();
	}

	/**
	 * The equality check runs before validation, so passing the current value returns quietly.
	 * Accepted values lie in 0 to 1 inclusive: 0.5 is applied, 1.2 or -0.1 throws
	 * IllegalArgumentException and leaves the overlay unchanged.
	 */
	public void setMarkerSize(double markerSize) {
		double oldValue = getMarkerSize();
		if (markerSize == oldValue) return;
		
		if ((markerSize < 0)||(markerSize > 1))
    		throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "markerSize.ex.txt"));
    		
		overlay.setMarkerSize(markerSize);
		
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("markerSize", Double.valueOf(oldValue), Double.valueOf(markerSize));
	}

	public double getLineSize() {
		return overlay.getLineSize();
	}

	/**
	 * Same order and 0 to 1 inclusive range as setMarkerSize, with its own resource message.
	 */
	public void setLineSize(double lineSize) {
		double oldValue = getLineSize();
		if (lineSize == oldValue) return;
		
		if ((lineSize < 0)||(lineSize > 1))
    		throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "joinSize.ex.txt"));
		
		overlay.setLineSize(lineSize);
		
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("lineSize", Double.valueOf(oldValue), Double.valueOf(lineSize));
	}

	public String getLeftUserHeightLabel(){
		return overlay.getLeftUserHeightLabel();
	}
	
	/**
	 * Two nulls, or equal strings, count as unchanged. Null and the empty string differ, so
	 * switching between them still updates and fires.
	 */
	public void setLeftUserHeightLabel(String heightLabel){
		String oldValue = getLeftUserHeightLabel();
		//for null and empty string
		if(heightLabel == null && oldValue == null){
			return;
		}
		if(heightLabel != null && heightLabel.equals(oldValue)){
			return;
		}
		overlay.setLeftUserHeightLabel(heightLabel);
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("leftUserHeightLabel",oldValue, heightLabel);
	}
	 
	public String getRightUserHeightLabel(){
		return overlay.getRightUserHeightLabel();
	}
	
	/**
	 * Same comparison rules as the left label setter, for the right height axis.
	 */
	public void setRightUserHeightLabel(String heightLabel){
		String oldValue = getRightUserHeightLabel();
		//for null and empty string
		if(heightLabel == null && oldValue == null){
			return;
		}
		if(heightLabel != null && heightLabel.equals(oldValue)){
			return;
		}
		overlay.setRightUserHeightLabel(heightLabel);
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("rightUserHeightLabel",oldValue, heightLabel);
	}
	
	public boolean isAbsoluteSize() {
		return overlay.isAbsoluteSize();
	}


	/**
	 * Unchanged values return early; a change redraws without a model rebuild and fires boxed old
	 * and new values.
	 */
	public void setAbsoluteSize(boolean absoluteSize) {
		boolean oldValue = isAbsoluteSize();
		if (absoluteSize == oldValue) return;
		
		overlay.setAbsoluteSize(absoluteSize);
		
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("absoluteSize", Boolean.valueOf(oldValue), Boolean.valueOf(absoluteSize));
		}


	public int getAbsoluteJoinSize() {
		return overlay.getAbsoluteJoinSize();
	}

	/**
	 * Must be positive: 0 or -3 throws IllegalArgumentException, unless it already equals the
	 * current value, which is checked first.
	 */
	public void setAbsoluteJoinSize(int joinSize) {
		int oldValue = getAbsoluteJoinSize();
		if (joinSize == oldValue) return;

		if (joinSize <= 0) {
    		throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "absJoinSize.ex.txt"));
		}

		overlay.setAbsoluteJoinSize(joinSize);
		
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("absoluteJoinSize", Integer.valueOf(oldValue), Integer.valueOf(joinSize));
	}

	public int getAbsoluteMarkerSize() {
		return overlay.getAbsoluteMarkerSize();
	}

	/**
	 * The same positive-only rule as the join size; the equality test reads the overlay directly
	 * but gives the same result as oldValue.
	 */
	public void setAbsoluteMarkerSize(int size) {
		int oldValue = getAbsoluteMarkerSize();
		if (size == overlay.getAbsoluteMarkerSize()) return;
		
		if ( size <= 0) {
    		throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "absMarkerSize.ex.txt"));
		}
		
		overlay.setAbsoluteMarkerSize(size);
		
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("absoluteMarkerSize", Integer.valueOf(oldValue), Integer.valueOf(size));
	}

	public boolean isBackplaneVisible() {
		return overlay.isBackplaneVisible();
	}

	/**
	 * Toggling redraws only; unchanged values fire nothing.
	 */
	public void setBackplaneVisible(boolean backplaneVisible) {
		boolean oldValue = isBackplaneVisible();
		if (backplaneVisible == oldValue) return;
		
		overlay.setBackplaneVisible(backplaneVisible);
		
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("backplaneVisible", Boolean.valueOf(oldValue), Boolean.valueOf(backplaneVisible));
	}

	public boolean isSubsetDataMode() {
		return overlay.isSubsetDataMode();
	}

	/**
	 * Subset mode is passed to the overlay and redrawn without a model rebuild.
	 */
	public void setSubsetDataMode(boolean subsetDataMode) {
		boolean oldValue = isSubsetDataMode();
		if (subsetDataMode == oldValue) return;
		
		overlay.setSubsetDataMode(subsetDataMode);
		
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange ("subsetDataMode", Boolean.valueOf(oldValue), Boolean.valueOf(subsetDataMode));
	}

	public Color getBackplaneColor() {
		return overlay.getBackplaneColor();
	}

	/**
	 * Colors are compared with Util.equal rather than by reference, unlike setForegroundColor.
	 */
	public void setBackplaneColor(Color backplaneColorIn) {
		Color oldValue = getBackplaneColor();
		if(Util.equal(backplaneColorIn, oldValue)){
			return;
		}
		overlay.setBackplaneColor(backplaneColorIn);
		updateViewer(UPDATE_VISUALIZATION);        
        firePropertyChange ("backplaneColor", oldValue, backplaneColorIn);
	}
	
	/**
	 * The clicked getters read the overlay's record of the last clicked value; formatted selects
	 * the formatted text or the raw one.
	 */
	public String getClickedColumn(boolean formatted) {
		return overlay.getClickedColumn(formatted);
	}
	
	public String getClickedHeight(boolean formatted) {
		return overlay.getClickedHeight(formatted);
	}

	public String getClickedGroup(boolean formatted) {
		return overlay.getClickedGroup(formatted);
	}

	public String getClickedSubGroup(boolean formatted) {
		return overlay.getClickedSubGroup(formatted);
	}
    /**
     * The empty string stands for no column variable; a column variable without a name returns
     * whatever getName gives.
     */
    public String getCategoryVariableName() {
        com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getColumnVariable();
        if (iVariable == null)
            return "";
        return iVariable.getName();
    }

    /**
     * Renames the existing column variable in place or creates one carrying the name, records the
     * Category role and rebuilds the model.
     */
    public void setCategoryVariableName(String name) {
        String oldValue = getCategoryVariableName();
        if (Util.equal(name, oldValue)) return;
        com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getColumnVariable();
        if (iVariable == null) {
            iVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            iVariable.setName(name);
            overlay.setColumnVariable(iVariable);
        }
        else {
            iVariable.setName(name);
        }
        setSummaryVariable("Category", name);
        updateViewer (UPDATE_ALL);
        firePropertyChange ("categoryVariableName", oldValue, name);
    }

    /**
     * Reads the same column variable as getCategoryVariableName; the two properties differ only in
     * the event name they fire.
     */
    public String getXVariableName() {
        com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getColumnVariable();
        if (iVariable == null)
            return "";
        return iVariable.getName();
    }

    /**
     * Same effect as setCategoryVariableName but fires XVariableName, so listeners of either name
     * see only their own event.
     */
    public void setXVariableName(String name) {
        String oldValue = getXVariableName();
        if (Util.equal(name, oldValue)) return;
        com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getColumnVariable();
        if (iVariable == null) {
            iVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            iVariable.setName(name);
            overlay.setColumnVariable(iVariable);
        }
        else {
            iVariable.setName(name);
        }
		setSummaryVariable("Category", name);
        updateViewer (UPDATE_ALL);
        firePropertyChange ("XVariableName", oldValue, name);
    }

    /**
     * Null when there are no height variables or the first slot is empty.
     */
    public String getResponseVariableName() {
        DependentVariable2[] variables = overlay.getHeightVariables ();
        if (variables != null && variables.length > 0 && variables[0] != null) return variables[0].getName();
        return null;
    }

    /**
     * Renames the first height variable in place, or creates it when missing. A new array is only
     * installed on the overlay when there was none at all or it was empty.
     */
    public void setResponseVariableName(String name) {
        String oldValue = getResponseVariableName();
        if (Util.equal(name, oldValue)) return;

        DependentVariable2[] variables = overlay.getHeightVariables ();
        if (variables == null || variables.length == 0) {
            variables = new DependentVariable2[1];
            variables[0] = new DependentVariable2();
            variables[0].setName(name);
            overlay.setHeightVariables(variables); 
        }
        else {
            if (variables[0] == null) {
                variables[0] = new DependentVariable2();
                variables[0].setName(name);
            }
            else {
                variables[0].setName(name);
            }
        }
        // The Response role is updated after the name change on both the new and the existing
        // variable paths.
        setSummaryVariable("Response", name);
        updateViewer (UPDATE_ALL);
        firePropertyChange ("responseVariableName", oldValue, name);
    }

    /**
     * Null unless at least two height variables exist and the second slot is filled.
     */
    public String getResponse2VariableName() {
        DependentVariable2[] variables = overlay.getHeightVariables ();
        if (variables != null && variables.length >= 2 && variables[1] != null) return variables[1].getName();
        return null;
    }

    /**
     * With no variables it installs [null, new]; with [a] it installs [a, new]; with two or more
     * it renames slot 1 in place. The summary role used is Response2.
     */
    public void setResponse2VariableName(String name) {
        String oldValue = getResponse2VariableName();
        if (Util.equal(name, oldValue)) return;

        DependentVariable2[] variables = overlay.getHeightVariables ();
        if (variables == null || variables.length == 0) {
            variables = new DependentVariable2[2];
            variables[1] = new DependentVariable2();
            variables[1].setName(name);
            overlay.setHeightVariables(variables); 
        }
        else {
            if (variables.length >= 2 && variables[1] != null) {
                variables[1].setName(name);
            }
            else {
                DependentVariable2[] varis = new DependentVariable2[2];
                varis[0] = variables[0];
                varis[1] = new DependentVariable2();
                varis[1].setName(name);
                overlay.setHeightVariables(varis);
            }
        }
        setSummaryVariable("Response2", name);
        updateViewer (UPDATE_ALL);
        firePropertyChange ("response2VariableName", oldValue, name);
    }

    /**
     * all true returns the overlay's name list for the current design-time mode. all false builds
     * names from the actual variables, with "" for empty slots and a single "" when there are
     * none, so no variables gives [""].
     */
    public String[] getAllResponseVariablesName(boolean all) {
        String[] result = null;
        if (all) result = overlay.getHeightVariablesName(isDesignTime());
        else {
            DependentVariable2[] variables = overlay.getHeightVariables ();
            int len = 0;
            if (variables != null) {
                len = variables.length;
            }
            if (len == 0) {
                result = new String[1];
                result[0] = "";
            }
            else {
                result = new String[len];
                for (int i=0;i<len;i++) {
                    if (variables[i] == null) {
                        result[i] = "";
                    }
                    else {
                        result[i] = variables[i].getName();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Does nothing when the names match the current list from getAllResponseVariablesName(false).
     * Otherwise every height variable is replaced by a fresh one carrying only a name, so chart
     * types and scales set earlier are not kept.
     */
    public void setAllResponseVariablesName(String[] responses) {
        if (Util.equal(responses, getAllResponseVariablesName(false))) return;
        int len = responses.length;
        DependentVariable2[] variables = new DependentVariable2[len];
        for (int i=0;i<len;i++) {
            variables[i] = new DependentVariable2();
            variables[i].setName(responses[i]);
        }
        overlay.setHeightVariables(variables);
        setSummaryVariable("AllResponses", responses);
        updateViewer(UPDATE_ALL);
        firePropertyChange ("allResponseVariableName", null, responses);
    }

    /**
     * Mismatched lengths, such as three names with two scales, return without changing anything or
     * firing.
     */
    public void setAllResponseVariablesName(String[] responses, int[] scales) {
        if (Util.equal(responses, getAllResponseVariablesName(false))) return;
        if (responses.length != scales.length) return;
        int len = responses.length;
        DependentVariable2[] variables = new DependentVariable2[len];
        for (int i=0;i<len;i++) {
            variables[i] = new DependentVariable2();
            variables[i].setName(responses[i]);
            variables[i].setChartScale(scales[i]);
        }
        overlay.setHeightVariables(variables);
        setSummaryVariable("AllResponses", responses);
        updateViewer(UPDATE_ALL);
        firePropertyChange ("allResponseVariableName", null, responses);
    }

    /**
     * All three arrays must share one length; each new variable gets its chart type and then its
     * scale.
     */
    public void setAllResponseVariablesName(String[] responses, int[] scales, int[] chartTypes) {
        if (Util.equal(responses, getAllResponseVariablesName(false))) return;
        if (responses.length != scales.length) return;
        if (responses.length != chartTypes.length) return;
        int len = responses.length;
        DependentVariable2[] variables = new DependentVariable2[len];
        for (int i=0;i<len;i++) {
            variables[i] = new DependentVariable2();
            variables[i].setName(responses[i]);
            variables[i].setChartType(chartTypes[i]);
            variables[i].setChartScale(scales[i]);
        }
        overlay.setHeightVariables(variables);
        setSummaryVariable("AllResponses", responses);
        updateViewer(UPDATE_ALL);
        firePropertyChange ("allResponseVariableName", null, responses);
    }

    /**
     * Delegates the height recomputation to the overlay and returns its result unchanged.
     */
    protected int readjustHeight (int maxheight) {
        return overlay.readjustHeight (maxheight);
    }

    /**
     * Acts only at design time and only when the model is a SummaryInterface. roleName is not read
     * here: the first name becomes the response and the second, if any, the response color, and
     * further names are ignored. At least one name is expected.
     */
    protected void setSummaryVariable(String roleName, String[] variables) {
        if (!isDesignTime()) return;
        ModelInterface mi = getModelInterface();
        if (mi instanceof SummaryInterface) {
            SummaryInterface si = (SummaryInterface) mi;
            int len = variables.length;
            si.setResponseName(variables[0]);
            if (len > 1) {
                si.setResponseColorName(variables[1]);
            }
        }
    }
    /**
     * The empty string stands for no group variable.
     */
    public String getGroupVariableName() {
            com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getGroupVariable();
            if (iVariable == null)
                return "";
            return iVariable.getName();
        }

    /**
     * Renames in place or creates the group variable, then rebuilds the model.
     */
    public void setGroupVariableName(String name) {
        String oldValue = getGroupVariableName();
        if (Util.equal(name, oldValue)) return;
        com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getGroupVariable();
        if (iVariable == null) {
            iVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            iVariable.setName(name);
            overlay.setGroupVariable(iVariable);
        }
        else {
            iVariable.setName(name);
        }
        setSummaryVariable("Group", name);
        updateViewer (UPDATE_ALL);
        firePropertyChange ("groupVariableName", oldValue, name);
    }

     /**
      * The empty string stands for no subgroup variable.
      */
     public String getSubGroupVariableName() {
                com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getSubGroupVariable();
                if (iVariable == null)
                    return "";
                return iVariable.getName();
            }

    /**
     * Same flow as the group name setter, using the SubGroup role and the subgroupVariableName
     * event.
     */
    public void setSubGroupVariableName(String name) {
        String oldValue = getSubGroupVariableName();
        if (Util.equal(name, oldValue)) return;
        com.ralnoro.graphics.util.visualize.IndependentVariable iVariable = overlay.getSubGroupVariable();
        if (iVariable == null) {
            iVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            iVariable.setName(name);
            overlay.setSubGroupVariable(iVariable);
        }
        else {
            iVariable.setName(name);
        }
        setSummaryVariable("SubGroup", name);
        updateViewer (UPDATE_ALL);
        firePropertyChange ("subgroupVariableName", oldValue, name);
    }      

    /**
     * Any column, subgroup, group or height variable that is not automatic and has no name gets
     * index -1; automatic variables and named ones keep their index, and empty height slots are
     * skipped.
     */
    protected void resetNoneVariables() {
        // reset column variable name first
        com.ralnoro.graphics.util.visualize.Variable var = overlay.getColumnVariable();
        if (var != null && !var.isAutomatic() && var.getName() == null) {
            var.setIndex(-1);
        }

        // reset subgroup variable name
        var = overlay.getSubGroupVariable();
        if (var != null && !var.isAutomatic() && var.getName() == null) {
            var.setIndex(-1);
        }

        // reset group variable name
        var = overlay.getGroupVariable();
        if (var != null && !var.isAutomatic() && var.getName() == null) {
            var.setIndex(-1);
        }

        // reset response variable name
        com.ralnoro.graphics.util.visualize.Variable[] variables = overlay.getHeightVariables();
        if (variables != null) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] != null && !variables[i].isAutomatic() && variables[i].getName() == null) {
                    variables[i].setIndex(-1);
                }
            }
        }
    }

	/**
	 * Builds the copy through the no-argument constructor, copies component and visual state, then
	 * calls initialize before the setters so these values overwrite its defaults. Variables are
	 * set before their axis styles. Each setter on the copy re-renders and fires its own event,
	 * and any exception becomes a CloneNotSupportedException that keeps only the message.
	 */
	public Object clone() throws CloneNotSupportedException {
        try {
			Combination clone = (Combination)this.getClass().newInstance();
            ComponentInterfaceSupport.clone (this, clone);
            VisualInterfaceSupport.clone (this, clone);
            
             clone.initialize ();
             clone.setTitle (getTitle ());
             clone.setTitleStyle (getTitleStyle ());
              
             clone.setDepth (getDepth ());
             clone.setMapColors (getMapColors ());
             
            clone.setBackground(getBackground());
            clone.setBackgroundImage(getBackgroundImage());
            clone.setTransparent(isTransparent());
            clone.setOutlineColor(getOutlineColor());
            clone.setDataTipStyle(getDataTipStyle());
            clone.setResolution(getResolution());
            clone.setDatatipDoubleBuffered(isDatatipDoubleBuffered());
            clone.setMaxObservations(getMaxObservations());
            clone.setDisplayChartType(isDisplayChartType());
            clone.setShowStatistic(isShowStatistic());
            clone.setHidePopupMenu(isHidePopupMenu());
            clone.setPopupColumnInfoUsed(getPopupColumnInfoUsed());
            clone.setSwanStyleData (isSwanStyleData ());
            clone.setBackplaneVisible(isBackplaneVisible());
            clone.setBackplaneColor(getBackplaneColor());
            clone.setFakeHeight(isFakeHeight());

		    clone.setColumnVariable(getColumnVariable());
		    clone.setColumnAxisStyle(getColumnAxisStyle());

		    // The height variable wrappers returned here listen on this chart, not on the copy.
		    clone.setHeightVariables(getHeightVariables());
		    clone.setLeftHeightAxisStyle(getLeftHeightAxisStyle());
		    clone.setRightHeightAxisStyle(getRightHeightAxisStyle());

		    clone.setSubGroupVariable(getSubGroupVariable());

		    clone.setOverlayLegendStyle(getOverlayLegendStyle());

		    clone.setGroupVariable(getGroupVariable());
		    clone.setGroupAxisStyle(getGroupAxisStyle());

		    clone.setMarkerSize(getMarkerSize());
		    clone.setLineSize(getLineSize());
			clone.setLeftAxisMappedValue(getLeftAxisMappedValue());
			clone.setRightAxisMappedValue(getRightAxisMappedValue());
		    clone.setAbsoluteSize(isAbsoluteSize());
		    clone.setAbsoluteMarkerSize(getAbsoluteMarkerSize());
		    clone.setAbsoluteJoinSize(getAbsoluteJoinSize());
			clone.setLeftUserHeightLabel(getLeftUserHeightLabel());
			clone.setRightUserHeightLabel(getRightUserHeightLabel());

            return clone;
        }
        catch (Exception e) {
            throw new CloneNotSupportedException(e.getMessage());
        }        
	}

	/**
	 * The sample is relabelled by column: 1 for category, 3 for subgroup, 4 for group, and 2, 5,
	 * 6, 7 for up to four height variables. Null or blank names use the resource default; with
	 * heights named "Sales" and " ", column 2 becomes Sales, column 5 the second default label,
	 * and columns 6 and 7 keep their labels.
	 */
	private void setSampleColumnLabels(){
		//update CategoryVariableName.
        String name = getCategoryVariableName();
        if(name == null || name.trim().equals("")){
        	sample.setColumnLabel (1, RB.getStringResource (RB_KEY, "designTime.categoryLabel.txt"));
        }else{
        	sample.setColumnLabel (1, name);
        }
        //update subgroupVariableName
        name = getSubGroupVariableName();
        if(name == null || name.trim().equals("")){
        	sample.setColumnLabel (3, RB.getStringResource (RB_KEY, "designTime.subgroupLabel.txt"));
        }else{
        	sample.setColumnLabel (3, name);
        }
        //update GroupVariableName
        name = getGroupVariableName();
        if(name == null || name.trim().equals("")){
        	sample.setColumnLabel (4, RB.getStringResource (RB_KEY, "designTime.groupLabel.txt"));
        }else{
        	sample.setColumnLabel (4, name);
        }
        //update HeightVariables
        OverlayHeightVariable[] hv = getHeightVariables();
        int len = 4;
        int[] index = new int[]{2, 5, 6, 7};
        String[] labels = new String[] {RB.getStringResource (RB_KEY, "designTime.overlay1Label.txt")
        	, RB.getStringResource (RB_KEY, "designTime.overlay2Label.txt")
			, RB.getStringResource (RB_KEY, "designTime.overlay3Label.txt")
			, RB.getStringResource (RB_KEY, "designTime.overlay4Label.txt")
        };
        // With no height variables at all, all four height columns get their default labels.
        if(hv == null){ // if no height variables is defined then give default labels
			for (int i=0; i<len; i++) {
				sample.setColumnLabel (index[i], labels[i]);
        	}
        	return;
        }
        // Only the first four height variables get a sample column; further ones are not labelled.
        len = Math.min(4,hv.length);
        for (int i=0; i<len; i++) {//update HeightVariables
			name = hv[i].getName();
			if(name == null || name.trim().equals("")){
				sample.setColumnLabel (index[i], labels[i]);
	        }else{
	        	sample.setColumnLabel (index[i], name);
	        }	
        } 
	}

	/**
	 * Returns the overlay's left height axis value unchanged.
	 */
	public int getLeftAxisMappedValue (){
		return overlay.getLeftHeightAxis();
	}

	/**
	 * Changing an axis mapping rebuilds the model with UPDATE_ALL, unlike the style setters.
	 */
	public void setLeftAxisMappedValue(int axis ){
		int oldValue = getLeftAxisMappedValue();
		if (axis == oldValue)
		    return;

	    overlay.setLeftHeightAxis(axis);
	    updateViewer (UPDATE_ALL);
	    firePropertyChange ("leftAxisMappedValue", Integer.valueOf(oldValue), Integer.valueOf(axis));
	}

	public int getRightAxisMappedValue(){
		return overlay.getRightHeightAxis();
	}

	/**
	 * Same as the left mapping, for the right height axis.
	 */
	public void setRightAxisMappedValue(int axis ){
		int oldValue = getRightAxisMappedValue();
		if (axis == oldValue)
		    return;

	    overlay.setRightHeightAxis(axis);
	    updateViewer (UPDATE_ALL);
	    firePropertyChange ("rightAxisMappedValue", Integer.valueOf(oldValue), Integer.valueOf(axis));
	}
	
	/**
	 * Answers from the overlay; nothing in this class caches the result.
	 */
	protected boolean isSegmentChart(){
		return overlay.isSegmentChart();
	}
	/**
	 * Used by clone to carry this setting to the copy; the setter below neither re-renders nor
	 * fires an event.
	 */
	private boolean isFakeHeight() {
		return overlay.isFakeHeight();
	}

	private void setFakeHeight(boolean value) {
		overlay.setFakeHeight(value);
	}
    
    /**
     * No redraw happens here. The event compares the old value with the value read back from the
     * overlay, so a request for true that the overlay leaves false fires nothing.
     */
    public void setColumnValueHotspotsEnabled (boolean hotspotsEnabled) {
        boolean oldValue = isColumnValueHotspotsEnabled ();

        overlay.setColumnValueHotspotsEnabled (hotspotsEnabled);
        // re-read the value the overlay actually applied

        hotspotsEnabled = isColumnValueHotspotsEnabled ();

        if (hotspotsEnabled != oldValue)
            firePropertyChange ("columnValueHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(hotspotsEnabled));
    }


    public boolean isColumnValueHotspotsEnabled () {
        return overlay.isColumnValueHotspotsEnabled ();
    }
    
    /**
     * Returns whatever the overlay supplies for the column value hotspots, with no copy made here.
     */
    public Blob[] getColumnValueHotspots ()
    {
        return overlay.getColumnValueHotspots ();
    }   
    /**
     * Same read-back rule as the column setting: the event fires only when the value read back
     * differs from before.
     */
    public void setGroupValueHotspotsEnabled (boolean hotspotsEnabled) {
        boolean oldValue = isGroupValueHotspotsEnabled ();

        overlay.setGroupValueHotspotsEnabled (hotspotsEnabled);
        // re-read the value the overlay actually applied

        hotspotsEnabled = isGroupValueHotspotsEnabled ();

        if (hotspotsEnabled != oldValue)
        firePropertyChange ("groupValueHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(hotspotsEnabled));
    }

	public boolean isGroupValueHotspotsEnabled () {
		return overlay.isGroupValueHotspotsEnabled ();
	}

	/**
	 * Delegates to the overlay and returns its group hotspots as is.
	 */
	public Blob[] getGroupValueHotspots ()
	{
		return overlay.getGroupValueHotspots ();
	}

    /**
     * Fires subGroupValueHotspotsEnabled only when the value read back changed.
     */
    public void setSubGroupValueHotspotsEnabled (boolean hotspotsEnabled) {
        boolean oldValue = isSubGroupValueHotspotsEnabled ();

        overlay.setSubGroupValueHotspotsEnabled (hotspotsEnabled);
        // re-read the value the overlay actually applied

        hotspotsEnabled = isSubGroupValueHotspotsEnabled ();

        if (hotspotsEnabled != oldValue)
            firePropertyChange ("subGroupValueHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(hotspotsEnabled));
    }


    public boolean isSubGroupValueHotspotsEnabled () {
        return overlay.isSubGroupValueHotspotsEnabled ();
    }

    /**
     * Delegates to the overlay for the subgroup hotspots.
     */
    public Blob[] getSubGroupValueHotspots ()
    {
        return overlay.getSubGroupValueHotspots ();
    }

    /**
     * Same read-back and no-redraw rules as the other hotspot setters.
     */
    public void setVariableHotspotsEnabled (boolean hotspotsEnabled) {
        boolean oldValue = isVariableHotspotsEnabled ();

        overlay.setVariableHotspotsEnabled (hotspotsEnabled);
        // re-read the value the overlay actually applied

        hotspotsEnabled = isVariableHotspotsEnabled ();

        if (hotspotsEnabled != oldValue)
            firePropertyChange ("variableHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(hotspotsEnabled));
    }


    public boolean isVariableHotspotsEnabled () {
        return overlay.isVariableHotspotsEnabled ();
    }

    /**
     * Delegates to the overlay for the variable hotspots.
     */
    public Blob[] getVariableHotspots ()
    {
        return overlay.getVariableHotspots ();
    }

}
