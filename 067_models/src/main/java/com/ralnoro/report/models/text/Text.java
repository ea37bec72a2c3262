/*
 * Models a text object as an ordered list of rich-text children, usually Spans wrapping
 * StringData; the list reparents each added child to its owning Text. updateForEdits merges an
 * edited copy with a newer version and carries style changes child by child when all three child
 * lists line up. It then strips span-level styling and swaps the merged result in.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.report.models.IEditReportElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;

import java.util.List;

/**
 * Defines a text object in a report definition.
 * 
 */
public class Text extends VisualElement implements RichTextInterface, IEditReportElement {
	
	public Text() {

	}
	
	/**
	 * Wraps the content in one Span holding one StringData, so the new text has exactly one child.
	 */
	public Text(String content) {
		Span span = new Span();
		StringData sd = new StringData(content);
		sd.setParent(span);
		span.getRichTextElements().add(sd);
		span.setParent(this);
		getRichTextElements().add(span);
	}

	public void updateForEdits(VisualElement newVersion, VisualElement oldEditedVersion) {
		// The result of the default visual update is treated as a Text below and is the target of
		// the per-child merge.
		VisualElement mergedVersion = ReportUtils.DefaultVisualUpdate( oldEditedVersion, newVersion, this ); 
		if (newVersion != null && oldEditedVersion != null ){
			List oldList = this.getRichTextElements();
			List newList = ((Text)newVersion).getRichTextElements();
			// Children are merged only when this text, the new version and the old edited version
			// all have the same child count; otherwise the merged list is left as the default
			// update produced it.
			if (oldList.size() != newList.size() || newList.size() != ((Text)oldEditedVersion).getRichTextElements().size()){ 
				;// do nothing for now
			} else {
				boolean canMergeChildren = true;
				int childCount = ((Text)oldEditedVersion).getRichTextElements().size();
				// Each index must hold the same element type in all three lists; a single mismatch
				// cancels the whole child merge.
				for (int rtfChildIndex = 0; rtfChildIndex < childCount; rtfChildIndex++) {
					if (((ReportElement)oldList.get(rtfChildIndex)).getType() != ((ReportElement)newList.get(rtfChildIndex)).getType()){
						canMergeChildren = false;
						break;
					} else { 
						if (((ReportElement)((Text)oldEditedVersion).getRichTextElements().get(rtfChildIndex)).getType() != ((ReportElement)newList.get(rtfChildIndex)).getType()){
							canMergeChildren = false;
							break;
						}
					}
				}
				if ( canMergeChildren ) {
					// The merged list is rebuilt from scratch, and each entry combines the old
					// edited, new and current child at that index.
					List mergedList = ((Text)mergedVersion).getRichTextElements();
					mergedList.clear();
					for (int rtfChildIndex = 0; rtfChildIndex < childCount; rtfChildIndex++) {
						ViewElement mergedChild = ReportUtils.applyStylePropertyChanges((ViewElement)((Text)oldEditedVersion).getRichTextElements().get(rtfChildIndex), (ViewElement)newList.get(rtfChildIndex), (ViewElement)oldList.get(rtfChildIndex));
						mergedList.add(mergedChild);
					}
				}
			}
		}
		// Span styling is cleared after any merge, so merged spans carry no inline properties or
		// style names.
		Text.removeSpanInlineStyles(mergedVersion);
		ReportUtils.swapVisuals(mergedVersion, newVersion);
	}
	
	/**
	 * Expects a Text or a Span; any other element leaves the list null. Nested spans are cleared
	 * depth-first, inner before outer, and non-span children such as StringData are left
	 * untouched.
	 */
	public static void removeSpanInlineStyles(ReportElement re) {
		List richTextElementsList = null;
		Text text = null;
		Span span = null;

		if (re instanceof Text) {
			text = (Text)re;
			richTextElementsList = text.getRichTextElements();
		} else if (re instanceof Span) {
			span = (Span)re;
			richTextElementsList = span.getRichTextElements();
		}
		for(int i = 0; i < richTextElementsList.size(); i++) {
			ReportElement element = (ReportElement) richTextElementsList.get(i);
			if(element instanceof Span) {
				Span spanElement = (Span)element;
				removeSpanInlineStyles(spanElement);
				spanElement.getInlineStyle().setPropertyBag(new PropertyBag());
				spanElement.setStyleName(null);
			}
		}
	}
	
	/**
	 * Gets the rich text elements of this text
	 * 
	 * @return list of rich text elements
	 */
	public List getRichTextElements() {
		return _subElementList;
	}

	/**
	 * Class used to insure that references are properly updated.
	 * 
	 */
	protected final static class SubElementList extends ReportElementList {
		private final Text owner;

		protected SubElementList(Text RichText) {
			owner = RichText;
		}

		public void add(int index, Object value) {
			ReportElement currentElement = (ReportElement) value;
			ReportElement re = currentElement.getParent();
			// When the child still belongs to a different Text, it is removed from that Text's
			// list before being re-parented, so it does not sit in two Text lists.
			if (re != null && re != owner && re instanceof Text) {
				// this element is part of a list. Right now we want to own
				// it ourselves so remove it from the list
				Text text = (Text) re;
				currentElement.setParent(null);
				List tempList = text.getRichTextElements();
				tempList.remove(value);
			}
			((ReportElement) value).setParent(owner);
			super.add(index, value);
		}
	}

	private List _subElementList = new SubElementList(this);

}
