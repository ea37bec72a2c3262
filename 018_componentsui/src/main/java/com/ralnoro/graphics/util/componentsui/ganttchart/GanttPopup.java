/*
 * Builds the right-click menu for a Gantt chart and maps each menu choice to a change in the
 * chart's model. The constructor first builds the View, Format and Project menus, then sets the
 * check boxes from the model, and only then sets updateChart to true. Two inner listener classes
 * handle events: GanttPopupMenuItemListener opens the settings dialogs, creating each one on first
 * use, and applies the All/None commands; GanttPopupCheckBoxListener writes a single check box's
 * new state back to the model. The updateChart flag is shared by both and is cleared whenever code
 * rather than the user sets check marks.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The GanttPopup is a JPopupMenu associated with a
 * GanttChart.
 *
 */

public class GanttPopup extends JPopupMenu {
	
	/**
	 * Passed as the first argument of every label lookup in this class, together with a per-item
	 * key such as "View.txt".
	 */
	public static final String RB_KEY = "GanttPopup.";
	
	/* JMenu ids and resources must be initialized in the order they appear
       within the menu, top to bottom. */
	
	JMenu viewMenu;
    /**
     * These menus are assigned by their init methods before any items are added to them, so the
     * init call order in initMenuItems and initProjectMenu matters.
     */
    JMenu formatMenu;
    JMenu projectMenu;
    
    /**
     * Unlike the other check boxes in the View menu, summaryItem gets no listener here and
     * initControls does not set it.
     */
    JCheckBoxMenuItem  summaryItem;
    JMenu              markersMenu;
    JMenu              schedulesMenu;
    JCheckBoxMenuItem  gridItem;
    
    JMenuItem  referencesItem;
    JMenuItem  legendItem;
    JMenuItem  titlesItem;
    JMenuItem  zoomItem;

    
    /**
     * The two marker check boxes are also set by initControls and by the Markers All/None handler,
     * not only by the user.
     */
    JCheckBoxMenuItem milestoneItem;
    JCheckBoxMenuItem targetItem;
    JMenuItem markersAllItem;
    JMenuItem markersNoneItem;

    /**
     * Their check marks mirror the model's actual, baseline and resource flags; initControls reads
     * those flags, and the check box listener or the All/None handler writes them.
     */
    JCheckBoxMenuItem actualItem;
    JCheckBoxMenuItem baselineItem;
    JCheckBoxMenuItem resourceItem;
    JMenuItem schedulesAllItem;
    JMenuItem schedulesNoneItem;

    JMenuItem tableItem;
    JMenuItem chartItem;
    JMenuItem timescaleItem;

    JMenu sortMenu;
    JMenu outlineMenu;

    /**
     * The seven sort check boxes are not put in a button group, so any number of them can be
     * checked at once.
     */
    JCheckBoxMenuItem tasksItem;
    JCheckBoxMenuItem ascendingEarlyStartItem;
    JCheckBoxMenuItem ascendingLateStartItem;
    JCheckBoxMenuItem ascendingResourceStartItem;
   
    JCheckBoxMenuItem descendingEarlyStartItem;
    JCheckBoxMenuItem descendingLateStartItem;
    JCheckBoxMenuItem descendingResourceStartItem;
    
    JMenuItem hideShowSubtasksItem;
    JMenuItem showAllSubtasksItem;
    JMenuItem hideAllSubtasksItem;
    
    GanttChart ganttChart;
    /**
     * GanttPopupCheckBoxListener does nothing while this is false. It stays false through
     * construction, and code that sets check marks saves it, clears it and then restores the saved
     * value.
     */
    boolean updateChart = false;
    
    // Dialog boxes (lazily instantiated)
    
    ReferencesDialog referencesDialog;
    /**
     * Each dialog stays null until its menu item is first chosen; after that the same instance is
     * shown again, still tied to the owner window found on that first use.
     */
    LegendDialog     legendDialog;
    TitlesDialog     titlesDialog;
    ZoomDialog       zoomDialog;
    TableDialog      tableDialog;
    ChartDialog      chartDialog;
    TimescaleDialog  timescaleDialog;

    
    /**
     * Constructor.
     * 
     * @param chart a Gantt chart.
     */
    public GanttPopup(GanttChart chart) {
		super();
		// The chart must be assigned before initControls, which reads its model.
		ganttChart = chart;
		// The menu items have to exist before initControls calls setSelected on them.
		initMenuItems();
		initControls();
		// Set last, so check marks applied during construction are never pushed back to the model.
		updateChart = true;	
	}
    
    /**
     * Set the state of the menu items to reflect the 
     * state of the chart.
     */
    protected void initControls() { 
    	
    	// The previous value is saved rather than simply set back to true, so a later call leaves
    	// the flag exactly as it found it.
    	boolean tempUpdate = updateChart;
    	updateChart = false;
    	
    	// When the model has no milestone marker style, the Milestone item is left unchecked.
    	MarkerStyle marker = ganttChart.getGraphModel().getMilestoneMarkerStyle();
    	if (marker != null)
    	   milestoneItem.setSelected(marker.isVisible());
    	else
    		milestoneItem.setSelected(false);
      	
    	// The Target item reflects only the first marker style; with a null or empty array it is
    	// unchecked. enableTargetMarker sets every style, so after any change through this menu
    	// all styles agree with the first.
    	MarkerStyle[] markers = ganttChart.getGraphModel().getDataElementStyles().getMarkerStyles();
    	if (markers != null && markers.length > 0) {
    		targetItem.setSelected(markers[0].isVisible());    		
    	}
    	else {
    		targetItem.setSelected(false);
    	}
    	
    	actualItem.setSelected(ganttChart.getGraphModel().isActualEnabled());
    	baselineItem.setSelected(ganttChart.getGraphModel().isBaselineEnabled());
    	resourceItem.setSelected(ganttChart.getGraphModel().isResourceEnabled());
    	
    	updateChart = tempUpdate;
    }
    
    /**
     * Initialize the menus.
     */
    protected void initMenuItems() {    	
    	// Each init method ends by adding its menu to this popup, so this order gives the popup's
    	// top-to-bottom order: View, Format, Project.
    	initViewMenu();
    	initFormatMenu();
    	initProjectMenu();
    }
    
    /**
     * Initialize the Project menu.
     */
    protected void initProjectMenu() {
    	
        // projectMenu must be created before initSortMenu and initOutlineMenu add to it; Sort is
        // placed above Outline.
        projectMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "Project.txt"));
        initSortMenu();
        initOutlineMenu();
        add(projectMenu);
    }
    
    /**
     * Initialize the Outline submenu in the project menu.
     */
    protected void initOutlineMenu() {
    	
    	outlineMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "Outline.txt"));
    	
    	// The outline items are only created and added here; no listeners are attached to them in
    	// this class.
    	hideShowSubtasksItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "ShowSubtasks.txt"));
    	outlineMenu.add(hideShowSubtasksItem);
    	
    	outlineMenu.add(new JPopupMenu.Separator());

    	showAllSubtasksItem  = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "ShowAllSubtasks.txt"));
    	outlineMenu.add(showAllSubtasksItem);

    	hideAllSubtasksItem  = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "HideAllSubtasks.txt"));
    	outlineMenu.add(hideAllSubtasksItem);
    	
    	projectMenu.add(outlineMenu);
    }
    
    /**
     * Initialize the Sort submenu in the Project menu.
     */
    protected void initSortMenu() {
    
        // The sort items are only created and added here; no listeners are attached to them in
        // this class.
        sortMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "Sort.txt"));
        tasksItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Tasks.txt"));
        sortMenu.add(tasksItem);
     	ascendingEarlyStartItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "AscendingEarlyStart.txt"));
     	sortMenu.add(ascendingEarlyStartItem);
     	ascendingLateStartItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "AscendingLateStart.txt"));
     	sortMenu.add(ascendingLateStartItem);
     	ascendingResourceStartItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "AscendingResourceStart.txt"));
     	sortMenu.add(ascendingResourceStartItem);
     	descendingEarlyStartItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "DescendingEarlyStart.txt"));
     	sortMenu.add(descendingEarlyStartItem);
     	descendingLateStartItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "DescendingLateStart.txt"));
     	sortMenu.add(descendingLateStartItem);
     	descendingResourceStartItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "DescendingResourceStart.txt"));
     	sortMenu.add(descendingResourceStartItem);
     	   
        projectMenu.add(sortMenu);
    }
    
    /**
     * Initialize the Format menu.
     */
    protected void initFormatMenu() {

        // Each Format item gets its own listener instance, but every instance runs the same
        // dispatch, which tells the items apart by event source.
        formatMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "Format.txt"));
        
        // Table
        
        tableItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Table.txt"));
        formatMenu.add(tableItem);
        tableItem.addActionListener(new GanttPopupMenuItemListener());
        
        // Chart

        chartItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Chart.txt"));
        formatMenu.add(chartItem);
        chartItem.addActionListener(new GanttPopupMenuItemListener());

        
        // Timescale

        timescaleItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Timescale.txt"));
        formatMenu.add(timescaleItem);
        timescaleItem.addActionListener(new GanttPopupMenuItemListener());
        
        add(formatMenu);
    }

    /**
     * Initialize the View menu.
     */
    protected void initViewMenu() {

        // Items are added in display order: Summary, Markers, Schedules, Grid, References, Legend,
        // Titles and Footnotes, then Zoom.
        viewMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "View.txt"));
        
        // Summary
        
        summaryItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Summary.txt"));
        viewMenu.add(summaryItem);

        // Markers 
   
        markersMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "Markers.txt"));
        // markersMenu is assigned and added before initMarkersMenu fills it, because that method
        // adds to the field.
        viewMenu.add(markersMenu);
        initMarkersMenu();

        // Schedules

        schedulesMenu = new JMenu(RB.getStringResource(GanttPopup.RB_KEY, "Schedules.txt"));
        viewMenu.add(schedulesMenu);
        initSchedulesMenu();
        
        // Grid
        
        gridItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Grid.txt"));
        viewMenu.add(gridItem);
        // The grid toggle goes to the check box listener, so it is ignored while updateChart is
        // false.
        gridItem.addActionListener(new GanttPopupCheckBoxListener());
        
        // References, legend, titles and footnotes
        
        referencesItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "References.txt"));
        viewMenu.add(referencesItem);
        referencesItem.addActionListener(new GanttPopupMenuItemListener());
        
        legendItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Legend.txt"));
        viewMenu.add(legendItem);
        legendItem.addActionListener(new GanttPopupMenuItemListener());
        
        titlesItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "TitlesAndFootnotes.txt"));
        viewMenu.add(titlesItem);
        titlesItem.addActionListener(new GanttPopupMenuItemListener());
       
        // Zoom 
        
        zoomItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Zoom.txt"));
        viewMenu.add(zoomItem);
        zoomItem.addActionListener(new GanttPopupMenuItemListener());
        
        add(viewMenu);
    }

    /**
     * Initialize the Schedules submenu in the View menu.
     */
    protected void initSchedulesMenu() {
        actualItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Actual.txt"));
        schedulesMenu.add(actualItem);
        // Each single schedule toggle goes to the check box listener; the All and None items below
        // go to the menu item listener, which sets all three at once.
        actualItem.addActionListener(new GanttPopupCheckBoxListener());
        
    	baselineItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Baseline.txt"));
    	schedulesMenu.add(baselineItem);
    	baselineItem.addActionListener(new GanttPopupCheckBoxListener());
    	
    	resourceItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Resource.txt"));
    	schedulesMenu.add(resourceItem);
    	resourceItem.addActionListener(new GanttPopupCheckBoxListener());

        schedulesMenu.add(new JPopupMenu.Separator());
        
        schedulesAllItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "SchedulesAll.txt"));
        schedulesMenu.add(schedulesAllItem);
        // All and None change the model first and then set the three check marks to match.
        schedulesAllItem.addActionListener(new GanttPopupMenuItemListener());
        
        schedulesNoneItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "SchedulesNone.txt"));
        schedulesMenu.add(schedulesNoneItem);
        schedulesNoneItem.addActionListener(new GanttPopupMenuItemListener());
    }

    /**
     * Initialize the Markers submenu in the View menu.
     */
    protected void initMarkersMenu() {

    	milestoneItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Milestone.txt"));
    	markersMenu.add(milestoneItem);
    	// Milestone and Target each change on their own through the check box listener; All and
    	// None below set both together.
    	milestoneItem.addActionListener(new GanttPopupCheckBoxListener());
    	
    	targetItem = new JCheckBoxMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "Target.txt"));
    	markersMenu.add(targetItem);
    	targetItem.addActionListener(new GanttPopupCheckBoxListener());
    	
    	markersMenu.add(new JPopupMenu.Separator());
    	
    	markersAllItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "MarkersAll.txt"));
    	markersMenu.add(markersAllItem);
    	markersAllItem.addActionListener(new GanttPopupMenuItemListener());
    	
    	markersNoneItem = new JMenuItem(RB.getStringResource(GanttPopup.RB_KEY, "MarkersNone.txt"));
    	markersMenu.add(markersNoneItem);
    	markersNoneItem.addActionListener(new GanttPopupMenuItemListener());
    }

    
    /**
     * Make the Gantt chart's milestone markers visible or
     * invisible.
     * 
     * @param enabled true enables the milestone marker, false
     * disables it.
     */
    protected void enableMilestoneMarker(boolean enabled) {
    	// If the model has no milestone marker style, the call does nothing.
    	MarkerStyle marker = ganttChart.getGraphModel().getMilestoneMarkerStyle(); 
        if (marker != null) {
        	marker.setVisible(enabled);
        }
    }

    
    /**
     * Make the Gantt chart's target markers visible or
     * invisible.
     * 
     * @param enabled true enables the target markers, false
     * disables them.
     */
    protected void enableTargetMarker(boolean enabled) {
    	// Every marker style is set to the same visibility; a null or empty array leaves the model
    	// unchanged.
    	MarkerStyle[] markers = 
    		ganttChart.getGraphModel().getDataElementStyles().getMarkerStyles();
    	
    	if (markers != null && markers.length > 0) {
    		for(int i = 0; i < markers.length; i++) {
    			markers[i].setVisible(enabled);
    		}
    	}
    }
    
    /**
     * Get the nearest Frame or Dialog ancestor of the Gantt chart component.
     * 
     * @return the nearest Frame or Dialog containing the Gantt chart
     * component, or null if there is none.
     */
    protected Object getChartParent() {
    	// The walk starts at the chart itself and follows getParent until it finds a Frame or a
    	// Dialog. For example, a chart inside a JPanel inside a JFrame returns the JFrame; a chart
    	// outside any such window returns null.
    	Component parent = ganttChart;
    	while(parent != null     && 
    		   (!(parent instanceof Frame) 
    				&& !(parent instanceof Dialog) )) {
    		parent = parent.getParent();
    	}
    	return parent;
    }
    

    /**
     * Enable/disable the Gantt chart's Actual
     * schedule.
     * 
     * @param enabled true shows the actual schedule, false
     * disables it.
     */
    public void enableActualSchedule(boolean enabled) {
    	// Only the model flag changes; actualItem's check mark is not touched, which is why the
    	// All/None handler sets the check boxes itself.
    	ganttChart.getGraphModel().setActualEnabled(enabled);
    }
    
    /**
     * Enable/disable the Gantt chart's baseline
     * schedule.
     * 
     * @param enabled true shows the baseline schedule, false
     * disables it.
     */
    public void enableBaselineSchedule(boolean enabled) {
    	// Only the model flag changes; baselineItem's check mark is not touched.
    	ganttChart.getGraphModel().setBaselineEnabled(enabled);
    }
    
    /**
     * Enable/disable the Gantt chart's resource
     * schedule.
     * 
     * @param enabled true shows the resource schedule, false
     * disables it.
     */
    public void enableResourceSchedule(boolean enabled) {
    	// Only the model flag changes; resourceItem's check mark is not touched.
    	ganttChart.getGraphModel().setResourceEnabled(enabled);
    }

    /**
     * Inner class to handle pop-up menu item actions.
     */
    class GanttPopupMenuItemListener implements ActionListener {
 
    	@Override
    	public void actionPerformed(ActionEvent evt) {
    		// The source is compared by identity with the item fields, so one listener class can
    		// serve every plain menu item.
    		Object source = evt.getSource();
    		
    		if (source == referencesItem) {
    			// When getChartParent returns null, the instanceof test fails and the else branch
    			// runs, so the dialog constructor receives a null Dialog owner.
    			if (referencesDialog == null) {
    				Object parent = getChartParent();
    				if(parent instanceof Frame) {
    				  referencesDialog = new ReferencesDialog((Frame)parent, ganttChart.getGraphModel());
    				} else {
    				  referencesDialog = new ReferencesDialog((Dialog)parent, ganttChart.getGraphModel());
    				}
    			}
    			// Each time it is shown, the dialog is placed relative to the menu item that
    			// opened it.
    			referencesDialog.setLocationRelativeTo(referencesItem);
    			referencesDialog.setVisible(true);
    		} else if (source == legendItem) {
    			if (legendDialog == null) {
    				Object parent = getChartParent();
    				// Only the legend model is handed to this dialog, not the whole chart model.
    				LegendModel legend = ganttChart.getGraphModel().getLegendModel();
    				if(parent instanceof Frame) {
    				  legendDialog = new LegendDialog((Frame)parent, legend);
    				} else {
    				  legendDialog = new LegendDialog((Dialog)parent, legend);
    				}
    			}
    			legendDialog.setLocationRelativeTo(legendItem);
    			legendDialog.setVisible(true);
    		} else if (source == titlesItem) {
    			if (titlesDialog == null) {
    				Object parent = getChartParent();
    				if(parent instanceof Frame) {
    				  // The Titles, Table, Chart and Timescale dialogs receive the chart
    				  // component, while References and Zoom receive its model.
    				  titlesDialog = new TitlesDialog((Frame)parent, ganttChart);    				  
    				} else {
    				  titlesDialog = new TitlesDialog((Dialog)parent, ganttChart);
    				}
    			}
    			titlesDialog.setLocationRelativeTo(titlesItem);
    			titlesDialog.setVisible(true);
    		} else if (source == zoomItem) {
    			if (zoomDialog == null) {
    				Object parent = getChartParent();
    				if(parent instanceof Frame) {
    				  zoomDialog = new ZoomDialog((Frame)parent, ganttChart.getGraphModel());
    				} else {
    				  zoomDialog = new ZoomDialog((Dialog)parent, ganttChart.getGraphModel());
    				}
    			}
    			zoomDialog.setLocationRelativeTo(zoomItem);
    			zoomDialog.setVisible(true);
    		} else if (source == tableItem) {
    			if (tableDialog == null) {
    				Object parent = getChartParent();
    				if(parent instanceof Frame) {
    				  tableDialog = new TableDialog((Frame)parent, ganttChart);
    				} else {
    				  tableDialog = new TableDialog((Dialog)parent, ganttChart);
    				}
    			}
    			tableDialog.setLocationRelativeTo(tableItem);
    			tableDialog.setVisible(true);
    		} else if (source == chartItem) {
    		    			if (chartDialog == null) {
    		    				Object parent = getChartParent();
    		    				if(parent instanceof Frame) {
    		    	              chartDialog = new ChartDialog((Frame)parent, ganttChart);
    		    				} else {
    		    				  chartDialog = new ChartDialog((Dialog)parent, ganttChart);
    		    				}
    		    			}
    		    			chartDialog.setLocationRelativeTo(chartItem);
    		    			chartDialog.setVisible(true);    			
    		} else if (source == timescaleItem) {
    			if (timescaleDialog == null) {
    				Object parent = getChartParent();
    				if(parent instanceof Frame) {
    				  timescaleDialog = new TimescaleDialog((Frame)parent, ganttChart);
    				} else {
    				  timescaleDialog = new TimescaleDialog((Dialog)parent, ganttChart);
    				}
    			}
    			timescaleDialog.setLocationRelativeTo(timescaleItem);
    			timescaleDialog.setVisible(true);
    			
    		} else if (source == markersAllItem || source == markersNoneItem) {
    			// enabled is true for All and false for None. The model changes first; the check
    			// marks are then set while updateChart is false, so the check box listener does
    			// not apply the same change a second time.
    			boolean enabled = (source == markersAllItem);
    			enableMilestoneMarker( enabled);
    			enableTargetMarker( enabled);
    			boolean tempUpdate = updateChart;
    			updateChart = false;
    			milestoneItem.setSelected(enabled);
    			targetItem.setSelected(enabled);
    			updateChart = tempUpdate;
    		} else if (source == schedulesAllItem || source == schedulesNoneItem) {
    			// Same pattern as the marker commands: all three schedule flags are written to the
    			// model, and the check boxes are then set with updateChart cleared.
    			boolean enabled = (source == schedulesAllItem);
    			enableActualSchedule( enabled);
    			enableBaselineSchedule( enabled);
    			enableResourceSchedule( enabled);
    			boolean tempUpdate = updateChart;
    			updateChart = false;
    			actualItem.setSelected(enabled);
    			resourceItem.setSelected( enabled);
    			baselineItem.setSelected( enabled);
    			updateChart = tempUpdate;
    		}
    	}   	
    }
    
    /**
     * Inner class for pop-up menu item check box states.
     */
    class GanttPopupCheckBoxListener implements ActionListener {
    	
    	public void actionPerformed(ActionEvent evt) {
    		
    		// Events that arrive while the popup is still being built, or while code is setting
    		// check marks, are dropped here.
    		if (updateChart == false)
    			return;
    		Object source = evt.getSource();
    		if (source == milestoneItem) {
    			// By the time the action fires, Swing has already toggled the item, so isSelected
    			// gives the new state the user chose.
    			enableMilestoneMarker( milestoneItem.isSelected());
    		}
    		else if (source == targetItem) {
    			// One check box controls every target marker style, not just the first one that
    			// initControls reads.
    			enableTargetMarker( targetItem.isSelected());
    		}
    		else if (source == gridItem) {
    			// Grid lines on both the date axis and the table axis are switched together from
    			// the one Grid item.
    			boolean enabled = gridItem.isSelected();
    			GanttChartModel model = ganttChart.getGraphModel();
    			// grid line visibility policies: ON when shown, OFF when hidden
    			model.getDateAxisModel().getGridLineStyle().setVisibilityPolicy(enabled ? GraphConstants.ON : GraphConstants.OFF);
    			model.getTableAxisModel().getGridLineStyle().setVisibilityPolicy(enabled ? GraphConstants.ON : GraphConstants.OFF);
    		}
    		else if ( source == actualItem) {
    			// The model flag takes the check box's new state; the other two schedules are left
    			// as they are.
    			boolean enabled = actualItem.isSelected();
    			enableActualSchedule( enabled);
    		}
    		else if (source == baselineItem) {
    			// Same as the Actual item, applied to the baseline flag.
    			boolean enabled = baselineItem.isSelected();
    			enableBaselineSchedule( enabled);
    		}
    		else if (source == resourceItem) {
    			// Same as the Actual item, applied to the resource flag.
    			boolean enabled = resourceItem.isSelected();
    			enableResourceSchedule( enabled);
    		}
    		
    	}
    	
    }
}
