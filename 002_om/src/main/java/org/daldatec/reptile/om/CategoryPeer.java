package org.daldatec.reptile.om;

/**
 * Adds no queries of its own; all behaviour comes from BaseCategoryPeer.
 */
public class CategoryPeer extends BaseCategoryPeer
{
}
