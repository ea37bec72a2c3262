package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.TSNamespace;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;

/**
 * Client-side proxy for a remote SharedDimension. Every call is marshalled through the inherited
 * remote reference "ref". The class implements the whole interface chain, so a caller can cast a
 * looked-up stub to any of these types. It is final, so no subclass can change how calls are
 * dispatched.
 */
public final class SharedDimensionImpl_Stub extends RemoteStub implements SharedDimension, Dimension, Classifier, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase 
{
    /**
     * Each static Method field stands for one remote interface method and is handed to ref.invoke
     * together with that method's hash. Keep each field paired with the hash in the stub method
     * that uses it. A mismatched pair dispatches to the wrong method, or the server rejects the
     * call.
     */
    private static Method $method_getState_122;
    
    private static Method $method_getTSObjectNamespace_123;
    
    /**
     * Overloads get separate Method fields and separate hashes. The hash is computed from the
     * method name and its full descriptor, so two overloads can never share one.
     */
    private static Method $method_getTSObjectNamespaces_124;
    private static Method $method_getTSObjectNamespaces_125;
    
    private static Method $method_getTargetClassifierMaps_126;
    private static Method $method_getTargetClassifierMaps_127;
    
    private static Method $method_getTargetTransformations_128;
    private static Method $method_getTargetTransformations_129;
    
    private static Method $method_getTimestamps_130;
    private static Method $method_getTimestamps_131;
    
    private static Method $method_getTrees_132;
    private static Method $method_getTrees_133;
    
    private static Method $method_getUniqueName_134;
    
    private static Method $method_getUniqueNameMaxLength_135;
    
    private static Method $method_getUniqueNameState_136;
    
    private static Method $method_getUpdateSimpleSubstring_137;
    
    private static Method $method_getUpdatedAttrs_138;
    
    private static Method $method_getUsageVersion_139;
    
    private static Method $method_getUsageVersionState_140;
    
    private static Method $method_getUsedByPrototypes_141;
    private static Method $method_getUsedByPrototypes_142;
    
    private static Method $method_getUsingPrototype_143;
    
    private static Method $method_getUsingPrototypes_144;
    private static Method $method_getUsingPrototypes_145;
    
    private static Method $method_getVariables_146;
    private static Method $method_getVariables_147;
    
    private static Method $method_getViewList_148;
    
    private static Method $method_initializePredObjects_149;
    
    private static Method $method_initializeRequiredObjects_150;
    
    private static Method $method_isAssociationRequired_151;
    
    private static Method $method_isCheckedOut_152;
    
    private static Method $method_isLocked_153;
    
    private static Method $method_isNewObject_154;
    
    private static Method $method_isPredAssociation_155;
    
    private static Method $method_objectModified_156;
    
    private static Method $method_removeElementFromChangeList_157;
    
    private static Method $method_removeMdObjectListener_158;
    
    private static Method $method_resetObject_159;
    
    private static Method $method_resetState_160;
    
    private static Method $method_resetStates_161;
    
    private static Method $method_setAccessControls_162;
    
    private static Method $method_setAccessControls_163;
    
    
    /**
     * Every stub method follows one pattern: invoke remotely, cast the reply to the declared
     * return type, then rethrow or wrap exceptions so that only the declared types escape.
     */
    public int getState() throws RemoteException 
    
    {
        try
        {
            // The long literal is the method hash the server uses to find the target method. It
            // must equal the hash the server computes for this exact signature. Renaming the
            // method or changing its parameter or return types needs a new hash, or the call fails
            // on the server. No-argument methods pass null for the argument array.
            Object $result =  ref.invoke(this, $method_getState_122, null, 905183520575560769L);
            // Primitive results come back boxed. A null reply would make the unboxing throw
            // NullPointerException, which reaches the caller through the RuntimeException branch.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            // Runtime exceptions thrown on the server, or while reading the reply, are rethrown
            // unchanged. This catch must stay ahead of the catch-all, or they would get wrapped as
            // UnexpectedException.
            throw e;
        } catch (RemoteException e_1)
        {
            // Transport and marshalling failures are RemoteExceptions and already match the
            // declared signature, so they pass through unwrapped.
            throw e_1;
        } catch (Exception e_2)
        {
            // Any other checked exception is not in this method's throws clause. Wrapping it in
            // UnexpectedException, a RemoteException subclass, lets it escape legally while
            // keeping the original as the cause. Java requires this catch-all to come after every
            // more specific catch.
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * Methods that declare MdException add a catch for it before the catch-all, so the server's
     * metadata errors reach the caller as MdException. Without it, they would arrive wrapped as
     * UnexpectedException.
     */
    public TSNamespace getTSObjectNamespace() throws RemoteException,
                                                     com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTSObjectNamespace_123, null, -921096816681564121L);
            return ((com.ralnoro.metadata.remote.TSNamespace) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            // This rethrow has to sit above the Exception catch. Otherwise MdException would be
            // swallowed into UnexpectedException and the declared type would never reach the
            // caller.
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTSObjectNamespaces() throws RemoteException,
                                                          com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTSObjectNamespaces_124, null, 5239004890844965363L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    /**
     * The no-argument form of this overload goes through a different Method field and hash. The
     * two must not be swapped.
     */
    public AssociationList getTSObjectNamespaces(boolean param_boolean_1) throws RemoteException,
                                                                                 com.ralnoro.metadata.remote.
                                                                                   MdException 
    
    {
        try
        {
            // The argument array is typed Object[], so the boolean is boxed before marshalling.
            // The server unboxes it back to the primitive parameter.
            Object $result =  ref.invoke(this, $method_getTSObjectNamespaces_125, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, 3708532570606911084L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTargetClassifierMaps() throws RemoteException,
                                                            com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetClassifierMaps_126, null, 4384822480519426897L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    /**
     * Same shape as the other boolean overloads: one boxed argument with its own hash, distinct
     * from the no-argument form.
     */
    public AssociationList getTargetClassifierMaps(boolean param_boolean_1) throws RemoteException,
                                                                                   com.ralnoro.metadata.remote.
                                                                                     MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetClassifierMaps_127, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -1966303056512207451L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTargetTransformations() throws RemoteException,
                                                             com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetTransformations_128, null, 1535820063229920852L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTargetTransformations(boolean param_boolean_1) throws RemoteException,
                                                                                    com.ralnoro.metadata.remote.
                                                                                      MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTargetTransformations_129, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -3617803350718470492L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTimestamps() throws RemoteException,
                                                  com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTimestamps_130, null, -1896087758216086145L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTimestamps(boolean param_boolean_1) throws RemoteException,
                                                                         com.ralnoro.metadata.remote.
                                                                           MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTimestamps_131, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -9205640769508874999L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTrees() throws RemoteException,
                                             com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTrees_132, null, -6676896889347999580L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getTrees(boolean param_boolean_1) throws RemoteException,
                                                                    com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getTrees_133, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -1004454162497055149L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    /**
     * Reference results such as String are passed through as returned, so a null from the server
     * reaches the caller as null.
     */
    public String getUniqueName() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUniqueName_134, null, 327309149811882291L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public int getUniqueNameMaxLength() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUniqueNameMaxLength_135, null, 1600167347291132273L);
            // The server's int comes back as an Integer and is unboxed here. Use the Integer cast
            // for int-returning methods only, or the cast throws ClassCastException.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public int getUniqueNameState() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUniqueNameState_136, null, -623251893820673440L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public String getUpdateSimpleSubstring() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUpdateSimpleSubstring_137, null, -5382590585776292488L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * The Map is not a remote object, so it arrives as a deserialized copy. Changes the caller
     * makes to it are not seen by the server object. The raw type means the entry types are not
     * checked here.
     */
    public Map getUpdatedAttrs() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUpdatedAttrs_138, null, 4929451090321535401L);
            return ((java.util.Map) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public double getUsageVersion() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsageVersion_139, null, 7326780439068382545L);
            // The double travels boxed as a Double. Casting it to any other wrapper type would
            // throw ClassCastException.
            return ((java.lang.Double) $result).doubleValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public int getUsageVersionState() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsageVersionState_140, null, 1221137740855201342L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public AssociationList getUsedByPrototypes() throws RemoteException,
                                                        com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsedByPrototypes_141, null, 1783710906611216297L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getUsedByPrototypes(boolean param_boolean_1) throws RemoteException,
                                                                               com.ralnoro.metadata.remote.
                                                                                 MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsedByPrototypes_142, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, 4250100100459841783L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    /**
     * The returned Root is cast directly. Whether it is a stub for a remote object or a serialized
     * copy depends on what the server returns.
     */
    public Root getUsingPrototype() throws RemoteException,
                                           com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsingPrototype_143, null, -5030046586017269430L);
            return ((com.ralnoro.metadata.remote.Root) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getUsingPrototypes() throws RemoteException,
                                                       com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsingPrototypes_144, null, 2490773293347089483L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getUsingPrototypes(boolean param_boolean_1) throws RemoteException,
                                                                              com.ralnoro.metadata.remote.
                                                                                MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getUsingPrototypes_145, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, 1626686304651818236L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getVariables() throws RemoteException,
                                                 com.ralnoro.metadata.remote.MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getVariables_146, null, 8074726408737492026L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    public AssociationList getVariables(boolean param_boolean_1) throws RemoteException,
                                                                        com.ralnoro.metadata.remote.
                                                                          MdException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getVariables_147, new java.lang.Object[] {new java.lang.Boolean(param_boolean_1)}, -1512760033237027082L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (com.ralnoro.metadata.remote.MdException e_2)
        {
            throw e_2;
        } catch (Exception e_3)
        {
            throw new UnexpectedException("undeclared checked exception", e_3);
        }
    }
    
    
    /**
     * ArrayList is not a remote type, so the caller receives a deserialized copy of the server's
     * list, not a live view of it.
     */
    public ArrayList getViewList() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_getViewList_148, null, 654708622065309999L);
            return ((java.util.ArrayList) $result);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * Void methods still go through ref.invoke. The reply carries no value, and only the exception
     * handling matters.
     */
    public void initializePredObjects() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_initializePredObjects_149, null, -7563716478436807167L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public void initializeRequiredObjects() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_initializeRequiredObjects_150, null, -6660198038472955313L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * A null name is marshalled as null. How it is treated is decided on the server.
     */
    public boolean isAssociationRequired(String param_String_1) throws RemoteException 
    
    {
        try
        {
            // The String goes into the argument array as it is, with no boxing.
            Object $result =  ref.invoke(this, $method_isAssociationRequired_151, new java.lang.Object[] {param_String_1}, 7574811914038952638L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public boolean isCheckedOut() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isCheckedOut_152, null, -5440802933091083448L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public boolean isLocked() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isLocked_153, null, -2216507720426532093L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public boolean isNewObject() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isNewObject_154, null, -6243098741926299522L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public boolean isPredAssociation(String param_String_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_isPredAssociation_155, new java.lang.Object[] {param_String_1}, -996735587793880408L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public boolean objectModified() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_objectModified_156, null, -7418845200768882831L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * The argument is marshalled with the call. A remote object travels as a reference and any
     * other object as a serialized copy, so identity on the server follows those rules.
     */
    public void removeElementFromChangeList(CMetadata param_CMetadata_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_removeElementFromChangeList_157, new java.lang.Object[] {param_CMetadata_1}, 2748797786781064753L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public void removeMdObjectListener(MdObjectListener param_MdObjectListener_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_removeMdObjectListener_158, new java.lang.Object[] {param_MdObjectListener_1}, 8959087460864113083L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public void resetObject() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_resetObject_159, null, 2824033697787272831L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * The int is boxed into an Integer for the argument array. The server unboxes it back to the
     * primitive parameter.
     */
    public void resetState(int param_int_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_resetState_160, new java.lang.Object[] {new java.lang.Integer(param_int_1)}, 7792273717243236089L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    public void resetStates() throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_resetStates_161, null, 2589931561306668718L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * The single-argument form uses its own Method field and hash, separate from the two-argument
     * overload below.
     */
    public void setAccessControls(AssociationList param_AssociationList_1) throws RemoteException 
    
    {
        try
        {
            Object $result =  ref.invoke(this, $method_setAccessControls_162, new java.lang.Object[] {param_AssociationList_1}, 1794253563321654349L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
    
    /**
     * The order of the argument array must match the parameter order: the list first, then the
     * boxed int. Swapping them makes the server fail to unmarshal the arguments.
     */
    public void setAccessControls(AssociationList param_AssociationList_1,
                                  int param_int_2) throws RemoteException 
    
    {
        try
        {
            // The hash here belongs to the two-parameter signature. Reusing the one-parameter hash
            // would dispatch to the other overload with the wrong argument count.
            Object $result =  ref.invoke(this, $method_setAccessControls_163, new java.lang.Object[] {param_AssociationList_1,new java.lang.Integer(param_int_2)}, 351322456236009408L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (RemoteException e_1)
        {
            throw e_1;
        } catch (Exception e_2)
        {
            throw new UnexpectedException("undeclared checked exception", e_2);
        }
    }
    
}
