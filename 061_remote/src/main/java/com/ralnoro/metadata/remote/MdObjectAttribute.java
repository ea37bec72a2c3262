/*
 * Holds one named metadata attribute as a string value plus an int state. The numeric constructors
 * and setters store the number's text form, and the AsInt and AsDouble getters parse it back. A
 * value set from the double 3.0 becomes "3.0", which getAttributeValueAsint cannot parse. clear
 * blanks an instance so MdObjectAttributePool can reuse it.
 */
package com.ralnoro.metadata.remote;

import java.io.Serializable;

public class MdObjectAttribute
  implements Serializable
{
  private String attribute_name;
  private String attribute_value;
  private int attribute_state;

  public MdObjectAttribute()
  {
  }

  public MdObjectAttribute(String aName, int aState, String aValue)
  {
    this.attribute_name = aName;
    this.attribute_state = aState;
    this.attribute_value = aValue;
  }

  public MdObjectAttribute(String aName, int aState, int aValue)
  {
    this.attribute_name = aName;
    this.attribute_state = aState;
    this.attribute_value = Converter.toString(aValue);
  }

  public MdObjectAttribute(String aName, int aState, double aValue)
  {
    this.attribute_name = aName;
    this.attribute_state = aState;
    this.attribute_value = Double.toString(aValue);
  }

  public String getAttributeName()
  {
    return this.attribute_name;
  }

  public String getAttributeValue()
  {
    return this.attribute_value;
  }

  public int getAttributeState()
  {
    return this.attribute_state;
  }

  public void setAttributeName(String aName)
  {
    this.attribute_name = aName;
  }

  public void setAttributeValue(String aValue)
  {
    this.attribute_value = aValue;
  }

  public void setAttributeValue(double aValue)
  {
    this.attribute_value = Double.toString(aValue);
  }

  public void setAttributeValue(int aValue)
  {
    this.attribute_value = Converter.toString(aValue);
  }

  public int getAttributeValueAsint()
  {
    // Throws NumberFormatException when the text is not a plain integer, such as "3.0" from the
    // double setter, or when the value is still null after the no-argument constructor.
    return Integer.parseInt(this.attribute_value);
  }

  public double getAttributeValueAsdouble()
  {
    return Double.parseDouble(this.attribute_value);
  }

  public void setAttributeState(int aState)
  {
    this.attribute_state = aState;
  }

  public void clear()
  {
    // Uses empty strings rather than null, so a reused instance reads "" and state 0 until it is
    // set again.
    this.attribute_name = "";
    this.attribute_value = "";
    this.attribute_state = 0;
  }
}
