package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.report.repository.Project;
import com.ralnoro.services.util.DateUtil;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.swing.Icon;

/**
 * Logical object for a project. Delete and rename go through the Project returned by
 * UtilPlatformServices.getSmartObject. Their failures are logged and optionally shown to the user,
 * never thrown.
 */
@SuppressWarnings("serial")
public class ProjectLogicalObject extends LogicalObject
{
    protected static final Logger log = Logger.getLogger(ProjectLogicalObject.class.getName());

    /**
     * Package-private, so only classes in this package can create instances.
     */
    ProjectLogicalObject(ClassifierMap classifierMap, TypeInterface ti, Factory factory) throws RemoteException
    {
        super(classifierMap, ti, factory);
    }
    
    /**
     * Returns the icon for the object. One can specify a different icon such as being disabled, missing, etc.
     * 
     * @return The object's icon.
     */
    public Icon getIcon()
    {
        return getTypeInterface().getIcon(TypeInterface.DEFAULT_ICON);
    }
    
    
    /**
     * Deletes the object from the metadata repository. 
     * 
     * @param userInteraction user interaction object
     * @return True if the delete was successful; false otherwise.
     */
    public boolean delete(com.ralnoro.metadata.logical.OperationUserInteractionInterface userInteraction)
    {
        // Flag to indicate if we have deleted the project from the repository.
        boolean deleted = false;

        // Update the progress bar.
        String progressText = getProgressMessageForDelete();
        userInteraction.updateProgress(progressText);

        // Any exception from the lookup, the cast or the delete is caught below. The method then
        // returns false instead of throwing.
        try
        {
            // If the smart object is not a Project, the ClassCastException is handled like any
            // failed delete.
            Project proj = (Project) UtilPlatformServices.getSmartObject(this);
            proj.delete();
            // Set only after proj.delete() returns normally, so any failure leaves the result
            // false.
            deleted = true;
        }
        catch (Exception e)
        {
            // Log exception.
            log.log(java.util.logging.Level.WARNING, e.toString(), e);

            // Ask user to continue and inform about exception?
            if (userInteraction.continueOperationWithPrompting())
            {
                String messageText = UtilMisc.getMessage(RB
                        			.getStringResource("LogicalObject.DeleteFailedMsg.fmt.txt"),
                        			getName(), UtilMisc.getExceptionMessageText(e));
                // The user's OK, OK to all or Cancel choice is handed to the updater, which
                // adjusts prompting for the rest of the operation.
                int choice = userInteraction.displayMessage(
                        RB.getStringResource("LogicalObject.DeleteFailedTitle.txt"), messageText,
                        2,
                        com.ralnoro.metadata.logical.OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

                // Update instance of user interaction.
                com.ralnoro.metadata.logical.OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
                        userInteraction, choice);
            }
        }

        return deleted;
    }

    /**
     * Projects can always be renamed, whatever their state.
     */
    public boolean isRenameAllowed() throws LogicalTypeException{
    	return true;
    }

    /**
     * Renames the project. 
     * 
     * @param name new name of the project.
     * @param userInteraction user interaction object.
     * @throws LogicalTypeException
     * @throws RemoteException
     */
    public void rename(String name, com.ralnoro.metadata.logical.OperationUserInteractionInterface userInteraction) throws LogicalTypeException, RemoteException
    {
        // Update the progress bar.
        String progressText = getProgressMessageForDelete();
        userInteraction.updateProgress(progressText);

        // Although the method declares exceptions, everything thrown inside this block is caught.
        // A failed rename is only logged and optionally reported.
        try
        {
            Project proj = (Project) UtilPlatformServices.getSmartObject(this);
            proj.rename(name);
        }
        catch (Exception e)
        {
            // Log exception.
            log.log(java.util.logging.Level.WARNING, e.toString(), e);

            // Ask user to continue and inform about exception?
            if (userInteraction.continueOperationWithPrompting())
            {
                String messageText = UtilMisc.getMessage(RB
                        			.getStringResource("LogicalObject.RenameFailedMsg.fmt.txt"),
                        			getName(), UtilMisc.getExceptionMessageText(e));
                int choice = userInteraction.displayMessage(
                        RB.getStringResource("LogicalObject.RenameFailedTitle.txt"), messageText,
                        2,
                        com.ralnoro.metadata.logical.OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

                // Update instance of user interaction.
                com.ralnoro.metadata.logical.OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
                        userInteraction, choice);
            }
        }
    }

    /**
     * Converts date to SAS format.
     * 
     * @param javaDateAsDouble Java date in milliseconds
     * @return the SAS datetime as a string, or null if the date is 0
     */
    static String convertToSasDate(double javaDateAsDouble)
    {
        // Exactly 0 means "no date" and gives null, matching the 0 that
        // getAssociatedTimestampValue returns for a missing timestamp. Otherwise fractional
        // milliseconds are truncated, so 1500.7 becomes 1500. GMT is fixed, so the result never
        // depends on the local time zone.
        if (javaDateAsDouble == 0)
        	return null;

        // Convert the double to a long.
        long javaDateAsLong = (long) javaDateAsDouble;

        // Get the time zone.
        java.util.TimeZone timezone = java.util.TimeZone.getTimeZone("GMT");

        // Get the sas datetime.
        double sasDate = DateUtil.javaDateToSASDateTime(javaDateAsLong, timezone);

        // Return the sas datetime as a String.
        return Double.toString(sasDate);
    }

    /**
     * Gets the timestamp value.
     * 
     * @param remoteTransformation transformation
     * @param attributeNameToMatch name
     * @return timestamp
     */
    static double getAssociatedTimestampValue(com.ralnoro.metadata.remote.Transformation remoteTransformation, String attributeNameToMatch)
    {
        // Get the specified timestamp value from the remote transformation.
        try
        {
            // A null list is handled like a list with no match: a warning is logged and 0 is
            // returned.
            java.util.List timeStamps = remoteTransformation.getTimestamps(true);
            if (timeStamps != null)
            {
                java.util.Iterator i = timeStamps.iterator();
                while (i.hasNext())
                {
                    // Every element must be a Timestamp, or the cast throws an exception that is
                    // not caught here.
                    com.ralnoro.metadata.remote.Timestamp timestamp = (com.ralnoro.metadata.remote.Timestamp) i.next();
                    String timestampName = timestamp.getTimestampRole();
                    // The first timestamp whose role equals the name wins, and the match is
                    // case-sensitive. attributeNameToMatch must not be null: the
                    // NullPointerException would not be caught.
                    if (attributeNameToMatch.equals(timestampName))
                        return timestamp.getDateandTime();
                }
            }
            // Missing timestamp so write a log warning.
            log.warning(RB.getStringResource(
                    "RLO.timestampNotFoundRemote.fmt.txt", attributeNameToMatch));
        }
        catch (RemoteException e)
        {
            // Log exception
            log.log(java.util.logging.Level.WARNING, e.toString(), e);
        }
        catch (MdException e)
        {
            // Log exception
            log.log(java.util.logging.Level.WARNING, e.toString(), e);
        }

        // If no timestamp is found than return 0, indicating a missing time stamp value.
        return 0;
    }

}
