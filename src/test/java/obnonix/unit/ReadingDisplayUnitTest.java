package obnonix.unit;

import static org.junit.Assert.assertEquals;

import obnonix.ProgramForTest;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.translator.ViewDataTranslator;

import java.text.DecimalFormatSymbols;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A reading is shown in the display unit of its semantic (found by the part before the first
 * dot), converted through the base unit of the unit table and formatted as its semantic format
 * says; the unit a user picks for the semantic's column takes over. Needs a display.
 */
public class ReadingDisplayUnitTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test
	public void litresAreShownInCubicMetresUntilTheUserPicksLitres() {
		DataMeasVal reading = new DataMeasVal("volume");
		// The display unit is looked up by "volume", the part before the first dot.
		reading.setSemantic_id("volume.main");
		reading.setOrg_unit("l");
		reading.setOrg_value(1500);
		// The separator is taken from the default locale, so the test passes in any locale.
		char sep = new DecimalFormatSymbols().getDecimalSeparator();
		// 1500 l converted through the base unit is 1.5 m³, shown with three decimals.
		assertEquals("1" + sep + "500", new ViewDataTranslator().translate(reading));
		// The user's unit for the semantic's column takes over, giving 1500 shown as 1500.000.
		SingletonIConfigTypes.setTargetUnit("volume.main", "l");
		assertEquals("1500" + sep + "000", new ViewDataTranslator().translate(reading));
	}
}
