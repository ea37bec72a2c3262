/*
 * Swing action that converts a batch of stored processes to one target version:
 * ObjectFactory.CURRENT_VERSION when the upgrade flag is set, otherwise
 * ObjectFactory.NINETWO_VERSION. For each logical object whose usage version differs from the
 * target, it gets the stored process through a detached transaction from the classifier map at the
 * same index, converts it and updates it. Each result is recorded as a line in either a changed
 * log or an error log. After the loop it shows a summary dialog with the counts and a read-only,
 * scrollable details area.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * 
 * Action that converts stored processes either to the current version
 * or to the 9.2 version.
 * 
 *
 */

class ChangeVersionAction extends AbstractAction {
	
	/**
	 * Parallel to _classifierMaps: entry i of both arrays describes the same stored process, so
	 * _classifierMaps needs at least as many entries as this array.
	 */
	private LogicalObjectInterface _logicalObjects[];
	
	private ClassifierMap _classifierMaps[];
	
	private boolean _upgrade;
	
	public ChangeVersionAction(LogicalObjectInterface logicalObject, ClassifierMap classifierMap, boolean upgrade) {
		// Single-item convenience form that wraps both arguments in one-element arrays.
		this(new LogicalObjectInterface[] {logicalObject}, new ClassifierMap[] {classifierMap}, upgrade);
	}
	
	public ChangeVersionAction(LogicalObjectInterface logicalObjects[], ClassifierMap classifierMaps[], boolean upgrade) {
		_upgrade = upgrade;
		_logicalObjects = logicalObjects;
		_classifierMaps = classifierMaps;
   	// The upgrade flag picks the resource keys for both the menu label and the tooltip.
   	UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource(upgrade ? "UA.CtxtMenuItm.txt" : "MCA.CtxtMenuItm.txt"));
		putValue(SHORT_DESCRIPTION, RB.getStringResource(upgrade ? "UA.ToolTip.txt" : "MCA.ToolTip.txt"));
	}
	
  @Override
  public void actionPerformed(ActionEvent ev) {
  	StringBuilder logChanged = new StringBuilder();
  	StringBuilder logErrors = new StringBuilder();
  	String msg;
  	int i;
  	int length = _logicalObjects.length;
  	int countOfDesiredVersion = 0;  // total number of stored processes already of the desired version
  	int countOfErrors = 0;  // total number of errors
  	int countOfUpdated = 0;  // total number of stored processes updated to the desired version
  	UsageVersion uv;
  	UsageVersion desiredVersion = _upgrade ? ObjectFactory.CURRENT_VERSION : ObjectFactory.NINETWO_VERSION; 
  	for ( i=0; i<length; i++ ) {
  		uv = _logicalObjects[i].getUsageVersion();
  		if ( uv.equals(desiredVersion) ) {
  			// This one is already up to date, so put it in the counts.
  			countOfDesiredVersion++;
  		}
  		else {
  			// This one is not the desired version, so it needs work.
  			StoredProcessInterface spi;
  			UtilPlatformServices.DetachedTransaction detachedTransaction = null;
  			// Starts empty so the error message can still be formatted when the failure happens
  			// before getPath returns.
  			String path = "";  // NON-NLS
  			try {
  				detachedTransaction = UtilPlatformServices.getDetachedTransaction();
  				spi = (StoredProcessInterface)detachedTransaction.getSmartObject(_classifierMaps[i]);
  				path = "/" + spi.getPath(null);  // NON-NLS
  				spi.convertToVersion(desiredVersion);
  				spi.update();
  				countOfUpdated++;
  				msg = Message.format(RB.getResources(), "CVA.changed.msg.fmt.txt", path);  // NON-NLS
  				logChanged.append(msg);
  			}
  			catch ( Exception e ) {
  				countOfErrors++;
  				msg = Message.format(RB.getResources(), "CVA.error.msg.fmt.txt", path, e.getMessage());  // NON-NLS
  				logErrors.append(msg);
  			}
  			finally {
  				if ( detachedTransaction != null ) {
  					// Runs on every path once a transaction was obtained. Rollback exceptions are
  					// swallowed so one failing item does not stop the loop.
  					try { detachedTransaction.rollback(); } catch ( RemoteException e ) { } catch ( LogicalTypeException e ) {}
  				}
  			}
  		}
  	}
  	StringBuilder log = new StringBuilder();  // all the details
  	int rowCount;
  	if ( countOfErrors > 0 ) {
  		msg = Message.format(RB.getResources(), "CVA.errorHeader.msg.fmt.txt", countOfErrors);  // NON-NLS
  		log.append(msg);
  		log.append(logErrors);
  		// One header row plus one row per error. For example, 3 errors and 2 updates give 4 + 3 =
  		// 7 rows; the blank separator line is not counted.
  		rowCount = countOfErrors+1;
  	}
  	else {
  		rowCount = 0;
  	}
  	if ( countOfUpdated > 0 ) {
  		if ( countOfErrors > 0) {
  			log.append('\n');
  		}
  		msg = Message.format(RB.getResources(), "CVA.changedHeader.msg.fmt.txt", countOfUpdated);  // NON-NLS
  		log.append(msg);
  		log.append(logChanged);
  		rowCount += (countOfUpdated+1);
  	}
		String message = Message.format(RB.getResources(), "CVA.Summary.msg.fmt.txt", countOfUpdated, countOfDesiredVersion, countOfErrors);  // NON-NLS
		WATextArea textArea = new WATextArea(log.toString());
		textArea.setBehavior(WATextArea.NEVEREDITABLE_BEHAVIOR);
		textArea.setColumns(40);
		// Caps the visible height at 10 rows, so 7 stays 7 and 15 becomes 10. With no errors and
		// no updates it is 0.
		textArea.setRows(rowCount > 10 ? 10 : rowCount);
		JScrollPane sp = new JScrollPane(textArea);
		// Uses the warning icon whenever at least one conversion failed.
		MessageUtil.displayDetailsMessage(message, RB.getStringResource("CVA.Summary.title.txt"), countOfErrors > 0 ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE, sp);
  }
}
