/*
 * Builds a wizard tab that shows a fixed, read-only introduction to the metadata import inside a
 * bordered panel. The constructor does all of the setup, and validateData accepts unconditionally.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

/**
 * 
 * OlapDialog is a wizard tab that builds the import wizard's introductory message
 *
 */
public class OlapDialog extends WsDescriptionWizardTab{

    /**
     * Initializes the dialog
     *
     */
    OlapDialog(){
        // The inner panel gets its own GridBagLayout, so the constraints below place the text area
        // only within that panel.
        GridBagLayout gridBagLayout1 = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();
        WAPanel myPanel = new WAPanel();
        myPanel.setLayout(gridBagLayout1);
        myPanel.setBorder(new EtchedBorder(1));
        JTextArea welcomeTextArea = new JTextArea();
        String welcome2 = "This wizard will guide you through the steps\n" +
                          "necessary to import metadata component. Using the utility\n" +
                          "you can import various compnents like TABLES, CUBES, JOBS etc.\n\n";
        welcomeTextArea.append(welcome2);        
        welcomeTextArea.setBackground(Color.getColor("GRAY"));
        welcomeTextArea.setEditable(false);
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        // -1 is GridBagConstraints.RELATIVE, anchor 17 is WEST and fill 2 is HORIZONTAL, so the
        // text stretches across the panel's width and stays left-aligned, with a 5 pixel left
        // inset.
        gbc1.gridwidth = -1;
        gbc1.gridheight = 1;
        gbc1.weightx = 1.0D;
        gbc1.weighty = 1.0D;
        gbc1.anchor = 17;
        gbc1.fill = 2;
        gbc1.insets = new Insets(0, 5, 0, 0);
        gridBagLayout1.setConstraints(welcomeTextArea, gbc1);
        myPanel.add(welcomeTextArea);
        // The bordered panel is added with the tab's own layout and no constraints.
        add(myPanel);
        
    }
    /**
     * This tab has nothing to validate, so it always returns true.
     */
    public boolean validateData(){
        return true;
    }

    
}
