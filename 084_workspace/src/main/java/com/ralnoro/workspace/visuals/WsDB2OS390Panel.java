/*
 * A connection panel with SSID and schema text fields above the inherited options label and panel.
 * It turns the field values into parameter fragments. The constructor builds the widgets and then
 * lays them out; setupPanel fills the fields, and the getters read them back as fragments.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class WsDB2OS390Panel extends WsEngineSpecificPanel
{
    private static final long serialVersionUID = 1L;

    // Variable declarations
    protected WATextField m_ssidField = new WATextField();
    protected WATextField m_schemaField = new WATextField();
    protected JLabel ssidLabel, schemaLabel;
    private static WAdminResource bundle = WAdminResource.getBundle(WsDB2OS390Panel.class);

    // Constructor
    public WsDB2OS390Panel() {
        // Layout adds the labels created in _initialize, so initialization must come first.
        _initialize();
        _layoutWidgets();
    }
    
    // Initialize the components that make up this panel
    protected void _initialize() {
    	super._initialize();
	    
        ssidLabel = new JLabel(bundle.getString("WsDB2OS390Panel.Label.ssid.txt"));
        schemaLabel = new JLabel(bundle.getString("WsDB2OS390Panel.Label.schema.txt"));
    		 	
        // Each mnemonic is the first character of its resource string.
        ssidLabel.setDisplayedMnemonic(bundle.getString("WsDB2OS390Panel.Label.ssid.mnem").charAt(0));
        schemaLabel.setDisplayedMnemonic(bundle.getString("WsDB2OS390Panel.Label.schema.mnem").charAt(0));	
    		 	
        m_ssidField.setToolTipText(bundle.getString("WsDB2OS390Panel.ssidToolTip.txt"));    			
        m_schemaField.setToolTipText(bundle.getString("WsDB2OS390Panel.schemaToolTip.txt"));
    }
    
    // Layout the components that make up this panel
    protected void _layoutWidgets() {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(bundle.getString("ConnectionBorder.txt")));
        
        // Layout the widgets
        add(ssidLabel, new GridBagConstraints(0,0,1,1,0,0,
        									  GridBagConstraints.WEST,GridBagConstraints.NONE, 
        									  new Insets(5,5,5,5),0,0));
        // The fields span six columns beside their labels; rows 0, 2, 4 and 5 are used, and the
        // options panel spans all seven columns and two rows.
        add(m_ssidField, new GridBagConstraints(1,0,6,1,1.0,1.0,
        									  GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 
        									  new Insets(5,0,5,5),0,0));
        add(schemaLabel, new GridBagConstraints(0,2,1,1,0,0,
									  GridBagConstraints.WEST,GridBagConstraints.NONE, 
									  new Insets(0,5,5,5),0,0));
        add(m_schemaField, new GridBagConstraints(1,2,6,1,1.0,1.0, 
									  GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 
									  new Insets(0,0,5,5),0,0));
                
        add(standoptlabel, new GridBagConstraints(0,4,7,1,0,0,
				  GridBagConstraints.WEST,GridBagConstraints.NONE, 
				  new Insets(0,5,5,5),0,0));   
        
        add(m_optionsPanel, new GridBagConstraints(0,5,7,2,1.0,1.0,
        	      GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
        		  new Insets(0,5,5,5),0,0)); 
    }

    public void disableDB2OS390Panel() {
    	// The text is kept; only editing is blocked.
    	m_ssidField.setEditable(false);
    	m_schemaField.setEditable(false);
    }

    public void enableDB2OS390Panel() {
    	m_ssidField.setEditable(true);
    	m_schemaField.setEditable(true);
    }
    
    public void setupPanel(String ssid,String schema) {
    	m_ssidField.setText(ssid);
    	m_schemaField.setText(schema);
    }

    public String getSsidParams() {
		// An empty field gives a single space; otherwise a leading space is added, so "DB2A"
		// becomes " SSID=DB2A". The text is not trimmed.
		if(m_ssidField.getText().equals(""))
			return " ";
		
		return " SSID=" + m_ssidField.getText();
    }

    public String getSchemaParams() {
		// Same rule as the SSID: "SALES" becomes " AUTHID=SALES" and an empty field gives " ".
		if(m_schemaField.getText().equals(""))
			return " ";
		
		return " AUTHID=" + m_schemaField.getText();
    }
}
