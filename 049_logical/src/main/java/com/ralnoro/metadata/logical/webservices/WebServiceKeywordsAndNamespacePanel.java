package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.web.services.common.WebServiceInfo;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard tab for a web service's namespace and keywords. Keywords edit the WebServiceInfo list
 * model in place, so only the namespace is copied to and from the store.
 */
@SASScope
public class WebServiceKeywordsAndNamespacePanel extends WsDescriptionWizardTab implements LayoutConstants,
        ListSelectionListener {
    private static final long serialVersionUID = 1L;
    private JLabel _lblKeywords;
    private JList _lstKeywords;
    private JScrollPane _scrKeywords;
    private JButton _btnAddKeyword;
    private JButton _btnDeleteKeyword;
    private WebServiceInfo _wsInfo;
    private JLabel _lblNamespace;
    private WATextField _txtNamespace;

    /**
     * Creates a new WebServiceKeywordsAndNamespacePanel instance with the specified WebServiceInfo object.
     * 
     * @param webServiceInfo The WebServiceInfo object used to initialize the panel.
     */
    public WebServiceKeywordsAndNamespacePanel(WebServiceInfo webServiceInfo) {
        super(RB.getStringResource("WSKANP.Wiz.txt"));
        _wsInfo = webServiceInfo;
        initialize();
        layoutWidgets();
    }

    /**
     * Initializes the components of this panel.
     */
    protected void initialize() {
        setName(RB.getStringResource("WSKANP.Tab.txt"));
        setHelpProduct("webservices");
        setHelpTopic("namespacewin");

        // The namespace field is capped at 200 characters. It is saved untrimmed; it is only
        // trimmed when validated.
        _txtNamespace = new WATextField();
        _txtNamespace.setMaxCharacters(200);
        _txtNamespace.setToolTipText(RB.getStringResource("WSKANP.Namespace.tip"));
        _lblNamespace = UtilGui.createLabelForComponent(_txtNamespace,
                RB.getStringResource("WSKANP.Lbl.Namespace.txt"));

        // The list shares the keyword model with WebServiceInfo, so adds and deletes take effect
        // there at once, with no store step.
        _lstKeywords = new JList(_wsInfo.getKeywordListModel());
        // Stops keywords that begin with "<html>" from being rendered as HTML.
        _lstKeywords.putClientProperty("html.disable", Boolean.TRUE);
        _lstKeywords.setVisibleRowCount(6);
        _lstKeywords.setToolTipText(RB.getStringResource("WSKANP.KeywordList.tip"));
        _lstKeywords.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _lstKeywords.addListSelectionListener(this);

        _scrKeywords = new JScrollPane(_lstKeywords);
        _lblKeywords = UtilGui.createLabelForComponent(_scrKeywords,
                RB.getStringResource("WSKANP.KeywordList.Label.txt"));

        _btnAddKeyword = UtilGui.createButton(RB.getStringResource("WSKANP.KeywordList.AddButton.txt"));
        _btnAddKeyword.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Null means the dialog was cancelled, so nothing is added.
                String keyword = doAddKeyword(_wsInfo.getKeywordListModel());
                if (keyword != null) {
                    _wsInfo.getKeywordListModel().addElement(keyword);
                }
            }
        });

        _btnDeleteKeyword = UtilGui.createButton(RB.getStringResource("WSKANP.Btn.DeleteKeyword.txt"));
        // Stays disabled until a row is selected; see valueChanged.
        _btnDeleteKeyword.setEnabled(false);
        _btnDeleteKeyword.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                int selected = _lstKeywords.getSelectedIndex();
                if (selected != -1) {
                    _wsInfo.getKeywordListModel().remove(selected);
                    // Disables delete once the last keyword is gone.
                    if (_wsInfo.getKeywordListModel().getSize() == 0) {
                        _btnDeleteKeyword.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Displays a dialog to add a keyword to the web service.
     * @return The added keyword, or null if the dialog was canceled.
     */
    protected String doAddKeyword(DefaultListModel currentKeywords) {
        // The dialog is owned by this panel's window so that it is modal over it.
        Container tla = getTopLevelAncestor();
        WAStandardDialog keywordDialog = null;

        WAPanel keywordPanel = new WAPanel();

        WATextField txtKeyword = new WATextField();
        // Keywords are capped at 60 characters.
        txtKeyword.setMaxCharacters(60);
        txtKeyword.setToolTipText(RB.getStringResource("WSKANP.KeywordDialog.tip"));

        JLabel lblKeywordName = UtilGui.createLabelForComponent(txtKeyword,
                RB.getStringResource("WSKANP.KeywordDialog.Label.txt"));

        keywordPanel.setLayout(new GridBagLayout());

        int row = 0;
        keywordPanel.add(lblKeywordName, //
                new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        FIRST_INSETS_IN_TOP_ROW, 0, 0));
        keywordPanel.add(txtKeyword, //
                new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        NEXT_INSETS_IN_TOP_ROW, 0, 0));

        String dialogTitle = RB.getStringResource("WSKANP.KeywordDialog.Title.txt");
        if (tla instanceof Frame) {
            keywordDialog = new WAStandardDialog((Frame) tla, dialogTitle, true, keywordPanel);
        } else if (tla instanceof Dialog) {
            keywordDialog = new WAStandardDialog((Dialog) tla, dialogTitle, true, keywordPanel);
        }
        keywordDialog.setResizable(true);

        // Dialog return values: 1 is OK, 2 is Cancel
        boolean valid = false, canceled = false;
        int retval = 1;
        String keywordValidatedTrim = null;
        // Shows the dialog again until the user cancels or gives a non-empty, non-duplicate
        // keyword. The text field keeps its value between showings.
        while (!valid && !canceled) {
            keywordDialog.show();
            retval = keywordDialog.getReturnValue();
            // Empty and duplicate checks use the trimmed text, so "  a " is checked as "a".
            keywordValidatedTrim = txtKeyword.getText().trim();

            // Check to see if canceled
            if (retval == 2) {
                canceled = true;
                valid = true;
            } else if (keywordValidatedTrim.equals("")) {
                // Check for empty name
                MessageUtil.displayMessage(RB.getStringResource("WSKANP.KeywordDialog.EmptyKeyword.title.txt"), RB
                        .getStringResource("WSKANP.KeywordDialog.EmptyKeyword.txt"), MessageUtil.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
                valid = false; // retry the dialog
            } else if (currentKeywords.contains(keywordValidatedTrim)) {
                // Check for duplicate name
                MessageUtil.displayMessage(RB.getStringResource("WSKANP.KeywordDialog.DuplicateKeyword.txt"), RB
                        .getStringResource("WSKANP.KeywordDialog.DuplicateKeyword.title.txt"), MessageUtil.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
                valid = false; // retry the dialog
            } else {
                valid = true;
            }
        }

        // Only an OK result (1) returns the text. Any other result returns null.
        return retval == 1 ? txtKeyword.getText() : null;
    }

    /**
     * Layout the:
     * <ul>
     * <li>Web Service Namespace label and input field 
     * <li>Web Service Keywords List Label
     * <li>Web Service Keywords panel (which is composed of a JList within a JScrollPanel, Add and Delete buttons).
     * </ul>
     */
    protected void layoutWidgets() {
        setLayout(new GridBagLayout());
        int row = 0;

        // Namespace
        add(_lblNamespace, new GridBagConstraints( //
                0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        // A grid width of GridBagConstraints.REMAINDER makes the field fill the rest of the row.
        add(_txtNamespace, new GridBagConstraints( //
                1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, NEXT_INSETS_IN_ROW, 0,
                0));
        row++;

        // Keywords
        JPanel pnlKeywordsButtons = new JPanel();
        // Two rows and one column stack Add above Delete at equal size.
        GridLayout gridLayout = new GridLayout(2, 1);
        // hack to allow a bit of spacing between buttons
        gridLayout.setVgap(5);
        pnlKeywordsButtons.setLayout(gridLayout);
        pnlKeywordsButtons.add(_btnAddKeyword);
        pnlKeywordsButtons.add(_btnDeleteKeyword);

        add(_lblKeywords, new GridBagConstraints( //
                0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        // A width of -1 is RELATIVE: the list takes every column except the last. A weighty of 1.0
        // lets it take the spare height.
        add(_scrKeywords, new GridBagConstraints( //
                1, row, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, NEXT_INSETS_IN_ROW, 0, 0));
        // Width 0 (REMAINDER) ends the row after the button column.
        add(pnlKeywordsButtons, new GridBagConstraints( //
                2, row, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, NEXT_INSETS_IN_ROW, 0, 0));
    }

    /**
     * Enables or disables the components of this panel based on the specified boolean value.
     * @param bool A boolean value that indicates whether the components of this panel should be enabled or not.
     */
    public void setEditable(boolean bool) {
        super.setEditable(bool);
        _lstKeywords.setEnabled(bool);
        _scrKeywords.setEnabled(bool);
        _btnAddKeyword.setEnabled(bool);
        _btnDeleteKeyword.setEnabled(bool && _lstKeywords.getSelectedIndex() != -1);
        _lblKeywords.setEnabled(bool);
    }

    /**
     * Validates the data entered in the Namespace field.
     * @return A boolean value indicating whether the validation was successful; otherwise, false.
     */
    public boolean validateData() {
        String namespaceStr = _txtNamespace.getText();
        if (namespaceStr == null || namespaceStr.trim().equals("")) {
        } else {
            try {
                // The URI is built only to check its syntax and is then discarded.
                new URI(namespaceStr.trim());
            } catch (URISyntaxException e) {
                MessageUtil.displayMessage(
                        MessageFormat.format(RB.getStringResource("GSSIT.Namespace.fmt.txt"),
                                RB.getStringResource("WSIP.UrlErr.title.txt")), RB
                                .getStringResource("COM.IntError.title.txt"), MessageUtil.ERROR_MESSAGE);
                return false;
            }

        }

        moveDataToStore();
        setDataChanged(true);
        return true;
    }

    /**
     * Updates this panel based on changes to the WebServiceInfo instance.
     * Popuplates the UI with data from the WebServiceInfo object.
     */
    public void moveDataToView() {
        _txtNamespace.setText(_wsInfo.getDeployedWebServiceNamespace());
    }

    /**
     * Updates the WebServiceInfo instance based on edits from this panel.
     * Set all the data that may have changed in the WebServiceInfo object.
     */
    public void moveDataToStore() {
        _wsInfo.setDeployedWebServiceNamespace(_txtNamespace.getText());
    }

    /**
     * Always returns true and never validates. Only the namespace is moved, because keywords
     * already live in the shared model.
     */
    public boolean doDataExchange(boolean storeAndValidate) {
        if (storeAndValidate) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Handles changes in the selection state of the keywords list.
     */
    public void valueChanged(ListSelectionEvent e) {
        Object source = e.getSource();
        if (source instanceof JList) {
            JList sourceList = (JList) source;
            if (sourceList.getSelectedIndex() != -1) {
                _btnDeleteKeyword.setEnabled(true);
            } else {
                _btnDeleteKeyword.setEnabled(false);
            }
        }
    }

}
