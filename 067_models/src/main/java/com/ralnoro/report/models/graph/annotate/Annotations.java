package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * Model class for annotation data.
 */
public class Annotations extends ViewElement {
	
	/**
	 * Gets the annotation data list.
	 *
	 * @return the annotation data list
	 */
	public List getAnnotationDataList() {
		// Returns the live owned list. Entries inserted through add(index, element) must be
		// AnnotationData and are reparented to this Annotations.
		return _annotationDataList;
	}

	/**
	 * List of annotation data.
	 */
	private final static class AnnotationDataList extends ReportElementList {

		/**
		 * Constructor: Annotation data list
		 * @param owner The Annotations
		 */
		private AnnotationDataList(final Annotations owner) {
			this.owner = owner;
		}

		/**
		 * Adds a new Annotation Data object to the list, making the owner its parent.
		 *
		 * @param index the index at which the new object is to be inserted
		 * @param element the object to be inserted
		 */
		public void add(final int index, final Object element) {
			((AnnotationData) element).setParent(owner);
			// The cast runs first, so a wrong element type throws ClassCastException before
			// anything is inserted.
			super.add(index, element);
		}

		private final Annotations owner;
	}

	/** the annotation data list. */
	private List _annotationDataList = new AnnotationDataList(this);

}
