package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Map;

// Remote stub for shared dimensions: each method forwards its call to the server
// through the inherited remote reference, using the cached Method handles.
public final class SharedDimensionImpl_Stub
extends RemoteStub
implements SharedDimension, Dimension, Classifier, PrimaryType, Root,
    CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase {
  /**
   * Each remote method overload has its own Method handle. The numeric suffix tells overloads
   * apart, so the one-argument and two-argument forms of a setter never share a field.
   */
  private static Method $method_setAssociatedDirectory_164;

  private static Method $method_setAssociatedDirectorys_165;

  private static Method $method_setAssociatedDirectorys_166;

  private static Method $method_setAssociatedOLAPSchema_167;

  private static Method $method_setAssociatedOLAPSchemas_168;

  private static Method $method_setAssociatedOLAPSchemas_169;

  private static Method $method_setAttrs_170;

  private static Method $method_setCMetadataType_171;

  private static Method $method_setCardinality_172;

  private static Method $method_setCardinality_173;

  private static Method $method_setCardinality_174;

  private static Method $method_setCardinality_175;

  private static Method $method_setCardinalityState_176;

  private static Method $method_setChangeManagementTargetRepository_177;

  private static Method $method_setChangeState_178;

  private static Method $method_setChangeState_179;

  private static Method $method_setChangeStateState_180;

  private static Method $method_setChanges_181;

  private static Method $method_setChanges_182;

  private static Method $method_setChgMgtExternalIdentityImportType_183;

  private static Method $method_setClientSideOnlyObject_184;

  private static Method $method_setCubes_185;

  private static Method $method_setCubes_186;

  private static Method $method_setCustomAssociations_187;

  private static Method $method_setCustomAssociations_188;

  private static Method $method_setDesc_189;

  private static Method $method_setDesc_190;

  private static Method $method_setDescState_191;

  private static Method $method_setDimensionType_192;

  private static Method $method_setDimensionType_193;

  private static Method $method_setDimensionTypeState_194;

  private static Method $method_setDocuments_195;

  private static Method $method_setDocuments_196;

  private static Method $method_setExtensions_197;

  private static Method $method_setExtensions_198;

  private static Method $method_setExternalIdentities_199;

  private static Method $method_setExternalIdentities_200;

  private static Method $method_setFQID_201;

  private static Method $method_setFQID_202;

  private static Method $method_setGroups_203;

  private static Method $method_setGroups_204;

  private static Method $method_setHierarchies_205;

  private static Method $method_setHierarchies_206;

  /**
   * Forwards the directory to the server object this stub stands for. The call blocks until the
   * server replies or the connection fails.
   */
  public void setAssociatedDirectory(Directory $param_Directory_1)
    throws RemoteException
  {
    // Every remote call in this class uses the same three-way catch. Only RemoteException and
    // unchecked exceptions can leave the method, matching the declared throws clause.
    try {
      // The long literal identifies this exact method signature to the server. It must stay paired
      // with this Method handle. Copying it to another method or overload would make the server
      // reject the call or run a different operation.
      ref.invoke(this,
                 $method_setAssociatedDirectory_164,
                 new java.lang.Object[] { $param_Directory_1},
                 -290197642581575498L);
    } catch (RuntimeException cause) {
      // Rethrown unchanged so the final catch-all does not wrap unchecked failures. Callers see
      // the original runtime exception from the server or from marshalling.
      throw cause;
    } catch (RemoteException cause) {
      // Network failures and marshalling failures arrive here as RemoteException subclasses and
      // pass through as declared. An argument that is neither serializable nor an exported remote
      // object fails this way.
      throw cause;
    } catch (java.lang.Exception cause) {
      // The interface allows no other checked exception, so anything else is wrapped.
      // UnexpectedException is itself a RemoteException, so a caller that catches RemoteException
      // also sees these. This catch has to stay last: placing it above the two narrower catches
      // would make them unreachable, and the class would no longer compile.
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * If the list is serializable rather than an exported remote object, the server works on a copy.
   * Changes the server makes to it are then not visible through the caller's reference.
   */
  public void setAssociatedDirectorys(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedDirectorys_165,
                 new java.lang.Object[] { $param_AssociationList_1},
                 4071642588535873578L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * This overload uses a separate handle and hash from the one-argument form. The int is boxed
   * because the argument array can only hold objects.
   */
  public void setAssociatedDirectorys(AssociationList $param_AssociationList_1,
                                      int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedDirectorys_166,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 5593569939637872500L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * A null schema is marshalled as null and reaches the server as null. The stub itself never
   * checks its arguments.
   */
  public void setAssociatedOLAPSchema(OLAPSchema $param_OLAPSchema_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedOLAPSchema_167,
                 new java.lang.Object[] { $param_OLAPSchema_1},
                 -1553391568787948342L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Same forwarding pattern as the directory list setters, with its own handle and hash.
   */
  public void setAssociatedOLAPSchemas(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedOLAPSchemas_168,
                 new java.lang.Object[] { $param_AssociationList_1},
                 8772961242703134600L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The extra int travels boxed. Its meaning is decided on the server side, not here.
   */
  public void setAssociatedOLAPSchemas(AssociationList $param_AssociationList_1,
                                       int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAssociatedOLAPSchemas_169,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 -49793219631255728L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The map and every key and value in it must be serializable for the call to marshal. Otherwise
   * the call fails before it reaches the server.
   */
  public void setAttrs(Map $param_Map_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setAttrs_170,
                 new java.lang.Object[] { $param_Map_1},
                 3318790422543892628L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The string is sent as a value, and a null string arrives as null.
   */
  public void setCMetadataType(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCMetadataType_171,
                 new java.lang.Object[] { $param_String_1},
                 -3188403249584354052L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The double is boxed into a Double for the argument array. NaN and infinities are carried
   * across unchanged.
   */
  public void setCardinality(double $param_double_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_172,
                 new java.lang.Object[] { new java.lang.Double($param_double_1)},
                 -6651187801182516200L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * A distinct signature from the one-argument double form, so it needs its own hash. Reusing the
   * other overload's hash would call the wrong server method.
   */
  public void setCardinality(double $param_double_1,
                             int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_173,
                 new java.lang.Object[] { new java.lang.Double($param_double_1), new java.lang.Integer($param_int_2)},
                 -700601770211590004L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The String overload of setCardinality is a separate remote method from the double overloads.
   * The overload is picked at compile time by argument type, so passing a numeric string does not
   * reach the double form.
   */
  public void setCardinality(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_174,
                 new java.lang.Object[] { $param_String_1},
                 1029543750499857271L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The fourth setCardinality overload takes a string plus an int. Each of the four overloads
   * keeps its own handle and hash.
   */
  public void setCardinality(String $param_String_1,
                             int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinality_175,
                 new java.lang.Object[] { $param_String_1, new java.lang.Integer($param_int_2)},
                 -7357216953713288764L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The state int is boxed. No range check happens on this side.
   */
  public void setCardinalityState(int $param_int_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCardinalityState_176,
                 new java.lang.Object[] { new java.lang.Integer($param_int_1)},
                 -4808884346233020992L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * A plain forwarding call with no local validation of the repository string.
   */
  public void setChangeManagementTargetRepository(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeManagementTargetRepository_177,
                 new java.lang.Object[] { $param_String_1},
                 -8206388818105121339L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The single-string form of setChangeState. The two-argument form follows, with its own hash.
   */
  public void setChangeState(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeState_178,
                 new java.lang.Object[] { $param_String_1},
                 -4406033684402317133L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setChangeState(String $param_String_1,
                             int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeState_179,
                 new java.lang.Object[] { $param_String_1, new java.lang.Integer($param_int_2)},
                 2136018774369569659L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The int is boxed. Any range rules belong to the server implementation.
   */
  public void setChangeStateState(int $param_int_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChangeStateState_180,
                 new java.lang.Object[] { new java.lang.Integer($param_int_1)},
                 3037674134586385715L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The same list-marshalling rules apply as for the other association setters.
   */
  public void setChanges(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChanges_181,
                 new java.lang.Object[] { $param_AssociationList_1},
                 4072362589794766985L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setChanges(AssociationList $param_AssociationList_1,
                         int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChanges_182,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 -7376693807616554024L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The import type is boxed and sent as given.
   */
  public void setChgMgtExternalIdentityImportType(int $param_int_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setChgMgtExternalIdentityImportType_183,
                 new java.lang.Object[] { new java.lang.Integer($param_int_1)},
                 -448680480502680556L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The argument is declared as Object, but it still has to be serializable or an exported remote
   * object to cross the connection. Anything else is rejected during marshalling.
   */
  public void setClientSideOnlyObject(Object $param_Object_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setClientSideOnlyObject_184,
                 new java.lang.Object[] { $param_Object_1},
                 -7329865292556427488L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The cubes list marshals like the other association lists.
   */
  public void setCubes(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCubes_185,
                 new java.lang.Object[] { $param_AssociationList_1},
                 4196894689576304691L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setCubes(AssociationList $param_AssociationList_1,
                       int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCubes_186,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 6053697558670362809L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Custom association lists are forwarded without inspection.
   */
  public void setCustomAssociations(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCustomAssociations_187,
                 new java.lang.Object[] { $param_AssociationList_1},
                 -323561002801279440L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setCustomAssociations(AssociationList $param_AssociationList_1,
                                    int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setCustomAssociations_188,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 -3053725533681025166L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The description string is sent as is. Null, empty and long strings are not treated specially
   * here.
   */
  public void setDesc(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDesc_189,
                 new java.lang.Object[] { $param_String_1},
                 -3013828243797376349L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setDesc(String $param_String_1,
                      int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDesc_190,
                 new java.lang.Object[] { $param_String_1, new java.lang.Integer($param_int_2)},
                 6544136976504361742L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The int is boxed into an Integer before the call.
   */
  public void setDescState(int $param_int_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDescState_191,
                 new java.lang.Object[] { new java.lang.Integer($param_int_1)},
                 3109907915441790272L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The dimension type string is forwarded unchecked.
   */
  public void setDimensionType(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDimensionType_192,
                 new java.lang.Object[] { $param_String_1},
                 5113971812819179200L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setDimensionType(String $param_String_1,
                               int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDimensionType_193,
                 new java.lang.Object[] { $param_String_1, new java.lang.Integer($param_int_2)},
                 494179659040934461L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Boxed int, forwarded with its own hash.
   */
  public void setDimensionTypeState(int $param_int_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDimensionTypeState_194,
                 new java.lang.Object[] { new java.lang.Integer($param_int_1)},
                 -6836023218179163047L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The documents list marshals under the same rules as the other association lists.
   */
  public void setDocuments(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDocuments_195,
                 new java.lang.Object[] { $param_AssociationList_1},
                 5062654371706566775L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setDocuments(AssociationList $param_AssociationList_1,
                           int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setDocuments_196,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 -8710541243603995637L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Extensions follow the same list forwarding pattern.
   */
  public void setExtensions(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExtensions_197,
                 new java.lang.Object[] { $param_AssociationList_1},
                 -6864256510490013001L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setExtensions(AssociationList $param_AssociationList_1,
                            int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExtensions_198,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 5900190519270309361L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * External identities are forwarded as a list with no local filtering.
   */
  public void setExternalIdentities(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExternalIdentities_199,
                 new java.lang.Object[] { $param_AssociationList_1},
                 4113298909153789578L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setExternalIdentities(AssociationList $param_AssociationList_1,
                                    int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setExternalIdentities_200,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 8027154412201162552L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The FQID string is passed through without parsing or validation.
   */
  public void setFQID(String $param_String_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setFQID_201,
                 new java.lang.Object[] { $param_String_1},
                 6396939698352385628L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setFQID(String $param_String_1,
                      int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setFQID_202,
                 new java.lang.Object[] { $param_String_1, new java.lang.Integer($param_int_2)},
                 8382677185149471612L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Groups list forwarding, sharing the exception handling described above.
   */
  public void setGroups(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setGroups_203,
                 new java.lang.Object[] { $param_AssociationList_1},
                 956975038748626183L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  public void setGroups(AssociationList $param_AssociationList_1,
                        int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setGroups_204,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 -2030911509814336344L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * Hierarchies list forwarding. The two-argument overload below has a separate hash.
   */
  public void setHierarchies(AssociationList $param_AssociationList_1)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setHierarchies_205,
                 new java.lang.Object[] { $param_AssociationList_1},
                 6679335195562083163L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }

  /**
   * The last overload pair. Any new remote method needs both a new Method field and a hash that
   * matches the server's view of its signature.
   */
  public void setHierarchies(AssociationList $param_AssociationList_1,
                             int $param_int_2)
    throws RemoteException
  {
    try {
      ref.invoke(this,
                 $method_setHierarchies_206,
                 new java.lang.Object[] { $param_AssociationList_1, new java.lang.Integer($param_int_2)},
                 4996621346684522968L);
    } catch (RuntimeException cause) {
      throw cause;
    } catch (RemoteException cause) {
      throw cause;
    } catch (java.lang.Exception cause) {
      throw new UnexpectedException("undeclared checked exception", cause);
    }
  }
}
