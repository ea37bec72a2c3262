package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.swing.visuals.wizard.ButtonLayout;
import com.ralnoro.swing.visuals.wizard.WizardPageInterface;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 *  This class represents the default button panel of the Wizard. It is
 *  used to provide navigation commands between the pages in the wizard.  The
 *  class generates a panel which contains the buttons, and generates all necessary
 *  properties and references. (e.g. the javax.swing.Action associated with a button).
 *  
 */
public class ButtonNavigationPanel extends JPanel implements ActionListener {

	// class variables
	public static final String RB_KEY = "ButtonNavigationPanel.";

	// instance variables
	protected WizardPageDeck deck;
	protected ButtonLayout layout;

	// public string constants
	public static final String ACTION_COMMAND =	"ActionCommand";
	/**
	 * getButton and actionPerformed match buttons by these exact command strings. Action-based
	 * buttons get theirs from the ActionCommand value or the Action's NAME.
	 */
	public static final String NEXT_FINISH_COMMAND = "Next/Finish";
	public static final String BACK_COMMAND = "Back";
	public static final String CANCEL_COMMAND = "Cancel";
	public static final String HELP_COMMAND = "Help";
	public static final String FINISH_COMMAND = "Finish";

	// constructors

	/**
	 * The constructor for this panel takes 4 parameters.
	 * 
	 * @param deck The WizardPageDeck that this panel contorols.
	 * @param buttonText An String[] containing the text to place on the buttons.
	 *                   This may contain mnemonics specified by ampersands ("&").
	 * @param actionCommand A String[] containing the command names of the buttons.
	 * 						 Should be the same length as buttonText.
	 * @param constraint An Object[] containing the layout constraints of buttons.
	 * 							Should be the same length as buttonText. The
	 * 							understood values are Integers, Floats or the string "Remainder".
	 * 							Integers indicate a fixed width gap after the component, 
	 * 							whereas the "Remainder" string indicates that the component 
	 * 							should get the remainder of the space.
	 */
	public ButtonNavigationPanel(WizardPageDeck deck, String[] buttonText, String[] actionCommand, Object[] constraint) {
		// createVisuals reads the three arrays in parallel, so actionCommand and constraint must
		// be at least as long as buttonText.
		this.deck = deck;
		createVisuals(buttonText, actionCommand, constraint);
	}

	/**
	 * The constructor for this panel.
	 *
	 * @param deck The page deck owning this panel. 
	 */
	public ButtonNavigationPanel(WizardPageDeck deck) {
		// The default order is Back, Next/Finish, Cancel, Help. Each Integer is the gap after its
		// button: Back and Next/Finish touch, 30 pixels separate Next/Finish from Cancel, 10
		// separate Cancel from Help, and 15 trail Help.
		this(deck, new Action[] {deck.wizard.getBackAction(), 
						   		 deck.wizard.getNext_FinishAction(), 
						   		 deck.wizard.getCancelAction(), 
						   		 deck.wizard.getHelpAction()},
				   new Object[] {new Integer(0),
				   				 new Integer(30),
				   				 new Integer(10),
				   				 new Integer(15)});
	}

	/**
	 * The constructor for this panel takes 3 parameters.
	 * 
	 * @param deck The WizardPageDeck that this panel contorols.
	 * @param buttonActions An Action[] containing action objects to place on the buttons.
	 * @param buttonConstraints An Object[] containing the layout constraints of buttons.
	 * 							Should be the same length as buttonActions. The
	 * 							understood values are Integers, Floats or the string "Remainder".
	 * 							Integers indicate a fixed width gap after the component, 
	 * 							whereas the "Remainder" string indicates that the component 
	 * 							should get the remainder of the space.
	 */
	public ButtonNavigationPanel(WizardPageDeck deck, Action[] buttonActions, Object[] buttonConstraints) {
		this.deck = deck;
		createVisuals(buttonActions, buttonConstraints);
	}

	// general methods

	/**
	 * Add a button to the panel
	 * 
	 * This method will assign a ButtonNavigationPanel as
	 * an ActionListener to the button.
	 *
	 * @param buttonText The text to place on the button.  This
	 *             may contain mnemonics specified by ampersands ("&")
	 * @param actionCommand The desired action command of the button.
	 * @param constraint The layout constraint of the button.  
	 *                   See {@link #ButtonNavigationPanel(WizardPageDeck, String[], String[], Object[])
	 *                   ButtonNavigationPanel} for a description of possible values.
	 */
	public void addButton(String buttonText, String actionCommand, Object constraint) {
		// An index of -1 makes Container.add append the button at the end.
		addButton(buttonText, actionCommand, constraint, -1);
	}

	/**
	 * Add a button to the panel
	 * 
	 * This method will assign a ButtonNavigationPanel as
	 * an ActionListener to the button.
	 *
	 * @param buttonText The text to place on the button.  This
	 *             may contain mnemonics specified by ampersands ("&")
	 * @param actionCommand The desired action command of the button.
	 * @param constraint The layout constraint of the button.  
	 *                   See {@link #ButtonNavigationPanel(WizardPageDeck, String[], String[], Object[])
	 *                   ButtonNavigationPanel} for a description of possible values.
	 * @param index Indicates the desired location in the button layout.  If
	 *              <code>-1</code> the button will appear at the end of the layout.
	 */
	public void addButton(String buttonText, String actionCommand, Object constraint, int index) {
		JButton button = createButton(buttonText, actionCommand);
		// An invalid constraint makes ButtonLayout throw IllegalArgumentException from add.
		add(button, constraint, index);
		// Runs after every addition so the new button's enabled state matches the current page.
		enableButtons();
	}

	/**
	 * Add a button to the panel.
	 *
	 * This method creates a new button using the supplied action,
	 * and an adds it to the panel.
	 *
	 * @param buttonAction The desired action of the button.  
	 * @param constraint The layout constraint of the button.  
	 *                   See {@link #ButtonNavigationPanel(WizardPageDeck, String[], String[], Object[])
	 *                   ButtonNavigationPanel} for a description of possible values.
	 */
	public void addButton(Action buttonAction, Object constraint) {
		addButton(buttonAction, constraint, -1);
	}

	/**
	 * Add a button to the panel.
	 *
	 * This method creates a new button using the supplied action,
	 * and an adds it to the panel.
	 *
	 * @param buttonAction The desired action of the button.  
	 * @param constraint The layout constraint of the button.  
	 *                   See {@link #ButtonNavigationPanel(WizardPageDeck, String[], String[], Object[])
	 *                   ButtonNavigationPanel} for a description of possible values.
	 * @param index Indicates the desired location in the button layout.  If
	 *              <code>-1</code> the button will appear at the end of the layout.
	 */
	public void addButton(Action buttonAction, Object constraint, int index) {
		// Unlike the text form, this does not register the panel as a listener. Clicks go to the
		// Action that JButton(Action) installs.
		JButton button = createButton(buttonAction);
		add(button, constraint, index);
		enableButtons();
	}

	/**
	 * Removes a button from the panel.
	 * 
	 * @param command The command name associated with the button.
	 */
	public void removeButton(String command) {
		// Both kinds of listener are removed, which covers buttons built from text and buttons
		// built from an Action. remove also drops the button's ButtonLayout entry and gives back
		// any Float share.
		JButton button = getButton(command);
		if (button != null) {
			button.removeActionListener(this);
			button.removeActionListener(button.getAction());
			remove(button);
			repaint();
		}
	}

	/**
	 * Locate a button on the panel.
	 * 
	 * @param command The command name associated with the button. 
	 */
	public JButton getButton(String command) {
		// Every child is cast to JButton, so the panel must hold only buttons. Returns the first
		// button whose command equals the argument, or null.
		int ncomponents = getComponentCount();

		for (int i = 0; i < ncomponents; i++) {
			JButton button = (JButton) getComponent(i);
			if ( ((String)button.getActionCommand()).equals(command) ) {
				return button;
			}
		}
		return null;
	}

	/**
	 * Creates a button.
	 *
	 * @param text The text to place on the button.  This
	 *             may contain mnemonics specified by ampersands ("&")
	 * @param command The desired action command of the button.
	 */
	protected JButton createButton(String text, String command) {
		JButton button = new JButton();
		Util.configureMnemonicForButton(button, text);
		button.setActionCommand(command);
		// The panel listens to text buttons itself, so actionPerformed drives navigation for them.
		button.addActionListener(this);
		return button;
	}

	/**
	 * Create a JButton based on the supplied action.
	 *
	 * @param action The action for the button.
	 */
	protected JButton createButton(Action action) {
		JButton button = new JButton(action);
		// An explicit ActionCommand value takes precedence; otherwise Action.NAME becomes the
		// command that getButton matches.
		String command = (String)action.getValue(ACTION_COMMAND);
		if (command != null) {
			button.setActionCommand(command);
		} else {
			// there was no ActionCommand
			button.setActionCommand((String)action.getValue(Action.NAME));
		}

		return button;
	}

	/**
	 * This method determines which buttons to enable.
	 * This method determines which buttons should be enabled
	 * by referring to the implementation of isButtonEnabled(String)
	 * of the current page.  The only time this method ignores the
	 * page implementation result is when the wizard is on the 
	 * first or last page.  THe Back button is disabled
	 * on the first page, and the Next/Finish button is set to
	 * Finish on the last page.
	 */
	public void enableButtons() {
		String currentPageName = deck.getCurrentPageName();
		// If there are no pages, return.
		if (currentPageName == null) {
			// Returning early while the deck has no current page lets buttons be added before any
			// page exists.
			return;
		}
		
		WizardPageInterface currentPage = deck.getPage(currentPageName);
		int ncomponents = getComponentCount();
		// Enable the appropriate buttons.
		for (int i = 0; i < ncomponents; i++) {
			JButton button = (JButton) getComponent(i);
			Action action = button.getAction();
			// Set the enabled state of the button based on the
			// current page details.
			if (action != null) {
				// An Action-backed button is enabled only when both the page and the Action allow
				// it.
				button.setEnabled(currentPage.isButtonEnabled(button.getActionCommand()) && action.isEnabled());
			} else {
				button.setEnabled(currentPage.isButtonEnabled(button.getActionCommand()));
			}
		}
		// If the current page is the first page,
		// disable the Back button
		if (deck.getCurrentPageName() == deck.getFirstPageName()) {
			// getButton returns null when no button has this command, so this line relies on a
			// Back button being present when the first page is shown.
			getButton(BACK_COMMAND).setEnabled(false);
		}
		
		// If the current page is the last page,
		// Set the Next/Finish button to the
		// "Finish" string.  If there is a
		// Finish button on the panel, disable the
		// Next/Finish button.
		JButton nextFinishButton = getButton(NEXT_FINISH_COMMAND);
		// Likewise, this relies on a Next/Finish button being on the panel.
		Action action = nextFinishButton.getAction();
		if (deck.getCurrentPageName() == deck.getLastPageName()) {
			// If this use displays a "Finish"
			// button, disable the Next/Finish
			// button.
			boolean finish = false;
			for (int i = 0; i < getComponentCount(); i++) {
				JButton button = (JButton) getComponent(i);
				// A separate Finish button takes over on the last page, so the combined button is
				// disabled rather than relabelled.
				if (FINISH_COMMAND.equals(button.getActionCommand())) {
					finish = true;
					nextFinishButton.setEnabled(false);
					break;
				}
			}
			// otherwise, label the Next/Finish button
			// with the "Finish" string.
			if (!finish) {
				String finishString = RB.getStringResource(RB_KEY, "finish.txt");
				// For an Action-backed button the label goes on the Action, and the button mirrors
				// it.
				if (action != null) {
					Util.setLabelAndMnemonicOnAction(action, finishString);
				} else {
					Util.configureMnemonicForButton(nextFinishButton, finishString);
				}
			}
			return;
		}
		
		// otherwise, label the Next/Finish button
		// with the "Next" string.
		String nextString = RB.getStringResource(RB_KEY, "next.txt");
		// Relabels only when the text differs, so repeated calls on middle pages skip the update.
		if (!nextFinishButton.getText().equals(nextString)) {
			if (action != null) {
				Util.setLabelAndMnemonicOnAction(action, nextString);
			} else {
				Util.configureMnemonicForButton(nextFinishButton, nextString);
			}
		}
		return;
	}

//----------------------------------------------------------
	
   /**
    * Respond to button selections.
    * Verify whether the current page's hide action was successful before
    * moving to another page or finishing.
    */
   public void actionPerformed(ActionEvent event) {
	  // get the current page information
      WizardPageInterface currentPage = deck.getPage(deck.getCurrentPageName());

      // if Back was selected and the hidePage action was successful,
      // show the previous page.
      if ( event.getActionCommand().equals(BACK_COMMAND) ) {
    	 // hidePage takes 1 for moving back and 2 for moving forward, while showPage uses 2 for
    	 // back and 1 for forward; keep each pair matched. A false result leaves the current page
    	 // showing.
    	 boolean proceed = currentPage.hidePage(1);
         if (proceed) {
            // 2 shows the page moving backward
            deck.showPage(deck.getPreviousPageName(), 2);
         }
      } 
      // if Next/Finish was selected and the hidePage action was successful, either
      // show the next page or signal the wizard to finish.
      else if ( event.getActionCommand().equals(NEXT_FINISH_COMMAND) ) {
		 boolean proceed = currentPage.hidePage(2);
         if (proceed) {
            // If there is no next page, signal that the wizard should finish as though
            // the Finish button had been clicked (by the nature of this method, the user 
            // clicked the Finish_Next button)
            if (deck.getCurrentPageNumber() == deck.getPageCount()) {
               // This comparison treats page number getPageCount() as the last page. The wizard
               // receives "Next/Finish" here, not "Finish", as its command.
               deck.wizard.handleButtonCommand( event.getActionCommand() );
            } 
            // Otherwise, get the next page name and make it the visible page.
            else {
               // 1 shows the page moving forward
               deck.showPage(deck.getNextPageName(), 1);
            }
         }
      } 
      // if Finish was selected and the hidePage action was successful, signal
      // the wizard to finish.  This differs from Next/Finish as it never moves
      // on to a next page.
      else if (event.getActionCommand().equals(FINISH_COMMAND)) {
          // Hides in the forward direction, like Next/Finish, so the page can still veto
          // finishing.
          boolean proceed = currentPage.hidePage(2);
          if (proceed) {
              deck.wizard.handleButtonCommand( event.getActionCommand() );
          }
      }
      else {
          // Cancel, Help and any custom command go straight to the wizard, and the current page is
          // not asked to hide first.
          deck.wizard.handleButtonCommand( event.getActionCommand() );
      }
    }
   
//----------------------------------------------------------

	/**
	 * Create a ButtonLayout layout manager.
	 */
	public void createLayout() {
		// The layout must be installed before buttons are added, because ButtonLayout checks and
		// records each constraint as its button is added.
		layout = new ButtonLayout();
		layout.setJustification(FlowLayout.RIGHT);
		setLayout(layout);
	}

	/**
	 * Create a set of visuals based on the supplied text, command, and constraints.
	 *
	 * Every object with an index of n into the three different lists describe the same object.
	 *
	 * @param buttonText The buttons text.
	 * @param actionCommand The buttons command string.
	 * @param constraint The constraint, this may be a Integer object, the string "Remainder"
         *	           	 or a Float object containing a percentage value as defined by
         *		     {@link com.ralnoro.swing.visuals.wizard.ButtonLayout#addLayoutComponent(Component,Object)
	 *                   ButtonLayout.addLayoutComponent()}.
	 */
	public void createVisuals(String[] buttonText, String[] actionCommand, Object[] constraint) {
		createLayout();
		for (int i = 0; i < buttonText.length; i++) {
			addButton(buttonText[i], actionCommand[i], constraint[i]);
		}
	}

	/**
	 * Create a set of visuals based on the supplied Action and constraints.
	 *
	 * @param actions The actions of the buttons.
	 * @param constraint The constraint, this may be a Integer object, the string "Remainder"
         *	           	 or a Float object containing a percentage value as defined by
         *		     {@link com.ralnoro.swing.visuals.wizard.ButtonLayout#addLayoutComponent(Component,Object)
	 *                   ButtonLayout.addLayoutComponent()}.
	 */
	public void createVisuals(Action[] actions, Object[] constraint) {
		createLayout();
		for (int i = 0; i < actions.length; i++) {
			addButton(actions[i], constraint[i]);
		}
	}
}
