package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.portable.OutputStream;

public abstract class LevelTreeInterfaceHelper {
  // Public methods

  /**
   * Provides type-safe narrow for this type
   *
   * @return Type narrowed object
   * @param obj The object that needs narrowing
   */
  public static LevelTreeInterface narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * Reads an instance of this type from <code>InputStream</code>
   *
   * @return The object read
   * @param in_stream Stream to read from
   */
  public static LevelTreeInterface read(org.omg.CORBA.portable.InputStream in_stream) {
    // Passes true so no remote _is_a() request is sent. The reference read from the stream is
    // wrapped in a stub without checking its type.
    return narrow(in_stream.read_Object(), true);
  }

  /**
   * Writes an instance of this type to <code>OutputStream</code>
   *
   * @param out_stream Stream to write to
   * @param obj Reference to a LevelTreeInterface object
   */
  public static void write(org.omg.CORBA.portable.OutputStream out_stream, LevelTreeInterface obj) {
    out_stream.write_Object(obj);
  }

  /**
   * Inserts an instance of this type into an <code>Any</code>
   *
   * @param any The <code>Any</code> object to insert the instance into
   * @param that An instance of this type
   */
  public static void insert(Any any, LevelTreeInterface that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // read the written value back into the Any with this type's TypeCode
    org.omg.CORBA.portable.InputStream is = out.create_input_stream();
    any.read_value(is, type());
  }

  /**
   * Extract method provides type-safe way to extract object from an
   * <code>Any</code>
   *
   * @return The extracted object
   * @param any The <code>Any</code> object to extract value from
   * @exception BAD_TYPECODE Extraction failed
   */
  public static LevelTreeInterface extract(Any any) {
    // Extraction is decided by TypeCode equality, not by the Java class. An empty Any or any other
    // TypeCode throws BAD_TYPECODE.
    if (any.type().equal(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_TYPECODE();
  }
  /**
   * Returns a TypeCode for this object interface
   *
   * @return Type code describing this type
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    // Created on first call and cached. Synchronized so that concurrent first calls build only one
    // TypeCode.
    if (_type == null)
    {
        _type = _orb().create_interface_tc(id(), "LevelTreeInterface");
    }
    return _type;
  }

  /**
   * returns ID for this object interface
   *
   * @return Identifier of this type
   */
  public static String id() {
    return _id;
  }

 // Private data members

  private static String _id = "DCE:57c87750-e737-11d4-87f9-00c04f38f97f:1";
  private static org.omg.CORBA.TypeCode _type = null;

  // Provides "access" to ORB for type()
  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init() returns the singleton ORB, which is used here only to create the
    // TypeCode.
    return org.omg.CORBA.ORB.init();
  }

  // implementing narrow with type-safe logical cast
  // skips sending request for _is_a() method if the 
  // called argument indicates that it is not necessary
  private static LevelTreeInterface narrow(org.omg.CORBA.Object obj, boolean is_a) {

    LevelTreeInterface result = null;

    // A null reference narrows to null instead of throwing.
    if (obj == null)
        return result;

    // logical (type-safe) cast
    if (obj instanceof LevelTreeInterface)
        return (LevelTreeInterface)obj;

    // narrow only if this object's id is the same as this class's
    if ((is_a || obj._is_a(id()))) {
        // The stub shares the existing delegate, so its calls reach the same remote object.
        _portable_stub_LevelTreeInterface new_stub = new _portable_stub_LevelTreeInterface();
        // Throws ClassCastException if obj is not an ObjectImpl.
        new_stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        result = (LevelTreeInterface)new_stub;
    }

    // Null when the object does not report this interface's id.
    return result;
  }

}
