/*
 * JUnit case with empty store, get and delete tests, plus two helpers that scan a data list's
 * entries keyed customer. One looks for a customer with a given last name; the other reports
 * whether a second customer entry exists.
 */
package obnonix.database.test;

import obnonix.data.IData;
import obnonix.data.IDataList;

import junit.framework.TestCase;

public class MeasureBaseTest 
extends 
	TestCase
{

	public void teststore()
	{
	}
	
	public void testget()
	{
	}
	
	public void testdelete()
	{
	}
	
	private boolean checkCustomerName(IDataList comp, String name)
	{
		// presume comp != null 
		assertFalse( comp == null );
		
		Object[] ar = comp.toArray();
		for(int i=0; i<ar.length; ++i)
		{
			IData val = (IData)ar[i];
			// Assumes every customer entry is an IDataList with a name_last child, otherwise the
			// cast or value() call fails.
			if ( val.key().equals("customer")
				&& ((IDataList)val).getData("name_last").value().equals(name) )
			{
				return true;
			}
		}
		return false;
	}
	
	private boolean checkDoubleCustomer(IDataList comp)
	{
		if (comp == null) return false;
		Object[] ar = comp.toArray();
		
		boolean found = false;
		for(int i=0; i<ar.length; ++i)
		{
			IData val = (IData)ar[i];
			if ( val.key().equals("customer") )
			{
				// True on the second customer entry; a list with zero or one customer gives false.
				if (found)
				{
					return true;
				}
				found = true;
			}
		}
		return false;
	}

	
	
}
