/*
 * Models CORBA type descriptions. Each instance stores its kind, plus only those of name,
 * repository id, members, union labels, discriminator, length and content type that its
 * constructor sets. The CORBA accessors hand these back and throw BadKind for kinds that do not
 * define them. equal compares two descriptions field by field and looks through aliases on either
 * side. The static helpers convert between TypeCodes and the integer IOM type codes, and render a
 * TypeCode as readable text. A shared static table holds one ready instance per primitive kind. A
 * shared static counter records sequence nesting depth while a TypeCode is converted to an IOM
 * code.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfBooleanHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfFloatHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfShortHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfUUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;
import org.omg.CORBA.UnionMember;

public final class TypeCodeImpl extends TypeCode {

    /**
     * Each scalar code is followed by its one- and two-dimensional array codes at +1 and +2.
     * typeCodeToIOMType depends on that layout, because it adds the sequence depth to the base
     * code. For example, IT_LONG 9 plus a depth of 1 gives IT_LONG_1D_ARRAY 10.
     */
    public static final int IT_BOOLEAN          = 0;
    public static final int IT_BOOLEAN_1D_ARRAY = 1;
    public static final int IT_BOOLEAN_2D_ARRAY = 2;
    public static final int IT_OCTET            = 3;
    public static final int IT_OCTET_1D_ARRAY   = 4;
    public static final int IT_OCTET_2D_ARRAY   = 5;
    public static final int IT_SHORT            = 6;
    public static final int IT_SHORT_1D_ARRAY   = 7;
    public static final int IT_SHORT_2D_ARRAY   = 8;
    public static final int IT_LONG             = 9;
    public static final int IT_LONG_1D_ARRAY    = 10;
    public static final int IT_LONG_2D_ARRAY    = 11;
    public static final int IT_FLOAT            = 12;
    public static final int IT_FLOAT_1D_ARRAY   = 13;
    public static final int IT_FLOAT_2D_ARRAY   = 14;
    public static final int IT_DOUBLE           = 15;
    public static final int IT_DOUBLE_1D_ARRAY  = 16;
    public static final int IT_DOUBLE_2D_ARRAY  = 17;
    public static final int IT_STRING           = 18;
    public static final int IT_STRING_1D_ARRAY  = 19;
    public static final int IT_STRING_2D_ARRAY  = 20;
    public static final int IT_ENUM             = 21;
    public static final int IT_ENUM_1D_ARRAY    = 22;
    public static final int IT_ENUM_2D_ARRAY    = 23;
    /**
     * No constants exist for 25 and 26. iomTypeToTypeCode treats those values as unknown and
     * throws INTERNAL, and iomTypeToString reports them as UNKNOWN.
     */
    public static final int IT_OBJECT           = 24;
    public static final int IT_DATETIME         = 27;
    public static final int IT_DATETIME_1D_ARRAY= 28;
    public static final int IT_DATETIME_2D_ARRAY= 29;
    public static final int IT_UUID             = 30;
    public static final int IT_UUID_1D_ARRAY    = 31;
    public static final int IT_UUID_2D_ARRAY    = 32;
    public static final int IT_ANY              = 33;
    public static final int IT_ANY_1D_ARRAY     = 34;
    public static final int IT_ANY_2D_ARRAY     = 35;
    public static final int IT_INT64            = 36;
    public static final int IT_INT64_1D_ARRAY   = 37;
    public static final int IT_INT64_2D_ARRAY   = 38;
    public static final int IT_NULL             = 39;

    /**
     * typeCodeToIOMType returns these negative codes for exceptions, structs named CP_ID, and
     * kinds it cannot map. iomTypeToTypeCode has no case for them and throws INTERNAL.
     */
    public static final int IT_INTERNAL_EXCEPT  = -1;
    public static final int IT_INTERNAL_CPID    = -2;
    public static final int IT_INTERNAL_INVALID = -100;

    private static final long serialVersionUID = 5317282492676754608L;

    /**
     * Builds a TypeCode that carries only a kind, as used for the primitive table. Object
     * references get the fixed generic Object id and name, so name() and id() return values rather
     * than null for that kind. Every other kind keeps null id and name.
     */
    protected TypeCodeImpl(int kind) {
        _kind = kind;
        switch (kind) {
        case TCKind._tk_objref:
            _id = "IDL:omg.org/CORBA/Object:1.0";
            _name = "Object";
            break;
        }
    }

    /**
     * Struct or exception constructor; the kind argument chooses which. A null member array gives
     * zero members with empty name and type arrays. That lets member_count return 0 and lets the
     * comparison loops in equal run zero times instead of failing.
     */
    protected TypeCodeImpl(int kind, String id, String name, StructMember[] members) {
        _kind = kind;
        _id = id;
        _name = name;
        _memberCount = (members != null ? members.length : 0);
        _memberNames = new String[_memberCount];
        _memberTypes = new TypeCode[_memberCount];
        // Names and types are copied into parallel arrays that share an index. member_name(i) and
        // member_type(i) therefore describe the same member.
        for (int i = 0; i < _memberCount; ++i) {
            _memberNames[i] = members[i].name;
            _memberTypes[i] = members[i].type;
        }
    }

    /**
     * Union constructor. Besides names and types it keeps each member's label and the
     * discriminator type. equal compares all of these when both sides are unions.
     */
    protected TypeCodeImpl(String id, String name,
                           TypeCode discriminator,
                           UnionMember[] members) {
        _kind = TCKind._tk_union;
        _id = id;
        _name = name;
        _discriminator = discriminator;
        _defaultIndex = -1;
        _memberCount = (members != null ? members.length : 0);
        _memberNames = new String[_memberCount];
        _memberTypes = new TypeCode[_memberCount];
        _unionLabels = new Any[_memberCount];
        for (int i = 0; i < _memberCount; ++i) {
            _memberNames[i] = members[i].name;
            _memberTypes[i] = members[i].type;
            // Each member's label must be non-null, because the check below calls type() on it.
            _unionLabels[i] = members[i].label;
            // The default index becomes the last member whose label type equals the shared octet
            // primitive. It stays -1 when no label has that type. This relies on the static
            // _primitiveTypeCodes table, which is filled before any caller can reach this
            // constructor.
            if (_primitiveTypeCodes[TCKind._tk_octet].equal(members[i].label.type())) {
                _defaultIndex = i;
            }
        }
    }

    /**
     * Enum constructor. Only names are stored, because enum members have no types or labels.
     * member_type and member_label reject this kind with BadKind.
     */
    protected TypeCodeImpl(String id, String name, String[] members) {
        _kind = TCKind._tk_enum;
        _id = id;
        _name = name;
        _memberCount = (members != null ? members.length : 0);
        _memberNames = new String[_memberCount];
        for (int i = 0; i < _memberCount; ++i) {
            _memberNames[i] = members[i];
        }
    }

    /**
     * Alias constructor. The content type is what equal and typeCodeToIOMType look through when
     * they meet an alias.
     */
    protected TypeCodeImpl(String id, String name, TypeCode contentType) {
        _kind = TCKind._tk_alias;
        _id = id;
        _name = name;
        _contentType = contentType;
    }

    /**
     * Object reference with a caller-supplied id and name. equal compares both of them against
     * another objref.
     */
    protected TypeCodeImpl(String id, String name) {
        _kind = TCKind._tk_objref;
        _id = id;
        _name = name;
    }

    /**
     * Stores the given value directly as the kind and the dimension as the length. kind() and the
     * accessors then interpret the number as a CORBA TCKind value.
     */
    protected TypeCodeImpl(int iomType, int dim) {
        _kind = iomType;
        _length = dim;
    }

    /**
     * Same as the two-argument form, but also records a content type. content_type() returns it
     * only when the stored kind is sequence, array or alias.
     */
    protected TypeCodeImpl(int iomType, int dim, TypeCode contentType) {
        _kind = iomType;
        _length = dim;
        _contentType = contentType;
    }

    /**
     * Delegates to the static renderer, so an instance prints the same way as any other TypeCode
     * passed to toString(TypeCode).
     */
    public String toString() {
        return toString(this);
    }

    /**
     * Object equality is structural equality: any TypeCode argument goes to equal, and anything
     * else, including null, is unequal.
     */
    public boolean equals(java.lang.Object other) {
        if (other != null && (other instanceof TypeCode)) {
            return equal((TypeCode)other);
        } else {
            return false;
        }
    }

    /**
     * Dispatches first on this instance's kind and then on the other's. Whenever the other side is
     * an alias, its content type replaces it and the comparison recurses. So a long compared with
     * an alias of long is equal. Accessor failures on the other side surface as INTERNAL with the
     * original exception as cause. Kinds with no case here, such as fixed, fall through and return
     * false.
     */
    public boolean equal(org.omg.CORBA.TypeCode other) {
        if (other == null) {
            return false;
        }

        int kind;

        switch (_kind) {
        case TCKind._tk_null:
        case TCKind._tk_void:
        case TCKind._tk_short:
        case TCKind._tk_long:
        case TCKind._tk_ushort:
        case TCKind._tk_ulong:
        case TCKind._tk_float:
        case TCKind._tk_double:
        case TCKind._tk_boolean:
        case TCKind._tk_char:
        case TCKind._tk_octet:
        case TCKind._tk_any:
        case TCKind._tk_TypeCode:
        case TCKind._tk_Principal:
        case TCKind._tk_longlong:
        case TCKind._tk_ulonglong:
        case TCKind._tk_longdouble:
        case TCKind._tk_wchar:
            // All primitive kinds are compared by kind value alone. For example, short against
            // ushort is false and long against long is true.
            kind = other.kind().value();
            switch (kind) {
            case TCKind._tk_null:
            case TCKind._tk_void:
            case TCKind._tk_short:
            case TCKind._tk_long:
            case TCKind._tk_ushort:
            case TCKind._tk_ulong:
            case TCKind._tk_float:
            case TCKind._tk_double:
            case TCKind._tk_boolean:
            case TCKind._tk_char:
            case TCKind._tk_octet:
            case TCKind._tk_any:
            case TCKind._tk_TypeCode:
            case TCKind._tk_Principal:
            case TCKind._tk_longlong:
            case TCKind._tk_ulonglong:
            case TCKind._tk_longdouble:
            case TCKind._tk_wchar:
                return (kind == _kind);
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        case TCKind._tk_objref:
            switch (other.kind().value()) {
            case TCKind._tk_objref:
                try {
                    // Two object references are equal when both name and repository id match, with
                    // two nulls counting as a match.
                    if (equalObjects(_name, other.name()) &&
                        equalObjects(_id, other.id())) {
                        return true;
                    }
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                break;
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        case TCKind._tk_struct:
        case TCKind._tk_except:
            kind = other.kind().value();
            switch (kind) {
            case TCKind._tk_struct:
            case TCKind._tk_except:
                // Struct and exception share this branch, but a struct is never equal to an
                // exception. The exact kinds must match before names, ids and members are
                // compared.
                if (kind != _kind) {
                    break;
                }
                try {
                    if (!equalObjects(_name, other.name()) ||
                        !equalObjects(_id, other.id())) {
                        break;
                    }
                    // Members must agree in count, then position by position in name and type. The
                    // member types are compared through their equals, so a nested TypeCodeImpl
                    // recurses into equal.
                    int count = other.member_count();
                    if (count != _memberCount) {
                        break;
                    }
                    for (int i = 0; i < count; ++i) {
                        if (!equalObjects(_memberNames[i],other.member_name(i))) {
                            return false;
                        }
                        if (!equalObjects(_memberTypes[i],other.member_type(i))) {
                            return false;
                        }
                    }
                    return true;
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                } catch (Bounds e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        case TCKind._tk_union:
            switch (other.kind().value()) {
            case TCKind._tk_union:
                try {
                    // Unions must also agree on discriminator type and default index. Only then
                    // are the members checked, including their labels.
                    if (equalObjects(_name, other.name()) &&
                        equalObjects(_id, other.id()) &&
                        equalObjects(_discriminator, other.discriminator_type()) &&
                        _defaultIndex == other.default_index()) {
                        int count = other.member_count();
                        if (count != _memberCount) {
                            break;
                        }
                        for (int i = 0; i < count; ++i) {
                            if (!equalObjects(_memberNames[i], other.member_name(i))) {
                                return false;
                            }
                            if (!equalObjects(_memberTypes[i], other.member_type(i))) {
                                return false;
                            }
                            if (!equalObjects(_unionLabels[i], other.member_label(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                } catch (Bounds e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                break;
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        case TCKind._tk_enum:
            switch (other.kind().value()) {
            case TCKind._tk_enum:
                try {
                    if (equalObjects(_name, other.name()) &&
                        equalObjects(_id, other.id())) {
                        // Enums compare name, id and member names in order. Two enums with the
                        // same names in a different order are unequal.
                        int count = other.member_count();
                        if (count != _memberCount) {
                            break;
                        }
                        for (int i = 0; i < count; ++i) {
                            if (!equalObjects(_memberNames[i], other.member_name(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                } catch (Bounds e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                break;
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        case TCKind._tk_string:
        case TCKind._tk_wstring:
            kind = other.kind().value();
            switch (kind) {
            case TCKind._tk_string:
            case TCKind._tk_wstring:
                // A string never equals a wstring. Two strings are equal when their length bounds
                // match.
                if (kind !=_kind) {
                    break;
                }
                try {
                    if (_length == other.length()) {
                        return true;
                    }
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                break;
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        case TCKind._tk_sequence:
        case TCKind._tk_array:
            kind = other.kind().value();
            switch (kind) {
            case TCKind._tk_sequence:
            case TCKind._tk_array:
                // A sequence never equals an array. Otherwise the length and the element type must
                // both match, and the element types are compared recursively through equalObjects.
                if (kind !=_kind) {
                    break;
                }
                try {
                    if (_length == other.length() &&
                        equalObjects(_contentType, other.content_type())) {
                        return true;
                    }
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                break;
            case TCKind._tk_alias:
                try {
                    other = other.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                return equal(other);
            }
            break;
        // When this side is an alias, the comparison is handed to its content type. The alias's
        // own name and id play no part, so an alias of long equals a plain long.
        case TCKind._tk_alias:
            return _contentType.equal(other);
        }
        return false;
    }

    /**
     * Any call fails with NO_IMPLEMENT; equal is the only comparison this class provides.
     */
    public boolean equivalent(org.omg.CORBA.TypeCode other) {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.TypeCode get_compact_typecode() {
        throw new NO_IMPLEMENT();
    }

    /**
     * Converts the stored integer into the library's TCKind object, so the stored value must be a
     * valid TCKind number.
     */
    public org.omg.CORBA.TCKind kind() {
        return TCKind.from_int(_kind);
    }

    /**
     * Only named kinds carry a repository id; any other kind, including primitives, throws BadKind
     * rather than returning null.
     */
    public String id() throws BadKind {
        switch (_kind) {
        case TCKind._tk_objref:
        case TCKind._tk_struct:
        case TCKind._tk_union:
        case TCKind._tk_enum:
        case TCKind._tk_alias:
        case TCKind._tk_except:
            return _id;
        default:
            throw new BadKind();
        }
    }

    public String name() throws BadKind {
        switch (_kind) {
        case TCKind._tk_objref:
        case TCKind._tk_struct:
        case TCKind._tk_union:
        case TCKind._tk_enum:
        case TCKind._tk_alias:
        case TCKind._tk_except:
            return _name;
        default:
            throw new BadKind();
        }
    }

    /**
     * Enums report their member count here even though they keep no member types.
     */
    public int member_count() throws BadKind {
        switch (_kind) {
        case TCKind._tk_struct:
        case TCKind._tk_union:
        case TCKind._tk_enum:
        case TCKind._tk_except:
            return _memberCount;
        default:
            throw new BadKind();
        }
    }

    /**
     * An out-of-range index is caught from the array access and rethrown as Bounds, with the
     * original exception as cause. Negative indexes are handled the same way.
     */
    public String member_name(int index) throws BadKind, Bounds {
        switch (_kind) {
        case TCKind._tk_struct:
        case TCKind._tk_union:
        case TCKind._tk_enum:
        case TCKind._tk_except:
            try {
            return _memberNames[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                Bounds t = new Bounds(); t.initCause(e); throw t;
            }
        default:
            throw new BadKind();
        }
    }

    /**
     * Enums are excluded here, because their constructor never fills a type array.
     */
    public org.omg.CORBA.TypeCode member_type(int index) throws BadKind, Bounds {
        switch (_kind) {
        case TCKind._tk_struct:
        case TCKind._tk_union:
        case TCKind._tk_except:
            try {
                return _memberTypes[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                Bounds t = new Bounds(); t.initCause(e); throw t;
            }
        default:
            throw new BadKind();
        }
    }

    /**
     * Labels exist only for unions; the same Bounds translation applies to bad indexes.
     */
    public org.omg.CORBA.Any member_label(int index) throws BadKind, Bounds {
        switch (_kind) {
        case TCKind._tk_union:
            try {
                return _unionLabels[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                Bounds t = new Bounds(); t.initCause(e); throw t;
            }
        default:
            throw new BadKind();
        }
    }

    public org.omg.CORBA.TypeCode discriminator_type() throws BadKind {
        switch (_kind) {
        case TCKind._tk_union:
            return _discriminator;
        default:
            throw new BadKind();
        }
    }

    /**
     * For a union built by the constructor above, this is -1 or the position of the last
     * octet-labelled member.
     */
    public int default_index() throws BadKind {
        switch (_kind) {
        case TCKind._tk_union:
            return _defaultIndex;
        default:
            throw new BadKind();
        }
    }

    /**
     * Bounded kinds return the stored length. For an instance built from an IOM code and
     * dimension, this is the dimension, provided the stored kind is one of these four.
     */
    public int length() throws BadKind {
        switch (_kind) {
        case TCKind._tk_string:
        case TCKind._tk_wstring:
        case TCKind._tk_sequence:
        case TCKind._tk_array:
            return _length;
        default:
            throw new BadKind();
        }
    }

    public org.omg.CORBA.TypeCode content_type() throws BadKind {
        switch (_kind) {
        case TCKind._tk_sequence:
        case TCKind._tk_array:
        case TCKind._tk_alias:
            return _contentType;
        default:
            throw new BadKind();
        }
    }

    /**
     * Fixed-point, value-type visibility, modifier and base-type queries are all unsupported and
     * throw NO_IMPLEMENT.
     */
    public short fixed_digits() throws BadKind {
        throw new NO_IMPLEMENT();
    }

    public short fixed_scale() throws BadKind {
        throw new NO_IMPLEMENT();
    }

    public short member_visibility(int index) throws BadKind, Bounds {
        throw new NO_IMPLEMENT();
    }

    public short type_modifier() throws BadKind {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.TypeCode concrete_base_type() throws BadKind {
        throw new NO_IMPLEMENT();
    }

    /**
     * Adds the base code to the sequence depth gathered by the recursive overload in the shared
     * holder, then clears the holder for the next call. The method is synchronized because that
     * holder is one static object shared by every caller. For example, sequence<sequence<double>>
     * gives 15 + 2 = 17, IT_DOUBLE_2D_ARRAY.
     */
    public static synchronized int typeCodeToIOMType(TypeCode typeCode) {
        int kind = typeCodeToIOMType(typeCode, _dim) + _dim.value;
        _dim.value = 0;
        return kind;
    }

    /**
     * Inverse of typeCodeToIOMType for the public codes. Scalars come from the ORB's primitive
     * TypeCodes, one-dimensional arrays from the matching sequence helpers, and two-dimensional
     * arrays from the VariableArray2dOf helpers. DateTime, UUID and their arrays come entirely
     * from helpers.
     */
    public static TypeCode iomTypeToTypeCode(ORB orb, int kind) {
        TypeCode t = null;
        switch (kind) {
        case TypeCodeImpl.IT_BOOLEAN:
            t = orb.get_primitive_tc(TCKind.tk_boolean);
            break;
        case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
            t = BooleanSeqHelper.type();
            break;
        case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
            t = VariableArray2dOfBooleanHelper.type();
            break;
        case TypeCodeImpl.IT_OCTET:
            t = orb.get_primitive_tc(TCKind.tk_octet);
            break;
        case TypeCodeImpl.IT_OCTET_1D_ARRAY:
            t = OctetSeqHelper.type();
            break;
        case TypeCodeImpl.IT_OCTET_2D_ARRAY:
            t = VariableArray2dOfOctetHelper.type();
            break;
        case TypeCodeImpl.IT_SHORT:
            t = orb.get_primitive_tc(TCKind.tk_short);
            break;
        case TypeCodeImpl.IT_SHORT_1D_ARRAY:
            t = ShortSeqHelper.type();
            break;
        case TypeCodeImpl.IT_SHORT_2D_ARRAY:
            t = VariableArray2dOfShortHelper.type();
            break;
        case TypeCodeImpl.IT_LONG:
            t = orb.get_primitive_tc(TCKind.tk_long);
            break;
        case TypeCodeImpl.IT_LONG_1D_ARRAY:
            t = LongSeqHelper.type();
            break;
        case TypeCodeImpl.IT_LONG_2D_ARRAY:
            t = VariableArray2dOfLongHelper.type();
            break;
        case TypeCodeImpl.IT_FLOAT:
            t = orb.get_primitive_tc(TCKind.tk_float);
            break;
        case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
            t = FloatSeqHelper.type();
            break;
        case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
            t = VariableArray2dOfFloatHelper.type();
            break;
        case TypeCodeImpl.IT_DOUBLE:
            t = orb.get_primitive_tc(TCKind.tk_double);
            break;
        case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
            t = DoubleSeqHelper.type();
            break;
        case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
            t = VariableArray2dOfDoubleHelper.type();
            break;
        case TypeCodeImpl.IT_STRING:
            t = orb.get_primitive_tc(TCKind.tk_string);
            break;
        case TypeCodeImpl.IT_STRING_1D_ARRAY:
            t = StringSeqHelper.type();
            break;
        case TypeCodeImpl.IT_STRING_2D_ARRAY:
            t = VariableArray2dOfStringHelper.type();
            break;
        // All three enum codes throw NO_IMPLEMENT, because no enum TypeCode can be chosen from the
        // code alone.
        case TypeCodeImpl.IT_ENUM:
            throw new NO_IMPLEMENT();
        case TypeCodeImpl.IT_ENUM_1D_ARRAY:
            throw new NO_IMPLEMENT();
        case TypeCodeImpl.IT_ENUM_2D_ARRAY:
            throw new NO_IMPLEMENT();
        case TypeCodeImpl.IT_OBJECT:
            t = orb.get_primitive_tc(TCKind.tk_objref);
            break;
        case TypeCodeImpl.IT_DATETIME:
            t = DateTimeHelper.type();
            break;
        case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
            t = DateTimeSeqHelper.type();
            break;
        case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
            t = VariableArray2dOfDateTimeHelper.type();
            break;
        case TypeCodeImpl.IT_UUID:
            t = UUIDHelper.type();
            break;
        case TypeCodeImpl.IT_UUID_1D_ARRAY:
            t = UUIDSeqHelper.type();
            break;
        case TypeCodeImpl.IT_UUID_2D_ARRAY:
            t = VariableArray2dOfUUIDHelper.type();
            break;
        case TypeCodeImpl.IT_ANY:
            t = orb.get_primitive_tc(TCKind.tk_any);
            break;
        case TypeCodeImpl.IT_ANY_1D_ARRAY:
            t = AnySeqHelper.type();
            break;
        case TypeCodeImpl.IT_ANY_2D_ARRAY:
            t = VariableArray2dOfAnyHelper.type();
            break;
        case TypeCodeImpl.IT_INT64:
            t = orb.get_primitive_tc(TCKind.tk_longlong);
            break;
        case TypeCodeImpl.IT_INT64_1D_ARRAY:
            t = LongLongSeqHelper.type();
            break;
        case TypeCodeImpl.IT_INT64_2D_ARRAY:
            t = VariableArray2dOfLongLongHelper.type();
            break;
        case TypeCodeImpl.IT_NULL:
            t = orb.get_primitive_tc(TCKind.tk_null);
            break;
        // Negative internal codes and any unlisted number end here with INTERNAL rather than
        // returning null.
        default:
            throw new INTERNAL();
        }
        return t;
    }

    /**
     * Every label is padded with spaces to 17 characters, the length of the longest,
     * DATETIME_1D_ARRAY. Labels printed one after another therefore line up in columns. Unknown
     * codes give the padded word UNKNOWN instead of an exception.
     */
    public static String iomTypeToString(int kind) {
        switch (kind) {
        case TypeCodeImpl.IT_BOOLEAN:
            return "BOOLEAN          ";
        case TypeCodeImpl.IT_BOOLEAN_1D_ARRAY:
            return "BOOLEAN_1D_ARRAY ";
        case TypeCodeImpl.IT_BOOLEAN_2D_ARRAY:
            return "BOOLEAN_2D_ARRAY ";
        case TypeCodeImpl.IT_OCTET:
            return "OCTET            ";
        case TypeCodeImpl.IT_OCTET_1D_ARRAY:
            return "OCTET_1D_ARRAY   ";
        case TypeCodeImpl.IT_OCTET_2D_ARRAY:
            return "OCTET_2D_ARRAY   ";
        case TypeCodeImpl.IT_SHORT:
            return "SHORT            ";
        case TypeCodeImpl.IT_SHORT_1D_ARRAY:
            return "SHORT_1D_ARRAY   ";
        case TypeCodeImpl.IT_SHORT_2D_ARRAY:
            return "SHORT_2D_ARRAY   ";
        case TypeCodeImpl.IT_LONG:
            return "LONG             ";
        case TypeCodeImpl.IT_LONG_1D_ARRAY:
            return "LONG_1D_ARRAY    ";
        case TypeCodeImpl.IT_LONG_2D_ARRAY:
            return "LONG_2D_ARRAY    ";
        case TypeCodeImpl.IT_FLOAT:
            return "FLOAT            ";
        case TypeCodeImpl.IT_FLOAT_1D_ARRAY:
            return "FLOAT_1D_ARRAY   ";
        case TypeCodeImpl.IT_FLOAT_2D_ARRAY:
            return "FLOAT_2D_ARRAY   ";
        case TypeCodeImpl.IT_DOUBLE:
            return "DOUBLE           ";
        case TypeCodeImpl.IT_DOUBLE_1D_ARRAY:
            return "DOUBLE_1D_ARRAY  ";
        case TypeCodeImpl.IT_DOUBLE_2D_ARRAY:
            return "DOUBLE_2D_ARRAY  ";
        case TypeCodeImpl.IT_STRING:
            return "STRING           ";
        case TypeCodeImpl.IT_STRING_1D_ARRAY:
            return "STRING_1D_ARRAY  ";
        case TypeCodeImpl.IT_STRING_2D_ARRAY:
            return "STRING_2D_ARRAY  ";
        case TypeCodeImpl.IT_ENUM:
            return "ENUM             ";
        case TypeCodeImpl.IT_ENUM_1D_ARRAY:
            return "ENUM_1D_ARRAY    ";
        case TypeCodeImpl.IT_ENUM_2D_ARRAY:
            return "ENUM_2D_ARRAY    ";
        case TypeCodeImpl.IT_OBJECT:
            return "OBJECT           ";
        case TypeCodeImpl.IT_DATETIME:
            return "DATETIME         ";
        case TypeCodeImpl.IT_DATETIME_1D_ARRAY:
            return "DATETIME_1D_ARRAY";
        case TypeCodeImpl.IT_DATETIME_2D_ARRAY:
            return "DATETIME_2D_ARRAY";
        case TypeCodeImpl.IT_UUID:
            return "UUID             ";
        case TypeCodeImpl.IT_UUID_1D_ARRAY:
            return "UUID_1D_ARRAY    ";
        case TypeCodeImpl.IT_UUID_2D_ARRAY:
            return "UUID_2D_ARRAY    ";
        case TypeCodeImpl.IT_ANY:
            return "ANY              ";
        case TypeCodeImpl.IT_ANY_1D_ARRAY:
            return "ANY_1D_ARRAY     ";
        case TypeCodeImpl.IT_ANY_2D_ARRAY:
            return "ANY_2D_ARRAY     ";
        case TypeCodeImpl.IT_INT64:
            return "INT64            ";
        case TypeCodeImpl.IT_INT64_1D_ARRAY:
            return "INT64_1D_ARRAY   ";
        case TypeCodeImpl.IT_INT64_2D_ARRAY:
            return "INT64_2D_ARRAY   ";
        case TypeCodeImpl.IT_NULL:
            return "NULL             ";
        default:
            return "UNKNOWN          ";
        }
    }

    /**
     * Any TypeCode implementation can be passed in, not only this class. A BadKind raised while
     * reading its name, length or content is rethrown as INTERNAL with that exception as cause.
     */
    public static String toString(TypeCode tc) {
        int kind = tc.kind().value();
        String s = null;
        try {
            s = _toString(tc, kind);
        } catch (BadKind e) {
            INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
        }
        return s;
    }

    /**
     * Indexed directly by TCKind value, so the array is sized one past the wstring value. Slots
     * for kinds that need ids or members stay null.
     */
    private static final TypeCodeImpl _primitiveTypeCodes[] = new TypeCodeImpl[TCKind._tk_wstring + 1];
    // accumulates the sequence nesting depth while typeCodeToIOMType() recurses
    private static final IntHolder _dim = new IntHolder();

    static {
        _primitiveTypeCodes[TCKind._tk_null] = new TypeCodeImpl(TCKind._tk_null);
        _primitiveTypeCodes[TCKind._tk_void] = new TypeCodeImpl(TCKind._tk_void);
        _primitiveTypeCodes[TCKind._tk_short] = new TypeCodeImpl(TCKind._tk_short);
        _primitiveTypeCodes[TCKind._tk_long] = new TypeCodeImpl(TCKind._tk_long);
        _primitiveTypeCodes[TCKind._tk_ushort] = new TypeCodeImpl(TCKind._tk_ushort);
        _primitiveTypeCodes[TCKind._tk_ulong] = new TypeCodeImpl(TCKind._tk_ulong);
        _primitiveTypeCodes[TCKind._tk_float] = new TypeCodeImpl(TCKind._tk_float);
        _primitiveTypeCodes[TCKind._tk_double] = new TypeCodeImpl(TCKind._tk_double);
        _primitiveTypeCodes[TCKind._tk_boolean] = new TypeCodeImpl(TCKind._tk_boolean);
        _primitiveTypeCodes[TCKind._tk_char] = new TypeCodeImpl(TCKind._tk_char);
        _primitiveTypeCodes[TCKind._tk_octet] = new TypeCodeImpl(TCKind._tk_octet);
        _primitiveTypeCodes[TCKind._tk_any] = new TypeCodeImpl(TCKind._tk_any);
        _primitiveTypeCodes[TCKind._tk_TypeCode] = new TypeCodeImpl(TCKind._tk_TypeCode);
        _primitiveTypeCodes[TCKind._tk_Principal] = new TypeCodeImpl(TCKind._tk_Principal);
        _primitiveTypeCodes[TCKind._tk_objref] = new TypeCodeImpl(TCKind._tk_objref);
        // These kinds cannot exist without an id, members or content, so no shared instance is
        // made and lookups return null.
        _primitiveTypeCodes[TCKind._tk_struct] = null;
        _primitiveTypeCodes[TCKind._tk_union] = null;
        _primitiveTypeCodes[TCKind._tk_enum] = null;
        _primitiveTypeCodes[TCKind._tk_string] = new TypeCodeImpl(TCKind._tk_string);
        _primitiveTypeCodes[TCKind._tk_sequence] = null;
        _primitiveTypeCodes[TCKind._tk_array] = null;
        _primitiveTypeCodes[TCKind._tk_alias] = null;
        _primitiveTypeCodes[TCKind._tk_except] = null;
        _primitiveTypeCodes[TCKind._tk_longlong] = new TypeCodeImpl(TCKind._tk_longlong);
        _primitiveTypeCodes[TCKind._tk_ulonglong] = new TypeCodeImpl(TCKind._tk_ulonglong);
        _primitiveTypeCodes[TCKind._tk_longdouble] = new TypeCodeImpl(TCKind._tk_longdouble);
        _primitiveTypeCodes[TCKind._tk_wchar] = new TypeCodeImpl(TCKind._tk_wchar);
        _primitiveTypeCodes[TCKind._tk_wstring] = new TypeCodeImpl(TCKind._tk_wstring);
    }

    /**
     * Returns the shared instance for a primitive kind. Callers get null for composite kinds. A
     * kind value above wstring indexes past the array and throws ArrayIndexOutOfBoundsException.
     */
    protected static TypeCode getPrimitiveTypeCode(TCKind kind) {
        return (TypeCode)_primitiveTypeCodes[kind.value()];
    }

    /**
     * Treats two nulls as equal and one null as unequal. Otherwise it uses equals, which for
     * TypeCodeImpl runs the structural equal above.
     */
    private static boolean equalObjects(Object o1, Object o2) {
        if (o1 == o2) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        } else {
            return o1.equals(o2);
        }
    }

    /**
     * Maps a TypeCode to a base IOM code and adds one to dim for every sequence level passed
     * through. Aliases are followed without touching dim. For example, a sequence of an alias
     * named DateTime adds 1 to dim and returns IT_DATETIME 27, giving 28 overall. Kinds such as
     * ushort, ulong, char, wstring, union and array map to IT_INTERNAL_INVALID.
     */
    private static int typeCodeToIOMType(TypeCode typeCode, IntHolder dim) {
        int kind;
        switch (typeCode.kind().value()) {
        case TCKind._tk_null:
            kind = TypeCodeImpl.IT_NULL;
            break;
        case TCKind._tk_boolean:
            kind = TypeCodeImpl.IT_BOOLEAN;
            break;
        case TCKind._tk_octet:
            kind = TypeCodeImpl.IT_OCTET;
            break;
        case TCKind._tk_short:
            kind = TypeCodeImpl.IT_SHORT;
            break;
        case TCKind._tk_long:
            kind = TypeCodeImpl.IT_LONG;
            break;
        case TCKind._tk_longlong:
            kind = TypeCodeImpl.IT_INT64;
            break;
        case TCKind._tk_float:
            kind = TypeCodeImpl.IT_FLOAT;
            break;
        case TCKind._tk_double:
            kind = TypeCodeImpl.IT_DOUBLE;
            break;
        case TCKind._tk_any:
            kind = TypeCodeImpl.IT_ANY;
            break;
        case TCKind._tk_string:
            kind = TypeCodeImpl.IT_STRING;
            break;
        case TCKind._tk_objref:
            kind = TypeCodeImpl.IT_OBJECT;
            break;
        // Structs are told apart only by name: UUID is a public type, CP_ID an internal one, and
        // any other struct is invalid.
        case TCKind._tk_struct:
            {
                String name = null;
                try {
                    name = typeCode.name();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                if ("UUID".equals(name)) {
                    kind = TypeCodeImpl.IT_UUID;
                } else if ("CP_ID".equals(name)) {
                    kind = TypeCodeImpl.IT_INTERNAL_CPID;
                } else {
                    kind = TypeCodeImpl.IT_INTERNAL_INVALID;
                }
            }
            break;
        case TCKind._tk_sequence:
            // The depth is counted before recursing, so nested sequences add up. A sequence of a
            // sequence of long reaches the long case with dim at 2.
            ++dim.value;
            TypeCode contentType = null;
            try {
                contentType = typeCode.content_type();
            } catch (BadKind e) {
                INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
            }
            kind = typeCodeToIOMType(contentType, dim);
            break;
        case TCKind._tk_enum:
            kind = TypeCodeImpl.IT_ENUM;
            break;
        case TCKind._tk_except:
            kind = TypeCodeImpl.IT_INTERNAL_EXCEPT;
            break;
        case TCKind._tk_alias:
            {
                String name = null;
                // contentType was declared in the sequence case and is still in scope here under
                // Java's switch rules. It is reset before reuse.
                contentType = null;
                try {
                    name = typeCode.name();
                    contentType = typeCode.content_type();
                } catch (BadKind e) {
                    INTERNAL i = new INTERNAL(); i.initCause(e); throw i;
                }
                // The DateTime check runs before the content is examined, so DateTime keeps its
                // own code instead of taking the code of the type it aliases.
                if ("DateTime".equals(name)) {
                    kind = TypeCodeImpl.IT_DATETIME;
                    break;
                }
                kind = typeCodeToIOMType(contentType, dim);
            }
            break;
        default:
            kind = TypeCodeImpl.IT_INTERNAL_INVALID;
            break;
        }
        return kind;
    }

    /**
     * Builds the text for one kind. Composite kinds recurse through toString, so nested types
     * print inside-out. Each buffer is sized in advance from the lengths of the pieces it will
     * hold. Kinds with no case throw INTERNAL.
     */
    private static String _toString(TypeCode tc, int kind) throws BadKind {
        String name;
        String typeStr;
        StringBuffer buf;
        switch (kind) {
        // An alias prints as its name followed by its content in parentheses. For example, an
        // alias named Id over long prints as Id(long). With no name it prints as alias, and with
        // no content the parentheses are left out.
        case TCKind._tk_alias:
            String kindStr = tc.name();
            if (kindStr == null) {
                kindStr = "alias";
            }
            int capacity = kindStr.length();
            TypeCode baseTC = tc.content_type();
            typeStr = null;
            if (baseTC != null) {
                typeStr = toString(baseTC);
                capacity += typeStr.length();
                capacity += _lprn.length() + _rprn.length();
            }
            buf = new StringBuffer(capacity);
            buf.append(kindStr);
            if (typeStr != null) {
                buf.append(_lprn);
                buf.append(typeStr);
                buf.append(_rprn);
            }
            return buf.toString();
        // Element text comes first and the brackets follow. An array shows its length inside the
        // brackets, so an array of 5 longs prints long[5], while a sequence leaves them empty, as
        // in long[]. Without content the words array or seq stand in for the element.
        case TCKind._tk_array:
        case TCKind._tk_sequence:
            baseTC = tc.content_type();
            if (baseTC != null) {
                typeStr = toString(baseTC);
            } else {
                typeStr = null;
            }
            capacity = 0;
            kindStr = null;
            if (kind == TCKind._tk_array) {
                kindStr = Integer.toString(tc.length());
                capacity += kindStr.length();
                if (typeStr == null) {
                    typeStr = "array";
                }
            } else {
                if (typeStr == null) {
                    typeStr = "seq";
                }
            }
            capacity += typeStr.length();
            capacity += _lsqr.length() + _rsqr.length();
            buf = new StringBuffer(capacity);
            buf.append(typeStr);
            buf.append(_lsqr);
            if (kindStr != null) {
                buf.append(kindStr);
            }
            buf.append(_rsqr);
            return buf.toString();
        case TCKind._tk_Principal:
            return "Principal";
        case TCKind._tk_TypeCode:
            return "TypeCode";
        case TCKind._tk_any:
            return "any";
        case TCKind._tk_boolean:
            return "boolean";
        case TCKind._tk_char:
            return "char";
        case TCKind._tk_double:
            return "double";
        // Named kinds print their name when it is present and otherwise fall back to the kind
        // word.
        case TCKind._tk_enum:
            name = tc.name();
            if (name != null) {
                return name;
            }
            return "enum";
        case TCKind._tk_except:
            name = tc.name();
            if (name != null) {
                return name;
            }
            return "except";
        case TCKind._tk_fixed:
            return "fixed";
        case TCKind._tk_float:
            return "float";
        case TCKind._tk_longdouble:
            return "longdouble";
        case TCKind._tk_longlong:
            return "longlong";
        case TCKind._tk_null:
            return "null";
        case TCKind._tk_objref:
            name = tc.name();
            if (name != null) {
                return name;
            }
            return "objref";
        case TCKind._tk_octet:
            return "octet";
        case TCKind._tk_short:
            return "short";
        case TCKind._tk_string:
            return "string";
        case TCKind._tk_struct:
            name = tc.name();
            if (name != null) {
                return name;
            }
            return "struct";
        case TCKind._tk_ulong:
            return "ulong";
        case TCKind._tk_ulonglong:
            return "ulonglong";
        case TCKind._tk_union:
            name = tc.name();
            if (name != null) {
                return name;
            }
            return "union";
        case TCKind._tk_ushort:
            return "ushort";
        case TCKind._tk_value:
            return "value";
        case TCKind._tk_long:
            return "long";
        case TCKind._tk_value_box:
            return "value_box";
        case TCKind._tk_void:
            return "void";
        case TCKind._tk_native:
            return "native";
        case TCKind._tk_abstract_interface:
            return "abstract_interface";
        case TCKind._tk_wchar:
            return "wchar";
        case TCKind._tk_wstring:
            return "wstring";
        default:
            throw new INTERNAL();
        }
    }

    /**
     * Bracket pieces are kept as constants so that the capacity sums in _toString use the same
     * lengths that are appended.
     */
    private static final String _lprn = "(";

    private static final String _rprn = ")";

    private static final String _lsqr = "[";

    private static final String _rsqr = "]";

    private static final String _uuidName = "UUID";

    private static final String _cpidName = "CP_ID";

    private static final String _dateTimeName = "DateTime";

    /**
     * Holds a TCKind value, or the raw number passed to the IOM constructors; the accessors
     * interpret it as a TCKind in both cases.
     */
    private int       _kind          = 0;
    private String    _id            = null;
    private String    _name          = null;
    private int       _memberCount   = 0;
    private String[]  _memberNames   = null;
    private TypeCode[] _memberTypes  = null;
    private Any[]     _unionLabels   = null;
    private TypeCode  _discriminator = null;
    /**
     * The union constructor overwrites this with -1 or an index; other kinds never read it.
     */
    private int       _defaultIndex  = 0;
    /**
     * Length bound for strings, sequences and arrays, or the dimension given to the IOM
     * constructors.
     */
    private int       _length        = 0;
    /**
     * Element type for sequences and arrays, or the aliased type for aliases.
     */
    private TypeCode  _contentType   = null;
}
