/*
 * Service attribute that carries one group name in a public field, which stays null unless given
 * to the constructor.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

public class ServiceGroupAttribute extends AbstractServiceAttribute {

  private static final long serialVersionUID = -598859213607620713L;

  public String group = null;

  public ServiceGroupAttribute() {
    super();
  }

  public ServiceGroupAttribute(String attributeGroup) {
    group = attributeGroup;
  }
}
