package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.portable.OutputStream;

public abstract class LevelTreeV3InterfaceHelper {
  // Public methods

  /**
   * Provides type-safe narrow for this type
   *
   * @return Type narrowed object
   * @param obj The object that needs narrowing
   */
  public static LevelTreeV3Interface narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * Reads an instance of this type from <code>InputStream</code>
   *
   * @return The object read
   * @param in_stream Stream to read from
   */
  public static LevelTreeV3Interface read(org.omg.CORBA.portable.InputStream in_stream) {
    // With true, no remote _is_a() request is made. Whatever reference the stream holds is wrapped
    // in a stub unchecked.
    return narrow(in_stream.read_Object(), true);
  }

  /**
   * Writes an instance of this type to <code>OutputStream</code>
   *
   * @param out_stream Stream to write to
   * @param obj Reference to a LevelTreeV3Interface object
   */
  public static void write(org.omg.CORBA.portable.OutputStream out_stream, LevelTreeV3Interface obj) {
    out_stream.write_Object(obj);
  }

  /**
   * Inserts an instance of this type into an <code>Any</code>
   *
   * @param any The <code>Any</code> object to insert the instance into
   * @param that An instance of this type
   */
  public static void insert(Any any, LevelTreeV3Interface that) {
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
  public static LevelTreeV3Interface extract(Any any) {
    // Matching is by TypeCode, not Java type. Any mismatch, including an empty Any, throws
    // BAD_TYPECODE.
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
    // Lazily created once and cached. Synchronization keeps simultaneous first calls from building
    // two TypeCodes.
    if (_type == null)
    {
        _type = _orb().create_interface_tc(id(), "LevelTreeV3Interface");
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

  private static String _id = "DCE:e6974dd0-6c8f-11d5-8825-00c04f38f97f:1";
  private static org.omg.CORBA.TypeCode _type = null;

  // Provides "access" to ORB for type()
  private static org.omg.CORBA.ORB _orb() {
    // The argument-free ORB.init() returns the singleton ORB, used here only to make the TypeCode.
    return org.omg.CORBA.ORB.init();
  }

  // implementing narrow with type-safe logical cast
  // skips sending request for _is_a() method if the 
  // called argument indicates that it is not necessary
  private static LevelTreeV3Interface narrow(org.omg.CORBA.Object obj, boolean is_a) {

    LevelTreeV3Interface result = null;

    // Null in, null out, with no exception.
    if (obj == null)
        return result;

    // logical (type-safe) cast
    if (obj instanceof LevelTreeV3Interface)
        return (LevelTreeV3Interface)obj;

    // narrow only if this object's id is the same as this class's
    if ((is_a || obj._is_a(id()))) {
        // Sharing the delegate points the stub at the same remote object as obj.
        _portable_stub_LevelTreeV3Interface new_stub = new _portable_stub_LevelTreeV3Interface();
        // A ClassCastException results if obj is not an ObjectImpl.
        new_stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        result = (LevelTreeV3Interface)new_stub;
    }

    // Null when the object does not support this id.
    return result;
  }

}
