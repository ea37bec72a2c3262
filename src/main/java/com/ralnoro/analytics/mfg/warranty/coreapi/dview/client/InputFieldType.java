package com.ralnoro.analytics.mfg.warranty.coreapi.dview.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.EnumeratedType;

/**
 * The kind of input a field (or a table column) takes.
 */
public final class InputFieldType extends EnumeratedType {

    private static final long serialVersionUID = 16448L;

    public static final InputFieldType FREE_TEXT = new InputFieldType(0, "InputFieldType.FreeText.txt");

    private InputFieldType(int ord, String strRep) {
        super(ord, strRep);
    }
}
