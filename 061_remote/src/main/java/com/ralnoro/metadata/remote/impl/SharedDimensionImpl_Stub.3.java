package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/*
 * RMI stub for a shared dimension. Each remote call is forwarded to the remote reference
 * with its method handle and method hash.
 */
public final class SharedDimensionImpl_Stub
    extends RemoteStub
    implements SharedDimension, Dimension, Classifier, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
    /**
     * Each handle names one interface method for the remote reference and travels with that
     * method's hash in every invoke call below. The fields are static, so all instances of this
     * stub share one set. Overloads such as getChanges() and getChanges(boolean) need separate
     * handles because the remote side tells them apart by signature, not by name.
     */
    private static Method $method_getChanges_40;
    private static Method $method_getChanges_41;
    private static Method $method_getChgMgtExternalIdentityImportType_42;
    private static Method $method_getClientSideOnlyObject_43;
    private static Method $method_getCubes_44;
    private static Method $method_getCubes_45;
    private static Method $method_getCustomAssociations_46;
    private static Method $method_getCustomAssociations_47;
    private static Method $method_getDesc_48;
    private static Method $method_getDescMaxLength_49;
    private static Method $method_getDescState_50;
    private static Method $method_getDimensionType_51;
    private static Method $method_getDimensionTypeMaxLength_52;
    private static Method $method_getDimensionTypeState_53;
    private static Method $method_getDocuments_54;
    private static Method $method_getDocuments_55;
    private static Method $method_getExtensions_56;
    private static Method $method_getExtensions_57;
    private static Method $method_getExternalIdentities_58;
    private static Method $method_getExternalIdentities_59;
    private static Method $method_getFQID_60;
    private static Method $method_getGroups_61;
    private static Method $method_getGroups_62;
    private static Method $method_getHierarchies_63;
    private static Method $method_getHierarchies_64;
    private static Method $method_getId_65;
    private static Method $method_getIdState_66;
    private static Method $method_getImplementors_67;
    private static Method $method_getImplementors_68;
    private static Method $method_getKeywords_69;
    private static Method $method_getKeywords_70;
    private static Method $method_getLevels_71;
    private static Method $method_getLevels_72;
    private static Method $method_getLocalizedAttributes_73;
    private static Method $method_getLocalizedAttributes_74;
    private static Method $method_getLockedBy_75;
    private static Method $method_getLockedByMaxLength_76;
    private static Method $method_getLockedByState_77;
    private static Method $method_getMdObjectAssociation_78;
    private static Method $method_getMeasures_79;
    private static Method $method_getMeasures_80;

    // implementation of getChanges()
    public AssociationList getChanges()
	throws RemoteException, MdException
    {
	try {
	    // The long constant is the method hash the server uses to pick which method to run. It is
	    // tied to this exact name and parameter list, so renaming the method or changing its
	    // parameters without a matching hash sends the call to the wrong method or fails it. A
	    // method with no parameters passes null rather than an empty array.
	    Object $result = ref.invoke(this, $method_getChanges_40, null, 5330931497985161882L);
	    // The cast happens inside the try block. If the server returns something that is not an
	    // AssociationList, the ClassCastException is a RuntimeException, so the first catch
	    // rethrows it unchanged instead of wrapping it.
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    // Unchecked exceptions must be caught before the final catch of Exception. Otherwise that
	    // catch would wrap them in UnexpectedException and callers would no longer see the
	    // original type.
	    throw e;
	} catch (RemoteException e) {
	    // Transport failures and server-side RemoteExceptions pass through unchanged because the
	    // signature declares RemoteException.
	    throw e;
	} catch (MdException e) {
	    // MdException is declared by this method, so it is rethrown as is. Only methods whose
	    // signature lists MdException have this catch.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception cannot be thrown through this signature, so it is wrapped.
	    // The original exception stays available as the cause. This catch must stay last, because
	    // Java rejects a narrower catch placed after a broader one.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getChanges(boolean)
    public AssociationList getChanges(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    // invoke takes an Object array, so the primitive argument is boxed. It is the only
	    // element, in parameter order. The hash differs from the no-argument overload, and that is
	    // what lets the server choose between the two.
	    Object $result = ref.invoke(this, $method_getChanges_41, new Object[] {new Boolean($param_boolean_1)}, 5077329296518535524L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getChgMgtExternalIdentityImportType()
    public int getChgMgtExternalIdentityImportType()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_42, null, 8834767869111251025L);
	    // The result arrives boxed and is unboxed here. A null result makes intValue throw
	    // NullPointerException and a non-Integer makes the cast throw ClassCastException. Both are
	    // RuntimeExceptions, so they reach the caller unchanged through the first catch.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // This method does not declare MdException, so if the server throws one it lands here and
	    // reaches the caller as an UnexpectedException with the MdException as its cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getClientSideOnlyObject()
    public Object getClientSideOnlyObject()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getClientSideOnlyObject_43, null, 8813689706677191849L);
	    // The declared return type is Object, so the result is handed back without a cast, and
	    // whatever the remote call returns, including null, reaches the caller.
	    return ($result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getCubes()
    public AssociationList getCubes()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCubes_44, null, -4760464865298582239L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getCubes(boolean)
    public AssociationList getCubes(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCubes_45, new Object[] {new Boolean($param_boolean_1)}, 4143278285942862733L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getCustomAssociations()
    public AssociationList getCustomAssociations()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCustomAssociations_46, null, -74812910374140022L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getCustomAssociations(boolean)
    public AssociationList getCustomAssociations(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCustomAssociations_47, new Object[] {new Boolean($param_boolean_1)}, -7935056711563729595L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDesc()
    public String getDesc()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDesc_48, null, 1984666277108958352L);
	    // A String result is only cast, so null passes through as null. Unlike the int getters,
	    // there is no unboxing step that could fail.
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDescMaxLength()
    public int getDescMaxLength()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDescMaxLength_49, null, 5467306474692023777L);
	    // This follows the same unboxing rule as the other int getters, so a missing result shows
	    // up as a NullPointerException rather than a default of zero.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDescState()
    public int getDescState()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDescState_50, null, -9060511088702895929L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDimensionType()
    public String getDimensionType()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDimensionType_51, null, 4611908628161797225L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDimensionTypeMaxLength()
    public int getDimensionTypeMaxLength()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDimensionTypeMaxLength_52, null, 3215914801960711179L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDimensionTypeState()
    public int getDimensionTypeState()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDimensionTypeState_53, null, 2908161975600498905L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDocuments()
    public AssociationList getDocuments()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_54, null, 5044426459177504444L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getDocuments(boolean)
    public AssociationList getDocuments(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_55, new Object[] {new Boolean($param_boolean_1)}, -2513634261523463905L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getExtensions()
    public AssociationList getExtensions()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_56, null, 2851153722251063830L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getExtensions(boolean)
    public AssociationList getExtensions(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_57, new Object[] {new Boolean($param_boolean_1)}, -4024101897720683045L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getExternalIdentities()
    public AssociationList getExternalIdentities()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExternalIdentities_58, null, -2485455072071359627L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getExternalIdentities(boolean)
    public AssociationList getExternalIdentities(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExternalIdentities_59, new Object[] {new Boolean($param_boolean_1)}, -7055964774851086466L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getFQID()
    public String getFQID()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getFQID_60, null, 7982066021981849224L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getGroups()
    public AssociationList getGroups()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroups_61, null, -2273947430836056908L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getGroups(boolean)
    public AssociationList getGroups(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroups_62, new Object[] {new Boolean($param_boolean_1)}, -8440392778411327946L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getHierarchies()
    public AssociationList getHierarchies()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHierarchies_63, null, 5903746760970675818L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getHierarchies(boolean)
    public AssociationList getHierarchies(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHierarchies_64, new Object[] {new Boolean($param_boolean_1)}, -8475067615165019755L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getId()
    public String getId()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getId_65, null, -2624672516422252640L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getIdState()
    public int getIdState()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdState_66, null, -4994937770117960840L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getImplementors()
    public AssociationList getImplementors()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_67, null, -904611037428846138L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getImplementors(boolean)
    public AssociationList getImplementors(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_68, new Object[] {new Boolean($param_boolean_1)}, -4875105252811569574L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getKeywords()
    public AssociationList getKeywords()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_69, null, -596883421697412732L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getKeywords(boolean)
    public AssociationList getKeywords(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_70, new Object[] {new Boolean($param_boolean_1)}, -7144966624913440164L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLevels()
    public AssociationList getLevels()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLevels_71, null, 18753611456660936L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLevels(boolean)
    public AssociationList getLevels(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLevels_72, new Object[] {new Boolean($param_boolean_1)}, 8161110972613370425L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLocalizedAttributes()
    public AssociationList getLocalizedAttributes()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLocalizedAttributes_73, null, 7467522869349341097L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLocalizedAttributes(boolean)
    public AssociationList getLocalizedAttributes(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLocalizedAttributes_74, new Object[] {new Boolean($param_boolean_1)}, -1475331913776264472L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLockedBy()
    public String getLockedBy()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLockedBy_75, null, 5286113507560349541L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLockedByMaxLength()
    public int getLockedByMaxLength()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLockedByMaxLength_76, null, -2508989030361369839L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLockedByState()
    public int getLockedByState()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLockedByState_77, null, -4713146496877882887L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getMdObjectAssociation(java.lang.String)
    public AssociationList getMdObjectAssociation(String $param_String_1)
	throws RemoteException, MdException
    {
	try {
	    // The String argument is placed in the array as is, with no check in the stub. Whether
	    // null or an unknown name is acceptable is decided by the remote implementation. Its
	    // failures come back as MdException, RemoteException or a runtime exception.
	    Object $result = ref.invoke(this, $method_getMdObjectAssociation_78, new Object[] {$param_String_1}, 3892236232095873002L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getMeasures()
    public AssociationList getMeasures()
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getMeasures_79, null, -5225946466448363959L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getMeasures(boolean)
    public AssociationList getMeasures(boolean $param_boolean_1)
	throws RemoteException, MdException
    {
	try {
	    Object $result = ref.invoke(this, $method_getMeasures_80, new Object[] {new Boolean($param_boolean_1)}, -9029449364342421987L);
	    return ((AssociationList) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

}
