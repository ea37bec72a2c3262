package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.server.RemoteStub;

/**
 * <p>
 * SharedDimensionImpl_Stub extends RemoteStub and implements SharedDimension
 * along with the interfaces it builds on. Each of the public methods here
 * passes the call on to ref.invoke(), so this class is a client-side proxy
 * for the remote object.
 * </p>
 */
public final class SharedDimensionImpl_Stub extends RemoteStub 
implements    SharedDimension, Dimension, Classifier   , PrimaryType, Root, 
              CMetadata      , MdObjectBaseXML       , MdObjectBaseUtil  , 
              MdObjectBase {

 // Internal Variables 
 private static java.lang.reflect.Method $method_setResponsibleParties_250;
 /**
  * Each Method field is paired with exactly one overload. The numeric suffix only keeps overloads
  * with the same name apart. The field has to refer to the matching interface method before any
  * stub method runs, because every call hands it to ref.invoke.
  */
 private static java.lang.reflect.Method $method_setResponsibleParties_251;
 private static java.lang.reflect.Method $method_setSortOrder_252;
 private static java.lang.reflect.Method $method_setSortOrder_253;
 private static java.lang.reflect.Method $method_setSortOrderState_254;
 private static java.lang.reflect.Method $method_setSourceClassifierMaps_255;
 private static java.lang.reflect.Method $method_setSourceClassifierMaps_256;
 private static java.lang.reflect.Method $method_setSourceTransformations_257;
 private static java.lang.reflect.Method $method_setSourceTransformations_258;
 private static java.lang.reflect.Method $method_setSpecSourceTransformations_259;
 private static java.lang.reflect.Method $method_setSpecSourceTransformations_260;
 private static java.lang.reflect.Method $method_setSpecTargetTransformations_261;
 private static java.lang.reflect.Method $method_setSpecTargetTransformations_262;
 private static java.lang.reflect.Method $method_setState_263;
 private static java.lang.reflect.Method $method_setTSObjectNamespace_264;
 private static java.lang.reflect.Method $method_setTSObjectNamespaces_265;
 private static java.lang.reflect.Method $method_setTSObjectNamespaces_266;
 private static java.lang.reflect.Method $method_setTargetClassifierMaps_267;
 private static java.lang.reflect.Method $method_setTargetClassifierMaps_268;
 private static java.lang.reflect.Method $method_setTargetTransformations_269;
 private static java.lang.reflect.Method $method_setTargetTransformations_270;
 private static java.lang.reflect.Method $method_setTimestamps_271;
 private static java.lang.reflect.Method $method_setTimestamps_272;
 private static java.lang.reflect.Method $method_setTrees_273;
 private static java.lang.reflect.Method $method_setTrees_274;
 private static java.lang.reflect.Method $method_setUniqueName_275;
 private static java.lang.reflect.Method $method_setUniqueName_276;
 private static java.lang.reflect.Method $method_setUniqueNameState_277;
 private static java.lang.reflect.Method $method_setUsageVersion_278;
 private static java.lang.reflect.Method $method_setUsageVersion_279;
 private static java.lang.reflect.Method $method_setUsageVersion_280;
 private static java.lang.reflect.Method $method_setUsageVersion_281;
 private static java.lang.reflect.Method $method_setUsageVersionState_282;
 private static java.lang.reflect.Method $method_setUsedByPrototypes_283;
 private static java.lang.reflect.Method $method_setUsedByPrototypes_284;
 private static java.lang.reflect.Method $method_setUsingPrototype_285;
 private static java.lang.reflect.Method $method_setUsingPrototypes_286;
 private static java.lang.reflect.Method $method_setUsingPrototypes_287;
 private static java.lang.reflect.Method $method_setVariables_288;
 private static java.lang.reflect.Method $method_setVariables_289;
 private static java.lang.reflect.Method $method_updateAssnsIds_290;
 private static java.lang.reflect.Method $method_updateMetadataAll_291;

 /**
  * Forwards setResponsibleParties to the remote object. The AssociationList is sent as the only
  * element of the argument array, and the server receives its own copy of the argument.
  */
 public void setResponsibleParties(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   // The long argument is the RMI method hash for setResponsibleParties(AssociationList). The
   // server uses it, not the Method object's name, to choose which method to run. It must stay
   // paired with this exact signature: changing the parameter types on the interface changes the
   // hash expected by the remote side, and a stale value makes the call fail on the server.
   ref.invoke(this, $method_setResponsibleParties_250, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -1045810290643322666L);
  } catch (RuntimeException e) {
   // Unchecked exceptions are rethrown as they are, so callers see the same runtime exception type
   // as the remote side raised. Without this clause the catch-all below would wrap them as
   // UnexpectedException.
   throw e;
  } catch (java.rmi.RemoteException e) {
   // The declared remote failure passes straight through. This catch and the one above must both
   // come before catch (Exception), or Java rejects the later clauses as unreachable.
   throw e;
  } catch (Exception e) {
   // The interface declares only RemoteException, so any other checked exception from invoke
   // cannot pass through unchanged. It is wrapped in UnexpectedException, which is itself a
   // RemoteException, so callers still only need to handle the declared type. The original
   // exception stays available as the cause.
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * This two-argument overload has its own Method field and hash. Which overload runs remotely is
  * fixed at compile time on the client side.
  */
 public void setResponsibleParties(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   // The argument array holds objects only, so the int is boxed as an Integer. The server unboxes
   // it back to int to match the remote signature. The order in the array must follow the
   // parameter order of the remote method.
   ref.invoke(this, $method_setResponsibleParties_251, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, 9035846946255819516L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSortOrder(String $param_String_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSortOrder_252, new java.lang.Object[] {
    $param_String_1 
   }, -5147356823782746467L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSortOrder(String $param_String_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSortOrder_253, new java.lang.Object[] {
    $param_String_1, new java.lang.Integer($param_int_2)
   }, -7012807581864786096L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * Only the int is sent, boxed as an Integer. The meaning of the value is decided on the remote
  * side.
  */
 public void setSortOrderState(int $param_int_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSortOrderState_254, new java.lang.Object[] {
    new java.lang.Integer($param_int_1)
   }, 46470699259212142L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSourceClassifierMaps(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceClassifierMaps_255, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -8127226453905007443L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSourceClassifierMaps(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceClassifierMaps_256, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, 6494587288997272910L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSourceTransformations(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceTransformations_257, new java.lang.Object[] {
    $param_AssociationList_1 
   }, 6678260261702054204L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSourceTransformations(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSourceTransformations_258, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -952189836805096034L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSpecSourceTransformations(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecSourceTransformations_259, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -5666331681555113333L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSpecSourceTransformations(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecSourceTransformations_260, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -8315662168600892657L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSpecTargetTransformations(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecTargetTransformations_261, new java.lang.Object[] {
    $param_AssociationList_1 
   }, 4476375695073797811L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setSpecTargetTransformations(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setSpecTargetTransformations_262, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -6294259516474879343L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * Same pattern as the other single-int setters: one boxed Integer, with its own Method field and
  * hash.
  */
 public void setState(int $param_int_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setState_263, new java.lang.Object[] {
    new java.lang.Integer($param_int_1)
   }, -2106430383632207935L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * Takes a single TSNamespace, unlike setTSObjectNamespaces, which takes an AssociationList. The
  * two are separate remote methods with separate hashes.
  */
 public void setTSObjectNamespace(TSNamespace $param_TSNamespace_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTSObjectNamespace_264, new java.lang.Object[] {
    $param_TSNamespace_1 
   }, -6511875475371025320L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTSObjectNamespaces(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTSObjectNamespaces_265, new java.lang.Object[] {
    $param_AssociationList_1 
   }, 5048170859008663115L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTSObjectNamespaces(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTSObjectNamespaces_266, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -1707760297025154671L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTargetClassifierMaps(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetClassifierMaps_267, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -8934712966681603629L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTargetClassifierMaps(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetClassifierMaps_268, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -8523935850712311000L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTargetTransformations(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetTransformations_269, new java.lang.Object[] {
    $param_AssociationList_1 
   }, 6281398197124577404L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTargetTransformations(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTargetTransformations_270, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, 283981762168427885L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTimestamps(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTimestamps_271, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -4783961530936565030L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTimestamps(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTimestamps_272, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -8316540833698801884L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTrees(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTrees_273, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -8085930242032660668L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setTrees(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setTrees_274, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, 4783760458951137998L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUniqueName(String $param_String_1) 
  throws java.rmi.RemoteException {
  try {
   // A String parameter is sent as is. Null is carried through to the remote side rather than
   // rejected here.
   ref.invoke(this, $method_setUniqueName_275, new java.lang.Object[] {
    $param_String_1 
   }, 7031210215593689035L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUniqueName(String $param_String_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUniqueName_276, new java.lang.Object[] {
    $param_String_1, new java.lang.Integer($param_int_2)
   }, -5118609521521857262L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUniqueNameState(int $param_int_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUniqueNameState_277, new java.lang.Object[] {
    new java.lang.Integer($param_int_1)
   }, 953331755035375286L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * setUsageVersion has four overloads, taking a double or a String, each with or without an extra
  * int. Each one is dispatched by its own Method and hash. A call with a double never reaches the
  * String variant, even though both set the same property name.
  */
 public void setUsageVersion(double $param_double_1) 
  throws java.rmi.RemoteException {
  try {
   // The double is boxed as a Double for the same reason the int values are boxed elsewhere: the
   // invocation array cannot hold primitives.
   ref.invoke(this, $method_setUsageVersion_278, new java.lang.Object[] {
    new java.lang.Double($param_double_1)
   }, -9082102959162874544L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsageVersion(double $param_double_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   // Both primitives are boxed, and they keep the declared parameter order: the double first, then
   // the int.
   ref.invoke(this, $method_setUsageVersion_279, new java.lang.Object[] {
    new java.lang.Double($param_double_1), new java.lang.Integer($param_int_2)
   }, -5043798875789585364L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * The String overload passes the value through unchanged. A null String is sent as null.
  */
 public void setUsageVersion(String $param_String_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersion_280, new java.lang.Object[] {
    $param_String_1 
   }, 6522391620668245443L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsageVersion(String $param_String_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersion_281, new java.lang.Object[] {
    $param_String_1, new java.lang.Integer($param_int_2)
   }, -8691607844179409681L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsageVersionState(int $param_int_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsageVersionState_282, new java.lang.Object[] {
    new java.lang.Integer($param_int_1)
   }, 6056920294497151972L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsedByPrototypes(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsedByPrototypes_283, new java.lang.Object[] {
    $param_AssociationList_1 
   }, -2175612393905768146L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsedByPrototypes(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsedByPrototypes_284, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -8234251408772332818L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * Takes a single Root, unlike setUsingPrototypes, which takes an AssociationList. These are
  * distinct remote operations.
  */
 public void setUsingPrototype(Root $param_Root_1) 
  throws java.rmi.RemoteException {
  try {
   // Root is one of the interfaces this stub implements, so another stub of this kind can be
   // passed here.
   ref.invoke(this, $method_setUsingPrototype_285, new java.lang.Object[] {
    $param_Root_1 
   }, 1591244533649344368L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsingPrototypes(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsingPrototypes_286, new java.lang.Object[] {
    $param_AssociationList_1 
   }, 2620954430766231605L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setUsingPrototypes(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setUsingPrototypes_287, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, -2941154223177557309L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setVariables(AssociationList $param_AssociationList_1) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setVariables_288, new java.lang.Object[] {
    $param_AssociationList_1 
   }, 7856471791950766081L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void setVariables(AssociationList $param_AssociationList_1, int $param_int_2) 
  throws java.rmi.RemoteException {
  try {
   ref.invoke(this, $method_setVariables_289, new java.lang.Object[] {
    $param_AssociationList_1, new java.lang.Integer($param_int_2)
   }, 8289436639417688686L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 public void updateAssnsIds(String $param_String_1, String $param_String_2) 
  throws java.rmi.RemoteException {
  try {
   // The two String arguments are sent in declaration order. Swapping them here would compile but
   // would pass them the wrong way round on the server.
   ref.invoke(this, $method_updateAssnsIds_290, new java.lang.Object[] {
    $param_String_1, $param_String_2 
   }, -8346207150197553099L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
 /**
  * Sends updateMetadataAll to the remote object. Unlike the setters in this class, it can also end
  * with MdException.
  */
 public void updateMetadataAll() 
  throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
  try {
   // The method takes no parameters, so null is passed instead of an argument array.
   ref.invoke(this, $method_updateMetadataAll_291, null, -1876142820724600706L);
  } catch (RuntimeException e) {
   throw e;
  } catch (java.rmi.RemoteException e) {
   throw e;
  } catch (com.ralnoro.metadata.remote.MdException e) {
   // MdException is declared by updateMetadataAll, so it is rethrown unwrapped. Any other checked
   // exception still falls to the catch-all below. Adding a new checked exception to this method's
   // throws clause needs a matching catch here, or it gets wrapped.
   throw e;
  } catch (Exception e) {
   throw new java.rmi.UnexpectedException("undeclared checked exception",e);
  }
 }
 
}
