/*
 * Builds a wizard tab that shows the deployed web service's URL, name, namespace, stored processes
 * and keywords, all taken from one WebServiceInfo, so the user can confirm them. The constructor
 * creates the widgets and then places them on a grid. When the wizard loads the panel,
 * doDataExchange calls moveDataToView to copy the current values into the fields. The keyword list
 * shares its model with the WebServiceInfo, while the stored process list is rebuilt on each
 * refresh.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.web.services.common.WebServiceInfo;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A wizard panel that shows the information about a web service
 * so the user can confirm it before the web service is deployed.
 */
@SASScope
public class WebServiceConfirmationPanel extends WsDescriptionWizardTab implements LayoutConstants {
	private static final long serialVersionUID = 1L;
	/**
	 * Every displayed value is read from this object; it must not be null, because initialize
	 * already reads its keyword list model during construction.
	 */
	private WebServiceInfo _wsInfo;
	final static Logger log = Logger.getLogger(WebServiceConfirmationPanel.class.getName());

	// Logical web service instance ui fields
	private JLabel _lblUrl;
	private WATextField _txtUrl;
    private JLabel _lblName;
    private WATextField _txtName;
    private JLabel _lblStps; // Stored processes
    /**
     * moveDataToView replaces this list with a new JList each time, so any reference held to an
     * earlier list no longer reflects what is shown.
     */
    private JList _lstStps;
    private JScrollPane _scrollPaneStps;
    
    // Logical web service meta data ui fields
    private JLabel _lblKeywords;
    private JList _lstKeywords;
    private JScrollPane _scrKeywords;
    private JLabel _lblNamespace;
    private WATextField _txtNamespace;

    /**
     * A wizard panel that shows the information about a web service
     * so the user can confirm it before the web service is deployed.
     * @param wsInfo the object containing the information shown on this panel.
     */
    public WebServiceConfirmationPanel(WebServiceInfo wsInfo) {
        // initialize must run before layoutWidgets, because the layout adds the components that
        // initialize creates.
        super(RB.getStringResource("WSCP.Wiz.txt")); // $NON-NLS-1$
        _wsInfo = wsInfo;
        initialize();
        layoutWidgets();
    }

    protected void initialize() {
        setName(RB.getStringResource("WSCP.Tab.txt")); // $NON-NLS-1$
        setHelpProduct("webservices"); //$NON-NLS-1$
        setHelpTopic("confirmdeploywin"); //$NON-NLS-1$
        _txtUrl = new WATextField();
        _txtUrl.setMaxCharacters(2083);
        _txtUrl.setToolTipText(RB.getStringResource("WSIP.Url.tip")); // $NON-NLS-1$
        // The text fields start read-only so the panel only displays values; setEditable can later
        // unlock the URL and name but not the namespace.
        _txtUrl.setEditable(false);

        _lblUrl = UtilGui.createLabelForComponent(_txtUrl, RB.getStringResource("WSIP.Lbl.Url.txt")); // $NON-NLS-1$
        
        _txtName = new WATextField();
        _txtName.setMaxCharacters(60);
        _txtName.setToolTipText(RB.getStringResource("WSIP.WebServiceName.tip")); // $NON-NLS-1$
        _txtName.setEditable(false);
        
        _lblName = UtilGui.createLabelForComponent(_txtName, RB.getStringResource("WSIP.Lbl.WebServiceName.txt")); // $NON-NLS-1$
        
        
        _txtNamespace = new WATextField();
        _txtNamespace.setToolTipText(RB.getStringResource("WSKANP.Namespace.tip")); // $NON-NLS-1$
        _txtNamespace.setEditable(false);
        
        _lblNamespace = UtilGui.createLabelForComponent(_txtNamespace, RB.getStringResource("WSKANP.Lbl.Namespace.txt")); // $NON-NLS-1$
        
        // Map the string array returned by WebServiceMaker to a JList in a scroll pane.
        _lstStps = new JList();
        
        
        //Create the scroll pane and add the list to it. 
        _scrollPaneStps = new JScrollPane(_lstStps);
        _scrollPaneStps.setToolTipText(RB.getStringResource("WSCP.STPS.tip")); // $NON-NLS-1$
        
        // The label is bound to the scroll pane rather than to the list, because the pane stays
        // the same while the list inside it is swapped.
        _lblStps = UtilGui.createLabelForComponent(_scrollPaneStps, RB.getStringResource("WSCP.Lbl.STPS.txt")); // $NON-NLS-1$
        
        // The list uses the model owned by the WebServiceInfo, so changes made to that model
        // appear here without calling moveDataToView.
        _lstKeywords = new JList(_wsInfo.getKeywordListModel());
        _scrKeywords = new JScrollPane(_lstKeywords);
        _scrKeywords.setToolTipText(RB.getStringResource("WSKANP.KeywordList.tip")); // $NON-NLS-1$
        
        _lblKeywords = UtilGui.createLabelForComponent(_scrKeywords, RB.getStringResource("WSKANP.KeywordList.Label.txt")); // $NON-NLS-1$
        
    }

    protected void layoutWidgets() {
        setLayout(new GridBagLayout());
        // Each single-line row puts a label in column 0 and its field from column 1 to the end,
        // with weightx 1.0 so the field stretches. Rows run 0 URL, 1 name, 2 namespace, 3 and 4
        // stored processes, 5 and 6 keywords.
        int row = 0;
        this.add(_lblUrl, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        this.add(_txtUrl, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, NEXT_INSETS_IN_ROW, 0, 0));
        row++;
        this.add(_lblName, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        this.add(_txtName, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, NEXT_INSETS_IN_ROW, 0, 0));
        row++;
        this.add(_lblNamespace, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        this.add(_txtNamespace, new GridBagConstraints(1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, NEXT_INSETS_IN_ROW, 0, 0));
        row++;
        this.add(_lblStps, new GridBagConstraints(0, row, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        row++;
        // Both scroll panes get weighty 1.0, so any extra height is split evenly between the
        // stored process and keyword lists.
        this.add(_scrollPaneStps, new GridBagConstraints(0, row, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        		GridBagConstraints.BOTH, FIRST_INSETS_IN_ROW, 0, 0));
        row++;
        this.add(_lblKeywords, new GridBagConstraints(0, row, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE, FIRST_INSETS_IN_ROW, 0, 0));
        row++;
        this.add(_scrKeywords, new GridBagConstraints(0, row, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        		GridBagConstraints.BOTH, FIRST_INSETS_IN_ROW, 0, 0));
     }   
    
    /**
     * Only the URL and name fields follow the editable flag; the namespace field and both lists
     * are left unchanged.
     */
    @Override
    public void setEditable(boolean isEditable) {
    	super.setEditable(isEditable);
        _txtUrl.setEditable(isEditable);
        _txtName.setEditable(isEditable);
    }
    
    public void moveDataToView() {
        _txtName.setText(_wsInfo.getDeployedWebServiceName());
        _txtUrl.setText(_wsInfo.getWebServiceMakerUrl());
        _txtNamespace.setText(_wsInfo.getDeployedWebServiceNamespace());
        // A null array from getStoredProcesses produces an empty list, so a refresh never leaves
        // stale entries from an earlier call.
        String[] stored_processes = _wsInfo.getStoredProcesses();
        if (stored_processes != null) {
        	_lstStps = new JList(stored_processes);
        	// The new list is shown only after it becomes the viewport's view, because the pane
        	// still holds the previous list until then.
        	_scrollPaneStps.getViewport().setView(_lstStps);
        } else {
        	_lstStps = new JList();
        	_scrollPaneStps.getViewport().setView(_lstStps);
        }        
    }
    
    /**
     * When saving (true), it returns at once without writing anything back, since the panel only
     * displays values; when loading (false), it refreshes the view. Both paths return true.
     */
    public boolean doDataExchange(boolean savePanelToModel) {
        if (savePanelToModel) {
            return true;
        }
        moveDataToView();
        return true;
    }
}
