/*
 * Saves a View to XML and loads it back. The inherited data-view content goes through the
 * superclass, followed by PageSetup, TableOfContents, and the sections interleaved with Include
 * elements. In the model, an include position is a Section carrying an include reference, while
 * the Include objects themselves sit in the view's include list. Saving writes one Include element
 * wherever such a reference section sits, and loading turns each Include element back into an
 * include-list entry plus a placeholder section, so include positions among the sections survive a
 * round trip. Each include's serialize flag records whether the current save has written it.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.TOC;
import com.ralnoro.report.models.View;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Node;

class XMLView extends XMLDataViewElement
{
	XMLView()
    {
    }
	
	XMLView(String elementName)
    {
		setName(elementName);
    }
	
	boolean saveElement(ReportElement r) throws IOException 
	{
		if (r instanceof View) 
		{
			View m = (View) r;
			super.saveElement(m);
			
			// PageSetup and TableOfContents are written before any section or include.
			PageSetup pageSetup = m.getPageSetup();
			saveSubelement("PageSetup", pageSetup, pageSetupClass == null ? (pageSetupClass = classForName("com.ralnoro.report.models.xml.XMLPageSetup")) : pageSetupClass);
			
			TOC tableOfContents = m.getTOC();
			saveSubelement("TableOfContents", tableOfContents, tocClass == null ? (tocClass = classForName("com.ralnoro.report.models.xml.XMLTOC")) : tocClass);
			
			List allIncludes = m.getIncludeList();
			List sections = m.getSections();
			int sSize = sections.size();
			
			if (sSize != 0)
			{
				// Clear flags left by an earlier save so every include can be written again.
				for (int k = 0; k < allIncludes.size(); k++)
				{
					((Include)allIncludes.get(k)).setSerialize(false);
				}
				// Worked example: includes [A, B] and sections [r1, s, r2], where r1 and r2 carry
				// include references. r1 writes A, s is written under its section type, and r2
				// writes B because A is already flagged. The include written at a reference
				// section is the first one in list order whose flag is still false; when none
				// remain, the section writes nothing.
				for (int i = 0; i < sSize; i++)
				{
					Section s = (Section)sections.get(i);
					Include includeRef = s.getIncludeReference();
					if (includeRef != null)
					{
						int iSize = allIncludes.size();
						boolean saved = false;
						for (int j = 0; (j < iSize) && (saved == false); j++)
						{
							Include include = (Include)allIncludes.get(j);
							if (!include.isSerialize())
							{
								saveSubelement("Include", include, includeClass == null ? (includeClass = classForName("com.ralnoro.report.models.xml.XMLInclude")) : includeClass);
								// The flag stays set for the rest of this save. Later sections
								// find these includes already written and skip them.
								include.setSerialize(true);
								saved = true;
							}
						}
					}
					else //save the section
					{
						// Type strings are compared exactly, so any type other than Section or
						// SASProcessSection is written as a ByGroupSection.
						if (s.getType().equals("Section"))
						{
							saveSubelement("Section", s, sectionClass == null ? (sectionClass = classForName("com.ralnoro.report.models.xml.XMLSection")) : sectionClass);
						}
						else if (s.getType().equals("SASProcessSection")) 
						{
							saveSubelement("SASProcessSection", s, sasProcessSectionClass == null ? (sasProcessSectionClass = classForName("com.ralnoro.report.models.xml.XMLSASProcessSection")) : sasProcessSectionClass);
						}
						else
						{
							saveSubelement("ByGroupSection", s, byGroupSectionClass == null ? (byGroupSectionClass = classForName("com.ralnoro.report.models.xml.XMLByGroupSection")) : byGroupSectionClass);
						}
					}
				}
				
			}
			else
			{
				// With no sections there is no position to place includes at, so the whole include
				// list is written in one pass.
				saveSubelements("Include", allIncludes, includeClass == null ? (includeClass = classForName("com.ralnoro.report.models.xml.XMLInclude")) : includeClass);
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Children are handled in document order, so the sections list keeps the order in which
	 * section and Include elements appear.
	 */
	ReportElement loadElement(ReportElement parent) throws IOException 
	{
		View m = new View();
		
		m.setParent(parent);
		
		super.loadElement(m, parent);
		
		Node firstChild = getElement().getFirstChild();
		String name = null;
        Node child = firstChild;
        
        if (firstChild != null)
        {
            // Non-element nodes and elements with unrecognised names fall through every test below
            // and are ignored.
            for (; child != null; child = child.getNextSibling())
            {
                //skip anything other than elements
                int nodeType = child.getNodeType();
                if (nodeType != Node.ELEMENT_NODE)
                    continue;
                name = child.getNodeName();
                
                //Check if the node is an Include
                if (name.equals("Include")) 
                {
                	Include include = (Include) loadSubelement("Include", child, includeClass == null ? (includeClass = classForName("com.ralnoro.report.models.xml.XMLInclude")) : includeClass, m);
                	if (include != null)
					{
                		//add the Include to m's includeList
						m.getIncludeList().add(include);
						
						//add a Section to the list of sections in m
						Section s = new Section();
						// The placeholder carries only this name and the include reference; that
						// reference is what makes saveElement write an Include at this position
						// again.
						s.setName("Unloadable Section...");
						s.setIncludeReference(include);
						m.getSections().add(s);
					}
                    continue;
                }
              
                //Check if the node is a PageSetup
                if (name.equals("PageSetup")) 
                {
                	PageSetup pageSetup = (PageSetup) loadSubelement("PageSetup", pageSetupClass == null ? (pageSetupClass = classForName("com.ralnoro.report.models.xml.XMLPageSetup")) : pageSetupClass, m);
                	// A null result leaves whatever page setup the new View already holds.
                	if (pageSetup != null)
					{
						m.setPageSetup(pageSetup);
					}
                	continue;
                }
                
                //Check if the node is a TableOfContents
                if (name.equals("TableOfContents")) 
                {
                	TOC toc = (TOC) loadSubelement("TableOfContents", tocClass == null ? (tocClass = classForName("com.ralnoro.report.models.xml.XMLTOC")) : tocClass, m);
                	if (toc != null)
					{
						m.setTOC(toc);
					}
                    continue;
                }
                
                //Check if the node is a Section, SASProcessSection, or ByGroupSection
                if (name.equals("Section") || name.equals("ByGroupSection") || name.equals("SASProcessSection"))
                {
                	Section section;
                	
                	//load the correct kind of section
                	if (name.equals("Section"))
                    {
                        section = (Section) loadSubelement("Section", child, sectionClass == null ? (sectionClass = classForName("com.ralnoro.report.models.xml.XMLSection")) : sectionClass, m);
                    }
                    else if (name.equals("SASProcessSection")) 
                    {
                        section = (Section) loadSubelement("SASProcessSection", child, sasProcessSectionClass == null ? (sasProcessSectionClass = classForName("com.ralnoro.report.models.xml.XMLSASProcessSection")) : sasProcessSectionClass, m);
                    }
                    else //ByGroupSection
                    {
                        section = (Section) loadSubelement("ByGroupSection", child, byGroupSectionClass == null ? (byGroupSectionClass = classForName("com.ralnoro.report.models.xml.XMLByGroupSection")) : byGroupSectionClass, m);
                    }
					// A null result is not added, so the sections list holds only sections that
					// actually loaded.
					if (section != null)
					{
						m.getSections().add(section);
					}
					continue;
                 }
            }
        }
		return m;
	}

	/**
	 * Handler classes cached per element kind, shared by save and load, and filled on first use.
	 */
	static Class pageSetupClass = null;
	static Class tocClass = null;
	static Class includeClass = null;
	static Class sectionClass = null;
	static Class sasProcessSectionClass = null;
	static Class byGroupSectionClass = null;
	
	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing handler class stops
	 * the save or load with an unchecked error.
	 */
	static Class classForName(String name)
    {
       try
       {
          return Class.forName(name);
       }
       catch (ClassNotFoundException e)
       {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }
}
