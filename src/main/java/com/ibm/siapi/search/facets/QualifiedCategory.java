package com.ibm.siapi.search.facets;

/**
 * Models a category applied to a search expression, created by
 * {@link FacetsFactory#createQualifiedCategory}. A search engine implements it.
 */
public interface QualifiedCategory
{
}
