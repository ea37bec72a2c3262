package com.ralnoro.services.information.metadata;

// RMI stub that forwards each call through the inherited remote reference 'ref'
// to the remote filtered folder object.
public final class FilteredFolder_Stub extends java.rmi.server.RemoteStub implements com.ralnoro.services.information.metadata.FilteredFolderInterface, com.ralnoro.services.information.metadata.FolderInterface, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, java.rmi.Remote
{

    /**
     * Sends the new folder type to the remote object. Every method in this stub follows the same
     * pattern: pack the arguments, call ref.invoke, and sort whatever it throws. Runtime
     * exceptions, RemoteException and each declared checked exception are rethrown unchanged. Any
     * other checked exception is wrapped in UnexpectedException. The catch order matters because
     * the final catch of Exception would absorb every narrower type if it came first.
     */
    public void setFolderType(java.lang.String folderType)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The long is the method hash that the remote side uses to select the target method.
            // It must stay paired with the Method object passed in the same call, or the server
            // will dispatch to the wrong method or reject the call.
            ref.invoke(this, $method_setFolderType_158, new java.lang.Object[] {folderType},-7787676360753664499L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The list is serialized with the call, so the remote object receives a copy. Changes either
     * side makes to its list afterwards are not seen by the other. A null list is sent as null.
     */
    public void setGroups(java.util.List groups)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_160, new java.lang.Object[] {groups},-9212897321217132214L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The only checked exception declared here is RemoteException. If the remote side throws a
     * ServiceException, it falls to the last catch and reaches the caller wrapped in
     * UnexpectedException.
     */
    public void setDescription(java.lang.String description)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDescription_155, new java.lang.Object[] {description},1187524813690193809L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setPrompts(java.util.List prompts)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_167, new java.lang.Object[] {prompts},-2684518266735598211L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException is unchecked. It is therefore rethrown unchanged by the
     * RuntimeException clause and never wrapped.
     */
    public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
        throws java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRepository_169, new java.lang.Object[] {repository},-590793409437549854L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * As with setDescription, a ServiceException from the remote side arrives wrapped in
     * UnexpectedException, because this method does not declare it.
     */
    public void setName(java.lang.String name)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_162, new java.lang.Object[] {name},1344297395548290975L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The subfolder is identified by a string, and that string is sent as given.
     */
    public void removeSubfolder(java.lang.String subfolder)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeSubfolder_147, new java.lang.Object[] {subfolder},-740700155480035133L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility responsibility)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeResponsibleParty_146, new java.lang.Object[] {responsibility},4830765569045425021L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sets a single named attribute on the remote object.
     */
    public void setAttribute(java.lang.String attributeName, java.lang.String attributeValue)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The array order must match the remote method's parameter order: name first, then
            // value. Swapping them would still marshal without error, since both are strings.
            ref.invoke(this, $method_setAttribute_150, new java.lang.Object[] {attributeName, attributeValue},-2458388572954640062L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The Date is serialized, so changing it after the call has no effect on the value the remote
     * object stored.
     */
    public void setContentModifyDate(java.util.Date modifyDate)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setContentModifyDate_153, new java.lang.Object[] {modifyDate},-5147168707197780719L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * IllegalStateException passes through unchanged, like in setRepository. Any other undeclared
     * checked exception is wrapped.
     */
    public void setGUID(java.lang.String guid)
        throws java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGUID_159, new java.lang.Object[] {guid},-8022097097633271269L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Takes no arguments and returns nothing. Only the exception handling distinguishes it from a
     * plain fire-and-forget call.
     */
    public void rollback()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // No-argument calls pass null instead of an empty array, so no argument values are
            // written.
            ref.invoke(this, $method_rollback_149, null,-2202008398766919932L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Both lists travel in one call, so the remote side receives them together.
     */
    public void removePermissions(java.util.List identities, java.util.List permissions)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Identities come first and permissions second, matching the remote signature.
            // Reversing them would not fail at marshalling, because both are lists.
            ref.invoke(this, $method_removePermissions_143, new java.lang.Object[] {identities, permissions},-1430451686368349931L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The property bag is sent as one argument. It must be serializable, or be a remote object
     * itself, for the call to be marshalled.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface propertyBag)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateFromBag_176, new java.lang.Object[] {propertyBag},662849026219986492L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setDocuments(java.util.List documents)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_156, new java.lang.Object[] {documents},4887713659993296414L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface propertyGroup)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_165, new java.lang.Object[] {propertyGroup},6416565585152718577L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setContentCreateDate(java.util.Date createDate)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setContentCreateDate_152, new java.lang.Object[] {createDate},-3026614709938785542L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface propertySet)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePropertySet_145, new java.lang.Object[] {propertySet},-1762761268643204279L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setRemarksList(java.util.List remarks)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemarksList_168, new java.lang.Object[] {remarks},3751382643998809091L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePrompt_144, new java.lang.Object[] {prompt},4878571439251676625L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The identity and permission travel together as a single remote call.
     */
    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPermission_164, new java.lang.Object[] {identity, permission},3407969378909405818L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The prototype is passed as a MetadataInterface. If it is itself a remote object, it travels
     * as a reference rather than as a copy.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_170, new java.lang.Object[] {prototype},-8365965686737243589L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompt_166, new java.lang.Object[] {prompt},-3546965409003434592L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface property)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectProperty_142, new java.lang.Object[] {property},8562020026125038827L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_148, new java.lang.Object[] {prototype},-4720865520760467769L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Like rollback, this takes no arguments and sends null for the argument array.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_uncheckout_174, null,-5716341387863267811L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the whole map in one call. The remote side receives a copy of the map.
     */
    public void setAttributes(java.util.Map attributes)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setAttributes_151, new java.lang.Object[] {attributes},8200640145628384533L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared. Every other checked exception is wrapped in
     * UnexpectedException.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface source)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_transactionEvent_173, new java.lang.Object[] {source},8887735454357848532L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Opens a transaction on the remote object and returns whatever object the remote side hands
     * back.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The result comes back as Object and has to be cast to the declared return type.
            final java.lang.Object $result = ref.invoke(this, $method_startTransaction_171, null,-689457942801763159L);
            // If the returned object is not a MetadataInterface, the cast throws
            // ClassCastException. That exception is still inside the try block, so it is rethrown
            // by the RuntimeException clause without being wrapped.
            return ((com.ralnoro.services.information.metadata.MetadataInterface)$result);
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared. Other checked exceptions from the remote side arrive
     * wrapped.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            final java.lang.Object $result = ref.invoke(this, $method_toByteArray_172, null,8118768722891900725L);
            // The cast to byte[] throws ClassCastException if the remote side returns another
            // type. A null result passes through the cast unchanged.
            return ((byte[])$result);
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Takes no arguments and passes null for the argument array, like rollback and uncheckout.
     */
    public void update()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_update_175, null,1280084423979775606L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setKeywords(java.util.List keywords)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_161, new java.lang.Object[] {keywords},-1309350114524522354L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setExtensions(java.util.List extensions)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_157, new java.lang.Object[] {extensions},-8569115626697169622L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only RemoteException is declared, so a ServiceException raised remotely reaches the caller
     * wrapped in UnexpectedException.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDeleted_154, null,-5004225688189518098L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    public void setObjectProperties(java.util.List properties)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectProperties_163, new java.lang.Object[] {properties},1537039905971296981L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Takes no arguments and returns nothing. Any result of versioning stays on the remote side.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_version_177, null,8832550225779068552L);
            return;
        } catch (final java.lang.RuntimeException e) { throw e;
        } catch (final java.rmi.RemoteException e) {throw e;
        } catch (final com.ralnoro.services.ServiceException e) { throw e;
        } catch (final java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * These hold the Method objects handed to ref.invoke, one per remote method. Each field must
     * name the same method as the hash used beside it. When a method is added to or removed from
     * the remote interface, its field, its hash and its stub method have to change together.
     */
    private static java.lang.reflect.Method $method_setFolderType_158;
    private static java.lang.reflect.Method $method_setGroups_160;
    private static java.lang.reflect.Method $method_setDescription_155;
    private static java.lang.reflect.Method $method_setPrompts_167;
    private static java.lang.reflect.Method $method_setRepository_169;
    private static java.lang.reflect.Method $method_setName_162;
    private static java.lang.reflect.Method $method_removeSubfolder_147;
    private static java.lang.reflect.Method $method_removeResponsibleParty_146;
    private static java.lang.reflect.Method $method_setAttribute_150;
    private static java.lang.reflect.Method $method_setContentModifyDate_153;
    private static java.lang.reflect.Method $method_setGUID_159;
    private static java.lang.reflect.Method $method_rollback_149;
    private static java.lang.reflect.Method $method_removePermissions_143;
    private static java.lang.reflect.Method $method_updateFromBag_176;
    private static java.lang.reflect.Method $method_setDocuments_156;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_165;
    private static java.lang.reflect.Method $method_setContentCreateDate_152;
    private static java.lang.reflect.Method $method_removePropertySet_145;
    private static java.lang.reflect.Method $method_setRemarksList_168;
    private static java.lang.reflect.Method $method_removePrompt_144;
    private static java.lang.reflect.Method $method_setPermission_164;
    private static java.lang.reflect.Method $method_setUsingPrototype_170;
    private static java.lang.reflect.Method $method_setPrompt_166;
    private static java.lang.reflect.Method $method_removeObjectProperty_142;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_148;
    private static java.lang.reflect.Method $method_uncheckout_174;
    private static java.lang.reflect.Method $method_setAttributes_151;
    private static java.lang.reflect.Method $method_transactionEvent_173;
    private static java.lang.reflect.Method $method_startTransaction_171;
    private static java.lang.reflect.Method $method_toByteArray_172;
    private static java.lang.reflect.Method $method_update_175;
    private static java.lang.reflect.Method $method_setKeywords_161;
    private static java.lang.reflect.Method $method_setExtensions_157;
    private static java.lang.reflect.Method $method_setDeleted_154;
    private static java.lang.reflect.Method $method_setObjectProperties_163;
    private static java.lang.reflect.Method $method_version_177;
}
