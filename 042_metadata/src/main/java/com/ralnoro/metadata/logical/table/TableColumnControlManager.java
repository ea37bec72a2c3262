/*
 * Compares a stored metadata object map with a map extracted from XML, guided by the comparison
 * template registered for the root type. getRootNodeComparisonResult compares only the root's own
 * attributes. getAssocComparisonResult walks the template's associations through readTemplate.
 * readTemplate sorts associated objects by Name into Added, Deleted and Modified, builds a sorted
 * per-object attribute result map through addedObjectMap, deletedObjectMap or compareHashMap, and
 * recurses into sub-associations. Each object's import state starts from the value passed by its
 * path (1 added, 2 matched, 3 deleted); the nested-item map and the keep-new/keep-deleted options
 * can replace it.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateFactory;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateNodeInterface;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Each instance is bound to one root pair and one set of options. The input maps are held by
 * reference, and comparing them writes a Sequence_No entry into every listed association object.
 */
@SASScope
public class TableColumnControlManager {
  
  /**
   * Each attribute result map built below holds Metadatavalue and Xmlvalue entries with the two
   * sides' values, using "." for the side that lacks the object, and a Result entry of "true" or
   * "false". ImportState and OrigImportState entries carry only an Xmlvalue.
   */
  private static final String METADATAVALUE = "Metadatavalue";
  private static final String XMLVALUE = "Xmlvalue";
  private static final String RESULT = "Result";
  private static final String IMPORTSTATE = "ImportState";
  private static final String ORIGIMPORTSTATE = "OrigImportState";
  /**
   * MIXED leaves the computed import state as it is. The constructor replaces these only when
   * options are given. ON or OFF then force deleted objects to 3 or 0, and new objects to 1 or 0.
   */
  private PublicObjectPromotionOptions.SelectionState keepDeletedState = PublicObjectPromotionOptions.SelectionState.MIXED;
  private PublicObjectPromotionOptions.SelectionState keepNewState = PublicObjectPromotionOptions.SelectionState.MIXED;
  /**
   * The constructor replaces both root maps. Each association entry in them is a List of maps, and
   * the code reads Name and Id from those maps.
   */
  private Map hmmMetadataMap = new HashMap();
  private Map hmmExtractXmlMap = new HashMap();
  /**
   * getAssocComparisonResult writes into this map and never clears it, so a second call adds to
   * the first call's entries and may overwrite them.
   */
  private Map hmmComparisonMap = new HashMap();
  /**
   * Maps an object Id to an import-state integer that replaces the path's default. The added and
   * matched paths ignore a stored -1, and the deleted path treats a stored 3 specially.
   */
  private Map<String, Integer> hmmNestedItemMap = new HashMap<String, Integer>();
  private ComparisonTemplateFactory _factory;
  private String _RootNodeType;
  
  /**
   * When options is null, both keep flags stay MIXED.
   */
  public TableColumnControlManager(Map hmmXmlMap, Map hmmMetadataObject, String MetadataType, Map hmmNestedimportItemState, PublicObjectPromotionOptions options) {
    this._RootNodeType = MetadataType;
    this.hmmMetadataMap = hmmMetadataObject;
    this.hmmExtractXmlMap = hmmXmlMap;
    this.hmmNestedItemMap = hmmNestedimportItemState;
    if (options != null) {
      this.keepDeletedState = options.getStateOfKeepDeletedOption();
      this.keepNewState = options.getStateOfKeepNewOption();
    }
    this._factory = ComparisonTemplateFactory.getInstance();
  }
  
  /**
   * Uses import state 2 and returns the TreeMap built by compareHashMap. On a template
   * configuration error it prints the trace and returns null. hmmMetadataMap must be non-null
   * because its Id is read.
   */
  public Map getRootNodeComparisonResult() {
    Object hmmNodeComparisonMap;
    try {
      ComparisonTemplateNodeInterface rootNode = this._factory.getTemplateRootNode(this._RootNodeType);
      List lstSttr = rootNode.getAttributes();
      hmmNodeComparisonMap = compareHashMap(this.hmmMetadataMap, this.hmmExtractXmlMap, lstSttr, 2);
      return (Map) hmmNodeComparisonMap;
    } catch (ComparisonConfigurationException e1) {
      e1.printStackTrace();
    }
    return null;
  }

  /**
   * Returns the shared map even when the template lookup fails, and in that case it holds only
   * what earlier calls stored.
   */
  public Map getAssocComparisonResult() {
    try {
      ComparisonTemplateNodeInterface rootNode = this._factory.getTemplateRootNode(this._RootNodeType);
      readTemplate(rootNode, this.hmmMetadataMap, this.hmmExtractXmlMap, this.hmmComparisonMap, true);
    } catch (ComparisonConfigurationException e) {
      e.printStackTrace();
    } 
    return this.hmmComparisonMap;
  }

  // Walks the template associations recursively; nested results are stored under "MultiAssoc_" + id.
  private void readTemplate(ComparisonTemplateNodeInterface rootNode, Map hmmDMetadataMap, Map hmmDExtractXmlMap, Map hmmDComparisonMap, boolean firstRun) {
    // The result takes the shape parentKey → {parentName → {associationName →
    // {"Added"/"Deleted"/"Modified" → {objectName → attribute map}}}}. The three branches below
    // depend on which side's List exists for each association.
    List lstAssocs = rootNode.getAssociations();
    // hmmType and hmmNameHashMap are shared by all associations in this call, so each branch
    // re-puts the same growing map under the parent key. The LinkedHashMap keeps associations in
    // template order.
    Map<String, Map> hmmType = new LinkedHashMap<String, Map>();
    Map<String, Map> hmmNameHashMap = new HashMap<String, Map>();
    for (int i = 0; i < lstAssocs.size(); i++) {
      List lstXmlobj;
      List lstMobj;
      String AssocName = (String) lstAssocs.get(i);
      ComparisonTemplateNodeInterface assocNode = null;
      assocNode = rootNode.getTemplateNode(AssocName);
      List lstAttr = assocNode.getAttributes();
      boolean check_sequence = assocNode.compareSequence();
      // Appends Sequence_No to the list returned by the template node, so list positions stamped
      // by createTemperoryMapFromList are compared as an attribute.
      if (check_sequence) {
        lstAttr.add("Sequence_No");
      }
      // A null side map, as passed by the added and deleted recursions, counts as having no list
      // for any association.
      if (hmmDMetadataMap != null) {
        lstMobj = (List) hmmDMetadataMap.get(AssocName);
      } else {
        lstMobj = null;
      } 
      if (hmmDExtractXmlMap != null) {
        lstXmlobj = (List) hmmDExtractXmlMap.get(AssocName);
      } else {
        lstXmlobj = null;
      } 
      // Only the extracted side has objects, so each one is reported as Added with state 1. When
      // one list is missing and the other is empty, or both are missing, nothing is recorded for
      // this association.
      if (lstMobj == null && lstXmlobj != null && lstXmlobj
        .size() > 0) {
        Map<String, Map> Assoccmp = new HashMap<String, Map>();
        Map<String, Map> ComparisonMap = new HashMap<String, Map>();
        Map<String, Map> XmlHashMap = createTemperoryMapFromList(lstXmlobj);
        // Name and Id come from the extracted parent because the metadata parent may be null here.
        String Name = (String) hmmDExtractXmlMap.get("Name");
        String MetadatId = (String) hmmDExtractXmlMap.get("Id");
        Set AddedMapSet = XmlHashMap.keySet();
        Iterator Addit = AddedMapSet.iterator();
        while (Addit.hasNext()) {
          String Addedkey = (String) Addit.next();
          Map<String, Map> hmmAddedObj = null;
          hmmAddedObj = addedObjectMap(lstAttr, XmlHashMap.get(Addedkey), 1);
          ComparisonMap.put(Addedkey, hmmAddedObj);
        } 
        Assoccmp.put("Added", ComparisonMap);
        hmmType.put(AssocName, Assoccmp);
        hmmNameHashMap.put(Name, hmmType);
        // Top-level results are keyed by the parent Id, and nested calls use "MultiAssoc_" + Id.
        // Each object's attribute map holds that same key with a null value. For example, a child
        // with Id "X1" has its own associations stored under "MultiAssoc_X1".
        String key = firstRun ? MetadatId : ("MultiAssoc_" + MetadatId);
        hmmDComparisonMap.put(key, hmmNameHashMap);
        // Children of an added object are walked with a null metadata map, so every descendant
        // also falls into this Added branch.
        if (assocNode.getAssociations().size() > 0) {
          Map TypeMap = hmmType.get(AssocName);
          Map AddMap = (Map) TypeMap.get("Added");
          Set dAddedMapSet = AddMap.keySet();
          Iterator it1 = dAddedMapSet.iterator();
          while (it1.hasNext()) {
            String Addedkey = (String) it1.next();
            Map metadataRecurMap = null;
            // Finds the child by Name ignoring case; the first match wins.
            Map xmlRecurMap = getRequiredMapFromList(lstXmlobj, Addedkey);
            readTemplate(assocNode, metadataRecurMap, xmlRecurMap, hmmDComparisonMap, false);
          } 
        } 
      } 
      // Mirror case: only the metadata side has objects, so each one is reported as Deleted with
      // state 3. The recursion passes a null extracted map, so descendants are reported as deleted
      // too.
      if (lstXmlobj == null && lstMobj != null && lstMobj
        .size() > 0) {
        Map<String, Map> Assoccmp = new HashMap<String, Map>();
        Map<String, Map> ComparisonMap = new HashMap<String, Map>();
        Map<String, Map> MetaHashMap = createTemperoryMapFromList(lstMobj);
        // Name and Id come from the metadata parent, because this branch runs only when the
        // extracted list is missing.
        String Name = (String) hmmDMetadataMap.get("Name");
        String MetadatId = (String) hmmDMetadataMap.get("Id");
        Set DeletedMapSet = MetaHashMap.keySet();
        Iterator Deleteit = DeletedMapSet.iterator();
        while (Deleteit.hasNext()) {
          String Deletekey = (String) Deleteit.next();
          Map<String, Map> hmmDeleteObj = null;
          hmmDeleteObj = deletedObjectMap(lstAttr, MetaHashMap.get(Deletekey), 3);
          ComparisonMap.put(Deletekey, hmmDeleteObj);
        } 
        Assoccmp.put("Deleted", ComparisonMap);
        hmmType.put(AssocName, Assoccmp);
        hmmNameHashMap.put(Name, hmmType);
        String key = firstRun ? MetadatId : ("MultiAssoc_" + MetadatId);
        hmmDComparisonMap.put(key, hmmNameHashMap);
        if (assocNode.getAssociations().size() > 0) {
          Map TypeMap = hmmType.get(AssocName);
          Map DeleteMap = (Map) TypeMap.get("Deleted");
          Set dDeletedMapSet = DeleteMap.keySet();
          Iterator it1 = dDeletedMapSet.iterator();
          while (it1.hasNext()) {
            String Deletedkey = (String) it1.next();
            Map XmlRecurMap = null;
            Map MetaRecurMap = getRequiredMapFromList(lstMobj, Deletedkey);
            readTemplate(assocNode, MetaRecurMap, XmlRecurMap, hmmDComparisonMap, false);
          } 
        } 
      } 
      // Both lists exist, even if empty, and decideStatus splits them by Name. Name and Id are
      // read from the extracted parent. Two empty lists still record an empty map under the
      // association name.
      if (lstMobj != null && lstXmlobj != null) {
        String Name = (String) hmmDExtractXmlMap.get("Name");
        String MetadatId = (String) hmmDExtractXmlMap.get("Id");
        Map AsscoCmp = decideStatus(lstMobj, lstXmlobj, lstAttr);
        hmmType.put(AssocName, AsscoCmp);
        hmmNameHashMap.put(Name, hmmType);
        String key = firstRun ? MetadatId : ("MultiAssoc_" + MetadatId);
        hmmDComparisonMap.put(key, hmmNameHashMap);
        if (assocNode.getAssociations().size() > 0) {
          Map TypeMap = hmmType.get(AssocName);
          // Matched objects recurse with both sides so their children are compared. Added objects
          // recurse with a null metadata map, and deleted objects with a null extracted map.
          if (TypeMap.containsKey("Modified")) {
            Map ModMap = (Map) TypeMap.get("Modified");
            Set ModifiedMapSet = ModMap.keySet();
            Iterator it = ModifiedMapSet.iterator();
            while (it.hasNext()) {
              String Modifiedkey = (String) it.next();
              Map metadataRecurMap = getRequiredMapFromList(lstMobj, Modifiedkey);
              Map xmlRecurMap = getRequiredMapFromList(lstXmlobj, Modifiedkey);
              readTemplate(assocNode, metadataRecurMap, xmlRecurMap, hmmDComparisonMap, false);
            } 
          } 
          if (TypeMap.containsKey("Added")) {
            Map AddMap = (Map) TypeMap.get("Added");
            Set AddedMapSet = AddMap.keySet();
            Iterator it1 = AddedMapSet.iterator();
            while (it1.hasNext()) {
              String Addedkey = (String) it1.next();
              Map metadataRecurMap = null;
              Map xmlRecurMap = getRequiredMapFromList(lstXmlobj, Addedkey);
              readTemplate(assocNode, metadataRecurMap, xmlRecurMap, hmmDComparisonMap, false);
            } 
          } 
          if (TypeMap.containsKey("Deleted")) {
            Map DeleteMap = (Map) TypeMap.get("Deleted");
            Set DeleteMapSet = DeleteMap.keySet();
            Iterator it2 = DeleteMapSet.iterator();
            while (it2.hasNext()) {
              String Addedkey = (String) it2.next();
              Map metadataRecurMap = getRequiredMapFromList(lstMobj, Addedkey);
              Map xmlRecurMap = null;
              readTemplate(assocNode, metadataRecurMap, xmlRecurMap, hmmDComparisonMap, false);
            } 
          } 
        } 
      } 
    } 
  }

  /**
   * Scans the list in order and returns the first map whose Name equals Modifiedkey ignoring case.
   * Returns null for a null list or no match. A map without Name never matches.
   */
  private Map getRequiredMapFromList(List lstobj, String Modifiedkey) {
    if (lstobj != null) {
      Map hmmMapObject = new HashMap();
      int i;
      for (i = 0; i < lstobj.size(); i++) {
        hmmMapObject = (Map) lstobj.get(i);
        if (Modifiedkey.equalsIgnoreCase((String) hmmMapObject.get("Name")))
          return hmmMapObject; 
      } 
    } 
    return null;
  }

  /**
   * Example: metadata objects A and B against extracted objects B and C give Modified {B}, Added
   * {C} and Deleted {A}.
   */
  private Map decideStatus(List lstMetadataObject, List lstExtractXmlObject, List lstAttrListForAssoc) {
    Map<String, Map> AssociationCompareResult = new HashMap<String, Map>();
    List removeObject = new ArrayList();
    Map<String, Map> hmmModifiedObject = new HashMap<String, Map>();
    Map<String, Map> hmmAddedObject = new HashMap<String, Map>();
    Map<String, Map> hmmDeletedObject = new HashMap<String, Map>();
    Map<String, Map> TmpMetadataHashMap = new HashMap<String, Map>();
    Map<String, Map> TmpXmlHashMap = new HashMap<String, Map>();
    if (lstMetadataObject != null)
      TmpMetadataHashMap = createTemperoryMapFromList(lstMetadataObject); 
    if (lstExtractXmlObject != null)
      TmpXmlHashMap = createTemperoryMapFromList(lstExtractXmlObject); 
    // Matching is skipped when either side is empty, so every object lands in Added or Deleted.
    if (TmpXmlHashMap.size() > 0 && TmpMetadataHashMap
      .size() > 0)
      hmmModifiedObject = getAssocComparison(TmpMetadataHashMap, TmpXmlHashMap, lstAttrListForAssoc, removeObject); 
    // Removes matched names from both temporary maps, leaving only unmatched objects for the Added
    // and Deleted steps.
    for (int i = 0; i < removeObject.size(); i++) {
      TmpMetadataHashMap.remove(removeObject.get(i));
      TmpXmlHashMap.remove(removeObject.get(i));
    } 
    // Each of Modified, Added and Deleted is present only when non-empty, which is why
    // readTemplate tests them with containsKey.
    if (hmmModifiedObject.size() > 0)
      AssociationCompareResult.put("Modified", hmmModifiedObject); 
    if (TmpXmlHashMap.size() > 0) {
      hmmAddedObject = getAddedObjects(TmpXmlHashMap, lstAttrListForAssoc);
      AssociationCompareResult.put("Added", hmmAddedObject);
    } 
    if (TmpMetadataHashMap.size() > 0) {
      hmmDeletedObject = getDeleteedObjects(TmpMetadataHashMap, lstAttrListForAssoc);
      AssociationCompareResult.put("Deleted", hmmDeletedObject);
    } 
    return AssociationCompareResult;
  }

  /**
   * Keys the objects by Name in list order and writes Sequence_No = list index into each
   * caller-owned map. For example, the list [A, B] stamps A with 0 and B with 1. With duplicate
   * Names, the later object replaces the earlier one in the result, but both are stamped.
   */
  private Map createTemperoryMapFromList(List lstObject) {
    LinkedHashMap<String, Map> TmpHashMap = new LinkedHashMap<String, Map>();
    for (int i = 0; i < lstObject.size(); i++) {
      Map hmmMapObject = (Map) lstObject.get(i);
      hmmMapObject.put("Sequence_No", Integer.valueOf(i));
      TmpHashMap.put((String)hmmMapObject.get("Name"), hmmMapObject);
    } 
    return TmpHashMap;
  }

  /**
   * Keys each unmatched metadata object by Name and builds its deleted view with state 3.
   */
  private Map getDeleteedObjects(Map tmpMetadataHashMap, List lstAttrListForAssoc) {
    Map<String, Map> DeletedObjectMap = new HashMap<String, Map>();
    Set objectHashMapSet = tmpMetadataHashMap.keySet();
    Iterator it = objectHashMapSet.iterator();
    while (it.hasNext()) {
      String RetrieveKey = (String) it.next();
      Map hmmCmpMap = (Map) tmpMetadataHashMap.get(RetrieveKey);
      Map<String, Map> ComparisonMap = null;
      ComparisonMap = deletedObjectMap(lstAttrListForAssoc, hmmCmpMap, 3);
      DeletedObjectMap.put(RetrieveKey, ComparisonMap);
    } 
    return DeletedObjectMap;
  }

  private Map deletedObjectMap(List attributeList, Map metadatamap, int importState) {
    boolean compareFlag = false;
    String Key = (String)metadatamap.get("Id");
    String Key1 = "MultiAssoc_" + Key;
    Object obj = null;
    Map<String, Map> hmmAttributeMap = new TreeMap<String, Map>();
    // Values that are null, "0" or "" are skipped, so the object at list index 0 gets no
    // Sequence_No entry because its stamp prints as "0". Other non-sequence values are cast to
    // String.
    for (int i = 0; i < attributeList.size(); i++) {
      obj = metadatamap.get(attributeList.get(i).toString());
      if (obj != null && 
        !obj.toString().equals("0") && !obj.toString().equals("")) {
        if (attributeList.get(i).equals("Sequence_No")) {
          // Pairs the index with ".", so Result is "false".
          Map<String, String> hmmAttributeValueComparisonMap = getSequenceNumber(
              Integer.toString(((Integer) metadatamap.get(attributeList.get(i)))
                .intValue()), ".");
          hmmAttributeMap.put(attributeList.get(i).toString(), hmmAttributeValueComparisonMap);
        } else {
          Map<String, String> hmmValuesMap = new HashMap<String, String>();
          String SrcVal = (String) metadatamap.get(attributeList.get(i));
          hmmValuesMap.put("Metadatavalue", SrcVal);
          hmmValuesMap.put("Xmlvalue", ".");
          hmmValuesMap.put("Result", String.valueOf(compareFlag));
          hmmAttributeMap.put((String) attributeList.get(i), hmmValuesMap);
        } 
      } 
    } 
    // Import-state entries are added only when the template lists ImportState.
    if (attributeList.contains("ImportState")) {
      Map<String, String> state = new HashMap<String, String>();
      Map<String, String> origState = new HashMap<String, String>();
      int importState1 = importState;
      int updatedImportState = importState;
      // Worked values with MIXED: a stored 3 gives ImportState "0" and OrigImportState "3". A
      // stored 1 gives "3" and "1". No stored entry gives "3" for both.
      if (this.hmmNestedItemMap.containsKey(Key)) {
        importState1 = this.hmmNestedItemMap.get(Key).intValue();
        if (importState1 == 3) {
          updatedImportState = 0;
        }
      } else {
        updatedImportState = importState;
      } 
      // The keep-deleted option overrides the computed state, but OrigImportState still shows the
      // stored or default value.
      if (this.keepDeletedState == PublicObjectPromotionOptions.SelectionState.ON) {
        updatedImportState = 3;
      } else if (this.keepDeletedState == PublicObjectPromotionOptions.SelectionState.OFF) {
        updatedImportState = 0;
      } 
      state.put("Xmlvalue", String.valueOf(updatedImportState));
      origState.put("Xmlvalue", String.valueOf(importState1));
      hmmAttributeMap.put("ImportState", state);
      hmmAttributeMap.put("OrigImportState", origState);
    } 
    // Adds the null-valued "MultiAssoc_" + Id key that matches where readTemplate stores this
    // object's nested results.
    hmmAttributeMap.put(Key1, null);
    return hmmAttributeMap;
  }

  /**
   * Keys each unmatched extracted object by Name and builds its added view with state 1.
   */
  private Map getAddedObjects(Map tmpXmlHashMap, List lstAttrListForAssoc) {
    Map<String, Map> AddedObjectMap = new HashMap<String, Map>();
    Set objectHashMapSet = tmpXmlHashMap.keySet();
    Iterator it1 = objectHashMapSet.iterator();
    while (it1.hasNext()) {
      String retreiveKey = (String) it1.next();
      Map hmmCmpMap = (Map) tmpXmlHashMap.get(retreiveKey);
      Map<String, Map> ComparisonMap = null;
      ComparisonMap = addedObjectMap(lstAttrListForAssoc, hmmCmpMap, 1);
      AddedObjectMap.put(retreiveKey, ComparisonMap);
    } 
    return AddedObjectMap;
  }

  private Map addedObjectMap(List attributeList, Map xmlmap, int importState) {
    boolean compareFlag = false;
    Map<String, Map> hmmAttributeMap = new TreeMap<String, Map>();
    String Key = (String)xmlmap.get("Id");
    String Key1 = "MultiAssoc_" + Key;
    int importState1 = importState;
    for (int i = 0; i < attributeList.size(); i++) {
      // An attribute is included when its key is present and its value is not "". Unlike the
      // deleted path, "0" is kept, so index 0 still gets a Sequence_No entry.
      if (xmlmap.containsKey(attributeList.get(i).toString()) && 
        !xmlmap.get(attributeList.get(i).toString()).toString().equals("")) {
        if (attributeList.get(i).equals("Sequence_No")) {
          Map hmmAttributeValueComparisonMap = getSequenceNumber(".", 
              Integer.toString(((Integer) xmlmap.get(attributeList.get(i))).intValue()));
          hmmAttributeMap.put(attributeList.get(i).toString(), hmmAttributeValueComparisonMap);
        } else {
          Map<String, String> hmmValuesMap = new HashMap<String, String>();
          String tgtVal = (String) xmlmap.get(attributeList.get(i));
          hmmValuesMap.put("Metadatavalue", ".");
          hmmValuesMap.put("Xmlvalue", tgtVal);
          hmmValuesMap.put("Result", String.valueOf(compareFlag));
          hmmAttributeMap.put((String) attributeList.get(i), hmmValuesMap);
        } 
      } 
    } 
    if (attributeList.contains("ImportState")) {
      Map<String, String> state = new HashMap<String, String>();
      Map<String, String> origState = new HashMap<String, String>();
      int updatedImportState = importState;
      // A stored state other than -1 replaces the default 1. OrigImportState always shows the
      // passed state. Example with MIXED: a stored 0 gives ImportState "0" and OrigImportState
      // "1", and a stored -1 gives "1" and "1".
      if (this.hmmNestedItemMap.containsKey(Key)) {
        if(this.hmmNestedItemMap.get(xmlmap.get("Id")).intValue() != -1) {
        updatedImportState = this.hmmNestedItemMap.get(Key).intValue();
      }
      } else {
    	  updatedImportState = importState; 
      }
      // The keep-new option overrides the state after the nested lookup.
      if (this.keepNewState == PublicObjectPromotionOptions.SelectionState.ON) {
        updatedImportState = 1;
      } else if (this.keepNewState == PublicObjectPromotionOptions.SelectionState.OFF) {
        updatedImportState = 0;
      } 
      state.put("Xmlvalue", String.valueOf(updatedImportState));
      origState.put("Xmlvalue", String.valueOf(importState1));
      hmmAttributeMap.put("ImportState", state);
      hmmAttributeMap.put("OrigImportState", origState);
    } 
    hmmAttributeMap.put(Key1, null);
    return hmmAttributeMap;
  }

  /**
   * Matches Names by exact key lookup, unlike the case-insensitive getRequiredMapFromList. Each
   * matched name is appended to removeObject so decideStatus can drop it from the Added and
   * Deleted candidates.
   */
  private Map getAssocComparison(Map TmpMetadataHashMap, Map TmpXmlHashMap, List lstAttrListForAssoc, List removeObject) {
    Map<String, Map> AssociationMap = new HashMap<String, Map>();
    Set objectHashMapSet = TmpMetadataHashMap.keySet();
    Iterator it = objectHashMapSet.iterator();
    while (it.hasNext()) {
      String ReadMapkey = (String) it.next();
      if (TmpXmlHashMap.containsKey(ReadMapkey)) {
        Map resultMap = new HashMap();
        Map MetadataMap = (Map) TmpMetadataHashMap.get(ReadMapkey);
        Map XmlMap = (Map) TmpXmlHashMap.get(ReadMapkey);
        resultMap = compareHashMap(MetadataMap, XmlMap, lstAttrListForAssoc, 2);
        AssociationMap.put(ReadMapkey, resultMap);
        removeObject.add(ReadMapkey);
      } 
    } 
    return AssociationMap;
  }

  private Map compareHashMap(Map hmmMetadata, Map hmmXML, List lstAttributeList, int importState) {
    Map<String, Map> hmmAttributemap = new TreeMap<String, Map>();
    String Key = (String)hmmMetadata.get("Id");
    String Key1 = "MultiAssoc_" + Key;
    int importState1 = importState;
    if (lstAttributeList.size() > 0)
      for (int i = 0; i < lstAttributeList.size(); i++) {
        // An attribute is compared only when both maps contain it. It is skipped only when the
        // metadata value is "0" and the extracted value is "" at the same time.
        if (hmmMetadata.containsKey(lstAttributeList.get(i).toString()) && hmmXML
          .containsKey(lstAttributeList.get(i).toString()) && (
          !hmmMetadata.get(lstAttributeList.get(i).toString()).toString().equals("0") || 
          !hmmXML.get(lstAttributeList.get(i).toString()).toString().equals(""))) {
          Map hmmAttributeValueComparisonMap;
          if (lstAttributeList.get(i).equals("Sequence_No")) {
            // Positions are compared as decimal strings. An object that stays at index 1 gives
            // "true", and one that moves from index 1 to 2 gives "false".
            hmmAttributeValueComparisonMap = getSequenceNumber(
                Integer.toString(((Integer) hmmMetadata.get(lstAttributeList.get(i))).intValue()), 
                Integer.toString(((Integer) hmmXML.get(lstAttributeList.get(i))).intValue()));
            hmmAttributemap.put(lstAttributeList.get(i).toString(), hmmAttributeValueComparisonMap);
          } else {
            hmmAttributeValueComparisonMap = compareAttrbute((String) hmmMetadata
                .get(lstAttributeList.get(i).toString()), (String) hmmXML
                .get(lstAttributeList.get(i).toString()));
            hmmAttributemap.put(lstAttributeList.get(i).toString(), hmmAttributeValueComparisonMap);
          } 
        } 
      }  
    // The nested-state lookup uses the extracted side's Id, and a stored -1 leaves state 2. Keep
    // options do not apply to matched objects. OrigImportState stays at the passed state.
    if (lstAttributeList.contains("ImportState")) {
      Object id = hmmXML.get("Id");
      Map<String, String> state = new HashMap<String, String>();
      Map<String, String> origState = new HashMap<String, String>();
      if (this.hmmNestedItemMap.containsKey(id)) {
        int newState = this.hmmNestedItemMap.get(id).intValue();
        if (newState != -1)
          importState1 = newState; 
      } else {
        importState1 = importState;
      } 
      state.put("Xmlvalue", String.valueOf(importState1));
      origState.put("Xmlvalue", String.valueOf(importState));
      hmmAttributemap.put("ImportState", state);
      hmmAttributemap.put("OrigImportState", origState);
    } 
    // This placeholder key uses the metadata side's Id.
    hmmAttributemap.put(Key1, null);
    return hmmAttributemap;
  }

  /**
   * Compares case-insensitively, so "abc" against "ABC" gives Result "true". The metadata value
   * must be non-null, and a null extracted value gives "false".
   */
  private Map compareAttrbute(String strMetadataValue, String strXmlValue) {
    Map ResultMap = new HashMap(1);
    boolean compareFlag = false;
    if (strMetadataValue.equalsIgnoreCase(strXmlValue))
      compareFlag = true; 
    ResultMap.put("Metadatavalue", strMetadataValue);
    ResultMap.put("Xmlvalue", strXmlValue);
    ResultMap.put("Result", String.valueOf(compareFlag));
    return ResultMap;
  }

  /**
   * Uses the same rule as compareAttrbute. When one side is ".", Result is "false", because an
   * index string never equals ".".
   */
  private Map getSequenceNumber(String strMetadataValue, String strXmlValue) {
    boolean compareFlag = false;
    Map ResultMap = new HashMap(1);
    if (strMetadataValue.equalsIgnoreCase(strXmlValue))
      compareFlag = true; 
    ResultMap.put("Metadatavalue", strMetadataValue);
    ResultMap.put("Xmlvalue", strXmlValue);
    ResultMap.put("Result", String.valueOf(compareFlag));
    return ResultMap;
  }
}
