/*
 * Trims an exported job XML document down to what its main job needs and rewires references to
 * other jobs. returnCleanJob finds the Job element named after the file and uses getAllCollection
 * to index the top-level objects of the first Metadata element by Id. It then walks their
 * association children with prepareTempList to collect every id reachable from that job. Elements
 * that are not reached are removed, and each bare Job reference pointing at another job defined in
 * the document gets its ObjRef set to the FQID of the same-named job in the repository.
 * checkNodeType, which treats an element with child nodes as a full definition rather than a
 * reference, drives every step.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.CMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class cUtilityJob {

  // Keeps only the objects reachable from the calling job and points called-job references at existing jobs
  protected static Document returnCleanJob(Document doc, String jobName, String fullReposid)
  {
    // Only Job elements with children are definitions; the one whose Name equals jobName without
    // ".xml" becomes the calling job, and every other defined job goes into hmCalledMap as id to
    // name.
    NodeList nlJob = doc.getElementsByTagName("Job");

    String sCallingJobId = "";
    String sCallingJobName = "";
    String sCalledJobId = "";
    String sCalledJobName = "";

    HashMap hmCalledMap = new HashMap();

    for (int i = 0; i < nlJob.getLength(); i++)
    {
      Node nJob = nlJob.item(i);
      if (nJob.getNodeType() == 1 & checkNodeType(nJob))
      {
        NamedNodeMap nnmJobs = nJob.getAttributes();
        Node nId = nnmJobs.getNamedItem("Id");
        Node nNm = nnmJobs.getNamedItem("Name");

        // jobName must contain ".xml"; otherwise indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String baseName = jobName.substring(0, jobName.indexOf(".xml"));
        if (baseName.equalsIgnoreCase(nNm.getNodeValue()))
        {
          sCallingJobId = nId.getNodeValue();
          sCallingJobName = nNm.getNodeValue();
        }
        else {
          hmCalledMap.put(nId.getNodeValue(), nNm.getNodeValue());
          sCalledJobId = nId.getNodeValue();
          sCalledJobName = nNm.getNodeValue();
        }
      }
    }
    // With no Job named after the file there is no calling job to start from, so the document is
    // left as it is.
    if (sCallingJobId.length() == 0) {
      return doc;
    }
    HashMap hmAllCollection = getAllCollection(doc);

    boolean retVal = true;
    List mainList = new Vector();
    List processList = new Vector();

    // The search starts from the matching job.
    mainList.add(sCallingJobId);

    String sToProcess = "";
    // Breadth-first walk in which mainList is the queue of ids still to expand and processList
    // holds the ids to keep. Example: if job J links to table T and to called job C, T is queued
    // and kept, while C is skipped because it is in hmCalledMap, so C's own definition is removed
    // later.
    while (retVal) {
      sToProcess = (String) mainList.get(0);
      if (!processList.contains(sToProcess)) {
        processList.add(sToProcess);
      }
      // Every queued id must be a key of hmAllCollection, meaning an element directly under
      // Metadata that has children, because prepareTempList uses the lookup without a check.
      List currentCollection = prepareTempList(sToProcess, hmAllCollection);

      mainList.remove(sToProcess);

      for (int i = 0; i < currentCollection.size(); i++)
      {
        String calledId = (String) currentCollection.get(i);

        // Both ints are 1 only when the id is neither queued nor already processed, so each id
        // enters the queue at most once and cycles between objects end.
        if ((((mainList.contains(calledId)) ? 0 : 1) & (
            (processList.contains(calledId)) ? 0 : 1)) != 0)
        {
          if (!hmCalledMap.containsKey(calledId)) {
            mainList.add((String) currentCollection.get(i));
          }
        }

      }

      if (mainList.size() == 0) {
        retVal = false;
      }
    }

    NodeList nlAllMetadata1 = doc.getElementsByTagName("Metadata");
    // Nodes are gathered first and removed afterwards, because removing them while iterating the
    // live child NodeList would shift its indexes and skip siblings.
    List removeList = new Vector();

    // Only the first Metadata element is examined, and only its child elements that have children,
    // so childless top-level elements are kept.
    Node nMeta = nlAllMetadata1.item(0);
    NodeList nlAllMetadata = nMeta.getChildNodes();
    for (int i = 0; i < nlAllMetadata.getLength(); i++)
    {
      Node nRemoveNode = nlAllMetadata.item(i);
      if (nRemoveNode.getNodeType() == 1 & checkNodeType(nRemoveNode))
      {
        NamedNodeMap nnmEachNodeMap = nRemoveNode.getAttributes();
        Node nIds = nnmEachNodeMap.getNamedItem("Id");

        if (!processList.contains(nIds.getNodeValue())) {
          removeList.add((Node)hmAllCollection.get(nIds.getNodeValue()));
        }
      }

    }

    removeNodes(removeList);

    // This pass looks at Job elements without children, meaning references inside the kept
    // objects, and repoints those that name a called job.
    NodeList nlCalled = doc.getElementsByTagName("Job");
    for (int i = 0; i < nlCalled.getLength(); i++)
    {
      Node nJobs = nlCalled.item(i);
      if (((nJobs.getNodeType() == 1 ? 1 : 0) & ((checkNodeType(nJobs)) ? 0 : 1)) != 0)
      {
        NamedNodeMap nnmJobattr = nJobs.getAttributes();
        Node nObjRefNode = nnmJobattr.getNamedItem("ObjRef");

        if (hmCalledMap.containsKey(nObjRefNode.getNodeValue()))
        {
          String strCalledJobName = (String)hmCalledMap.get(nObjRefNode.getNodeValue());
          // The called job is matched by name only; the FQID of the first match replaces the
          // exported id, and with no match the reference stays as it is and an error dialog is
          // shown.
          String XMLSelect = new StringBuffer("<XMLSelect search=\"Job[@Name='").append(strCalledJobName).append("']\"/>").toString();
          List matches = cUtilityClass.getObjects(XMLSelect, "Job",fullReposid);
          if (matches.size() > 0) {
            CMetadata calledJob = (CMetadata)matches.get(0);
            nObjRefNode.setNodeValue(calledJob.getFQID());
          } else {
            MessageHelper.error("Required Called job is not present in the environment");
          }
        }
      }
    }

    // normalize merges the adjacent text nodes left behind by the removals.
    doc.normalize();
    return doc;
  }

  /**
   * Detaches each listed node from its parent; a node that has no parent is left alone.
   */
  private static void removeNodes(List lstNodeDel)
  {
    if (lstNodeDel.size() > 0)
    {
      for (int i = 0; i < lstNodeDel.size(); i++)
      {
        Node n = (Node)lstNodeDel.get(i);
        n.getChildNodes();
        if (n != null)
          if (n.getParentNode() != null)
            n.getParentNode().removeChild(n);
      }
    }
  }

  // Collects the ObjRef ids of an object's associations, skipping certain parent/child type pairs
  private static List prepareTempList(String sId, HashMap hmAllCollection)
  {
    // Each child element of this object that has children is an association, and each of its
    // children must be an element carrying an ObjRef attribute, since getAttributes returns null
    // for a text node.
    Node nNode = (Node)hmAllCollection.get(sId);
    String strParent = nNode.getNodeName();
    NamedNodeMap amitnodemap = nNode.getAttributes();
    Node nIds = amitnodemap.getNamedItem("Id");
    nIds.getNodeValue().toString();
    NodeList nlNodeChilds = nNode.getChildNodes();
    List TempList = new Vector();

    for (int i = 0; i < nlNodeChilds.getLength(); i++)
    {
      Node commNode = nlNodeChilds.item(i);

      if (commNode.getNodeType() == 1 & checkNodeType(commNode))
      {
        Node nFinalCall = null;

        NodeList commChilds = commNode.getChildNodes();

        for (int j = 0; j < commChilds.getLength(); j++)
        {
          Node ChildNodes = commChilds.item(j);
          NamedNodeMap amitCnodemap = ChildNodes.getAttributes();
          Node nCIds = amitCnodemap.getNamedItem("ObjRef");
          nCIds.getNodeValue().toString();
          ChildNodes.getNodeName();

          // Each test is false only for one pairing of this object's type with the referenced
          // element's name, so nine pairs are skipped: DatabaseSchema or SASLibrary to
          // PhysicalTable; PhysicalTable to Select, ClassifierMap or TransformationActivity;
          // Column to FeatureMap or Variable; and ServerContext to SASLibrary or File. For
          // example, from a PhysicalTable a Column reference is followed but a
          // TransformationActivity reference is not.
          if ((!"DatabaseSchema".equalsIgnoreCase(strParent)) || (!"PhysicalTable".equalsIgnoreCase(ChildNodes.getNodeName())))
          {
            if ((!"SASLibrary".equalsIgnoreCase(strParent)) || (!"PhysicalTable".equalsIgnoreCase(ChildNodes.getNodeName())))
            {
              if ((!"PhysicalTable".equalsIgnoreCase(strParent)) || (!"Select".equalsIgnoreCase(ChildNodes.getNodeName())))
              {
                if ((!"PhysicalTable".equalsIgnoreCase(strParent)) || (!"ClassifierMap".equalsIgnoreCase(ChildNodes.getNodeName())))
                {
                  if ((!"Column".equalsIgnoreCase(strParent)) || (!"FeatureMap".equalsIgnoreCase(ChildNodes.getNodeName())))
                  {
                    if ((!"Column".equalsIgnoreCase(strParent)) || (!"Variable".equalsIgnoreCase(ChildNodes.getNodeName())))
                    {
                      if ((!"ServerContext".equalsIgnoreCase(strParent)) || (!"SASLibrary".equalsIgnoreCase(ChildNodes.getNodeName())))
                      {
                        if ((!"ServerContext".equalsIgnoreCase(strParent)) || (!"File".equalsIgnoreCase(ChildNodes.getNodeName())))
                        {
                          if ((!"PhysicalTable".equalsIgnoreCase(strParent)) || (!"TransformationActivity".equalsIgnoreCase(ChildNodes.getNodeName())))
                          {
                            NamedNodeMap nnmValues = ChildNodes.getAttributes();
                            nFinalCall = nnmValues.getNamedItem("ObjRef");
                            TempList.add(nFinalCall.getNodeValue());
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return TempList;
  }

  /**
   * Maps the Id attribute to its element for each child element of the first Metadata element that
   * has children; when an Id appears twice, the later element wins.
   */
  private static HashMap getAllCollection(Document doc) {
    NodeList nlMetdataMain = doc.getElementsByTagName("Metadata");
    HashMap retMap = new HashMap();

    Node nChilds = nlMetdataMain.item(0);
    NodeList nlMetdata = nChilds.getChildNodes();

    for (int i = 0; i < nlMetdata.getLength(); i++)
    {
      Node nMetadataChild = nlMetdata.item(i);
      if (nMetadataChild.getNodeType() == 1 & checkNodeType(nMetadataChild))
      {
        NamedNodeMap nnmMap = nMetadataChild.getAttributes();
        Node nId = nnmMap.getNamedItem("Id");
        retMap.put(nId.getNodeValue(), nMetadataChild);
      }
    }

    return retMap;
  }

  /**
   * True when the list holds at least two Job elements with children; counting stops at the second
   * one.
   */
  protected static boolean checkJob(NodeList nlJobs)
  {
    boolean retVal = false;
    int cnt = 0;

    for (int i = 0; i < nlJobs.getLength(); i++)
    {
      Node nJobs = nlJobs.item(i);
      if ((nJobs.getNodeType() == 1) && (checkNodeType(nJobs)))
      {
        cnt++;
      }

      if (cnt == 2) {
        break;
      }
    }

    if (cnt > 1)
      retVal = true;
    else {
      retVal = false;
    }

    return retVal;
  }

  /**
   * Any child node counts, text included, so the test tells elements written with content apart
   * from empty reference elements such as a self-closing Job with only an ObjRef.
   */
  private static boolean checkNodeType(Node nCheckNode)
  {
    boolean retVal = false;
    retVal = nCheckNode.hasChildNodes();

    return retVal;
  }
}
