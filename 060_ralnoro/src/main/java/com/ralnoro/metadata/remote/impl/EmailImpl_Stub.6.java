package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;

/**
 * Remote stub for the Email metadata object. Each method forwards its call
 * through the remote reference and rethrows runtime, remote and declared
 * exceptions; any other checked exception is wrapped.
 */
public final class EmailImpl_Stub
    extends RemoteStub
    implements Email, ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{

    /**
     * Each Method field names one remote operation, and the numeric suffix keeps overloads apart,
     * as in getUsingPrototypes_128 and _129. These fields are only read in this class. Each must
     * refer to the matching interface method before the first call, because ref.invoke receives it
     * unchanged.
     */
    private static Method $method_getUsingPrototype_127;
    private static Method $method_getUsingPrototypes_128;
    private static Method $method_getUsingPrototypes_129;
    private static Method $method_getVariables_130;
    private static Method $method_getVariables_131;
    private static Method $method_getViewList_132;
    private static Method $method_initializePredObjects_133;
    private static Method $method_initializeRequiredObjects_134;
    private static Method $method_isAssociationRequired_135;
    private static Method $method_isCheckedOut_136;
    private static Method $method_isLocked_137;
    private static Method $method_isNewObject_138;
    private static Method $method_isPredAssociation_139;
    private static Method $method_objectModified_140;
    private static Method $method_removeElementFromChangeList_141;
    private static Method $method_removeMdObjectListener_142;
    private static Method $method_resetObject_143;
    private static Method $method_resetState_144;
    private static Method $method_resetStates_145;
    private static Method $method_setAccessControls_146;
    private static Method $method_setAccessControls_147;
    private static Method $method_setAddress_148;
    private static Method $method_setAddress_149;
    private static Method $method_setAddressState_150;
    private static Method $method_setAliasFor_151;
    private static Method $method_setAliasFors_152;
    private static Method $method_setAliasFors_153;
    private static Method $method_setAliases_154;
    private static Method $method_setAliases_155;
    private static Method $method_setAssociatedContentType_156;
    private static Method $method_setAssociatedContentTypes_157;
    private static Method $method_setAssociatedContentTypes_158;
    private static Method $method_setAttrs_159;
    private static Method $method_setCMetadataType_160;
    private static Method $method_setChangeManagementTargetRepository_161;
    private static Method $method_setChangeState_162;
    private static Method $method_setChangeState_163;
    private static Method $method_setChangeStateState_164;
    private static Method $method_setChanges_165;
    private static Method $method_setChanges_166;
    private static Method $method_setChgMgtExternalIdentityImportType_167;
    private static Method $method_setClientSideOnlyObject_168;
    private static Method $method_setDeployedComponents_169;
    private static Method $method_setDeployedComponents_170;
    private static Method $method_setDesc_171;

    /**
     * A null reply comes back as null, because casting null never fails. A reply of any other type
     * throws ClassCastException, which the first clause passes through.
     */
    public Root getUsingPrototype()
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            // The long literal is the RMI method hash. The remote side looks up the operation by
            // this value, so it must match the hash for this exact name and parameter list. If the
            // signature changes and this value does not, the call fails at dispatch on the server
            // instead of at compile time.
            Object $result = ref.invoke(this, $method_getUsingPrototype_127, null, -5030046586017269430L); 
            return (Root) $result; 
        } catch (RuntimeException e) { 
            // This clause comes first because RuntimeException is a subclass of Exception. Without
            // it, unchecked exceptions would fall into the final clause and be wrapped. It also
            // lets a ClassCastException from the cast above reach the caller as it is.
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            // A RemoteException covers transport and marshalling failures as well as server-side
            // RemoteExceptions. It is rethrown before the generic clause so that it keeps its own
            // type.
            throw e; 
        } catch (MdException e) { 
            // MdException sits between RemoteException and RuntimeException in the catch order.
            // That would not compile if it extended either, so it is a separate checked type. It
            // is rethrown as-is only because this method declares it.
            throw e; 
        } catch (Exception e) { 
            // Any other checked exception cannot leave a method that declares only these types. It
            // is wrapped in UnexpectedException, which is itself a RemoteException, so callers
            // still see only the declared types. The cause is kept.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * This overload and the boolean one below use different Method fields and hashes. Swapping
     * either pair sends the call to the wrong remote operation.
     */
    public AssociationList getUsingPrototypes()
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getUsingPrototypes_128, null, 2490773293347089483L); 
            return (AssociationList) $result; 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (MdException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public AssociationList getUsingPrototypes(boolean $param_boolean_1)
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            // invoke takes an Object array, so the primitive is boxed here. Calls with no
            // parameters pass null instead of an empty array.
            Object $result = ref.invoke(this, $method_getUsingPrototypes_129, 
                new java.lang.Object[] { new Boolean($param_boolean_1) }, 1626686304651818236L); 
            return (AssociationList) $result; 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (MdException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public AssociationList getVariables()
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getVariables_130, null, 8074726408737492026L); 
            return (AssociationList) $result; 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (MdException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public AssociationList getVariables(boolean $param_boolean_1)
        throws MdException, java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getVariables_131, 
                new java.lang.Object[] { new Boolean($param_boolean_1) }, -1512760033237027082L); 
            return (AssociationList) $result; 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (MdException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * This method does not declare MdException and has no clause for it. An MdException reaching
     * this stub therefore comes out wrapped in UnexpectedException. The same holds for every
     * method below that declares only RemoteException.
     */
    public ArrayList getViewList()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_getViewList_132, null, 654708622065309999L); 
            return (ArrayList) $result; 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void initializePredObjects()
        throws java.rmi.RemoteException 
    { 
        try { 
            // The reply value of a void operation is ignored. The call still returns only after
            // the remote side completes or fails, so any failure surfaces here.
            ref.invoke(this, $method_initializePredObjects_133, null, -7563716478436807167L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void initializeRequiredObjects()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_initializeRequiredObjects_134, null, -6660198038472955313L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * The String goes through unchanged, including null. Whether null is accepted is decided on
     * the remote side.
     */
    public boolean isAssociationRequired(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isAssociationRequired_135, 
                new java.lang.Object[] { $param_String_1 }, 7574811914038952638L); 
            // The reply is unboxed, so a null reply raises NullPointerException. That is a
            // RuntimeException, so the first clause lets it through unwrapped.
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public boolean isCheckedOut()
        throws java.rmi.RemoteException 
    { 
        try { 
            // Like every boolean query here, this makes a full remote round trip on each call.
            // Nothing is cached in the stub, so repeated calls can return different values as the
            // remote state changes.
            Object $result = ref.invoke(this, $method_isCheckedOut_136, null, -5440802933091083448L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public boolean isLocked()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isLocked_137, null, -2216507720426532093L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public boolean isNewObject()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isNewObject_138, null, -6243098741926299522L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public boolean isPredAssociation(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_isPredAssociation_139, 
                new java.lang.Object[] { $param_String_1 }, -996735587793880408L); 
            return ((Boolean) $result).booleanValue(); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public boolean objectModified()
        throws java.rmi.RemoteException 
    { 
        try { 
            Object $result = ref.invoke(this, $method_objectModified_140, null, -7418845200768882831L); 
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
     * An argument that is an exported remote object travels as its stub. Any other serializable
     * value travels as a copy, so later changes made on one side are not seen on the other.
     */
    public void removeElementFromChangeList(CMetadata $param_CMetadata_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_removeElementFromChangeList_141, 
                new java.lang.Object[] { $param_CMetadata_1 }, 2748797786781064753L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * The listener is passed by the same rules as other arguments. Removal on the remote side can
     * only match what arrives there, either a stub or a deserialized copy.
     */
    public void removeMdObjectListener(MdObjectListener $param_MdObjectListener_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_removeMdObjectListener_142, 
                new java.lang.Object[] { $param_MdObjectListener_1 }, 8959087460864113083L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void resetObject()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_resetObject_143, null, 2824033697787272831L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * The int is boxed as an Integer so it fits the Object array. The remote side unboxes it back
     * to int for a signature with an int parameter.
     */
    public void resetState(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_resetState_144, 
                new java.lang.Object[] { new Integer($param_int_1) }, 7792273717243236089L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void resetStates()
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_resetStates_145, null, 2589931561306668718L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAccessControls(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAccessControls_146, 
                new java.lang.Object[] { $param_AssociationList_1 }, 1794253563321654349L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAccessControls(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            // Array order must follow the parameter order of the remote signature: the list at
            // index 0 and the boxed int at index 1. Reordering the array does not change the hash,
            // so the mistake would show up only at run time.
            ref.invoke(this, $method_setAccessControls_147, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 351322456236009408L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAddress(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAddress_148, 
                new java.lang.Object[] { $param_String_1 }, -3074136366265904216L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAddress(String $param_String_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            // Same layout as the other two-argument setters: the String at index 0 and the boxed
            // int at index 1.
            ref.invoke(this, $method_setAddress_149, 
                new java.lang.Object[] { $param_String_1,
                                         new Integer($param_int_2) }, 669192753026890047L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * The int is passed boxed and unchecked. Any range rule for it is enforced, if at all, on the
     * remote side.
     */
    public void setAddressState(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAddressState_150, 
                new java.lang.Object[] { new Integer($param_int_1) }, 6241483687961113195L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAliasFor(DeployedDataPackage $param_DeployedDataPackage_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliasFor_151, 
                new java.lang.Object[] { $param_DeployedDataPackage_1 }, -7027868979868854660L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAliasFors(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliasFors_152, 
                new java.lang.Object[] { $param_AssociationList_1 }, 1013498948652236604L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAliasFors(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliasFors_153, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, -6130616915756154818L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAliases(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliases_154, 
                new java.lang.Object[] { $param_AssociationList_1 }, 1593373538370977131L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAliases(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAliases_155, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 4607601864982037039L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAssociatedContentType(ContentType $param_ContentType_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAssociatedContentType_156, 
                new java.lang.Object[] { $param_ContentType_1 }, -1154275509479032789L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAssociatedContentTypes(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAssociatedContentTypes_157, 
                new java.lang.Object[] { $param_AssociationList_1 }, -9110433795944618558L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setAssociatedContentTypes(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAssociatedContentTypes_158, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 5496142773356518588L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * The Map is marshalled with all its keys and values. Any entry that is neither serializable
     * nor a remote object makes marshalling fail. That failure arrives as a RemoteException from
     * invoke, and nothing is sent for this call.
     */
    public void setAttrs(Map $param_Map_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setAttrs_159, 
                new java.lang.Object[] { $param_Map_1 }, 3318790422543892628L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setCMetadataType(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setCMetadataType_160, 
                new java.lang.Object[] { $param_String_1 }, -3188403249584354052L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChangeManagementTargetRepository(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeManagementTargetRepository_161, 
                new java.lang.Object[] { $param_String_1 }, -8206388818105121339L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChangeState(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeState_162, 
                new java.lang.Object[] { $param_String_1 }, -4406033684402317133L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChangeState(String $param_String_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeState_163, 
                new java.lang.Object[] { $param_String_1,
                                         new Integer($param_int_2) }, 2136018774369569659L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChangeStateState(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChangeStateState_164, 
                new java.lang.Object[] { new Integer($param_int_1) }, 3037674134586385715L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChanges(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChanges_165, 
                new java.lang.Object[] { $param_AssociationList_1 }, 4072362589794766985L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChanges(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChanges_166, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, -7376693807616554024L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setChgMgtExternalIdentityImportType(int $param_int_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_167, 
                new java.lang.Object[] { new Integer($param_int_1) }, -448680480502680556L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    /**
     * The parameter type is Object, so nothing at compile time limits what is passed. A value that
     * cannot be marshalled fails only at run time, as a RemoteException.
     */
    public void setClientSideOnlyObject(Object $param_Object_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setClientSideOnlyObject_168, 
                new java.lang.Object[] { $param_Object_1 }, -7329865292556427488L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setDeployedComponents(AssociationList $param_AssociationList_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setDeployedComponents_169, 
                new java.lang.Object[] { $param_AssociationList_1 }, 149140185959000534L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setDeployedComponents(AssociationList $param_AssociationList_1, int $param_int_2)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setDeployedComponents_170, 
                new java.lang.Object[] { $param_AssociationList_1,
                                         new Integer($param_int_2) }, 452221469904306572L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

    public void setDesc(String $param_String_1)
        throws java.rmi.RemoteException 
    { 
        try { 
            ref.invoke(this, $method_setDesc_171, 
                new java.lang.Object[] { $param_String_1 }, -3013828243797376349L); 
        } catch (RuntimeException e) { 
            throw e; 
        } catch (java.rmi.RemoteException e) { 
            throw e; 
        } catch (Exception e) { 
            throw new java.rmi.UnexpectedException("undeclared checked exception", e); 
        } 
    } 

}
