/*
 * Variable definition that also carries a list selection model, linked to further definitions of
 * the same kind through its next reference.
 */
package com.ralnoro.graphics.util.cell;

import javax.swing.ListSelectionModel;

public class SelectionVariableDefinition extends VariableDefinition {

	private final ListSelectionModel selectionModel;

	public SelectionVariableDefinition(final ListSelectionModel newSelectionModel, final SelectionVariableDefinition
			newNext, final int newVariant) {
		super((String) null, (String) null, newNext, newVariant);
		this.selectionModel = newSelectionModel;
	}

	public SelectionVariableDefinition(final String newColumnName, final ListSelectionModel newSelectionModel, final
	SelectionVariableDefinition newNext, final int newVariant) {
		super(newColumnName, null, newNext, newVariant);
		this.selectionModel = newSelectionModel;
	}

	public Object clone() {
		// The chain of next definitions is cloned recursively, while the copy holds the same
		// selection model reference as this one.
		return new SelectionVariableDefinition(this.getColumnName(), this.getSelectionModel(), this.getNext() == null ?
				null : (SelectionVariableDefinition) this.getNext().clone(), this.getVariant());
	}

	public ListSelectionModel getSelectionModel() {
		return selectionModel;
	}
}
