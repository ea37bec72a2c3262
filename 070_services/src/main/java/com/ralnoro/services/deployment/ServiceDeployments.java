package com.ralnoro.services.deployment;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MdStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.metadata.Tree;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class provides static utilities for obtaining services information
 * from metadata.
 */

public class ServiceDeployments {

	/**
	 * Initial capacity of the result set only; more services than this are still collected.
	 */
	private static final int TYPICAL_NUM_SERVICES = 20; 

	private static final String CLASS_IDENTIFIER =	"[@ClassIdentifier='";

	/**
	 * Opens a parenthesis that getSearchFilter closes with ")]" once the last name is appended.
	 */
	private static final String AND = " and (";

	private static final String OR = " or ";
	
    /**
	 * Don't allow instances to be instantiated.
	 */
	private ServiceDeployments() 
	{
	    // static methods only	    
	}
	
	/**
	 * Accepts a Root metadata object and searches it for the
	 * software component.
	 * 
	 * @param root  a Root object containing the software component
     * @return  the first software component found, or null
	 */
	public static final SoftwareComponent getSoftwareComponent(Root root)
	{
		// Stays null when root is null, is not a DeployedComponent, has no trees, or the search
		// fails.
		SoftwareComponent softwareComponent = null; 
		if (root != null) 
		{
			try 
			{
				// Only DeployedComponent roots are searched; any other Root type returns null.
				if (root instanceof DeployedComponent)
				{
					AssociationList trees = ((DeployedComponent) root).getTrees();
					Iterator iterTrees = trees.iterator();
					Tree tree = null;
					AssociationList softwareComponents = null;
					while (iterTrees.hasNext())
					{
						tree = (Tree) iterTrees.next();
						softwareComponents = tree.getSoftwareComponents();
						// The first component of the first tree that has any wins; later trees are
						// not examined.
						if (softwareComponents.size() > 0)
						{
							softwareComponent = (SoftwareComponent) softwareComponents.get(0);
							break;
						}
						else
						{
							// A tree with no direct components is searched again as a Root. This
							// finds something only if the tree is itself a DeployedComponent;
							// otherwise null is returned and the next tree is tried.
							softwareComponent = getSoftwareComponent(tree);
						}
						if (softwareComponent != null)
						{
							break;
						}
							
					}
				}
			}
			catch (Throwable t)
			{
				// Any failure, including a bad cast, gives null rather than a partially found
				// component.
				t.printStackTrace();
				softwareComponent = null;
			}
		}
		return softwareComponent;
	}
	
	/**
	 * Accepts a SoftwareComponent metadata object and searches it for the
	 * deployed ServiceComponent objects.
	 * 
	 * @param softwareComponent  a SoftwareComponent object containing the software component
     * @return  a Set of service components, where each Object in the Set is guaranteed
     * to be a deployed ServiceComponent instance.
	 */
	public static final Set getServices(SoftwareComponent softwareComponent)
	{
		// Never returns null: a null component or a failure gives an empty or partly filled set.
		// Duplicates across trees collapse in the set.
		Set services = new HashSet(ServiceDeployments.TYPICAL_NUM_SERVICES);
		try 
		{
			if (softwareComponent != null)
			{
				AssociationList serviceDeployments = softwareComponent.getSoftwareTrees();
				Iterator iter = serviceDeployments.iterator();
				Iterator iterMembers = null;
				Tree tree = null;
				Object member = null;
				while (iter.hasNext())
				{
					tree = (Tree) iter.next();
					iterMembers = tree.getMembers().iterator();
					while (iterMembers.hasNext())
					{
						member = iterMembers.next();
						// Tree members of any other type are skipped, which is what makes every
						// element a ServiceComponent.
						if (member instanceof ServiceComponent)
						{
							services.add(member);						
						}
					}
				}
			}
		}
		catch (Throwable t)
		{
			// just continue
		}
		return services;	
	}

	/**
	 * Gets the ServiceDeployment metadata objects as a List.
	 * 	
	 * @param metadataId  the Id of the location where the ServiceDeployment metadata
	 * objects are located
	 * @param serviceDeploymentsToFind  a Set of names used to identify only the ServiceDeployment
	 * objects of interest; if the Set is empty, then all are returned, if it is not empty,
	 * then only those that match are returned
     * @return  a List of SoftwareComponents
	 */
	public static final List getServiceDeployments(MdStore mdStore, String metadataId, Set serviceDeploymentsToFind) 
	{
		List softwareComponentList = null;
		try
		{
			String type = "SoftwareComponent";
			// With names {"A","B"} the search becomes "*[@ClassIdentifier='…' and (@Name='A' or
			// @Name='B')]". With an empty or null set it is "*[@ClassIdentifier='…']".
			String options = Message.format("<XMLSELECT search=\"*{0}\"/>" +
								"<Templates><SoftwareComponent Id=\"\" Name=\"\" /></Templates>",
								getSearchFilter(serviceDeploymentsToFind));
			int flags = 396;
			softwareComponentList = 
				MetadataUtil.getMetadataObjectsSubset(mdStore, metadataId, 
						type, flags, options);   
		}
		catch (Exception e)
		{
			e.printStackTrace(); 
			// On failure an empty list is returned instead of propagating the exception.
			softwareComponentList = new ArrayList(0);
		}
		return softwareComponentList;
	}

	/**
	 * A utility method used to create a search string for a <code>DoRequest</code> based on
	 * a set of ServiceDeployment names.
	 * 
	 * @param   serviceDeploymentsToFind  the names of the ServiceDeployment metadata objects;
	 * if the Set is empty, then all are returned, if it is not empty,
	 * then only those that match are found
	 * @return	a String representation of the search string
	 */
	private static final String getSearchFilter(Set serviceDeploymentsToFind)
	{
		String search = "";

		try
		{ 
			StringBuffer sb = new StringBuffer();
			// The class-identifier test is always present; name tests are added only for a
			// non-empty set.
			sb.append(CLASS_IDENTIFIER + "ABC1234567890'");

			if (serviceDeploymentsToFind != null && serviceDeploymentsToFind.size() > 0)
			{
				Iterator iter = serviceDeploymentsToFind.iterator();
				String serviceDeploymentName = null;
				sb.append(ServiceDeployments.AND);
				while (iter.hasNext())
				{
					// Every element must be a String; any other type makes the cast fail, and the
					// catch returns "".
					serviceDeploymentName = (String) iter.next();
					// A name holding a single quote is delimited by double quotes, written as
					// entities because the search sits inside a double-quoted XML attribute.
					String quote = (serviceDeploymentName != null && serviceDeploymentName.indexOf('\'') >= 0) ? "&quot;" : "'";
					sb.append("@Name=" + quote + serviceDeploymentName + quote);
					// OR goes only between names, so a single name gives "(@Name='A')".
					if (iter.hasNext())
					{
						sb.append(ServiceDeployments.OR);
					}
				}
				// Closes both the name group and the predicate bracket opened by CLASS_IDENTIFIER.
				sb.append(")]");
			}
			else
			{
				sb.append("]");
			}

			search = sb.toString();
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			// On failure the filter is empty, leaving the search as just "*".
			search = "";
		}
		return search;
	} 
}
