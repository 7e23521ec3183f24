package org.daldatec.reptile.om;

/**
 * Business logic for Content
 */
public class ContentPeer extends BaseContentPeer
{
}
