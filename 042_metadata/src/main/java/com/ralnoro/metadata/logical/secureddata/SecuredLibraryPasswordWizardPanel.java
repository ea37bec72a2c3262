package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This panel provides fields wherein users can specify passwords for Secured Libraries.
 */
public class SecuredLibraryPasswordWizardPanel 
extends JPanel 
{

	private static final long serialVersionUID = 1L;
	
	/** A JPanel to enclose the multiple passwords checkbox and either the common password panel or the advanced password panel. */
	private JPanel libraryPasswordPanel;
	
	/** A JPanel intended to provide fields for defining password for a Secured Library. */
	private JPanel libraryStandardPasswordPanel;
	
	/** A JPanel used to provide modularized construction and containment of advanced password fields.*/
	private JPanel libraryAdvancedPasswordPanel;
	
	/** A JLabel object used to instruct users to confirm the passwords so defined for the secured library. */
	private JLabel _lblConfirmPassword;
	
	/** A password field to receive the READ password for the secured library. */
	private JPasswordField _readPassword;
	
	/** A password field to receive the WRITE password for the secured library. */
	private JPasswordField _writePassword;
	
	/** A password field to receive the ALTER password for the secured library. */
	private JPasswordField _alterPassword;
	
	/** A password field to receive the confirmation of READ password for the secured library. */
	private JPasswordField _readConfirmPassword;
	
	/** A password field to receive the confirmation of WRITE password for the secured library. */
	private JPasswordField _writeConfirmPassword;
	
	/** A password field to receive the confirmation of ALTER password for the secured library. */
	private JPasswordField _alterConfirmPassword;
	
	/** A JLabel object with which to describe the common password fields (for the secured library). */
	private JLabel _lblcommonConfirmPassword;
	
	/** A password field to receive the single (i.e., common) password for the secured library. */
	private JPasswordField _commonPassword;
	
	/** A password field to receive the confirmation of the single (i.e., common) password for the secured library. */
	private JPasswordField _commonConfirmPassword;
	
	/** A JCheckBox object to allow the user to state whether or not they wish to define separate passwords for READ, WRITE, & ALTER
	 * for the current secured library. Upon checking this box, the standard password panel is replaced with the advanced password panel
	 * instantaneously on the current wizard page.
	 */
	private JCheckBox multiplePasswords;
	
	/** A boolean member variable which indicates whether or not separate passwords need to be defined for the secured library. True
	 * indicates separate passwords needs to be defined for each secured library access mode. False indicates the same password needs to 
	 * be used for all access modes defined in the secured library specification.
	 */
	private boolean _bMultiplePasswordsSelected = false;
	

	/**
	 * This is the default constructor for the SecuredLibraryPasswordWizardPanel object.
	 * This constructor will create, instantiate, and layout the components (i.e., JPanels) which house the wizard panel.
	 */
	public SecuredLibraryPasswordWizardPanel()
	{
		// initializePanel must run first because layoutWidgets adds the fields and labels it
		// creates, and Container.add throws NullPointerException on a null component.
		initializePanel();
		layoutWidgets();
	}	
	
	/**
	 * This method is responsible for creating the objects for the wizard panel.
	 */
	private void initializePanel()
	{
		_lblConfirmPassword = new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.ConfirmPassword.Row.Lbl.txt"));
		_readPassword = new JPasswordField(8);
		// Replacing the document caps input at 8 characters, overriding DEFAULT_MAX_CHARS of 24.
		// The constructor argument 8 only sets the column width. Every password field below uses
		// the same limit of 8.
		_readPassword.setDocument(new JTextFieldLimit(8));
		_readPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.ReadPassword.Tooltip.txt"));
		_writePassword = new JPasswordField(8);
		_writePassword.setDocument(new JTextFieldLimit(8)); 
		_writePassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.WritePassword.Tooltip.txt"));
		_alterPassword = new JPasswordField(8);
		_alterPassword.setDocument(new JTextFieldLimit(8));
		_alterPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.AlterPassword.Tooltip.txt"));
		_readConfirmPassword = new JPasswordField(8);
		_readConfirmPassword.setDocument(new JTextFieldLimit(8));
		_readConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.ReadConfirmPassword.Tooltip.txt"));
		_writeConfirmPassword = new JPasswordField(8);
		_writeConfirmPassword.setDocument(new JTextFieldLimit(8));
		_writeConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.WriteConfirmPassword.Tooltip.txt"));
		_alterConfirmPassword = new JPasswordField(8);
		_alterConfirmPassword.setDocument(new JTextFieldLimit(8));
		_alterConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.AlterConfirmPassword.Tooltip.txt"));
		_commonPassword = new JPasswordField(8);
		_commonPassword.setDocument(new JTextFieldLimit(8));
		_commonPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.CommonPassword.Tooltip.txt"));
		_commonConfirmPassword = new JPasswordField(8);
		_commonConfirmPassword.setDocument(new JTextFieldLimit(8));
		_commonConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordWizardPanel.CommonConfirmPassword.Tooltip.txt"));
		_lblcommonConfirmPassword = UtilGui.createLabelForComponent(_commonConfirmPassword, RB.getStringResource("SecuredLibraryPasswordPanel.CommonConfirmPassword.Lbl.txt"));
		multiplePasswords = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryPasswordPanel.MultiplePasswords.Lbl.txt"));
		multiplePasswords.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.MultiplePasswords.Tooltip.txt"));
		// The flag starts false, so the checkbox starts unchecked, matching layoutWidgets, which
		// attaches only the standard panel.
		multiplePasswords.setSelected(_bMultiplePasswordsSelected);
		multiplePasswords.addActionListener(new ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		    	updateVisiblePasswordFields();
		    	 
		    	if (multiplePasswords.isSelected())
		    	    _bMultiplePasswordsSelected = true;
		    	else
		    		_bMultiplePasswordsSelected = false;
		    	  
		    	// updateVisiblePasswordFields reads _bMultiplePasswordsSelected, not the checkbox.
		    	// This call, made after the flag has been synced, decides which panel stays
		    	// attached.
		    	updateVisiblePasswordFields();
		      }
		  }
		 );
	}

	/**
	 * This method is responsible for placing the components onto the JPanel. There are two panels, the standard password fields 
	 * panel, and the advanced password fields panel.
	 * Note that both panels are always instantiated, but only one is shown based on whether the user wants multiple passwords for the 
	 * secured library or a single password for READ, WRITE & ALTER. When the user clicks on the checkbox, the panels are 
	 * switched accordingly, that is, if a single password is wanted then the standard password panel is visible, and if 'multiple passwords'
	 * checkbox is checked by the user then the advanced password panel is made visible. 
	 */
	public void layoutWidgets() 
	{
		 setLayout(new GridBagLayout());
		 
		 /* Adds the form (GridBagLayout) containing the checkbox and other GUI elements related to password option
		  * selections. 
		  */
		 libraryPasswordPanel = new JPanel();
	     TitledBorder passwordBorder = BorderFactory.createTitledBorder(RB.getStringResource("SecuredLibraryPasswordPanel.PasswordPanel.Lbl.txt"));
		 libraryPasswordPanel.setBorder(passwordBorder);
		 GridBagLayout libraryPasswordOptionsPanelLayout = new GridBagLayout();
		 libraryPasswordPanel.setLayout(libraryPasswordOptionsPanelLayout);
		 // The checkbox takes row 0, and whichever password panel is attached goes in row 1
		 // beneath it.
		 libraryPasswordPanel.add(multiplePasswords, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
		 // add standard password panel
		 libraryStandardPasswordPanel = new JPanel(); 
		 libraryStandardPasswordPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		 libraryStandardPasswordPanel.setLayout(new GridBagLayout());
		 libraryStandardPasswordPanel.add(getCommonPasswordLabel(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
		 libraryStandardPasswordPanel.add(_commonPassword, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryStandardPasswordPanel.add(_lblcommonConfirmPassword, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
		 libraryStandardPasswordPanel.add(_commonConfirmPassword, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 // Only the standard panel is attached at first. The advanced panel is built below but is
		 // added to libraryPasswordPanel only when the checkbox is selected.
		 libraryPasswordPanel.add(libraryStandardPasswordPanel, new GridBagConstraints(0, 1, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
		 
		 // add advanced password panel
		 libraryAdvancedPasswordPanel = new JPanel(); 
		 libraryAdvancedPasswordPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		 libraryAdvancedPasswordPanel.setLayout(new GridBagLayout());
		 
		 // The advanced panel is a 4-column grid. Column 0 holds the row labels and columns 1-3
		 // hold READ, WRITE and ALTER. Row 0 holds the headers, row 1 the passwords and row 2 the
		 // confirmations.
		 libraryAdvancedPasswordPanel.add(getReadColumnLabel(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(getWriteColumnLabel(), new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(getAlterColumnLabel(), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

		 libraryAdvancedPasswordPanel.add(getPasswordRowLabel(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(_readPassword, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(_writePassword, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(_alterPassword, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 
		 libraryAdvancedPasswordPanel.add(_lblConfirmPassword, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(_readConfirmPassword, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(_writeConfirmPassword, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		 libraryAdvancedPasswordPanel.add(_alterConfirmPassword, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		
		 add(libraryPasswordPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));
	}
	
	/**
	 * This method is responsible for setting the visibility of the Standard Password panel and the Advanced Password panel,
	 * based on the current state of the checkbox to allow user to specify multiple passwords for secured library.
	 */
	private void updateVisiblePasswordFields() {
		if (isMultiplePasswordsSelected())
			loadAdvancedPasswordFields();
		else
			loadStandardPasswordFields();
	}

	/**
	 * This method is responsible for loading the standard password fields for the secured library specifications.
	 */
	private void loadStandardPasswordFields() {
		// Both panels are cleared first so that re-adding cannot leave the standard and advanced
		// panels attached together.
		removeAllPasswordPanelsfromMainPanel();
		libraryStandardPasswordPanel.setVisible(true);
		// These constraints are the same as those used in layoutWidgets, so the standard panel
		// returns to its original place.
		libraryPasswordPanel.add(libraryStandardPasswordPanel, new GridBagConstraints(0, 1, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));	
	}
	
	/**
	 * This method is responsible for loading the advanced password fields for the secured library specifications.
	 */
	private void loadAdvancedPasswordFields() {
		removeAllPasswordPanelsfromMainPanel();
		libraryAdvancedPasswordPanel.setVisible(true);
		// A gridwidth of 0 is GridBagConstraints.REMAINDER. Fill NONE keeps the advanced panel at
		// its preferred size instead of stretching it like the standard panel.
		libraryPasswordPanel.add(libraryAdvancedPasswordPanel, new GridBagConstraints(0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));	
	}
	
	/**
	 * This method is responsible for removing all password fields panels from the main library password panel.
	 */
	private void removeAllPasswordPanelsfromMainPanel()
	{
		// Container.remove does nothing for a component that is not a child, so both panels can be
		// removed regardless of which one is attached. This keeps at most one of them in
		// libraryPasswordPanel.
		libraryStandardPasswordPanel.setVisible(false);
		libraryPasswordPanel.remove(libraryStandardPasswordPanel);
		libraryAdvancedPasswordPanel.setVisible(false);
		libraryPasswordPanel.remove(libraryAdvancedPasswordPanel);
	}	
	
	/**
	 * This method validates the data entered in the entry fields into the libraryPasswordPanel
	 * 
	 * @return true if data is valid, false if not.
	 */
	protected boolean dataValidate() 
	{
		// This assumes the panel sits inside a WAWizardDialog. Any other top-level window causes a
		// ClassCastException here. With no window, the result is null and the call fails once
		// validation passes.
		WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
		// A fresh data object is used on each validation, so values from a previous attempt never
		// leak into this one.
		SecuredLibraryDataObject slDataObject = new SecuredLibraryDataObject();		
		
		// Validate Functionality for Password Panel about to be shown on Wizard Panel
		boolean valid = validatePasswordPanel(slDataObject);
		// On failure nothing is written to the wizard, so values stored by an earlier successful
		// pass remain.
		if (!valid) 
			return false;
			   	
	    // All four keys are always replaced. In single mode the READ, WRITE and ALTER values are
	    // null; in multiple mode the common value is null.
	    wizard.replaceWizardData("LibraryPassword", slDataObject.getCommonPassword());
	    wizard.replaceWizardData("ReadPassword", slDataObject.getReadPassword());
	    wizard.replaceWizardData("WritePassword", slDataObject.getWritePassword());
	    wizard.replaceWizardData("AlterPassword", slDataObject.getAlterPassword());

							
		return true;
	}
	
	
	/**
	 * This method validates the password fields according to business rules applicable.
	 * Specifically, this method first identifies if the advanced wizard password panel should 
	 * be validated or the standard password panel should be validated (based on 'Multiple passwords' checkbox) and then 
	 * ensures that all applicable fields on the panel are submitted with values and that values for 
	 * password and confirm password fields are same as well. It then sets the encoded password 
	 * values into the given secured library data object.
	 * 
	 * @return false if any business rules are not satisfied, true if are
	 */
	protected boolean validatePasswordPanel(SecuredLibraryDataObject  slDataObject)
	{
		// The mode comes from the synced flag, so validation matches the panel currently attached.
		if (isMultiplePasswordsSelected())
			return validateMultiplePassword(slDataObject);
		else 
			return validateSinglePassword(slDataObject);
	}
	
	
	/**
	 * This method ensures that a valid common password is used by inspecting the password entered and the confirm 
	 * password and ensuring that they match; the password is then encoded and set into the data object instance 
	 * of the corresponding secured library, with the READ, WRITE & ALTER passwords cleared.
	 * 
	 * @return boolean indicating result of password field entries evaluation
	 * @param slDataObject instance of dataobject of the corresponding secured library 
	 */
	private boolean validateSinglePassword(SecuredLibraryDataObject  slDataObject)
	{
		String passwordValue = null;
		String confirmPasswordValue = null;
		
		// get passwords fields values (entered by user)
		passwordValue = new String(_commonPassword.getPassword());
		// Both values are at most 8 characters because of the field documents.
		confirmPasswordValue = new String(_commonConfirmPassword.getPassword());
		
		// check if passwords is entered and confirm password is entered
		if (isPasswordMissing(passwordValue)) {
			MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordWizardPanel.LibraryPasswordRequired.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
			_commonPassword.requestFocusInWindow();
			return false;
		} else if (isPasswordMissing(confirmPasswordValue)) {
			MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.ConfirmLibraryPasswordRequired.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
			_commonConfirmPassword.requestFocusInWindow();
			return false;
		}
		
		// check password and confirm password value matches
	    if (!passwordValue.equals(confirmPasswordValue)) {
	    	MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordWizardPanel.PasswordConfirmPasswordMatch.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);	    			
	    	_commonConfirmPassword.requestFocusInWindow();
	    	return false;
	    }
	    
		// A null result means encodePassword has already shown the error, so none is shown here.
		String passwordEncoded = encodePassword(passwordValue);
		if (passwordEncoded == null) 
			return false;
		
		// The per-mode values are nulled so that only one password scheme reaches the wizard.
		slDataObject.setCommonPassword(passwordEncoded);
		slDataObject.setReadPassword(null);
		slDataObject.setWritePassword(null);
		slDataObject.setAlterPassword(null);
		
		return true;
	}	
	
	/**
	 * This method ensures that valid passwords are used by inspecting passwords entered and confirm 
	 * passwords and ensuring that, for each of 3 access modes READ, WRITE & ALTER, the password and confirm password 
	 * values match and are encoded and set into the data object instance of the corresponding secured library, 
	 * with the common password cleared.
	 * 
	 * @return boolean indicating result of password field entries evaluation
	 * @param slDataObject instance of dataobject of the corresponding secured library 
	 */
	private boolean validateMultiplePassword(SecuredLibraryDataObject  slDataObject)
	{
		String readPassValue = null;
		String confirmReadPassValue = null;
		String writePassValue = null;
		String confirmWritePassValue = null;
		String alterPassValue = null;
		String confirmAlterPassValue = null;
		
		// get passwords fields values
		readPassValue = new String(_readPassword.getPassword());
		writePassValue = new String(_writePassword.getPassword());
		alterPassValue = new String(_alterPassword.getPassword());
			
		confirmReadPassValue = new String(_readConfirmPassword.getPassword());
		confirmWritePassValue = new String(_writeConfirmPassword.getPassword());
		confirmAlterPassValue = new String(_alterConfirmPassword.getPassword());
		
		// check if password is entered
		boolean readMissing = isPasswordMissing(readPassValue);
		boolean writeMissing = isPasswordMissing(writePassValue);
		boolean alterMissing = isPasswordMissing(alterPassValue);
		
		// A single message covers any of the three missing. Focus goes to the first missing field
		// in READ, WRITE, ALTER order.
		if (readMissing || writeMissing || alterMissing) {
			MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordWizardPanel.LibraryPasswordRequired.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);	    			
			
		    // Now give the focus to the to appropriate password field text box
			if (readMissing)
				_readPassword.requestFocusInWindow();
			else if (writeMissing)
				_writePassword.requestFocusInWindow();
			else if (alterMissing)
				_alterPassword.requestFocusInWindow();
		    
			return false;
		}
		
		// check if confirm password is entered
		boolean confirmReadMissing = isPasswordMissing(confirmReadPassValue);
		boolean confirmWriteMissing = isPasswordMissing(confirmWritePassValue);
		boolean confirmAlterMissing = isPasswordMissing(confirmAlterPassValue);
		
		// Confirmations are checked only after all three passwords are present.
		if (confirmReadMissing|| confirmWriteMissing || confirmAlterMissing) {
			MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.ConfirmLibraryPasswordRequired.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);	    			
			
			// Now give the focus to the to appropriate password field text box
			if (confirmReadMissing)
				_readConfirmPassword.requestFocusInWindow();
			else if (confirmWriteMissing)
				_writeConfirmPassword.requestFocusInWindow();
			else if (confirmAlterMissing)
				_alterConfirmPassword.requestFocusInWindow();
		    
			return false;
		}
		
		// check password and confirm password value matches
	    if (!readPassValue.equals(confirmReadPassValue)) {
	    	MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordWizardPanel.PasswordConfirmPasswordMatch.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);	    			
	    	_readConfirmPassword.requestFocusInWindow();
	    	return false;
	    }
	    if (!writePassValue.equals(confirmWritePassValue)) {
	    	MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordWizardPanel.PasswordConfirmPasswordMatch.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);	    			
	    	_writeConfirmPassword.requestFocusInWindow();
	    	return false;
	    }
	    if (!alterPassValue.equals(confirmAlterPassValue)) {
	    	MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordWizardPanel.PasswordConfirmPasswordMatch.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);	    			
	    	_alterConfirmPassword.requestFocusInWindow();
	    	return false;
	    }
	    
		// All three are encoded before any setter runs, so a failure on a later one leaves the
		// data object unchanged.
		String readPasswordEncoded = encodePassword(readPassValue);
		if (readPasswordEncoded == null) 
			return false;
		
		String writePasswordEncoded = encodePassword(writePassValue);
		if (writePasswordEncoded == null) 
			return false;
		
		String alterPasswordEncoded = encodePassword(alterPassValue);
		if (alterPasswordEncoded == null) 
			return false;
					
		slDataObject.setReadPassword(readPasswordEncoded);
		slDataObject.setWritePassword(writePasswordEncoded);
		slDataObject.setAlterPassword(alterPasswordEncoded);
		slDataObject.setCommonPassword(null);
		
		return true;
	}
	
	/**
	 * This method uses the SasPasswordString utility to encode the specified unencoded password.
	 * 
	 * @return String encoded password, or null if encoding failed.
	 *         An error is displayed to the user in case the password encoding operation is unsuccessful.
	 * @param password The unencoded (i.e., clear text) form of the password to be encoded.
	 */
	private String encodePassword(String password)
	{
		String passwordEncoded = null;
        try {
        	passwordEncoded = SasPasswordString.encode("sas002",  password);
		} 
        catch (SasPasswordEncodingException e) {
        	// If encoding throws, passwordEncoded stays null, which callers treat as failure. The
        	// exception text is folded into the displayed message.
        	String sMsg = Message.format(
        			  RB.getResources(), 
        			  "SecuredLibraryPasswordPanel.LibraryPasswordEncodingError.fmt",
        			  e.getMessage());
        	MessageUtil.displayMessage(sMsg,  RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
        }		
        return passwordEncoded;
	}
	
	/**
	 * This method checks to see if a password string is empty, and returns a boolean value (which may be evaluated accordingly).
	 * 
	 * @return boolean True implies the password string is not populated. False on the other hand implies that the password field
	 *         has content.
	 *         
	 * @param passwordValue The String value of the password field to be evaluated for emptiness.
	 */
	private boolean isPasswordMissing(String passwordValue)
	{
		// A whitespace-only value is not trimmed, so it counts as a present password. The null
		// check is never hit by the callers here, which always pass new String(...).
		if ((passwordValue == null) || passwordValue.isEmpty())
			return true;
		else return false;
	}
	
	/**
	 * This method provides access to status of the checkbox selection for displaying multiple password (READ, WRITE AND ALTER) fields.
	 * 
	 * @return boolean value indicating whether or not multiple password fields, i.e., one field for each access mode for the 
	 *         secured library will be displayed.
	 */
	public boolean isMultiplePasswordsSelected()
	{
		// This returns the flag the checkbox listener maintains, not the checkbox state itself.
		return _bMultiplePasswordsSelected;
	}
	
	/**
	 * This method creates a label for assigning a password for the secured library.
	 * 
	 * @return JLabel A label for describing the password text entry field.
	 */
	private JLabel getCommonPasswordLabel()
	{
		// This uses the same resource key as getPasswordRowLabel, so both panels show the same row
		// text.
		return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Password.Row.Lbl.txt"));
	}
	
	/**
	 * This method creates a label for assigning read access password for the secured library.
	 * 
	 * @return JLabel A label for describing the read password text entry field.
	 */
	private JLabel getReadColumnLabel()
	{
		return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Read.Column.Lbl.txt"));
	}

	/**
	 * This method creates a label for assigning write access password for the secured library.
	 * 
	 * @return JLabel A label for describing the write password text entry field.
	 */
	private JLabel getWriteColumnLabel()
	{
		return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Write.Column.Lbl.txt"));
	}

	/**
	 * This method creates a label for assigning alter access password for the secured library.
	 * 
	 * @return JLabel A label for describing the alter password text entry field.
	 */
	private JLabel getAlterColumnLabel()
	{
		return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Alter.Column.Lbl.txt"));
	}
	
	/**
	 * This method creates a label for assigning passwords for each access mode for the secured library.
	 * 
	 * @return JLabel A label for describing the password text entry fields.
	 */
	private JLabel getPasswordRowLabel()
	{
		return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Password.Row.Lbl.txt"));
	}	

    /**
     * The JTextFieldLimit class enables restricting and limiting (length) the number of characters a user can 
     * enter as the password for a given access mode of a secured library. By default, the maximum number of 
     * characters that any password can contain is set to 24 (DEFAULT_MAX_CHARS).  
     */
    class JTextFieldLimit extends PlainDocument {
      /** A serial identifier (version identifier) for this class.*/
      private static final long serialVersionUID = 1L;
      
      /** A constant to denote the default maximum number of characters that can be used for a password string.*/
      public static final int DEFAULT_MAX_CHARS = 24;
      
      /** An integer denoting the maximum number of characters that may be entered as password for the secured library.*/
      private int maxCharacters = DEFAULT_MAX_CHARS;
      

      /**
	   * This is the default constructor for the JTextFieldLimit class.
	   * This constructor calls the parent class' default constructor. 
      */
      public JTextFieldLimit() 
      {
    	 // The default limit of 24 applies only through this constructor. The fields in this panel
    	 // use the int constructor with 8.
    	 super();
      }

      /**
       * This is an alternate constructor for the JTextFieldLimit class.
       * 
       * @param maxChars An integer specifying the maximum number of characters that are valid for the JTextFieldLimit data.
      */
      public JTextFieldLimit(int maxChars) 
      {
    	super();
        maxCharacters = maxChars;
      }
      
      /**
       * This method controls what gets inserted into the JPasswordField widget.
       * 
       * @param offset the offset location
       * @param str the String to insert
       * @param attr the AttributeSet to use for the inserted text
       * @exception BadLocationException if an invalid offset is specified
      */
      public void insertString(
        	int offset, 
        	String str, 
        	AttributeSet attr) throws BadLocationException 
      {
    	  // A null string is ignored. An insertion that would push the length past maxCharacters
    	  // is dropped whole rather than truncated. With a limit of 8 and 6 characters present,
    	  // pasting 3 characters gives 6 + 3 = 9 > 8, so nothing is inserted.
    	  if (str == null) 
    		  return;
    	  else if ((getLength() + str.length()) <= maxCharacters)
    			  super.insertString(offset, str, attr);

      }
    }

}
