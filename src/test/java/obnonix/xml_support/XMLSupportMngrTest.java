/*
 * Checks that Utils.copyIData gives back a table user, a command, an ordered node set and a
 * language item with their set values, and that loadXML turns a bare value element into a
 * DataSQLExprValue. Each test builds an object, copies or loads it, and asserts on the result,
 * sharing no state with the others.
 */
package obnonix.xml_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import obnonix.cmd.CmdXmlAktion;
import obnonix.config.XMLHelper;
import obnonix.data.base.DataOrderedNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLanguageItem;
import obnonix.data.extend.DataSQLExprValue;
import obnonix.data.extend.DataTableUser;
import obnonix.helpers.Utils;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * Tags that two handlers share load as the class that the loaders need, and a copy through the
 * XML supports keeps what they save.
 */
public class XMLSupportMngrTest {

	@Test
	public void sharedTagsLoadTheClassTheLoadersNeed() throws Exception {
		DataTableUser user = new DataTableUser("");
		user.setName("bob");
		DataTableUser copy = (DataTableUser) Utils.copyIData(user);
		assertEquals("bob", copy.name());

		// The value tag is the shared one, so the assertion fails if another handler's class is
		// chosen.
		Object value = XMLSupportMngr.loadXML(XMLHelper.readXML(new ByteArrayInputStream("<value/>".getBytes("UTF-8"))), null);
		assertEquals(DataSQLExprValue.class, value.getClass());
	}

	@Test
	public void aCopyKeepsTheFileOfACommandAndTheMembersOfAnOrderedSet() throws Exception {
		CmdXmlAktion cmd = new CmdXmlAktion("run");
		cmd.setFile("export.xml");
		cmd.setEnabled(false);
		CmdXmlAktion cmdCopy = (CmdXmlAktion) Utils.copyIData(cmd);
		assertEquals("export.xml", cmdCopy.file());
		assertFalse(cmdCopy.enabled());

		DataOrderedNodeSetKey set = new DataOrderedNodeSetKey("set");
		// Adding b before a and then expecting b at index 0 shows the copy keeps insertion order,
		// not key order.
		set.addData(DataString.create("b", "2"));
		set.addData(DataString.create("a", "1"));
		DataOrderedNodeSetKey setCopy = (DataOrderedNodeSetKey) Utils.copyIData(set);
		assertEquals(2, setCopy.toArray().length);
		assertEquals("b", ((DataString) setCopy.toArray()[0]).key());
		// getData looks a member up by key, so key a must still map to value 1 after the copy.
		assertEquals("1", setCopy.getData("a").value());
	}

	@Test
	public void aCopyKeepsAQuoteInTheTextOfATag() throws Exception {
		DataLanguageItem item = new DataLanguageItem("greeting");
		// The label holds double quotes and an ampersand, which XML text needs escaped, and the
		// copy must return the exact same string.
		item.setNls_label("Say \"hello\" & go");
		assertEquals("Say \"hello\" & go", ((DataLanguageItem) Utils.copyIData(item)).nls_label());
	}
}
