package obnonix.exprparser;

import static org.junit.Assert.assertEquals;

import obnonix.data.base.DataDouble;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;

import org.junit.Test;

/**
 * The formula rules of the virtual values: references to the connections' values, the four
 * operators (* and / before + and -, operators of one level from left to right), signs and
 * brackets.
 */
public class StdParserTest {

	/**
	 * One row with 10 under "57" and 4 under "58"; a formula reads them as ["57"] and ["58"].
	 */
	static double calc(String formula) {
		DataNodeSetKey row = new DataNodeSetKey("");
		row.addData(DataDouble.create("57", 10));
		row.addData(DataDouble.create("58", 4));
		DataNodeList table = new DataNodeList("");
		table.addData(row);
		ExecutionContext context = new ExecutionContext();
		context.setRef_table(table);
		context.setRow(0);
		context.setUseCase(ExecutionUseCases.EXECUTION_VIRTUAL_FUNCTION);
		IExecutionNode node = new StdParser().parse(new StdLexer().lex(formula), ExecutionUseCases.EXECUTION_VIRTUAL_FUNCTION);
		return ((Double)node.exec(context)).doubleValue();
	}

	@Test
	public void operatorsOfOneLevelGoFromLeftToRight() {
		// Left to right: (10 - 4) - 2 = 4, not 10 - (4 - 2) = 8; 10 / 4 / 2 = 1.25; 10 - 4 + 2 =
		// 8, not 10 - 6 = 4.
		assertEquals(4, calc("[\"57\"] - [\"58\"] - 2"), 0);
		assertEquals(1.25, calc("[\"57\"] / [\"58\"] / 2"), 0);
		assertEquals(8, calc("[\"57\"] - [\"58\"] + 2"), 0);
	}

	@Test
	public void productsBeforeSumsAndBracketsFirst() {
		// 10 + 4 * 2 = 18, while (10 + 4) * 2 = 28.
		assertEquals(18, calc("[\"57\"] + [\"58\"] * 2"), 0);
		assertEquals(28, calc("([\"57\"] + [\"58\"]) * 2"), 0);
	}

	@Test
	public void signs() {
		// -10 - 4 = -14; 10 * -4 = -40; 10 - (-4) = 14.
		assertEquals(-14, calc("-[\"57\"] - [\"58\"]"), 0);
		assertEquals(-40, calc("[\"57\"] * -[\"58\"]"), 0);
		assertEquals(14, calc("[\"57\"] - -[\"58\"]"), 0);
	}

	/** The lexer stops at a character no stage knows and keeps the tokens before it. */
	@Test(timeout = 10000)
	public void anUnknownCharacterEndsTheLexing() {
		// Only the tokens before the ^ remain, three here, and the 2 after it is lost. The timeout
		// ends the test if the lexer keeps looping at the unknown character.
		assertEquals(3, new StdLexer().lex("[\"57\"] ^ 2").size());
	}
}
