package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub for LocalizedResourceImpl. The setter forwarders and the update operations
 * pass calls to the reference inherited from RemoteStub, using the static method handles.
 */
public final class LocalizedResourceImpl_Stub extends RemoteStub  implements LocalizedResource, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

  /**
   * Each handle is passed to ref.invoke by exactly one forwarder below. The numeric suffix keeps
   * overloads apart, so setName_178 is the one-argument form and setName_179 is the form with
   * cellId. Pairing a forwarder with its neighbour's handle would run the other overload on the
   * server.
   */
  private static Method $method_setMetadataUpdated_175;
  private static Method $method_setMetadataUpdated_176;
  private static Method $method_setMetadataUpdatedState_177;
  private static Method $method_setName_178;
  private static Method $method_setName_179;
  private static Method $method_setNameState_180;
  private static Method $method_setNotes_181;
  private static Method $method_setNotes_182;
  private static Method $method_setObjectStore_183;
  private static Method $method_setPrimaryPropertyGroup_184;
  private static Method $method_setPrimaryPropertyGroups_185;
  private static Method $method_setPrimaryPropertyGroups_186;
  private static Method $method_setProperties_187;
  private static Method $method_setProperties_188;
  private static Method $method_setPropertySets_189;
  private static Method $method_setPropertySets_190;
  private static Method $method_setResponsibleParties_191;
  private static Method $method_setResponsibleParties_192;
  private static Method $method_setSourceTransformations_193;
  private static Method $method_setSourceTransformations_194;
  private static Method $method_setSpecSourceTransformations_195;
  private static Method $method_setSpecSourceTransformations_196;
  private static Method $method_setSpecTargetTransformations_197;
  private static Method $method_setSpecTargetTransformations_198;
  private static Method $method_setState_199;
  private static Method $method_setTargetTransformations_200;
  private static Method $method_setTargetTransformations_201;
  private static Method $method_setTimestamps_202;
  private static Method $method_setTimestamps_203;
  private static Method $method_setTrees_204;
  private static Method $method_setTrees_205;
  private static Method $method_setUsedByPrototypes_206;
  private static Method $method_setUsedByPrototypes_207;
  private static Method $method_setUsingPrototype_208;
  private static Method $method_setUsingPrototypes_209;
  private static Method $method_setUsingPrototypes_210;
  private static Method $method_setValue_211;
  private static Method $method_setValue_212;
  private static Method $method_setValueState_213;
  private static Method $method_setVariables_214;
  private static Method $method_setVariables_215;
  private static Method $method_updateAssnsIds_216;
  private static Method $method_updateMetadataAll_217;


  /**
   * Every forwarder follows one pattern. It packs the arguments into an Object array, hands them
   * to the remote reference with this method's handle and hash, and sorts any failure into the
   * exceptions the interface declares. The stub keeps no state of its own, and a null value goes
   * into the array unchanged with no check here.
   */
  public void setMetadataUpdated(java.lang.String value) 
   throws java.rmi.RemoteException {
    try {
      // The long is the method hash that java.rmi.server.RemoteRef.invoke uses to pick the method
      // on the server side. It belongs to this exact signature and must stay with it. If the
      // signature changes and the hash is not changed with it, the call reaches a different method
      // or fails on the server.
      ref.invoke(this, $method_setMetadataUpdated_175, new Object[]{value}, 2807225722906535807L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * The cellId overload has its own handle and hash. It sends a two-element array in the order
   * value, cellId, which must match the parameter order of the remote signature.
   */
  public void setMetadataUpdated(java.lang.String value, int cellId) 
   throws java.rmi.RemoteException {
    try {
      // The int is boxed to Integer because invoke takes an Object array. The remote side receives
      // it as the int parameter of the matching signature.
      ref.invoke(this, $method_setMetadataUpdated_176, new Object[]{value, new java.lang.Integer(cellId)}, 6405714252253613342L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * The state is sent as a boxed int. The stub puts no limits on its range, so any int value goes
   * to the server.
   */
  public void setMetadataUpdatedState(int state) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMetadataUpdatedState_177, new Object[]{new java.lang.Integer(state)}, 5192706451433099556L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setName(java.lang.String value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setName_178, new Object[]{value}, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setName(java.lang.String value, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setName_179, new Object[]{value, new java.lang.Integer(cellId)}, -2345526860782089268L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * A state setter for the name, kept separate from the value setters. Like
   * setMetadataUpdatedState and setValueState, it carries a single int.
   */
  public void setNameState(int state) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNameState_180, new Object[]{new java.lang.Integer(state)}, 8108437519974794226L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * AssociationList setters pass the list object itself as the argument. What reaches the server
   * depends on how RMI marshals that type, and nothing in this stub copies or checks it.
   */
  public void setNotes(com.ralnoro.metadata.remote.AssociationList assns) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNotes_181, new Object[]{assns}, 605745017560731312L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setNotes(com.ralnoro.metadata.remote.AssociationList assns, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNotes_182, new Object[]{assns, new java.lang.Integer(cellId)}, -2227587679067442767L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * The store argument is forwarded as given, null included. Any checks are left to the remote
   * implementation.
   */
  public void setObjectStore(com.ralnoro.metadata.remote.MdStore store) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setObjectStore_183, new Object[]{store}, -8194725514777797347L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup pg) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroup_184, new Object[]{pg}, -2156508202977596889L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * The singular setPrimaryPropertyGroup and the plural setPrimaryPropertyGroups are different
   * remote methods with different argument types and hashes. They are not overloads of one
   * another.
   */
  public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList pgs) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroups_185, new Object[]{pgs}, -1276809832093284432L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList pgs, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroups_186, new Object[]{pgs, new java.lang.Integer(cellId)}, 8908691031090802701L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setProperties(com.ralnoro.metadata.remote.AssociationList props) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProperties_187, new Object[]{props}, -3225413277898319097L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setProperties(com.ralnoro.metadata.remote.AssociationList props, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProperties_188, new Object[]{props, new java.lang.Integer(cellId)}, -5448494646964182650L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setPropertySets(com.ralnoro.metadata.remote.AssociationList propertySets) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPropertySets_189, new Object[]{propertySets}, 333067874682599898L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setPropertySets(com.ralnoro.metadata.remote.AssociationList propertySets, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPropertySets_190, new Object[]{propertySets, new java.lang.Integer(cellId)}, -9141661120233559171L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList rps) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setResponsibleParties_191, new Object[]{rps}, -1045810290643322666L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList rps, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setResponsibleParties_192, new Object[]{rps, new java.lang.Integer(cellId)}, 9035846946255819516L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSourceTransformations_193, new Object[]{stransforms}, 6678260261702054204L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSourceTransformations_194, new Object[]{stransforms, new java.lang.Integer(cellId)}, -952189836805096034L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecSourceTransformations_195, new Object[]{stransforms}, -5666331681555113333L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList stransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecSourceTransformations_196, new Object[]{stransforms, new java.lang.Integer(cellId)}, -8315662168600892657L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecTargetTransformations_197, new Object[]{ttransforms}, 4476375695073797811L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecTargetTransformations_198, new Object[]{ttransforms, new java.lang.Integer(cellId)}, -6294259516474879343L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * setState has no cellId variant. Only the one-argument handle exists for it.
   */
  public void setState(int value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setState_199, new Object[]{new java.lang.Integer(value)}, -2106430383632207935L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTargetTransformations_200, new Object[]{ttransforms}, 6281398197124577404L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList ttransforms, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTargetTransformations_201, new Object[]{ttransforms, new java.lang.Integer(cellId)}, 283981762168427885L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setTimestamps(com.ralnoro.metadata.remote.AssociationList tss) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTimestamps_202, new Object[]{tss}, -4783961530936565030L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setTimestamps(com.ralnoro.metadata.remote.AssociationList tss, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTimestamps_203, new Object[]{tss, new java.lang.Integer(cellId)}, -8316540833698801884L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * The two setTrees overloads name their list parameters differently. Only the type and position
   * reach the server, so the names have no effect on the call.
   */
  public void setTrees(com.ralnoro.metadata.remote.AssociationList associationlist) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTrees_204, new Object[]{associationlist}, -8085930242032660668L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setTrees(com.ralnoro.metadata.remote.AssociationList treeAssns, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setTrees_205, new Object[]{treeAssns, new java.lang.Integer(cellId)}, 4783760458951137998L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList usedByPrototypes) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsedByPrototypes_206, new Object[]{usedByPrototypes}, -2175612393905768146L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList usedByPrototypes, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsedByPrototypes_207, new Object[]{usedByPrototypes, new java.lang.Integer(cellId)}, -8234251408772332818L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * setUsingPrototype takes a single Root, not an AssociationList. It is a separate remote method
   * from setUsingPrototypes below.
   */
  public void setUsingPrototype(com.ralnoro.metadata.remote.Root usingPrototype) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototype_208, new Object[]{usingPrototype}, 1591244533649344368L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList usingPrototypes) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototypes_209, new Object[]{usingPrototypes}, 2620954430766231605L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList usingPrototypes, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototypes_210, new Object[]{usingPrototypes, new java.lang.Integer(cellId)}, -2941154223177557309L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setValue(java.lang.String value) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setValue_211, new Object[]{value}, -1056591123218128263L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setValue(java.lang.String value, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setValue_212, new Object[]{value, new java.lang.Integer(cellId)}, 8850354658795100389L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setValueState(int state) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setValueState_213, new Object[]{new java.lang.Integer(state)}, 2656553821861700382L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setVariables(com.ralnoro.metadata.remote.AssociationList variables) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setVariables_214, new Object[]{variables}, 7856471791950766081L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  public void setVariables(com.ralnoro.metadata.remote.AssociationList variables, int cellId) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setVariables_215, new Object[]{variables, new java.lang.Integer(cellId)}, 8289436639417688686L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * Both strings are sent in the order assnsId, newValue. Swapping them here would swap them on
   * the server, because the remote method sees them only by position.
   */
  public void updateAssnsIds(java.lang.String assnsId, java.lang.String newValue) 
   throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_updateAssnsIds_216, new Object[]{assnsId, newValue}, -8346207150197553099L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }


  /**
   * This is the only forwarder here that declares a checked exception besides RemoteException.
   */
  public void updateMetadataAll()
   throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
    try {
      // The method takes no arguments, so null is passed as the argument array instead of an empty
      // one.
      ref.invoke(this, $method_updateMetadataAll_217, null, -1876142820724600706L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

}
