/*
 * Removes a metadata object from an object store together with the associated objects reached by
 * walking an XML template. doRemoveFromChildStore parses the template and starts at its first
 * node. doRemove turns each template node name into an association getter and calls it through
 * reflection. removeObjects recurses into the associations and adds each visited object to the
 * list after its descendants, and the finished list is handed to removeObjectsFromStore in one
 * call.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Removes a metadata object and the associated objects described by an XML
 * template from an object store.
 */

public class PluginUtil
{
	
	public static void doRemoveFromChildStore(MdObjectStore objectStore, String metadata, CMetadata obj) throws MdException, RemoteException
	{
		doRemoveFromChildStore(objectStore,metadata,obj,false);
	}
	/**
	 * flag is passed unchanged to every association getter called during the walk; the
	 * three-argument overload passes false.
	 */
	public static void doRemoveFromChildStore(MdObjectStore objectStore, String metadata, CMetadata obj, boolean flag) throws MdException, RemoteException
	{
		ArrayList removeList = new ArrayList();

		Node d = Workspace.getMdFactory().getOMIUtil().parseXML(metadata);
		Node parent = d.getFirstChild();
		removeObjects(obj, parent.getAttributes(), parent.getChildNodes(), removeList, flag);	
		objectStore.removeObjectsFromStore(removeList);
	}


	private static void removeObjects(CMetadata aBuilder, NamedNodeMap attributes, NodeList children, ArrayList al, boolean flag) throws RemoteException
	{
		doRemove(aBuilder, children, al, flag);
		// The object itself is added only once, and only after everything collected beneath it.
		if (!al.contains(aBuilder)) al.add(aBuilder);
	}

	/**
	 * For each template node, getter names are built as "get" plus the node name, with an "s"
	 * added when it does not end in one: "Column" and "Columns" both give getColumns. If the
	 * getter cannot be found or invoked, the stack trace is printed and that node is skipped.
	 * Template nodes with children send every association through recursion, once for each child
	 * node. Leaf nodes add all associations directly, without a duplicate check.
	 */
	private static void doRemove(CMetadata obj, NodeList children, ArrayList al, boolean flag) throws RemoteException
	{
		Method method;
		AssociationList associations;
		CMetadata aBuilder;
		Node child;
		NamedNodeMap attributes;
		NodeList datachildren;
		int length = children.getLength();
		int dataKidsLength, listLength;
		for (int i = 0; i < length; i++)
		{
			datachildren = children.item(i).getChildNodes();
			dataKidsLength = datachildren.getLength();
			String objType = children.item(i).getNodeName(); 
			// The association getter is named after the node, in plural form.
			StringBuffer methodName = new StringBuffer("get");
			methodName.append(objType);
			if (!objType.endsWith("s")) methodName.append("s");
			associations = null;
			try
			{
				Class[] parameterTypes = { boolean.class };
				method = obj.getClass().getMethod(methodName.substring(0, methodName.length()), parameterTypes);
				associations = (AssociationList) method.invoke(obj, new Boolean(flag));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (associations == null) continue;
			listLength = associations.size();
			if (dataKidsLength > 0 && listLength > 0)
			{
				for (int j = 0; j < listLength; j++)
				{
					for (int q = 0; q < dataKidsLength; q++)
					{
						child = datachildren.item(q);
						attributes = child.getAttributes();
						aBuilder = (CMetadata) associations.elementAt(j);
						// A PhysicalTable association leaves the inner loop, so it is neither
						// walked nor added to the removal list.
						if (aBuilder.getCMetadataType().equals("PhysicalTable")) 
						{
							break;
						}
						removeObjects(aBuilder, attributes, child.getChildNodes(), al, flag);
					}
				}
			}
			else
			{
				for (int z = 0; z < listLength; z++)
				{
					al.add(associations.elementAt(z));
				}
			}
		}
	}
}
