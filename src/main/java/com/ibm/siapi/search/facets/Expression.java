package com.ibm.siapi.search.facets;

/**
 * Models a search expression that restricts a result set based on the values of user-defined
 * attributes, created by {@link FacetsFactory#createExpression}. A search engine implements it.
 */
public interface Expression
{
}
