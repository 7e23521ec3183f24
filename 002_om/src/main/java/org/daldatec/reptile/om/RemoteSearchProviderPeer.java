/*
 * Uses the generated REMOTE_SEARCH_PROVIDER peer as is, with no added queries.
 */
package org.daldatec.reptile.om;

public class RemoteSearchProviderPeer extends BaseRemoteSearchProviderPeer
{
}
