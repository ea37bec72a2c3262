/*
 * Defines a VariableDefinition subtype that is keyed either by a column name or by a column index.
 * It also carries a format, an optional next definition that forms a chain, and a variant number.
 * All four constructors pass their arguments unchanged to the superclass, and clone rebuilds the
 * whole chain.
 */
package com.ralnoro.graphics.util.cell;

public class ClassificationVariableDefinition extends VariableDefinition {

    public ClassificationVariableDefinition(String newColumnName, String newFormat,
            VariableDefinition newNext, int newVariant) {
        super(newColumnName, newFormat, newNext, newVariant);
    }

    public ClassificationVariableDefinition(Integer newColumnIndex, String newFormat,
            VariableDefinition newNext, int newVariant) {
        super(newColumnIndex, newFormat, newNext, newVariant);
    }

    public ClassificationVariableDefinition(String newColumnName, String newFormat,
            String newInformat, String newUserLabel, Integer newSort,
            ClassificationVariableDefinition newNext, int newVariant) {
        super(newColumnName, newFormat, newInformat, newUserLabel, newSort, newNext, newVariant);
    }

    public ClassificationVariableDefinition(Integer newColumnIndex, String newFormat,
            String newInformat, String newUserLabel, Integer newSort,
            ClassificationVariableDefinition newNext, int newVariant) {
        super(newColumnIndex, newFormat, newInformat, newUserLabel, newSort, newNext, newVariant);
    }

    /**
     * Deep-copies by cloning getNext recursively, so every definition down the chain is copied,
     * and the chain ends where getNext is null. Each next definition must clone into a
     * ClassificationVariableDefinition, or the cast throws ClassCastException.
     */
    public Object clone() {
        // When an index is set, the copy is built through the index constructor, so only the
        // index, not the column name, is passed to it; the column label is passed in as the user
        // label.
        if (getColumnIndex() != null) {
            return new ClassificationVariableDefinition(getColumnIndex(), getFormat(),
                    getInformat(), getColumnLabel(), getSort(),
                    getNext() == null ? null : (ClassificationVariableDefinition) getNext().clone(),
                    getVariant());
        } else {
            return new ClassificationVariableDefinition(getColumnName(), getFormat(),
                    getInformat(), getColumnLabel(), getSort(),
                    getNext() == null ? null : (ClassificationVariableDefinition) getNext().clone(),
                    getVariant());
        }
    }
}
