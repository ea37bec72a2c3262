package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Excerpt from the stub class for favorites folders. This part holds the remote
 * call stubs that remove members, replace collections and scalar values, and
 * drive transactions, versioning and updates.
 */
public final class FavoritesFolderImpl_Stub extends RemoteStub implements FavoritesFolder, EmbeddedObjectInterface,
        FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {

    // Method handles for the remote calls, one per remote method.
    private static Method $method_removeDocument_122, $method_removeExtension_123,
            $method_removeFavorite_124, $method_removeFavoritesGroup_125,
            $method_removeGroup_126, $method_removeImplementor_127, $method_removeKeyword_128,
            $method_removeObjectProperty_129, $method_removePermissions_130,
            $method_removePrompt_131, $method_removePropertySet_132,
            $method_removeResponsibleParty_133, $method_removeUsedByPrototype_134,
            $method_rollback_135, $method_setAttribute_136, $method_setAttributes_137,
            $method_setDeleted_138, $method_setDescription_139, $method_setDocuments_140,
            $method_setExtensions_141, $method_setGUID_142, $method_setGroups_143,
            $method_setKeywords_144, $method_setMaxCapacity_145, $method_setName_146,
            $method_setObjectProperties_147, $method_setPermission_148,
            $method_setPrimaryPropertyGroup_149, $method_setPrompt_150, $method_setPrompts_151,
            $method_setRemarksList_152, $method_setRepository_153,
            $method_setUsingPrototype_154, $method_startTransaction_155, $method_toByteArray_156,
            $method_transactionEvent_157, $method_uncheckout_158, $method_update_159,
            $method_updateFromBag_160, $method_version_161;

    /**
     * Removes the specified document from this favorite folder.
     *
     * @param document The document to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeDocument(DocumentInterface document)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The long is the method hash that identifies removeDocument to the server. It must
            // stay paired with $method_removeDocument_122 and with the remote method's signature;
            // if either changes without the other, the call cannot be matched on the server side.
            // The argument array holds the parameters in declared order, here just the document.
            ref.invoke(this, $method_removeDocument_122, new java.lang.Object[] {
                document }, -626157738803042824L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, whether raised locally or returned from the server, leave
            // unwrapped through this clause. It must come before the catch of java.lang.Exception,
            // which would otherwise wrap them in UnexpectedException.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport failures and RemoteExceptions raised by the remote method are declared, so
            // they are rethrown unchanged.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // ServiceException is in the throws clause, so it reaches the caller as is. Without
            // this clause it would fall to the last catch and arrive wrapped as an
            // UnexpectedException.
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception is not declared by this method. UnexpectedException is a
            // RemoteException, so it may be thrown here, and it keeps the original as its cause.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified extension from this object.
     *
     * @param extensionName The extension to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeExtension(java.lang.String extensionName)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_123, new java.lang.Object[] {
                extensionName }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified item from this favorite folder.
     *
     * @param item The item to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeFavorite(
            com.ralnoro.services.information.metadata.MetadataInterface item)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The item is sent as the single argument. Its type at the call site is
            // MetadataInterface, the same type the remote method declares.
            ref.invoke(this, $method_removeFavorite_124, new java.lang.Object[] {
                item }, -2399622973741904734L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the favorite group.
     *
     * @param favoritesGroup The favorites group to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeFavoritesGroup(
            com.ralnoro.services.information.metadata.favorites.FavoritesGroup favoritesGroup)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One argument, the favorites group, sent under the hash for removeFavoritesGroup.
            ref.invoke(this, $method_removeFavoritesGroup_125,
                    new java.lang.Object[] { favoritesGroup },
                    7731983498596472418L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified group from this object.
     *
     * @param group The group to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeGroup(
            com.ralnoro.services.information.metadata.GroupInterface group)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_126,
                    new java.lang.Object[] { group }, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified implementor (SoftwareComponent).
     *
     * @param softwareComponent The implementor to remove.
     * @see SoftwareComponentInterface
     */
    public void removeImplementor(
            com.ralnoro.services.information.metadata.SoftwareComponentInterface softwareComponent)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_127,
                    new java.lang.Object[] { softwareComponent },
                    -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified keyword from this object.
     *
     * @param keyword the keyword to be removed.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeKeyword(java.lang.String keyword)
            throws java.rmi.RemoteException {
        // This method declares only RemoteException. Any checked exception from the remote side
        // other than a RemoteException, a ServiceException included, is wrapped at the last catch.
        try {
            ref.invoke(this, $method_removeKeyword_128,
                    new java.lang.Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Reached for every checked exception that is not a RemoteException, because this
            // method has no ServiceException clause.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified object property.
     *
     * @param objectProperty the property to be removed.
     * @see PropertyInterface
     */
    public void removeObjectProperty(
            PropertyInterface objectProperty)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_129,
                    new java.lang.Object[] { objectProperty },
                    8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes permissions.
     *
     * @param permissionList The first list passed to the remote call.
     *
     * @param identityList The second list passed to the remote call.
     */
    public void removePermissions(
            java.util.List permissionList,
            java.util.List identityList)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The order in the array must match the remote method's parameters: permissionList
            // first, then identityList. Swapping them would send each list in the other's place.
            ref.invoke(this, $method_removePermissions_130,
                    new java.lang.Object[] { permissionList, identityList },
                    -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified prompt.
     *
     * @param prompt The prompt to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removePrompt(
            com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_131,
                    new java.lang.Object[] { prompt }, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified property set.
     *
     * @param propertySet the property set to be removed.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removePropertySet(PropertySetInterface propertySet)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_132,
                    new java.lang.Object[] { propertySet },
                    -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes the specified responsible party.
     *
     * @param responsibility The responsible party to remove.
     * @see Responsibility
     */
    public void removeResponsibleParty(Responsibility responsibility)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_133,
                    new java.lang.Object[] { responsibility },
                    4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Removes a single used-by entry from the metadata object.
     *
     * @param usedByPrototype The usedBy member to remove.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void removeUsedByPrototype(MetadataInterface usedByPrototype)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_134,
                    new java.lang.Object[] { usedByPrototype },
                    -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Rolls back pending changes.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void rollback()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments are sent, so null stands in for an empty array. The hash still has to
            // identify rollback on the server.
            ref.invoke(this, $method_rollback_135, null,
                    -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets a single attribute.
     *
     * @param name The name of the attribute.
     *
     * @param value The value for the attribute.
     *
     * @exception com.ralnoro.services.ServiceException if there was a general
     * problem with the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setAttribute(java.lang.String name, java.lang.String value)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Name comes first, then value, as in the remote signature. A null in either position
            // is sent as is, without a local check.
            ref.invoke(this, $method_setAttribute_136,
                    new java.lang.Object[] { name, value },
                    -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets multiple attribute name value pairs.
     *
     * @param map The map that contains the name and value pairs.
     *
     * @exception com.ralnoro.services.ServiceException if there was a general
     * problem with the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setAttributes(java.util.Map map)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The whole map goes as one argument. Its entries are not read or checked before
            // sending.
            ref.invoke(this, $method_setAttributes_137,
                    new java.lang.Object[] { map }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Marks the object as deleted.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setDeleted()
            throws java.rmi.RemoteException {
        // setDeleted declares only RemoteException. A ServiceException from the remote side
        // therefore arrives wrapped in UnexpectedException, not as itself.
        try {
            // A null argument array stands for a call with no parameters. The method takes none,
            // so nothing is marshalled.
            ref.invoke(this, $method_setDeleted_138, null,
                    -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the description of this object.
     *
     * @param description the description
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setDescription(java.lang.String description)
            throws java.rmi.RemoteException {
        // setDescription declares only RemoteException. The catch list therefore has no
        // ServiceException clause, and any such exception is wrapped by the last catch.
        try {
            ref.invoke(this, $method_setDescription_139,
                    new java.lang.Object[] { description },
                    1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the document members of this object.
     *
     * @param documents A list of documents
     * @see DocumentInterface
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setDocuments(java.util.List documents)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The list goes as a single argument. Its elements are neither inspected nor converted
            // before sending.
            ref.invoke(this, $method_setDocuments_140,
                    new java.lang.Object[] { documents }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the extension members of this object.
     *
     * @param extensions A list of extensions
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setExtensions(java.util.List extensions)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // As with setDocuments, the whole list is one argument and its contents are not
            // checked locally.
            ref.invoke(this, $method_setExtensions_141,
                    new java.lang.Object[] { extensions },
                    -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the GUID of this object from its String representation.
     *
     * @param guid The String representation.
     *
     * @exception java.lang.IllegalStateException declared by the remote
     * method.
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setGUID(java.lang.String guid)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGUID_142, new java.lang.Object[] { guid },
                    -8022097097633271269L);
        } catch (RuntimeException e) {
            // IllegalStateException is unchecked, so it leaves through this clause and never
            // reaches the wrapping below. Its place in the throws clause only documents it.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // ServiceException is not declared here, so one raised by the remote method ends up
            // wrapped at this point.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the group members of this favorite folder.
     *
     * @param favoriteGroups A list of groups in this folder
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setGroups(java.util.List favoriteGroups)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The list of groups is sent whole as the only argument.
            ref.invoke(this, $method_setGroups_143,
                    new java.lang.Object[] { favoriteGroups },
                    -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Assigns a new list of keywords to this object.
     *
     * @param keywords the keywords to be assigned.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     */
    public void setKeywords(java.util.List keywords)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The keyword list is one argument. Whether null or an empty list is accepted is up to
            // the remote method.
            ref.invoke(this, $method_setKeywords_144,
                    new java.lang.Object[] { keywords }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the maximum number of items in this folder.
     *
     * @param maxCapacity The new value.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setMaxCapacity(int maxCapacity)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The argument array holds objects only, so the int is boxed. The int parameter type
            // of the remote method decides how the value is sent. Negative or zero capacities are
            // passed on without any check here.
            ref.invoke(this, $method_setMaxCapacity_145,
                    new java.lang.Object[] { new Integer(maxCapacity) },
                    -1607539616317722242L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the name of this object.
     *
     * @param name the value
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setName(java.lang.String name)
            throws java.rmi.RemoteException {
        // As with setDescription, only RemoteException is declared, so the catch list omits
        // ServiceException.
        try {
            ref.invoke(this, $method_setName_146, new java.lang.Object[] {
                name }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the list of object properties.
     *
     * @param objectProperties A list of objectProperties.
     * @see PropertyInterface
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setObjectProperties(java.util.List objectProperties)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The property list is sent whole, with no element checks before the call.
            ref.invoke(this, $method_setObjectProperties_147,
                    new java.lang.Object[] { objectProperties },
                    1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets a permission for an identity.
     */
    public void setPermission(IdentityInterface identity,
            PermissionInterface permission)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The argument order must follow the remote signature, identity before permission.
            ref.invoke(this, $method_setPermission_148,
                    new java.lang.Object[] { identity, permission },
                    3407969378909405818L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the primary property group for this object.
     *
     * @param propertyGroup the new value
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_149,
                    new java.lang.Object[] { propertyGroup },
                    6416565585152718577L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets a prompt
     *
     * @param prompt the new value
     */
    public void setPrompt(
            com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_150,
                    new java.lang.Object[] { prompt }, -3546965409003434592L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the prompts for this object.
     *
     * @param promptList a list of prompts to associate with this object
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     */
    public void setPrompts(java.util.List promptList)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The prompt list goes as the only argument.
            ref.invoke(this, $method_setPrompts_151,
                    new java.lang.Object[] { promptList },
                    -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Assigns a list of remarks to this object.
     *
     * @param remarks the remarks to be assigned.
     */
    public void setRemarksList(java.util.List remarks)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The remarks list is sent whole as the only argument.
            ref.invoke(this, $method_setRemarksList_152,
                    new java.lang.Object[] { remarks }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Associates the specified repository with this object.
     *
     * @param repository The repository.
     *
     * @exception java.lang.IllegalStateException declared by the remote
     * method.
     *
     * @exception java.rmi.RemoteException if there was a transport problem.
     */
    public void setRepository(
            com.ralnoro.services.information.RepositoryInterface repository)
            throws java.lang.IllegalStateException, java.rmi.RemoteException {
        // IllegalStateException is declared but unchecked, so it passes through the
        // RuntimeException clause. No ServiceException clause exists here, because it is not
        // declared.
        try {
            ref.invoke(this, $method_setRepository_153,
                    new java.lang.Object[] { repository },
                    -590793409437549854L);
        } catch (RuntimeException e) {
            // Covers IllegalStateException as well as any other unchecked exception, so none of
            // them is wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Sets the object from which this object was created.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void setUsingPrototype(MetadataInterface usingPrototype)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The prototype object is sent as the only argument, under the setUsingPrototype hash.
            ref.invoke(this, $method_setUsingPrototype_154,
                    new java.lang.Object[] { usingPrototype },
                    -8365965686737243589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Starts a transaction on this object.
     *
     * @return the metadata object returned by the remote call.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public MetadataInterface startTransaction()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The remote call returns the object itself, so it is captured in $result before the
            // cast.
            java.lang.Object $result = ref.invoke(this, $method_startTransaction_155,
                    null, -689457942801763159L);
            // A result of another type throws ClassCastException. That exception is raised inside
            // the try, so it leaves unwrapped through the RuntimeException clause. A null result
            // is returned as null.
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Converts this metadata object into a byte array.
     *
     * @return An array of bytes that this metadata object is represented by.
     *
     * @exception java.rmi.RemoteException if a transport exception occured.
     */
    public byte[] toByteArray()
            throws java.rmi.RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_toByteArray_156,
                    null, 8118768722891900725L);
            // The cast has the same rule as in startTransaction: a result that is not a byte array
            // fails with ClassCastException, rethrown unwrapped, and null comes back as null.
            return ((byte[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Passes the given metadata object to the remote transactionEvent method. Only RemoteException
     * is declared, so every other checked exception from the call is wrapped in
     * UnexpectedException.
     */
    public void transactionEvent(MetadataInterface metadataInterface)
            throws java.rmi.RemoteException {
        try {
            // The argument array holds the single metadataInterface parameter. The hash must
            // identify transactionEvent on the server.
            ref.invoke(this, $method_transactionEvent_157, new java.lang.Object[] {
                metadataInterface }, 8887735454357848532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Undoes a checkout of this object.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void uncheckout()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Takes no arguments, so the array is null. Exceptions follow the same rules as
            // update.
            ref.invoke(this, $method_uncheckout_158, null,
                    -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Persists changes to this object.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void update()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments are sent, so the array is null. Persisting happens entirely on the
            // remote side.
            ref.invoke(this, $method_update_159, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Updates this object from the property bag.
     *
     * @param propertyBag The property bag.
     * @see PropertyBagInterface
     *
     * @exception com.ralnoro.services.ServiceException if there was a general
     * problem with the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void updateFromBag(PropertyBagInterface propertyBag)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The property bag is sent as one argument. Its contents are read only on the remote
            // side.
            ref.invoke(this, $method_updateFromBag_160,
                    new java.lang.Object[] { propertyBag },
                    662849026219986492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Creates a new version of this object.
     *
     * @exception com.ralnoro.services.ServiceException if there is a problem
     * talking to the service.
     *
     * @exception java.rmi.RemoteException if there is a transport exception.
     */
    public void version()
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Takes no arguments, so the array is null. The hash must identify version on the
            // server.
            ref.invoke(this, $method_version_161, null,
                    8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
