package obnonix.xml_support;

import static org.junit.Assert.assertEquals;

import obnonix.config.XMLHelper;
import obnonix.data.extend.DataSQLExprValue;
import obnonix.data.extend.DataTableUser;
import obnonix.helpers.Utils;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * Tags that two handlers share load as the class that the loaders need.
 */
public class XMLSupportMngrTest {

	@Test
	public void sharedTagsLoadTheClassTheLoadersNeed() throws Exception {
		// The copy must keep both its class and its name.
		DataTableUser user = new DataTableUser("");
		user.setName("bob");
		DataTableUser copy = (DataTableUser) Utils.copyIData(user);
		assertEquals("bob", copy.name());

		// <value/> is one of the shared tags; it must load as DataSQLExprValue, not as another
		// handler's class.
		Object value = XMLSupportMngr.loadXML(XMLHelper.readXML(new ByteArrayInputStream("<value/>".getBytes("UTF-8"))), null);
		assertEquals(DataSQLExprValue.class, value.getClass());
	}
}
