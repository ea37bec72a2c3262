package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI client stub that forwards each call to the remote content subscriber.
 */
public final class OMRContentSubscriber_Stub
    extends RemoteStub implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each static Method field is passed to ref.invoke together with that method's long constant.
     * Keep each field paired with its own constant and method; a mismatch sends the call to a
     * different remote operation.
     */
    private static java.lang.reflect.Method $method_isCompatible_105;

    private static java.lang.reflect.Method $method_isDeleted_106;

    private static java.lang.reflect.Method $method_isDestroyed_107;

    private static java.lang.reflect.Method $method_isLoggingEnabled_108;

    private static java.lang.reflect.Method $method_isObjectAlive_109;

    private static java.lang.reflect.Method $method_isReadCompatible_110;

    private static java.lang.reflect.Method $method_logMessage_111;

    private static java.lang.reflect.Method $method_mapNameToFilesystem_112;

    private static java.lang.reflect.Method $method_mapUrlToFilesystem_113;

    private static java.lang.reflect.Method $method_moveTo_114;

    private static java.lang.reflect.Method $method_nameValueExclusionFilters_115;

    private static java.lang.reflect.Method $method_nameValueInclusionFilters_116;

    private static java.lang.reflect.Method $method_newServiceObject_117;

    private static java.lang.reflect.Method $method_refresh_118;

    private static java.lang.reflect.Method $method_removeAccessControl_119;

    private static java.lang.reflect.Method $method_removeDocument_120;

    private static java.lang.reflect.Method $method_removeEntryExclusionFilter_121;

    private static java.lang.reflect.Method $method_removeEntryInclusionFilter_122;

    private static java.lang.reflect.Method $method_removeExtension_123;

    private static java.lang.reflect.Method $method_removeFileMimeTypeExclusionFilter_124;

    private static java.lang.reflect.Method $method_removeFileMimeTypeInclusionFilter_125;

    private static java.lang.reflect.Method $method_removeFilters_126;

    private static java.lang.reflect.Method $method_removeGroup_127;

    private static java.lang.reflect.Method $method_removeImplementor_128;

    private static java.lang.reflect.Method $method_removeKeyword_129;

    private static java.lang.reflect.Method $method_removeNameValueExclusionFilter_130;

    private static java.lang.reflect.Method $method_removeNameValueInclusionFilter_131;

    private static java.lang.reflect.Method $method_removeObjectProperty_132;

    private static java.lang.reflect.Method $method_removePermissions_133;

    private static java.lang.reflect.Method $method_removePrompt_134;

    private static java.lang.reflect.Method $method_removePropertySet_135;

    private static java.lang.reflect.Method $method_removeResponsibleParty_136;

    private static java.lang.reflect.Method $method_removeUsedByPrototype_137;

    private static java.lang.reflect.Method $method_rollback_138;

    /**
     * Asks the remote object and returns its answer. Every method below follows the same pattern:
     * one ref.invoke call, a cast of the result, and the same ordered exception handling.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        // The cast sits inside the try as well, so a ClassCastException from an unexpected result
        // type leaves through the RuntimeException branch unchanged.
        try {
            // No-argument calls pass null rather than an empty array. The long value identifies
            // the remote method to the server and must stay paired with this method's signature.
            Object $result = ref.invoke(this, $method_isCompatible_105, null, 4396838762240044315L);
            // The boolean comes back boxed. If the result were null, booleanValue would throw a
            // NullPointerException, which the RuntimeException branch rethrows as is.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            // RuntimeException must be caught before Exception. Otherwise unchecked errors raised
            // during the call would be wrapped instead of reaching the caller unchanged.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is declared, so it is rethrown as is. This covers communication
            // failures and errors reported through RMI.
            throw e;
        } catch (Exception e) {
            // Any other checked exception does not match this method's throws clause. It is
            // wrapped in UnexpectedException, which is itself a RemoteException, so callers only
            // need to handle the declared types.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_106, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_107, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int and String are marshalled in this order. The server receives them positionally, so
     * the array order must match the parameter order.
     */
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws java.rmi.RemoteException
    {
        try {
            // The int is boxed because invoke takes only an Object array. The boxed value is
            // unboxed again on the server side.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_108, new java.lang.Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares ServiceException, so that exception gets its own branch and is not
     * wrapped.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_109, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // ServiceException is caught after RuntimeException and RemoteException, so the
            // compiler guarantees it is neither. It is therefore a checked type, and it is
            // rethrown here only because this method declares it.
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_110, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * There is no result. Completion without an exception is the only signal that the remote side
     * accepted the message. All four arguments, including the Throwable, are marshalled to the
     * server.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_logMessage_111, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so listing it in the throws clause changes nothing
     * here. It reaches the caller through the RuntimeException branch.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            // The int is boxed first. The two Strings follow in parameter order.
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_112, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three exception types pass through unchanged here: IllegalArgumentException through the
     * RuntimeException branch, ServiceException, and RemoteException.
     */
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_113, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The folder argument is marshalled to the server. The move happens remotely, and this call
     * returns only after the remote side finishes or fails.
     */
    public void moveTo(FolderInterface $param_FolderInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_114, new java.lang.Object[] {$param_FolderInterface_1}, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote List as received. The element type is not checked here.
     */
    public List nameValueExclusionFilters()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_nameValueExclusionFilters_115, null, 5589124878063428433L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as nameValueExclusionFilters, but bound to a different Method and constant. The
     * two must not be swapped.
     */
    public List nameValueInclusionFilters()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_nameValueInclusionFilters_116, null, -8927724217894835737L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is returned without a cast. Any type the server sends is passed on, and callers
     * must check it themselves.
     */
    public Object newServiceObject()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_117, null, -1437652691020425890L);
            return ($result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. Failures surface only as ServiceException or RemoteException.
     */
    public void refresh()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_118, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The entry is sent as an argument. What removal means is decided by the server.
     */
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_119, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeDocument_120, new java.lang.Object[] {$param_DocumentInterface_1}, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each String-taking remove method sends its single String as a one-element array.
     */
    public void removeEntryExclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeEntryExclusionFilter_121, new java.lang.Object[] {$param_String_1}, -8591864018007606074L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeEntryInclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeEntryInclusionFilter_122, new java.lang.Object[] {$param_String_1}, -5701129909516507248L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeExtension(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_123, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeFileMimeTypeExclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeFileMimeTypeExclusionFilter_124, new java.lang.Object[] {$param_String_1}, 589928557557147122L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeFileMimeTypeInclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeFileMimeTypeInclusionFilter_125, new java.lang.Object[] {$param_String_1}, 4333442554531953648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so null is passed as the argument array. Clearing the filters happens on
     * the server.
     */
    public void removeFilters()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeFilters_126, null, -1742329535375531419L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeGroup(GroupInterface $param_GroupInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeGroup_127, new java.lang.Object[] {$param_GroupInterface_1}, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeImplementor_128, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here. A ServiceException raised remotely would arrive
     * wrapped in UnexpectedException, not as itself.
     */
    public void removeKeyword(String $param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            // Same single-String pattern as the filter removals, but with a narrower throws
            // clause.
            ref.invoke(this, $method_removeKeyword_129, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeNameValueExclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeNameValueExclusionFilter_130, new java.lang.Object[] {$param_String_1}, -478932836166159363L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeNameValueInclusionFilter(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeNameValueInclusionFilter_131, new java.lang.Object[] {$param_String_1}, 4183555821476192502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectProperty_132, new java.lang.Object[] {$param_PropertyInterface_1}, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two lists are placed in the array in parameter order. Swapping them would hand the
     * server each list in the other's position.
     */
    public void removePermissions(List $param_List_1, List $param_List_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePermissions_133, new java.lang.Object[] {$param_List_1, $param_List_2}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prompt type comes from the prompt package. It is marshalled like every other object
     * argument.
     */
    public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePrompt_134, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removePropertySet_135, new java.lang.Object[] {$param_PropertySetInterface_1}, -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Responsibility comes from the publicobject package. It is marshalled like every other object
     * argument.
     */
    public void removeResponsibleParty(Responsibility $param_Responsibility_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeResponsibleParty_136, new java.lang.Object[] {$param_Responsibility_1}, 4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument has the same MetadataInterface type this stub implements. A stub can therefore
     * be passed here as well as a local object.
     */
    public void removeUsedByPrototype(MetadataInterface $param_MetadataInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_137, new java.lang.Object[] {$param_MetadataInterface_1}, -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so null is passed as the argument array. Whatever is rolled back is held
     * on the server, not in this stub.
     */
    public void rollback()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_rollback_138, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
