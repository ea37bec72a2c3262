/*
 * Runs the General property tab of a report. The name field is made user controlled and checked
 * when the dialog validates. After OK, the report's repository entry is renamed to match, and its
 * Modified Date timestamp is set to now. dataValidate turns down an invalid, duplicate or
 * extension-changing name: it shows a message and puts the old name back in the field. onParentOK
 * only sets a flag and touches the timestamp; the rename happens later in saveSettingsAndCleanUp,
 * which acts only when that flag is set and then clears it.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.Entry;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.RepositoryDuplicateNameException;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the "General" property tab for reports, including renaming of the report content.
 */
public class ReportGeneralPropertyTab extends BIPTreeElementGeneralPropertyTab {
        
    /** Marks the name field of the general panel as user controlled. */
    private final static Config twiddleConfig(final Config config)
    {
        // Runs inside the super constructor call, before this instance exists, and returns the
        // same config object it was given.
        config.setUserControlled( ConfigGeneralPanel.NAME );
        return config;
    }

    private static final Logger log = Logger.getLogger(ReportGeneralPropertyTab.class.getName());

    private Transformation _transformation;

    private ReportManagementUpdateHelper _rmHelper;

    /**
     * The name at construction, the baseline that validation and the rename compare against.
     */
    private String _oldName;
    private String newName;
    private String tempNewName = "";
    /**
     * Set by onParentOK and cleared by saveSettingsAndCleanUp, so a rename happens only in a
     * cleanup that follows an OK.
     */
    private boolean OKbutton;
    public ReportGeneralPropertyTab(final Root root, final Tree containingTree, final int type, final TypeInterface ti, final Config config, final Transformation transformation) throws RemoteException
    {
        super(root, containingTree, 1, ti, twiddleConfig(config));
        _transformation = transformation;
        _rmHelper = new ReportManagementUpdateHelper(transformation);
        WATextField nameField = (WATextField)getUserControlledComponent( ConfigGeneralPanel.NAME );
        nameField.setText(_transformation.getName());
        _oldName = _transformation.getName();

        this.setHelpProduct("folderview");
        this.setHelpTopic("generaltab");
    }
        
    public void onParentOK() 
    {
        log.fine("entering");
        OKbutton = true;
        try {
            // The timestamp is updated only when the metadata object reports a change. A remote
            // failure is logged and does not block the OK.
            if (_transformation.objectModified() ) {
                _rmHelper.updateTimestamp();
            }
        } catch (RemoteException e) {
            log.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        super.onParentOK();
    }

    public void saveSettingsAndCleanUp() {
        super.saveSettingsAndCleanUp();
        if (OKbutton) { // only rename when OK was pressed
            WATextField nameField = (WATextField) getUserControlledComponent(ConfigGeneralPanel.NAME);
            // Reads the field again; this local hides the newName field set by dataValidate.
            String newName = nameField.getText();
            // Renames only when the text differs from the name at construction.
            if (!_oldName.equals(newName))
                _rmHelper.update(_oldName, newName);
        }
        OKbutton = false; // reset
    }

    static class ReportManagementUpdateHelper {
        private static final Logger log = Logger.getLogger(ReportManagementUpdateHelper.class.getName());
        private Transformation _transformation;
        private String _oldName;

        ReportManagementUpdateHelper(final Transformation transformation) {
            _transformation = transformation; 
            try {
                _oldName = _transformation.getName();
            } catch (RemoteException e) {
                Workspace.getDefaultLogger().error("", e);
                // A remote failure while reading the name is logged and turned into an
                // IllegalArgumentException, so the tab cannot be built.
                throw new IllegalArgumentException( e );
            }
        }


        /** Renames the report content; on failure the metadata name is restored. */
		boolean update(final String _oldName, final String newName) {
			try {
				UtilReportServices rs = UtilReportServices.getInstance();

				// Looks up the repository entry behind the transformation and renames that entry.
				// On success the metadata name is not set here.
				EntryInterface report = rs.getReport(_transformation);
				report.renameTo(newName);

				updateTimestamp();
			} catch (Exception e) {
				String exMsg = e.getLocalizedMessage();
				if (exMsg == null)
					exMsg = e.toString();
				String msg = RBUtil.getStringResource("ReportManagementHelper.RenameFailed.fmt.txt", _oldName, newName, exMsg);
				// report problems from certain errors
				log.log(Level.SEVERE, msg, e);
				UtilGui.displayError(msg);
				try {
					// On any failure, an error is shown and the metadata name is set back to the
					// old one. The method returns true in both outcomes.
					_transformation.setName(_oldName);
				} catch (RemoteException e2) {
					e2.printStackTrace();
				}
			}
			return true;
		}


		boolean updateTimestamp() {
        	try {
	            UtilReportServices.getInstance();
	
	            Date _today = new Date();
	            long nowMilliseconds = _today.getTime();
	
	 			//Get the existing last modified timestamp.
				Timestamp _lm = getTimestamp(_transformation, "Modified Date");
				if (null != _lm) {
					_lm.setDateandTime(nowMilliseconds);
				} else {
					log.log(Level.WARNING, "Timestamp EntryAttributes.LAST_MODIFIED was not updated");
				}
        	} catch (Exception e) {
                // Any failure is logged as a warning and swallowed, so a caller such as onParentOK
                // carries on.
                String exMsg = e.getLocalizedMessage();
                if (exMsg == null)
                    exMsg = e.toString();
                log.log(Level.WARNING, exMsg, e);
	        }
			return true;
		}
	
	
		/** Returns the timestamp with the given role, or null if there is none. */
		public Timestamp getTimestamp(final Transformation mdi
								    , final String timestampRole) throws RepositoryException, RemoteException {
			Timestamp timestamp;
			String timestampName;
			AssociationList vTimestampObjects = getTimestamps(mdi);
	
			Iterator i = vTimestampObjects.iterator(); //Iterate over the timestamps.
			for ( ;i.hasNext(); ) {
				timestamp = (Timestamp)i.next();
				timestampName = timestamp.getTimestampRole();
				// Exact, case-sensitive role match; the first matching timestamp is returned.
				if (0 == timestampRole.compareTo( timestampName )) {
					return timestamp;
				}
			}
			return null;
		}
	
	
		/** Returns the timestamps of the object, asking again with true if none come back with false. */
		public AssociationList getTimestamps(final Transformation mdi) throws RepositoryException, RemoteException
		{
			AssociationList timeStamps = null;
			try {
				timeStamps = mdi.getTimestamps(false);
				// A null or empty result from the call with false leads to a second call with
				// true.
				if (timeStamps == null || timeStamps.size() <= 0) {
				    timeStamps = mdi.getTimestamps(true);
				}
			} catch (MdException e) {
				// Both remote-side failures surface as RepositoryException with the original as
				// cause.
				throw new RepositoryException( e, e.getMessage());
			} catch (RemoteException e) {
				throw new RepositoryException( e, e.getMessage());
			}
			return timeStamps;
		}
    }

    protected boolean dataValidate() throws RemoteException {
        WATextField nameField = (WATextField) getUserControlledComponent(ConfigGeneralPanel.NAME);

        // Without a name field, validation fails outright.
        if (nameField != null) {
            
            newName = nameField.getText();
            
            log.fine("oldName: " + _oldName + ", newName=" + newName);
            try {
                // An unchanged name passes without touching the repository.
                if (_oldName.equals(newName))
                    return true;
                // If it is a new name...
                // Validate the new name
                Entry.validateName(newName);

                UtilReportServices rs = UtilReportServices.getInstance();
                try {
                // Lookup the new name to make sure that it doesn't exist
                EntryInterface entry = rs.getReport(_transformation);

                // Duplicates are checked among the entries of the report's parent directory.
                DirectoryInterface myDir = (DirectoryInterface)entry.getParentEntry();
                if (myDir.entryExists(newName)) {
                    String msg = RBUtil.getStringResource("ReportManagementHelper.ReportExists.fmt.txt");
                    throw new RepositoryDuplicateNameException( msg );
                }
                } catch (IllegalStateException e) {
                    // Lookup failures fail validation with only a stack trace, and no message for
                    // the user.
                    e.printStackTrace();
                    return false;
                } catch (ServiceException e) {
                    e.printStackTrace();
                    return false;
               } catch (RepositoryDuplicateNameException e)
               {
                   String exMsg = e.getLocalizedMessage();
                   if ( exMsg == null )
                       exMsg = e.toString();
                   String msg = RBUtil.getStringResource("ReportManagementHelper.RenameFailed.fmt.txt", _oldName, newName, exMsg);
                   // report problems from certain errors
                   log.log(Level.WARNING, msg);
                   UtilGui.displayError( msg );
                   nameField.grabFocus();
                   nameField.setText(_oldName);
                   return false;
               } catch (RepositoryException e) {
                   e.printStackTrace();
                   return false;
               }
            } catch (IllegalArgumentException e) { // new name isn't valid
                String exMsg = e.getLocalizedMessage();
                if ( exMsg == null )
                    exMsg = e.toString();
                String msg = RBUtil.getStringResource("ReportManagementHelper.RenameFailed.fmt.txt", _oldName, newName, exMsg);
                // report problems from certain errors
                log.log(Level.WARNING, msg);
                UtilGui.displayError( msg );
                nameField.grabFocus();
                nameField.setText(_oldName);
                return false;
            }
            // Runs only after the name has passed the checks above. For example, "sales.srx" to
            // "q1.srx" passes, while "sales.srx" to "sales.txt" or to "sales" is refused with a
            // warning.
            if (!extensionMatch(_oldName, newName) && !tempNewName.equals(newName)) {
                // check to see if the extensions match - this check implies that names with '.'s in them,
                // or more correctly, too many '.'s in them could confound the system.
                String msg = RBUtil.getStringResource("RGP.ExtensionChangeNotAllowed.fmt.txt", _oldName, newName);
                UtilGui.displayWarning(msg);
                log.log(Level.WARNING, msg);
                nameField.grabFocus();
                nameField.setText(_oldName);
                return false;
            }
            return true;
        }
        return false;
    }

    boolean extensionMatch(final String oldName, final String newName) {
        String oldNameExt = "";
        String newNameExt = "";
        // The extension is the text after the last '.', or empty when there is none, so "a.b.srx"
        // gives "srx". The old side reads the _oldName field, not the oldName parameter.
        int oldNameExtOffset = _oldName.lastIndexOf('.');
        int newNameExtOffset = newName.lastIndexOf('.');
        if (oldNameExtOffset != -1)
            oldNameExt = _oldName.substring(oldNameExtOffset + 1);
        if (newNameExtOffset != -1)
            newNameExt = newName.substring(newNameExtOffset + 1);
        if (oldNameExt.equals(newNameExt)) 
            return true;
        return false;
    }
}
