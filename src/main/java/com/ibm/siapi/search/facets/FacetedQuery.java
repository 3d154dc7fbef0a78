package com.ibm.siapi.search.facets;

import com.ibm.siapi.search.BaseQuery;

/**
 * Models a faceted query string, created by {@link FacetsFactory#createFacetedQuery}.
 * A search engine implements it.
 */
public interface FacetedQuery extends BaseQuery
{
}
