package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.impl.OMRBriefInformationMap;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;

/**
 * The Information Map logical object.
 */
public class InformationMapLogicalObject
extends LogicalObject
implements MemberInterface
{
    /**
     * Creates a new InformationMapLogicalObject object.
     *
     * @param transformation The syncore object on which to base
     * the logical object.
     * @param ti The type of the logical object.
     * @param factory The factory that creates the logical object.
     * @exception RemoteException when a Remote Exception occurs.
     */
    InformationMapLogicalObject(Transformation transformation,
                                TypeInterface ti,
                                Factory factory)
            throws RemoteException
    {
        super(transformation, ti, factory);
        // The object accepts the version range from OMRBriefInformationMap's oldest to its current
        // version.
        setCompatibility(OMRBriefInformationMap.OLDEST_VERSION,
                         OMRBriefInformationMap.CURRENT_VERSION);
    }


    /**
     * Get the icon for this object.
     * @return The object's icon.
     */
    public Icon getIcon()
    {
        return getTypeInterface().getIcon(TypeInterface.DEFAULT_ICON);
    }


    /**
     * Allows this logical object to be deleted.  Updates the user interface
     * for this delete operation as appropriate.
     * @param oui User Interaction, allows selective iteration.
     * @return boolean result of the delete.
     */
    public boolean delete(OperationUserInteractionInterface oui)
    {
    	
        String progressText = getProgressMessageForDelete();
        // Progress is reported before the delete is tried, so it appears even when the delete
        // fails.
        oui.updateProgress(progressText);

        BriefInformationMap bmap = null;
        try {
            bmap = InformationMapUtil.getBriefInformationMap(this);
            // If no brief map can be found, the method returns false without telling the user.
            if (bmap == null) {
            	return false;
            }
            bmap.delete();
            return true;
        } catch (Exception e) {
        	
            // The user is asked only when oui still allows prompting. The chosen answer then
            // updates oui for the rest of the operation.
            if ( oui.continueOperationWithPrompting() )
            {
                // The folder name stays empty if the brief map or its first parent cannot be read.
                String folderName = "";
                if ( bmap != null )
                {
                    try {
                        List parents = bmap.getParents();
                        if ( parents != null && parents.size() > 0 )
                            folderName = ((FolderInterface) parents.get(0)).getName();
                    } catch (Exception ex) { /* The folder name will be an empty string. */ }
                }
                String messageText =
                    UtilMisc.getMessage(RB.getStringResource("IMLO.DelExcpOccrd.fmt.txt"),
                                        getName(), folderName,
                                        UtilMisc.getExceptionMessageText(e));
                int choice =
                    oui.displayMessage(RB.getStringResource("IMLO.DelDlgTitle.txt"),
                                       messageText,
                                       2,
                                       OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
                OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(oui,choice);
            }
            
            // A failed delete always returns false, whether or not the user was prompted.
            return false;
        }
    }


    /**
     * Determines whether or not this individual logical object can be renamed.
     *
     * @return True if renaming is allowed, false otherwise.
     * @exception LogicalTypeException when a logical type error occurs.
     */
    @Override
    public boolean isRenameAllowed()
    throws LogicalTypeException
    {
        // Renaming is never allowed for any Information Map object.
        return false;
    }
    

}
