package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.imsmc.ApplicationProperty;
import com.ralnoro.workspace.imsmc.ApplicationResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The MessageBox class is used to generate various styles of
 * message boxes.
 *
 */
public class MessageBox extends BaseDialog
{
    private static final long serialVersionUID = 277393395757644792L;

    /**
	* The message to be displayed
	*/
	protected String m_message;

	/**
	* The icon index to display.
	*/
	protected int m_icon;

    /**
     * A flag that determines whether or not a checkbox should
     * be added to the message box to allow the user to hide
     * the message box forever (works with some of the older
     * static calls).
     *
     * m_hideThisForever is a checkbox that appears near the footer of the dialog
     * asking the user if they would like us to show them this message box ever again.
     *
     */
    protected boolean   m_addCheckboxForHidingThisMessageForever = false;
    /**
     * Stays null unless the checkbox flag was set before _init, and checkboxSelected then returns
     * false.
     */
    protected JCheckBox m_hideThisForever = null;

    /** except in the static version of this no one has called an object to get these values directly
     * instead, the "buttonHit" method is overriden and the method for the button hit is called directly
     * ( and closes the dialog ).  That means that sub-classes handle these types of events and get
     * this information.
     */
    public static final int NONE_SELECTED  = -1;
    /**
     * These match the numbers MultipleButtonDialog records: 1 from onOK, 2 from onCancel, 3 from
     * onCustomOne.
     */
    public static final int YES            = 1;
    public static final int YESALL         = 2;
    public static final int NO             = 3;


	/**
	* The baseResources ResourceBundle
	*/
	protected static ApplicationResource bundle = new ApplicationResource(MessageBox.class);


	/**
	 * MessageBox constructor comment.
	 */
	public MessageBox()
	{
		super();
		_init();
	}

	/**
	 * MessageBox constructor comment.
	 * @param parent java.awt.Frame
	 */
	public MessageBox(Frame parent)
	{
		super(parent, true);
        _init();
	}

	/**
	 * MessageBox constructor comment.
	 * @param parent java.awt.Frame
	 * @param title java.lang.String
	 */
	public MessageBox(Frame parent, String title)
	{
		super(parent, title, true);
        _init();
	}

	/**
	 * MessageBox constructor comment.
	 * @param parent java.awt.Frame
	 * @param title java.lang.String
	 */
	public MessageBox(Frame parent, String title, boolean addCheckboxForHidingThisMessageForever)
	{
		super(parent, title, true);
        // Must be assigned before _init, which reads the flag to decide whether to build the
        // checkbox.
        m_addCheckboxForHidingThisMessageForever = addCheckboxForHidingThisMessageForever;
        _init();
	}

	/**
	 * MessageBox constructor comment.
	 * @param parent java.awt.Dialog
	 */
	public MessageBox(Dialog parent)
	{
		super(parent, true);
        _init();
	}

	/**
	 * MessageBox constructor comment.
	 * @param parent java.awt.Dialog
	 * @param title java.lang.String
	 */
	public MessageBox(Dialog parent, String title)
	{
		super(parent, title, true);
        _init();
	}

	/**
	 * MessageBox constructor comment.
	 * @param parent java.awt.Dialog
	 * @param title java.lang.String
	 */
	public MessageBox(Dialog parent, String title, boolean addCheckboxForHidingThisMessageForever)
	{
		super(parent, title, true);
        m_addCheckboxForHidingThisMessageForever = addCheckboxForHidingThisMessageForever;
        _init();
	}

    /**
     * return true if user clicks on the "Don't show me this again checkbox" and they click ok or cancel ( X ).
     * This method assumes they have clicked ok or cancel.
     */
    public boolean checkboxSelected()
    {
        boolean selected = false;
        if (m_hideThisForever != null)
        {
            selected = m_hideThisForever.isSelected();
        }
        return selected;
    }

    /**
     * Private initialization done in constructors - don't call.
     */
    private void _init()
    {
        setButtonAlignment(2);
		// With these defaults, buildDialog adds no message label and no icon until the setters are
		// called.
		m_message = "";
		m_icon = -1;

        if (m_addCheckboxForHidingThisMessageForever)
        {
            String dontShowREALLY = bundle.getString("MessageBox.DontShowMeThisAgain.txt");
            m_hideThisForever = new JCheckBox(Util.getLabelWithoutMnemonic(dontShowREALLY));
            // An index of -1 means the resource marks no mnemonic, and the checkbox is left
            // without one.
            int mnemonicIndex = Util.getDisplayedMnemonicIndex(dontShowREALLY);
			if( mnemonicIndex > -1)
			{
				int mnemonic = Util.getDisplayedMnemonic(dontShowREALLY);
				m_hideThisForever.setMnemonic(mnemonic);
		    	m_hideThisForever.setDisplayedMnemonicIndex(mnemonicIndex);
			}
        }
    }


	/**
	 * Sets the message; null or empty messages are ignored.
	 * @param message java.lang.String
	 */
	public void setMessage(String message)
	{
		// A null or empty message keeps the previous one, so a message once set cannot be cleared
		// here.
		if (message != null && message.length() > 0)
		{
			m_message = message;
		}
	}
	/**
	 * Sets the icon to display.
	 * Valid values are
	 *<ul>
	 * <li> -1 for no icon
	 * <li> 0 for error
	 * <li> 1 for information
	 * <li> 2 for warning
	 * <li> 3 for question
	 *</ul>
	 * @param icon int
	 */
	public void setIcon(int icon)
	{
		// Any value is accepted; values outside 0 to 3 fall to the default branch and show no
		// icon.
		m_icon = icon;
	}
	/**
	 * Builds the icon, message and optional checkbox panel of the dialog.
	 */
	public void buildDialog()
	{
		// Builds only once; setMessage or setIcon calls after that do not change the built dialog.
		if (!isDialogBuilt())
		{
			// Create a JPanel to hold the icon and the message
			JPanel panel = new JPanel(new BorderLayout(11, 11));
			setDialogPanel(panel);

			// First add the appropriate icon if necessary
			ImageIcon iconImage = null;
			switch (m_icon)
			{
				case 0:
					iconImage = ImageHandler.getImageIcon(bundle, "Error.gif");
			        break;
				case 1:
					// Load, add and verify resources exist
					iconImage = ImageHandler.getImageIcon(bundle, "Inform.gif");
				    break;
				case 2:
					iconImage = ImageHandler.getImageIcon(bundle, "Warn.gif");
				    break;
				case 3:
					iconImage = ImageHandler.getImageIcon(bundle, "Question.gif");
				    break;
				default:
				    // No icon at all
					break;
			}
			if (iconImage != null)
			{
			    JLabel iconLabel = new JLabel(iconImage);
				panel.add(iconLabel, BorderLayout.WEST);
			}
			if (m_message != null && m_message.length() != 0)
			{
				JLabel message = new JLabel(m_message);
				panel.add(message, BorderLayout.CENTER);
			}
			if (m_hideThisForever != null)
			{
                int indentSize = 0;
                if (iconImage != null)
                {
                    // Indents the checkbox past the icon: a 32-pixel-wide icon gives a 42-pixel
                    // left border; with no icon it starts at the left edge.
                    indentSize = iconImage.getIconWidth() + 10;
                }
                m_hideThisForever.setBorder(BorderFactory.createEmptyBorder(10,indentSize,0,0));
				panel.add(m_hideThisForever, BorderLayout.SOUTH);
			}
			// Only button numbers 1 to 6 get first focus; 0 and larger values skip this.
			if (0 < m_buttonDefault && m_buttonDefault <= 6)
				setFirstFocus(m_buttons[m_buttonDefault]);

			// Called last, after the panel and its children are in place.
			super.buildDialog();
		}
	}

	/**
	 * Shows a message box with the default icon.
	 * @param source java.awt.Component
	 * @param title java.lang.String
	 * @param message java.lang.String
	 */
	public static void showMessageBox(
        Component source, String title, String message)
	{
		// Icon 2 is the warning icon in setIcon's list.
		showMessageBox(source,title,message,2,null);
	}

	/**
	 * Shows a message box with the given icon.
	 * @param source java.awt.Component
	 * @param title java.lang.String
	 * @param message java.lang.String
	 * @param icon int
	 */
	public static void showMessageBox(Component source, String title, String message, int icon)
	{
		showMessageBox(source,  title, message, icon, null);
	}

	/**
	 * Shows a message box; if a property name is given, the user can choose
	 * not to see the message again.
	 * @param source java.awt.Component
	 * @param title java.lang.String
	 * @param message java.lang.String
	 * @param icon int
	 * @param property java.lang.String
	 */
	public static void showMessageBox(
        Component source, String title, String message, int icon,
        String property)
	{
		boolean showDialog = true;
		MessageBox box = null;

		// A null property means the box always shows and has no checkbox. Otherwise a stored false
		// means the user chose to hide it.
		if(property != null)
        {
			showDialog = ApplicationProperty.getBooleanProperty(property,showDialog);
        }

        if (showDialog)
        {
            // Prefers an enclosing dialog as owner and falls back to the frame.
            Dialog parentDialog = WindowUtil.getParentDialog(source);
            if (parentDialog != null)
            {
                box = new MessageBox(parentDialog,title,(property != null));
            }
            else
            {
                box = new MessageBox(WindowUtil.getParentFrame(source),title,(property != null));
            }

            box.setMessage(message);
            box.setIcon(icon);
			box.setButtonShown(2,false);
            // The checkbox is read after this call, which relies on show() returning only once the
            // dialog has closed.
            box.show();

            // the user may have their own way of getting this information
            // after they close the dialog but we update for them here just
            // in case.  Just remember that it is already updated if you make
            // it here.
            if(box.checkboxSelected())
            {
                // The checkbox exists only when property is non-null, so property is never null
                // here. The choice is saved whichever button closed the box.
                ApplicationProperty.setBooleanValue(property,false);
            }

        }
	}

	/**
	 * Shows a yes/no message box with an optional "don't show this again" checkbox.
	 *
	 * @param source
	 * @param title
	 * @param message
	 * @param icon
	 * @param yesIsDefault
     * @param property - pass in null to skip this, or pass property name ( if property name is passed
     *                        then picking the checkbox becomes a vote "Don't show this message anymore" and hitting
     *                        ok or cancel means, they never want to see this message again, otherwise we show it
     *                        forever
     * @return - true if they click the yes button and false otherwise. You do the correct action
     *             based on the fact if they hit yes or no.
	 */
	public static boolean showYesNoMessageBoxWithCheckbox(
        Component source, String title, String message, int icon,
        boolean yesIsDefault, String property)
	{
		// If the user hid this message earlier, no dialog appears and false is returned, as if No
		// had been picked.
		boolean showDialog = true;
		MultipleButtonDialog box = null;

		if(property != null)
        {
			showDialog = ApplicationProperty.getBooleanProperty(property,showDialog);
        }

        if (showDialog)
        {
            Dialog parentDialog = WindowUtil.getParentDialog(source);
            if (parentDialog != null)
            {
                box = new MultipleButtonDialog(parentDialog,title,(property != null));
            }
            else
            {
                box = new MultipleButtonDialog(WindowUtil.getParentFrame(source),title,(property != null));
            }
            box.setMessage(message);
            box.setIcon(icon);
            box.setButtonText(1,bundle.getString("MessageBox.Button.Yes.txt"));
			box.setButtonShown(2,false);
            box.setButtonText(3,bundle.getString("MessageBox.Button.No.txt"));
			box.setButtonShown(3,true);

			// Button 1 is Yes and button 3 is No.
			int buttonDefault = 1;
            if(!yesIsDefault)
            {
                buttonDefault = 3;
            }

            box.setButtonDefault(buttonDefault);
            box.addShortKeyAccelerators();
	    	box.show();

            // the user may have their own way of getting this information
            // after they close the dialog but we update for them here just
            // in case.  Just remember that it is already updated if you make
            // it here.
            if(box.checkboxSelected())
            {
                // The hide choice is saved before the answer is read, whichever button was used.
                ApplicationProperty.setBooleanValue(property,false);
            }
	    	// Closing through onCancel records 2, which ends at the final return false.
	    	int buttonHit = box.getButtonHit();

            // user pressed the yes button
	    	if(buttonHit == 1)
            {
                 return true;
            }
            // this is useful, if you ever add more buttons in the dialog.
            // like a YESALL button.
            else if(buttonHit == 3)
            {
                return false;
            }

        }

        // if they resturned some bizzaro value or cancelled
        //  then say they didn't hit yes by default
        return false;
    }


	/**
	 * Shows a yes/no message box with the default icon and yes as default button.
	 */
	public static int showYesNoMessageBox(Component source, String title, String message)
	{
		// Warning icon, with Yes as the default button.
		return showYesNoMessageBox(source, title, message,2,true);
	}


	/**
	 * Shows a yes/no message box and returns the button that was hit.
	 */
	public static int showYesNoMessageBox(Component source, String title, String message,
		int icon,boolean yesIsDefault)
	{
		MultipleButtonDialog box = null;
		Dialog parentDialog = WindowUtil.getParentDialog(source);
		if (parentDialog != null)
		{
			box = new MultipleButtonDialog(parentDialog,title);
		}
		else
		{
			box = new MultipleButtonDialog(WindowUtil.getParentFrame(source),title);
		}
		box.setMessage(message);
		box.setIcon(icon);
		box.setButtonText(1,bundle.getString("MessageBox.Button.Yes.txt"));
		box.setButtonShown(2,false);
		box.setButtonText(3,bundle.getString("MessageBox.Button.No.txt"));
		box.setButtonShown(3,true);

		int buttonDefault = 1;
		if(!yesIsDefault)
		{
			buttonDefault = 3;
		}

		box.setButtonDefault(buttonDefault);
		box.addShortKeyAccelerators();

		// Stays NONE_SELECTED if the dialog closed without going through any button handler.
		int answer = NONE_SELECTED;

		box.show();

		answer = box.getButtonHit();

		return answer;
	}

    /**
     * Shows a yes/yes to all/no message box with the default icon and yes as default button.
     */
    public static int showYesYesallNoMessageBox(Component source, String title, String message)
    {
        // YES is 1, the button number of Yes.
        return showYesYesallNoMessageBox(source, title, message, 2,YES);
    }


    /**
     * Shows a yes/yes to all/no message box and returns the button that was hit.
     */
    public static int showYesYesallNoMessageBox(Component source, String title,
        String message, int icon, int defaultButton)
    {
        MultipleButtonDialog box = null;
        Dialog parentDialog = WindowUtil.getParentDialog(source);
        if (parentDialog != null)
        {
            box = new MultipleButtonDialog(parentDialog,title);
        }
        else
        {
            box = new MultipleButtonDialog(WindowUtil.getParentFrame(source),title);
        }
        box.setMessage(message);
        box.setIcon(icon);
        box.setButtonText(1,bundle.getString("MessageBox.Button.Yes.txt"));
		// Button 2 stays shown here as Yes to all, so a returned 2 matches YESALL.
		box.setButtonText(2,bundle.getString("MessageBox.Button.YesToAll.txt"));
		box.setButtonText(3,bundle.getString("MessageBox.Button.No.txt"));
		box.setButtonShown(3,true);
		// Passed through unchecked; buildDialog focuses it only when it is between 1 and 6.
		box.setButtonDefault(defaultButton);
		box.addShortKeyAccelerators();

        box.show();

        int buttonHit = box.getButtonHit();

        return buttonHit;
    }
}
