/*
 * Keeps a bit mask of marks per location, and only the read bit is defined. isRead, markRead and
 * markUnread each fetch the row through getMarksByLocation. The two setters create a new Marks
 * when no row exists, change only the read bit and save.
 */
package org.daldatec.reptile.om;

import java.util.Vector;

import org.apache.turbine.util.db.Criteria;

/**
 * Business logic for Marks
 */
public class MarksPeer extends BaseMarksPeer
{
    public static final int MARK_READ = 1;

    public MarksPeer() {
    }
    
    public static boolean isRead(String location) throws Exception {
	Marks marks = getMarksByLocation(location);
	
	if (marks == null)
	    return false;
	else 
	    if ((marks.getMarks() & MARK_READ) == MARK_READ)
		return true;
	    else
		return false;
    } 

    public static void markRead(String location) throws Exception {
	Marks marks = getMarksByLocation(location);
	
	if (marks == null)
	    marks = new Marks();

	marks.setLocation(location);

	// setting the read flag
	int readMask = marks.getMarks();
	// OR sets bit 1 and keeps any other bits; for example, mask 6 becomes 7.
	readMask |= MARK_READ;
	marks.setMarks(readMask);

	// save to DB
	marks.save();
    } 

    public static void markUnread(String location) throws Exception {
	Marks marks = getMarksByLocation(location);
	
	if (marks == null)
	    marks = new Marks();

	marks.setLocation(location);
	
	
	// removing the read flag
	int readMask = marks.getMarks();
	// AND with the complement clears only bit 1; for example, mask 7 becomes 6, and a mask of 6
	// stays 6.
	readMask &= ~MARK_READ;
	marks.setMarks(readMask);

	// save to DB
	marks.save();
    } 

    public static Marks getMarksByLocation(String location) throws Exception 
    {
	Criteria criteria = new Criteria();
	criteria.add(BaseMarksPeer.LOCATION, location);
	
	Vector v = BaseMarksPeer.doSelect(criteria);
	
	if (v.size() == 0)
	    return null;
	else if (v.size() == 1)
	    return (Marks)v.elementAt(0);
	else 
	    throw new Exception("Too many marks found.");
    }
}
