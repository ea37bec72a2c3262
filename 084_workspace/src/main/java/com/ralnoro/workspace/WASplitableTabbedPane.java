/*
 * Hosts a set of tabs that the user can move out one at a time into their own titled panes, laid
 * out as nested split panes beside or below the tab area. The constructor wraps a tabbed pane in a
 * titled pane whose min and max buttons call split with a vertical or horizontal orientation.
 * split moves the selected tab's component into a new out-pane and nests the current main
 * component as the left side of a new split. Two parallel vectors keep each out-pane and its split
 * at the same index, and rejoin or close unlinks a pair from that chain. Each change fires a
 * listener event and re-checks which split buttons are enabled.
 */
package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

public class WASplitableTabbedPane extends JPanel
{
    private static final long serialVersionUID = 1L;
    private static WAdminResource bundle = WAdminResource.getBundle(
        WASplitableTabbedPane.class );
    /**
     * The allowed-split values are tested bitwise in the constructor, and SPLIT_BOTH is the OR of
     * the horizontal and vertical values, so passing it requests both split buttons.
     */
    public static final int SPLIT_NONE = 0;
    public static final int SPLIT_HORIZONTAL = JSplitPane.HORIZONTAL_SPLIT;
    public static final int SPLIT_VERTICAL = 2;
    public static final int SPLIT_BOTH = SPLIT_HORIZONTAL | SPLIT_VERTICAL;
    /**
     * The component at the centre of this panel: the titled tab pane until the first split, then
     * the outermost split pane, whose left side holds the main component from before that split.
     */
    protected Component m_cmpMain = null;
    protected JTabbedPane m_pnlTabs = new JTabbedPane( JTabbedPane.BOTTOM );
    protected cTabbedPane m_frmTabs;
    /**
     * Out-panes in split order; the frame at index i is the right side of the split pane at the
     * same index in m_vSplits, so both vectors must always change together.
     */
    protected Vector m_vFrames = new Vector();
    protected Vector m_vSplits = new Vector();
    /**
     * Passed on to each out-pane so it gets a close button only when the tab pane has one.
     */
    protected boolean m_bClosable;

    public WASplitableTabbedPane()
    {
        this( SPLIT_BOTH, true );
    }

    public WASplitableTabbedPane( int in_iAllowedSplits )
    {
        this( in_iAllowedSplits, true );
    }

    public WASplitableTabbedPane( int in_iAllowedSplits, boolean closable )
    {
        m_bClosable = closable;
        // The vertical flag becomes the split-up option and the horizontal flag the split-left
        // option; for example SPLIT_HORIZONTAL (1) masked with SPLIT_VERTICAL (2) gives 0, so only
        // the horizontal split is requested.
        m_frmTabs = new cTabbedPane( ( in_iAllowedSplits &
            SPLIT_VERTICAL ) == SPLIT_VERTICAL, ( in_iAllowedSplits &
            SPLIT_HORIZONTAL ) == SPLIT_HORIZONTAL, closable );
        m_frmTabs.setContents( m_pnlTabs );
        // No tab exists yet, so this starts with both split buttons disabled.
        updateSplitButtons();
        m_cmpMain = m_frmTabs;
        setLayout( new BorderLayout() );
        add( m_frmTabs, BorderLayout.CENTER );
    }

    public void setTitle( String in_sTitle )
    {
        m_frmTabs.setTitle( in_sTitle );
    }

    public void addTab( String title, Component component )
    {
        m_pnlTabs.addTab( title, component );
        // Adding a second tab is what turns the split buttons on.
        updateSplitButtons();
    }

    public int getTabCount()
    {
        return m_pnlTabs.getTabCount();
    }

    public int getSplitTabCount()
    {
        return m_vFrames.size();
    }

    /**
     * Adds the tabs still in the tabbed pane to the out-panes, each of which holds one former tab.
     */
    public int getTotalTabCount()
    {
        return m_pnlTabs.getTabCount() + m_vFrames.size();
    }

    public Component getSelectedTab()
    {
        return m_pnlTabs.getSelectedComponent();
    }

    public void setSelectedTab( int in_iIndex )
    {
        m_pnlTabs.setSelectedIndex( in_iIndex );
    }

    /**
     * Finds the out-pane holding the given component and reports its split: a horizontal split
     * pane gives SPLIT_HORIZONTAL and any other orientation gives SPLIT_VERTICAL; a component not
     * in any out-pane gives SPLIT_NONE.
     */
    public int getTabState( Component in_cmpTab )
    {
        int iCount = m_vFrames.size();
        for ( int i = 0; i < iCount; i++ )
        {
            if ( ((cSplitOutPane) m_vFrames.get( i ) ).getContents() == in_cmpTab )
            {
                if ( ( (JSplitPane) m_vSplits.get( i ) ).getOrientation() ==
                    WASplitableTabbedPane.SPLIT_HORIZONTAL )
                    return SPLIT_HORIZONTAL;
                else
                    return SPLIT_VERTICAL;
            }
        }
        return SPLIT_NONE;
    }

    public void addChangeListener( ChangeListener in_lListener )
    {
        m_pnlTabs.addChangeListener( in_lListener );
    }

    public void removeChangeListener( ChangeListener in_lListener )
    {
        m_pnlTabs.removeChangeListener( in_lListener );
    }

    public void addSplittableTabbedPaneListener( SplittableTabbedPaneListener
        in_lListener )
    {
        listenerList.add( SplittableTabbedPaneListener.class, in_lListener );
    }

    public void removeSplittableTabbedPaneListener( SplittableTabbedPaneListener
        in_lListener )
    {
        listenerList.remove( SplittableTabbedPaneListener.class, in_lListener );
    }

    protected void fireSplittableTabbedPaneEvent( SplittableTabbedPaneEvent
        in_aProperty )
    {
        // The listener array holds class and listener pairs, so stepping back by two visits the
        // most recently added listener first and skips listeners of other types.
        Object[] aListeners = listenerList.getListenerList();
        for ( int i = aListeners.length - 2; i >= 0; i -= 2 )
        {
            if ( aListeners[i] == SplittableTabbedPaneListener.class )
            {
                SplittableTabbedPaneListener l =
                    (SplittableTabbedPaneListener) aListeners[i + 1];
                // An event ID with no matching case notifies no one.
                switch ( in_aProperty.getID() )
                {
                case SplittableTabbedPaneEvent.TAB_SPLIT: // tab split
                    l.tabSplit( in_aProperty );
                    break;
                case SplittableTabbedPaneEvent.TAB_CLOSED: // tab closed
                    l.tabClosed( in_aProperty );
                    break;
                case SplittableTabbedPaneEvent.TAB_REJOINED: // tab rejoined
                    l.tabRejoined( in_aProperty );
                    break;
                case SplittableTabbedPaneEvent.SPLIT_TAB_CLOSED: // split-out tab closed
                    l.splitTabClosed( in_aProperty );
                    break;
                }
            }
        }
    }

    /**
     * Needs a selected tab; the close button's listener checks the selected index before calling
     * this. The component is captured before removal so the event can carry it.
     */
    public void closeSelectedTab()
    {
        Component cmpContents = m_pnlTabs.getSelectedComponent();
        m_pnlTabs.removeTabAt( m_pnlTabs.getSelectedIndex() );
        fireSplittableTabbedPaneEvent( new SplittableTabbedPaneEvent( this,
            SplittableTabbedPaneEvent.TAB_CLOSED, cmpContents ) );
        updateSplitButtons();
    }

    /**
     * Each split nests the previous main component: after two splits the chain is split1(left:
     * split0(left: tabs, right: frame0), right: frame1).
     */
    public void split( int in_iOrientation )
    {
        cSplitOutPane frame = new cSplitOutPane( in_iOrientation, m_bClosable );
        frame.setTitle( m_pnlTabs.getTitleAt( m_pnlTabs.getSelectedIndex() ) );
        Component cmpContents = m_pnlTabs.getSelectedComponent();
        frame.setContents( cmpContents );
        JSplitPane spn = new JSplitPane( in_iOrientation );
        spn.setLeftComponent( m_cmpMain );
        spn.setRightComponent( frame );
        // The new split takes the CENTER slot of the BorderLayout; the old main component now sits
        // inside it as its left side.
        add( spn, BorderLayout.CENTER );
        m_cmpMain = spn;
        m_vSplits.add( spn );
        m_vFrames.add( frame );
        // Lays the panel out first so the proportional divider location below acts on a sized
        // split pane.
        validate();
        cmpContents.setVisible( true );
        cmpContents.requestFocus();
        int iCount = m_vSplits.size();
        // Places the divider at n/(n+1): the first split gives 1/2, the third 3/4, so the newest
        // out-pane gets about the same share as each earlier one.
        spn.setDividerLocation( iCount / ( ( (double) iCount ) + 1.0 ) );
        spn.setResizeWeight( 0.5 );
        fireSplittableTabbedPaneEvent( new SplittableTabbedPaneEvent( this,
            SplittableTabbedPaneEvent.TAB_SPLIT, cmpContents ) );
        // Re-checks the buttons against the tab count left after the split.
        updateSplitButtons();
    }

    public void rejoin( cSplitOutPane in_frame )
    {
        Component cmpContents = in_frame.getContents();
        // The component is appended as the last tab before its out-pane is unlinked from the split
        // chain.
        m_pnlTabs.addTab( in_frame.getTitle(), cmpContents );
        removeSplitOutPanel( in_frame );
        m_pnlTabs.requestFocus();
        updateSplitButtons();
        fireSplittableTabbedPaneEvent( new SplittableTabbedPaneEvent( this,
            SplittableTabbedPaneEvent.TAB_REJOINED, cmpContents ) );
    }

    public void closeSplitOutTab( cSplitOutPane in_frame )
    {
        Component cmpContents = in_frame.getContents();
        removeSplitOutPanel( in_frame );
        fireSplittableTabbedPaneEvent( new SplittableTabbedPaneEvent( this,
            SplittableTabbedPaneEvent.SPLIT_TAB_CLOSED, cmpContents ) );
    }

    /**
     * Unlinks an out-pane by index. If it is the newest, its split is outermost and is removed,
     * and its left side becomes the main component again; otherwise the next split takes over this
     * split's left side. Example: with split0 and split1, removing frame0 sets split1's left to
     * the tab pane.
     */
    protected void removeSplitOutPanel( cSplitOutPane in_frame )
    {
        int index = m_vFrames.indexOf( in_frame );
        JSplitPane spn = (JSplitPane) m_vSplits.get( index );
        if ( index == m_vFrames.size() - 1 )
        {
            remove( spn );
            m_cmpMain = spn.getLeftComponent();
            add( m_cmpMain, BorderLayout.CENTER );
        }
        else
        {
            ( (JSplitPane) m_vSplits.get( index + 1 ) ).setLeftComponent(
                spn.getLeftComponent() );
        }
        // Both vectors shrink at the same index so they stay parallel.
        m_vFrames.remove( index );
        m_vSplits.remove( index );
        validate();
    }

    protected void updateSplitButtons()
    {
        // Splitting is enabled only while at least two tabs remain, so a split from these buttons
        // always leaves a tab behind; the null checks cover buttons the pane does not provide.
        boolean bTabs = m_pnlTabs.getTabCount() > 1;
        JButton btn = m_frmTabs.getMinButton();
        if ( btn != null )
            btn.setEnabled( bTabs );
        btn = m_frmTabs.getMaxButton();
        if ( btn != null )
            btn.setEnabled( bTabs );
    }

    /**
     * Titled pane for one split-out tab: its max button rejoins the tab and its close button, when
     * present, closes it, both routed through actionPerformed.
     */
    protected class cSplitOutPane extends WATitledPane implements ActionListener
    {
        private static final long serialVersionUID = 1L;

        public cSplitOutPane( int in_iOrientation, boolean in_bClosable )
        {
            super( "", false, false, true, in_bClosable );
            JButton btn = getMaxButton();
            // The rejoin icon points left for a horizontal split and up for any other orientation.
            String sSide = in_iOrientation == SPLIT_HORIZONTAL ? "Left" : "Up";
            btn.setIcon( bundle.getImageIcon( "WASplittableTabbedPane.Rejoin" +
                sSide + ".image" ) );
            btn.addActionListener( this );
            if ( in_bClosable )
                getCloseButton().addActionListener( this );
        }

        public void actionPerformed( ActionEvent in_evt )
        {
            Object oSource = in_evt.getSource();
            if ( oSource == getMaxButton() )
            {
                rejoin( this );
            }
            else if ( oSource == getCloseButton() )
            {
                closeSplitOutTab( this );
            }
        }
    }

    /**
     * Titled pane around the tab area: the min button splits the selected tab into a pane below,
     * the max button into a pane to the right, and the close button closes the selected tab.
     */
    protected class cTabbedPane extends WATitledPane
    {
        private static final long serialVersionUID = 1L;

        public cTabbedPane( boolean in_bCanSplitUp, boolean in_bCanSplitLeft,
            boolean in_bClosable )
        {
            super( "", false, in_bCanSplitUp, in_bCanSplitLeft, in_bClosable );
            JButton btn;
            if ( in_bCanSplitUp )
            {
                btn = getMinButton();
                btn.setIcon( bundle.
                    getImageIcon( "WASplittableTabbedPane.SplitDown.image" ) );
                btn.addActionListener
                        ( new ActionListener()
                        {
                            public void actionPerformed( ActionEvent in_evt )
                            {
                                split(
                                    JSplitPane.VERTICAL_SPLIT );
                            }
                        }
                    );
            }
            if ( in_bCanSplitLeft )
            {
                btn = getMaxButton();
                btn.setIcon(
                    bundle.getImageIcon( "WASplittableTabbedPane.SplitRight.image" ) );
                btn.addActionListener
                        ( new ActionListener()
                        {
                            public void actionPerformed( ActionEvent in_evt )
                            {
                                split(
                                    JSplitPane.HORIZONTAL_SPLIT );
                            }
                        }
                    );
            }
            if ( in_bClosable )
                getCloseButton().addActionListener
                        ( new ActionListener()
                        {
                            public void actionPerformed( ActionEvent in_evt )
                            {
                                // Ignores the click when no tab is selected.
                                if ( m_pnlTabs.getSelectedIndex() >= 0 )
                                    closeSelectedTab();
                            }
                        }
                    );
        }
    }

}
