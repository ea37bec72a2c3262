/*
 * Builds the wizard dialog for filling in a new stored process report. It has three tabs, general
 * properties, stored process and output, which all edit the same unsaved Transformation and share
 * one Config. The caller shows the dialog and reads its return value; NewStoredProcessReportAction
 * saves only on OK.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Frame;
import java.rmi.RemoteException;

class NewStoredProcessReportWizard extends WAWizardDialog
{
	NewStoredProcessReportWizard( TypeInterface type, Frame frame,
											Transformation transformation,
                               	String repositoryFQID, Tree tree,
                              		Config config ) throws RemoteException
	{
		super( frame, true );
		
      // This value is set on the caller's Config, which the tabs built below also receive, so
      // constructing the wizard changes the caller's object.
      config.setInitValue( ConfigGeneralPanel.WIZARD_DESCRIPTION,
                           RB.getStringResource("NSPRW.GenWiz.txt") );
  
   	setTitle( RB.getStringResource("NSPRW.Title.txt") );
   
   	// mode 0: new object
   	addTab(
   		RB.getStringResource( "NSPRW.Gen.Title.txt" ),
   		RB.getStringResource( "COM.GPV.Tab.txt" ),
      	new BIPTreeElementGeneralPropertyTab( transformation, tree, 0, 
                                            type, config ),
      "general",
      null );				// no help on subtab

   	// These panels use mode 0, like the general tab; ObjectFactory builds the same panel classes
   	// with mode 1 when editing an existing report.
   	addTab(
   		RB.getStringResource( "NSPRW.SP.Title.txt" ),
   		RB.getStringResource( "SPTP.Tab.txt" ),
      	new StoredProcessTabPanel( transformation, 0, config ),
      "sp",
      null );				// no help on subtab
      
   	addTab(
   		RB.getStringResource( "NSPRW.Output.Title.txt" ),
   		RB.getStringResource( "OTP.Tab.txt" ),
      	new OutputTabPanel( transformation, 0, config ),
      "output",
      null );				// no help on subtab

		setResizable( true );
	}
}
