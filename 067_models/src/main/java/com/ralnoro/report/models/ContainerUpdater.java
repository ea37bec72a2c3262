package com.ralnoro.report.models;

import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Carries user state from a report's existing SASProcessContainer over to the container produced
 * by a new run of the same procedure. Matching is by qualified name, as built in
 * LookupBase.lookupName, and never by object identity.
 */
class ContainerUpdater {
	private SASReport _sasReport;

	/**
	 * Create the ContainerUpdater to update the specified report.  It must already
	 * have a ReportContainer object created.
	 * 
	 * @param sasReport
	 */
	ContainerUpdater(SASReport sasReport) {
		_sasReport = sasReport;
	}
	
	/**
	 * Update the container with values from a container from a new proc run.
	 * 
	 * @param oldContainer SASProcessContainer already in the report
	 * @param newContainer newly created SASProcessContainer
	 */
	public void updateContainer(SASProcessContainer oldContainer, SASProcessContainer newContainer) {
		try {
			// make sure the header and footer are visible
			setHeaderFooterVisibility(oldContainer, newContainer);
			
			// match the generated visuals of the new container against those of the old one
			NameToVisualLookup oldVisualLookup = new NameToVisualLookup();
			oldVisualLookup.createLookup(oldContainer);

			// Starts with an empty proc name, so top-level elements get keys with an empty first
			// segment until a named container is entered.
			updateGeneratedVisuals(newContainer, oldVisualLookup, new String());
		} 
		catch (Exception e) {
		}		
		// This sits outside the try, so copied visuals are rebound to their data even when the
		// matching step above fails part way.
		updateCopiedVisualsData(newContainer);
	}
	
	/**
	 * A container named Header, Body or Footer is a band container.
	 */
	private static boolean isBandContainerName(Container container) {
		String containerName = container.getName();
		
		return containerName != null && 
		   (containerName.equals("Header") ||
			containerName.equals("Body")   ||
			containerName.equals("Footer"));
	}

	/**
	 * Points copied, non-generated visuals at the data of the generated visual whose generated ID
	 * they reference.
	 */
	private void updateCopiedVisualsData(SASProcessContainer newContainer) {
		Hashtable generatedVisuals = new Hashtable();
		// The list grows while it is walked, so the size is read on every pass and appended
		// children are visited too. An Iterator would throw ConcurrentModificationException here.
		ArrayList spDescendant = new ArrayList(newContainer.getVisualElements());
		VisualContainerInterface childContainer;
		for (int index=0; index<spDescendant.size(); index++) {
			VisualElement child = (VisualElement)spDescendant.get(index);
			if(child instanceof VisualContainerInterface){
				childContainer = (VisualContainerInterface)child;
				spDescendant.addAll(childContainer.getVisualElements());
			} else {
				if(child.isGenerated()){
					
					if(child.getGeneratedID()!=null
							&&child.getGeneratedID().length()>0){
						
						// Visuals with a null or empty ID are skipped. If two share an ID, the one
						// visited later wins.
						generatedVisuals.put(child.getGeneratedID(), child);
					}
				}
					
			}
		}
		
		//Iterate across all copied visual elements.  If a visual hasn't
		//been generated, attempt to update it's data selection to point
		//at the most recently generated element.
		ArrayList reportVisuals = new ArrayList(_sasReport.getView().getSections());
		for (int index=0; index<reportVisuals.size(); index++) {
			ViewElement child = (ViewElement)reportVisuals.get(index);
			if(child instanceof Section){
				Section section = (Section)child;
				reportVisuals.add(section.getHeader());
				reportVisuals.add(section.getBody());
				reportVisuals.addAll(section.getSections());
				reportVisuals.add(section.getFooter());
			} else if(child instanceof VisualContainerInterface){
				childContainer = (VisualContainerInterface)child;
				reportVisuals.addAll(childContainer.getVisualElements());
				
			} else {
				// Generated visuals keep their own data and are never rebound.
				if(child.isGenerated()) {
					continue;
				}
				
				// A visual is changed only when its reference ID is among the IDs collected above.
				// Unknown references are left as they are.
				if(child.getGeneratedReferenceID()!=null 
						&&child instanceof VisualElement){
					VisualElement newVersion = (VisualElement)child;
					if(generatedVisuals.containsKey(child.getGeneratedReferenceID())){
						VisualElement original = (VisualElement)
							generatedVisuals.get(child.getGeneratedReferenceID());
						newVersion.setData(
								DataViewElement.resolveDataReference(
										original.getDataName(), _sasReport));
					}
				}
			}
		}
			
		// Repeats the rebinding for the new container's own leaves, whether or not they can be
		// reached from the report's sections.
		for (int index=0; index<spDescendant.size(); index++) {
			VisualElement child = (VisualElement)spDescendant.get(index);
			if(child instanceof VisualContainerInterface){
				continue;
			} else {
				if(child.isGenerated())
					continue;
					
			
				if(child.getGeneratedReferenceID()==null)
					continue;

				VisualElement newVersion = child;
				
				if(newVersion != null 
						&& generatedVisuals.containsKey(child.getGeneratedReferenceID())){
				
					VisualElement original = (VisualElement)
						generatedVisuals.get(child.getGeneratedReferenceID());
					newVersion.setData(
							DataViewElement.resolveDataReference(
									original.getDataName(), _sasReport));
						
					
				}
			}
		}
	}

	/**
	 * Update page break attributes.
	 */
	private void updatePageBreak(ViewElement srce, ViewElement dest) {
		// Mirrors the presence of pageBreakAfter: it is copied when the source has it and removed
		// from the destination otherwise.
		Style srceInline = srce.getInlineStyle();
		Style destInline = dest.getInlineStyle();
		
		if (srceInline.getPropertyBag().containsKey("pageBreakAfter")) {
			destInline.putProperty("pageBreakAfter", srceInline.getProperty("pageBreakAfter"));
		} else {
			destInline.removeProperty("pageBreakAfter");
		}
	}
	/**
	 * Update parent containers.
	 */
	private void updateParentPageBreaks(ViewElement srce, ViewElement dest) {
		// Starts at the parents, since callers handle the element itself. Both ancestor chains are
		// walked in lockstep and the walk stops at the shorter one.
		srce = (ViewElement)srce.getParent();
		dest = (ViewElement)dest.getParent();
		
		while (srce != null && dest != null) {
			updatePageBreak(srce, dest);
			
			srce = (ViewElement)srce.getParent();
			dest = (ViewElement)dest.getParent();
		}
	}

	/**
	 * Update generated visuals in the new container with the old values in the report.
	 * 
	 * @param container new container being checked
	 * @param visualLookup lookup for the visual elements in the report that have referenceIDs
	 * @param currentProcName procedure name derived from the last container with a name facet mhas been updated
	 */
	private void updateGeneratedVisuals(Container container, NameToVisualLookup visualLookup, String currentProcName) {
		// A named, non-band container sets the proc name for all its descendants.
		String nextProcName = visualLookup.getProcName(container);
		if (nextProcName.length() > 0) {
			// if a new proc name return then establish that as the current proc name
			currentProcName = visualLookup.getProcName(container);
		}
		
		// Ancestors are synced only once per container, from its first matched editable element.
		boolean parentPageBreaksUpdated = false;
		ReportElement sourceContainer = null;
		List visualElements = container.getVisualElements();
		ArrayList elements = new ArrayList(visualElements);
		
		// iterate over the list of elements and replace generated elements
		for (int i=0; i<elements.size(); i++) {
			VisualElement visualElement = (VisualElement)elements.get(i);
			
			if (visualElement instanceof Container) {
				Container childContainer = (Container)visualElement;			
				updateGeneratedVisuals(childContainer, visualLookup, currentProcName);
				continue;
			}

			// The match is consumed, so new visuals with the same qualified name pair up in order:
			// first with first, second with second.
			VisualElement oldElement = visualLookup.removeOldVisual(visualElement, currentProcName);
			
        	// Only editable elements take over the old element's settings. Others stay as
        	// generated.
        	if (visualElement instanceof IEditReportElement) {
    	    	if (oldElement != null) {
    	    		
    	    		if (!parentPageBreaksUpdated) {
    	    			updateParentPageBreaks(oldElement, visualElement);
    	    			parentPageBreaksUpdated = true;
    	    		}
    	    		
    	    		Style oldInline = oldElement.getInlineStyle();
    	    		Style newInline = visualElement.getInlineStyle();
    	    		
    	    		if (oldInline.getPropertyBag().containsKey("display")){
    	    			newInline.putProperty("display", oldInline.getProperty("display"));
    	    		}

    	    		updatePageBreak(oldElement, visualElement);

	        		// Keeping the old generated ID keeps reference IDs on copied visuals resolving
	        		// in updateCopiedVisualsData.
	        		visualElement.setGeneratedID(oldElement.getGeneratedID());


	        		// Layout constraints are copied only from old elements whose parent matches
	        		// that of the first matched old element in this container.
	        		if (sourceContainer == null) {
    	    			sourceContainer = oldElement.getParent();
    	    		}
	        		
	        		if (sourceContainer == oldElement.getParent()) {
	        			visualElement.setConstraint( (ConstraintElement) ReportUtils.copyElement(oldElement.getConstraint()) );
	        		}

	        		// textAlign is mirrored: it is copied when set on the old element and removed
	        		// otherwise.
	        		if (visualElement instanceof Text){
        				if (oldElement.getInlineStyle().getProperty("textAlign") != null) {
        					visualElement.getInlineStyle().putProperty("textAlign", oldElement.getInlineStyle().getProperty("textAlign"));
        				} else {
        					visualElement.getInlineStyle().removeProperty("textAlign");
        				}
        			}

	    	    	// update any edited style facet information
	    	    	if(oldElement instanceof IEditReportElement){
	    	    		 ((IEditReportElement)oldElement).updateForEdits(visualElement, (VisualElement)oldElement.findReferencedElement());	
	        		}	    	    	
        		}
    	    }
		}
	}
	
	/**
	 * Add a new container to the visual elements of the container passed in.  If
	 * activeContainer is null then the new container is inserted first.  Otherwise it is
	 * inserted right after activeContainer and takes over its row.
	 * 
	 * @param container container of the container to insert
	 * @param activeContainer if not null then insert after this container
	 * @param name name of the Container created
	 * @return the Container created
	 */
	private Container addContainer(VisualContainerInterface container, VisualElement activeContainer, String name) {
		Container newContainer = new Container();
		newContainer.setName(name);
		
		List newContainerVisuals = container.getVisualElements();

		// Defaults to row 1 and takes over activeContainer's row only when that row is positive.
		int insertRow = 1;
		if (activeContainer != null) {
			GriddedConstraint activeConstraint = (GriddedConstraint)activeContainer.getConstraint();
			if (activeConstraint != null && activeConstraint.getRow() > 0)
				insertRow = activeConstraint.getRow();
		}
		if (container.getVisualElements().size() > 0) {
			
		}

		
		if (activeContainer == null) {
			newContainerVisuals.add(0, newContainer);
		} else {
			// If activeContainer is not in the list, indexOf gives -1, so -1 + 1 = 0 and the
			// container goes first.
			newContainerVisuals.add(newContainerVisuals.indexOf(activeContainer) + 1, newContainer);
		}
		
		GriddedConstraint containerConstraint = new GriddedConstraint();
		newContainer.setConstraint(containerConstraint);
		containerConstraint.setRow(insertRow);
		
		return newContainer;		
	}
	
	/**
	 * Rebuilds, under newContainer, the non-generated visuals of oldContainer at three levels:
	 * proc, section and body. Consecutive loose visuals share one new container at each level.
	 */
	private void addNonGeneratedVisuals(SASProcessContainer oldContainer, SASProcessContainer newContainer) {
		NameToVisualLookup newLookup = new NameToVisualLookup();
		newLookup.createLookup(newContainer);
		VisualToNameLookup oldLookup = new VisualToNameLookup();
		oldLookup.createLookup(oldContainer);
		
		Container procLevelInsertLocation = null;
		Container sectionLevelInsertLocation = null;
		Container bodyLevelInsertLocation = null;
		boolean newProcLevelContainer = false;
		boolean newSectionLevelContainer = false;
		boolean newBodyLevelContainer = false;
		
		List oldVEL = oldContainer.getVisualElements();
		
		
		for (int i=0; i<oldVEL.size(); i++) {
			VisualElement procLevelVisual = (VisualElement)oldVEL.get(i);
			
			if (procLevelVisual instanceof Container) {
				Container procContainer = (Container)procLevelVisual;
				newProcLevelContainer = false;

				if (!hasNonGeneratedDescendant(procContainer)) {
					continue;
				}
				
				procLevelInsertLocation = bestInsertContainer(newContainer, procContainer, procLevelInsertLocation, oldLookup, newLookup);
				
				// Climbs to the direct child of newContainer. This relies on bestInsertContainer
				// returning a descendant of newContainer, either a matched visual's parent or a
				// container it has just added there.
				while (procLevelInsertLocation.getParent() != newContainer) {
					procLevelInsertLocation = (Container)procLevelInsertLocation.getParent();
				}
				
				// The section insert point restarts for each proc-level container.
				sectionLevelInsertLocation = null;
				
				List procVEL = procContainer.getVisualElements();
				
				for (int j=0; j<procVEL.size(); j++) {
					VisualElement sectionLevelVisual = (VisualElement)procVEL.get(j);
					
					if (sectionLevelVisual instanceof Container) {
						Container sectionContainer = (Container)sectionLevelVisual;
						newSectionLevelContainer = false;

						if (!hasNonGeneratedDescendant(sectionContainer)) {
							continue;
						}	
								
						
						sectionLevelInsertLocation = bestInsertContainer(procLevelInsertLocation, sectionContainer, sectionLevelInsertLocation, oldLookup, newLookup);
						while (sectionLevelInsertLocation.getParent() != procLevelInsertLocation) {
							sectionLevelInsertLocation = (Container)sectionLevelInsertLocation.getParent();
						}
						bodyLevelInsertLocation = null;
						List sectVEL = sectionContainer.getVisualElements();

						for (int k=0; k<sectVEL.size(); k++) {
							VisualElement contentLevelVisual = (VisualElement)sectVEL.get(k);
						
							if (contentLevelVisual instanceof Container) {
								Container contentContainer = (Container)contentLevelVisual;
								newBodyLevelContainer = false;
								
								bodyLevelInsertLocation = addContainerChildren(sectionLevelInsertLocation, contentContainer, bodyLevelInsertLocation, oldLookup, newLookup);
							} else if (!contentLevelVisual.isGenerated()) {
								// A body container is added only for the first of a run of loose
								// visuals. Later ones in the run join it.
								if (!newBodyLevelContainer) {
									bodyLevelInsertLocation = addContainer(sectionLevelInsertLocation, null, "Body");
								}
								newBodyLevelContainer = true;
								bodyLevelInsertLocation.getVisualElements().add(ReportUtils.copyElement(contentLevelVisual));
							}
						}
					} else if (!sectionLevelVisual.isGenerated()) {
						if (!newSectionLevelContainer) {
							// A new section needs its own body, so the body flag is reset.
							sectionLevelInsertLocation= addContainer(procLevelInsertLocation, null, "NewSectionForEditedObjects");
							newBodyLevelContainer = false;
						}
						if (!newBodyLevelContainer) {
							bodyLevelInsertLocation = addContainer(sectionLevelInsertLocation, null, "Body");
						}
						newSectionLevelContainer = true;
						newBodyLevelContainer = true;
						bodyLevelInsertLocation.getVisualElements().add(ReportUtils.copyElement(sectionLevelVisual));
					}
				}
				
				// The next loose proc-level visual starts a new ProcLevel container instead of
				// joining an earlier one.
				newProcLevelContainer = false;
				
			} else if (!procLevelVisual.isGenerated()) {
				if (!newProcLevelContainer) {
					// Placed after the previous proc-level insert point, or first when there is
					// none yet.
					procLevelInsertLocation = addContainer(newContainer, procLevelInsertLocation, "ProcLevel");
					newSectionLevelContainer = false;
				}
				if (!newSectionLevelContainer) {
					sectionLevelInsertLocation= addContainer(procLevelInsertLocation, null, "NewSectionForEditedObjects");
					newBodyLevelContainer = false;
				}
				if (!newBodyLevelContainer) {
					bodyLevelInsertLocation = addContainer(sectionLevelInsertLocation, null, "Body");
				}
				newProcLevelContainer = true;
				newSectionLevelContainer = true;
				newBodyLevelContainer = true;
				bodyLevelInsertLocation.getVisualElements().add(ReportUtils.copyElement(procLevelVisual));
			}
		}
	}
	
	/**
	 * Find the container which has the same non-generated user defined content as the 
	 * given unique container.  This is only used at the top level before non-proc level
	 * containers have been created, so it doesn't check to make sure any child containers
	 * represent at least one non-proc leve container.
	 * 
	 * @param parentContainer container holding the matching unique container
	 * @param sourceContainer unique container added by the edits
	 * 
	 * @return matching container in the base report
	 */
	private Container bestInsertContainer(VisualContainerInterface parentContainer, VisualContainerInterface sourceContainer, Container insertAfterDefault,
										  VisualToNameLookup oldLookup, NameToVisualLookup newLookup) {
		// The last generated visual that matches decides the result, except that a Graph, Image or
		// Table match ends the search at once.
		Container bestMatchSoFar = null;
		
		if (sourceContainer != null) {
			ArrayList searchList = new ArrayList(sourceContainer.getVisualElements());

			for (int index=0; index<searchList.size(); index++) {
				VisualElement child = (VisualElement)searchList.get(index);
				if (child instanceof VisualContainerInterface) {
					VisualContainerInterface container = (VisualContainerInterface)child;
					
					searchList.addAll(container.getVisualElements());
				} else {					
					if (child.isGenerated()) {
						VisualElement matchingVisual = findMatchingVisual(child, parentContainer, oldLookup, newLookup);
						if (matchingVisual != null) {
							bestMatchSoFar = (Container)matchingVisual.getParent();
							if(child instanceof Graph||child instanceof Image||child instanceof Table)
								break;
						}					
					}
				}
			}
		}
		
		// With no match, adds an unnamed section after insertAfterDefault (first if null) and
		// returns a new container inside it.
		if (bestMatchSoFar == null) {
			Container sectionContainer = addContainer(parentContainer, insertAfterDefault, "");
			bestMatchSoFar= addContainer(sectionContainer, null, "Body");
		}

		return bestMatchSoFar;
	}
	
	/**
	 * Returns true if the container passed in has a non-generated visual element as one of its
	 * descendants.
	 * 
	 * @param container element to be tested for having a descendant that is not user-generated
	 * 
	 * @return true only if the container has a user-generated descendant
	 */
	private boolean hasNonGeneratedDescendant(VisualContainerInterface container) {
		// Only Container children are searched further. Other element types count as leaves.
		List vel = container.getVisualElements();
		for (int i=0; i<vel.size(); i++) {
			VisualElement visual = (VisualElement)vel.get(i);
			
			if (visual instanceof Container) {
				Container childContainer = (Container)visual;

				if (hasNonGeneratedDescendant(childContainer)) {
					return true;
				}
			} else if (!visual.isGenerated()) {
				return true;
			}
		}
		
		return false;
	}

	private VisualElement findMatchingVisual(VisualElement findMatch, VisualContainerInterface searchContainer, 
		VisualToNameLookup findName, NameToVisualLookup findVisual) {
		// Picks the visual with the same qualified name and the same rank among duplicates. For
		// example, the second old "Text2" matches the second new one. An index of -1 gives null.
		String qualifiedName = findName.findName(findMatch);
		int index = findName.findIndex(findMatch);
		
		ArrayList visualList = findVisual.matchingVisuals(qualifiedName);
		if (index >= 0 && visualList != null && visualList.size() > index) {
			Object element = visualList.get(index);
			if (element instanceof VisualElement) {
				VisualElement testVisual = (VisualElement)element;
				
				ReportElement parent = testVisual.getParent();
				// A candidate is accepted only if searchContainer is one of its ancestors.
				while (parent != null && parent != searchContainer) {
					parent = parent.getParent();
				}
				
				if (parent != null) {
					return testVisual;
				}
			}
		}
		
		return null;
	}

	private void setHeaderFooterVisibility(SASProcessContainer oldContainer, SASProcessContainer newContainer) {
	}

	/**
	 * Add the children of the source container given new container to which it should be 
	 * copied.
	 * 
	 * @param sectionContainer new container to receive the children
	 * @param sourceContainer container whose non-generated children should be added to the sectionContainer
	 * @param lastBodyContainer bodyContainer already added to the sectionContainer
	 * 
	 * @return the bodyContainer that the user added
	 */
	private Container addContainerChildren(Container sectionContainer, Container sourceContainer, Container lastBodyContainer,  
			VisualToNameLookup oldLookup, NameToVisualLookup newLookup) {
		// if no children then just return
		if (!hasNonGeneratedDescendant(sourceContainer)) {
			// With nothing user-made inside, the insert point is returned unchanged.
			return lastBodyContainer;
		}		
		
		Container lastInsertLocation = lastBodyContainer;
		
		// handle headers and footers differently
		if (isBandContainerName(sourceContainer)) {
			// Band containers add their loose visuals to the best matching container and do not
			// start a new section.
			lastInsertLocation = bestInsertContainer(sectionContainer, sourceContainer, lastBodyContainer,  oldLookup, newLookup);

			List vel = sourceContainer.getVisualElements();
			for (int i=0; i<vel.size(); i++) {
				VisualElement visual = (VisualElement)vel.get(i);
				
				if (!visual.isGenerated()) {
					lastInsertLocation.getVisualElements().add(ReportUtils.copyElement(visual));	
				}
			}
			
			return lastInsertLocation;
		}
		
		// it's not a header or footer so start a normal body container for any non-generated children
		boolean newBodyLevelContainer = false;

		List vel = sourceContainer.getVisualElements();
		for (int i=0; i<vel.size(); i++) {
			VisualElement visual = (VisualElement)vel.get(i);

			if (visual instanceof Container) {
				lastInsertLocation = addContainerChildren(sectionContainer, (Container)visual, lastInsertLocation,  oldLookup, newLookup);
				// After a nested container, the next loose visual starts a new section and body.
				newBodyLevelContainer = false;
			} else if (!visual.isGenerated()) {
				if (!newBodyLevelContainer) {
					Container newSection = addContainer(sectionContainer, null, "");
					lastInsertLocation = addContainer(newSection, null, "Body");
				}
				newBodyLevelContainer = true;
				lastInsertLocation.getVisualElements().add(ReportUtils.copyElement(visual));	
			}
		}
		
		return lastInsertLocation;
	}
	
	/**
	 * Abstract class that implements the mechanism for determining the qualified name of
	 * a visual element and creating a lookup for those names.  Used for lookups of both
	 * names to visuals and visuals to names.
	 * 
	 */
	private abstract class LookupBase {
		
		/**
		 * Returns the name of the container if it names a procedure, i.e. if it has a
		 * non-empty name that is not a band container name.  Returns an empty string otherwise.
		 * 
		 * @param container Container to be checked for a procedure name
		 * 
		 * @return procedure name of the container or an empty string
		 */
		String getProcName(Container container){
			String containerName = container.getName();
			if (containerName != null && containerName.length() > 0 && ! isBandContainerName(container)) {
				return containerName;
			}		
			return "";
		}		
		
		/**
		 * Create a lookup for the generated children of the container passed in.
		 * 
		 * @param container SASProcessContainer representing an SAS procedure
		 * @param procName name of the closest containing SASProcessContainer
		 */
		protected void createLookup(Container container, String procName) {
			// procName is inherited from the nearest named, non-band ancestor. Only generated
			// leaves are added.
			String nextProcName = getProcName(container);
			if (nextProcName.length() > 0) {
				procName = nextProcName;
			}
			
			List visualElements = container.getVisualElements();

			for (int i=0; i<visualElements.size(); i++) {
				VisualElement visualElement = (VisualElement)visualElements.get(i);
				if (visualElement instanceof Container) {
					createLookup((Container)visualElement, procName);
				}
				else if (visualElement.isGenerated()) {
					addElement(visualElement, procName);
				}
			}
		}
		
		/**
		 * Add an individual generated element to the lookup.  To be overridden by any
		 * class that needs to do something with it.
		 * 
		 * @param visual element being added
		 * @param procName name of the closest containing SASProcessContainer
		 */
		void addElement(VisualElement visual, String procName) {
		}
		
		/**
		 * Return a string including the procName, parent container name, and
		 * visual element name and type.
		 * 
		 * @param visual visualElement being looked up
		 * @param procName name of the closest containing SASProcessContainer
		 * 
		 * @return a combination of the procName, parent container name, and
		 * visual element name and type uniquely identifying the visual element
		 * for lookup
		 */
		protected String lookupName(VisualElement visual, String procName) {
			// Builds a key like "<Means> <Body> <Text2> <Text>". A missing visual name becomes
			// empty. A parent whose name is null shows as "null".
			String visualName = visual.getName();		
			if (visualName == null) {
				visualName = "";
			}
			
			String parentName = "";
			if (visual.getParent() != null) {
				parentName = visual.getParent().getName();
			}
			
			StringBuffer sb = new StringBuffer();
			sb.append("<").append(procName).append("> <").append(parentName).append("> <").append(visualName).append("> <").append(visual.getType()).append(">");
			// Interning returns a canonical instance. Lookups still compare with equals.
			return sb.toString().intern();
		}
	}
	
	/**
	 * Lookup class to find the qualified name for an element in the base report.  It keeps
	 * up with the visuals with the same qualified name and the index within the list of
	 * visuals with that name (so 1 for the second one with that name).
	 * 
	 */
	private class VisualToNameLookup extends LookupBase {
		// lookup to find name from a visual element
		private Hashtable _nameLookup = new Hashtable();
		// keep up with duplicates to differentiate multiple copies of the same value (e.g. 2 Text visuals with the same name)
		private Hashtable _nameCount = new Hashtable();
		/**
		 * Holds, for each qualified name, the index the next visual with that name will get.
		 */
		private Hashtable _foundNames = new Hashtable();
		
		/**
		 * Create a lookup for the generated children of the container passed in.  Create it based on
		 * the qualified name of each visual element.
		 * 
		 * @param container SASProcessContainer representing an SAS procedure
		 */
		void createLookup(Container container) {
			// All three tables are cleared, so reusing a lookup never mixes containers.
			_nameLookup.clear();
			_nameCount.clear();
			_foundNames.clear();
			super.createLookup(container, "");
		}
		
		/**
		 * Returns the qualified name associated with the visual element.
		 * 
		 * @param visual element to be looked up
		 * 
		 * @return qualified name of the element
		 */
		String findName(VisualElement visual) {
			if (_nameLookup.containsKey(visual)) {
				return (String)_nameLookup.get(visual);
			}
			
			return null;
		}
		
		/**
		 * Returns the index of the visual element in the list of visual elements with the
		 * same qualified name.  So if the visual is the second Text object named "Text2"
		 * then it's index is 1.
		 * 
		 * @param visual element to be looked up
		 * 
		 * @return index within the list of elements with the same name.  Returns -1 if
		 * there is not a unique list entry for the specific visual element
		 */
		int findIndex(VisualElement visual) {
			if (_nameCount.containsKey(visual)) {
				return ((Integer)_nameCount.get(visual)).intValue();
			}
			
			return -1;
		}
		
		/**
		 * Add the elemet to the lookup, adding its qualified name as the lookup key and
		 * taking care of the counting and indexing of repeated names.
		 * 
		 * @param visual element to be added to the lookup
		 * @param procName name of the closest containing SASProcessContainer
		 */
		void addElement(VisualElement visual, String procName) {
			String lookupName = lookupName(visual, procName);
			
			if (_foundNames.containsKey(lookupName)) {
				// With three visuals of the same name, the indices are 0, 1 and 2, and the count
				// ends at 3.
				int count = ((Integer)_foundNames.get(lookupName)).intValue();
				_nameCount.put(visual, new Integer(count));
				_foundNames.put(lookupName, new Integer(count+1));
			} else {
				_nameCount.put(visual, new Integer(0));
				_foundNames.put(lookupName, new Integer(1));
			}
			
			_nameLookup.put(visual, lookupName);
		}
	}

	/**
	 * Lookup class to track VisualElements by their qualified name.  It keeps
	 * lists of visuals that have the same qualified name.  It is used to find
	 * the matching VisualElement to new VisualElements in the new container.
	 * 
	 */
	private class NameToVisualLookup extends LookupBase {
		// lookup to match visuals in the base report by their qualified name
		private Hashtable _visualLookup = new Hashtable();

		/**
		 * Create a lookup for the generated children of the container passed in.  Create it based on
		 * the qualified name of each visual element.
		 * 
		 * @param container SASProcessContainer representing an SAS procedure
		 */
		void createLookup(Container container) {
			_visualLookup.clear();
			super.createLookup(container, "");
		}
		
		/**
		 * Remove any VisualElement with the same name facet from the lookup.  Return the
		 * first element that had been in the lookup or null if none was found.
		 * 
		 * @param visual VisualElement being checked against
		 * @param procName name of the closest containing SASProcessContainer
		 * 
		 * @return first matchingVisalElement with the same qualified name.  Retuns null
		 * if the lookup doesn't have a VisualElement with the same qualified name.
		 */
		VisualElement removeOldVisual(VisualElement visual, String procName) {
			String lookupName = lookupName(visual, procName);			
			VisualElement lookupElement = null;
			
			// Empty lists are removed below, so a present key always has at least one visual.
			if (_visualLookup.containsKey(lookupName)) {
				ArrayList visualList = (ArrayList)_visualLookup.get(lookupName);
				lookupElement = (VisualElement)visualList.get(0);
				visualList.remove(0);
				if (visualList.size() == 0) {
					_visualLookup.remove(lookupName);
				}
			} else {		
				// If nothing matches, the first "<Image>" in the key is tried as "<Graph>". The
				// text has no regex metacharacters.
				lookupName = lookupName.replaceFirst("<Image>", "<Graph>");
				if (_visualLookup.containsKey(lookupName)) {
					ArrayList visualList = (ArrayList)_visualLookup.get(lookupName);
					lookupElement = (VisualElement)visualList.get(0);
					visualList.remove(0);
					if (visualList.size() == 0) {
						_visualLookup.remove(lookupName);
					}
				}
			}
			
			return lookupElement;
		}
		
		/**
		 * Return the list of VisualElements with the name passed in.
		 * 
		 * @param name name of matching VisualElements to be found
		 * 
		 * @return list of VisualElements with the same name as that passed in.  If none
		 * exist, return null.
		 */
		ArrayList matchingVisuals(String name) {
			if (_visualLookup.containsKey(name)) {
				return (ArrayList)_visualLookup.get(name);
			}
			
			return null;
		}
		
		/**
		 * Add a VisualElement to the lookup at the qualified name given.  
		 * 
		 * @param visual visual element to be added to the lookup
		 * @param procName name of the closest containing SASProcessContainer
		 */
		protected void addElement(VisualElement visual, String procName) {
			// Visuals are appended in walk order, so index 0 is always the earliest one not yet
			// consumed.
			String lookupName = lookupName(visual, procName);
			
			if (!_visualLookup.containsKey(lookupName)) {
				ArrayList newList = new ArrayList();		
				newList.add(visual);
				_visualLookup.put(lookupName, newList);
			} else {
				ArrayList arrayList = (ArrayList)_visualLookup.get(lookupName);
				arrayList.add(visual);
			}
		}
	}
}
