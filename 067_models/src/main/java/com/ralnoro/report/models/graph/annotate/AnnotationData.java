package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * Model class for annotation data.
 */
public class AnnotationData extends ViewElement {
	
	/**
	 * Gets the annotation list.
	 *
	 * @return the annotation list
	 */
	public List getAnnotationList() {
		// Returns the live owned list, not a copy. Elements inserted through add(index, element)
		// get this AnnotationData as their parent.
		return _annotationList;
	}

	/** The Annotation list. */
	private List _annotationList = new AnnotationList(this);

	/**
	 * List of annotation data.
	 */
	private final static class AnnotationList extends ReportElementList {

		/**
		 * AnnotationList constructor.
		 * @param owner The AnnotationData
		 */
		private AnnotationList(final AnnotationData owner) {
			this.owner = owner;
		}

		/**
		 * Adds a new object to the list, making the owner its parent.
		 *
		 * @param index the index at which the new object is to be inserted
		 * @param element the object to be inserted
		 */
		public void add(final int index, final Object element) {
			((ViewElement) element).setParent(owner);
			// The parent is set before insertion. An element that is not a ViewElement throws
			// ClassCastException and is not added.
			super.add(index, element);
		}

		private final AnnotationData owner;
	}

}
