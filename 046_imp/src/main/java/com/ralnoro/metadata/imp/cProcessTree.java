/*
 * Builds "=="-joined name paths for metadata Tree objects. It repeatedly loads a tree with its
 * ParentTree association and steps to the parent, stopping at a custom-tree root, at a given top
 * name or after 30 steps. processTree caches its paths by object id in a static map.
 * getInfoMapsTree fetches the Maps or Reports tree, expands it with doSomething into the tree plus
 * all its descendants, and keys each one by its lowercased processMapTree path. getMyParentTree
 * does the loading for both path builders, and each builder opens its own object store and
 * disposes of it after the walk.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class cProcessTree {

  /**
   * Shared cache from tree id to the path processTree built for it; the shown code only adds
   * entries, so a second call for the same id returns the stored string without querying the
   * repository again.
   */
  static HashMap m_hmTrees = new HashMap();

  /**
   * Returns the tree's own name followed by "==" and each ancestor name, nearest first, leaving
   * out the custom-tree root. Example: for "Sales" under "Jobs" under "SAS Data Integration Studio
   * Custom Tree", the first pass loads Sales, steps to Jobs and appends "==Jobs"; the second pass
   * loads Jobs, finds the root and breaks, giving "Sales==Jobs".
   */
  protected static String processTree(CMetadata tr) {

    StringBuffer sb = new StringBuffer(500);
    sb.append(tr.getName());

    if (m_hmTrees.containsKey(tr.getId())) {
      return (String) m_hmTrees.get(tr.getId());
    }

    // A custom-tree root is its own path: it is cached and returned as just its name, before any
    // store is opened.
    if (("ETL Studio Custom Tree".equalsIgnoreCase(tr.getName()))
        || ("SAS Data Integration Studio Custom Tree".equalsIgnoreCase(tr
            .getName()))) {
      m_hmTrees.put(tr.getId(), sb.toString());
      return sb.toString();
    }

    Tree parentTree = null;
    MdObjectStore store = MdObjectFactory.createObjectStore();

    // Walk up at most 30 levels, joining the tree names with "=="
    for (int i = 0; i < 30; i++)
    {
      // Each pass reloads the tree reached so far so that its ParentTree association is filled in;
      // the first pass starts from tr itself.
      if (i == 0)
        parentTree = getMyParentTree((CMetadata) tr, store);
      else {
        parentTree = getMyParentTree(parentTree, store);
      }

      try {
        parentTree.getName();
        // A tree without a parent appends nothing and does not break, so the loop keeps reloading
        // that same tree until the 30 passes are used up.
        if (parentTree.getParentTree() != null) {
          parentTree = parentTree.getParentTree();
          if (!("ETL Studio Custom Tree".equalsIgnoreCase(parentTree.getName()))
              && (!("SAS Data Integration Studio Custom Tree"
                  .equalsIgnoreCase(parentTree.getName()))))
          {
            sb.append(new StringBuffer("==").append(parentTree.getName())
                .toString());
          } else
            break;
        }
      }
      catch (MdException ex) {
        ex.printStackTrace(System.err);
      }
      catch (Exception e) {
        MessageHelper.error(e.getMessage());
        e.printStackTrace(System.err);
        cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage())
            .toString());
      }
    }
    // The store is disposed of only after the walk, because every reload in the loop was created
    // in it.
    store.dispose();

    m_hmTrees.put(tr.getId(), sb.toString());

    return new String(sb);
  }

  /**
   * Loads a complex copy of tr into the given store, with copying from the parent switched off,
   * filled to all depths along the Tree/ParentTree template. The result is cast to Tree; it is
   * null when loading throws, after the error has been shown in a dialog, printed and logged.
   */
  private static Tree getMyParentTree(CMetadata tr, MdObjectStore store)
  {
    CMetadata result = null;
    try {
      store.setIsObjectCopiedFromParentOnCreation(false);
      tr = MdObjectFactory.createComplexMetadataObject(store, tr);
      result = MetadataUtil.getMetadataAllDepths(tr, new ArrayList(),
          new ArrayList(),
          "<Templates><Tree> <ParentTree/> </Tree> <Tree/> </Templates>",
          524684);
    }
    catch (MdException ex) {
      MessageHelper.error(ex.getMessage());
      ex.printStackTrace(System.err);
      cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(ex.getMessage())
          .toString());
    }
    catch (Exception e) {
      MessageHelper.error(e.getMessage());
      e.printStackTrace(System.err);
      cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage())
          .toString());
    }

    return (Tree) result;
  }

  /**
   * Maps a lowercased path key to each Tree under the Maps tree (type "Map", expected parent
   * ReportStudio) or the Reports tree (type "Report", expected parent Shared). Any other type
   * leaves both the parent name and the XMLSelect empty. An empty query result yields an empty
   * map, and so does any exception.
   */
  protected static HashMap getInfoMapsTree(String reposId, String type) {
    MdObjectStore myStore = MdObjectFactory.createObjectStore();
    String check = "";
    String XMLSelect = "";
    if ("Map".equalsIgnoreCase(type)) {
      check = "ReportStudio";
      XMLSelect = "<XMLSelect search=\"Tree[@Name='Maps']\"/>";
    }
    if ("Report".equalsIgnoreCase(type)) {
      check = "Shared";
      XMLSelect = "<XMLSelect search=\"Tree[@Name='Reports']\"/>";
    }

    List Objects = null;
    Tree mapTree = null;
    HashMap hmTreeMap = new HashMap();
    boolean subTreeBreak = true;
    List treeList = new Vector();
    try
    {
      Objects = MetadataUtil.getMetadataObjectsSubset(myStore, reposId, "Tree",
          388, XMLSelect);

      if (Objects.size() > 0)
      {
        // Picks the first object whose parent has the expected name; if none has, mapTree is left
        // on the last object of the list.
        for (int i = 0; i < Objects.size(); i++)
        {
          mapTree = (Tree) Objects.get(i);
          if (check.equalsIgnoreCase(mapTree.getParentTree().getName())) {
            break;
          }

        }

        Tree tr1 = null;
        treeList.add(mapTree);
        // One pass is enough because doSomething keeps walking the list as it grows, so the list
        // ends up holding the root and all its descendants.
        for (int pass = 0; pass < 1; pass++) {
          treeList = doSomething(treeList);
        }

        for (int k = 0; k < treeList.size(); k++)
        {
          Tree tree = (Tree) treeList.get(k);
          // Keys are always built against "ReportStudio" whatever the type. Example: "Finance"
          // under Maps under ReportStudio gives "Finance==Maps", stored as "finance==maps".
          String key = processMapTree(tree, "ReportStudio");
          hmTreeMap.put(key.toLowerCase(), tree);
        }
        return hmTreeMap;
      }
    }
    catch (MdException ex) {
      MessageHelper.errorMessage(ex.getMessage(),
          "ERROR in export of InfoMaps");
      ex.printStackTrace(System.err);
      cUtilityClass.WriteLog(new StringBuffer("ERROR: in export of InfoMaps")
          .append(ex.getMessage()).toString());
    }
    catch (Exception e) {
      MessageHelper.errorMessage(e.getMessage(),
          "ERROR in export of InfoMaps");
      e.printStackTrace(System.err);
      cUtilityClass.WriteLog(new StringBuffer("ERROR: in export of InfoMaps")
          .append(e.getMessage()).toString());
    }

    return hmTreeMap;
  }

  // Appends the subtrees of every listed tree; trees added during the pass are expanded too
  private static List doSomething(List treeList)
  {
    // treeList.size() is read on every pass, so subtrees appended below are visited later in this
    // same loop, giving a breadth-first walk of the list passed in, which is changed in place and
    // returned.
    for (int i = 0; i < treeList.size(); i++)
    {
      // Each entry is reloaded in a new store so that its SubTrees association can be read.
      Tree myTree = (Tree) MdObjectFactory.createComplexMetadataObject(MdObjectFactory.createObjectStore(), (Tree) treeList.get(i));
      try
      {
        myTree = (Tree) MetadataUtil.getMetadataAllDepths(myTree,
            new ArrayList(), new ArrayList(),
            "<Templates><Tree> <ParentTree/> </Tree> <Tree/> </Templates>",
            524684);
      }
      catch (MdException ex) {
        MessageHelper.errorMessage(ex.getMessage(),
            "ERROR in export of InfoMaps");
        ex.printStackTrace(System.err);
        cUtilityClass.WriteLog(new StringBuffer("ERROR: in export of InfoMaps")
            .append(ex.getMessage()).toString());

      }
      catch (Exception e) {
        MessageHelper.errorMessage(e.getMessage(),
            "ERROR in export of InfoMaps");
        e.printStackTrace(System.err);
        cUtilityClass.WriteLog(new StringBuffer("ERROR: in export of InfoMaps")
            .append(e.getMessage()).toString());
      }

      AssociationList alMapTrees = getAssociation(myTree);
      for (int j = 0; j < alMapTrees.size(); j++)
      {
        Tree trTemp = (Tree) alMapTrees.get(j);
        treeList.add(trTemp);
      }

    }

    return treeList;
  }

  /**
   * Returns the tree's SubTrees, or null when reading them throws MdException.
   */
  private static AssociationList getAssociation(Tree tempTree)
  {
    AssociationList al = null;
    try {
      al = tempTree.getSubTrees();
    }
    catch (MdException ex) {
      ex.printStackTrace(System.err);
    }
    return al;
  }

  /**
   * Works like processTree but without caching: it collects the tree's name, then each ancestor's
   * name nearest first, until an ancestor named str is reached. A tree that is itself named str
   * gives an empty string. When a tree has no parent, str is replaced by that tree's own name, so
   * the name check breaks in the same pass and the topmost name is left out.
   */
  protected static String processMapTree(CMetadata tr, String str) {
    StringBuffer sb = new StringBuffer(500);
    if (str.equalsIgnoreCase(tr.getName())) {
      return sb.toString();
    }

    sb.append(tr.getName());

    Tree parentTree = null;
    MdObjectStore store = MdObjectFactory.createObjectStore();

    for (int i = 0; i < 30; i++)
    {
      if (i == 0)
        parentTree = getMyParentTree((CMetadata) tr, store);
      else {
        parentTree = getMyParentTree(parentTree, store);
      }

      try {
        if (parentTree.getParentTree() != null)
          parentTree = parentTree.getParentTree();
        else {
          str = parentTree.getName();
        }
        if (parentTree != null)
        {
          String name = parentTree.getName();
          if (name.equalsIgnoreCase(str)) {
            break;
          }

          sb.append(new StringBuffer("==").append(name).toString());
        }
      }
      catch (MdException ex) {
        MessageHelper.errorMessage(ex.getMessage(), "ERROR in Getting Tree Info");
        ex.printStackTrace(System.err);
        cUtilityClass.WriteLog(new StringBuffer("ERROR: in Getting Tree Info :").append(ex.getMessage())
            .toString());
      }
      catch (Exception e) {
        MessageHelper.errorMessage(e.getMessage(), "ERROR in Getting Tree Info");
        e.printStackTrace(System.err);
        cUtilityClass.WriteLog(new StringBuffer("ERROR: in Getting Tree Info :").append(e.getMessage())
            .toString());
      }
    }

    store.dispose();
    return sb.toString();
  }

  /**
   * Runs a repository query for objects of the given types filtered by XMLSelect, passing 388 as
   * getInfoMapsTree does; returns null when the query throws MdException.
   */
  protected static List getTreeInfoObjects(String objTypes, String reposid, String XMLSelect)
  {
    MdObjectStore myStore = MdObjectFactory.createObjectStore();
    List Objects = null;

    try
    {
      Objects = MetadataUtil.getMetadataObjectsSubset(myStore, reposid,
          objTypes, 388, XMLSelect);
    }
    catch (MdException ex) {
      ex.printStackTrace(System.err);
    }
    return Objects;
  }

}
