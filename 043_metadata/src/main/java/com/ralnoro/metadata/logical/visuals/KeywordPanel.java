/*
 * Dialog panel that edits the name of one keyword. The constructor builds and lays out a label and
 * a text field. moveDataToView copies the keyword name into the field and remembers it,
 * dataValidate rejects blank names and names found in the supplied list, and moveDataToStore
 * writes the trimmed text back. The context value picks the help topic, and in the modify context
 * it lets an unchanged name pass the duplicate check. moveDataToView must therefore run before
 * dataValidate, because that check reads the remembered name.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.JLabel;

public class KeywordPanel extends MetadataDialogPanel {
    private static final long serialVersionUID = 1L;
    private Keyword _keyword;
    /**
     * Names already taken by other keywords. A new name equal to any of them fails validation, and
     * the comparison is exact and case-sensitive.
     */
    private String[] _existingKeywordNames;
    /**
     * Set by moveDataToView and read only by dataValidate in the modify context.
     */
    private String _originalName;
    private int _context;
    
    private JLabel _lblName;
    protected WATextField _txtName;



    public KeywordPanel(Keyword keyword, String[] existingKeywordNames, int context) {
        _keyword = keyword;
        _existingKeywordNames = existingKeywordNames;
        _context = context;

        initialize();
        layoutWidgets();
    }



    public void initialize() {
        setHelpProduct("folderview");
        setHelpTopic(_context == LayoutConstants.CONTEXT_MODIFY ? "editkeywordwin" : "addkeywordwin");
        
        _txtName = new WATextField();
        _txtName.setMaxCharacters(60);
        _txtName.setToolTipText(RB.getStringResource("COM.Tooltip.Name.txt"));
        
        // label1
        _lblName = UtilGui.createLabelForComponent(_txtName, RB.getStringResource("COM.Lbl.Name0.txt"));
    }



    @Override
    public void layoutWidgets() {
        setLayout(new GridBagLayout());

        int row = 0;

        // label1
        add(_lblName, 
            new GridBagConstraints(0, row, 1, 1, 
            						0.0,  //   weightx  forces label to take the minimum width required
            						0.0, 
            						GridBagConstraints.NORTHWEST, 
            						GridBagConstraints.NONE,
            						FIRST_INSETS_IN_TOP_ROW, 
            						0, 
            						0));
        // textField1
        add(_txtName, 
            new GridBagConstraints(1, row, 1, 1, 
            						1.0, 
            						0.0, 
            						GridBagConstraints.NORTHWEST, 
            						GridBagConstraints.HORIZONTAL,
            						NEXT_INSETS_IN_TOP_ROW, 
            						0, 
            						0));
    }



    public void moveDataToView() throws MdException, RemoteException {
        _originalName = _keyword.getName();
        _txtName.setText(_originalName);
    }



    public void moveDataToStore() throws MdException, RemoteException {
        // Trimmed the same way dataValidate trims, so the stored name is exactly the value that
        // passed validation.
        _keyword.setName(_txtName.getText().trim());
    }



    @Override
    public boolean dataValidate() {
        // make sure name is present and unique
        String newName = _txtName.getText().trim();
        if (UtilMisc.isBlankOrEmptyString(newName)) {
            MessageUtil.displayMessage(RB.getStringResource("COM.NoName.txt"), 
                                        RB.getStringResource("COM.ErrDlgTitle.txt"), 
                                        MessageUtil.ERROR_MESSAGE);
            _txtName.requestFocus();
            return false;
        }
        
        boolean checkNameForDuplicates = true;
        // The trimmed new name is compared with the untrimmed original. In modify context,
        // renaming "Sales" to "Sales" skips the list check even if the list contains "Sales",
        // while "Sales " with a trailing space is trimmed to "Sales" and also skips it.
        if (_context == LayoutConstants.CONTEXT_MODIFY && _originalName.equals(newName))
            checkNameForDuplicates = false;
        
        if (checkNameForDuplicates) {
            for (String thisName : _existingKeywordNames) {
                if (newName.equals(thisName)) {
					String text = Message.format(RB.getResources(), "COM.Exsts.fmt.txt", newName);
                    MessageUtil.displayMessage(text, 
                                                RB.getStringResource("COM.ErrDlgTitle.txt"), 
                                                MessageUtil.ERROR_MESSAGE);
                    _txtName.requestFocus();
                    return false;
                }
            }
        }
        
        return true;
    }



}
