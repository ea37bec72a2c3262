/*
 * Shared string constants: display names for property value types, plus the spellings of the
 * colour prefixes.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface PropertyTypeConstants
{
    public static final String
    INTEGER_TYPE             = "Integer",
    FLOAT_TYPE               = "Float",
    STRING_TYPE              = "String",
    BOOLEAN_TYPE             = "Boolean",
    MULTI_LINE_TEXT_TYPE     = "Multi-line Text",
    COLOR_TYPE               = "Color",
    DATE_TYPE                = "Date",
    FILE_NAME_TYPE           = "File Name";

    /**
     * Five case spellings of two two-character prefixes, each kept as its own constant.
     */
    public static final String
    COLOR_IDENTIFIER_0X   = "0X",
    COLOR_IDENTIFIER_0XL  = "0x",
    COLOR_IDENTIFIER_CX   = "CX",
    COLOR_IDENTIFIER_CXL  = "cX",
    COLOR_IDENTIFIER_CXLL = "cx";
}
