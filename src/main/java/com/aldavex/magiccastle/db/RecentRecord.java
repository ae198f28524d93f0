package com.aldavex.magiccastle.db;

import java.io.Serializable;

/**
 * Base of the records kept in the recent list.
 */
public class RecentRecord implements Serializable
{
}
