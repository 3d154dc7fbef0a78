package com.ibm.siapi.search.facets;

/**
 * Models a search context used to return results for a search request, created by
 * {@link FacetsFactory#createFacetContext}. A search engine implements it.
 */
public interface FacetContext
{
}
