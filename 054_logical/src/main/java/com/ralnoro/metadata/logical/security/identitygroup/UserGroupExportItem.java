/*
 * Finds the metadata objects that a user group relates to when it is exported. getRelatedObjects
 * loads the group from the metadata server into a temporary object store. Depending on the
 * relationship type, it then turns either the group's Person members or the ACT templates of its
 * access control entries into logical objects. The store is disposed before the method returns,
 * and server errors are rethrown as LogicalTypeException.
 */
package com.ralnoro.metadata.logical.security.identitygroup;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  Provides methods to identify and export all the dependent objects for and with user group object.
 */

public class UserGroupExportItem extends DefaultExportItem implements RelatedObjectsInterface
{

    ///////////////////////////////////////////////////////////////////////////////////
   ////                Constructor                                               /////
  ///////////////////////////////////////////////////////////////////////////////////

    /**
     *  Constructs a UserGroupExportItem object with parameters
     *
     *  @param name      userGroup name
     *  @param ID        metadata object ID
     *  @param type      logical representation of the User Group metadata.
     *
     */
    public UserGroupExportItem(String name, String ID, TransportableTypeInterface type)
    {
        // Name, ID and type are held by DefaultExportItem; getID supplies the object ID that
        // getRelatedObjects looks up.
        super(name, ID, type);
    }

    
    /**
     * List all the associated objects with user group.<br/>
     *
     * Dependent relationship: member persons of the group.
     *
     * Association relationship: access control templates of the group's access control entries.
     *
     * @see com.ralnoro.metadata.logical.RelatedObjectsInterface
     * @param relationshipType the type of relationship to resolve
     * @return The list of related objects
     *
     * @throws LogicalTypeException
     */
    @Override
    public List getRelatedObjects(int relationshipType) throws LogicalTypeException
    {
        // A RemoteException from any step, including creating or disposing the store, is wrapped
        // as LogicalTypeException by the outer catch.
        try
        {
            List lLogicalObjects = new ArrayList();

            MdFactory factory = _exportOperation.getMetadataFactory();
            // A fresh store owned by this call; the inner finally disposes it whether the lookup
            // succeeds, returns an empty list or throws.
            MdObjectStore mdStore = factory.createObjectStore(null, "UserGroupExportItem.getRelatedObjects");

            // Populate IdentityGroup attributes, Logins, Logins.Domain, MemberIdentities and AccessControlTemplates
            int iOptions = 268;

            try
            {
            	// The template asks for the group with its groups, its logins and their domains,
            	// its member identities and its access control templates. It is the same text as
            	// IDENTITYGROUP_DEPENDENCIES_TEMPLATE in UserGroupUtil, and iOptions is passed
            	// through unchanged.
            	IdentityGroup mdIdentityGroup = (IdentityGroup)factory.getOMIUtil().getMetadataAllDepths(mdStore, "IdentityGroup", this.getID(), null, null, "<Templates><IdentityGroup><IdentityGroups/><Logins><Login><Domain/></Login></Logins><MemberIdentities/><AccessControlTemplates/></IdentityGroup></Templates>", iOptions);
                if (mdIdentityGroup == null)
                {
                    // The message resource is formatted with the group's display name and the type
                    // name IdentityGroup.
                    throw new LogicalTypeException(UtilMisc.getMessage(RB.getStringResource("UserGroupExportItem.ObjectNotFound.fmt"), this.getDisplayName(), "IdentityGroup"));
                }

                // A relationshipType other than TYPE_CONSUMES or TYPE_CONSUMED_BY returns an empty
                // list.
                SimpleLogicalObjectInterface logical = null;

                // TYPE_CONSUMES: dependent objects
                if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMES)
                {

                    //======================
                    // Users
                    //======================

                    List lMembers = mdIdentityGroup.getMemberIdentities();
                    CMetadata objCm = null;
                    Iterator iterator = lMembers.iterator();
                    // Members are tested by metadata type, ignoring case, so only Person members
                    // are turned into logical objects and all other members are skipped.
                    while (iterator.hasNext())
                    {
                        objCm = (CMetadata)(iterator.next());

                        if ((objCm.getCMetadataType()).equalsIgnoreCase("Person"))
                        {
                            Person metadataObject = (Person)objCm;
                            // A null result means the person has no logical form, and that member
                            // is left out instead of failing the call.
                            logical = PrivateObjectImportUtility.getLogicalFromJOMAObject(metadataObject);
                            if (logical != null)
                                lLogicalObjects.add(logical);
                        }
                    }
                }
                // TYPE_CONSUMED_BY: associated objects
                else if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMED_BY)
                {
                    //==================================
                    // Access Controlled Template
                    //==================================
                    List lstAccessControlEntries = mdIdentityGroup.getAccessControlEntries();
                    // An empty entry list leaves the result empty.
                    if (lstAccessControlEntries.size() > 0)
                    {
                        AccessControlEntry mdIACES            = null;
                        AccessControlTemplate mdIACTs         = null;
                        List lstActs                          = null;
                        for (int nAce = 0; nAce < lstAccessControlEntries.size(); nAce++)
                        {
                            mdIACES = (AccessControlEntry)lstAccessControlEntries.get(nAce);
                            lstActs = mdIACES.getAccessControlTemplates();
                            // Every template of every entry is visited with no de-duplication, so
                            // a template referenced from two entries is added twice.
                            for (int nObj = 0; nObj < lstActs.size(); nObj++)
                            {
                                mdIACTs = (AccessControlTemplate)lstActs.get(nObj);
                                // Only templates whose public type is exactly ACT, compared
                                // case-sensitively, are returned.
                                if ("ACT".equals(mdIACTs.getPublicType()))
                                {
                                    logical = PrivateObjectImportUtility.getLogicalFromJOMAObject(mdIACTs);
                                    if (logical != null)
                                    {
                                        lLogicalObjects.add(logical);
                                    }
                                }
                            }
                        }
                    }
                }

            }
            catch (MdException mde)
            {
                // Metadata errors become LogicalTypeException, and the finally block still
                // disposes the store before the exception leaves the method.
                throw new LogicalTypeException(mde);
            }

            //dispose the meta data object store
            finally
            {
                mdStore.dispose();
            }

            // For any relationship type other than the two handled above, this list comes back
            // empty.
            return lLogicalObjects;
        }
        catch (RemoteException e)
        {
            throw new LogicalTypeException(e);
        }
    }
}
