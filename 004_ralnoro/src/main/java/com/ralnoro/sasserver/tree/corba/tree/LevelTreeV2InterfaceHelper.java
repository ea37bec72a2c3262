package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.portable.OutputStream;

public abstract class LevelTreeV2InterfaceHelper {
  // Public methods

  /**
   * Provides type-safe narrow for this type
   *
   * @return Type narrowed object
   * @param obj The object that needs narrowing
   */
  public static LevelTreeV2Interface narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * Reads an instance of this type from <code>InputStream</code>
   *
   * @return The object read
   * @param in_stream Stream to read from
   */
  public static LevelTreeV2Interface read(org.omg.CORBA.portable.InputStream in_stream) {
    // Passing true skips the _is_a() round trip. The reference is wrapped in a stub without any
    // remote type check.
    return narrow(in_stream.read_Object(), true);
  }

  /**
   * Writes an instance of this type to <code>OutputStream</code>
   *
   * @param out_stream Stream to write to
   * @param obj Reference to a LevelTreeV2Interface object
   */
  public static void write(org.omg.CORBA.portable.OutputStream out_stream, LevelTreeV2Interface obj) {
    out_stream.write_Object(obj);
  }

  /**
   * Inserts an instance of this type into an <code>Any</code>
   *
   * @param any The <code>Any</code> object to insert the instance into
   * @param that An instance of this type
   */
  public static void insert(Any any, LevelTreeV2Interface that) {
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
  public static LevelTreeV2Interface extract(Any any) {
    // Compares TypeCodes rather than Java classes. An uninitialised Any or any other type throws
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
    // Built lazily and then reused. The method is synchronized so that racing first callers share
    // a single TypeCode.
    if (_type == null)
    {
        _type = _orb().create_interface_tc(id(), "LevelTreeV2Interface");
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

  private static String _id = "DCE:f2f5e850-6972-11d5-8823-00c04f38f97f:1";
  private static org.omg.CORBA.TypeCode _type = null;

  // Provides "access" to ORB for type()
  private static org.omg.CORBA.ORB _orb() {
    // ORB.init() without arguments yields the singleton ORB, needed here only as a TypeCode
    // factory.
    return org.omg.CORBA.ORB.init();
  }

  // implementing narrow with type-safe logical cast
  // skips sending request for _is_a() method if the 
  // called argument indicates that it is not necessary
  private static LevelTreeV2Interface narrow(org.omg.CORBA.Object obj, boolean is_a) {

    LevelTreeV2Interface result = null;

    // A null input gives a null result, not an exception.
    if (obj == null)
        return result;

    // logical (type-safe) cast
    if (obj instanceof LevelTreeV2Interface)
        return (LevelTreeV2Interface)obj;

    // narrow only if this object's id is the same as this class's
    if ((is_a || obj._is_a(id()))) {
        // The new stub reuses the original delegate, so it targets the same remote object.
        _portable_stub_LevelTreeV2Interface new_stub = new _portable_stub_LevelTreeV2Interface();
        // Throws ClassCastException when obj is not an ObjectImpl.
        new_stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        result = (LevelTreeV2Interface)new_stub;
    }

    // Stays null when _is_a() reports that this id is not supported.
    return result;
  }

}
