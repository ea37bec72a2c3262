package com.ralnoro.analytics.mfg.warranty.coreapi.client;

import java.io.Serializable;

/**
 * Base of the client API's enumerations: each value has an ordinal and a string representation
 * (a resource key). Values are sent to the server and back, so two values are equal when they are
 * of the same class and have the same ordinal.
 */
public abstract class EnumeratedType implements Serializable {

    private static final long serialVersionUID = 16448L;

    private final int _ordinal;
    private final String _stringRepresentation;

    protected EnumeratedType(int ordinal, String stringRepresentation) {
        _ordinal = ordinal;
        _stringRepresentation = stringRepresentation;
    }

    public int getOrdinal() {
        return _ordinal;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((EnumeratedType) other)._ordinal == _ordinal;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + _ordinal;
    }

    @Override
    public String toString() {
        return _stringRepresentation;
    }
}
