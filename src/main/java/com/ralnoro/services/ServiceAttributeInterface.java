package com.ralnoro.services;

import java.io.Serializable;

/**
 * An attribute of a service that discovery matches against the attributes of a template.
 */
public interface ServiceAttributeInterface extends Serializable
{
}
