/*
 * Reads a map configuration from an XML DOM document into the ESRIMapConfig held by the base
 * parser. The top-level children of the root element each fill one part of it: server connection
 * settings, rendering options, a list of map services with their layer-to-field maps, and a list
 * of cubes with their level-to-layer maps. Only a Document node is processed, and any other node
 * type is ignored. Cubes copy the server credentials already stored on the config, so a MapServer
 * element must come before Cubes for those values to be set.
 */
package com.ralnoro.util.config;

import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation specific class for parsing the ESRIMap configuration
 * <p>
 */
public class ESRIMapConfigParser extends BaseConfigParser implements
		Serializable {

	/**
	 * Grows across every Cube element parsed by this instance, and the same list object is handed
	 * to the config after each add.
	 */
	private List cubes;

	/**
	 * Grows across every MapService element parsed by this instance, and is shared with the config
	 * in the same way as cubes.
	 */
	private List mapServices;

	/**
	 * Constructor.
	 */
	public ESRIMapConfigParser(Object config) {
		super(config);
	}

	/**
	 * Traverse each node in the DOM tree.
	 * 
	 * @param node
	 *            Node to traverse.
	 * @throws Exception
	 *             if there is an error
	 */
	public void traverseTree(Node node) throws Exception {
		// If no node then just return
		if (node == null) {
			return;
		}

		// Stays null when the base parser holds something other than an ESRIMapConfig.
		ESRIMapConfig config = null;
		if (getConfig() != null && getConfig() instanceof ESRIMapConfig)
			config = (ESRIMapConfig) getConfig();

		int type = node.getNodeType();

		switch (type) {

		case Node.DOCUMENT_NODE: {
			Element docElement = ((Document) node).getDocumentElement();
			NodeList elements = docElement.getChildNodes();
			// Only direct children of the root element are examined, and text and comment nodes
			// between them are skipped by the element check.
			for (int elementIndex = 0; elementIndex < elements.getLength(); elementIndex++) {
				Node childNode = elements.item(elementIndex);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					// Get XML tag name
					String elementName = childNode.getNodeName();

					if (elementName.equalsIgnoreCase("MapServer")) {
						NodeList childNodes = childNode.getChildNodes();
						// Tag names are compared without regard to case, and children with unknown
						// names are ignored.
						for (int i = 0; i < childNodes.getLength(); i++) {
							Node serverProp = childNodes.item(i);
							if (serverProp.getNodeName().equalsIgnoreCase(
									"Server")) {
								// Each value is the trimmed text of the element's first child
								// node, so the element must contain text.
								config.setServer(serverProp.getChildNodes()
										.item(0).getNodeValue().trim());
							} else if (serverProp.getNodeName()
									.equalsIgnoreCase("Domain")) {
								config.setDomain(serverProp.getChildNodes()
										.item(0).getNodeValue().trim());
							} else if (serverProp.getNodeName()
									.equalsIgnoreCase("Userid")) {
								config.setUserid(serverProp.getChildNodes()
										.item(0).getNodeValue().trim());
							} else if (serverProp.getNodeName()
									.equalsIgnoreCase("Password")) {
								config.setPassword(serverProp.getChildNodes()
										.item(0).getNodeValue().trim());
							}
						}
					} else if (elementName.equalsIgnoreCase("RenderAlgorithm")) {
						config.setRenderAlgorithm(childNode.getChildNodes()
								.item(0).getNodeValue().trim());
					} else if (elementName.equalsIgnoreCase("RenderBreakCount")) {
						// Integer.parseInt throws NumberFormatException for non-numeric text,
						// which propagates out of traverseTree.
						config.setRenderBreakCount(Integer.parseInt(childNode
								.getChildNodes().item(0).getNodeValue().trim()));
					} else if (elementName.equalsIgnoreCase("UseJoin")) {
						// Boolean.valueOf yields true only for "true" in any letter case; any
						// other text gives false.
						config.setUseJoin(Boolean.valueOf(childNode
								.getChildNodes().item(0).getNodeValue().trim())
								.booleanValue());
					} else if (elementName.equalsIgnoreCase("ColorScheme")) {
						config.setColorScheme(childNode.getChildNodes().item(0)
								.getNodeValue().trim());
					} else if (elementName.equalsIgnoreCase("MapServices")) {
						NodeList mapServiceNodes = childNode.getChildNodes();
						for (int j = 0; j < mapServiceNodes.getLength(); j++) {
							NamedNodeMap names = null;
							Node mapService = mapServiceNodes.item(j);
							if (mapService.getNodeName().equalsIgnoreCase(
									"MapService")) {
								ESRIMapService ms = new ESRIMapService();
								names = mapService.getAttributes();
								Map layerToFieldMap = null;
								// The name attribute is required, because getNamedItem returns
								// null when it is absent.
								ms.setName(names.getNamedItem("name")
										.getNodeValue());
								for (int layerIndex = 0; layerIndex < mapService
										.getChildNodes().getLength(); layerIndex++) {
									// The map is created on the first pass, so a MapService with
									// any child nodes gets a map even if it has no Layer elements;
									// one with no children keeps a null map.
									if (layerToFieldMap == null) {
										layerToFieldMap = new HashMap();
									}
									Node layerNode = mapService.getChildNodes()
											.item(layerIndex);
									if (layerNode.getNodeName()
											.equalsIgnoreCase("Layer")) {
										names = layerNode.getAttributes();
										// Maps each Layer's name attribute to its field attribute,
										// and a repeated name keeps the last field.
										layerToFieldMap.put(names.getNamedItem(
												"name").getNodeValue(), names
												.getNamedItem("field")
												.getNodeValue());
									}
								}
								ms.setLayerToFieldMap(layerToFieldMap);
								if (mapServices == null)
									mapServices = new ArrayList();
								mapServices.add(ms);
								config.setMapServices(mapServices);
							}
						}
					} else if (elementName.equalsIgnoreCase("Cubes")) {
						NodeList cubeNodes = childNode.getChildNodes();
						NamedNodeMap names = null;
						for (int i = 0; i < cubeNodes.getLength(); i++) {
							Node cubeNode = cubeNodes.item(i);
							if (cubeNode.getNodeName().equalsIgnoreCase("Cube")) {
								names = cubeNode.getAttributes();
								String cubeName = names.getNamedItem("name")
										.getNodeValue();
								String mapService = names.getNamedItem(
										"mapService").getNodeValue();
								String olapServer = names.getNamedItem(
										"olapServer").getNodeValue();

								ESRIMapCube emc = new ESRIMapCube();
								// Credentials come from whatever the config holds at this point,
								// which is filled only by an earlier MapServer element.
								emc.setUserid(config.getUserid());
								emc.setPassword(config.getPassword());
								emc.setServer(config.getServer());
								emc.setDomain(config.getDomain());

								emc.setName(cubeName);
								emc.setMapService(mapService);
								emc.setOlapServer(olapServer);
								NodeList levelsNode = cubeNode.getChildNodes();
								Map levelToLayerMap = null;
								for (int levelIndex = 0; levelIndex < levelsNode
										.getLength(); levelIndex++) {
									if (levelToLayerMap == null) {
										levelToLayerMap = new HashMap();
									}
									Node levelNode = levelsNode
											.item(levelIndex);
									if (levelNode.getNodeName()
											.equalsIgnoreCase("Level")) {
										names = levelNode.getAttributes();
										String level = names.getNamedItem(
												"name").getNodeValue();
										// When the split yields exactly three parts a, b and c,
										// the level name is rebuilt as "[a].[c]" and the middle
										// part is dropped. Any other result leaves the name
										// unchanged.
										if (level != null && level.length() > 0) {
											String[] levelParts = Strings.split(
													level, "[", "].[", "]");
											if (levelParts.length == 3) {
												level = new StringBuffer()
														.append("[")
														.append(levelParts[0])
														.append("].[")
														.append(levelParts[2])
														.append("]").toString();
											}
										}
										// Keys are the possibly rebuilt level names and values are
										// each Level's layer attribute, so a duplicate key keeps
										// the last layer.
										levelToLayerMap.put(level, names
												.getNamedItem("layer")
												.getNodeValue());
									}
								}
								emc.setLevelToLayerMap(levelToLayerMap);
								if (cubes == null)
									cubes = new ArrayList();
								cubes.add(emc);
								config.setCubes(cubes);
							}
						}
					}
				}
			}
			break;
		}
		}
	}
}
