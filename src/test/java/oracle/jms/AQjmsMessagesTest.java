/*
 * Tests the oracle.jms.AQjmsMessages bundle family. It covers German lookup and formatting, the
 * failure on an unknown code, the root locale giving English, and that both tables hold the same
 * codes with the same argument numbers. It also checks that changing the rows getContents returns
 * does not alter later lookups.
 */
package oracle.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class AQjmsMessagesTest
{
	private static final String BASE_NAME = "oracle.jms.AQjmsMessages";

	@Test
	public void germanCodeFormatsAndUnknownCodeThrows()
	{
		ResourceBundle bundle = ResourceBundle.getBundle(BASE_NAME, Locale.GERMAN);
		assertEquals("Meldungen vom Typ TextMessage nicht zul\u00e4ssig bei Zielen, die Payloads vom Typ RAW enthalten ",
			MessageFormat.format(bundle.getString("108"), "TextMessage", "RAW"));
		try
		{
			// An unknown key makes getString throw MissingResourceException, so reaching fail
			// means the code resolved.
			bundle.getString("999");
			fail("unknown code must not resolve");
		}
		catch (MissingResourceException expected)
		{
		}
	}

	@Test
	public void rootLocaleGivesEnglish()
	{
		ResourceBundle bundle = ResourceBundle.getBundle(BASE_NAME, Locale.ROOT);
		assertEquals("Queue table QT1 not found", MessageFormat.format(bundle.getString("173"), "QT1"));
	}

	@Test
	public void bothBundlesHoldTheSameCodesWithTheSameArguments()
	{
		ResourceBundle english = new AQjmsMessages();
		ResourceBundle german = new AQjmsMessages_de();
		assertEquals(german.keySet(), english.keySet());
		for (String code : german.keySet())
		{
			// Passing the code as the message makes a failure name the key whose placeholders
			// differ.
			assertEquals(code, arguments(german.getString(code)), arguments(english.getString(code)));
		}
	}

	@Test
	public void changingWhatGetContentsReturnsLeavesTheTablesAlone()
	{
		String english = new AQjmsMessages().getString("101");
		String german = new AQjmsMessages_de().getString("101");
		// Both the cell of the first row and the row itself are changed, so a table sharing either
		// the outer array or its rows would fail.
		change(new AQjmsMessages().getContents());
		change(new AQjmsMessages_de().getContents());
		assertEquals(english, new AQjmsMessages().getString("101"));
		assertEquals(german, new AQjmsMessages_de().getString("101"));
	}

	private static void change(Object[][] rows)
	{
		rows[0][1] = "changed";
		rows[0] = new Object[] {"101", "changed"};
	}

	// The argument numbers that show up when the pattern is formatted, so a quoted placeholder counts as lost.
	private static Set<Integer> arguments(String pattern)
	{
		// Only indices 0 to 9 get markers, so a placeholder with a higher number is never counted.
		Object[] markers = new Object[10];
		for (int i = 0; i < markers.length; i++)
		{
			markers[i] = "<" + i + ">";
		}
		// For example, "Queue table {0} not found" becomes "Queue table <0> not found", giving
		// {0}.
		String text = MessageFormat.format(pattern, markers);
		Set<Integer> used = new TreeSet<Integer>();
		for (int i = 0; i < markers.length; i++)
		{
			if (text.contains("<" + i + ">"))
			{
				used.add(i);
			}
		}
		return used;
	}
}
