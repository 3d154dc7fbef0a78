package com.ibm.siapi.common;

/**
 * Base interface of the factories that a search engine implements to hand its service
 * implementations and their support objects to the application.
 */
public interface BaseFactory
{
}
