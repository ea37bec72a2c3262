package com.ralnoro.metadata.logical.bicommon;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is utility class defines string constants and constructs a map between 
 * smart object types and their display Resource Strings.
 * In addition, it provides utility methods related to 
 * prompt value retrieval from a smart object 
 * (see "getPromptValueSources(...)" method).
 * 
 */
public class UtilPromotion {

    // Promotion object type names.
    public static final String PROMOTION_TYPE_STORED_PROCESS = "StoredProcess";
    public static final String PROMOTION_TYPE_INFORMATION_MAP = "InformationMap";
    public static final String PROMOTION_TYPE_INFORMATION_MAP_OLAP = "InformationMap.OLAP";
    public static final String PROMOTION_TYPE_INFORMATION_MAP_RELATIONAL = "InformationMap.Relational";
    public static final String PROMOTION_TYPE_BIP_REPORT = "Report";
    public static final String PROMOTION_TYPE_BIP_REPORT_IMAGE = "Report.Image";
    public static final String PROMOTION_TYPE_BIP_REPORT_COMPONENT = "Report.Component";
    public static final String PROMOTION_TYPE_DATA_EXPLORATION = "DataExploration";
    public static final String PROMOTION_TYPE_PROMPT_DEFINITION = "Prompt";
    public static final String PROMOTION_TYPE_PROMPT_GROUP = "PromptGroup";

    public static final String WD_ARCHIVE_MODELS = "BIManager.ARCHIVE_MODELS";

    public static final String WD_SOURCE_CODE_MODELS = "BIManager.SOURCE_CODE_MODELS";

    public static final String WD_LIBRARY_MAPPING = "BIManager.LIBRARY_MAPPING";

    public static final String WD_TABLE_MAPPING = "BIManager.TABLE_MAPPING";

    /**
     * Maps smart object type names to display strings. The strings are read once, at class load,
     * with no locale given, so later locale changes do not reach them. The map is public and
     * mutable, so any caller can change it.
     */
    public static Map _smartObjectMap = new HashMap(3);
    static {
        _smartObjectMap.put("BriefInformationMap", RB.getStringResource("Common.InformationMap.txt"));
        _smartObjectMap.put("StoredProcess", RB.getStringResource("Common.StoredProcess.txt"));
        _smartObjectMap.put("Report", RB.getStringResource("Common.Report.txt"));
        _smartObjectMap.put("Folder", RB.getStringResource("Common.Folder.txt"));
        _smartObjectMap.put("PromptDefinition", RB.getStringResource("Common.PromptDefinition.txt"));
        _smartObjectMap.put("PromptGroup", RB.getStringResource("Common.PromptGroup.txt"));
    } //end static


    /**
     * This method simply returns the String with the message format for 
     * import/export log messages. 
     * @return String message format for import / export log messages. 
     */
    public static String getPromotionLogFormatString() {
        // The import listener fills this format with the display type, the item text and the
        // target ID.
        return RB.getStringResource("Common.ImpExpLogObj.fmt.txt");
    } //end getPromotionLogFormatString()


    /**
     * This is a utility method for creating a simple logical object.
     * It returns null if the type is null.
     * @param name the object name.
     * @param id the object repository ID.
     * @param type the public type name.
     */
    public static SimpleLogicalObjectInterface createSimpleLogicalObject(final String name, final String id,
            final String type) throws RemoteException, LogicalTypeException {
        // get the type interface property
        TypeInterface ti = Factory.getInstance().getTypeInterface(type);
        // will return null if the type is null, leaving it up to the caller to decide
        return (type == null) ? (SimpleLogicalObjectInterface) null : new SimpleLogicalObject(name, id, ti);
    } //end createSimpleLogicalObject()


    /**
     * This method is used to discover the prompt dependencies (value sources and shared prompts)
     * of the object being promoted.
     * @param promotionOperation the operation that drives the promotion workflow.
     * @param logicalObject the object whose prompts are examined.
     * @param input list to add the found objects to; a new list is used if null.
     * @return List of the found objects.
     */
    public static List getPromptValueSources(final PromotionInterface promotionOperation,
            final SimpleLogicalObjectInterface logicalObject, final List input) throws LogicalTypeException {
        // When the caller passes a list, found objects are appended to that same list and it is
        // returned; otherwise a fresh list is used.
        List retVal = null;
        if (input == null) {
            retVal = new ArrayList();
        } else {
            retVal = input;
        }
        MetadataInterface mi = null;

        try {
            // A RemoteException or ServiceException raised from here on is rethrown wrapped in a
            // LogicalTypeException.
            mi = PromotionUtil.getSmartObject(promotionOperation, logicalObject);
            final Log log = Log.getInstance(UtilPromotion.class.getName(), null);
            log.debug("getPromptValueSources(), found smart obj named:" + mi.getName());

            // get the prompts of the smart object
            final List pList = mi.getPrompts();

            // For each prompt, value sources are added before shared prompts. Nothing is
            // de-duplicated, so an object referenced by two prompts appears twice.
            if (!pList.isEmpty()) {
                for (Iterator it = pList.iterator(); it.hasNext();) {
                    final BaseOMRPromptInterface promptSO = (BaseOMRPromptInterface) it.next();

                    final String s = promptSO.getName();
                    log.debug("getPromptValueSources(), found a prompt smart object named:" + s);

                    // check for value sources
                    List list = promptSO.getValueSources();

                    if (!list.isEmpty()) {
                        for (Iterator iter = list.iterator(); iter.hasNext();) {
                            final MetadataInterface valueSource = (MetadataInterface) iter.next();
                            log.debug("ValueSource found:");
                            log.debug(valueSource.getName());
                            log.debug(valueSource.getReposId());
                            log.debug(valueSource.getType());

                            // An entry with a null type yields no object and is skipped below.
                            SimpleLogicalObjectInterface obj = createSimpleLogicalObject(
                                    valueSource.getName(), valueSource.getReposId(), valueSource.getType());

                            if (obj != null) {
                                retVal.add(obj);
                            } //end if
                        } //end for
                    } //end if

                    // check if prompt has shared prompts

                    List listSharedPrompts = promptSO.getReferencedPrompts();

                    // Shared prompts become simple logical objects in the same way as value
                    // sources and go into the same list.
                    if (!listSharedPrompts.isEmpty()) {
                        for (Iterator iter = listSharedPrompts.iterator(); iter.hasNext();) {
                            final MetadataInterface valueSource = (MetadataInterface) iter.next();
                            log.debug("Shared prompt found:");
                            log.debug(valueSource.getName());
                            log.debug(valueSource.getReposId());
                            log.debug(valueSource.getType());

                            SimpleLogicalObjectInterface obj = createSimpleLogicalObject(
                                    valueSource.getName(), valueSource.getReposId(), valueSource.getType());

                            if (obj != null) {
                                retVal.add(obj);
                            } //end if
                        } //end for
                    } //end if

                } //end for

            } //end if
        } catch (RemoteException re) {
            // Callers only see LogicalTypeException; the original exception is kept as its cause.
            throw new LogicalTypeException(re);
        } catch (ServiceException se) {
            throw new LogicalTypeException(se);
        }
        return retVal;
    } //end getPromptValueSources()

} //end UtilPromotion
