/*
 * Matrix is an abstract Swing component that splits its data source by column and row roles and
 * shows one chart cell per pair of leaf values, plus optional tablet cells along the edges. Calls
 * such as setDataSource and reconstruct only raise the constructNeeded flag. The real build in
 * doConstruct runs later, from getMinimumSize, getPreferredSize, prepareToPaint, or a queued
 * invokeLater task once the first validation has enabled reconstruction. doConstruct clears the
 * old children, disconnects replaced sources, rejects trees with too many leaves, then calls the
 * subclass construct, which adds cells through the add*CellComponents methods. Probe and action
 * events from the cells are relayed after row and column labels are added to their PickInfo. Any
 * data, construct or layout error hides the children and is drawn as centred text instead.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphActionEvent;
import com.ralnoro.graphics.components.GraphActionListener;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ProbeEvent;
import com.ralnoro.graphics.components.ProbeListener;
import com.ralnoro.graphics.components.ScrollModelInterface;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Subclasses supply construct, getCells, getMatrixModel and getPickInfoDataSourceGivenCell. This
 * class owns the build and refresh cycle, the choice of container and event forwarding.
 */
public abstract class Matrix extends JComponent {

	

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////// Static
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	private static final int MAX_ROW_OR_COLUMN_COUNT = 400;

	/**
	 * Passed as the first argument to RB.getStringResource when the too-many-rows message and
	 * layout error messages are looked up.
	 */
	public static final String RB_KEY = "Matrix.";


    /**
     * Alpha on the 0 to 255 scale used by every COLOR_SCHEME entry. The colors are built once when
     * the class initialises, so assigning this field later does not change them.
     */
    static int dataAlpha = 180;
    /**
     * Alpha for WALL_COLOR, read only when the static initialiser runs.
     */
    static int wallAlpha = 90;

    public static final Color BACKGROUND_COLOR = new Color(255, 254, 189);
    public static final Color WALL_COLOR = new Color(230, 201, 112, wallAlpha);
    public static final Color FLOOR_COLOR = new Color(255, 254, 189);
    public static final Color LEGEND_COLOR = new Color(255, 254, 219);
    public static final Color AXIS_LINE_COLOR = new Color(0, 0, 0);
    public static final Color TEXT_LABEL_COLOR = new Color(0, 0, 0);
    public static final Color TEXT_VALUE_COLOR = new Color(0, 0, 0);
    public static final Color TEXT_TITLE_COLOR = new Color(0, 0, 0);
    /**
     * Twelve translucent data colors, all sharing dataAlpha.
     */
    public static final Color[] COLOR_SCHEME = new Color[] {
            new Color(139, 63, 137, dataAlpha), // dark purple
            new Color(250, 188, 70, dataAlpha), // orange
            new Color(97, 168, 53, dataAlpha), // lime green
            new Color(63, 118, 154, dataAlpha), // medium blue
            new Color(204, 0, 103, dataAlpha), // dark pink
            new Color(215, 113, 0, dataAlpha), // dark orange

            new Color(238, 83, 238, dataAlpha), // medium pink
            new Color(128, 128, 255, dataAlpha), // mauve
            new Color(0, 128, 64, dataAlpha), // green
            new Color(31, 190, 203, dataAlpha), // turqoise
            new Color(176, 193, 244, dataAlpha), // baby blue
            new Color(125, 255, 136, dataAlpha) // light green
    };
            


	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////// Transient: in classes that implement Serializable, these should be marked 'transient'
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	private transient  boolean constructNeeded;
	/**
	 * Raised by refresh and cleared by both doConstruct and doRefresh, so a full construct also
	 * counts as a refresh.
	 */
	private transient  boolean refreshNeeded;
	/**
	 * Created in the constructor and only handed out by getLegend; addLegend adds its argument
	 * directly to this component, not into this panel.
	 */
	private transient JComponent legend;
	/**
	 * Grid holder, created the first time a build takes the grid path and reused on later builds
	 * after cleanMatrixContainer empties it.
	 */
	private transient MatrixContainer matrixContainer;
	/**
	 * Single BorderLayout panel used when neither row nor column splits the data; created once and
	 * emptied on each doConstruct.
	 */
	private transient JComponent borderContainer;
	/**
	 * Stays null from the start of doConstruct until the first matrix cell add chooses a
	 * container. While it is null, removeAllLegends re-adds nothing and the tablet methods return
	 * null.
	 */
	private transient Boolean useBorderContainer; // null, true, false; 'false' usually unless fit2screen=true
	/**
	 * Replaced on every doConstruct, so cells from a build made before any construct get no relay
	 * listener.
	 */
	private transient MyProbeListener probeListener;
	private transient MyActionListener actionListener;
	protected transient DataSource dataSource;
    protected transient GraphModel graphModel;
	/**
	 * getErrorMessage checks this first, then the construct message, then the layout message.
	 */
	private transient String dataErrorMessage = null; // informative for missing values, etc.
	private transient String constructErrorMessage = null;
	private transient String layoutErrorMessage = null;
	private transient boolean autoRepaintEnabled = true;
	private transient boolean fitToScreen = true;
	private transient boolean antialiasedTextEnabled = true;
	private transient boolean matrixCellOutlineVisible = false;
	private transient LineStyle matrixCellOutlineLineStyle = null;


	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////// other fields
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	private final Channel channel;
	/**
	 * Called from matrixListSelectionListener when the selection data source's selection model
	 * changes; only repaints and does not rebuild.
	 */
	public void selectionChanged(ListSelectionEvent e) {
		repaint();
	}

    /**
     * Kept as one final instance so setSelectionDataSource can detach exactly the listener it
     * attached earlier.
     */
    private final ListSelectionListener matrixListSelectionListener = new ListSelectionListener() {
		public void valueChanged(ListSelectionEvent e) {
			selectionChanged(e);
		}
	};
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////// Constructor
	/////////////////////////////////////////////////////////////////////////////////////////////////////

	public Matrix(Channel channel) {
		this.channel = channel;
		// IMPORTANT: initially lazy until the component gets into a container, has size and is displayed
		this.legend = new JPanel(); // holder for graph legend
		this.legend.setOpaque(false);
		// applyGraphMargin only acts while the layout is still a ChartLayout, so replacing it with
		// setLayout disables the margin setting.
		this.setLayout(new ChartLayout());
		// Nothing is built until setDataSource, setSelectionDataSource or reconstruct raises this
		// flag.
		this.constructNeeded = false;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////// protected methods
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public Channel getChannel() {
		return this.channel;
	}
	
	/**
	 * Convenience method for updating Channel.
	 * Calls {@link com.ralnoro.graphics.util.cell.Util#updateChannel(Channel, int, int)}
	 * with 1, 1.
	 */
	protected void updateChannel() {
		Util.updateChannel(this.channel, 1, 1);
	}
	
	/**
	 * The first non-null message wins. For example, with both a data message and a layout message
	 * set, the data message is returned and the layout one stays hidden until the data message is
	 * cleared.
	 */
	protected String getErrorMessage() {
		if ( this.dataErrorMessage != null ) {
			return this.dataErrorMessage;
		} else if ( this.constructErrorMessage != null ) {
			return this.constructErrorMessage;
		} else if ( this.layoutErrorMessage != null ) {
			return this.layoutErrorMessage;
		}
		return null;
	}
	
	/**
	 * Children are skipped whenever a message is non-null, even an empty one. In that case
	 * paintComponent draws nothing either.
	 */
	public void paintChildren(Graphics g) {
		String errorMessage = getErrorMessage();
		if ( errorMessage == null ) { // no error, draw charts
			super.paintChildren(g);
		}
	}
	
	/**
	 * Draws only the error text. With no error it paints nothing, so the children provide all the
	 * visible content.
	 */
	public void paintComponent(Graphics g) {
	    if (g == null) { return; }
		String errorMessage = getErrorMessage();
		// The length check also matters because TextLayout rejects a zero-length string with
		// IllegalArgumentException.
		if ( errorMessage != null && errorMessage.length() > 0 ) {
			Graphics2D g2 = (Graphics2D)g;
			g.setColor( Color.black );
			// part 1: measure the message
			Dimension size = this.getSize();
			TextLayout tl = new TextLayout( errorMessage, g.getFont(), g2.getFontRenderContext() );
			Rectangle2D bounds = tl.getBounds();
			// part 2: draw the message
			int startY = size.height / 2;
			int startX;
			// Worked example: a 300-pixel-wide component with 120-pixel text gives startX = 150 -
			// 60 = 90. Text 400 pixels wide starts at x = 2 and is clipped on the right.
			if ( bounds.getWidth() > size.width ) {
				startX = 2;
			} else {
				startX = (size.width / 2) - ((int)(bounds.getWidth()/2));
			}
			g.drawString(errorMessage, startX, startY);
		}
	}
	
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////// protected/pubic methods
	/////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Adds the specified legend to this component.
	 */
	public void addLegend(JComponent l, int placement) {
		// Placement codes map as 1 to NORTH, 3 to EAST, 7 to WEST and 0 to CENTER; every other
		// value, negatives included, goes to SOUTH.
		Object p = null;
		switch(placement) {
			case 1:
				p = BorderLayout.NORTH;
				break;
			case 3:
				p = BorderLayout.EAST;
				break;
			case 7:
				p = BorderLayout.WEST;
				break;
			case 0:
				p = BorderLayout.CENTER;
				break;
			default:
				p = BorderLayout.SOUTH;
		}
		// Adding at CENTER here competes with the cell container, which also goes to CENTER.
		add(l, p);

        // no repaint() needed here - the legend should be painted by the container

	}
	
	/**
	 * removeAll also drops the cell container, so the current container is put back at CENTER.
	 * When no container has been chosen yet, the component is left empty for the next cell add to
	 * fill.
	 */
	public void removeAllLegends() {
		// careful we are going to leave the center of the segment
		removeAll();
		if ( this.useBorderContainer != null ) {
			if ( this.useBorderContainer ) {
				if ( this.borderContainer != null ) {
					add(this.borderContainer, BorderLayout.CENTER);
				}
			} else {
				if ( this.matrixContainer != null ) {
					add(this.matrixContainer, BorderLayout.CENTER);
				}
			}
		}
	}
	
	/**
	 * Swaps the source and drops the trees without queuing the old source for disconnect and
	 * without a reconstruct; callers must request a rebuild themselves.
	 */
	protected DataSource resetDataSource(DataSource ds) {
		this.dataSource = ds;
		resetTrees();
		return ds;
	}
	
	// replaced data sources, disconnected on the next construct
	final transient Vector dataSourceTrashBin = new Vector();

        /**
         * Passing null clears any earlier data error message.
         */
        public void setDataSource(DataSource ds)
        {
            setDataSource(ds, null);
        }



        /**
         * The error message is stored even when ds is unchanged. A new source puts the old one,
         * which may be null, in the trash bin for the next doConstruct to disconnect; null entries
         * are skipped there by the instanceof test.
         */
        public void setDataSource(DataSource ds, String em)
        {
            this.dataErrorMessage = em;
            if ( this.dataSource != ds )
            {
                // Locked because doConstruct drains the same vector under this monitor, possibly
                // from another call path.
                synchronized (dataSourceTrashBin) {
                    this.dataSourceTrashBin.add(this.dataSource);
                }
                this.dataSource = ds;
                resetTrees();
                reconstruct(); // lazy layout, don't repaint until needed (only if contained and setVisible(true))
            }
        }


        public DataSource getDataSource() {
            return this.dataSource;
        }


	


    private DataSource selectionDataSource = null;
    /**
     * Moves the selection listener from the old selection model to the new one, then requests both
     * a rebuild and a refresh. Setting the same instance again does nothing.
     */
    public void setSelectionDataSource(DataSource ds) {
	// IMPORTANT: must ONLY be DataSource view: PURE, no where clause!
	if ( this.selectionDataSource != ds ) {
	    if ( this.selectionDataSource != null ) {
		if ( this.selectionDataSource.getSelectionModel() != null ) {
		    this.selectionDataSource.getSelectionModel().removeListSelectionListener( this.matrixListSelectionListener );
		}
	    }
	    this.selectionDataSource = ds;
	    if ( this.selectionDataSource != null ) {
		if ( this.selectionDataSource.getSelectionModel() != null ) {
		    this.selectionDataSource.getSelectionModel().addListSelectionListener( this.matrixListSelectionListener );
		}
	    }
	    // reconstruct raises constructNeeded, so a queued refresh task runs doConstruct rather
	    // than doRefresh.
	    reconstruct();
	    refresh();
	}
    }


    /**
     * for theme/graphml/look/feel
     * @param newGraphmodel the root GraphML model, not just the model for this chart
     */
    public void setGraphModel(GraphModel newGraphmodel) {
        // Margin handling is recomputed at once and again on every doConstruct.
        this.graphModel = newGraphmodel;
        applyGraphMargin();
    }
    public GraphModel getGraphModel() {
        return graphModel;
    }


    public DataSource getSelectionDataSource() {
	return this.selectionDataSource;
    }


    /**
     * Null until a build has taken the grid path, and still null when only the single-panel path
     * has ever been used.
     */
    public ScrollModelInterface getScrollModel() {
	return this.matrixContainer != null ? this.matrixContainer.getScrollModel() : null;
    }


    public JComponent getLegend() {
        return this.legend;
    }

	/**
	 * Only stored; it takes effect when the next build chooses a container, so a reconstruct is
	 * needed to apply it.
	 */
	public void setFitToScreen(boolean b) {
        this.fitToScreen = b;
    }
	public boolean getFitToScreen() {
        return this.fitToScreen;
    }

	/**
	 * Pushed to the grid at once only after a container has been chosen; otherwise
	 * _addMatrixCellComponents copies it in during the next build.
	 */
	public void setAntialiasedTextEnabled(boolean b) {
        this.antialiasedTextEnabled = b;
        if ( this.useBorderContainer != null ) {
            if ( this.matrixContainer != null ) {
                this.matrixContainer.setAntialiasedTextEnabled(this.antialiasedTextEnabled);
            }
        }
    }
	public boolean isAntialiasedTextEnabled() {
        return this.antialiasedTextEnabled;
    }

	/**
	 * Same deferral as the text setting. The single-panel border is only set during the next
	 * build, when the container is chosen.
	 */
	public void setMatrixCellOutlineVisible(boolean b) {
        this.matrixCellOutlineVisible = b;
        if ( this.useBorderContainer != null ) {
            if ( this.matrixContainer != null ) {
                this.matrixContainer.setMatrixCellOutlineVisible(this.matrixCellOutlineVisible);
            }
        }
    }
	public boolean isMatrixCellOutlineVisible() {
        return this.matrixCellOutlineVisible;
    }

	/**
	 * A non-null style is needed whenever the outline is visible, because the single-panel path
	 * reads its color and thickness.
	 */
	public void setMatrixCellOutlineLineStyle(LineStyle lineStyle) {
        this.matrixCellOutlineLineStyle = lineStyle;
        if ( this.useBorderContainer != null ) {
            if ( this.matrixContainer != null ) {
                this.matrixContainer.setMatrixCellOutlineLineStyle(this.matrixCellOutlineLineStyle);
            }
        }
    }
	public LineStyle getMatrixCellOutlineLineStyle() {
        return this.matrixCellOutlineLineStyle;
    }


    /**
     * The dashboard-margin custom option inverts into the layout flag: option enabled means margin
     * off. Nothing happens without a graph model or with a non-ChartLayout layout.
     */
    private void applyGraphMargin() {
        if (this.graphModel != null) {
            LayoutManager layout = this.getLayout();
            if (layout instanceof ChartLayout) {
                boolean graphMarginEnabled = ! this.graphModel.isCustomOptionEnabled(
                        GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);
                ((ChartLayout)layout).setGraphMarginEnabled( graphMarginEnabled );
                // Static field, so the value of 5 or 1 is shared by every MatrixContainer2 user,
                // not just this matrix.
                MatrixContainer2.MARGIN = graphMarginEnabled ? 5 : 1;
            }
        }
    }

	/**
	 * Listeners are chained through EventMulticaster, and null arguments are ignored.
	 */
	public void addActionListener(GraphActionListener l) {
		if ( l != null ) {
			actionListeners = EventMulticaster.addActionListener(actionListeners, l);
		}
	}
	public void removeActionListener(GraphActionListener l) {
		if ( l != null ) {
			actionListeners = EventMulticaster.removeActionListener(actionListeners, l);
		}
	}
    /**
     * Head of the action listener chain; MyActionListener forwards only while it is non-null.
     */
    protected transient GraphActionListener actionListeners;

	public void addProbeListener(ProbeListener l) {
		if ( l != null ) {
			probeListeners = EventMulticaster.addProbeListener(probeListeners, l);
		}
	}
	
	public void removeProbeListener(ProbeListener l) {
		if ( l != null ) {
			probeListeners = EventMulticaster.removeProbeListener(probeListeners, l);
		}
	}
    /**
     * Head of the probe listener chain; MyProbeListener forwards only while it is non-null.
     */
    protected transient ProbeListener probeListeners;
	
	public void setAutoRepaintEnabled(boolean b) {
		this.autoRepaintEnabled = b;
	}
	
	public boolean isAutoRepaintEnabled() {
		return this.autoRepaintEnabled;
	}
	
	/**
	 * Queued work is allowed only with auto repaint on and a display present; headless runs rely
	 * on prepareToPaint or the size getters.
	 */
	private boolean isInvokeLaterAllowed() {
		if ( this.isAutoRepaintEnabled() &&
				!Util.isHeadless() ) {
			return true;
		}
		return false;
	}
	
	/**
	 * The flag is always raised, but a task is queued only after reconstruction has been enabled.
	 * The task checks again at run time and prefers a full construct, which already covers a
	 * refresh. Later duplicate tasks find the flags cleared and do nothing.
	 */
	public void refresh() {
		this.refreshNeeded = true;
		if ( isInvokeLaterAllowed() && reconstructionEnabled ) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if ( isInvokeLaterAllowed() ) {
						if ( constructNeeded ) {
							doConstruct(true);
						} else if ( refreshNeeded ) {
							doRefresh(true);
						}
					}
				}
			});
		}
	}
	
	/**
	 * Stays false until getMinimumSize, getPreferredSize or validateTree first runs, so builds
	 * wait until the component is being laid out.
	 */
	boolean reconstructionEnabled = false;
	
	/**
	 * Before reconstruction is enabled, revalidate asks for layout; the size getters then run
	 * doConstruct synchronously.
	 */
	public void reconstruct() {
		this.constructNeeded = true;
		if ( isInvokeLaterAllowed() ) {
			if ( reconstructionEnabled ) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if ( isInvokeLaterAllowed() && constructNeeded ) {
							doConstruct(true);
						}
					}
				});
			} else {
				revalidate();
			}
		}
	}

	
	/**
	 * Synchronous form of the queued task, for callers that must paint at once, such as headless
	 * rendering. It never requests a repaint.
	 */
	public void prepareToPaint() {
		if ( this.constructNeeded ) {
			doConstruct(false);
		} else if ( this.refreshNeeded  ) {
			doRefresh(false);
		}
	}

	protected void cleanMatrixContainer() {
		if ( this.matrixContainer != null ) {
			this.matrixContainer.removeAll();
		}
	}
	
	/**
	 * Carries a resource ID rather than text. validateTree expects it as the cause of a
	 * RuntimeException thrown during layout and turns it into the layout error message.
	 */
	public static class MatrixLayoutErrorMessage extends Throwable {
		
		final String messageID;
		
		public MatrixLayoutErrorMessage(String messageID) {
			this.messageID = messageID;
		}
		
		public String getMessage() {
			return messageID;
		}
	}
	

	/**
	 * This interface is implemented by intended callers in package
	 * {@link com.ralnoro.graphics.util.cell} to provide you with an object that can build a
	 * Component and pass it back to either {@link Matrix#addMatrixCellComponents}
	 * or {@link Matrix#addColumnTabletCellComponents} or {@link Matrix#addRowTabletCellComponents}.
	 */
	public interface CellFactoryInterface {
		/**
		 * The matrix path still tests whether the same object also implements
		 * CellFactoryInterface2, so a factory must implement both to receive a MatrixInfo.
		 */
		JComponent newCellComponent(SimpleModelInterface cellModel, DataSource[] dataSources, Channel channel);
	}

	
	
	/**
	 * This interface is implemented by intended callers in package
	 * {@link com.ralnoro.graphics.util.cell} to provide you with an object that can build a
	 * Component and pass it back to {@link Matrix#addMatrixCellComponents}.
	 */
	public interface CellFactoryInterface2 {
		/**
		 * Gives the factory the column and row leaf nodes of the cell being built, beside the
		 * cell's filtered sources.
		 */
		JComponent newCellComponent(SimpleModelInterface simpleModel, DataSource[] dataSources, MatrixInfo matrixInfo, Channel channel);
	}

	/**
	 * Synchronized so two triggers, such as a size getter and a queued task, cannot interleave
	 * teardown and rebuild.
	 */
	private synchronized void doConstruct(boolean requestRepaint) {
		this.constructNeeded = false; // in case refresh occurs during construct (recursive), cleaning should only occur on ONE.
		this.refreshNeeded = false;
		// Forces the next matrix cell add to choose the single panel or the grid again from the
		// fresh trees.
		this.useBorderContainer = null;
		// Trees are rebuilt lazily from the current data source by the leaf count check below.
		resetTrees();
		
		// Fresh relay listeners for the cells this build creates; the old cells were removed, so
		// the old listeners are dropped with them.
		this.probeListener = new MyProbeListener();
		this.actionListener = new MyActionListener();
		
		this.layoutErrorMessage = null; // possible fixed in new layout!
		this.constructErrorMessage = null;
		
		// With useBorderContainer now null this leaves the component empty, and the old container
		// is not re-added.
		removeAllLegends();
		if ( this.borderContainer != null ) {
			this.borderContainer.removeAll();
		}
		cleanMatrixContainer();

        // disconnect the data sources replaced since the last construct
        synchronized (dataSourceTrashBin) {
            // Each replaced source is disconnected only here, so sources swapped out several times
            // between builds are all disconnected together.
            if ( this.dataSourceTrashBin.size() > 0 ) {
                for ( int ii = 0;  ii < this.dataSourceTrashBin.size(); ii ++ ) {
                    Object d = this.dataSourceTrashBin.get(ii);
                    if ( d instanceof DataSource )
                    {
                        ((DataSource)d).disconnect();
                    }
                }
                // Emptied inside the lock so a concurrent setDataSource cannot add an entry that
                // is then lost.
                this.dataSourceTrashBin.removeAllElements();
            }
        }

        applyGraphMargin();

        try
        {
            // The construct message was just cleared, so the leaf count check runs on every build.
            if ( this.constructErrorMessage == null ) {
			    // For example, 12 column leaves and 401 row leaves give 401, which exceeds 400, so
			    // the message is set and construct is skipped.
			    int maxCount = getMaxRowOrColumnCount();
			    if ( maxCount > MAX_ROW_OR_COLUMN_COUNT ) {
				    this.constructErrorMessage = RB.getStringResource(RB_KEY, "TooManyRowsOrColumns.txt", getLocale() );
			    }
		    }
		    // A data error from setDataSource also blocks construct, leaving only the message to
		    // be painted.
		    String em = getErrorMessage();
            if (em == null) {
                construct();
            }
			
			// walk up the JComponent ancestors to the enclosing Graph, if any
			JComponent graph = this;
			// Stops at the nearest Graph ancestor. A non-JComponent parent or the top of the
			// hierarchy ends the walk, and this matrix is then validated by itself.
			do {
				Container parent = graph.getParent();
				graph = parent instanceof JComponent ? (JComponent)parent : null;
			} while ( graph != null && ! ( graph instanceof Graph ) );
			if ( graph == null ) {
				graph = this;
			}
			
			// Invalidating both and validating the ancestor lays out the new children at once,
			// before any repaint.
			this.invalidate();
			graph.invalidate();
			graph.validate();
			
			if ( requestRepaint ) {
				graph.repaint();
			}
		} catch ( IllegalStateException ex ) {
        }
	}

    /**
     * Each element is cast to Cell in doRefresh, so subclasses must return only Cell instances or
     * null.
     */
    protected abstract List getCells();
	
	/**
	 * Refreshes the existing cells without rebuilding the matrix. Each buffer is invalidated so
	 * the next paint redraws it from the data.
	 */
	protected void doRefresh(boolean requestRepaint) {
		this.refreshNeeded = false;

        try
        {
            List cellArrayList = getCells();
            if ( cellArrayList != null ) {
                for ( int ii = 0;  ii < cellArrayList.size(); ii ++ ) {
                    Cell c = (Cell) cellArrayList.get(ii);
                    // constructNeeded can be raised again while this loop runs, and then each
                    // remaining cell runs its own construct before redrawing.
                    if ( this.constructNeeded ) {
                        c.construct();
                    }
                    c.invalidateBuffer();
                    if ( requestRepaint ) {
                        c.repaint();
                    }
                }
            }
        }
        catch ( IllegalStateException ex ) {
        }

    }
	
	
	//   OVERRIDDEN JCOMPONENT METHODS
	// minimum, preferred, validation,
	
	public Dimension getMinimumSize() {
		// The first size query enables queued reconstruction and builds synchronously, so the
		// reported size includes the cells.
		this.reconstructionEnabled = true;
		if ( this.constructNeeded ) {
			doConstruct(false);
		}
		return super.getMinimumSize();
	}
	public Dimension getPreferredSize() {
		this.reconstructionEnabled = true;
		if ( this.constructNeeded ) {
			doConstruct(false);
		}
		return super.getPreferredSize();
	}
	
	// validateTree from Container
	public void validateTree() {
		// Cleared first, because a new layout may succeed where the last one failed.
		this.layoutErrorMessage = null;
		try {
			super.validateTree();
		} catch ( RuntimeException ex ) {
			// Only a MatrixLayoutErrorMessage cause becomes a layout error; every other
			// RuntimeException is thrown again.
			Throwable t = ex.getCause();
			if ( t instanceof Matrix.MatrixLayoutErrorMessage ) {
				// Throwable.getLocalizedMessage defaults to getMessage, which returns the resource
				// ID.
				String messageID = t.getLocalizedMessage();
				layoutErrorMessage = RB.getStringResource(RB_KEY, messageID, getLocale() );
			} else { // not handled
				throw ex;
			}
		}
		// After the first successful or reported validation, a reconstruct raised earlier is
		// issued again so it can now be queued.
		if ( ! this.reconstructionEnabled  ) {
			this.reconstructionEnabled = true;
			if ( this.constructNeeded ) {
				reconstruct();
			}
		}
	}

  
  /**
   * Runs inside doConstruct with no error present. It is expected to add cells through
   * addMatrixCellComponents first, then the tablet methods, which depend on the container that
   * call chooses.
   */
  protected abstract void construct();
 
  
  //
  // HIERARCHY:
  // identifies distinct, unique ordinals AS NODES of a | hierarchy | tree |
  // 
  // example:
  // root>a>alpha
  // root>a>beta
  // root>b>alpha
  // root>b>beta
  // this tracks the ordinals up through the hierarchy
  // and, like an old-fashion database index, accelerates sorting and finding
  
  //
  // COLUMN and ROW TREES
  // for keeping track of distinctness and efficient iteration
  //
  
  private int getMaxRowOrColumnCount() {
	  	// Uses the larger of the two leaf counts; for example, 3 column leaves and 5 row leaves
	  	// give 5.
	  	DefaultMutableTreeNode columnTree = getColumnValueTree().getRoot();
	  	DefaultMutableTreeNode rowTree = getRowValueTree().getRoot();
	  	int columnLeafCount = getLeafCount(columnTree);
	  	int rowLeafCount = getLeafCount(rowTree);
		return columnLeafCount > rowLeafCount ?  columnLeafCount : rowLeafCount;
  }

  /**
   * depthFirstEnumeration includes the node itself, so a root without children counts as one leaf.
   */
  private static int getLeafCount(DefaultMutableTreeNode node) {
	  int leafCount = 0;
	  Enumeration e = node.depthFirstEnumeration();
	  while ( e.hasMoreElements() ) {
		  DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
		  if ( n.isLeaf() ) {
			  leafCount++;
		  }
	  }
	  return leafCount;
  }

  /**
   * Supplies the column and row roles and models that build the trees and label picks.
   */
  protected abstract MatrixModel getMatrixModel();

	/**
	 * Passed to CellFactoryInterface2 factories; the ordinals are the column and row leaf nodes
	 * and may be null when a tree is absent.
	 */
	public static class MatrixInfo {
		private Object columnOrdinal;
		private Object rowOrdinal;
		public MatrixInfo(Object columnOrdinal, Object rowOrdinal) {
			this.columnOrdinal = columnOrdinal;
			this.rowOrdinal = rowOrdinal;
		}
		 public Object getColumnOrdinal() { return this.columnOrdinal; }
		 public Object getRowOrdinal() { return this.rowOrdinal; }
	}
	
  
  private ValueTree columnValueTree;
  private ValueTree rowValueTree;
  
  /**
   * Called whenever the data source changes and at the start of each build, so the trees always
   * reflect the current source.
   */
  protected void resetTrees() {
	  // trees are rebuilt lazily on next access
	  	this.columnValueTree = null;
	  	this.rowValueTree = null;
  }
  
  protected ValueTree getColumnValueTree() {
	  	if ( this.columnValueTree == null ) {
	  		createTrees();
	  	}
	  	return this.columnValueTree;
  }
  
  protected ValueTree getRowValueTree() {
	  	if ( this.rowValueTree == null ) {
	  		createTrees();
	  	}
	  	return this.rowValueTree;
  }
  
  /**
   * Both trees are built together from the data source and the two roles: index 0 holds the
   * columns and index 1 the rows.
   */
  private void createTrees() {
	  ValueTree[] trees = ValueTree.createTrees(
			  	this.dataSource,
			  	getMatrixModel().getColumnRole(),
			  	getMatrixModel().getRowRole()
			  );
	  	this.columnValueTree = trees[0];
	  	this.rowValueTree = trees[1];
  }

	
	
	/////////////////////////////////////////////////////////////////////////////////
	/////// ADD STRATA
	
	/**
	 * Constructs cell components and adds them to the correct locations.
	 * @param cellFactory an object capable of building the cells
	 * @return the new cell components, not quite usable, they still need to be configured based on their location
	 * in the chart
	 */
        protected ArrayList addMatrixCellComponents(CellFactoryInterface cellFactory, 
	SimpleModelInterface cellModel, DataSource[] dataSource) {
        // Must run before the tablet methods in a build, because its first call sets
        // useBorderContainer.
        return _addMatrixCellComponents(cellFactory, cellModel, dataSource);
    }


    /**
     * On the first call after doConstruct this chooses the container; later calls in the same
     * build reuse that choice.
     */
    private ArrayList _addMatrixCellComponents(CellFactoryInterface cellFactory, 
	SimpleModelInterface cellModel, DataSource[] dataSource) {
	// flattened hierarchy flag
	  if ( this.useBorderContainer == null ) {
	  DefaultMutableTreeNode[] columnOrdinals = getColumnValueTree() != null ? getColumnValueTree().getLeafNodes() : null;
	  DefaultMutableTreeNode[] rowOrdinals = getRowValueTree() != null ? getRowValueTree().getLeafNodes() : null;
	  // A tree counts as splitting the data only if its first leaf has a parent; a bare root leaf
	  // means no split.
	  boolean rowValid = rowOrdinals != null && rowOrdinals.length > 0 && rowOrdinals[0].getParent() != null;
	  boolean columnValid = columnOrdinals != null && columnOrdinals.length > 0 && columnOrdinals[0].getParent() != null;
	  // With no split on either axis and fit-to-screen on, one cell fills a BorderLayout panel
	  // instead of a grid.
	  if ( (!rowValid) && (!columnValid) && this.fitToScreen ) {
		  this.useBorderContainer = Boolean.TRUE;
		  if ( this.borderContainer == null ) {
			  this.borderContainer = new JPanel();
			  this.borderContainer.setLayout(new BorderLayout());
			  this.borderContainer.setOpaque(false);
		  }
		  // Thickness is read in pixels and truncated to an int, so 1.8 px gives a one-pixel
		  // border.
		  if ( isMatrixCellOutlineVisible() ) {
			this.borderContainer.setBorder(
				new LineBorder(
					this.matrixCellOutlineLineStyle.getColor(),
					(int)this.matrixCellOutlineLineStyle.getThickness().getMagnitude("px")
				)
			);
		  }
		  add(this.borderContainer, BorderLayout.CENTER);
	  } else {
		  this.useBorderContainer = Boolean.FALSE;
		  if ( this.matrixContainer == null ) {
			  this.matrixContainer = new MatrixContainer(this.channel);
		  }
		  // Settings stored through the setters while no container existed are copied in here.
		  matrixContainer.setFitToScreen(this.fitToScreen);
		  matrixContainer.setAntialiasedTextEnabled(this.antialiasedTextEnabled);
		  matrixContainer.setMatrixCellOutlineVisible(this.matrixCellOutlineVisible);
		  matrixContainer.setMatrixCellOutlineLineStyle(this.matrixCellOutlineLineStyle);
		  add(this.matrixContainer, BorderLayout.CENTER);
	  }
    }
	
	// Unboxing is safe here because the block above has just assigned the flag.
	if ( this.useBorderContainer ) {
			// Single-panel cells get the caller's sources unfiltered, since there is no row or
			// column to filter on.
			JComponent cellComponent = cellFactory.newCellComponent(cellModel, dataSource, this.channel);
			this.borderContainer.add(cellComponent, BorderLayout.CENTER);
			if ( this.probeListener != null && cellComponent instanceof NetworkComponent ) {
                ((NetworkComponent) cellComponent).addProbeListener(this.probeListener);
			}
			if ( this.actionListener != null && cellComponent instanceof NetworkComponent ) {
                ((NetworkComponent) cellComponent).addActionListener(this.actionListener);
			}
            
            ArrayList cellList = new ArrayList();
			cellList.add(cellComponent);
             return cellList;
            
		} else {
			return addMatrixCellComponentsToMatrixContainer(cellFactory, cellModel, dataSource, channel);
		}
	}
	
	/**
	 * Builds one cell per column-leaf and row-leaf pair, each fed by views of the caller's sources
	 * restricted to that pair. Missing inputs give an empty list.
	 */
	private ArrayList addMatrixCellComponentsToMatrixContainer(CellFactoryInterface cellFactory, 
			SimpleModelInterface cellModel, DataSource[] dataSource, Channel channel) {
        ArrayList cellList = new ArrayList();
		if ( cellFactory == null ) {
			return cellList;
		}
        if ( cellModel == null ) {
			return cellList;
        }
		if ( this.matrixContainer == null ) {
			return cellList;
		}
		if ( dataSource == null || dataSource.length < 1 ) {
			// no source for cell.
			return cellList;
		}
		matrixContainer.setColumnValueTree(getColumnValueTree(),getMatrixModel().getColumnModel());
		matrixContainer.setRowValueTree(getRowValueTree(),getMatrixModel().getRowModel());
		
		DefaultMutableTreeNode[] columnOrdinals = getColumnValueTree() != null ? getColumnValueTree().getLeafNodes() : null;
		DefaultMutableTreeNode[] rowOrdinals = getRowValueTree() != null ? getRowValueTree().getLeafNodes() : null;
		
		// An absent tree still yields one slot with a null ordinal. For example, 3 column leaves
		// and no row tree give 3 cells.
		int columnCount = columnOrdinals == null ? 1 : columnOrdinals.length;
		int rowCount = rowOrdinals == null ? 1 : rowOrdinals.length;
		// More than one row leaf asks the grid for its east buffer through ensureEastBufferHack.
		if ( this.getRowValueTree().getLeafNodeCount() > 1 ) {
			matrixContainer.ensureEastBufferHack();
		}
		
		// One identifier object is reused and its fields are overwritten on each iteration, so
		// each setMatrixCell call receives the current pair.
		MatrixContainer.MatrixCellIdentifier matrixCellIdentifier = new MatrixContainer.MatrixCellIdentifier();
		
		DataSource[] tableCellDataSource = null;
		// Column-major order: with 3 column and 2 row leaves the list holds (c0,r0), (c0,r1),
		// (c1,r0) and so on, 6 cells in all.
		for ( int ii = 0; ii < columnCount; ii ++ ) {
			matrixCellIdentifier.columnOrdinal = columnOrdinals == null ? null : columnOrdinals[ii];
			for ( int jj = 0; jj < rowCount; jj++ ) {
				matrixCellIdentifier.rowOrdinal = rowOrdinals == null ? null : rowOrdinals[jj];
				// Leaf nodes are cast to DataTreeGroupNode, so the value trees must hold that node
				// type.
				String whereClause = DataTreeUtil.getPathWhereExpression((DataTreeGroupNode)matrixCellIdentifier.columnOrdinal,(DataTreeGroupNode) matrixCellIdentifier.rowOrdinal);
                                if (dataSource != null) {
		                    // A fresh array per cell; null entries in the caller's array stay null
		                    // in the filtered copy.
		                    tableCellDataSource = new DataSource[dataSource.length];
		                    for (int kk = 0; kk < dataSource.length; kk++)
		   	            {   
			                if ( dataSource[kk] != null ) {
				               tableCellDataSource[kk] = dataSource[kk].newDataSourceViewWhere(whereClause);
			                }
		   	            }
                                 }
				
				JComponent cellComponent = null;
				if ( cellFactory instanceof CellFactoryInterface2 ) {
					Matrix.MatrixInfo matrixInfo =
					new Matrix.MatrixInfo(
							matrixCellIdentifier.columnOrdinal,
							matrixCellIdentifier.rowOrdinal );
					
					cellComponent =
						((CellFactoryInterface2)cellFactory).newCellComponent(cellModel, 
						tableCellDataSource, matrixInfo, channel); // supply cell coord alone
				} else {
					cellComponent =
						cellFactory.newCellComponent(cellModel, tableCellDataSource, channel); // supply cell coord alone
				}
				
				// The cell is placed in the grid before the listeners are attached.
				matrixContainer.setMatrixCell(cellComponent, matrixCellIdentifier);

				cellList.add(cellComponent);
				
				if ( probeListener != null && cellComponent instanceof NetworkComponent ) {
					((NetworkComponent) cellComponent).addProbeListener(probeListener);
				}
				if ( actionListener != null && cellComponent instanceof NetworkComponent ) {
					((NetworkComponent) cellComponent).addActionListener(actionListener);
				}
			}
		}
		// The outline is drawn once, after every cell is placed.
		if ( matrixContainer.isMatrixCellOutlineVisible() ) {
			matrixContainer.drawCellMatrixOutline();
		}
		return cellList;
	}
	
	
	/**
	 * @param cellFactory an object capable of building the cells
	 */
  	protected ArrayList addRowTabletCellComponents(CellFactoryInterface cellFactory,
			SimpleModelInterface cellModel, DataSource[] dataSource, boolean primary) {
		// Returns null if no matrix cell add has chosen a container in this build. The single
		// panel puts the primary tablet WEST and the other EAST, while the grid gets one
		// unfiltered, listener-free cell per row leaf.
		if ( this.useBorderContainer != null ) {
			if ( this.useBorderContainer ) {
				
				if ( this.borderContainer != null ) {
					JComponent cellComponent = cellFactory.newCellComponent(cellModel, dataSource, this.channel);
					this.borderContainer.add(cellComponent, primary ? BorderLayout.WEST : BorderLayout.EAST);
					if ( probeListener != null && cellComponent instanceof NetworkComponent ) {
						((NetworkComponent) cellComponent).addProbeListener(probeListener);
					}
					if ( actionListener != null && cellComponent instanceof NetworkComponent ) {
						((NetworkComponent) cellComponent).addActionListener(actionListener);
					}

					ArrayList cellList = new ArrayList();
					cellList.add(cellComponent);
					return cellList;
				}
			} else {
				if ( this.matrixContainer != null ) {
					ArrayList cellList = new ArrayList();
					DefaultMutableTreeNode[] rowOrdinals = getRowValueTree() != null ? getRowValueTree().getLeafNodes() : null;
					int rowCount = rowOrdinals == null ? 1 : rowOrdinals.length;
					for ( int jj = 0; jj < rowCount; jj++ ) {
						DefaultMutableTreeNode rowOrdinal = rowOrdinals == null ? null : rowOrdinals[jj];
						JComponent cell =
							cellFactory.newCellComponent(cellModel, dataSource, channel); // supply cell coord alone
						
						MatrixContainer.TabletCellIdentifier tabletCellIdentifier = new MatrixContainer.TabletCellIdentifier();
						tabletCellIdentifier.ordinal = rowOrdinal;
						matrixContainer.setRowTabletCell(cell, tabletCellIdentifier, primary);
						cellList.add(cell);
					}
					(this.matrixContainer).ensureEastBufferHack();
					
					return cellList;
				}
			}
		}
       return null;
	}
	
	
	/**
	 * @param cellFactory an object capable of building the cells
	 */
  	protected ArrayList addColumnTabletCellComponents(CellFactoryInterface cellFactory,
			SimpleModelInterface cellModel,DataSource[] dataSource, boolean primary) {
		// Same container rules as the row tablets, but the single panel puts the primary tablet
		// SOUTH and the other NORTH, and the grid gets one cell per column leaf.
		if ( this.useBorderContainer != null ) {
			if ( this.useBorderContainer ) {
				if ( this.borderContainer != null ) {
					JComponent cellComponent = cellFactory.newCellComponent(cellModel, dataSource, this.channel);
					this.borderContainer.add(cellComponent, primary ? BorderLayout.SOUTH : BorderLayout.NORTH);
					if ( probeListener != null && cellComponent instanceof NetworkComponent ) {
						((NetworkComponent) cellComponent).addProbeListener(probeListener);
					}
					if ( actionListener != null && cellComponent instanceof NetworkComponent ) {
						((NetworkComponent) cellComponent).addActionListener(actionListener);
					}

					ArrayList cellList = new ArrayList();
					cellList.add(cellComponent);
					return cellList; 
				}
			} else {
				if ( this.matrixContainer != null ) {
					ArrayList cellList = new ArrayList();
					DefaultMutableTreeNode[] columnOrdinals = getColumnValueTree() != null ? getColumnValueTree().getLeafNodes() : null;
					int columnCount = columnOrdinals == null ? 1 : columnOrdinals.length;
					for ( int jj = 0; jj < columnCount; jj++ ) {
						DefaultMutableTreeNode columnOrdinal = columnOrdinals == null ? null : columnOrdinals[jj];
						JComponent cell =
							cellFactory.newCellComponent(cellModel, dataSource, channel); // supply cell coord alone

							cellList.add(cell);
						MatrixContainer.TabletCellIdentifier tabletCellIdentifier = new MatrixContainer.TabletCellIdentifier();
						tabletCellIdentifier.ordinal = columnOrdinal;
						matrixContainer.setColumnTabletCell(cell, tabletCellIdentifier, primary);
					}
					return cellList;					
				}
			}
		}

        return null;
	}
	
	
	/**
	 * Adds row and column labels to the cell's pick, then re-fires it. The new event's source is
	 * this inner listener, not the Matrix or the cell.
	 */
	public class MyProbeListener implements ProbeListener {
		public void probeUpdate(ProbeEvent e) {

			if ( probeListeners != null ) {
				PickInfo pickInfo = e.getPickInfo();
			
				addPickInfo(pickInfo, e.getSource());
				
				ProbeEvent p2Event = new ProbeEvent(this,pickInfo);
				probeListeners.probeUpdate(p2Event);
				
			}
		}
	}
	
	/**
	 * Same relay as MyProbeListener for action events, with the source again being the inner
	 * listener.
	 */
	public class MyActionListener implements GraphActionListener {
		public void actionPerformed(GraphActionEvent e) {
			
			if ( actionListeners != null ) {
				PickInfo pickInfo = e.getPickInfo();
			
				addPickInfo(pickInfo, e.getSource());
			
				GraphActionEvent a2Event = new GraphActionEvent(this,pickInfo);
				actionListeners.actionPerformed(a2Event);
				
			}
		}
	}


    // this method should maybe return null for some,
    // if the underlying chart component does not support data-specific PickInfo decoration
    protected abstract DataSource getPickInfoDataSourceGivenCell(Object source);

	
	/**
	 * @param pickInfo must be non-null or this method does nothing.
	 */
	protected void addPickInfo(PickInfo pickInfo, Object source) {
		// Appends one extra label-value group holding the row and column values at the picked
		// observation, then replaces the observation index.
		if ( pickInfo == null ) {
			return;
		}
		
		int obsIndex = pickInfo.getObservationIndex();
                DataSource cellDataSource = getPickInfoDataSourceGivenCell(source);
        if ( cellDataSource == null ) {
			return;
		}
        
		// Labels come only when at least one of the two roles has variables in the cell's source;
		// otherwise the pick is untouched.
		Variable[] columnVtkVars = cellDataSource.getVariable( getMatrixModel().getColumnRole() );
		Variable[] rowVtkVars = cellDataSource.getVariable( getMatrixModel().getRowRole() );
		
        // acquire column and row indices
		if ( ( rowVtkVars != null && rowVtkVars.length > 0 ) ||
			 ( columnVtkVars != null && columnVtkVars.length > 0 ) ) {
			Vector[] labelValueCollection = pickInfo.getLabelValueCollection();
			Vector[] myLabelValueCollection = labelValueCollection;
			if ( labelValueCollection != null ) {
				// Copies into an array one slot longer; for example, 2 existing groups become 3,
				// with row and column entries last. A null collection stays null.
				myLabelValueCollection = new Vector[labelValueCollection.length+1];
				for ( int ii = 0; ii < labelValueCollection.length; ii++ ) {
					myLabelValueCollection[ii] = labelValueCollection[ii];
				}
				Vector rowColLabelValuePairs = new Vector();
				myLabelValueCollection[labelValueCollection.length] = rowColLabelValuePairs;
				
				String missingValueDisplayText = null;
				// If this method is called indirectly by a GraphActionEvent
				// then I actually don't need to do any of this, I think, here, at all
				// because the underlying Viewport may not be able to target multiple different
				// data locations so on.

				if ( obsIndex >= 0 ) {
					int size = rowVtkVars == null ? 0 : rowVtkVars.length;
				
					for ( int ii = 0; ii < size; ii ++ ) {
						Variable rv = rowVtkVars[ii];
						// Only StringVariable instances add entries. IDs number by position in the
						// variable array, so skipped variables leave gaps such as Row0 then Row2.
						if ( rv instanceof StringVariable ) {
							StringVariable sv = (StringVariable)rv;
							Hashtable entry = new Hashtable();
							entry.put(PickInfo.ID, new StringBuffer("Row").append(ii).toString());
							entry.put(PickInfo.LABEL, sv.getLabel() );
							try {
								entry.put(PickInfo.VALUE, sv.value.getValue(obsIndex).trim() );
							} catch ( MissingValueException e ) {
								if ( missingValueDisplayText == null ) {
									// The missing-value text is looked up once per call and shared
									// by all missing entries.
									missingValueDisplayText = RB.getStringResource("missingValue.txt", getLocale() );
								}
								entry.put(PickInfo.VALUE, missingValueDisplayText);
							}
							rowColLabelValuePairs.add( entry );
						}
					}
					size = columnVtkVars == null ? 0 : columnVtkVars.length;
					for ( int ii = 0; ii < size; ii ++ ) {
						Variable cv = columnVtkVars[ii];
						if ( cv instanceof StringVariable ) {
							StringVariable sv = (StringVariable)cv;
							Hashtable entry = new Hashtable();
							entry.put(PickInfo.ID, new StringBuffer("Column").append(ii).toString());
							entry.put(PickInfo.LABEL, sv.getLabel() );
							try {
								entry.put(PickInfo.VALUE, sv.value.getValue(obsIndex).trim() );
							} catch ( MissingValueException e ) {
								if ( missingValueDisplayText == null ) {
									missingValueDisplayText = RB.getStringResource("missingValue.txt", getLocale() );
								}
								entry.put(PickInfo.VALUE, missingValueDisplayText);
							}
							rowColLabelValuePairs.add( entry );
						}
					}
				}
			}
			// The index is replaced with the value the cell source's
			// getIndexWithoutWhereProcessing returns for it, so listeners receive that index
			// instead of the one the cell reported.
			pickInfo.setLabelValueCollection( myLabelValueCollection );
			pickInfo.setObservationIndex(cellDataSource.getIndexWithoutWhereProcessing(obsIndex));
		}
	}

}
