/*
 * Adds a shared cut, copy, paste, select-all and print menu to a JTextComponent, which must also
 * be a WATextComponent, and controls whether it is normal, label-like or never editable. The
 * constructor registers itself as focus listener, adds caret, mouse and property listeners, builds
 * one instance of each action and binds Shift+F10 and Ctrl+P. Caret moves and changes to
 * "editable" or "enabled" call updateActions, so every menu built by createDefaultPopupMenu shows
 * current enabled states. A popup is requested either by a mouse popup trigger or by the
 * context-menu key, and in both cases goes through the replaceable WsPopupMenuRequestListener.
 */
package com.ralnoro.workspace;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Add menu support to a TextComponent. This class provides basic
 * cut/copy/paste support and the associated menu features.
 */
public class WsTextComponentAdapter implements FocusListener
{
    /**
     * Supplies the action labels, the default print title and the print error dialog title.
     */
    private static final WAdminResource bundle = WAdminResource
    .getBundle( WsTextComponentAdapter.class );

    /**
     * Values accepted by setBehavior; only these three change the component, and any other value
     * is stored but leaves the component as it was.
     */
    public final static int NORMAL_BEHAVIOR          = 0;
    public final static int LABEL_BEHAVIOR           = 1;
    public final static int NEVEREDITABLE_BEHAVIOR   = 2;

    /**
     * Starts as NORMAL_BEHAVIOR without the constructor applying it, so the component keeps its
     * own editable, focusable and background settings until setBehavior is called with a different
     * value.
     */
    protected int        m_eBehavior = NORMAL_BEHAVIOR;
    protected JTextComponent m_cmpText;
    /**
     * Same object as m_cmpText, cast once so the WATextComponent methods can be called without
     * casting each time.
     */
    protected WATextComponent  m_cmpWAText;

    private WsPopupMenuRequestListener m_lsnrPopup;
    private boolean             m_bPopupMenuEnabled;
    private boolean             m_bPrintable;
    private String              m_sPrintTitle;
    private WsAbstractAction    m_actCut;
    private WsAbstractAction    m_actCopy;
    private WsAbstractAction    m_actPaste;
    private WsAbstractAction    m_actSelectAll;
    private WsAbstractAction    m_actPrint;
    private WsAbstractAction    m_actPopupMenu;

    /**
     * The argument must also implement WATextComponent, or the cast below throws
     * ClassCastException before any listener is installed.
     */
    public WsTextComponentAdapter( JTextComponent cmpText )
    {
        m_cmpText = cmpText;
        m_cmpWAText = ( WATextComponent )m_cmpText;

        m_cmpText.addFocusListener( this );

        m_cmpText.addCaretListener( new TextComponentSelectionListener() );
        m_cmpText.addMouseListener( new PopupTriggerMouseListener() );
        m_cmpText.addPropertyChangeListener( new TextComponentPropertyChangeListener() );

        // initialize the right action objects
        m_actCut       = new cCutAction();
        m_actCopy      = new cCopyAction();
        m_actPaste     = new cPasteAction();
        m_actSelectAll = new cSelectAllAction();
        m_actPrint     = new cPrintAction();
        m_actPopupMenu = new cPopupMenuAction();

        // Ctrl+P always reaches the print action, but Swing does not run a disabled action from a
        // key binding, so printing by key works only while setPrintable(true) and the component is
        // enabled.
        m_cmpText.getActionMap().put( "contextmenu", m_actPopupMenu );
        m_cmpText.getActionMap().put( "print", m_actPrint );
        m_cmpText.getInputMap().put( KeyStroke.getKeyStroke( KeyEvent.VK_F10, InputEvent.SHIFT_MASK ), "contextmenu" );
        m_cmpText.getInputMap().put( KeyStroke.getKeyStroke( KeyEvent.VK_P, InputEvent.CTRL_MASK ), "print" );

        // Called after the actions are created, because setPrintable reads m_actPrint and would
        // throw NullPointerException if it were still null.
        setPopupMenuRequestListener( new DefaultPopupMenuRequestListener() );
        setPopupMenuEnabled( true );
        setPrintable( false );
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                                                                //
    // Interface methods                                                              //
    //                                                                                //
    ////////////////////////////////////////////////////////////////////////////////////
    public void focusLost( FocusEvent ev )
    {
        // hide possible error message
        Document doc = m_cmpText.getDocument();
        // Only WsLimitedPlainDocument has a message to hide; any other document is left alone.
        if( doc instanceof WsLimitedPlainDocument )
            ( ( WsLimitedPlainDocument )doc ).hideMessage();
    }

    public void focusGained( FocusEvent ev )
    {
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                                                                //
    // Behavior methods                                                               //
    //                                                                                //
    ////////////////////////////////////////////////////////////////////////////////////
    public void setFocusViaKeyboard( boolean bFocusViaKeyboard )
    {
    }

    /**
     * Set the behavior of the text component This is either normal, label-like (not focusable and
     * not editable), or never editable (focusable but not editable)
     */
    public void setBehavior( int eBehavior )
    {
        // Returning early on an unchanged value means calling setBehavior(NORMAL_BEHAVIOR) on a
        // new adapter does nothing, because the field already holds that value.
        if( m_eBehavior == eBehavior )
            return;

        m_eBehavior = eBehavior;

        // For example, LABEL_BEHAVIOR makes the field read-only and not focusable and clears the
        // background, while NEVEREDITABLE_BEHAVIOR keeps it focusable so its text can still be
        // selected and copied.
        switch( eBehavior )
        {
            case NORMAL_BEHAVIOR:
                m_cmpText.setEditable( true );
                m_cmpWAText.setFocusable( true );
                // Restores the look-and-feel background by key, built from the component's
                // property prefix followed by ".background".
                m_cmpText.setBackground( UIManager.getColor( m_cmpWAText.getPropertyPrefix() + ".background" ) );
                break;

            case LABEL_BEHAVIOR:
                m_cmpText.setEditable( false );
                m_cmpWAText.setFocusable( false );
                // A null background makes Swing use the parent's background, so the field blends
                // in with the container.
                m_cmpText.setBackground( null );
                break;

            case NEVEREDITABLE_BEHAVIOR:
                m_cmpText.setEditable( false );
                m_cmpWAText.setFocusable( true );
                m_cmpText.setBackground( null );
                break;
        }
    }

    /**
     * Get the behavior of the text component.
     */
    public int getBehavior()
    {
        return m_eBehavior;
    }

    public boolean isSelectionVisibleWhenUnfocused()
    {
        Caret caret = m_cmpText.getCaret();
        // Any caret other than WsBasicCaret reports false here, and the setter below has no effect
        // on it.
        if( caret instanceof WsBasicCaret )
            return ( ( WsBasicCaret )caret ).isSelectionVisibleWhenUnfocused();
        else
            return false;
    }

    public void setSelectionVisibleWhenUnfocused( boolean b )
    {
        Caret caret = m_cmpText.getCaret();
        if( caret instanceof WsBasicCaret )
            ( ( WsBasicCaret )caret ).setSelectionVisibleWhenUnfocused( b );
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                                                                //
    // Popup/print properties handling                                                //
    //                                                                                //
    ////////////////////////////////////////////////////////////////////////////////////
    /**
     * Activate the pop-up menu. If the pop-up menu in not active, it cannot be shown.
     */
    public void setPopupMenuEnabled( boolean bFlag )
    {
        m_bPopupMenuEnabled = bFlag;
    }

    /**
     * Return whether the pop-up menu is active.
     */
    public boolean isPopupMenuEnabled()
    {
        return m_bPopupMenuEnabled;
    }

    /**
     * Set the printability of the text component content. By default, printing is not active.
     */
    public void setPrintable( boolean bPrintable )
    {
        m_bPrintable = bPrintable;
        // Updates the print action right away, because updateActions runs only on caret,
        // "editable" or "enabled" events and would otherwise leave a stale state.
        m_actPrint.setEnabled( m_cmpText.isEnabled() && m_bPrintable );
    }

    /**
     * Get the printability of the text component content.
     */
    public boolean isPrintable()
    {
        return m_bPrintable;
    }

    public void setPrintTitle( String sPrintTitle )
    {
        m_sPrintTitle = sPrintTitle;
    }

    public String getPrintTitle()
    {
        return m_sPrintTitle;
    }

    public void setPopupMenuRequestListener( WsPopupMenuRequestListener lsnr )
    {
        m_lsnrPopup = lsnr;
    }

    public WsPopupMenuRequestListener getPopupMenuListener()
    {
        return m_lsnrPopup;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //                                                                                //
    // Pop-up menu                                                                    //
    //                                                                                //
    ////////////////////////////////////////////////////////////////////////////////////
    /**
     * Create a popup menu with a basic cut/copy/paste menu and actions
     * support. Additionally a print item is added if the content is printable.
     */
    public JPopupMenu createDefaultPopupMenu()
    {
        // A new menu is built on each request, but it holds the shared action objects, so its
        // items show whatever enabled state updateActions last set.
        JPopupMenu menu = new JPopupMenu();

        // add the menu items
        menu.add( m_actCut );
        menu.add( m_actCopy );
        menu.add( m_actPaste );
        menu.addSeparator();
        menu.add( m_actSelectAll );

        if( m_bPrintable )
        {
            menu.addSeparator();
            menu.add( m_actPrint );
        }

        return menu;
    }

    /**
     * Print with standard page settings
     */
    public void print()
    {
        // Passing null makes the other overload build a WsTitledPageFormat from the print title.
        print( null );
    }

    /**
     * Print with specified page settings
     */
    public void print( PageFormat formatPage )
    {
        try
        {
            String sTitle = getPrintTitle();
            // With no title set, the bundle's default title is used both for the page format and
            // for the printer job name.
            if( sTitle == null )
                sTitle = bundle.getString( "WsTextComponentAdapter.DefaultPrintTitle.txt" );

            if( formatPage == null )
                formatPage = new WsTitledPageFormat( sTitle );

            // Printing uses a fresh instance of the component's runtime class, made through its
            // no-argument constructor, so the visible field's size and layout are not changed; a
            // class that cannot be built this way ends up in the error dialogs below.
            JTextComponent cmp =
                (JTextComponent)m_cmpText.getClass().newInstance();
            cmp.setFont( m_cmpText.getFont() );
            // The copy shares the live document rather than a copy of the text, so it prints what
            // is in the field at that moment.
            cmp.setDocument( m_cmpText.getDocument() );

            WsComponentPrinter printer =
                WsComponentPrinterFactory.createComponentPrinter( cmp, formatPage );

            try
            {
                PrinterJob job = PrinterJob.getPrinterJob();
                job.setJobName( sTitle );
                job.setPageable( printer );

                // If the user cancels the print dialog, nothing is printed and no error is shown.
                if( job.printDialog() )
                    job.print();
            }
            catch( PrinterException e )
            {
                MessageUtil.displayMessage(
                    e.getLocalizedMessage(),
                    bundle.getString( "WsTextComponentAdapter.PrintErrorTitle.txt" ),
                    JOptionPane.ERROR_MESSAGE );
            }
            finally
            {
                // Runs whether printing succeeded, failed or was cancelled, so the printer is
                // always released once created.
                printer.dispose();
            }
        }
        catch( IllegalAccessException e )
        {
            // Reflection failures use the same error title as printer failures, so the user sees
            // one kind of print error dialog.
            MessageUtil.displayMessage(
                e.getLocalizedMessage(),
                bundle.getString( "WsTextComponentAdapter.PrintErrorTitle.txt" ),
                JOptionPane.ERROR_MESSAGE );
        }
        catch( InstantiationException e )
        {
            MessageUtil.displayMessage(
                e.getLocalizedMessage(),
                bundle.getString( "WsTextComponentAdapter.PrintErrorTitle.txt" ),
                JOptionPane.ERROR_MESSAGE );
        }
    }

    private void updateActions()
    {
        // getSelectedText returns null when the selection is empty, so a caret with no selected
        // range disables cut and copy.
        boolean bHasSelection = m_cmpText.getSelectedText() != null;
        boolean bEditable     = m_cmpText.isEditable();
        boolean bEnabled      = m_cmpText.isEnabled();

        // update the actions objects
        m_actCopy.setEnabled( bEnabled && bHasSelection );
        // For example, an enabled, editable field with nothing selected gets paste and select all
        // enabled but cut and copy disabled, while a read-only field with a selection gets copy
        // enabled but cut disabled.
        m_actCut.setEnabled( bEnabled && bEditable && bHasSelection );
        m_actPaste.setEnabled( bEnabled && bEditable );
        m_actSelectAll.setEnabled( bEnabled );

        m_actPrint.setEnabled( bEnabled && m_bPrintable );
        // The context-menu key action follows both the enabled state and the popup flag, but the
        // flag is read only here, so setPopupMenuEnabled alone does not change this action's
        // enabled state until the next update.
        m_actPopupMenu.setEnabled( bEnabled && m_bPopupMenuEnabled );
    }

    protected class cCopyAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCopyAction()
        {
            super( bundle, "WsTextComponentAdapter.Action.Copy",
                2 );
            putValue( Action.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(
                    KeyEvent.VK_C, InputEvent.CTRL_MASK ) );
            // Copy and cut start disabled because there is no selection yet; paste and select all
            // keep their initial state until the first caret or property event.
            super.setEnabled( false );
        }

        public void actionPerformed( java.awt.event.ActionEvent ev )
        {
            m_cmpText.copy();
        }
    }

    protected class cPasteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPasteAction()
        {
            super( bundle, "WsTextComponentAdapter.Action.Paste",
                2 );
            putValue( Action.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(
                    KeyEvent.VK_V, InputEvent.CTRL_MASK ) );
        }

        public void actionPerformed( ActionEvent event )
        {
            m_cmpText.paste();
        }
    }

    protected class cCutAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCutAction()
        {
            super( bundle, "WsTextComponentAdapter.Action.Cut",
                2 );
            putValue( Action.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(
                    KeyEvent.VK_X, InputEvent.CTRL_MASK ) );
            super.setEnabled( false );
        }

        public void actionPerformed( ActionEvent event )
        {
            m_cmpText.cut();
        }
    }

    protected class cPrintAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cPrintAction()
        {
            super( bundle, "WsTextComponentAdapter.Action.Print",
                2 );
            putValue( Action.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(
                    KeyEvent.VK_P, InputEvent.CTRL_MASK ) );
            // Its menu support id is set to "print", the same name as the key binding registered
            // in the constructor.
            setMenuSupportId( "print" );
        }

        public void actionPerformed( java.awt.event.ActionEvent ev )
        {
            print();
        }
    }

    protected class cSelectAllAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSelectAllAction()
        {
            super( bundle, "WsTextComponentAdapter.Action.SelectAll",
                1 );
            putValue( Action.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(
                    KeyEvent.VK_A, InputEvent.CTRL_MASK ) );
        }

        public void actionPerformed( ActionEvent e )
        {
            WsTextComponentAdapter.this.m_cmpText.selectAll();
        }
    }

    private class TextComponentSelectionListener implements CaretListener
    {
        public void caretUpdate( CaretEvent ev )
        {
            // Each caret move or selection change refreshes all action states.
            updateActions();
        }
    }

    private class TextComponentPropertyChangeListener implements PropertyChangeListener
    {
        public void propertyChange( PropertyChangeEvent ev )
        {
            // Only these two properties affect which actions are allowed; other property changes
            // are ignored.
            if
            (
                ev.getPropertyName().equals( "editable" ) ||
                ev.getPropertyName().equals( "enabled" )
            )
                updateActions();
        }
    }

    private class PopupTriggerMouseListener extends MouseAdapter
    {
        public void mousePressed( MouseEvent ev )
        {
            // Both press and release are checked because platforms differ in which of the two
            // events is the popup trigger.
            if( ev.isPopupTrigger() )
                triggerPopup( ev );
        }

        public void mouseReleased( MouseEvent ev )
        {
            if( ev.isPopupTrigger() )
                triggerPopup( ev );
        }

        /**
         * The request is dropped if the component is disabled or not focusable, if the popup is
         * turned off, or if no request listener is set.
         */
        private void triggerPopup( MouseEvent ev )
        {
            // handles popup menu requests (right mouse display)
            if( m_cmpText.isEnabled() &&
                m_cmpText.isFocusable() &&
                m_bPopupMenuEnabled &&
                m_lsnrPopup != null )
            {
                m_lsnrPopup.popupMenuRequested( ev );
            }
        }
    }

    /**
     * Installed by the constructor; callers can replace it with setPopupMenuRequestListener to
     * show their own menu.
     */
    private class DefaultPopupMenuRequestListener implements WsPopupMenuRequestListener
    {
        public void popupMenuRequested( MouseEvent ev )
        {
            // Shows the menu at the mouse point, which is already relative to the text component
            // that the menu is shown over.
            WsTextComponentAdapter.this.createDefaultPopupMenu().show(
                WsTextComponentAdapter.this.m_cmpText,
                ev.getX(),
                ev.getY() );
        }
    }

    private class cPopupMenuAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent ev )
        {
            // The popup flag and the listener are checked again here because this action can run
            // from its key binding without going through triggerPopup.
            if( m_lsnrPopup != null && m_bPopupMenuEnabled )
            {
                int x, y;

                try
                {
                    // Converts the caret's model offset to view coordinates, so the menu opens at
                    // the text cursor instead of at the mouse.
                    Point point = m_cmpText.modelToView( m_cmpText.getCaretPosition() ).getLocation();
                    x = point.x;
                    y = point.y;
                }
                catch( BadLocationException ex )
                {
                    // If the caret offset cannot be mapped, the menu falls back to the component's
                    // top-left corner.
                    x = 0;
                    y = 0;
                }

                // the popup is requested at the caret location
                m_lsnrPopup.popupMenuRequested(
                    new MouseEvent( m_cmpText, 0, ev.getWhen(), 0, x, y, 0, true ) );
            }
        }
    }
}
