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
 * Wizard panel for setting/changing the library passwords
 */
public class SecuredLibraryPasswordPanel extends JPanel
{

   // UID for default serialisation
   private static final long serialVersionUID = 1L;

   // Widgets on this pane
   private JPanel libraryPasswordPanel;

   private JPanel libraryStandardPasswordPanel;
   private JPanel libraryAdvancedPasswordPanel;
   private JPanel libraryStandardPasswordPanel2;
   private JPanel libraryAdvancedPasswordPanel2;

   // labels
   private JLabel _lblNewPassword;
   private JLabel _lblConfirmPassword;

   // password fields
   private JPasswordField _readPassword;
   private JPasswordField _writePassword;
   private JPasswordField _alterPassword;
   private JPasswordField _readPassword2;
   private JPasswordField _writePassword2;
   private JPasswordField _alterPassword2;

   // new password and confirm password fields
   private JPasswordField _readNewPassword;
   private JPasswordField _writeNewPassword;
   private JPasswordField _alterNewPassword;
   private JPasswordField _readConfirmPassword;
   private JPasswordField _writeConfirmPassword;
   private JPasswordField _alterConfirmPassword;

   // new password confirm password fields (common)
   private JLabel _lblcommonNewPassword;
   private JLabel _lblcommonConfirmPassword;
   private JPasswordField _commonPassword;
   private JPasswordField _commonNewPassword;
   private JPasswordField _commonConfirmPassword;
   private JPasswordField _commonPassword2;

   // This checkbox will determine when to show or hide the Multiple Password fields
   private JCheckBox multiplePasswords;

   // This checkbox will determine when to show or hide the changePassword fields
   private JCheckBox changePasswords;

   // boolean value to remember if check box is selected
   private boolean _bMultiplePasswordsSelected = false;
   private boolean _bChangePasswordsSelected = false;

   /**
    * Constructor.
    */
   public SecuredLibraryPasswordPanel()
   {
      super();

      // Order matters: layoutWidgets adds the fields, labels and checkboxes that initializePanel
      // creates, so those must exist first.
      initializePanel();
      layoutWidgets();
   }

   /**
    * Initializes the panel
    */
   private void initializePanel()
   {
      // labels
      _lblNewPassword = new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.NewPassword.Row.Lbl.txt"));
      _lblConfirmPassword = new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.ConfirmPassword.Row.Lbl.txt"));

      // password fields

      // read password
      _readPassword = new JPasswordField(8);
      // The 8 passed to the JPasswordField constructor is only the display width in columns. The
      // 8-character cap comes from this document, and it replaces the field's default document.
      _readPassword.setDocument(new JTextFieldLimit(8));
      _readPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.ReadPassword.Tooltip.txt"));

      // read new password
      _readNewPassword = new JPasswordField(8);
      _readNewPassword.setDocument(new JTextFieldLimit(8));
      _readNewPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.ReadNewPassword.Tooltip.txt"));

      // write password
      _writePassword = new JPasswordField(8);
      _writePassword.setDocument(new JTextFieldLimit(8));
      _writePassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.WritePassword.Tooltip.txt"));

      // write new password
      _writeNewPassword = new JPasswordField(8);
      _writeNewPassword.setDocument(new JTextFieldLimit(8));
      _writeNewPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.WriteNewPassword.Tooltip.txt"));

      // alter password
      _alterPassword = new JPasswordField(8);
      _alterPassword.setDocument(new JTextFieldLimit(8));
      _alterPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.AlterPassword.Tooltip.txt"));

      // alter new password
      _alterNewPassword = new JPasswordField(8);
      _alterNewPassword.setDocument(new JTextFieldLimit(8));
      _alterNewPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.AlterNewPassword.Tooltip.txt"));

      // read confirm password
      _readConfirmPassword = new JPasswordField(8);
      _readConfirmPassword.setDocument(new JTextFieldLimit(8));
      _readConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.ReadConfirmPassword.Tooltip.txt"));

      // write confirm password
      _writeConfirmPassword = new JPasswordField(8);
      _writeConfirmPassword.setDocument(new JTextFieldLimit(8));
      _writeConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.WriteConfirmPassword.Tooltip.txt"));

      // alter confirm password
      _alterConfirmPassword = new JPasswordField(8);
      _alterConfirmPassword.setDocument(new JTextFieldLimit(8));
      _alterConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.AlterConfirmPassword.Tooltip.txt"));

      // These second read, write and alter fields hold the current passwords in change mode. They
      // are separate components from the first set because each one sits in a different sub-panel,
      // and a component can belong to only one container.
      _readPassword2 = new JPasswordField(8);
      _readPassword2.setDocument(new JTextFieldLimit(8));
      _readPassword2.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.ReadPassword.Tooltip.txt"));

      _writePassword2 = new JPasswordField(8);
      _writePassword2.setDocument(new JTextFieldLimit(8));
      _writePassword2.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.WritePassword.Tooltip.txt"));

      _alterPassword2 = new JPasswordField(8);
      _alterPassword2.setDocument(new JTextFieldLimit(8));
      _alterPassword2.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.AlterPassword.Tooltip.txt"));

      _commonPassword = new JPasswordField(8);
      _commonPassword.setDocument(new JTextFieldLimit(8));
      _commonPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.CommonPassword.Tooltip.txt"));

      _commonNewPassword = new JPasswordField(8);
      _commonNewPassword.setDocument(new JTextFieldLimit(8));
      _commonNewPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.CommonNewPassword.Tooltip.txt"));
      // The label is created for this field through UtilGui, unlike the plain JLabels built
      // elsewhere in this class.
      _lblcommonNewPassword = UtilGui.createLabelForComponent(_commonNewPassword,
            RB.getStringResource("SecuredLibraryPasswordPanel.CommonNewPassword.Lbl.txt"));

      _commonConfirmPassword = new JPasswordField(8);
      _commonConfirmPassword.setDocument(new JTextFieldLimit(8));
      _commonConfirmPassword.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.CommonConfirmPassword.Tooltip.txt"));
      _lblcommonConfirmPassword = UtilGui.createLabelForComponent(_commonConfirmPassword,
            RB.getStringResource("SecuredLibraryPasswordPanel.CommonConfirmPassword.Lbl.txt"));

      // this is the original password string
      _commonPassword2 = new JPasswordField(8);
      _commonPassword2.setDocument(new JTextFieldLimit(8));
      _commonPassword2.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.CommonPassword.Tooltip.txt"));

      // -- Define check boxes
      // checkbox for allowing the user to enter multiple passwords
      multiplePasswords = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryPasswordPanel.MultiplePasswords.Lbl.txt"));
      multiplePasswords.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.MultiplePasswords.Tooltip.txt"));
      // The checkbox starts from the flag's value, so the two agree from construction onward. Both
      // start unselected.
      multiplePasswords.setSelected(_bMultiplePasswordsSelected);
      multiplePasswords.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            updateVisiblePasswordFields();
            // The visibility logic reads the boolean flag, not the checkbox, so the flag has to be
            // updated before the refresh below runs.
            if (multiplePasswords.isSelected())
            {
               // if checkbox is selected set  _bMultiplePasswordsSelected boolean to TRUE
               _bMultiplePasswordsSelected = true;
            }
            else
            {
               // if checkbox is not selected set  _bMultiplePasswordsSelected boolean to FALSE
               _bMultiplePasswordsSelected = false;
            }
            // update the visible password fields
            updateVisiblePasswordFields();
         }
      });

      // checkbox for allowing the user to change passwords
      changePasswords = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryPasswordPanel.ChangePasswords.Lbl.txt"));
      changePasswords.setToolTipText(RB.getStringResource("SecuredLibraryPasswordPanel.ChangePasswords.Tooltip.txt"));
      changePasswords.setSelected(_bChangePasswordsSelected);
      changePasswords.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // The flag must track the checkbox before the refresh, because both the visibility
            // logic and the validation read the flag.
            if (changePasswords.isSelected())
            {
               // if checkbox is selected set  _bChangePasswordsSelected boolean to TRUE
               _bChangePasswordsSelected = true;
            }
            else
            {
               // if checkbox is not selected set  _bChangePasswordsSelected boolean to FALSE
               _bChangePasswordsSelected = false;
            }
            // update the visible password fields
            updateVisiblePasswordFields();

         }
      });
   }

   /**
    * Lays out the widgets
    */
   public void layoutWidgets()
   {
      // The outer panel holds just the titled libraryPasswordPanel in cell 0,0. The four
      // sub-panels are built here, but only one is attached at a time.
      setLayout(new GridBagLayout());

      // Top level panel to contain password options and password fields.
      libraryPasswordPanel = new JPanel();
      TitledBorder passwordBorder = BorderFactory.createTitledBorder(RB
            .getStringResource("SecuredLibraryPasswordPanel.PasswordPanel.Lbl.txt"));
      libraryPasswordPanel.setBorder(passwordBorder);
      GridBagLayout libraryPasswordOptionsPanelLayout = new GridBagLayout();
      libraryPasswordPanel.setLayout(libraryPasswordOptionsPanelLayout);

      // The checkboxes share row 0. The active password sub-panel always goes into row 1 below
      // them.
      libraryPasswordPanel.add(multiplePasswords, new GridBagConstraints(0, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

      libraryPasswordPanel.add(changePasswords, new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

      // Create panel to hold the standard passwords fields
      libraryStandardPasswordPanel = new JPanel();
      libraryStandardPasswordPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      libraryStandardPasswordPanel.setLayout(new GridBagLayout());

      // Add just a single set of common password fields
      libraryStandardPasswordPanel.add(getCommonPasswordLabel(), new GridBagConstraints(0, 1, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));

      libraryStandardPasswordPanel.add(_commonPassword, new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // Both flags start false, so the initial layout shows the standard panel. This is the same
      // panel that loadStandardPasswordFields chooses in that state.
      libraryPasswordPanel.add(libraryStandardPasswordPanel, new GridBagConstraints(0, 1, -1, 1, 1.0d, 0.0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));

      // -----------------------------------
      libraryStandardPasswordPanel2 = new JPanel();
      libraryStandardPasswordPanel2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      libraryStandardPasswordPanel2.setLayout(new GridBagLayout());

      // row1
      libraryStandardPasswordPanel2.add(getCommonPasswordLabel(), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
      libraryStandardPasswordPanel2.add(_commonPassword2, new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // row2
      libraryStandardPasswordPanel2.add(_lblcommonNewPassword, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
      libraryStandardPasswordPanel2.add(_commonNewPassword, new GridBagConstraints(1, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // row3
      libraryStandardPasswordPanel2.add(_lblcommonConfirmPassword, new GridBagConstraints(0, 3, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
      libraryStandardPasswordPanel2.add(_commonConfirmPassword, new GridBagConstraints(1, 3, 1, 1, 1.0d, 0.0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // =========================================================

      // Create panel to hold the Advanced passwords fields
      libraryAdvancedPasswordPanel = new JPanel();
      libraryAdvancedPasswordPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      libraryAdvancedPasswordPanel.setLayout(new GridBagLayout());

      // Add labels to panel
      libraryAdvancedPasswordPanel.add(getReadColumnLabel(), new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel.add(getWriteColumnLabel(), new GridBagConstraints(2, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel.add(getAlterColumnLabel(), new GridBagConstraints(3, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel.add(getPasswordRowLabel(), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));

      // Add fields to panel
      libraryAdvancedPasswordPanel.add(_readPassword, new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel.add(_writePassword, new GridBagConstraints(2, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel.add(_alterPassword, new GridBagConstraints(3, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // ===========================================================

      // Create panel to hold the Advanced passwords2 fields
      libraryAdvancedPasswordPanel2 = new JPanel();
      libraryAdvancedPasswordPanel2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      libraryAdvancedPasswordPanel2.setLayout(new GridBagLayout());

      // row1
      libraryAdvancedPasswordPanel2.add(getReadColumnLabel(), new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(getWriteColumnLabel(), new GridBagConstraints(2, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(getAlterColumnLabel(), new GridBagConstraints(3, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(getPasswordRowLabel(), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));

      // Add fields to panel
      libraryAdvancedPasswordPanel2.add(_readPassword2, new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(_writePassword2, new GridBagConstraints(2, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(_alterPassword2, new GridBagConstraints(3, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // row2
      libraryAdvancedPasswordPanel2.add(_lblNewPassword, new GridBagConstraints(0, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
      libraryAdvancedPasswordPanel2.add(_readNewPassword, new GridBagConstraints(1, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(_writeNewPassword, new GridBagConstraints(2, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(_alterNewPassword, new GridBagConstraints(3, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // row3
      libraryAdvancedPasswordPanel2.add(_lblConfirmPassword, new GridBagConstraints(0, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
      libraryAdvancedPasswordPanel2.add(_readConfirmPassword, new GridBagConstraints(1, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(_writeConfirmPassword, new GridBagConstraints(2, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      libraryAdvancedPasswordPanel2.add(_alterConfirmPassword, new GridBagConstraints(3, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

      // ===========================================================

      // add the password panel
      this.add(libraryPasswordPanel, new GridBagConstraints(0, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));

   }

   /**
    * updates the fields
    */
   private void updateVisiblePasswordFields()
   {
      // The two checkboxes together select one of four sub-panels: standard, standard with change,
      // advanced, or advanced with change.
      if (isMultiplePasswordsSelected())
      {
         // load advanced panel
         loadAdvancedPasswordFields();
      }
      else
      {
         // load single password panel
         loadStandardPasswordFields();
      }
   }

   /**
    * Helper method to load and display the standard passwords
    */
   private void loadStandardPasswordFields()
   {
      // remove all sub panels
      removeAllPasswordPanelsfromMainPanel();

      if (isChangePasswordsSelected())
      {
         // Visibility has to be restored here, because removeAllPasswordPanelsfromMainPanel has
         // just hidden every sub-panel.
         libraryStandardPasswordPanel2.setVisible(true);
         libraryPasswordPanel.add(libraryStandardPasswordPanel2, new GridBagConstraints(0, 1, -1, 1, 1.0d, 0.0d,
               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
      }
      else
      {
         libraryStandardPasswordPanel.setVisible(true);
         libraryPasswordPanel.add(libraryStandardPasswordPanel, new GridBagConstraints(0, 1, -1, 1, 1.0d, 0.0d,
               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));

      }
   }

   /**
    * Helper method to display the advanced passwords.
    */
   private void loadAdvancedPasswordFields()
   {
      // remove all sub panels
      removeAllPasswordPanelsfromMainPanel();

      if (isChangePasswordsSelected())
      {
         // The panel is made visible again after the blanket hide, and then placed back into row
         // 1.
         libraryAdvancedPasswordPanel2.setVisible(true);
         libraryPasswordPanel.add(libraryAdvancedPasswordPanel2, new GridBagConstraints(0, 1, 0, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
               GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
      }
      else
      {
         libraryAdvancedPasswordPanel.setVisible(true);
         libraryPasswordPanel.add(libraryAdvancedPasswordPanel, new GridBagConstraints(0, 1, 0, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,
               GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
      }
   }

   /**
    * Hides and detaches all four sub-panels so that at most one occupies row 1 of
    * libraryPasswordPanel. Removing a panel that is not currently a child does nothing.
    */
   private void removeAllPasswordPanelsfromMainPanel()
   {
      // remove all 4 panels
      libraryStandardPasswordPanel.setVisible(false);
      libraryPasswordPanel.remove(libraryStandardPasswordPanel);
      libraryStandardPasswordPanel2.setVisible(false);
      libraryPasswordPanel.remove(libraryStandardPasswordPanel2);
      libraryAdvancedPasswordPanel.setVisible(false);
      libraryPasswordPanel.remove(libraryAdvancedPasswordPanel);
      libraryAdvancedPasswordPanel2.setVisible(false);
      libraryPasswordPanel.remove(libraryAdvancedPasswordPanel2);
   }

   /**
    * Validates the password fields and stores the encoded passwords in the wizard data.
    * 
    * @return True if the data is valid and false if the data is not valid.
    */
   protected boolean dataValidate()
   {
      // Requires this panel to sit inside a WAWizardDialog as its top-level ancestor. Both the
      // cast and the replaceWizardData calls below depend on it.
      WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();

      // Create a new Data Object
      SecuredLibraryDataObject slDataObject = new SecuredLibraryDataObject();

      // Retrieve the data from this panel
      if (!validatePasswordPanel(slDataObject))
      {
         // On failure the wizard data is left untouched, and the user has already seen the error
         // message.
         return false;
      }

      // Replace the data that is needed
      wizard.replaceWizardData("LibraryPassword", slDataObject.getCommonPassword());
      wizard.replaceWizardData("ReadPassword", slDataObject.getReadPassword());
      wizard.replaceWizardData("WritePassword", slDataObject.getWritePassword());
      wizard.replaceWizardData("AlterPassword", slDataObject.getAlterPassword());

      return true;
   }

   /**
    * Validate the Library passwords
    * 
    * @return true if the password field values are proper and false if the password field values are not valid.
    */
   protected boolean validatePasswordPanel(SecuredLibraryDataObject slDataObject)
   {
      // The mode is taken from the stored flag, which matches the panel currently on screen.
      if (isMultiplePasswordsSelected())
      {
         return validateMultiplePassword(slDataObject);
      }
      else
      {
         return validateSinglePassword(slDataObject);
      }
   }

   // Validate the SINGLE Password panel
   private boolean validateSinglePassword(SecuredLibraryDataObject slDataObject)
   {
      String passwordValue = null;
      String newPasswordValue = null;
      String confirmPasswordValue = null;

      // check if chnage password checkbox is selected
      if (isChangePasswordsSelected())
      {

         // Retrieve the data from the CommonPassword for changePasswords
         passwordValue = new String(_commonPassword2.getPassword());
         newPasswordValue = new String(_commonNewPassword.getPassword());
         confirmPasswordValue = new String(_commonConfirmPassword.getPassword());
         // ----validate data validity for the passwords fields

         // Validate the common Password field
         if (isPasswordMissing(passwordValue))
         {
            MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.LibraryPasswordRequired.Error.txt"),
                  RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
            _commonPassword2.requestFocusInWindow();
            return false;
         }
         // A null result means encodePassword has already shown its error, so validation simply
         // stops.
         String passwordEncoded = encodePassword(passwordValue);
         if (passwordEncoded == null) return false;

         // if new password field is blank and confirm password field is not blank or visa versa return error
         String newPasswordEncoded = null;
         // When both new and confirm fields are blank, no password change is requested and the new
         // value stays null. When only one of them is blank, the match check below fails. For
         // example, new "abc" with confirm "" shows the mismatch error.
         if (isPasswordMissing(newPasswordValue) && isPasswordMissing(confirmPasswordValue))
         {
            newPasswordEncoded = null;
         }
         else
         {
            // validate that the new password and the confirmation password are the same
            if (!newPasswordValue.equals(confirmPasswordValue))
            {
               // The passwords do not match. Tell that to the user.
               MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.NewPasswordConfirmPasswordMatch.Error.txt"),
                     RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
               // Focus moves to the confirm field, which is where the user most likely needs to
               // retype.
               _commonConfirmPassword.requestFocusInWindow();
               return false;
            }
            // encode the newPassword
            newPasswordEncoded = encodePassword(newPasswordValue);
            if (newPasswordEncoded == null) return false;

         }
         // Otherwise the password values are OK.
         slDataObject.setCommonPassword(passwordEncoded);
         slDataObject.setNewCommonPassword(newPasswordEncoded);

         // we are not concerned with the values below
      }
      else
      {
         // Retrieve the data from the CommonPassword for NEW
         passwordValue = new String(_commonPassword.getPassword());

         // Validate the common Password field
         if (isPasswordMissing(passwordValue))
         {
            MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.LibraryPasswordRequired.Error.txt"),
                  RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
            _commonPassword.requestFocusInWindow();
            return false;
         }
         String passwordEncoded = encodePassword(passwordValue);
         if (passwordEncoded == null) return false;
         slDataObject.setCommonPassword(passwordEncoded);
         // we are not concerned with the values below
         slDataObject.setNewCommonPassword(null);
      }

      // Single mode clears every per-type value, so the data object carries only one mode's
      // passwords.
      slDataObject.setReadPassword(null);
      slDataObject.setWritePassword(null);
      slDataObject.setAlterPassword(null);
      slDataObject.setNewReadPassword(null);
      slDataObject.setNewWritePassword(null);
      slDataObject.setNewAlterPassword(null);

      return true;
   }

   // Validate the MULTIPLE Password panel
   private boolean validateMultiplePassword(SecuredLibraryDataObject slDataObject)
   {
      String readPassValue = null;
      String newReadPassValue = null;
      String confirmReadPassValue = null;
      String writePassValue = null;
      String newWritePassValue = null;
      String confirmWritePassValue = null;
      String alterPassValue = null;
      String newAlterPassValue = null;
      String confirmAlterPassValue = null;

      // check if chnage password checkbox is selected
      if (isChangePasswordsSelected())
      {
         // -----MULTIPLE is selected and chnage_passwords is selected
         // Retrieve the data from the gui
         readPassValue = new String(_readPassword2.getPassword());
         writePassValue = new String(_writePassword2.getPassword());
         alterPassValue = new String(_alterPassword2.getPassword());

         newReadPassValue = new String(_readNewPassword.getPassword());
         newWritePassValue = new String(_writeNewPassword.getPassword());
         newAlterPassValue = new String(_alterNewPassword.getPassword());

         confirmReadPassValue = new String(_readConfirmPassword.getPassword());
         confirmWritePassValue = new String(_writeConfirmPassword.getPassword());
         confirmAlterPassValue = new String(_alterConfirmPassword.getPassword());

         // ----validate data validity for the passwords fields
         boolean readMissing = isPasswordMissing(readPassValue);
         boolean writeMissing = isPasswordMissing(writePassValue);
         boolean alterMissing = isPasswordMissing(alterPassValue);

         // Validate that the user has entered a password for each of the fields
         if (readMissing || writeMissing || alterMissing)
         {
            MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.LibraryPasswordRequired.Error.txt"),
                  RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
            if (readMissing)
            {
               _readPassword2.requestFocusInWindow();
            }
            else if (writeMissing)
            {
               _writePassword2.requestFocusInWindow();
            }
            else if (alterMissing)
            {
               _alterPassword2.requestFocusInWindow();
            }
            return false;
         }

         // encode values for pass words
         String readPasswordEncoded = encodePassword(readPassValue);
         if (readPasswordEncoded == null) return false;
         String writePasswordEncoded = encodePassword(writePassValue);
         if (writePasswordEncoded == null) return false;
         String alterPasswordEncoded = encodePassword(alterPassValue);
         if (alterPasswordEncoded == null) return false;

         String newReadPasswordEncoded = null;
         // if new password field is blank and confirm password field is not blank or visa versa return error
         if (isPasswordMissing(newReadPassValue) && isPasswordMissing(confirmReadPassValue))
         {
            newReadPasswordEncoded = null;
         }

         else
         {

            // validate that the new password and the confirmation password for READ are the same
            if (!newReadPassValue.equals(confirmReadPassValue))
            {
               // The passwords do not match. Tell that to the user.
               MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.NewPasswordConfirmPasswordMatch.Error.txt"),
                     RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
               // A read mismatch is reported before write and alter are checked, so only the first
               // mismatch is shown.
               _readConfirmPassword.requestFocusInWindow();
               return false;
            }

            if (newReadPassValue != null)
            {
               // now encode the new values for read
               newReadPasswordEncoded = encodePassword(newReadPassValue);
               if (newReadPasswordEncoded == null) return false;
            }
         }

         String newWritePasswordEncoded = null;
         // if new password field is blank and confirm password field is not blank or visa versa return error
         if (isPasswordMissing(newWritePassValue) && isPasswordMissing(confirmWritePassValue))
         {
            newWritePasswordEncoded = null;
         }
         else
         {

            // validate that the new password and the confirmation password for Write are the same
            if (!newWritePassValue.equals(confirmWritePassValue))
            {
               // The passwords do not match. Tell that to the user.
               MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.NewPasswordConfirmPasswordMatch.Error.txt"),
                     RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
               _writeConfirmPassword.requestFocusInWindow();
               return false;
            }
            if (newWritePassValue != null)
            {
               // now encode the new values for write
               newWritePasswordEncoded = encodePassword(newWritePassValue);
               if (newWritePasswordEncoded == null) return false;
            }

         }
         String newAlterPasswordEncoded = null;
         // if new password field is blank and confirm password field is not blank or visa versa return error
         if (isPasswordMissing(newAlterPassValue) && isPasswordMissing(confirmAlterPassValue))
         {
            newAlterPasswordEncoded = null;
         }
         else
         {

            // validate that the new password and the confirmation password for alter are the same
            if (!newAlterPassValue.equals(confirmAlterPassValue))
            {
               // The passwords do not match. Tell that to the user.
               MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.NewPasswordConfirmPasswordMatch.Error.txt"),
                     RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
               _alterConfirmPassword.requestFocusInWindow();
               return false;
            }
            if (newAlterPassValue != null)
            {
               // now encode the new values for alter/delete
               newAlterPasswordEncoded = encodePassword(newAlterPassValue);
               if (newAlterPasswordEncoded == null) return false;
            }

         }
         // If we got here then no problems were found. Set the data

         // Otherwise the password values are OK.
         slDataObject.setReadPassword(readPasswordEncoded);
         slDataObject.setNewReadPassword(newReadPasswordEncoded);
         slDataObject.setWritePassword(writePasswordEncoded);
         slDataObject.setNewWritePassword(newWritePasswordEncoded);
         slDataObject.setAlterPassword(alterPasswordEncoded);
         slDataObject.setNewAlterPassword(newAlterPasswordEncoded);
      }
      else
      {
         // -----MULTIPLE is selected and chnage_passwords is NOT selected
         // Retrieve the data from the gui
         readPassValue = new String(_readPassword.getPassword());
         writePassValue = new String(_writePassword.getPassword());
         alterPassValue = new String(_alterPassword.getPassword());

         // ----validate data validity for the passwords fields
         boolean readMissing = isPasswordMissing(readPassValue);
         boolean writeMissing = isPasswordMissing(writePassValue);
         boolean alterMissing = isPasswordMissing(alterPassValue);

         // Validate that the user has entered a password for each of the fields
         if (readMissing || writeMissing || alterMissing)
         {
            MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryPasswordPanel.LibraryPasswordRequired.Error.txt"),
                  RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
            if (readMissing)
            {
               _readPassword.requestFocusInWindow();
            }
            else if (writeMissing)
            {
               _writePassword.requestFocusInWindow();
            }
            else if (alterMissing)
            {
               _alterPassword.requestFocusInWindow();
            }
            return false;
         }

         // now encode the values 
         String readPasswordEncoded = encodePassword(readPassValue);
         if (readPasswordEncoded == null) return false;
         String writePasswordEncoded = encodePassword(writePassValue);
         if (writePasswordEncoded == null) return false;
         String alterPasswordEncoded = encodePassword(alterPassValue);
         if (alterPasswordEncoded == null) return false;

         slDataObject.setReadPassword(readPasswordEncoded);
         // New values are always null when change mode is off.
         slDataObject.setNewReadPassword(null);
         slDataObject.setWritePassword(writePasswordEncoded);
         slDataObject.setNewWritePassword(null);
         slDataObject.setAlterPassword(alterPasswordEncoded);
         slDataObject.setNewAlterPassword(null);

      }
      // denote that the non-used fields are null
      slDataObject.setCommonPassword(null);
      slDataObject.setNewCommonPassword(null);

      return true;
   }

   // helper method to encode the pass word string
   // return null if exception occurs
   private String encodePassword(String password)
   {
      String passwordEncoded = null;
      try
      {
         // Any SasPasswordEncodingException is turned into a user message plus a null return.
         // Callers treat null as "already reported, stop".
         passwordEncoded = SasPasswordString.encode("sas002", password);
      }
      catch (SasPasswordEncodingException e)
      {
         // The exception's own message is inserted into the localized error text.
         String sMsg = Message.format(RB.getResources(), "SecuredLibraryPasswordPanel.LibraryPasswordEncodingError.fmt", e
               .getMessage());
         MessageUtil.displayMessage(sMsg, RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
      }
      return passwordEncoded;
   }

   // helper function to check if pass Word is null or empty
   private boolean isPasswordMissing(String passwordValue)
   {
      // Only null or "" count as missing. A password made only of spaces, such as " ", is
      // accepted.
      if ((passwordValue == null) || (passwordValue.isEmpty())) return true;
      return false;
   }

   /**
    * This mirrors the change checkbox, because the listener keeps the flag in step with it.
    */
   public boolean isChangePasswordsSelected()
   {
      return _bChangePasswordsSelected;
   }

   /**
    * This mirrors the multiple checkbox, because the listener keeps the flag in step with it.
    */
   public boolean isMultiplePasswordsSelected()
   {
      return _bMultiplePasswordsSelected;
   }

   // 
   // Helper methods to retrieve labels
   // 
   private JLabel getCommonPasswordLabel()
   {
      return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Password.Row.Lbl.txt"));
   }
   // Label for Read column
   private JLabel getReadColumnLabel()
   {
      return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Read.Column.Lbl.txt"));
   }

   // Label for Write column
   private JLabel getWriteColumnLabel()
   {
      return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Write.Column.Lbl.txt"));
   }

   // Label for Alter column
   private JLabel getAlterColumnLabel()
   {
      return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Alter.Column.Lbl.txt"));
   }

   // Label for Password row
   private JLabel getPasswordRowLabel()
   {
      return new JLabel(RB.getStringResource("SecuredLibraryPasswordPanel.Password.Row.Lbl.txt"));
   }

   // helper class to restrict number of characters in the pass word field
   class JTextFieldLimit extends PlainDocument
   {
      private static final long serialVersionUID = 1L;
      /**
       * This default applies only to the no-argument constructor. Every field on this panel passes
       * 8 explicitly.
       */
      public static final int DEFAULT_MAX_CHARS = 24;
      private int maxCharacters = DEFAULT_MAX_CHARS;

      public JTextFieldLimit()
      {
         super();
      }

      public JTextFieldLimit(int maxChars)
      {
         super();
         maxCharacters = maxChars;
      }

      /**
       * Document that caps the total text length at maxCharacters by filtering every insertion, so
       * typing, pasting and programmatic inserts all obey the same limit.
       */
      public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
      {

         // A null insertion is ignored, so nothing reaches the superclass.
         if (str == null) return;
         // The whole insertion is rejected when it would push the length past the limit, rather
         // than being cut to fit. With a limit of 8 and 6 characters already typed, pasting "abc"
         // inserts nothing, while pasting "ab" fills the field to 8.
         if ((getLength() + str.length()) <= maxCharacters) super.insertString(offset, str, attr);

      }
   }

}
