package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.visuals.ImageView;
import com.ralnoro.swing.visuals.wizard.WizardPageInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Three stacked rows, in add order: the image-and-deck panel, a separator and the button panel.
 * The wizard listens to its deck so that page moves and path changes refire "title".
 */
public class Wizard extends JPanel implements PropertyChangeListener {

    public static final String RB_KEY = "Wizard.";

    protected BackAction backAction;
    protected FinishAction finishAction;
    protected Next_FinishAction next_finishAction;
    protected CancelAction cancelAction;
    protected HelpAction helpAction;
    protected boolean closeWindowOnCancel = true;
    protected boolean promptOnClose = true;

    // When to create each WizardPageInterface instance
    public static final int CREATE_WHEN_SHOWN = 1;
    public static final int CREATE_IN_ADVANCE = 2;
    protected int whenToCreatePage;

    /**
     * The image that appears in the status area.
     */
    protected ImageView imageView;
    /**
    * The name of the image file.
    */
    protected String currentImageSource;
    /**
    * The name of the default image file.
    */
    protected String defaultImage;
    /**
    * The title of this wizard
    */
    protected String wizardName;
    /**
    * The deck is the main content area. It is composed of multiple WizardPage's and manages navigation of these pages and the associated status information.
    */
    protected WizardPageDeck deck;
    protected ButtonNavigationPanel buttonPanel;
    /**
    * The format of the title that is displayed for the wizard. The format of this string is determined by
    * Message.format. In this string, {0} is the name of the wizard, {1} is the current page number,
    * {2} is the number of pages in the current path, and {3} is the info of the current page.
    */
    protected String titleFormatString;
    
    protected JPanel statusImagePanel;
    protected JPanel deckAndImagePanel;

    protected boolean wasCancelled;

    /**
     * Default constructor, creates wizard with no wizard name and 
     * with new pages created in advance.
     */
    public Wizard() {
        this(null, CREATE_IN_ADVANCE);
    }

    /**
     * Creates wizard with given name, and new pages created in advance.
     * @param wizardName Name of the wizard
     */
    public Wizard(String wizardName) {
        this(wizardName, CREATE_IN_ADVANCE);
    }

    /**
     * Constructor
     * @param wizardName Used in the title of the wizard, may be null
     * @param createPagesWhen   CREATE_WHEN_SHOWN creates each page when first 
     * shown, and CREATE_IN_ADVANCE creates each page when it is added.
     */
    public Wizard(String wizardName, int createPagesWhen) {
        super();
        backAction = new BackAction(this);
        finishAction = new FinishAction(this);
        next_finishAction = new Next_FinishAction(this);
        cancelAction = new CancelAction(this);
        helpAction = new HelpAction(this);

        // The action key includes the class name, so a subclass gets its own entry in the action
        // map.
        String escKey = getClass().getName() + "CLOSE_ON_ESC";
        this.getActionMap().put(escKey, this.getEscAction());

        // WHEN_IN_FOCUSED_WINDOW lets Escape pressed anywhere in the window reach
        // doWindowClosingAction, not only when the wizard has focus.
        this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
            escKey);

        this.whenToCreatePage = createPagesWhen;
        this.setDefaultImage("res/WizardImage.gif");
        // createVisuals must come first. setImage uses statusImagePanel and imageView,
        // setTitleFormatString fires "title", whose getTitle reads the deck, and the listener is
        // attached to that deck.
        this.createVisuals();
        this.setImage(this.getDefaultImage());
        this.setWizardName(wizardName);
        this.setTitleFormatString(RB.getStringResource(RB_KEY, "titleFormatString.txt"));
        Util.addPropertyChangeListener(deck, this);
    }

    public Next_FinishAction getNext_FinishAction() {
        return next_finishAction;
    }

    public CancelAction getCancelAction() {
        return cancelAction;
    }

    public HelpAction getHelpAction() {
        return helpAction;
    }

    public FinishAction getFinishAction() {
        return finishAction;
    }

    public BackAction getBackAction() {
        return backAction;
    }

    public void createLayout() {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(3, 1);
        layout.setVgap(5);
        layout.setFillCell(true);
        layout.setUseColumnRemainder(true);
        layout.setUseRowRemainder(true);
        layout.setRemainderRow(1);
        this.setLayout(layout);
    }

    public void createVisuals() {
        this.createLayout();

        this.statusImagePanel = this.createStatusImagePanel();
        this.imageView = this.createWizardImageView();
        this.statusImagePanel.add(imageView);
        this.deck = this.createWizardPageDeck();
        this.deckAndImagePanel=new JPanel();
        // The status image panel and the deck sit side by side in a single row, image first.
        AutoSizingGridLayout l= new AutoSizingGridLayout(1, 0);
        l.setFillCell(true);
        l.setUseColumnRemainder(true);
        l.setUseRowRemainder(true);
        deckAndImagePanel.setLayout(l);
        deckAndImagePanel.add(statusImagePanel);
        deckAndImagePanel.add(deck);
        this.add(deckAndImagePanel);
        this.add(this.createSeparator());
        buttonPanel = this.createButtonPanel();
        this.add(buttonPanel);

    }

    /**
     * Sets the format of the title that is displayed for the wizard. The format of this string is determined by Message.format.
     * In this string, {0} is the name of this Wizard instance;
     * {1} is the current page number;
     * {2} is the number of pages in the current path; and
     * {3} is the info of the current page.
     * @param titleFormat the format for the title.
     */
    public void setTitleFormatString(String titleFormat) {
        String oldTitleFormatString=titleFormatString;
        // A null old value always counts as a change, even when the new value is also null.
        // "title" is fired with a null old value so that listeners are always notified.
        if((oldTitleFormatString==null) || (!oldTitleFormatString.equals(titleFormat))) {
            titleFormatString = titleFormat;
            firePropertyChange("titleFormatString", oldTitleFormatString, titleFormatString);
            firePropertyChange("title", null, getTitle());
        }
    }

    /**
     * @return the format used for the title of the wizard.
     * @see Wizard#setTitleFormatString(String titleFormat)
     */
    public String getTitleFormatString() {
        return titleFormatString;
    }

    /**
     * Set the name of this Wizard instance. This name will be used in the title
     * of the wizard.
     * @param name Name to set
     */
    public void setWizardName(String name) {
        String oldName=wizardName;
        // Same rule as setTitleFormatString: a null old name always fires, and "title" is always
        // refired.
        if((oldName==null) || (!oldName.equals(name))) {
            wizardName = name;
            firePropertyChange("wizardName", oldName, wizardName);
            firePropertyChange("title", null, getTitle());
        }
    }

    /**
     * @return the name of this Wizard instance.
     * @see Wizard#setWizardName(String name)
     */
    public String getWizardName() {
        return wizardName;
    }

    /**
     * Add a WizardPageInterface to this wizard, with the given name
     * @param pageName Name for the page
     * @param page WizardPage to add
     */
    public void addPage(String pageName, WizardPageInterface page) {
        // deck.addPage throws IllegalArgumentException for a duplicate name or page instance
        // before the path is touched.
        deck.addPage(pageName, page);
        deck.addToPath(new String[] { pageName });
        String path[] = this.getPath();
        // Only the first page on the path is shown automatically; deck.showPage also refreshes the
        // buttons. Later pages only change what Next can reach, so the buttons alone are
        // refreshed.
        if (path.length == 1) {
            this.showPage(pageName);
        }
        else {
            buttonPanel.enableButtons();
        }
    }

    /**
     * Add a page to this wizard by name. When pages are created in advance,
     * createNamedPage() is called to create the page now; otherwise it is
     * created when first shown.
     * @param pageName
     */
    public void addPage(String pageName) {
        // In CREATE_WHEN_SHOWN mode a null placeholder is stored, and the deck calls
        // createNamedPage on first show. In either mode, the default createNamedPage throws.
        if (whenToCreatePage == CREATE_IN_ADVANCE) {
            this.addPage(pageName, createNamedPage(pageName));
        }
        else {
            this.addPage(pageName, null);
        }
    }

    /**
     * Adds a group of pages, by name, to this <code>wizard</code>.
     * @param pageNames
     */
    public void addPages(String[] pageNames) {
        for (int i = 0; i < pageNames.length; i++) {
            addPage(pageNames[i]);
        }
    }

    /**
     * Removes a page that is not part of the path
     * @param pageName
     */
    public void removePage(String pageName) {
        deck.removePage(pageName);
    }

    /*   
     * Creates the page with the given name. 
     */
    public WizardPageInterface createNamedPage(String pageName) {
        // subclasses that add pages by name must implement createNamedPage()

        throw new IllegalStateException(RB.getStringResource(RB_KEY, "createNamedPage.ex.txt"));
    }

    /**
     * Set the path of a wizard; the current path is erased. The passed
     * array is not used but copied to a local one, so it may safely be 
     * modified. The first page on the path is shown.
     * @param pageNames the list of page names to show. All of these
     *                  page names should have a non-null page 
     *                  associated with them.
    */
    public void setPath(String[] pageNames) {
        // clear the existing path...
        deck.clearPath();
        // add new pages to path and deck...
        deck.addToPath(pageNames);
        // display first page...
        String pageName = deck.getFirstPageName();
        // An empty array leaves no page shown and the buttons unrefreshed. "title" is still fired
        // and may carry null.
        if (pageName != null) {
            this.showPage(pageName);
            buttonPanel.enableButtons();
        }
        this.firePropertyChange("title", null, getTitle());
    }

    /**
     * Appends a new path to the current path of the deck. Duplicate
     * page names are not supported in the deck, so an exception is
     * thrown if a duplicate is encountered.
     * @param pageNames
     * @throws IllegalStateException if a page is added to this deck twice.
     */
    public void appendPath(String[] pageNames) {
        deck.appendPath(pageNames);
    }

    /**
     * @return the stack of page names for this wizard
     */
    public String[] getPath() {
        return deck.getPath();
    }

    /**
     * Commands are compared literally; any other command is ignored. A null command throws
     * NullPointerException.
     */
    public void handleButtonCommand(String actionCommand) {
        if (actionCommand.equals("Help")) {
            help();
        }
        else if (actionCommand.equals("Cancel")) {
            // The window is disposed before cancel() sets the flag, so wasCancelled() reads true
            // once this returns.
            if (closeWindowOnCancel)
                closeWindow();
            cancel();
        }
        else if (actionCommand.equals("Next/Finish")) {
            finish();
        }
    }

    public void enableButtons() {
        buttonPanel.enableButtons();
    }

    public void help() {
        // override this method in subclasses!
    }

    /**
     * Marks this wizard as cancelled.
     */
    public void cancel() {
        wasCancelled = true;
    }

    public boolean wasCancelled() {
        return wasCancelled;
    }

    /**
     * Returns the JOptionPane result: YES_OPTION, NO_OPTION, or CLOSED_OPTION if the dialog is
     * dismissed.
     */
    public int displayCancelPrompt() {
        // Create the dialog internally with all the proper information
        String message = RB.getStringResource(RB_KEY, "cancelQuestion.txt");
        String title = RB.getStringResource(RB_KEY, "cancelMessageTitle.txt");
        int result = JOptionPane.showConfirmDialog(this, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        return result;
    }

    public void closeWindow() {
        Container c=getParent();
        // Walks up the parent chain to the enclosing Window. If there is none, nothing is
        // disposed.
        while(!(c instanceof Window)&& (c != null)) {c=c.getParent();}
        if(c instanceof Window) { ((Window)c).dispose();}
    }

    public Action getEscAction() {
        AbstractAction escAction = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                doWindowClosingAction();
            }
        };

        return escAction;
    }

    public void doWindowClosingAction() {
        // With neither flag set, Escape only marks the wizard cancelled. With close set and prompt
        // clear, the window closes without asking. With prompt set, anything but Yes leaves the
        // wizard open and not cancelled.
        if (getPromptOnClose() || getCloseWindowOnCancel()) {
            if (getCloseWindowOnCancel() && (!(getPromptOnClose()))) {
                closeWindow();
                cancel();
            }
            else if (getPromptOnClose()) {
                int result = displayCancelPrompt();

                if (result == JOptionPane.YES_OPTION) {
                    if (closeWindowOnCancel)
                        closeWindow();
                    cancel();
                }
            }
        }
        else {
            cancel();
        }

    }

    /**
     * Tells the wizard that it is completed; only called by the Finish button
     * when it is pressed
     */
    public void finish() {
        // Clears the flag set by cancel(), so wasCancelled() reflects whichever of cancel or
        // finish ran last.
        wasCancelled = false;
    }

    /**
     * Clean up all pages so that this Wizard can be used again
     */
    protected void cleanup() {
        WizardPageInterface[] pages = deck.getPages();
        for (int i = 0; i < pages.length; i++) {
            // getPages leaves trailing null slots for pages not yet created, so these must be
            // skipped.
            if (pages[i] != null) {
                pages[i].cleanup();
            }
        }
    }

    /**
     * Show a page of the wizard
     * @param pageName the name of the page to show
     */
    public void showPage(String pageName) {
        // Bit 8 makes the deck hide the current page before switching; the deck adds bit 4 on a
        // page's first showing.
        deck.showPage(pageName, 8);
    }

    /**
     * @return the name of the specified page.
     * @param page the page to find
     * @throws IllegalArgumentException if the specified page was not found.
     */
    public String getPageName(WizardPageInterface page) {
        return deck.getPageName(page);
    }

    /**
     * Gets a page by name.
     * @param pageName reference to page.
     * @return WizardPage to get.
     */
    public WizardPageInterface getPage(String pageName) {
        return deck.getPage(pageName);
    }

    /**
     * @return returns name of currently show page.
     */
    public String getCurrentPageName() {
        return deck.getCurrentPageName();
    }

    public String getTitle() {
        // With no current page the title is null. For example, format "{0} - Step {1} of {2}",
        // name "Setup" and the second of five path pages give "Setup - Step 2 of 5".
        if (getCurrentPageName() != null) {
            WizardPageInterface currentPage = getPage(getCurrentPageName());

            String title =
                Message.format(
                    getTitleFormatString(),
                    getWizardName(),
                    new Integer(deck.getCurrentPageNumber()),
                    new Integer(deck.getPageCount()),
                    currentPage.getPageInfo());
            return title;
        }
        else {
            return null;
        }
    }

    /**
     * @return the default image source for this wizard.
     */
    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String imageSource) {
        defaultImage = imageSource;
    }

    public String getCurrentImageSource() {
        return currentImageSource;
    }

    public void setImage(String imageSource) {
        statusImagePanel.removeAll();
        if (imageSource != null) {
            // This is a reference comparison: an equal but distinct String reloads the image. A
            // null source leaves the panel empty and keeps the previous currentImageSource.
            if (this.currentImageSource != imageSource) {
                this.currentImageSource = imageSource;
                imageView.setSource(currentImageSource);
            }
            statusImagePanel.add(imageView);
        }
        statusImagePanel.revalidate();
        statusImagePanel.repaint();
    }

    public ButtonNavigationPanel createButtonPanel() {
        // The button panel is bound to the deck, so the deck must exist before this is called, as
        // createVisuals ensures.
        ButtonNavigationPanel buttonPanel = new ButtonNavigationPanel(deck);
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        return buttonPanel;
    }

    public ButtonNavigationPanel getButtonPanel() {
        return buttonPanel;
    }

    public JComponent createSeparator() {
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        return separator;
    }

    /**
     * Creates the visual component displaying the Wizard's pages
     * @return the new page deck
     */
    public WizardPageDeck createWizardPageDeck() {
        WizardPageDeck wizDeck = new WizardPageDeck(this);
        wizDeck.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        return wizDeck;
    }

    public JPanel createStatusImagePanel() {
        JPanel panel = new JPanel();
        AutoSizingGridLayout layout = new AutoSizingGridLayout();
        layout.setFillCell(true);
        layout.setUseRowRemainder(true);
        panel.setLayout(layout);
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        return panel;
    }

    public JPanel getStatusImagePanel() {
        return statusImagePanel;
    }

    /**
     * Fires a title change when the deck's current page number or page count changes.
     * @param pce
     */
    public void propertyChange(PropertyChangeEvent pce) {
        String propName=pce.getPropertyName();
        // Only the deck's own page-number and page-count events are relayed; the wizard's own
        // events are ignored.
        if((pce.getSource()==deck) && (propName.equals("currentPageNumber") || propName.equals("pageCount"))) {
            firePropertyChange("title", null, getTitle());
        }
    }
    
    protected ImageView createWizardImageView() {
        WizardImageView imageView=new WizardImageView();
        imageView.setRelativeSourceClass(com.ralnoro.visuals.AutoSizingGridLayout.class);
        imageView.setOpaque(false);
        imageView.setBackground(Color.black);
        return imageView;	
    }
    
    /**
     * Sets whether the wizard closes when the cancel button is pressed.
     * When true it automatically closes the window by calling dispose() 
     * on the wizard's parent Window object.
     * @param closeAction
     */
    public void setCloseWindowOnCancel(boolean closeAction) {
        closeWindowOnCancel=closeAction;
    }

    /**
     * Gets whether the wizard closes when the cancel button is pressed.
     * When true it automatically closes the window by calling dispose() 
     * on the wizard's parent Window object.
     * @return whether the window is closed on cancel
     */
    public boolean getCloseWindowOnCancel() {
        return closeWindowOnCancel;
    }
    
    public void setPromptOnClose(boolean promptAction) {
        promptOnClose=promptAction;
    }
    
    public boolean getPromptOnClose() {
        return promptOnClose;
    }
    
     public static WizardDialog getWizardDialog(JFrame mainWindow, Wizard wizard) {
        // A null owner is replaced by a new, never-shown JFrame. This reassignment is local, so
        // showWizardDialog still passes null to setLocationRelativeTo, which centers the dialog on
        // the screen.
        if (mainWindow==null) { mainWindow=new JFrame();}
        WizardDialog wizardDialog=new WizardDialog(mainWindow, wizard);
        return wizardDialog;
    }
    
    public static void showWizardDialog(JFrame mainWindow, Wizard wizard) {
        WizardDialog wizardDialog=getWizardDialog(mainWindow, wizard);
        wizardDialog.pack();
        wizardDialog.setLocationRelativeTo(mainWindow);
        wizardDialog.show();
    }
}
