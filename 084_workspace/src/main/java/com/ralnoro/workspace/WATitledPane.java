package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A panel with a title bar that can show an icon, minimize, maximize and
 * close buttons.  It tracks the focus of its contents and exposes an
 * active property, so it can be used in place of a JInternalFrame.
 */
public class WATitledPane extends JPanel{

    /**
     * All icons, tooltips and texts below are read from this bundle once, when the class loads,
     * and are shared by every instance.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle( WATitledPane.class );

    private static final long serialVersionUID = 1L;

    public static final Icon MAXIMIZE_ICON = bundle.getIcon( "WATitledPane.Maximize.image" );

    public static final Icon MINIMIZE_ICON = bundle.getIcon( "WATitledPane.Minimize.image" );

    public static final Icon RESTORE_ICON = bundle.getIcon( "WATitledPane.Restore.image" );

    public static final Icon CLOSE_ICON = bundle.getIcon( "WATitledPane.Close.image" );

    public static final Icon MAXIMIZE_ROLLOVER_ICON = bundle.getIcon( "WATitledPane.MaximizeRollover.image" );

    public static final Icon MINIMIZE_ROLLOVER_ICON = bundle.getIcon( "WATitledPane.MinimizeRollover.image" );

    public static final Icon RESTORE_ROLLOVER_ICON = bundle.getIcon( "WATitledPane.RestoreRollover.image" );

    public static final Icon CLOSE_ROLLOVER_ICON = bundle.getIcon( "WATitledPane.CloseRollover.image" );

    public static final String MAXIMIZE_TOOLTIP = bundle.getString( "WATitledPane.Maximize.txt" );

    public static final String MINIMIZE_TOOLTIP = bundle.getString( "WATitledPane.Minimize.txt" );

    public static final String RESTORE_TOOLTIP = bundle.getString( "WATitledPane.Restore.txt" );

    public static final String CLOSE_TOOLTIP = bundle.getString( "WATitledPane.Close.txt" );

    /**
     * Name of the property fired when the active state changes.
     */
    public static final String ACTIVE = "active";


	private cTitlePane m_pnlTitle;           // the title panel

	private Component  m_cmpContents;        // child component

	private FocusListener     m_focusListener;     // monitors focus of the frame
												   // and its children

	private ContainerListener m_containerListener; // listener to detect children
												   // being added and removed

	private boolean    m_bActive;            // currently active

    //---------------------------------------------------------------------
	// Constructor
    //---------------------------------------------------------------------

    /**
     * Create a new titled panel with default settings.  Track focus and
     * mimic the behaviour of the JInternalFrame.  If the panel contains
     * contents, it will be deactivated when the focus is lost.
     */
	public WATitledPane() {
    	// A null title is allowed. The title bar then paints only its background.
    	this( null, false, false, false, false );
    }
    
    /**
     * Create a new titled panel with default settings and a title.  Track focus and
     * mimic the behaviour of the JInternalFrame.  If the panel contains
     * contents, it will be deactivated when the focus is lost.
     */
	public WATitledPane( String strTitle ) {
    	this( strTitle, false, false, false, false );
    }
    
    /**
     * Constructs a titled panel with a specified nature.  The panel generates
     * the tool bar buttons according to the given settings.  If the panel 
     * contains components, it will activate itself when a component receives
     * a focus.  Likewise if the focus on a component is lost, the frame will
     * be deactivated. 
     *
     * @param strTitle  panel title
     * @param bIcon     tells if the panel has an icon button
     * @param bMin      tells if the panel has a minimize button
     * @param bMax      tells if the panel has a maximize button
     * @param bClose    tells if the panel has a close button
     */
    public WATitledPane( String strTitle, boolean bIcon, boolean bMin, boolean bMax, boolean bClose ) {
        super();

        // Use the system control color as the panel background.
        
        setBackground( SystemColor.control );
        // The panel paints its own control-colored background.
        setOpaque( true );
        
        setLayout( new BorderLayout() );
        // The title pane must exist before any accessor or layout call, because they all read it
        // without a null check.
        createTitlePane( strTitle, bIcon, bMin, bMax, bClose );
        createListeners();
    }

	//---------------------------------------------------------------------
	// Public Methods
	//---------------------------------------------------------------------

    /**
     * @return the title panel without the contents
     */
	public JComponent getTitleComponent() {
		return m_pnlTitle;
	}

    /**
     * @return the icon button
     */
    public JButton getIconButton() {
    	return m_pnlTitle.getIconButton();
    }

    /**
     * @return the minimize button
     */
    public JButton getMinButton() {
    	return m_pnlTitle.getMinButton();
    }

    /**
     * @return the maximize button
     */
    public JButton getMaxButton() {
    	return m_pnlTitle.getMaxButton();
    }

    /**
     * @return the close button
     */
    public JButton getCloseButton() {
    	return m_pnlTitle.getCloseButton();
    }

    //-----------------------------------------------------------------
    // Accessor Methods for the Title
    //-----------------------------------------------------------------

     /**
     * @return the current title of the frame
     */
	public String getTitle() {
		return m_pnlTitle.getTitle();
	}

    /**
     * Sets the title of the frame.
     *
     * @param strTitle  frame title
     */
	public void setTitle( String strTitle ) {
		m_pnlTitle.setTitle( strTitle );
	}

    /**
     * Sets the font of the title.
     * 
     * @param font  title font to be used
     */
	public void setTitleFont( Font font ) {
		m_pnlTitle.setFont( font );
    }

	public Font getTitleFont() {
		return m_pnlTitle.getFont();
	}

    public void setActiveForeground( Color clr ) {
    	m_pnlTitle.setActiveForeground(  clr );
    }

    public Color getActiveForeground() {
		return m_pnlTitle.getActiveForeground();
    }

    public void setActiveBackground( Color clr ) {
    	m_pnlTitle.setActiveBackground(  clr );
    }

    public Color getActiveBackground() {
		return m_pnlTitle.getActiveBackground();
    }

    public void setInactiveForeground( Color clr ) {
    	m_pnlTitle.setInactiveForeground(  clr );
    }

    public Color getInactiveForeground() {
		return m_pnlTitle.getInactiveForeground();
    }

    public void setInactiveBackground( Color clr ) {
    	m_pnlTitle.setInactiveBackground(  clr );
    }

    public Color getInactiveBackground() {
		return m_pnlTitle.getInactiveBackground();
    }

	/**
	 * Sets the active state and fires an {@link #ACTIVE} property change
	 * when it changes.
	 */
	public void setActive( boolean bActive ) {
		if( m_bActive == bActive ) {
		    // Same state: return without firing an event or repainting.
		    return;
		}
		
		m_bActive = bActive;
		// The guard above ensures the state really changed, so the old value is always the
		// negation of the new one.
		firePropertyChange( ACTIVE, !bActive, bActive );
		m_pnlTitle.repaint(); // make sure the title pane is updated
	}

    //-----------------------------------------------------------------
    // Accessor Methods for the Active State and Contents
    //-----------------------------------------------------------------

    /**
     * @return whether this panel is active
     */
    public boolean isActive() {
        return m_bActive;
    }

    /**
     * Sets the frame contents.
     *
     * @param component  frame contents
     */
	public void setContents( Component component ) {
		// Focus tracking covers only the contents and its descendants. The title bar is never
		// registered, so focus alone never activates the pane through it.
		if( m_cmpContents != null ) {
			remove( m_cmpContents );
		}
		add( component, BorderLayout.CENTER );
		listenTo( component );
		m_cmpContents = component;
	}

    /**
     * Removes contents of the frame.
     */
	public void removeContents() {
		remove( m_cmpContents );
	}

	/**
	 * This is overridden so that removing the contents either here or through removeContents also
	 * detaches the focus and container listeners. The match is by identity.
	 */
	public void remove( Component comp ) {
		if( m_cmpContents == comp ) {
			stopListeningTo( m_cmpContents );
			m_cmpContents = null;
		}
		super.remove( comp );
	}	/* remove */

    /**
     * @return the frame contents
     */
	public Component getContents() {
		return m_cmpContents;
	}

	//---------------------------------------------------------------------
	// Private Methods
	//---------------------------------------------------------------------

    /**
     * Creates the title pane and assigns the interior components.
     *
     * @param strTitle  frame title text
     * @param bIcon     tells if the panel has an icon button
     * @param bMin      tells if the panel has a minimize button
     * @param bMax      tells if the panel has a maximize button
     * @param bClose    tells if the panel has a close button
     */
	private void createTitlePane( String strTitle, boolean bIcon, boolean bMin, boolean bMax, boolean bClose ) {
		m_pnlTitle = new cTitlePane( strTitle, bIcon, bMin, bMax, bClose );
		add( m_pnlTitle, BorderLayout.NORTH );
	}

    /**
     * Creates listeners.
     */
	private void createListeners() {

	    //
	    // Activate the panel when the focus is gained and deactivate it when
	    // it is lost.
	    //
	    m_focusListener = new FocusListener() {
			public void focusGained( FocusEvent e ) {
				setActive( true );
			}
			public void focusLost( FocusEvent e ) {
			    // A temporary loss, such as focus briefly moving to a popup or another window,
			    // keeps the pane active. Only a permanent loss deactivates it.
			    if( e.isTemporary() ) {
			        return;
			    }
				setActive( false );
			}
	    };	/* m_focusListener */

	    //
	    // Register focus events on the container children.
	    //
	    m_containerListener = new ContainerListener() {
	        public void componentAdded( ContainerEvent e ) {
	            listenTo( e.getChild() );
	        }
	        public void componentRemoved( ContainerEvent e ) {
	            stopListeningTo( e.getChild() );
	        }
	    };	/* m_containerListener */

	}	/* createListeners */

    /**
     * Adds listeners to the main frame components in order to track activation
     * state. 
     *
     * @param component  component to observe
     */
    private void listenTo( Component component ) {
        // AWT focus events are delivered only to the focused component and do not reach its
        // parents, so every descendant of the contents needs its own listener.
        component.addFocusListener( m_focusListener );
        if( !(component instanceof Container) ) {
            return;
        }

        //
        // Register the container listener to add new children.
        //
        ((Container) component).addContainerListener( m_containerListener );
        
        //
        // Recursively add the children.
        //
        for( Component cmpChild: ((Container) component).getComponents()  ) {
            listenTo( cmpChild );
        }
    }

    /**
     * Removes listeners from the panel components.
     *
     * @param component  component to detach
     */
    private void stopListeningTo( Component component ) {
        // This walks the same tree as listenTo, so every listener added there is removed here.
        component.removeFocusListener( m_focusListener );
        if( !(component instanceof Container) ) {
            return;
        }

        ((Container) component).removeContainerListener( m_containerListener );
        for( Component cmpChild: ((Container) component).getComponents()  ) {
            stopListeningTo( cmpChild );
        }
    }


	//---------------------------------------------------------------------
	// Auxiliary classes
	//---------------------------------------------------------------------

	//---------------------------------------------------------------------
	// cTitlePane code
	//---------------------------------------------------------------------

	/**
	 * The title bar of the panel: paints the title and holds the buttons.
	 */
	private class cTitlePane extends JToolBar {
	    
		private static final long serialVersionUID = 1L;
		
		//---------------------------------------------------------------------
		// Data Members
		//---------------------------------------------------------------------

		private String  m_sTitle;         // panel title
		
		private boolean m_bIcon;          // flag for the icon button
		private boolean m_bMin;           // flag for the minimize button
		private boolean m_bMax;           // flag for the maximize button
		private boolean m_bClose;         // flag for the close button
		
		private JButton m_btnIcon;         // icon
        
        private JButton m_btnMin;         	// minimize
        
        private JButton m_btnMax;         	// maximize
        
        private JButton m_btnClose;       	// close
		
		private Color   m_clrActiveBack;  	// background when active
		private Color   m_clrActiveText;  	// foreground when active
		
		private Color   m_clrInactiveBack; 	// background when not active
		private Color   m_clrInactiveText; 	// foreground when not active

		private int     CXButton;           // button width
		private int     CYButton;           // button height	
		
		//---------------------------------------------------------------------
		// Constructor Methods
		//---------------------------------------------------------------------

        /**
         * Constructs the title bar and creates its buttons.
         *
         * @param strTitle  panel title
         * @param bIcon     tells if the panel has an icon button
         * @param bMin      tells if the panel has a minimize button
         * @param bMax      tells if the panel has a maximize button
         * @param bClose    tells if the panel has a close button
         */
		public cTitlePane( String strTitle, boolean bIcon, boolean bMin, boolean bMax, boolean bClose ) {
			super();

			m_sTitle = strTitle;
			m_bIcon  = bIcon;
			m_bMin   = bMin;
			m_bMax   = bMax;
			m_bClose = bClose;
			
			// Rollover must be on for the rollover icons set in setButtonIcons to appear.
			setRollover(true);

			// The title bar is fixed in place and cannot be dragged out of the pane.
			setFloatable( false );

			installDefaults();	// base configuration
			
			setLayout( createLayout() );	// add a custom layout manager

			createButtons();
			addSubComponents();
			
			//
			// Set focus on the first child when the user clicks on
			// the tool bar.
			//
			addMouseListener(
			    new MouseAdapter() {
                    public void mouseClicked( MouseEvent e ) {
                    	// Clicking the title bar moves focus to the first focusable component in
                    	// this pane's traversal order. The title buttons are never focusable, so
                    	// this is a component inside the contents. Its focus listener then
                    	// activates the pane.
                    	Component cmpFirst = WATitledPane.this.getFocusCycleRootAncestor().getFocusTraversalPolicy().getFirstComponent( WATitledPane.this );
                    	if( cmpFirst != null ) {
                    		cmpFirst.requestFocusInWindow();
                    	}
                    }
			    });

		}	/* Constructor */
		
		
		//----------------------------------------------------------------------
		/**
		 * @return the icon button
		 */
        public JButton getIconButton() {
        	return m_btnIcon;
        }
		
		//----------------------------------------------------------------------
		/**
		 * @return the Minimize button
		 */
		public JButton getMinButton() {
			return m_btnMin;
		}

		
		//----------------------------------------------------------------------
		/**
		 * @return the Maximize button
		 */
		public JButton getMaxButton() {
			return m_btnMax;
		}
		
		//----------------------------------------------------------------------
		/**
		 * @return the close button
		 */
		public JButton getCloseButton() {
			return m_btnClose;
		}

		//---------------------------------------------------------------------
		// Accessor Methods for Title
		//---------------------------------------------------------------------

		/**
		 * @return the title of the frame
		 */
		public String getTitle() {
			return m_sTitle;
		}
		
		/**
		 * Sets the frame title.
		 */
		public void setTitle( String strTitle ) {
		    m_sTitle = strTitle;
		    repaint();
		}
		
		//----------------------------------------------------------------------
        /**
         * Sets the title text color used when active.
         *
         * @param clr  text color
         */
		public void setActiveForeground( Color clr ) {
			m_clrActiveText = clr;
		    repaint();
		}
		
		//----------------------------------------------------------------------
        /**
         * @return the title text color used when active
         */
		public Color getActiveForeground() {
			return m_clrActiveText;
		}
		
		//----------------------------------------------------------------------
		/**
		 * Sets the title background color used when active.
		 *
		 * @param clr  background color
		 */
		public void setActiveBackground( Color clr ) {
			m_clrActiveBack = clr;
		    repaint();
		}
		
		//----------------------------------------------------------------------
		/**
		 * @return the title background color used when active
		 */
		public Color getActiveBackground() {
			return m_clrActiveBack;
		}
		
		//----------------------------------------------------------------------
		/**
		 * Sets the title text color used when not active.
		 *
		 * @param clr  text color
		 */
		public void setInactiveForeground( Color clr ) {
			m_clrInactiveText = clr;
		    repaint();
		}
		
		//----------------------------------------------------------------------
		/**
		 * @return the title text color used when not active
		 */
		public Color getInactiveForeground() {
			return m_clrInactiveText;
		}
		
		//----------------------------------------------------------------------
		/**
		 * Sets the title background color used when not active.
		 *
		 * @param clr  background color
		 */
		public void setInactiveBackground( Color clr ) {
			m_clrInactiveBack = clr;
		    repaint();
		}
		
		//----------------------------------------------------------------------
		/**
		 * @return the title background color used when not active
		 */
		public Color getInactiveBackground() {
			return m_clrInactiveBack;
		}

		//---------------------------------------------------------------------
		// Private Methods
		//---------------------------------------------------------------------

		private void installDefaults() {
			
			//
			// Set default layout-related settings.
			//
            CXButton = CLOSE_ICON.getIconWidth();	// buttons have the same width
            CYButton = CLOSE_ICON.getIconHeight();
            // This runs from the constructor body, after the field initializers, so CYButtonGap is
            // already 1. Example: a 14-pixel icon gives a 16-pixel bar.
            CYPanel  = CYButton + 2 * CYButtonGap;
            
    		// The inactive background is the per-channel average of the two system colors,
    		// truncated. Example: shadow (128,128,128) and window (255,255,255) give
    		// (191,191,191).
    		int nRed = (SystemColor.controlShadow.getRed() + SystemColor.window.getRed()) / 2;
    		int nGrn = (SystemColor.controlShadow.getGreen() + SystemColor.window.getGreen()) / 2;
    		int nBlu = (SystemColor.controlShadow.getBlue() + SystemColor.window.getBlue()) / 2;

    		m_clrActiveBack     = UIManager.getColor( "InternalFrame.activeTitleBackground" );
			m_clrActiveText 	 = UIManager.getColor( "InternalFrame.activeTitleForeground" );
			m_clrInactiveBack  = new Color( nRed, nGrn, nBlu);
			m_clrInactiveText  = SystemColor.controlText;
			
			//
			// Set the default title font.
			//
			Font font = UIManager.getFont("InternalFrame.titleFont");
            // The title is drawn in a plain version of the look-and-feel title font.
            font = font.deriveFont(Font.PLAIN);
		    setFont( font );

		}	/* installDefaults */
		
		//----------------------------------------------------------------------
        /**
         * Adds interior components to the title pane.
         */
		private void addSubComponents() {
	        // All four buttons are always added. Buttons whose flag is false are never given
	        // bounds by the layout, so they keep their initial zero size.
	        add( m_btnIcon );
	        add( m_btnMin );
	        add( m_btnMax );
	        add( m_btnClose );
		}

		
		//---------------------------------------------------------------------
		private void createButtons() {
			m_btnIcon = new cNoFocusButton();
			m_btnMin = new cNoFocusButton();
			m_btnMax = new cNoFocusButton();
			m_btnClose = new cNoFocusButton();
			
			m_btnMin.setToolTipText( MINIMIZE_TOOLTIP);	
			m_btnMax.setToolTipText( MAXIMIZE_TOOLTIP );	
			m_btnClose.setToolTipText( CLOSE_TOOLTIP );	
		
			setButtonIcons();
		}
	
		//---------------------------------------------------------------------
		private void setButtonIcons() {
			// The icon button gets the look-and-feel frame icon. It has no tooltip and no rollover
			// icon.
			m_btnIcon.setIcon( UIManager.getIcon( "InternalFrame.icon" ));
			m_btnMin.setIcon( MINIMIZE_ICON );
			m_btnMax.setIcon( MAXIMIZE_ICON );
			m_btnClose.setIcon( CLOSE_ICON );
			
			m_btnMin.setRolloverIcon( MINIMIZE_ROLLOVER_ICON );
			m_btnMax.setRolloverIcon( MAXIMIZE_ROLLOVER_ICON );
			m_btnClose.setRolloverIcon( CLOSE_ROLLOVER_ICON );
			
			m_btnMin.setRolloverEnabled(true);
			m_btnMax.setRolloverEnabled(true);
			m_btnClose.setRolloverEnabled(true);
			
		}	/* setButtonIcons */
	
		//----------------------------------------------------------------------
		private LayoutManager createLayout() {
			return new cTitlePaneLayout();
		}

		//----------------------------------------------------------------------
        /**
         * This section describes geometrical settings of the components.
         * Most constants use the notation "C<X|Y>Something", which can be
         * broken down as follows:
         *    - "C" is used for all constants;
         *    - <X|Y> is used to specify orientation (X = horizontal, Y = vertical);
         *    - Something represents a name for the property.
		 */

		private int CXButtonGap = 2;		// button margins
		private int CYButtonGap = 1;
		
		private int CXIconButton = 16;		// dimensions for the icon buttons
		private int CYIconButton = 16;		
		private int CXIconButtonGap = 2;	// icon button margins
		private int CYIconButtonGap = 0;
		
		private int CYPanel;			  	// panel height
		private int CXPanelMin = 100;		// minimum and preferred panel width
		
		public void paintComponent( Graphics g ) {
			
			// Paint the background.
			
			g.setColor( m_bActive ? m_clrActiveBack : m_clrInactiveBack );
			g.fillRect( 0, 0, getWidth(), getHeight() );

			// Paint the title.
			
			String sTitle = m_sTitle;
			if(sTitle != null) {
				
				//
				// Center the text vertically in the panel.
				//
				
				Font fontSaved = g.getFont();
				
				g.setFont( getFont() );
				
				g.setColor( m_bActive ? m_clrActiveText : m_clrInactiveText );

				FontMetrics fm = g.getFontMetrics();
				// Example: CYPanel 16, height 15, leading 1, ascent 11. The line height is 14, and
				// the baseline is at (16-14)/2 + 11 + 1 = 13.
				int nLineHeight = fm.getHeight() - fm.getLeading();
				int nPosY = (CYPanel - nLineHeight) / 2 + fm.getAscent() + fm.getLeading();

				//
				// Now calculate the maximum available space for the text.
				// Decide how much the text will be shortened (if at all) and place
                // it on the graphics object using the default font.
                //
				boolean bLeftToRight = getComponentOrientation().isLeftToRight();
				int nPosX = 0;
				int nPosXLimit = 0;
				if( bLeftToRight ) {
					// For left-to-right, text starts after the icon button, or after the margin
					// when there is no icon. It ends before the leftmost visible button. The
					// layout places the buttons as close, maximize, minimize from the right edge,
					// so minimize is checked first.
					nPosX = (m_bIcon) ? (m_btnIcon.getX() + m_btnIcon.getWidth() + CXIconButtonGap) : CXIconButtonGap;
					nPosXLimit = (m_bMin  == true) ? (m_btnMin.getX() - CXButtonGap)  :
								 (m_bMax  == true) ? (m_btnMax.getX() - CXButtonGap)  :
								 (m_bClose == true) ? (m_btnClose.getX() - CXButtonGap)  : (getWidth() - CXButtonGap);

				} else {
					// For right-to-left everything is mirrored. nPosX is the right end of the
					// text, and the limit is the right edge of the rightmost visible button.
					nPosX = (m_bIcon) ? (m_btnIcon.getX() - CXIconButtonGap) : (getWidth() - CXIconButtonGap);
					nPosXLimit = (m_bMin  == true) ? (m_btnMin.getX() + m_btnMin.getWidth() + CXButtonGap) :
								 (m_bMax  == true) ? (m_btnMax.getX() + m_btnMax.getWidth() + CXButtonGap) :
								 (m_bClose == true) ? (m_btnClose.getX() + m_btnClose.getWidth() + CXButtonGap) : CXButtonGap;

				}
				
				// This may be zero or negative when the bar is too narrow. The loop below then
				// shortens the text as far as it allows.
				int nSpace = bLeftToRight ? nPosXLimit - nPosX : nPosX - nPosXLimit;
				int nTitleWidth = SwingUtilities.computeStringWidth( fm, sTitle );
				
				if( nSpace < nTitleWidth ) {
					
					//
					// We need to shorten the text.
					//
					int nLen = m_sTitle.length();
					// Each pass drops one more character from the full title and appends "...". It
					// stops once the text fits or only three characters remain. Example:
					// "Properties" can shrink no further than "Pro...".
					do {
						--nLen;
						sTitle = m_sTitle.substring( 0, nLen ) + "...";
						
						nTitleWidth = SwingUtilities.computeStringWidth( fm, sTitle );
					} while( nSpace < nTitleWidth && nLen > 3 ); /* do-while */
				}

				//
				// Place the text on the graphics object.
				//
				
				if( bLeftToRight ) {
					// place text on the left
					g.drawString( sTitle, nPosX, nPosY );
				} else {
					// right to left component orientation
					g.drawString( sTitle, nPosX - nTitleWidth, nPosY );
				}
				
				
				// Restore the caller's font, since this Graphics object is shared with later
				// painting.
				g.setFont( fontSaved );
				
			}	/* if(sTitle != null) */
		
		}
		
		//---------------------------------------------------------------------
		// cTitlePaneLayout code
		//---------------------------------------------------------------------

		private class cTitlePaneLayout implements LayoutManager {
		
			//----------------------------------------------------------------------
			public void addLayoutComponent( String name, Component c ) {}
			
			//----------------------------------------------------------------------
			public void removeLayoutComponent( Component c ) {}
			
			//----------------------------------------------------------------------
			public Dimension preferredLayoutSize( Container c ) {
				int height = CYPanel;
				
	            // The width is only a floor. Under BorderLayout.NORTH the bar is stretched to the
	            // pane's width, and only the height CYPanel matters.
	            return new Dimension( CXPanelMin, height );
			}	/* preferredLayoutSize */
			
			//----------------------------------------------------------------------
			public Dimension minimumLayoutSize( Container c ) {
	            return preferredLayoutSize( c );
			}	/* minimumLayoutSize */
			
			//----------------------------------------------------------------------
            /**
             * Places the buttons of the title pane.
             *
			 * @param c  container to lay out
			 */
			public void layoutContainer( Container c ) {
				// This layout is installed only on this title pane, so the pane's own orientation
				// and width are read instead of those of c.
				boolean bLeftToRight = getComponentOrientation().isLeftToRight();
				int width = getWidth();
				
				//
				// Calculate the horizontal postion for the icon button.
				// Remember that this button has a different dimension.
				//
				
				int nPosXIconButton;
				if( m_bIcon ) {
					nPosXIconButton = (bLeftToRight) ? CXIconButtonGap :
									  width - CXIconButton - CXIconButtonGap;
					// The icon button is a fixed 16x16 at the top edge and is not centered in
					// CYPanel.
					m_btnIcon.setBounds( nPosXIconButton, CYIconButtonGap, CXIconButton, CYIconButton );
				}

				//
				// Place the close, maximize and minimize buttons in turn,
				// starting from the edge opposite the icon button.
				//
				
				int nPosXMin = (bLeftToRight) ? width - CXButton - CXButtonGap :
										  CXButtonGap;
				if( m_bClose == true ) {
					m_btnClose.setBounds( nPosXMin, CYButtonGap,
										  CXButton, CYButton );
					nPosXMin += (bLeftToRight) ?
								-(CXButton + CXButtonGap) :
								 (CXButton + CXButtonGap);
				}
							
				if( m_bMax == true ) {
					m_btnMax.setBounds( nPosXMin, CYButtonGap, CXButton, CYButton );
					nPosXMin += (bLeftToRight) ?
								-(CXButton + CXButtonGap) :
								 (CXButton + CXButtonGap);
				}

				if( m_bMin == true ) {
					m_btnMin.setBounds( nPosXMin, CYButtonGap, CXButton, CYButton );
				}
				
			}	/* layoutContainer */
			
		}	/* cTitlePaneLayout */
		
		//---------------------------------------------------------------------
		// cNoFocusButton code
		//---------------------------------------------------------------------

		/**
		 * This is an auxiliary button which never receives a focus.
		 */
		private class cNoFocusButton extends JButton {
			private static final long serialVersionUID = 1L;
			/**
			 * Construct the custom button with no margins.
			 */
			public cNoFocusButton() {
				super();
				
				setFocusPainted( false );
				setMargin( new Insets( 0, 0, 0, 0 ));
				setContentAreaFilled( false );  // box does not get filled
				setOpaque( false );
			}

			public boolean isFocusable() {
				return false;
			}
			
			public boolean isRequestFocusEnabled() { 
				return false; 
			}
			
			/**
			 * Focus requests are ignored, in addition to isFocusable returning false.
			 */
			public void requestFocus() { }
			
		}	/*cNoFocusButton */

	}	/* cTitlePane */

}	/* WATitledPane */
