package com.ibm.siapi.search.facets;

/**
 * Models a constraint that sets boundaries or restrictions on a result set, created by
 * {@link FacetsFactory#createConstraint}. A search engine implements it.
 */
public interface Constraint
{
}
