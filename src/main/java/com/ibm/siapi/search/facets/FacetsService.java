package com.ibm.siapi.search.facets;

/**
 * The entry point into the facets service, obtained from {@link FacetsFactory#getFacetsService}.
 * A search engine implements it.
 */
public interface FacetsService
{
}
