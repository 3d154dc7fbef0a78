package com.ibm.siapi.search.facets;

import com.ibm.siapi.SiapiException;
import com.ibm.siapi.common.BaseFactory;
import com.ibm.siapi.common.CategoryInfo;

import java.util.Properties;

/**
 * The FacetsFactory interface provides methods for obtaining an implementation of the FacetsService interface, as
 * well as service-related support objects.
 */
public interface FacetsFactory extends BaseFactory
{

	/**
	 * Gets an implementation of the FacetsService interface. This is the entry point
	 * into the facets service.
	 *
	 * @param serviceProps A set of properties used for this connection.
	 *
	 * @return An implementation of the FacetsService interface.
	 * @throws SiapiException if this request could not be completed.
	 */
	public FacetsService getFacetsService (Properties serviceProps) throws SiapiException;

	/**
	 * Creates an object that models a faceted query string.
	 *
	 * @param queryExpr Defines the query string used to define the "base" of the
	 * faceted query.
	 *
	 * @return An implementation of the FacetedQuery interface.
	 * @throws SiapiException if this request could not be completed.
	 */
	public FacetedQuery createFacetedQuery (String queryExpr) throws SiapiException;

	/**
	 * Creates an object that models a search context (used to return results for a search request).
	 *
	 * @return An implementation of the FacetContext interface.
	 * @throws SiapiException if this request could not be completed.
	 */
	public FacetContext createFacetContext () throws SiapiException;

	/**
	 * Creates an object that models a category applied to a search expression.
	 *
	 * @param literalPos Defines the position of the category argument in a search expression.
	 *
	 * @param catInfo Defines the category to be associated with this qualified category.
	 *
	 * @return An implementation of the QualifiedCategory interface.
	 *
	 * @throws SiapiException if this request could not be completed.
	 */
	public QualifiedCategory createQualifiedCategory (int literalPos, CategoryInfo catInfo) throws SiapiException;

	/**
	 * Creates an object that models a search expression that restricts a result set based
	 * on the values of one or more user-defined attributes.
	 *
	 * @param leftExpr An attribute name.
	 * @param rightExpr A value of an attribute.
	 *
	 * @return An implementation of the Expression interface.
	 * @throws SiapiException if this request could not be completed.
	 */
	public Expression createExpression (String leftExpr, String rightExpr) throws SiapiException;

	/**
	 * Creates an object that models a constraint that sets boundaries or restrictions on a result set.
	 *
	 * @return An implementation of the Constraint interface.
	 */
	public Constraint createConstraint ();

}
