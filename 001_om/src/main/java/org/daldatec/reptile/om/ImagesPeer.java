package org.daldatec.reptile.om;

/**
 * Business logic for Images
 */
public class ImagesPeer extends BaseImagesPeer
{
}
