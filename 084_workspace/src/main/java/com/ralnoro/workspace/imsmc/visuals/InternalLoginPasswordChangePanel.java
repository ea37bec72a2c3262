package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Property tab for changing the password of an internal login.
 */
public class InternalLoginPasswordChangePanel extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;

	private static final WAdminResource bundle = new WAdminResource(InternalLoginPasswordChangePanel.class);

	private String m_parentTitleString = "";

	private WATextField m_userIDField;
	private WAPasswordField m_oldPasswordField;
	private WAPasswordField m_passwordField;
	private WAPasswordField m_confirmPasswordField;

	private String m_internalUserID;
	private boolean m_isCreatingNewAccount;
	private boolean m_isUserChangingOwnPassword;

	/**
	 * InternalLoginPasswordChangePanel constructor.
	 * @param internalUserID
	 * @param isCreatingNewAccount
	 * @param userIsChangingOwnPassword
	 * @param parentTitleString
	 */
	public InternalLoginPasswordChangePanel(String internalUserID, boolean isCreatingNewAccount,
						 boolean userIsChangingOwnPassword, String parentTitleString)
	{
		// Used as the title of the validation messages shown by validateData.
		m_parentTitleString = parentTitleString;
		m_internalUserID = internalUserID;
		m_isCreatingNewAccount = isCreatingNewAccount;
		m_isUserChangingOwnPassword = userIsChangingOwnPassword;

		// Layout adds the fields built in _initialize, so this order must stay; swapping the two
		// calls would hand null components to add.
		_initialize();
  		_layoutWidgets();
	}

	/**
	 * Initialize the widget's components & resources.
	 */
	protected void _initialize()
	{
		setHelpTopic(bundle.getString("InternalLoginPasswordChangePanel.HelpTopic.txt.notrans"));

		// The user ID is shown read-only and always comes from the constructor argument.
		m_userIDField = new WATextField(m_internalUserID);
		m_userIDField.setMaxCharacters(128);
		m_userIDField.setEditable(false);
		m_userIDField.setEditable(false);
		m_userIDField.setToolTipText(bundle.getString("LoginPropertyView.m_userIDField.Tooltip.txt"));

		m_oldPasswordField = new WAPasswordField(22);
		m_oldPasswordField.setToolTipText(bundle.getString("InternalLoginPasswordChangePanel.m_oldPasswordField.Tooltip.txt"));

		m_passwordField = new WAPasswordField(22);
		m_passwordField.setToolTipText(bundle.getString("LoginPropertyView.m_passwordField.Tooltip.txt"));

		m_confirmPasswordField = new WAPasswordField(22);
		m_confirmPasswordField.setToolTipText(bundle.getString("LoginPropertyView.m_confirmPasswordField.Tooltip.txt"));

		// All four fields are registered, including the old-password field even when the layout
		// leaves it out.
		listenForDataChangesTo(m_userIDField);
		listenForDataChangesTo(m_passwordField);
		listenForDataChangesTo(m_oldPasswordField);
		listenForDataChangesTo(m_confirmPasswordField);

	}

	/**
	 * Arrange the widgets on the screen.
	 */
	protected void _layoutWidgets()
	{
		setLayout(new GridBagLayout());

		// Labels and the explanation use staticInsets; fields use infoInsets, whose 12-pixel left
		// inset sets them apart from the label column.
		Insets staticInsets = new Insets(8, 7, 4, 7);
		Insets infoInsets = new Insets(3, 12, 4, 7);

		// yPos is the GridBag row. A label and its field share a row, and only the field's add
		// advances it, so the optional old-password row pushes the rows below it down by one.
		int yPos = 0;


		JTextArea loginProviderGenericSuccessTEXT = new JTextArea(bundle.getString("InternalLoginPasswordChangeExplanation.txt"));
  		loginProviderGenericSuccessTEXT.setEditable(false);
		loginProviderGenericSuccessTEXT.setFocusable(false);
		loginProviderGenericSuccessTEXT.setWrapStyleWord(true);
		loginProviderGenericSuccessTEXT.setAutoscrolls(true);
		loginProviderGenericSuccessTEXT.setBackground(SystemColor.control);
  		loginProviderGenericSuccessTEXT.setRows(2);
  		// set the font to what we typically use for regular labels
  		loginProviderGenericSuccessTEXT.setFont(new JLabel("").getFont());

		// The explanation spans both columns and has weighty 1.0, so it takes the spare vertical
		// space and keeps the fields packed at the top.
		add(loginProviderGenericSuccessTEXT,   new GridBagConstraints(0, yPos++, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
  		GridBagConstraints.HORIZONTAL, staticInsets, 0, 0));

		JLabel userIDLabel = new JLabel(bundle.getString("InternalLoginPropertyView.Label.m_userIDField.txt"));
		// charAt(0) needs a non-empty mnemonic resource; an empty one throws
		// StringIndexOutOfBoundsException.
		userIDLabel.setDisplayedMnemonic(bundle.getString("InternalLoginPropertyView.LoginPropertyView.Label.m_userIDField.mnem").charAt(0));
		userIDLabel.setLabelFor(m_userIDField);
  		add(userIDLabel, new GridBagConstraints(0, yPos, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
  			GridBagConstraints.NONE,staticInsets, 0, 0));
		add(m_userIDField, new GridBagConstraints(1, yPos++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL,infoInsets, 0, 0));

	    // The old password is asked for only when users change their own password; otherwise the
	    // field exists but is never shown.
	    if (m_isUserChangingOwnPassword)
		{
    		JLabel oldPasswordLabel = new JLabel(bundle.getString("InternalLoginPasswordChangePanel.Label.m_oldPasswordField.txt"));
    		oldPasswordLabel.setDisplayedMnemonic(bundle.getString("InternalLoginPasswordChangePanel.Label.m_oldPasswordField.txt").charAt(0));
    		oldPasswordLabel.setLabelFor(m_oldPasswordField);
    		add(oldPasswordLabel, new GridBagConstraints(0, yPos, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
    			GridBagConstraints.NONE, staticInsets, 0, 0));
    		add(m_oldPasswordField, new GridBagConstraints(1, yPos++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, infoInsets, 0, 0));
		}

		JLabel passwordLabel = new JLabel(bundle.getString("InternalLoginPropertyView.Label.m_passwordField.txt"));
		passwordLabel.setDisplayedMnemonic(bundle.getString("LoginPropertyView.Label.m_passwordField.mnem").charAt(0));
		passwordLabel.setLabelFor(m_passwordField);
		add(passwordLabel, new GridBagConstraints(0, yPos, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, staticInsets, 0, 0));
  		add(m_passwordField, new GridBagConstraints(1, yPos++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, infoInsets, 0, 0));

		JLabel confirmPasswordLabel = new JLabel(bundle.getString("LoginPropertyView.Label.m_confirmPasswordField.txt"));
		confirmPasswordLabel.setDisplayedMnemonic(bundle.getString("LoginPropertyView.Label.m_confirmPasswordField.mnem").charAt(0));
		confirmPasswordLabel.setLabelFor(m_confirmPasswordField);
		add(confirmPasswordLabel, new GridBagConstraints(0, yPos, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
              GridBagConstraints.NONE,staticInsets, 0, 0));
		add(m_confirmPasswordField, new GridBagConstraints(1, yPos, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL,infoInsets, 0, 0));
  		add(m_confirmPasswordField, new GridBagConstraints(1, yPos++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL,infoInsets, 0, 0));
	}

	/**
	 * return the new password that the user wants to set.
	 * @return
	 */
	public String getNewPassword()
	{
		return m_passwordField.getText();
	}

	/**
	 * return the new password that the user wants to set.
	 * @return
	 */
	public char[] getPasswordChars()
	{
		// Gives the same value as getNewPassword, but as a char array.
		return m_passwordField.getPassword();
	}

	/**
	 * return the old password for the current user - only used when user changes own password.
	 * @return
	 */
	public String getOldPassword()
	{
		return m_oldPasswordField.getText();
	}


	/**
	 * Verifies that the password and confirmPassword are the same and, for a new
	 * account, that the password is not blank
	 * @return boolean True if the data is valid.  False if it is not -
	 * an informative message will have been displayed on the screen to inform the
	 * user of the problem.
	 */
	public boolean validateData()
	{
		// If this is a new user, the password cannot be blank,
		// otherwise, we assume it is OK to blank out an existing
		// users password - we've checked the passwords check out
		// and matched up
		if((m_isCreatingNewAccount) && m_passwordField.getText().trim().length() == 0)
		{
			// On failure the message is shown and focus moved here, so callers only get false.
			MessageUtil.displayMessage(
				bundle.getString("InternalLoginPropertyView.Password.Error.txt"),
				m_parentTitleString, MessageUtil.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
			m_passwordField.requestFocus();
			return false;
		}
		else if(!(m_passwordField.getText().equals(m_confirmPasswordField.getText())))
		{
			// Both sides are compared exactly as typed, so neither "abc " and "abc" nor "abc" and
			// "abd" match. Focus goes to the new-password field, not the confirm field.
			MessageUtil.displayMessage(
				bundle.getString("LoginPropertyView.confirmPassword.Error.txt"),
				m_parentTitleString, MessageUtil.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
			m_passwordField.requestFocus();
			return false;
		}

		return true;
	}

	/**
	 * No data exchange is needed for this panel.
	 * @param toDialog boolean
	 * @return boolean
	 */
	public boolean doDataExchange(boolean toDialog)
	{
		// Returns true both ways; the passwords are read through the getters instead.
		return true;
	}
}
