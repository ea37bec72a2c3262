package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;

import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote SharedDimension. It keeps no state of its own. Every setter packs
 * its arguments into an array and forwards them through the inherited RemoteRef `ref`, so each
 * call is a separate network round trip that can fail with RemoteException. It implements every
 * remote interface listed so a caller can cast it to any of them. Removing one from the list
 * breaks those casts on the client. The class is final, so no subclass can change how calls are
 * forwarded.
 */
public final class SharedDimensionImpl_Stub
        extends RemoteStub
        implements SharedDimension, Dimension, Classifier, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{

    // methods from remote interfaces
    // implementation of setId(java.lang.String)
    public void setId(java.lang.String $param_String_1)
            throws java.rmi.RemoteException
    {
        // The three catch clauses limit what the caller sees to what the interface declares. Their
        // order matters: RuntimeException and RemoteException must be caught before the general
        // Exception clause, or they would be wrapped as well.
        try
        {
            // The Method object and the long hash together name the exact server-side method. The
            // hash has to match the one RMI derives on the server from the same name and parameter
            // types. If a signature changes here but not on the server, the call fails remotely
            // instead of running a different method. A null String is marshalled as a null
            // reference and arrives as null.
            ref.invoke(this, $method_setId_207, new java.lang.Object[]{$param_String_1}, 1849970576786029260L);
        } catch (RuntimeException e)
        {
            // Unchecked exceptions pass through unchanged, including ones thrown by the remote
            // method itself, so the caller sees the original type.
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            // Transport failures and remote errors already have the declared type, so they are
            // rethrown as they are.
            throw e;
        } catch (Exception e)
        {
            // Any other checked exception is missing from this method's throws clause.
            // UnexpectedException is a RemoteException subclass, so wrapping keeps the declared
            // contract, and the original stays reachable through getCause().
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setId(java.lang.String, int)
    public void setId(java.lang.String $param_String_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            // The int is boxed into an Integer only because the argument array holds objects. The
            // array has two elements here and one in the single-argument overload. Its length and
            // order must match the parameters of $method_setId_208.
            ref.invoke(this, $method_setId_208, new java.lang.Object[]{$param_String_1, new Integer($param_int_2)}, 893631669378561486L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setIdState(int)
    public void setIdState(int $param_int_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // A lone int travels boxed like any other primitive. Its hash differs from both setId
            // overloads, so the server can tell the three calls apart even though two of them
            // share a name.
            ref.invoke(this, $method_setIdState_209, new java.lang.Object[]{new Integer($param_int_1)}, -579420811810356063L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setImplementors(com.ralnoro.metadata.remote.AssociationList)
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // The AssociationList goes into the array by reference. What reaches the server
            // depends on how RMI marshals it: an exported remote object is sent as a stub,
            // anything else as a serialized copy. This stub does not choose between them.
            ref.invoke(this, $method_setImplementors_210, new java.lang.Object[]{$param_AssociationList_1}, -8042235686814854100L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setImplementors(com.ralnoro.metadata.remote.AssociationList, int)
    public void setImplementors(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            // Two-argument overloads use their own Method field and hash. If this call pointed at
            // $method_setImplementors_210, a two-element array would be sent for a one-parameter
            // method.
            ref.invoke(this, $method_setImplementors_211, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, 3741341281080862467L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setKeywords(com.ralnoro.metadata.remote.AssociationList)
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // ref.invoke returns the remote result as an Object. The result is dropped here
            // because this method is void, as is every method in this stub.
            ref.invoke(this, $method_setKeywords_212, new java.lang.Object[]{$param_AssociationList_1}, -1752003118225164363L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setKeywords(com.ralnoro.metadata.remote.AssociationList, int)
    public void setKeywords(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            // Each setter is its own remote call with no batching here. Calling setKeywords and
            // then setLevels makes two round trips, and if the second fails nothing in this stub
            // undoes the first.
            ref.invoke(this, $method_setKeywords_213, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, 2292113085207850845L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLevels(com.ralnoro.metadata.remote.AssociationList)
    public void setLevels(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // Same forwarding pattern as the other AssociationList setters. Only the Method field
            // and hash identify which association is meant, so copying this block for a new setter
            // means changing both.
            ref.invoke(this, $method_setLevels_214, new java.lang.Object[]{$param_AssociationList_1}, -2733623928025764110L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLevels(com.ralnoro.metadata.remote.AssociationList, int)
    public void setLevels(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLevels_215, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, 6342636975612432280L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList)
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLocalizedAttributes_216, new java.lang.Object[]{$param_AssociationList_1}, 2755160633200900336L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList, int)
    public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLocalizedAttributes_217, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, -68078925728959062L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLockedBy(java.lang.String)
    public void setLockedBy(java.lang.String $param_String_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLockedBy_218, new java.lang.Object[]{$param_String_1}, 1710636636555670343L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLockedBy(java.lang.String, int)
    public void setLockedBy(java.lang.String $param_String_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLockedBy_219, new java.lang.Object[]{$param_String_1, new Integer($param_int_2)}, -6749904415179095945L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLockedByState(int)
    public void setLockedByState(int $param_int_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // The int arrives on the server as the primitive parameter of the matching Method. The
            // Integer wrapper exists only for the trip through the Object array.
            ref.invoke(this, $method_setLockedByState_220, new java.lang.Object[]{new Integer($param_int_1)}, 7995803699643248663L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList)
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMdObjectAssociation_221, new java.lang.Object[]{$param_AssociationList_1}, -2897726356583145327L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMeasures(com.ralnoro.metadata.remote.AssociationList)
    public void setMeasures(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMeasures_222, new java.lang.Object[]{$param_AssociationList_1}, 3134467801539721529L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMeasures(com.ralnoro.metadata.remote.AssociationList, int)
    public void setMeasures(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMeasures_223, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, -6614796366416928149L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataCreated(java.lang.String)
    public void setMetadataCreated(java.lang.String $param_String_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMetadataCreated_224, new java.lang.Object[]{$param_String_1}, -4003249916051804578L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataCreated(java.lang.String, int)
    public void setMetadataCreated(java.lang.String $param_String_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMetadataCreated_225, new java.lang.Object[]{$param_String_1, new Integer($param_int_2)}, 1772433398526984148L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataCreatedState(int)
    public void setMetadataCreatedState(int $param_int_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMetadataCreatedState_226, new java.lang.Object[]{new Integer($param_int_1)}, -301080107281414592L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataUpdated(java.lang.String)
    public void setMetadataUpdated(java.lang.String $param_String_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMetadataUpdated_227, new java.lang.Object[]{$param_String_1}, 2807225722906535807L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataUpdated(java.lang.String, int)
    public void setMetadataUpdated(java.lang.String $param_String_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMetadataUpdated_228, new java.lang.Object[]{$param_String_1, new Integer($param_int_2)}, 6405714252253613342L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMetadataUpdatedState(int)
    public void setMetadataUpdatedState(int $param_int_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMetadataUpdatedState_229, new java.lang.Object[]{new Integer($param_int_1)}, 5192706451433099556L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setName(java.lang.String)
    public void setName(java.lang.String $param_String_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_230, new java.lang.Object[]{$param_String_1}, 1344297395548290975L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setName(java.lang.String, int)
    public void setName(java.lang.String $param_String_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_231, new java.lang.Object[]{$param_String_1, new Integer($param_int_2)}, -2345526860782089268L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNameState(int)
    public void setNameState(int $param_int_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNameState_232, new java.lang.Object[]{new Integer($param_int_1)}, 8108437519974794226L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNotes(com.ralnoro.metadata.remote.AssociationList)
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNotes_233, new java.lang.Object[]{$param_AssociationList_1}, 605745017560731312L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNotes(com.ralnoro.metadata.remote.AssociationList, int)
    public void setNotes(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNotes_234, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, -2227587679067442767L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setObjectStore(com.ralnoro.metadata.remote.MdStore)
    public void setObjectStore(com.ralnoro.metadata.remote.MdStore $param_MdStore_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // MdStore is marshalled like the other object arguments. A null store is sent as null,
            // and nothing in this stub rejects it before the call.
            ref.invoke(this, $method_setObjectStore_235, new java.lang.Object[]{$param_MdStore_1}, -8194725514777797347L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup)
    public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup $param_PropertyGroup_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // This takes a single PropertyGroup, unlike setPrimaryPropertyGroups below, which
            // takes an AssociationList. The two names differ only by a trailing s, so check which
            // Method field a call uses.
            ref.invoke(this, $method_setPrimaryPropertyGroup_236, new java.lang.Object[]{$param_PropertyGroup_1}, -2156508202977596889L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList)
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroups_237, new java.lang.Object[]{$param_AssociationList_1}, -1276809832093284432L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList, int)
    public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            // The argument array must list the AssociationList before the Integer, matching the
            // parameter order of $method_setPrimaryPropertyGroups_238. Swapping them makes the
            // call fail when it is marshalled or dispatched.
            ref.invoke(this, $method_setPrimaryPropertyGroups_238, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, 8908691031090802701L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompts(com.ralnoro.metadata.remote.AssociationList)
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_239, new java.lang.Object[]{$param_AssociationList_1}, -5922820583204373292L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompts(com.ralnoro.metadata.remote.AssociationList, int)
    public void setPrompts(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_240, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, 485653168496625425L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setProperties(com.ralnoro.metadata.remote.AssociationList)
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProperties_241, new java.lang.Object[]{$param_AssociationList_1}, -3225413277898319097L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setProperties(com.ralnoro.metadata.remote.AssociationList, int)
    public void setProperties(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProperties_242, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, -5448494646964182650L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPropertySets(com.ralnoro.metadata.remote.AssociationList)
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPropertySets_243, new java.lang.Object[]{$param_AssociationList_1}, 333067874682599898L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPropertySets(com.ralnoro.metadata.remote.AssociationList, int)
    public void setPropertySets(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPropertySets_244, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, -9141661120233559171L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPublicType(java.lang.String)
    public void setPublicType(java.lang.String $param_String_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPublicType_245, new java.lang.Object[]{$param_String_1}, -6931760383219159169L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPublicType(java.lang.String, int)
    public void setPublicType(java.lang.String $param_String_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPublicType_246, new java.lang.Object[]{$param_String_1, new Integer($param_int_2)}, 8591830711516898293L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPublicTypeState(int)
    public void setPublicTypeState(int $param_int_1)
            throws java.rmi.RemoteException
    {
        try
        {
            // Like the other *State setters, this sends only the boxed int. The stub does not
            // check its range; any int value is forwarded.
            ref.invoke(this, $method_setPublicTypeState_247, new java.lang.Object[]{new Integer($param_int_1)}, -3936369426376379119L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setReferencedObjects(com.ralnoro.metadata.remote.AssociationList)
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setReferencedObjects_248, new java.lang.Object[]{$param_AssociationList_1}, 1365320422145750097L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setReferencedObjects(com.ralnoro.metadata.remote.AssociationList, int)
    public void setReferencedObjects(com.ralnoro.metadata.remote.AssociationList $param_AssociationList_1, int $param_int_2)
            throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, $method_setReferencedObjects_249, new java.lang.Object[]{$param_AssociationList_1, new Integer($param_int_2)}, -3157843014024279447L);
        } catch (RuntimeException e)
        {
            throw e;
        } catch (java.rmi.RemoteException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // fields
    private static java.lang.reflect.Method $method_setId_207;
    /**
     * There is one static Method per overload, shared by all instances of the stub. Each must
     * describe the same interface method as the invoke call that uses it, and must agree with the
     * hash passed beside it. The numeric suffixes are part of the field names only; they let
     * overloads that share a method name have separate fields.
     */
    private static java.lang.reflect.Method $method_setId_208;
    private static java.lang.reflect.Method $method_setIdState_209;
    private static java.lang.reflect.Method $method_setImplementors_210;
    private static java.lang.reflect.Method $method_setImplementors_211;
    private static java.lang.reflect.Method $method_setKeywords_212;
    private static java.lang.reflect.Method $method_setKeywords_213;
    private static java.lang.reflect.Method $method_setLevels_214;
    private static java.lang.reflect.Method $method_setLevels_215;
    private static java.lang.reflect.Method $method_setLocalizedAttributes_216;
    private static java.lang.reflect.Method $method_setLocalizedAttributes_217;
    private static java.lang.reflect.Method $method_setLockedBy_218;
    private static java.lang.reflect.Method $method_setLockedBy_219;
    private static java.lang.reflect.Method $method_setLockedByState_220;
    private static java.lang.reflect.Method $method_setMdObjectAssociation_221;
    private static java.lang.reflect.Method $method_setMeasures_222;
    private static java.lang.reflect.Method $method_setMeasures_223;
    private static java.lang.reflect.Method $method_setMetadataCreated_224;
    private static java.lang.reflect.Method $method_setMetadataCreated_225;
    private static java.lang.reflect.Method $method_setMetadataCreatedState_226;
    private static java.lang.reflect.Method $method_setMetadataUpdated_227;
    private static java.lang.reflect.Method $method_setMetadataUpdated_228;
    private static java.lang.reflect.Method $method_setMetadataUpdatedState_229;
    private static java.lang.reflect.Method $method_setName_230;
    private static java.lang.reflect.Method $method_setName_231;
    private static java.lang.reflect.Method $method_setNameState_232;
    private static java.lang.reflect.Method $method_setNotes_233;
    private static java.lang.reflect.Method $method_setNotes_234;
    private static java.lang.reflect.Method $method_setObjectStore_235;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_236;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_237;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_238;
    private static java.lang.reflect.Method $method_setPrompts_239;
    private static java.lang.reflect.Method $method_setPrompts_240;
    private static java.lang.reflect.Method $method_setProperties_241;
    private static java.lang.reflect.Method $method_setProperties_242;
    private static java.lang.reflect.Method $method_setPropertySets_243;
    private static java.lang.reflect.Method $method_setPropertySets_244;
    private static java.lang.reflect.Method $method_setPublicType_245;
    private static java.lang.reflect.Method $method_setPublicType_246;
    private static java.lang.reflect.Method $method_setPublicTypeState_247;
    private static java.lang.reflect.Method $method_setReferencedObjects_248;
    private static java.lang.reflect.Method $method_setReferencedObjects_249;

}
