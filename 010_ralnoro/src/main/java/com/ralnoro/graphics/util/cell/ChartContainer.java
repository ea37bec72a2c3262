package com.ralnoro.graphics.util.cell;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * The ChartContainer is the container view for the textual elements,
 * the chart and the backgrounds of a chart.
 * <br/>
 * ChartContainers are composite containers comprised of the following logical layers:
 * <ul> 
 *   <li> graph container
 *   <li> title container
 *   <li> chart container
 *   <li> legend container
 *   <li> footnote container
 *   <li> graph background container
 *   <li> title background container
 *   <li> chart background container
 *   <li> legend background container
 *   <li> footnote background container
 * </ul>
 * The key use model of this class is to set the
 * textual elements of a chart, the chart itself and the background components.
 * Full painting can also be disabled for a while so that paint requests are
 * deferred until it is enabled again.
 */


public class ChartContainer extends JPanel 
{


	
    /**
     * Property names passed to firePropertyChange when the matching component is replaced.
     */
    public static final String TITLE_PROPERTY = "title";
    public static final String FOOTNOTE_PROPERTY = "footnote";
    public static final String CHART_PROPERTY = "chart";
    public static final String LEGEND_PROPERTY = "legend";
    public static final String GRAPH_BACKGROUND_PROPERTY = "graphBackground";
    public static final String TITLE_BACKGROUND_PROPERTY = "titleBackground";   
    public static final String FOOTNOTE_BACKGROUND_PROPERTY = "footnoteBackground";
    public static final String CHART_BACKGROUND_PROPERTY = "chartBackground";    
    public static final String LEGEND_BACKGROUND_PROPERTY = "legendBackground";
    public static final String DATA_TIP_PROPERTY = "dataTipProperty";
	
	
	
	//**********************************
    // Class Members
    //**********************************


    private transient JPanel graphContainer;   

    private transient JPanel titleContainer;

    private transient JPanel chartContainer;

    private transient JPanel legendContainer;

    private transient JPanel footnoteContainer;

    private transient JPanel graphBackgroundContainer;

    private transient JPanel titleBackgroundContainer;

    private transient JPanel chartBackgroundContainer;

    private transient JPanel legendBackgroundContainer;

    private transient JPanel footnoteBackgroundContainer;
    
    private transient JPanel graphBackAnnotationContainer;   

    private transient JPanel graphFrontAnnotationContainer;
    
    private transient JPanel dataTipContainer;

    private transient JPanel chartBackAnnotationContainer;

    private transient JPanel chartFrontAnnotationContainer;

    private transient JLayeredPane graphLayeredPane;

    private transient JLayeredPane chartLayeredPane;

    private transient JLayeredPane titleLayeredPane;

    private transient JLayeredPane footnoteLayeredPane;

    private transient JLayeredPane legendLayeredPane;

    private transient JComponent title;

    private transient JComponent chart;

    private transient JComponent legend;

    private transient JComponent footnote;

    private transient JComponent graphBackground;

    private transient JComponent titleBackground;

    private transient JComponent chartBackground;

    private transient JComponent legendBackground;

    private transient JComponent footnoteBackground;

    private transient JComponent graphBackAnnotation;

    private transient JComponent graphFontAnnotation;

    private transient JComponent chartBackAnnotation;

    private transient JComponent chartFontAnnotation;

    /**
     * Number of disableFullPaint calls not yet matched by an enable call. Zero means painting is
     * on.
     */
    private transient int paintGate;

    /**
     * Set whenever paint is called. Cleared once a paint goes through or an enable call consumes
     * it.
     */
    private transient boolean paintPending;

    /**
     * JLayeredPane's default layer is 0, so these run from 0 for backgrounds to 5. Components on a
     * higher layer are painted over those on a lower one.
     */
    static int DEFAULT_LAYER = JLayeredPane.DEFAULT_LAYER.intValue();
    static Integer BACKGROUND_LAYER = new Integer(DEFAULT_LAYER+0);
    static Integer BACK_ANNOTATION_LAYER = new Integer(DEFAULT_LAYER+1);
    static Integer CONTENT_LAYER = new Integer(DEFAULT_LAYER+2);
    static Integer FRONT_ANNOTATION_LAYER = new Integer(DEFAULT_LAYER+3);
    static Integer DATA_TIP_ANNOTATION_LAYER= new Integer(DEFAULT_LAYER+4);
    static Integer POP_UP_MENU_ANNOTATION_LAYER= new Integer(DEFAULT_LAYER+5);
    
    private transient JComponent dataTip;
    
	/**
	 * Creates a chart container.
	 */
	public ChartContainer()
	{
		super();

		init();
	}


	/**
	 * Builds the fixed tree: this panel holds graphLayeredPane, which stacks the graph background
	 * under graphContainer. graphContainer puts the title pane NORTH, the chart pane CENTER and
	 * the footnote pane SOUTH, and the legend pane sits SOUTH inside chartContainer. Each pane
	 * stacks a background container under a content container.
	 */
	private void init()
	{
        paintGate = 0;
        paintPending = false;
        
        // All panels and panes are non-opaque, so a background component shows through the content
        // layered above it.
        setOpaque(false);

		graphContainer = new JPanel();
		graphContainer.setLayout(new BorderLayout());
		graphContainer.setOpaque(false);
                
		titleContainer = new JPanel();
		titleContainer.setLayout(new BorderLayout());
		titleContainer.setOpaque(false);
                
		chartContainer = new JPanel();
		chartContainer.setLayout(new BorderLayout());
		chartContainer.setOpaque(false);

		legendContainer = new JPanel();
		legendContainer.setLayout(new BorderLayout());
		legendContainer.setOpaque(false);   

		footnoteContainer = new JPanel();
		footnoteContainer.setLayout(new BorderLayout());
		footnoteContainer.setOpaque(false);

            
		graphBackgroundContainer = new JPanel();
		graphBackgroundContainer.setLayout(new BorderLayout());
		graphBackgroundContainer.setOpaque(false);
  
		titleBackgroundContainer = new JPanel();
		titleBackgroundContainer.setLayout(new BorderLayout());
		titleBackgroundContainer.setOpaque(false); 
             
		chartBackgroundContainer = new JPanel();
		chartBackgroundContainer.setLayout(new BorderLayout());
		chartBackgroundContainer.setOpaque(false); 
                          
		legendBackgroundContainer = new JPanel();
		legendBackgroundContainer.setLayout(new BorderLayout());
		legendBackgroundContainer.setOpaque(false);   

		footnoteBackgroundContainer = new JPanel();
		footnoteBackgroundContainer.setLayout(new BorderLayout());
		footnoteBackgroundContainer.setOpaque(false);
        
		graphLayeredPane = new JLayeredPane();
        // Each layered pane uses the stacking layout below, so its background and content layers
        // cover the same area.
        graphLayeredPane.setLayout(new MyCardLayeredLayout());

        graphLayeredPane.setOpaque(false);
        
		titleLayeredPane = new JLayeredPane();
        titleLayeredPane.setLayout(new MyCardLayeredLayout());

        titleLayeredPane.setOpaque(false);
        
		chartLayeredPane = new JLayeredPane();
        chartLayeredPane.setLayout(new MyCardLayeredLayout());

        chartLayeredPane.setOpaque(false);
        
		legendLayeredPane = new JLayeredPane();
        legendLayeredPane.setLayout(new MyCardLayeredLayout());

        legendLayeredPane.setOpaque(false);
        
		footnoteLayeredPane = new JLayeredPane();
        footnoteLayeredPane.setLayout(new MyCardLayeredLayout());

		footnoteLayeredPane.setOpaque(false);
        
		// Add components to their respective JLayeredPanes.
		// Each component is associated with a layer; higher layers are painted on top of lower ones.
        graphLayeredPane.add(graphBackgroundContainer, BACKGROUND_LAYER);
        
        if (graphBackAnnotationContainer != null)
        	graphLayeredPane.add(graphBackAnnotationContainer, BACK_ANNOTATION_LAYER);
        
        graphLayeredPane.add(graphContainer, CONTENT_LAYER);
        if (graphFrontAnnotationContainer != null)
        	graphLayeredPane.add(graphFrontAnnotationContainer, FRONT_ANNOTATION_LAYER);

        if (dataTipContainer != null)
        	graphLayeredPane.add(dataTipContainer, DATA_TIP_ANNOTATION_LAYER);
        
        titleLayeredPane.add(titleBackgroundContainer, BACKGROUND_LAYER);
        titleLayeredPane.add(titleContainer, CONTENT_LAYER);
        chartLayeredPane.add(chartBackgroundContainer, BACKGROUND_LAYER);
        
        if (chartBackAnnotationContainer != null)
        	chartLayeredPane.add(chartBackAnnotationContainer, BACK_ANNOTATION_LAYER);
        
        chartLayeredPane.add(chartContainer, CONTENT_LAYER);
        
        if (chartFrontAnnotationContainer != null)
        	chartLayeredPane.add(chartFrontAnnotationContainer, BACK_ANNOTATION_LAYER);
        
        legendLayeredPane.add(legendBackgroundContainer, BACKGROUND_LAYER);
        legendLayeredPane.add(legendContainer, CONTENT_LAYER);
        footnoteLayeredPane.add(footnoteBackgroundContainer, BACKGROUND_LAYER);
        footnoteLayeredPane.add(footnoteContainer, CONTENT_LAYER);

		// Add children to graphContainer
        graphContainer.add(titleLayeredPane, BorderLayout.NORTH);
        graphContainer.add(chartLayeredPane, BorderLayout.CENTER);
        chartContainer.add(legendLayeredPane, BorderLayout.SOUTH);
        // The footnote shares the SOUTH slot with nothing else in graphContainer. The legend is
        // placed inside the chart area instead.
        graphContainer.add(footnoteLayeredPane, BorderLayout.SOUTH);

		// Add graph layered pane to this container
        setLayout(new BorderLayout());
        add(graphLayeredPane, BorderLayout.CENTER);
	}

	/**
	 * set paint pending on this chart but repaint only if full paint is enabled
	 */
	public void paint(Graphics g) {

		// The request is recorded before the gate is checked. While painting is disabled, the
		// Graphics is dropped and nothing is drawn, and enabling later issues a fresh repaint in
		// its place.
		paintPending = true;
		if (isFullPaintEnabled()) {
			paintPending = false;

			super.paint(g);
		}

	}// paint

	/**
	 * are we in full paint mode
	 * @return true/false
	 */
	public boolean isFullPaintEnabled() {
		if (paintGate == 0) 	return true;
		else 					return false;
	}// isFullPaintEnabled

	/**
	 * disable full painting of the chart.
	 * After the call to this method no painting of the chart takes place
	 * until enableFullPaint has been called as many times as this method.
	 */
	public void disableFullPaint() {
		paintGate++;
	}// disableFullPaint

	/**
	 * re-enable whole painting of the chart. if a paint was deferred
	 * while painting was disabled, the chart is repainted now
	 */
	public void enableFullPaint() {
		_enableFullPaint(true);
	}// enableFullPaint

	/**
	 * re-enable whole painting of the chart. Set updateNow if a paint that
	 * was deferred should be done immediately after enabling full paint
	 * @param updateNow - update immediately if set
	 */
	public void enableFullPaint(boolean updateNow) {
		_enableFullPaint(updateNow);
	}// enableFullPaint

	/**
	 * private method that does the actual enabling
	 * @param updateNow - update immediately if set
	 */
	private void _enableFullPaint(boolean updateNow) {
		// Only acts while painting is disabled, so an unmatched enable call leaves the counter at
		// zero. For example, two disable calls set the gate to 2. The first enable brings it to 1
		// and nothing repaints. The second brings it to 0 and repaints if a paint was deferred.
		if (isFullPaintEnabled() == false) {
			paintGate = Math.max(0, paintGate - 1);
			if (paintPending && isFullPaintEnabled()) {
				// The pending flag is cleared even when updateNow is false, so in that case the
				// deferred paint is dropped, not postponed.
				paintPending = false;

				if (updateNow) {
					// Children added or removed while painting was off may not have bounds yet.
					// Validating first lays them out before the repaint.
					if (!isValid()) 	validate();
					repaint();
				}//if
			}//if
		}//if
	}// _enableFullPaint

	// Chart container components

    public void setGraphBackground(JComponent newGraphBackground) {

    	JComponent oldGraphBackground = getGraphBackground();
        // Reference comparison: passing the current component again is a no-op. Passing null
        // removes the current one and leaves the slot empty.
        if (newGraphBackground != graphBackground) {
            if (graphBackground != null) {
                // The old component is removed before the new one goes to CENTER. BorderLayout
                // tracks a single CENTER child, so a component left behind would stay in the
                // container without being laid out.
                graphBackgroundContainer.remove(graphBackground);
            }

            graphBackground = newGraphBackground;

            if (graphBackground != null) {
                graphBackgroundContainer.add(graphBackground, BorderLayout.CENTER);
            }
	        
        }
        
        newGraphBackground = getGraphBackground();
        if (oldGraphBackground != newGraphBackground) {
            firePropertyChange(GRAPH_BACKGROUND_PROPERTY, oldGraphBackground, newGraphBackground);
        }
    }

    public JComponent getGraphBackground() {
        return graphBackground;
    }

	/**
	 * Sets a component as the background of the title area.
	 */
    public void setTitleBackground(JComponent newTitleBackground) {

    	JComponent oldTitleBackground = getTitleBackground();
        
        if (newTitleBackground != titleBackground) {
            if (titleBackground != null) {
                titleBackgroundContainer.remove(titleBackground);
            }

            titleBackground = newTitleBackground;

            if (titleBackground != null) {
                titleBackgroundContainer.add(titleBackground, BorderLayout.CENTER);
            }
	        
        }
        
        newTitleBackground = getTitleBackground();
        // Fires only when the slot really changed, so repeating a value sends no event. The same
        // pattern is used in the other setters.
        if (oldTitleBackground != newTitleBackground) {
            firePropertyChange(TITLE_BACKGROUND_PROPERTY,oldTitleBackground,newTitleBackground);
        }
        

    }

    public JComponent getTitleBackground() {
        return titleBackground;
    }

    /**
     * set a title object
     * 
     * @param newTitle - the title component
     */
    public void setTitle(JComponent newTitle) {
    	
    	JComponent oldTitle = getTitle();
    	
        if (newTitle != title) {
            if (title != null) {
                titleContainer.remove(title);

                // This setter revalidates and repaints the title container itself, both after
                // removing and after adding, so the title area resizes straight away.
                titleContainer.revalidate();
                titleContainer.repaint();
            }

            title = newTitle;

            if (title != null) {
                titleContainer.add(title, BorderLayout.CENTER);

                titleContainer.revalidate();
                titleContainer.repaint();
            }

            
        }

        newTitle = getTitle();       
        if (oldTitle != newTitle) {
            firePropertyChange(TITLE_PROPERTY, oldTitle, newTitle);
        }
    }

    /**
     * get the JComponent that is the title.
     * 
     * @return the current title.
     */
    public JComponent getTitle() {
        return title;
    }

    /**
     * set the background for the footnote
     * 
     * @param newFootnoteBackground
     */
    public void setFootnoteBackground(JComponent newFootnoteBackground) {
    	JComponent oldFootnoteBackground = getFootnoteBackground();
        if (newFootnoteBackground != footnoteBackground) {
            if (footnoteBackground != null) {
                footnoteBackgroundContainer.remove(footnoteBackground);
            }

            footnoteBackground = newFootnoteBackground;

            if (footnoteBackground != null) {
                footnoteBackgroundContainer.add(footnoteBackground, BorderLayout.CENTER);
            }	        
        }
        
        newFootnoteBackground = getFootnoteBackground();
        if (oldFootnoteBackground != newFootnoteBackground) {
            firePropertyChange(FOOTNOTE_BACKGROUND_PROPERTY, oldFootnoteBackground, newFootnoteBackground);
        }
    }

    /**
     * get the JComponent that is the footnoteBackground.
     * 
     * @return the current footnoteBackground.
     */
    public JComponent getFootnoteBackground() {
        return footnoteBackground;
    }
    
    /**
     * Adds a footnote component to the chart.If null then remove
     * @private
     */
    public void setFootnote(JComponent newFootnote) {
    	JComponent oldFootnote = getFootnote();
        if (newFootnote != footnote) {
            if (footnote != null) {
                footnoteContainer.remove(footnote);
            }

            footnote = newFootnote;

            if (footnote != null) {
                footnoteContainer.add(footnote, BorderLayout.CENTER);
            }
	        
        }
        
        newFootnote = getFootnote();
        if (oldFootnote != newFootnote) {
            firePropertyChange(FOOTNOTE_PROPERTY, oldFootnote, newFootnote);
        }
    }


    /**
     * Returns the Footnote component in the chart.
     * 
     * @return The footnote
     * @private
     */
    public JComponent getFootnote() {
        return footnote;
    }


    /**
     * set the chart background object
     * 
     * @param newChartBackground
     * @private
     */
    public void setChartBackground(JComponent newChartBackground) {
    	JComponent oldChartBackground = getChartBackground();
    	if (newChartBackground != chartBackground) {
    		if (chartBackground != null) {
    			chartBackgroundContainer.remove(chartBackground);
    		}

    		chartBackground = newChartBackground;

    		if (chartBackground != null) {
    			chartBackgroundContainer.add(chartBackground, BorderLayout.CENTER);
    		}	        
    	}

    	newChartBackground = getChartBackground();
    	if (oldChartBackground != newChartBackground) {
    		firePropertyChange(CHART_BACKGROUND_PROPERTY,oldChartBackground,newChartBackground);
    	}    	

    }


    public JComponent getChartBackground() {
        return chartBackground;
    }

    /**
     * Sets a chart component in the chart
     * @param newChart - the chart Component
     */
    public void setChart(JComponent newChart) {
    	JComponent oldChart = getChart();
        if (newChart != chart) {
            if (chart != null) {
                chartContainer.remove(chart);
            }

            chart = newChart;

            if (chart != null) {
                chartContainer.add(chart, BorderLayout.CENTER);
            }
	        
        }
        
        newChart = getChart();
        if (oldChart != newChart) {
            firePropertyChange(CHART_PROPERTY, oldChart, newChart);
        }
    }

    /**
     * get the JComponent that is the chart.
     * 
     * @return the current chart.
     */
    public JComponent getChart() {
        return chart;
    }
    
    /**
     * When a data-tip container exists, the tip goes into it. Otherwise the tip is added straight
     * to graphLayeredPane on the data-tip layer, where the stacking layout leaves its bounds
     * alone. Setting the same tip again does nothing and fires no event.
     */
    public void setDataTip(JComponent newDataTip) {
        if (newDataTip != this.dataTip) {        	
        	// If Already a dataTip available then remove it from the container,
        	if (this.dataTip != null){
        		if (dataTipContainer != null)
        			dataTipContainer.remove(dataTip);
        		else
        			this.graphLayeredPane.remove(dataTip);
			}
        	
            JComponent oldDataTip = getDataTip();
            this.dataTip = newDataTip;
            if (dataTip != null) {
            	if (dataTipContainer != null){
            		dataTipContainer.add(dataTip);
            	} else {
                this.graphLayeredPane.add(this.dataTip, DATA_TIP_ANNOTATION_LAYER);            		
            	}
            }
            
            // Fired only when the tip actually changed, with the previous tip as the old value.
            firePropertyChange(DATA_TIP_PROPERTY, oldDataTip, this.dataTip);

        }
    	
    }// setDataTip
    
    public JComponent getDataTip() {
    	return dataTip;
    }
    

    
    /**
     * set the graph legendBackground object
     * 
     * @param newLegendBackground - the new chart legendBackground
     * @private
     */
    public void setLegendBackground(JComponent newLegendBackground) {
    	JComponent oldLegendBackground = getLegendBackground();
    	if (newLegendBackground != legendBackground) {
    		if (legendBackground != null) {
    			legendBackgroundContainer.remove(legendBackground);
    		}

    		legendBackground = newLegendBackground;

    		if (legendBackground != null) {
    			legendBackgroundContainer.add(legendBackground, BorderLayout.CENTER);
    		}	        
    	}

    	newLegendBackground = getLegendBackground();
    	if (oldLegendBackground != newLegendBackground) {
    		firePropertyChange(LEGEND_BACKGROUND_PROPERTY, oldLegendBackground, newLegendBackground);
    	}

    }// setLegendBackground

    public JComponent getLegendBackground() {
        return legendBackground;
    }

    /**
	 * Adds a legend component to the chart.  If null remove it.
	 * 
	 * @private
	 */
    public void setLegend(JComponent newLegend) {
    	JComponent oldLegend = getLegend();
        if (newLegend != legend) {
            if (legend != null) {
                legendContainer.remove(legend);
            }

            legend = newLegend;

            if (legend != null) {
                legendContainer.add(legend, BorderLayout.CENTER);
            }

	        
        }
        
        newLegend = getLegend();
        if (oldLegend != newLegend) {

            firePropertyChange(LEGEND_PROPERTY, oldLegend, newLegend);            
        }
    }// setLegend

    /**
     * Returns the legend component in the chart.
     * 
     * @return The legend
	 * @private
     */
    public JComponent getLegend() {
        return legend;
    }

    /**
     * Layout that stacks all children on top of each other, each filling the
     * whole parent. Components added on the data tip layer are not laid out.
     */
    private static class MyCardLayeredLayout implements LayoutManager2 {
    	/**
    	 * Created on the first data-tip add. Each pane has its own layout instance, so each pane
    	 * has its own list. Removal from the pane takes the entry out again through
    	 * removeLayoutComponent.
    	 */
    	ArrayList dataTips = null;

    	public MyCardLayeredLayout() {
    	}//MyCardLayeredLayout

    	/**
    	 * String-named adds carry no layer constraint, so nothing is recorded for them.
    	 */
    	public void addLayoutComponent(String name, Component comp) {
    	}//addLayoutComponent

    	/**
    	 * Only data tips are tracked, so other removed components need no bookkeeping.
    	 */
    	public void removeLayoutComponent(Component comp) {
    	    if (dataTips != null && dataTips.contains(comp)){
    	        dataTips.remove(comp);
    	    }
    	}//removeLayoutComponent

    	public Dimension preferredLayoutSize(Container parent) {
    		return getLayoutSize(parent, true);
    	}//preferredLayoutSize

    	public Dimension minimumLayoutSize(Container parent) {
    		return getLayoutSize(parent, false);
    	}//minimumLayoutSize

    	/**
    	 * Adds the parent's insets to the largest child size. For example, 200x300 with insets of
    	 * 5 all round gives 210x310.
    	 */
    	protected Dimension getLayoutSize(Container parent, boolean isPreferred) {
    		Dimension largestSize = getLargestComponentSize(parent, isPreferred);
    		Insets insets = parent.getInsets();
    		largestSize.width += insets.left + insets.right;
    		largestSize.height += insets.top + insets.bottom;
    		return largestSize;
    	}//getLayoutSize

    	/**
    	 * Takes the largest width and the largest height separately, over all children, data tips
    	 * included. For children of 200x100 and 150x300 the result is 200x300.
    	 */
    	protected Dimension getLargestComponentSize(Container parent, boolean isPreferred) {
    		int ncomponents = parent.getComponentCount();
    		Dimension maxCellSize = new Dimension(0, 0);
    		for (int i = 0; i < ncomponents; i++) {
    			Component c = parent.getComponent(i);
    			if (c != null) {
    				Dimension componentSize = (isPreferred ? c.getPreferredSize() : c.getMinimumSize());
    				maxCellSize.width = Math.max(maxCellSize.width, componentSize.width);
    				maxCellSize.height = Math.max(maxCellSize.height, componentSize.height);
    			}
    		}
    		return maxCellSize;
    	}//getLargestComponentSize

    	/**
    	 * Holds the tree lock so the child list and sizes cannot change while bounds are assigned.
    	 * Every child but a registered data tip gets the full inner area, so stacked layers line
    	 * up exactly. For a 300x200 parent with insets of 10, each child gets bounds (10, 10, 280,
    	 * 180).
    	 */
    	public void layoutContainer(Container parent) {
    		synchronized (parent.getTreeLock()) {
    			Insets insets = parent.getInsets();
    			int ncomponents = parent.getComponentCount();
    			if (ncomponents == 0) {
    				return;
    			}

    			//
    			// Total parent dimensions available for laying out children
    			//
    			Dimension size = parent.getSize();
    			int totalW = size.width - (insets.left + insets.right);
    			int totalH = size.height - (insets.top + insets.bottom);

    			//
    			// Every child except the data tips fills the whole available area.
    			//
    			for (int i = 0; i < ncomponents; i++) {
    				Component c = parent.getComponent(i);
    				// Data tips keep whatever bounds their owner sets. This layout never moves or
    				// resizes them.
    				if (c != null && dataTips != null && dataTips.contains(c) ) c = null;
    				if (c != null) {
    					int x = insets.left;
    					int y = insets.top;
    					int w = totalW;
    					int h = totalH;
    					c.setBounds(x, y, w, h);
    				}
    			}
    		}
    	}//layoutContainer

    	public void addLayoutComponent(Component comp, Object constraints) {
    	    // Matched by identity, so only the DATA_TIP_ANNOTATION_LAYER object itself marks a
    	    // component as a data tip. JLayeredPane hands the add constraint on to this method. An
    	    // equal Integer made elsewhere is laid out like any other child.
    	    if (constraints == DATA_TIP_ANNOTATION_LAYER) {
    	        if (dataTips == null)
    	            dataTips = new ArrayList();
    	        dataTips.add(comp);
    	    }
    	}//addLayoutComponent

    	/**
    	 * No upper bound, so the pane can be stretched to any size by its parent.
    	 */
    	public Dimension maximumLayoutSize(Container target) {
    		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    	}//maximumLayoutSize

    	public float getLayoutAlignmentX(Container target) {
    		return 0.0f;
    	}//getLayoutAlignmentX

    	public float getLayoutAlignmentY(Container target) {
    		return 0.0f;
    	}//getLayoutAlignmentY

    	/**
    	 * Nothing to clear: sizes are computed fresh on each call and nothing is cached.
    	 */
    	public void invalidateLayout(Container target) {
    	}//invalidateLayout

    }//MyCardLayeredLayout

}
