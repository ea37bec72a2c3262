/*
 * Builds the prompt objects for a report by walking its view's sections and, for each distinct
 * entity a section references, asking EntityBasedPromptFactory for that entity's prompts. Each
 * prompt then gets an id and a flag saying whether its definition may be modified, both derived
 * from the report element that referenced the entity. The report-level getPrompts joins the
 * per-section lists in section order, and the section-level overload returns one section's list.
 * Prompt ids come from ReportUtils, and modifiability depends on whether the element is a
 * stored-process section or a data view element whose business query holds a matching prompt.
 */
package com.ralnoro.report.models.promptoverride.rom;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.PromptIdReference;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.promptoverride.CommonUtils;
import com.ralnoro.report.models.promptoverride.PromptInterface;
import com.ralnoro.report.models.promptoverride.SessionScopeManagerStub;
import com.ralnoro.report.models.promptoverride.entities.EntityBasedPromptFactory;
import com.ralnoro.report.models.promptoverride.entities.EntityBasedPromptInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Level;

public class RomBasedPromptFactory
{
   /**
    * Returns an empty array when the report has no view or the view has no sections. Otherwise
    * each section adds its prompts in iteration order. A failure inside one section only empties
    * that section's part, because _getPromptsAsCollection catches its own exceptions.
    */
   public static PromptInterface [] getPrompts(SASReport sasReport,
                                               SessionScopeManagerStub smgr)
    /* Loop through the View, collecting the prompts of each Section.
     */
   {
      Collection piList;
      View       romView = sasReport.getView();

      if (romView == null)
      {
         return new PromptInterface[0];
      }
      else
      {
         Iterator romSections = romView.getSections().iterator();

         if (romSections.hasNext())
         {
            piList = new ArrayList();
            for (; romSections.hasNext();)
            {
               Section romSection = (Section)romSections.next();
               piList.addAll(_getPromptsAsCollection(romSection,smgr));
            }
            return (PromptInterface[])piList.toArray(new PromptInterface[piList.size()]);
         }
         else
         {
            return new PromptInterface[0];
         }
      }
   }

   /**
    * Never returns null: the helper falls back to an empty list on any exception.
    */
   public static PromptInterface [] getPrompts(Section romSection,
                                               SessionScopeManagerStub smgr)
   {
      Collection piList = 
         _getPromptsAsCollection(romSection,smgr);

      return (PromptInterface[])piList.toArray(new PromptInterface[piList.size()]);
   }

   /**
    * The map from report element to entity can hold many elements pointing at the same entity.
    * Only the first element seen for a given entity, in entry-set iteration order, becomes the
    * context for ids and modifiability. For example, if two elements reference entity E, E's
    * prompts are created once and tied to whichever element came first. Any exception discards the
    * partial list, logs a warning and yields an empty list.
    */
   private static Collection _getPromptsAsCollection(Section romSection,
                                                     SessionScopeManagerStub smgr)
   {
      Collection piList;

      try
      {
         /* Loop through the prompt entities for this section assuring that we
          * create only one set of prompts for each Entity.  Multiple sub-components
          * of the SAS report elements can reference the same entity.
          */
         Collection       entityEntries       = romSection.getPromptEntities().entrySet();
         // Used only as the initial capacity of the map below; it does not limit how many entities
         // or prompts are handled.
         int              promptCountEstimate = entityEntries.size() * 3;  // arbitrarily 3 prompts for each entity

         piList = new ArrayList();
         
         /*             
          * Entities whose prompts have already been created.
          */
         Map processedEntityMap = new HashMap(promptCountEstimate);

         for (Iterator entityEntryItor = entityEntries.iterator(); 
              entityEntryItor.hasNext();
             )
         {
             Map.Entry                   entityEntry        = (Map.Entry)entityEntryItor.next();
             ReportElement               romPromptContext   = (ReportElement)entityEntry.getKey();
             EntityInterface             ei                 = (EntityInterface)entityEntry.getValue();
             
            // Duplicate detection relies on the entity's equals and hashCode, since the map is a
            // HashMap keyed by entity.
            if (processedEntityMap.containsKey(ei) == false)
            {
                List eiPromptList = EntityBasedPromptFactory.getPrompts(smgr,ei);

                piList.addAll(eiPromptList);

                for (Iterator eiPromptItor = eiPromptList.iterator(); eiPromptItor.hasNext();)
                {
                    EntityBasedPromptInterface
                        eiBasedPrompt = (EntityBasedPromptInterface) eiPromptItor.next();

                     // Each prompt of this entity gets its id and modifiability from the same
                     // context element, the first one that referenced the entity.
                     _assignPromptId(eiBasedPrompt, ei, romPromptContext);
                     _assignModificationAllowances(eiBasedPrompt, romPromptContext, smgr.getLocale());                        
                }               
                
                processedEntityMap.put(ei,ei);
            }
 
         }
         
         /*
          * clear map of processed prompts 
          */
         processedEntityMap.clear();

      }
      catch (Exception exc)
      {
         SessionScopeManagerStub.getLog().log(Level.WARN_INT,"Unexpected exception thrown while determining section prompts.",exc);
         // The partially built list is dropped so callers never receive half of a section's
         // prompts.
         piList = new ArrayList(0);
      }

      return piList;
   }

   private static void _assignPromptId(EntityBasedPromptInterface eiBasedPrompt, 
                                       EntityInterface            ei,
                                       ReportElement              romPromptContext)
   {
      eiBasedPrompt.setId(generatePromptId(eiBasedPrompt,ei,romPromptContext));
   }

   /**
    * Scans the entity's attribute descriptors in array order and keeps the first one the prompt is
    * based upon. If none matches, or the descriptors cannot be read (treated as an empty array),
    * promptDescriptor stays null and is passed as null to ReportUtils.getPromptIdReference
    * together with the context element.
    */
   private static String generatePromptId(EntityBasedPromptInterface eiBasedPrompt, 
                                          EntityInterface            ei,
                                          ReportElement              romPromptContext)   
   {
      AttributeDescriptorInterface [] descriptors;
      AttributeDescriptorInterface    promptDescriptor = null;
      
      try
      {
         descriptors = ei.getAttributeDescriptors();
      }
      catch (Exception exc)
      {
         SessionScopeManagerStub.getLog().log(Level.WARN_INT,"");
         descriptors = new AttributeDescriptorInterface[0];
      }
      
      for (int i=0; i<descriptors.length; i++)
      {
         if (eiBasedPrompt.isBasedUpon(descriptors[i]) == true)
         {
            promptDescriptor = descriptors[i];
            break;
         }
      }
      
      PromptIdReference 
         idRef = ReportUtils.getPromptIdReference(romPromptContext, promptDescriptor);
                  
      return idRef.getIdRefString();
   }
   
   /**
    * The flag starts as modifiable. A stored-process section context makes it false in every case.
    * For a DataViewElement, the prompts of its first business query, taken as a DataSelection, are
    * searched for the first whose attribute descriptor this prompt is based upon, and that match
    * alone decides the flag. Any other context, a missing business query, a null prompt list or no
    * match leaves the flag true.
    */
   private static void _assignModificationAllowances(EntityBasedPromptInterface eiBasedPrompt,
                                                     Object                     romPromptContext,
                                                     Locale                     locale)
   {
      boolean
         // Target of changes to indicate whether prompt definition can be modified
         isDefModifiable = true,
            // Indicates whether prompt's enclosing context is a Stored Process.
         isStoredProcess = (romPromptContext instanceof SASProcessSection);

      /* Stored Process prompts are never modifiable.  For a data view element, a prompt
       * is not modifiable if the matching data selection prompt belongs to another
       * business model or to an information map.
       */
      if (isStoredProcess == true)
      {
         isDefModifiable = false;
      }
      else if (romPromptContext instanceof DataViewElement)
      {
         DataViewElement 
            dveData = (DataViewElement)romPromptContext;
         DataSelection 
            dveDs   = getDataSelection(dveData,locale);

         if (dveDs != null)
         {
            /* Look for the data selection prompt based on the same attribute as this prompt.
             */
            List dsPrompts = dveDs.getObjects(false, 
               promptClass == null ? (promptClass = classForName("com.ralnoro.iquery.metadata.business.Prompt"))
                                   : promptClass);

            if (dsPrompts != null)
            {
		         Prompt dsPrompt;

               for (Iterator dsPromptItor = dsPrompts.iterator(); dsPromptItor.hasNext();)
               {
                  dsPrompt = (Prompt)dsPromptItor.next();

                  if (eiBasedPrompt.isBasedUpon(dsPrompt.getAttributeDescriptor()) == true)
                  {
                     // False when the matched prompt's business model is a different object than
                     // this data selection (a reference comparison) or is an InformationMap. True
                     // only when it is this very data selection and not an InformationMap.
                     isDefModifiable =
                        (dsPrompt.getBusinessModel() != dveDs || dsPrompt.getBusinessModel() instanceof InformationMap) 
                        ? false 
                        : true;
                     break;
                  }
               }
            }
         }
      }
      
      eiBasedPrompt.setDefinitionModifiable(isDefModifiable);
   }
   
   private static DataSelection getDataSelection(DataViewElement viewElement, Locale locale)
   {
      return (DataSelection)(getBusinessQuery(viewElement, locale));
   }

   /**
    * Only IQData elements yield a query, and only their first business query. Any other data
    * element type, a query count of zero, or a MetadataException gives null. The exception is
    * logged at error level with a message formatted by CommonUtils for the given locale.
    */
   private static BusinessQuery getBusinessQuery(DataViewElement viewElement, Locale locale)
   {
      BusinessQuery retval = null;
      DataElement   dataElement = viewElement.getData();
      
      if (dataElement instanceof IQData)
      {
         try
         {
            IQData iqData = (IQData)dataElement;

            if (iqData.getBusinessQueryCount() > 0) 
	         {
               retval = iqData.getBusinessQuery(0);
	         }
         }
         catch (MetadataException me) 
         {
            SessionScopeManagerStub.getLog().log(Level.ERROR_INT, CommonUtils.processFormat("report.services.prompts.IQBGFailure.fmt.txt", me, locale));
         }	              
      }
      
      return retval;
   }
   
   
   /*
    * Cached Prompt class, loaded on first use.
    */
   static Class promptClass;
   
   /**
    * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError with the
    * same message, so callers need no throws clause.
    */
   static Class classForName(String className)
   {   
      try
      {      
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }   
   }

}
