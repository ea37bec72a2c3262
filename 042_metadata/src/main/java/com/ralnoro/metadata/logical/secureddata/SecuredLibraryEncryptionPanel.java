/*
 * Builds a Swing panel where the user enters a secured library's current encryption key, may state
 * whether encryption is required, picks one of four encryption types (aesValue, aes2Value,
 * sasValue, noValue) and types a new key twice. The constructor calls initializePanel to create
 * the widgets and their listeners, and then layoutWidgets to place them. The listeners and the
 * enable/disable helpers share the widget fields and keep one rule. With Required set to No,
 * sasValue is disabled. With Yes, noValue is disabled. The new and confirm key fields are enabled
 * only while AES or AES2 is picked with encryption ticked. validateEncryptionPanel reads the
 * widgets into a SecuredLibraryDataObject and reports key errors in a dialog.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.workspace.MessageUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class SecuredLibraryEncryptionPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * These values are written to the data object: YES or NO for the require setting, and for the
     * encryption type NO for noValue, YES for sasValue, and AES or AES2 for the two AES choices.
     */
    private static final String YES = "YES";
    private static final String NO = "NO";
    private static final String AES = "AES";
    private static final String AES2 = "AES2";
    
    private JPanel libraryEncryptionPanel;
    private JCheckBox _requireEncryptionOption;
    private JCheckBox _encryptOption;
    /**
     * requiredYesValue and requiredNoValue share one ButtonGroup. They start disabled until the
     * require box is ticked, and Yes starts selected.
     */
    private JRadioButton requiredNoValue, requiredYesValue;
    private JRadioButton sasValue;
    private JRadioButton noValue;
    /**
     * The four type radios share a second ButtonGroup, so at most one type is chosen. aesValue
     * starts selected, but all four start disabled until encryption is ticked.
     */
    private JRadioButton aesValue, aes2Value;
    private JLabel _lblEncryptionKey;
    /**
     * The current-key field is always enabled. The new and confirm fields below open only for AES
     * or AES2.
     */
    private JPasswordField  _txtEncryptKey;
    private JLabel _lblNewEncryptionKey;
    private JPasswordField  _txtNewEncryptKey;
    private JLabel _lblConfirmEncryptionKey;
    private JPasswordField  _txtconfirmEncryptKey; 
    /**
     * Set once by the constructor. When it is false, layoutWidgets never adds the require checkbox
     * and its radios, so the box stays unticked and validation reports a null require setting.
     */
    private boolean _showRequireEncryption;
    
    /**
     * The widgets must exist before layoutWidgets adds them, which is why the calls run in this
     * order.
     */
    public SecuredLibraryEncryptionPanel(boolean requireEncryption) {
    _showRequireEncryption = requireEncryption ;
    initializePanel();
    layoutWidgets();
    }
    
    private void initializePanel() {
    
    _requireEncryptionOption = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryEncryptionPanel.Encryption.Lbl.txt"));    
    _requireEncryptionOption.setToolTipText(RB.getStringResource("SecuredLibraryEncryptionPanel.Encryption.Tooltip.txt"));
    // Ticking the box enables Yes/No, and with encryption on it also enables sasValue and noValue;
    // then it reapplies the rule for the current answer. Example: encryption is on, sasValue is
    // picked and No is selected. sasValue gets disabled, the choice moves to aesValue and the
    // new-key fields open.
    _requireEncryptionOption.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) {
    		if(_requireEncryptionOption.isSelected())
       		{
       	    	enableRequiredRadioButtons();
       	    	if( requiredNoValue.isSelected() && _encryptOption.isSelected() )
       	    		disableSASProprietaryRadioButton();
                    if ( requiredYesValue.isSelected() && _encryptOption.isSelected() )
       	    		disableNoneRadioButton();
       		}
       		else
       		{
       			// Unticking disables the answer radios and, with encryption on, reopens sasValue
       			// and noValue because no answer restricts them any more.
       			disableRequiredRadioButtons();
       			if (_encryptOption.isSelected())
       			{
       				enableSASProprietaryRadioButton();
       				enableNoneRadioButton();
       			}
       		}
       }
       });
    requiredNoValue = UtilGui.createRadioButton(RB.getStringResource("SecuredLibrary.Common.No.Lbl.txt"));
    requiredNoValue.setEnabled(false);
    requiredNoValue.setSelected(false);
    // Choosing No rules out sasValue and reopens noValue. This acts only while encryption is
    // ticked; enableEncryptRadioButtons applies the same rule when encryption is ticked later.
    requiredNoValue.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
		if(requiredNoValue.isSelected() && _encryptOption.isSelected() )
		{
			disableSASProprietaryRadioButton();
			enableNoneRadioButton() ;
		}
		}
		});
     
    requiredYesValue = UtilGui.createRadioButton(RB.getStringResource("SecuredLibrary.Common.Yes.Lbl.txt"));
    requiredYesValue.setEnabled(false);
    requiredYesValue.setSelected(true);
    // Choosing Yes is the mirror case: sasValue reopens and noValue is ruled out, which moves a
    // noValue choice to aesValue.
    requiredYesValue.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
		if(requiredYesValue.isSelected() && _encryptOption.isSelected())
		{
			enableSASProprietaryRadioButton();
			disableNoneRadioButton();
		}
		}
		});
     
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(requiredYesValue);
    buttonGroup.add(requiredNoValue);
    
    _encryptOption = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryEncryptionPanel.EncryptType.Lbl.txt"));
    _encryptOption.setToolTipText(RB.getStringResource("SecuredLibraryEncryptionPanel.EncryptType.Tooltip.txt")); 
    // Ticking encryption enables the type radios under the current require answer. Unticking
    // disables all four types and the new-key fields.
    _encryptOption.addActionListener(new ActionListener(){
           		public void actionPerformed(ActionEvent e) {
           	    if(_encryptOption.isSelected())
           	    {
           	    	enableEncryptRadioButtons();
           	    	// Turning encryption on reopens the new-key fields when AES or AES2 is the
           	    	// current choice. AES starts selected.
           	    	if(aesValue.isSelected() || aes2Value.isSelected())
           				enableNewEncryptKeyFields();					
           	    }
           	    else
           	    {
           	    		disableEncryptRadioButtons();
           	    		disableNewEncryptKeyFields();
           	    }
           	}
           });
    sasValue = UtilGui.createRadioButton(RB.getStringResource("SecuredLibrary.Encryption.SASProprietary.Lbl.txt"));
    sasValue.setEnabled(false);
    sasValue.setSelected(false);
    // sasValue and noValue take no new key, so picking either greys out the new and confirm
    // fields.
    sasValue.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
		if(sasValue.isSelected())
		{
			disableNewEncryptKeyFields();
		}
		}
		});
     
    noValue = UtilGui.createRadioButton(RB.getStringResource("SecuredLibrary.Encryption.No.Lbl.txt"));
    noValue.setEnabled(false);
    noValue.setSelected(false);
    noValue.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
		if(noValue.isSelected())
		{
			disableNewEncryptKeyFields();
		}
		}
		});

    
    aesValue = UtilGui.createRadioButton(RB.getStringResource("SecuredLibrary.Encryption.AES.Lbl.txt"));
	aesValue.setEnabled(false);
	aesValue.setSelected(true);
	// AES and AES2 both need a new key. Picking either enables the new and confirm fields and
	// moves focus to the new-key field.
	aesValue.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
		if(aesValue.isSelected())
		{
			enableNewEncryptKeyFields();
			_txtNewEncryptKey.requestFocus();
		}
		}
		});
	
    aes2Value = UtilGui.createRadioButton(RB.getStringResource("SecuredLibrary.Encryption.AES2.Lbl.txt"));
	aes2Value.setEnabled(false);
	aes2Value.setSelected(false);
	aes2Value.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
		if(aes2Value.isSelected())
		{
			enableNewEncryptKeyFields();
			_txtNewEncryptKey.requestFocus();
		}
		}
		});
    
     ButtonGroup buttonGroup2 = new ButtonGroup();
     buttonGroup2.add(aesValue);
     buttonGroup2.add(aes2Value);
     
     buttonGroup2.add(sasValue);
     buttonGroup2.add(noValue);
     
     // 64 is the visible column width of each password field, not a limit on its length.
     _txtEncryptKey = new JPasswordField(64);
     _txtEncryptKey.setEnabled(true);
     _txtEncryptKey.setBackground(SystemColor.text);
     _txtEncryptKey.setToolTipText(RB.getStringResource("SecuredLibraryEncryptionPanel.EncryptKey.Tooltip.txt"));
     _lblEncryptionKey = UtilGui.createLabelForComponent(_txtEncryptKey, RB.getStringResource("SecuredLibraryEncryptionPanel.EncryptKey.Lbl.txt"));
      
     _txtNewEncryptKey = new JPasswordField(64);
     _txtNewEncryptKey.setEnabled(false);
     // The background is switched together with the enabled state so that disabled fields look
     // greyed. enableNewEncryptKeyFields and disableNewEncryptKeyFields keep both in step.
     _txtNewEncryptKey.setBackground(SystemColor.control);
     _txtNewEncryptKey.setToolTipText(RB.getStringResource("SecuredLibraryEncryptionPanel.NewEncryptKey.Tooltip.txt"));
     _lblNewEncryptionKey = UtilGui.createLabelForComponent(_txtNewEncryptKey, RB.getStringResource("SecuredLibraryEncryptionPanel.NewEncryptKey.Lbl.txt"));    
     _lblNewEncryptionKey.setEnabled(false);
     
     _txtconfirmEncryptKey = new JPasswordField(64);
     _txtconfirmEncryptKey.setEnabled(false);
     _txtconfirmEncryptKey.setBackground(SystemColor.control);
     _txtconfirmEncryptKey.setToolTipText(RB.getStringResource("SecuredLibraryEncryptionPanel.ConfirmEncryptKey.Tooltip.txt"));
     _lblConfirmEncryptionKey = UtilGui.createLabelForComponent(_txtconfirmEncryptKey, RB.getStringResource("SecuredLibraryEncryptionPanel.ConfirmEncryptKey.Lbl.txt"));
     _lblConfirmEncryptionKey.setEnabled(false);
    }

   /**
    * Lays out a titled inner panel on a GridBagLayout with one row per setting: current key, the
    * optional require row, encryption type, new key and confirm key. Only the last widget placed
    * on a row increments row, so showing the require row pushes the later rows down by one. The
    * text fields span columns 1 to 4 with weightx 1.0, so they stretch under the four type radios.
    */
   public void layoutWidgets() {
        int row = 0;

        this.setLayout(new GridBagLayout());

        libraryEncryptionPanel = new JPanel();
        TitledBorder encyptionBorder = BorderFactory.createTitledBorder(RB
                .getStringResource("SecuredLibraryEncryptionPanel.EncryptionGroup.Lbl.txt"));
        libraryEncryptionPanel.setBorder(encyptionBorder);
        GridBagLayout encryptionPanelLayout = new GridBagLayout();

        libraryEncryptionPanel.setLayout(encryptionPanelLayout);
        
        libraryEncryptionPanel.add(_lblEncryptionKey, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 0), 0, 0));
        libraryEncryptionPanel.add(_txtEncryptKey, new GridBagConstraints(1, row++, 4, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        if ( _showRequireEncryption ) {
            libraryEncryptionPanel.add(_requireEncryptionOption, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
            		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
            libraryEncryptionPanel.add(requiredYesValue, new GridBagConstraints(1, row, 1, 1, 0.0,0.0, 
            		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
            libraryEncryptionPanel.add(requiredNoValue, new GridBagConstraints(2, row++, 1, 1, 0.0,0.0,
            		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        }
        libraryEncryptionPanel.add(_encryptOption, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryEncryptionPanel.add(aesValue,        new GridBagConstraints(1, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryEncryptionPanel.add(aes2Value,        new GridBagConstraints(2, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));        
        libraryEncryptionPanel.add(sasValue,     new GridBagConstraints(3, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryEncryptionPanel.add(noValue,     new GridBagConstraints(4, row++, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryEncryptionPanel.add(_lblNewEncryptionKey, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 0), 0, 0));
        libraryEncryptionPanel.add(_txtNewEncryptKey, new GridBagConstraints(1, row++, 4, 1, 1.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryEncryptionPanel.add(_lblConfirmEncryptionKey, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 0), 0, 0));
        libraryEncryptionPanel.add(_txtconfirmEncryptKey, new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // The inner panel fills the only cell of this panel, is weighted to take all free space
        // and has 10 pixels of space below it.
        this.add(libraryEncryptionPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));

    }
       
    /**
     * Validates into a throwaway data object, so only the result and any error dialog matter here.
     * Subclasses override this to keep the values.
     */
    protected boolean dataValidate() {
        SecuredLibraryDataObject slDataObject = new SecuredLibraryDataObject();
        boolean valid = validateEncryptionPanel(slDataObject);
        if (!valid) {
            return false;
        }
       
        return true;

    }
    
    /**
     * Fills slDataObject from the widgets. It returns false after showing an error dialog when AES
     * or AES2 is chosen and the new key is empty or differs from its confirmation. On failure the
     * object is already partly filled.
     */
    protected boolean validateEncryptionPanel(SecuredLibraryDataObject slDataObject) {
	    String encryptionValue = null;
        String newEncryptionValue = null;
        String confirmEncryptionValue = null;

        encryptionValue = new String(_txtEncryptKey.getPassword());
        newEncryptionValue = new String(_txtNewEncryptKey.getPassword());
        confirmEncryptionValue = new String(_txtconfirmEncryptKey.getPassword());

        // An empty current key skips setEncryptKey. The encryption value cleared here is replaced
        // below when encryption is unticked or when a type radio is selected.
        if(encryptionValue.equals("")) {
        	slDataObject.setEncryption(null);
        }
        else {
        	slDataObject.setEncryptKey(encryptionValue);
        }

        // The require setting is reported only while its box is ticked. If neither Yes nor No is
        // selected, the else branch still reports YES.
        if (_requireEncryptionOption.isSelected()) {
        	if (requiredNoValue.isSelected()) {
        		slDataObject.setRequireEncryption(NO);
        	} else {
        		slDataObject.setRequireEncryption(YES);
        	}
        } else {
        	slDataObject.setRequireEncryption(null);
        }


        // With encryption ticked but no type selected, none of the branches runs and the value
        // from the key step above stays.
        if(_encryptOption.isSelected())
        {
        	if(noValue.isSelected()) {
        		slDataObject.setEncryption(NO);
        	} else if(sasValue.isSelected()) {
        		slDataObject.setEncryption(YES);
        	} else if(aesValue.isSelected()) {
            	slDataObject.setEncryption(AES);
            	// The missing-key error appears only when both fields are empty. If one is filled,
            	// the match check below handles it. Example: new "abc" with an empty confirm
            	// passes here, fails equals, shows the mismatch error and focuses the confirm
            	// field.
            	if (isEncryptionKeyMissing(newEncryptionValue) && isEncryptionKeyMissing(confirmEncryptionValue))
                {
                    MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryEncryptionPanel.NewEncryptKey.ConfirmEncryptionKey.Missing.Error.txt")
                            , RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
                    _txtNewEncryptKey.requestFocusInWindow();
                    return false;
                }
                if(!newEncryptionValue.equals(confirmEncryptionValue)) {
                    MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryEncryptionPanel.NewEncryptKey.ConfirmEncryptionKeyMatch.Error.txt")
                            , RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
                    _txtconfirmEncryptKey.requestFocusInWindow();
                    return false;
                }
                // Only a non-empty pair that matches reaches this point.
                slDataObject.setNewEncryptKey(newEncryptionValue);
        	}
        	else if(aes2Value.isSelected()) {
        		// AES2 runs the same two checks as AES and stores its key the same way.
        		slDataObject.setEncryption(AES2);
            	if (isEncryptionKeyMissing(newEncryptionValue) && isEncryptionKeyMissing(confirmEncryptionValue))
                {
                    MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryEncryptionPanel.NewEncryptKey.ConfirmEncryptionKey.Missing.Error.txt")
                            , RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
                    _txtNewEncryptKey.requestFocusInWindow();
                    return false;
                }
                if(!newEncryptionValue.equals(confirmEncryptionValue)) {
                    MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryEncryptionPanel.NewEncryptKey.ConfirmEncryptionKeyMatch.Error.txt")
                            , RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
                    _txtconfirmEncryptKey.requestFocusInWindow();
                    return false;
                }
                slDataObject.setNewEncryptKey(newEncryptionValue);
        	}
        }
        else
        {
        	slDataObject.setEncryption(null);
        }
		return true;
	}

    /**
     * Counts null and the empty string as missing. A key made only of spaces counts as present.
     */
    private boolean isEncryptionKeyMissing(String encryptionValue) {
        if(encryptionValue == null || encryptionValue.isEmpty())
            return true;
        return false;
    }

    /**
     * Besides the answer radios, this reopens sasValue and noValue when encryption is on. The
     * require-box listener then disables whichever one the current answer rules out.
     */
    protected void enableRequiredRadioButtons() {
        requiredNoValue.setEnabled(true);
        requiredYesValue.setEnabled(true);
        if (_encryptOption.isSelected())
        {
        	enableSASProprietaryRadioButton();
        	enableNoneRadioButton();
        }
    }

    protected void disableRequiredRadioButtons() {
        requiredNoValue.setEnabled(false);
        requiredNoValue.setSelected(false);
        requiredYesValue.setEnabled(false);
        requiredYesValue.setSelected(false);
    }

    protected void enableSASProprietaryRadioButton() {
        sasValue.setEnabled(true);
    }

    /**
     * If sasValue was the choice, the selection first moves to aesValue so that no disabled option
     * stays selected. Because AES needs a key, the new-key fields open when encryption is on.
     */
    protected void disableSASProprietaryRadioButton() {
    	if(sasValue.isSelected()) {
    		aesValue.setSelected(true);    		
    		if (_encryptOption.isSelected())
				enableNewEncryptKeyFields();
    	}
        sasValue.setEnabled(false);
        sasValue.setSelected(false);
    }

    /**
     * Applies the require rule: a ticked box with No disables sasValue, a ticked box with Yes
     * disables noValue, and otherwise both open. AES and AES2 are enabled in every case.
     */
    protected void enableEncryptRadioButtons() {

    	if (_requireEncryptionOption.isSelected() && requiredNoValue.isSelected())
    		disableSASProprietaryRadioButton();
    	else
    		enableSASProprietaryRadioButton();
    	if (_requireEncryptionOption.isSelected() && requiredYesValue.isSelected())
    		disableNoneRadioButton();
    	else
    	enableNoneRadioButton();
        aesValue.setEnabled(true);
        aes2Value.setEnabled(true);
    }

    /**
     * Called when encryption is unticked. The caller disables the new-key fields separately.
     */
    protected void disableEncryptRadioButtons() {
    	sasValue.setEnabled(false);
        sasValue.setSelected(false);
        aesValue.setEnabled(false);
        aesValue.setSelected(false);
        aes2Value.setEnabled(false);
        aes2Value.setSelected(false);
        noValue.setEnabled(false);
        noValue.setSelected(false);
    }

    protected void enableNewEncryptKeyFields() {
    	_lblNewEncryptionKey.setEnabled(true);
    	_txtNewEncryptKey.setEnabled(true);
    	_txtNewEncryptKey.setBackground(SystemColor.text);
    	_lblConfirmEncryptionKey.setEnabled(true);
    	_txtconfirmEncryptKey.setEnabled(true);
    	_txtconfirmEncryptKey.setBackground(SystemColor.text);
    }

    protected void disableNewEncryptKeyFields() {
    	_lblNewEncryptionKey.setEnabled(false);
    	_txtNewEncryptKey.setEnabled(false);
    	_txtNewEncryptKey.setBackground(SystemColor.control);
    	_lblConfirmEncryptionKey.setEnabled(false);
    	_txtconfirmEncryptKey.setEnabled(false);
    	_txtconfirmEncryptKey.setBackground(SystemColor.control);
    }
    
    protected void enableNoneRadioButton() {
        noValue.setEnabled(true);
    }
    
    /**
     * Mirror of disableSASProprietaryRadioButton for noValue: a noValue choice moves to aesValue
     * before noValue is disabled.
     */
    protected void disableNoneRadioButton() {
    	if(noValue.isSelected()) {
    		aesValue.setSelected(true);
        	if (_encryptOption.isSelected())
				enableNewEncryptKeyFields();
    	}
        noValue.setEnabled(false);
        noValue.setSelected(false);
    }
    
}
