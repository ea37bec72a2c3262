/*
 * Client-side RMI proxy for the XUtil interface: each XUtil call made on it is forwarded through
 * the inherited RemoteRef to a remote object, and the reply is converted back to the Java return
 * type. Before any call can run, a static initializer looks up one reflective Method per interface
 * operation and caches the Class objects those lookups need, so each class is loaded at most once.
 * Each public method packs its arguments into an Object array, boxing primitives, and passes that
 * array to RemoteRef.invoke together with its cached Method and a fixed hash. It then casts the
 * reply and unboxes it where the return type is primitive. Exceptions are sorted the same way in
 * every method: unchecked and declared exceptions pass through unchanged, and any other checked
 * exception is wrapped.
 */
package com.ralnoro.rio.rmi;

import com.ralnoro.rio.Column;
import com.ralnoro.rio.DataHolder;
import com.ralnoro.rio.XUtil;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * Extends RemoteStub, so an instance is serializable and can be passed between VMs while still
 * carrying the RemoteRef that all of its calls go through. Apart from that inherited reference,
 * instances hold no fields of their own; everything else is static and is set once at class
 * initialization.
 */
public final class RMIUtilImpl_Stub extends RemoteStub implements XUtil, Remote {

  /**
   * Fixes the serialized form of the stub, which is written whenever the stub is passed or
   * returned over RMI. A reading VM whose class has a different value rejects the stream with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Set once by the static initializer and read only by clearWarnings. Like every Method field
   * here, it is paired with the hash literal in its caller, and the two must describe the same
   * XUtil signature.
   */
  private static Method $method_clearWarnings_0;

  private static Method $method_close_1;

  private static Method $method_countRecords_2;

  private static Method $method_createTable_3;

  private static Method $method_deleteRow_4;

  private static Method $method_deleteTable_5;

  private static Method $method_disconnect_6;

  private static Method $method_executeQuery_7;

  private static Method $method_executeUpdate_8;

  private static Method $method_getBookmarkArray_9;

  private static Method $method_getColumnInfo_10;

  private static Method $method_getDBMSVersion_11;

  private static Method $method_getStatus_12;

  private static Method $method_getWarnings_13;

  private static Method $method_insertRow_14;

  private static Method $method_isConnected_15;

  private static Method $method_openDataSet_16;

  private static Method $method_readRecords_17;

  private static Method $method_releaseLibref_18;

  /**
   * Last of the resolved Method fields; it is used only by updateRow. If any earlier lookup fails,
   * this field and the rest are never assigned.
   */
  private static Method $method_updateRow_19;
  /**
   * Lazy cache of the XUtil Class object. It is null until the first lookup in the static
   * initializer assigns it, and every later lookup reuses it.
   */
  static Class class$com$sas$rio$XUtil;
  /**
   * Lazy cache for String. It is assigned by the first parameter list that names String and reused
   * by all the others, including the four String slots of deleteTable.
   */
  static Class class$java$lang$String;
  static Class class$$Lcom$sas$rio$Column;
  /**
   * Cache for byte[], shared by the deleteRow, readRecords and updateRow lookups.
   */
  static Class class$$B;
  /**
   * Cache for Object[], used for the values parameter of both insertRow and updateRow.
   */
  static Class class$$Ljava$lang$Object;
  /**
   * Cache for int[], used for the trailing index-array parameter of insertRow, readRecords and
   * updateRow.
   */
  static Class class$$I;
  /**
   * Cache for String[], used only by the column-name parameter of openDataSet.
   */
  static Class class$$Ljava$lang$String;

  // Resolves the XUtil methods once; each remote call below passes its method and interface hash.
  static {
    // Lookups run in declaration order. The first method name or parameter list that XUtil does
    // not declare aborts the whole initializer, and every Method field after it stays unset.
    try {
      // A ternary of this shape repeats for every Class the lookups use. If the cache field is
      // null, it is assigned from $load_class, and the assignment expression itself yields the
      // Class. The first lookup therefore loads XUtil, and all the lookups after it reuse the
      // cached value.
      $method_clearWarnings_0 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("clearWarnings", new Class[0]);
      // Integer.TYPE is the Class object for primitive int, which is what an int parameter is
      // declared as. Passing Integer.class here would not match, and getMethod would throw.
      $method_close_1 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("close",
                                                   new Class[] {Integer.TYPE});
      $method_countRecords_2 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("countRecords",
                                                   new Class[] {Integer.TYPE});
      // The parameter classes must equal XUtil's declared types exactly. getMethod does no
      // widening, so passing Object where XUtil declares String raises NoSuchMethodException.
      // Array types are loaded by their JVM names, for example "[Lcom.ralnoro.rio.Column;" for
      // Column[].
      $method_createTable_3 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("createTable",
                                                   new Class[] {
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       (class$$Lcom$sas$rio$Column != null)
                                                                       ? class$$Lcom$sas$rio$Column
                                                                       : (class$$Lcom$sas$rio$Column =
                                                                           $load_class("[Lcom.ralnoro.rio.Column;")),
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       });
      // Resolves deleteRow(int, byte[]). The name "[B" is the JVM name of byte[], which is the
      // form Class.forName accepts for arrays.
      $method_deleteRow_4 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("deleteRow",
                                                   new Class[] {
                                                       Integer.TYPE,
                                                       (class$$B != null)
                                                           ? class$$B
                                                           : (class$$B =
                                                                $load_class("[B")),
                                                       });
      // Four String parameters, in the same order deleteTable packs libref, tableName, memberType
      // and options into its argument array.
      $method_deleteTable_5 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("deleteTable",
                                                   new Class[] {
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       });
      $method_disconnect_6 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("disconnect", new Class[0]);
      // Boolean.TYPE is primitive boolean, so this resolves executeQuery(String, boolean) and
      // would not match a method declared with a Boolean parameter.
      $method_executeQuery_7 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("executeQuery",
                                                   new Class[] {
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       Boolean.TYPE,
                                                       });
      $method_executeUpdate_8 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("executeUpdate",
                                                   new Class[] {
                                                       (class$java$lang$String != null)
                                                                       ? class$java$lang$String
                                                                       : (class$java$lang$String =
                                                                           $load_class("java.lang.String")),
                                                       });
      $method_getBookmarkArray_9 =
          ((class$com$sas$rio$XUtil != null)
                                ? class$com$sas$rio$XUtil
                                : (class$com$sas$rio$XUtil =
                                    $load_class("com.ralnoro.rio.XUtil")))
                                        .getMethod("getBookmarkArray",
                                                   new Class[0]);
      $method_getColumnInfo_10 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("getColumnInfo",
                                                    new Class[] {
                                                        Integer.TYPE,
                                                        });
      $method_getDBMSVersion_11 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("getDBMSVersion",
                                                    new Class[0]);
      $method_getStatus_12 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("getStatus", new Class[0]);
      $method_getWarnings_13 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("getWarnings",
                                                    new Class[0]);
      // Resolves insertRow as (int, Object[], int, int[]). The argument array built in insertRow
      // must list its values in exactly this order, because the server reads the arguments by this
      // parameter list.
      $method_insertRow_14 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("insertRow",
                                                    new Class[] {
                                                        Integer.TYPE,
                                                        (class$$Ljava$lang$Object != null)
                                                           ? class$$Ljava$lang$Object
                                                           : (class$$Ljava$lang$Object =
                                                             $load_class("[Ljava.lang.Object;")),
                                                        Integer.TYPE,
                                                        (class$$I != null)
                                                           ? class$$I
                                                           : (class$$I =
                                                             $load_class("[I")),
                                                        });
      $method_isConnected_15 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("isConnected",
                                                    new Class[0]);
      // openDataSet has six parameters: String, String, String[], String, int, int. The String[]
      // slot uses its own cache field, separate from the one for plain String.
      $method_openDataSet_16 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("openDataSet",
                                                    new Class[] {
                                                        (class$java$lang$String != null)
                                                                        ? class$java$lang$String
                                                                        : (class$java$lang$String =
                                                                            $load_class("java.lang.String")),
                                                        (class$java$lang$String != null)
                                                                        ? class$java$lang$String
                                                                        : (class$java$lang$String =
                                                                            $load_class("java.lang.String")),
                                                        (class$$Ljava$lang$String != null)
                                                                        ? class$$Ljava$lang$String
                                                                        : (class$$Ljava$lang$String =
                                                                            $load_class("[Ljava.lang.String;")),
                                                        (class$java$lang$String != null)
                                                                        ? class$java$lang$String
                                                                        : (class$java$lang$String =
                                                                            $load_class("java.lang.String")),
                                                        Integer.TYPE,
                                                        Integer.TYPE,
                                                        });
      // readRecords takes five ints, then byte[] and int[]. Dropping or reordering any entry
      // changes which method getMethod looks for, and finds none if XUtil declares no such list.
      $method_readRecords_17 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("readRecords",
                                                    new Class[] {
                                                        Integer.TYPE,
                                                        Integer.TYPE,
                                                        Integer.TYPE,
                                                        Integer.TYPE,
                                                        Integer.TYPE,
                                                        (class$$B != null)
                                                            ? class$$B
                                                            : (class$$B =
                                                               $load_class("[B")),
                                                        (class$$I != null)
                                                            ? class$$I
                                                            : (class$$I =
                                                               $load_class("[I")),
                                                        });
      $method_releaseLibref_18 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("releaseLibref",
                                                    new Class[0]);
      // updateRow has a byte[] between the values array and the count, so its parameter list
      // differs from the insertRow one above in both length and order.
      $method_updateRow_19 =
          ((class$com$sas$rio$XUtil != null)
                                 ? class$com$sas$rio$XUtil
                                 : (class$com$sas$rio$XUtil =
                                     $load_class("com.ralnoro.rio.XUtil")))
                                         .getMethod("updateRow",
                                                    new Class[] {
                                                        Integer.TYPE,
                                                        (class$$Ljava$lang$Object != null)
                                                           ? class$$Ljava$lang$Object
                                                           : (class$$Ljava$lang$Object =
                                                             $load_class("[Ljava.lang.Object;")),
                                                        (class$$B != null)
                                                           ? class$$B
                                                           : (class$$B =
                                                             $load_class("[B")),
                                                        Integer.TYPE,
                                                        (class$$I != null)
                                                           ? class$$I
                                                           : (class$$I =
                                                             $load_class("[I")),
                                                        });
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so the JVM rethrows it from class initialization without
      // wrapping it in ExceptionInInitializerError. The class is then marked erroneous, and any
      // later attempt to use it fails with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Hands the reference to RemoteStub, which keeps it in the inherited ref field. Every remote
   * method below routes its invoke call through that field.
   */
  public RMIUtilImpl_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * Loads a class by binary name through the defining loader of this class. It turns the checked
   * ClassNotFoundException into the unchecked NoClassDefFoundError, so the static initializer
   * needs to catch only NoSuchMethodException. For example, "[I" yields int[].
   */
  static Class $load_class(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Sends clearWarnings with a null argument array, the form invoke takes for a method without
   * parameters. Nothing is returned, so the reply is ignored.
   */
  public void clearWarnings() throws RemoteException {
    try {
      // The long literal is the hash RMI uses to identify this method on the remote side. It
      // belongs to this one Method and must change whenever that signature does.
      this.ref.invoke(this, $method_clearWarnings_0, null,
                      2259553930934852316L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Any other checked exception is one the interface method does not declare, so it is wrapped
      // in UnexpectedException. That class is itself a RemoteException, so the throws clause still
      // holds.
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * The int handle is boxed because invoke takes only Objects. The remote side unboxes it again
   * against the int parameter of the resolved Method.
   */
  public void close(int handle) throws RemoteException {
    try {
      this.ref.invoke(this, $method_close_1,
                      new Object[] {new Integer(handle)},
                      -8813479922535946172L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  public int countRecords(int handle) throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_countRecords_2,
                          new Object[] {new Integer(handle)},
                          -4643220985030945700L);
      // The reply arrives as an Integer and intValue unboxes it. A null reply throws
      // NullPointerException, and a reply of another type throws ClassCastException; both are
      // runtime exceptions, so the first catch rethrows them unchanged.
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * The four references go into the argument array as given, so null entries are sent as null. The
   * Column array is marshalled along with the call.
   */
  public boolean createTable(String libref, String tableName,
                             Column[] columns, String options)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_createTable_3,
                          new Object[] {libref, tableName,
                                        columns, options},
                          8107038860403501095L);
      // Casting to Boolean and returning it as boolean auto-unboxes the value, which is equivalent
      // to the booleanValue call in the other methods. A null reply therefore throws
      // NullPointerException here too.
      return ((Boolean) result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Boxes the handle and passes the bookmark array unchanged. The Boolean reply is unboxed, and
   * null is not a valid reply.
   */
  public boolean deleteRow(int handle, byte[] bookmark)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_deleteRow_4,
                          new Object[] {new Integer(handle),
                                        bookmark},
                          -3535652919123531301L);
      return ((Boolean) result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Returns nothing, so the reply from invoke is discarded, and failure can show only as one of
   * the exceptions below.
   */
  public void deleteTable(String libref, String tableName,
                          String memberType, String options)
          throws RemoteException, SQLException {
    try {
      this.ref.invoke(this, $method_deleteTable_5,
                      new Object[] {libref, tableName, memberType,
                                    options},
                      -84207985256906924L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Like clearWarnings it sends a null argument array, but it also lets a SQLException raised
   * remotely through unwrapped.
   */
  public void disconnect() throws RemoteException, SQLException {
    try {
      this.ref.invoke(this, $method_disconnect_6, null, 306233591116227310L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * The boolean flag is boxed to Boolean for transport, and the integer reply is unboxed before it
   * is returned.
   */
  public int executeQuery(String sql, boolean flag)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_executeQuery_7,
                          new Object[] {sql,
                                        new Boolean(flag)},
                          6621951498621327032L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * A single String argument is sent. The Integer reply is unboxed exactly as in countRecords, so
   * a null reply throws NullPointerException.
   */
  public int executeUpdate(String sql)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_executeUpdate_8,
                          new Object[] {sql}, 803751811537573849L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Returns the array exactly as it was unmarshalled. A null reply comes back as null, because a
   * cast to an array type accepts null.
   */
  public byte[] getBookmarkArray() throws RemoteException {
    try {
      Object result =
          this.ref.invoke(this, $method_getBookmarkArray_9, null,
                          2178702364077112602L);
      return ((byte[]) result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * The reply is cast to a two-dimensional Object array without unboxing, so a null reply is
   * returned as null rather than failing.
   */
  public Object[][] getColumnInfo(int handle)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_getColumnInfo_10,
                          new Object[] {new Integer(handle)},
                          -407711262382931017L);
      return ((Object[][]) result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * A null reply yields null. Only a reply that is not a String fails, with ClassCastException.
   */
  public String getDBMSVersion() throws RemoteException {
    try {
      Object result =
          this.ref.invoke(this, $method_getDBMSVersion_11, null,
                          -8792052133096932274L);
      return ((String) result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Unboxes the reply as countRecords does. This method declares no SQLException, so one raised
   * remotely would reach the caller wrapped in UnexpectedException.
   */
  public int getStatus() throws RemoteException {
    try {
      Object result =
          this.ref.invoke(this, $method_getStatus_12, null,
                          5311013277333051704L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * The SQLWarning is carried back as a return value, not thrown. Because only RemoteException is
   * declared here, a SQLException thrown remotely arrives wrapped in UnexpectedException.
   */
  public SQLWarning getWarnings() throws RemoteException {
    try {
      Object result =
          this.ref.invoke(this, $method_getWarnings_13, null,
                          -5833290953717806512L);
      return ((SQLWarning) result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Boxes the two ints and passes the two arrays as they are. The argument order handle, values,
   * columnCount, columnIndexes mirrors the parameter list used to resolve insertRow.
   */
  public boolean insertRow(int handle, Object[] values,
                           int columnCount, int[] columnIndexes)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_insertRow_14,
                          new Object[] {new Integer(handle),
                                        values, new Integer(columnCount),
                                        columnIndexes},
                          316414442545058999L);
      return ((Boolean) result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Unboxes the Boolean reply. A connection state reported as false comes back normally, while a
   * failed call surfaces as a RemoteException.
   */
  public boolean isConnected() throws RemoteException {
    try {
      Object result =
          this.ref.invoke(this, $method_isConnected_15, null,
                          -6715212809260116089L);
      return ((Boolean) result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Packs six arguments in declared order, with mode and flags boxed. The Integer reply is
   * unboxed, and a null reply throws NullPointerException.
   */
  public int openDataSet(String libref, String tableName,
                         String[] columnNames, String options,
                         int mode, int flags)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_openDataSet_16,
                          new Object[] {libref, tableName,
                                        columnNames, options,
                                        new Integer(mode),
                                        new Integer(flags)},
                          -5023580482540464615L);
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * The five ints are boxed in the order handle, start, count, direction, flags and are followed
   * by the two arrays. The reply is cast to DataHolder, and a null reply is returned as null.
   */
  public DataHolder readRecords(int handle, int start, int count,
                                int direction, int flags,
                                byte[] bookmark, int[] columnIndexes)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_readRecords_17,
                          new Object[] {new Integer(handle),
                                        new Integer(start), new Integer(count),
                                        new Integer(direction), new Integer(flags),
                                        bookmark, columnIndexes},
                          -8543908422535469663L);
      return ((DataHolder) result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Sends no arguments and discards the reply. A RemoteException passes through, and any other
   * checked exception is wrapped.
   */
  public void releaseLibref() throws RemoteException {
    try {
      this.ref.invoke(this, $method_releaseLibref_18, null,
                      1225350305784154734L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }

  /**
   * Same shape as insertRow, except that the bookmark sits between values and columnCount. The
   * argument array must follow the resolved updateRow parameter list exactly.
   */
  public boolean updateRow(int handle, Object[] values,
                           byte[] bookmark, int columnCount,
                           int[] columnIndexes)
          throws RemoteException, SQLException {
    try {
      Object result =
          this.ref.invoke(this, $method_updateRow_19,
                          new Object[] {new Integer(handle),
                                        values, bookmark,
                                        new Integer(columnCount), columnIndexes},
                          7354048022479299276L);
      // Unboxes the Boolean reply as insertRow does. A null or non-Boolean reply fails with a
      // runtime exception, which the next clause rethrows.
      return ((Boolean) result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception",
                                    e);
    }
  }
}
