package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.Logger;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.TextLayout;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
* Base dialog which provides standard dialog behavior.  This dialog allows the dialog creator to
* specify a content panel that fills the space above, to the left, and the right of the button
* panel on the bottom of the dialog.  The BaseDialog object will handle showing the button panel,
* centering on parent frames, and setting up standard keyboard accelerators such as ESC =
* cancel.
**/
public class BaseDialog extends JDialog
{
    private static final long serialVersionUID = -1498682743136887948L;
    protected GridBagPanel m_contentPanel = null;  // main panel of the dialog
    protected JPanel m_dialogPanel = null;  // user/subclass provided panel to put above dialog buttons
    protected Component m_firstFocus = null;    // user specified first focus component.
    protected GridBagPanel m_buttonPanel = null;  // panel for buttons (ok, cancel, etc)
    protected DialogButton[] m_buttons;		// button objects for button panel
    protected int m_buttonAlignment;		// button alignment	
    protected int m_returnValue = CANCEL;		// return value - need to know if pushed OK or CANCEL
    protected int m_buttonDefault =  OK;	// button that is default for dialog.
    protected BaseKeyHandler m_keyHandler = null;	// handles key events for all dialog children
    protected DialogCloser m_dialogCloser = null;

    /** standard button public constants **/
    public static final int OK = 1;				// OK button index
    public static final int CANCEL = 2;			// Cancel button index
    public static final int CUSTOM1 = 3;	    // first custom button index
    public static final int CUSTOM2 = 4;		// second custom button index
    public static final int APPLY = 5;			// Apply button index
    public static final int HELP = 6;			// Help button index
    public static final int BUTTON_COUNT = 6;   // number of allowed buttons for dialog
    
    /** button alignment values **/
    public static final int ALIGN_BOTTOM_RIGHT = 1;	// default button alignment
    public static final int ALIGN_BOTTOM_CENTER = 2;
    public static final int ALIGN_RIGHT_TOP = 3;
    
    /** variables for handling sas help mgmt **/
    protected SASJavaHelp m_sasHelp = null;	    // help object
    protected Window m_oldSasHelpWindow = null;	// used to store the current sashelp window if this is a nested dialog

    private static ApplicationResource bundle = new ApplicationResource(BaseDialog.class);

    /**
    * Constructs a new BaseDialog.
    **/
    public BaseDialog()
    {
        super();
        initBaseDialog();
    }

    /**
    * Constructs a new BaseDialog.  The new dialog is located relative to the given frame, with
    * a blank title.
    *
    * @param owner   owner of the dialog for parent relationship and z-order
    * @param modal   defines if represented dialog is modal
    **/
    public BaseDialog(Frame owner, boolean modal)
    {
        this(owner, " ", modal);
    }

    /**
    * Constructs a new BaseDialog.  The content passed is used as the text for the title
    * bar for the dialog.
    *
    * @param owner   owner of the dialog for parent relationship and z-order
    * @param title   text to use as the title for the dialog
    * @param modal   defines if represented dialog is modal
    **/
    public BaseDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        initBaseDialog();
    }
    /**
    * Constructs a new BaseDialog.  The new dialog is located relative to the given dialog, with
    * a blank title.
    *
    * @param owner   owner of the dialog for parent relationship and z-order
    * @param modal   defines if represented dialog is modal
    **/
    public BaseDialog(Dialog owner, boolean modal)
    {
        super(owner, " ", modal);
        initBaseDialog();
    }
    /**
    * Constructs a new BaseDialog.  The content passed is used as the text for the title
    * bar for the dialog.
    *
    * @param owner   owner of the dialog for parent relationship and z-order
    * @param title   text to use as the title for the dialog
    * @param modal   defines if represented dialog is modal
    **/
    public BaseDialog(Dialog owner, String title, boolean modal)
    {
        super(owner, title, modal);
        initBaseDialog();
    }
    /**
    * Initializes the dialog - only called from constructors.
    **/
    private void initBaseDialog()
    {
        setBackground( java.awt.SystemColor.control);
        m_buttonAlignment = ALIGN_BOTTOM_RIGHT;

        // create button labels and handler.
        m_buttons = new DialogButton[BUTTON_COUNT+1];
        // The array has BUTTON_COUNT+1 slots so the public button IDs (1 to 6) can be used
        // directly as indexes. Slot 0 stays null, which is why every loop over the buttons runs to
        // <= BUTTON_COUNT and skips nulls.
        m_buttons[OK] = new DialogButton( bundle.getString("Standard.ButtonLabel.Ok.txt"), true, new AbstractAction()
        {

            private static final long serialVersionUID = 730584530358756247L;

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                onOK();
            } } );
        m_buttons[CANCEL] = new DialogButton( bundle.getString("Standard.ButtonLabel.Cancel.txt"), true, new AbstractAction()
        {

            private static final long serialVersionUID = -3464925861852276735L;

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                onCancel();
            } } );
        m_buttons[CUSTOM1] = new DialogButton( "", false, new AbstractAction()
        {

            private static final long serialVersionUID = 2149213026624709017L;

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                onCustomOne();
            } } );
        m_buttons[CUSTOM2] = new DialogButton( "", false, new AbstractAction()
        {

            private static final long serialVersionUID = -1330125770154917538L;

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                onCustomTwo();
            } } );
        m_buttons[APPLY] = new DialogButton( bundle.getString("Common.Apply.txt"), false, new AbstractAction()
        {

            private static final long serialVersionUID = -9221849824707864675L;

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                onApply();
            } } );
        m_buttons[HELP] = new DialogButton( bundle.getString("Common.Help.txt"), false, null );  // default help setup - no action specified.
        
        // These calls replace the labels given to the constructors. Help ends up with the
        // Standard.ButtonLabel.Help.txt text, not the Common.Help.txt one.
        m_buttons[OK].setText(bundle.getString("Standard.ButtonLabel.Ok.txt"));
        m_buttons[CANCEL].setText(bundle.getString("Standard.ButtonLabel.Cancel.txt"));
        m_buttons[APPLY].setText(bundle.getString("Common.Apply.txt"));
        m_buttons[HELP].setText(bundle.getString("Standard.ButtonLabel.Help.txt"));
        
            // arrow keys move focus between the visible, enabled buttons, wrapping around
            KeyListener keyListener = new KeyListener()
             {
               public void keyPressed(KeyEvent e){}
               public void keyTyped(KeyEvent e) {}
               public void keyReleased(KeyEvent e) {
                   if (e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_DOWN)
                   {
                       // If the source is not found among the buttons, i stays 0 and the search
                       // starts after slot 0. getVisible() is the button's own shown flag, not
                       // component visibility.
                       int i=0;
                       for(int k=0; k<=BUTTON_COUNT; k++)
                       {
                           if (m_buttons[k] == e.getSource())
                           {
                               i = k;
                           }
                       }
                       int focusTo = -1;
                       for(int j=i+1; j<=BUTTON_COUNT && focusTo == -1; j++)
                       {
                           if (m_buttons[j] != null && m_buttons[j].getVisible() && m_buttons[j].isEnabled())
                           {
                               focusTo = j;
                           }
                       }
                       // Wraps around through slots 0..i, including i itself, so a lone usable
                       // button keeps focus. For example, from APPLY (5) with HELP hidden, focus
                       // wraps to OK (1).
                       for(int j=0; j<=i && focusTo == -1; j++)
                       {
                           if (m_buttons[j] != null && m_buttons[j].getVisible() && m_buttons[j].isEnabled())
                           {
                               focusTo = j;
                           }
                       }
                       m_buttons[focusTo].requestFocus();
                   }
                   if (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_UP)
                   {
                       int i=0;
                       for(int k=0; k<=BUTTON_COUNT; k++)
                       {
                           if (m_buttons[k] == e.getSource())
                           {
                               i = k;
                           }
                       }
                       int focusTo = -1;
                       for(int j=i-1; j>=0 && focusTo == -1; j--)
                       {
                           if (m_buttons[j] != null && m_buttons[j].getVisible() && m_buttons[j].isEnabled())
                           {
                               focusTo = j;
                           }
                       }
                       // Wraps from the last slot down to i, so LEFT from OK with Cancel hidden
                       // lands on the highest shown, enabled button.
                       for(int j=BUTTON_COUNT; j >= i && focusTo == -1; j--)
                       {
                           if (m_buttons[j] != null && m_buttons[j].getVisible() && m_buttons[j].isEnabled())
                           {
                               focusTo = j;
                           }
                       }
                       m_buttons[focusTo].requestFocus();

                   }
               } };
            // Arrow-key movement is wired only on the six standard buttons, not on the user's
            // panel.
            m_buttons[OK].addKeyListener(keyListener);
            m_buttons[CANCEL].addKeyListener(keyListener);
            m_buttons[CUSTOM1].addKeyListener(keyListener);
            m_buttons[CUSTOM2].addKeyListener(keyListener);
            m_buttons[APPLY].addKeyListener(keyListener);
            m_buttons[HELP].addKeyListener(keyListener);

    }

    /** sets the panel provided by the user to fill the dialog - only works if called before show() */
    public void setDialogPanel( JPanel dialogPane )
    {
        // A null panel is ignored and the previous panel is kept. The panel is only laid out by
        // buildDialog(), so a change after building has no effect.
        if (dialogPane != null)
        {
            m_dialogPanel = dialogPane;
        }
    }
    /** builds the dialog, hooks up the key and window handlers, and shows it. **/
    public void show()
    {
        // The dialog must be built before the key handler is attached, because addBaseKeyListeners
        // only reaches components that are already in the tree.
        buildDialog();
        // hook up the keyhandler for the dialog
        m_keyHandler = new BaseKeyHandler();
        this.addKeyListener( m_keyHandler );
        addBaseKeyListeners(this, m_keyHandler);
        // add the dialogCloser
        m_dialogCloser = new DialogCloser();
        this.addWindowListener(m_dialogCloser);

        // The default (ENTER) button is set only at show time, and only if its shown flag is on,
        // so setButtonDefault() must be called before show().
        if (m_buttons[m_buttonDefault] != null && m_buttons[m_buttonDefault].getVisible())
        {
            getRootPane().setDefaultButton(m_buttons[m_buttonDefault]);
        }
        if (m_firstFocus != null)
        {
            m_firstFocus.requestFocus();
        }
        else if (m_dialogPanel != null)
        {
            m_dialogPanel.requestFocus();
        }
        // This comes last because for a modal dialog super.show() blocks until the dialog closes.
        super.show();
    }
    /** constructs the parts of the dialog using layout manager. (one time) */
    public void buildDialog()
    {
        // Does nothing until a dialog panel is set, and builds only once. Later calls return
        // straight away while isDialogBuilt() is true.
        if (!isDialogBuilt() && m_dialogPanel != null)
        {
            Container contentPane = getContentPane();
            contentPane.setBackground( java.awt.SystemColor.control);
            setResizable(true);

            // create container panel
            m_contentPanel = new GridBagPanel();
            m_contentPanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
            m_contentPanel.addComponent(0, 0, m_dialogPanel,
                                        1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            contentPane.add( m_contentPanel );

            // setup button panel - add later.
            m_buttonPanel = new GridBagPanel();
            m_buttonPanel.setBorder(BorderFactory.createEmptyBorder(
                                        11, 0, 0, 0) );
            // The button panel is attached before pack() so the packed size includes the buttons.
            // Centering follows pack() because it needs the final size.
            adjustButtonPanel(true);
            pack();
            this.centerOnParent();
        }
    }

    /** returns if the dialog has been constructed */
    public boolean isDialogBuilt()
    {
        // dispose() nulls m_dialogPanel and m_buttonPanel, so a disposed dialog reports false
        // here.
        return m_contentPanel != null && m_buttonPanel != null && m_dialogPanel != null;
    }
	
    /** rebuild the button panel for adding/removing etc */
    private void adjustButtonPanel(boolean addToContent)
    {
        // Before buildDialog() the button panel is null and nothing happens. Text, shown and
        // alignment changes take effect when the dialog is built.
        if (m_buttonPanel != null)
        {
            // make all buttons equal width
            Dimension buttonDim = new Dimension(0,0);
            // DialogButton overrides setVisible without touching component visibility, so
            // isVisible() here stays at the component's own state. Buttons flagged hidden still
            // count toward the shared size. For example, OK at 70 px and a hidden Help at 90 px
            // give every button 90 px.
            for(int i=0; i<=BUTTON_COUNT; i++)
            {
                if (m_buttons[i] != null && m_buttons[i].isVisible())
                {
                    // Clearing the fixed size lets the button report its natural size again.
                    // Without this, the previous shared size would become the new floor and
                    // buttons could never shrink after a text change.
                    m_buttons[i].setPreferredSize(null);  // clear size
                    Dimension thisDim = m_buttons[i].getPreferredSize();
                    buttonDim.width = Math.max( buttonDim.width, thisDim.width );
                    buttonDim.height = Math.max( buttonDim.height, thisDim.height );
                }
            }
            for(int i=0; i<=BUTTON_COUNT; i++)
                {
                    if (m_buttons[i] != null && m_buttons[i].isVisible())
                    {
                        m_buttons[i].setPreferredSize(buttonDim);
                        m_buttons[i].setMinimumSize(buttonDim);
                    }
                }
            if (addToContent)
            {
                // The panel is emptied and refilled so that buttons flagged hidden drop out. Each
                // button uses its ID as its column (or its row for ALIGN_RIGHT_TOP), and GridBag
                // collapses the empty slots.
                m_buttonPanel.removeAll();
                
                for(int i=0; i<=BUTTON_COUNT; i++)
                {
                    if (m_buttons[i] != null && m_buttons[i].getVisible())
                    {
                        if (m_buttonAlignment == ALIGN_RIGHT_TOP)
                        {
                            m_buttonPanel.addComponent(0, i, m_buttons[i],
                                                   1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, 0, 0, 0, 6);
                        }
                        else
                        {
                            m_buttonPanel.addComponent(i, 0, m_buttons[i],
                               1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, 0, 6, 0, 0);
                        }
                    }
				
                }
                // This is true during buildDialog() because both panels already exist by then.
                // Afterward, the button panel is re-added at the position for the current
                // alignment.
                if (isDialogBuilt())	// add button pane to the content.
                {
					
                    // An alignment value outside the three ALIGN_ constants adds nothing here.
                    switch (m_buttonAlignment)
                    {
						
                    case ALIGN_BOTTOM_RIGHT :
							
                        m_contentPanel.addComponent(0, 1, m_buttonPanel,
                                                    1, 1, 0.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.NONE, 2, 0, 0, 0);
                        break;
                    case ALIGN_BOTTOM_CENTER :
                        m_contentPanel.addComponent(0, 1, m_buttonPanel,
                                                    1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, 0, 0, 0, 0);
                        break;
	
                                         case ALIGN_RIGHT_TOP :
                        m_contentPanel.addComponent(1, 0, m_buttonPanel,
                                                    1, 1, 0.0d, 0.0d,
                                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, 0,0,2,0);
                        
						
                    }
                }
            }
        }
    }
    /** sets the minimum size for this class. only works after the dialog has been built. */
    public void setMinimumSize(int width, int height)
    {
        // The size only grows: with a current size of 300x200, a request for 400x150 gives
        // 400x200. The dialog is re-centered because its size may have changed.
        buildDialog();
        if (isDialogBuilt())
        {
            // don't interfere with existing layout or existing panel layouts
            Dimension minSize = getSize();
            minSize.width = Math.max(width, minSize.width);
            minSize.height = Math.max(height, minSize.height);
            setSize(minSize);
            centerOnParent();
        }
    }

    /**
    * Gets the preferred size of this <code>Component</code>, widened to fit the title.
    * @return  the dimension specifying the preferred size of this
    *		<code>Component</code>.
    */

    public Dimension getPreferredSize()
    {
        Dimension prefSize = super.getPreferredSize();
        // getGraphics() returns null until the dialog is displayable, so the title-width check
        // applies only after that.
        if (getGraphics() instanceof java.awt.Graphics2D)
        {
            java.awt.Graphics2D g2d = (java.awt.Graphics2D)getGraphics();
            
            // If there is no text, use an arbitrary width for the layout
            if (getTitle() != null && getTitle().length() > 0)
            {
                TextLayout layout = new TextLayout(getTitle(), getFont(), g2d.getFontRenderContext());
                // Leaves 75 px beyond the title text for the window decorations. A 200 px title
                // advance gives a width of at least 275.
                prefSize.width = Math.max((int)layout.getAdvance() + 75, prefSize.width);
            }
            else
            {
                prefSize.width = Math.max(75, prefSize.width);
            }
        }
        return prefSize;
    }
    /** called when the OK button is hit */
    protected void onOK()
    {
        // The return value is set before dispose(). ESC, the window close box and Cancel all leave
        // it at CANCEL, its initial value.
        m_returnValue = OK;
        dispose();
    }
    /** called when the Cancel button is hit */
    protected void onCancel()
    {
        m_returnValue = CANCEL;
        dispose();
    }
    /** called when the Apply button is hit */
    protected void onApply()
    {
        // user should override if needed.
    }

    /** called when the first custom button is hit */
    protected void onCustomOne()
    {
        // user should override if needed.
    }
    /** called when the second custom button is hit */
    protected void onCustomTwo()
    {
        // user should override if needed.
    }
    /** convenience method to see if OK was pressed or not. */
    public boolean wasOkHit()
    {
        return (m_returnValue == OK);
    }
    /** convenience method to see if Cancel was pressed or not. */
    public boolean wasCancelHit()
    {
        return (m_returnValue == CANCEL);
    }
    /** centers this panel on the parent for this dialog */
    public void centerOnParent()
    {
        if (getParent() != null)
        {
            WindowUtil.centerOverWindow(this, getParent());
        }
        else
        {
            // With no parent, the dialog falls back to being centered on the screen.
            Logger.debug("dialog with no parent being centered!", this);
            WindowUtil.center(this);
        }
    }

    /** moves the dialog to the right of the component passed, unless it will be offscreen, then to the left */
    public void moveToNotOverlap(Component comp)
    {
        buildDialog();
        if (isDialogBuilt())
        {
            // getLocationOnScreen() throws if comp is not showing, so comp must be on screen.
            Point comploc = comp.getLocationOnScreen();
            Dimension compsize = comp.getSize();
            Dimension mydim =this.getSize();
            // Tries a spot 3 px right of comp, then 3 px to its left if the dialog would pass the
            // right edge. For example, comp at x=800 and 200 wide with a 300-wide dialog on a 1200
            // px screen gives 1303 > 1200, so x becomes 497. The result is then clamped onto the
            // screen.
            Point newloc = new Point(comploc.x + compsize.width + 3, comploc.y);

            if ( (newloc.x + mydim.width) > GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getMaxX())
            {
                newloc.x = comploc.x - mydim.width - 3;
            }
            newloc.x = Math.max(newloc.x, 0);
            newloc.y = Math.max(newloc.y, 0);
            newloc.x = Math.min(newloc.x, (int)GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getMaxX() - mydim.width);
            newloc.y = Math.min(newloc.y, (int)GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getMaxY() - mydim.height);
		
            setLocation(newloc);
        }
    }
    /**
    * Sets the title of the dialog.  Call setTitle("") to explicitly set no dialog title on the title bar.
    * This method allows Accessibility to be set based on title.
    *
    * @param title           the title to be displayed in the dialog's border
    */         
    public void setTitle(String title)
    {
        super.setTitle(title) ;
        // Keeps the accessible names in step with the visible title.
        getRootPane().getAccessibleContext().setAccessibleName(title);
        getContentPane().getAccessibleContext().setAccessibleName(title);
    }
    /**
    * Sets the text for one of the buttons.  1 = OK, 2 = Cancel , 3 = Custom Button A, 4 = Custom Button B, 5 = Apply, 6 = Help.
    **/
    public void setButtonText(int buttonID, String newText)
    {
        // IDs outside 1..BUTTON_COUNT are ignored. The mnemonic marker is stripped from the shown
        // text, and the mnemonic is set only when newText contains one.
        if (0 < buttonID && buttonID <= BUTTON_COUNT)
        {
	
            m_buttons[buttonID].setText(Util.getLabelWithoutMnemonic(newText));
            int mnemonicIndex = Util.getDisplayedMnemonicIndex(newText);
            if (mnemonicIndex > -1) 
            {
            	int mnemonic = Util.getDisplayedMnemonic(newText);
            	m_buttons[buttonID].setMnemonic(mnemonic); 
            	m_buttons[buttonID].setDisplayedMnemonicIndex(mnemonicIndex); 
            }	

            // Only resizes the buttons to equal width. Placement does not change with text, so the
            // panel is not rebuilt.
            adjustButtonPanel(false);
        }

    }
    /**
    * Sets the specified button to be shown or hidden.  1 = OK, 2 = Cancel , 3 = Custom Button A, 
    * 4 = Custom Button B, 5 = Apply, 6 = Help.
    **/
    public void setButtonShown(int buttonID, boolean shown)
    {
        if (0 < buttonID && buttonID <= BUTTON_COUNT)
        {
            // This sets the button's shown flag, not component visibility. The button panel is
            // rebuilt so the button is added or dropped. The dialog is not re-packed.
            m_buttons[buttonID].setVisible(shown);
            adjustButtonPanel(true);
        }

    }
    /**
    * Sets the specified button to be enabled or disabled.  1 = OK, 2 = Cancel , 3 = Custom Button A, 
    * 4 = Custom Button B, 5 = Apply, 6 = Help.
    **/
    public void setButtonEnabled(int buttonID, boolean enabled)
    {
        if (0 < buttonID && buttonID <= BUTTON_COUNT)
        {
            // Enabling needs no layout change, but it does affect which buttons the arrow keys can
            // reach.
            m_buttons[buttonID].setEnabled(enabled);
        }

    }
    /**
    * Sets the panel alignment for the button area - use the ALIGN_ constants.
    **/
    public void setButtonAlignment(int buttonAlign)
    {
        // Any int is stored as given. Only the three ALIGN_ values place the button panel.
        if (buttonAlign != m_buttonAlignment)
        {
            m_buttonAlignment = buttonAlign;
            adjustButtonPanel(true);
        }
    }
    /**
    * Sets the button which will be the "default" button and will be hit when ENTER is pressed.
    * 1 = OK, 2 = Cancel , 3 = Custom Button A,
    * 4 = Custom Button B, 5 = Apply.
    **/
    public void setButtonDefault(int buttonid)
    {
        // There is no range check. The value is used as an index into m_buttons when show() runs.
        if (buttonid != m_buttonDefault)
        {
            m_buttonDefault = buttonid;
            adjustButtonPanel(false);
        }
    }
    /**
    * This sets the ID this panel will respond to to help text.
    *
    * @param help the help object.  If null, then no help button will be shown.
    * @param helpID the help ID for this dialog
    **/
    public void setHelpID(SASJavaHelp help, String helpID)
    {
        // The previous activation window is saved so dispose() can hand help back to it. This
        // matters when this dialog is opened from another help-enabled dialog.
        this.m_sasHelp = help;

        if (help != null)
        {
            setButtonShown(HELP, true);
            this.m_oldSasHelpWindow = help.getActivationWindow();
            help.setActivationWindow(this);
            
            help.enableHelpKey(this.getContentPane(), help.getDocProduct(), helpID);
            help.enableHelpOnClick( m_buttons[BaseDialog.HELP], help.getDocProduct(), helpID);

        }
        else
        {
            setButtonShown(HELP, false);
        }

    }
    /** sets the component to first get focus */
    public void setFirstFocus(Component firstFocus)
    {
        m_firstFocus = firstFocus;
    }
    /** gets the component to first get focus */
    public Component getFirstFocus()
    {
        return m_firstFocus;
    }
    /** adds the short key accelerators for the base buttons provided in this class.
    * Builds the dialog first if needed.
    * No support for help short key.
    */
    public void addShortKeyAccelerators()
    {
        buildDialog();
        if (m_contentPanel != null)
        {
            // The keys are bound with the Alt modifier and fire while focus is anywhere inside the
            // content panel. Help gets no binding.
            InputMap inMap = m_contentPanel.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            inMap.put( KeyStroke.getKeyStroke(m_buttons[OK].getMnemonic(), InputEvent.ALT_DOWN_MASK), "onOK");
            // This reuses the button's own action, so the key does exactly what clicking the
            // button does.
            m_contentPanel.getActionMap().put( "onOK", m_buttons[OK].getAction());

            inMap.put( KeyStroke.getKeyStroke(m_buttons[CANCEL].getMnemonic(), InputEvent.ALT_DOWN_MASK), "onCancel");
            m_contentPanel.getActionMap().put( "onCancel", m_buttons[CANCEL].getAction());

            inMap.put( KeyStroke.getKeyStroke(m_buttons[CUSTOM1].getMnemonic(), InputEvent.ALT_DOWN_MASK), "onCustom1");
            m_contentPanel.getActionMap().put( "onCustom1", m_buttons[CUSTOM1].getAction());

            inMap.put( KeyStroke.getKeyStroke(m_buttons[CUSTOM2].getMnemonic(), InputEvent.ALT_DOWN_MASK), "onCustom2");
            m_contentPanel.getActionMap().put( "onCustom2", m_buttons[CUSTOM2].getAction());

            inMap.put( KeyStroke.getKeyStroke(m_buttons[APPLY].getMnemonic(), InputEvent.ALT_DOWN_MASK), "onApply");
            m_contentPanel.getActionMap().put( "onApply", m_buttons[APPLY].getAction());

        }
    }
    /**
    * disposes of this object
    **/
      public void dispose()
    {
        m_dialogPanel = null;
        m_firstFocus = null;
        m_buttonPanel = null;
        // All button slots are cleared, so methods that index m_buttons must not be called after
        // dispose().
        for(int i=0; i<=BUTTON_COUNT; i++)
        {
            m_buttons[i] = null;
        }
        // Removal walks the whole tree, including combo boxes. Removing a listener that was never
        // added has no effect in AWT.
        removeBaseKeyListeners(this, m_keyHandler);
        this.removeKeyListener( m_keyHandler );
        this.removeWindowListener(m_dialogCloser);
        m_dialogCloser = null;
        m_keyHandler = null;

        if (m_sasHelp != null)
        {
            // Restores the help activation window that was active before setHelpID().
            m_sasHelp.setActivationWindow(m_oldSasHelpWindow);
        }
        super.dispose();
    }
	   /** adds the ESC key listener to each focusable component */
       private void addBaseKeyListeners(Container container, BaseKeyHandler keyHandler)
       {
           // Listeners are attached once, in show(). Components added later do not close the
           // dialog on ESC.
           Component[] compList = container.getComponents();
           for( int i = 0; i < compList.length; ++i )
           {
               // combo boxes and their children are skipped.
               if (! (compList[i] instanceof JComboBox))
               {
                   if( compList[i] instanceof Container )
                   {
                       addBaseKeyListeners((Container)compList[i], keyHandler );
                   }
                   if ( compList[i].isFocusable() )
                   {
                       compList[i].addKeyListener(keyHandler);
                   }
               }
           }
       }
        /** removes the ESC key listener from each focusable component */
       private void removeBaseKeyListeners(Container container, BaseKeyHandler keyHandler)
       {
           Component[] compList = container.getComponents();
           for( int i = 0; i < compList.length; ++i )
           {
               if( compList[i] instanceof Container )
               {
                     removeBaseKeyListeners((Container)compList[i], keyHandler );
               }
               if ( compList[i].isFocusable() )
               {
                       compList[i].removeKeyListener(keyHandler);
               }
           }
       }

	   /** class used to handle ESC key closing the dialog */
    class BaseKeyHandler extends KeyAdapter
    {
         public void keyTyped( KeyEvent e )
        {
             // For ESC, the typed character equals the VK_ESCAPE value, so this matches the key on
             // keyTyped.
             if( e.getKeyChar() == KeyEvent.VK_ESCAPE )
             {
                 dispose();
             }
        }
    }
    
    /**
     * The window close box disposes the dialog, leaving the return value as it was (CANCEL unless
     * OK was pressed).
     */
    class DialogCloser extends WindowAdapter
    {
        // close the Window for us.
        public void windowClosing( WindowEvent wev )
        {
          dispose();  
        }

        public void actionPerformed( ActionEvent ae )
        {
            dispose();
        }
    }
    
    // button that keeps its own shown/hidden flag, used when laying out the button panel
    public class DialogButton extends JButton
    {
        private static final long serialVersionUID = -3967607976373898835L;
        /**
         * This flag, not component visibility, decides whether the button is placed in the button
         * panel. The button itself stays a displayable component.
         */
        private boolean m_buttonVisible;

        public DialogButton(String label, boolean visible, AbstractAction buttonAction)
        {
            super(Util.getLabelWithoutMnemonic(label));
            int mnemonicIndex = Util.getDisplayedMnemonicIndex(label);
            if (mnemonicIndex > -1) 
            {
            	int mnemonic = Util.getDisplayedMnemonic(label);
            	this.setMnemonic(mnemonic); 
            	this.setDisplayedMnemonicIndex(mnemonicIndex); 
            }	

            m_buttonVisible = visible;
            if (buttonAction != null)
            {
                // setAction replaces the text with the action's name. These actions have none, so
                // the label is set again right after.
                setAction( buttonAction );

                // restore the button label without '&'
                setText( Util.getLabelWithoutMnemonic(label) );
            }

        }
        public boolean getVisible()
        {
            return m_buttonVisible;
        }
        public void setVisible(boolean visible)
        {
            m_buttonVisible = visible;
        }

    }
}
