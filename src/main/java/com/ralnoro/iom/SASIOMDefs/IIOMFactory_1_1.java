package com.ralnoro.iom.SASIOMDefs;

public interface IIOMFactory_1_1 extends IIOMFactory_1_1Operations, IIOMFactory
{
}
